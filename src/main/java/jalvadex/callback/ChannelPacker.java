/*
 * findEocd locates the end record once. pack then writes, for each channel, the source bytes up to
 * the comment-length field, a new two-byte length and the channel comment. The listener hears
 * progress after each closed file and success after the last.
 */
package jalvadex.callback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * 多渠道打包：每个渠道写一份APK副本，渠道名写在ZIP注释里
 * <p>
 * The channel goes into the zip comment (end of central directory) as plain UTF-8 text
 * "channel=NAME"; com.yt.mylibrary.utils.channel.ChannelReaderUtil reads it back from the
 * installed APK. The entries are copied byte for byte, so no re-signing is done.
 */
public class ChannelPacker {

    // ZIP注释中渠道的前缀，与ChannelReaderUtil相同
    private static final String CHANNEL_PREFIX = "channel=";

    /**
     * The signature is compared after assembling four bytes little-endian. EOCD_SIZE is the
     * record's fixed part, whose last two bytes, at offsets 20 and 21, hold the comment length.
     */
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;

    /**
     * 批量写入渠道
     *
     * @param apkFile   原APK文件
     * @param channels  渠道列表
     * @param outDir    输出目录
     * @param lowMemory 低内存模式 true: 每个副本都从磁盘分块复制；false: 原APK一次读入内存
     * @param listener  进度回调
     */
    public static void pack(File apkFile, List<String> channels, File outDir, boolean lowMemory, DownloadListener listener) throws IOException {
        if (!outDir.isDirectory() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outDir);
        }
        String baseName = apkFile.getName();
        // Only a trailing .apk in any case is cut, so app.APK gives app while bundle.zip keeps its
        // name.
        if (baseName.toLowerCase().endsWith(".apk")) {
            baseName = baseName.substring(0, baseName.length() - 4);
        }
        // 原APK到EOCD的注释长度字段之前原样复制
        long keep = findEocd(apkFile) + EOCD_SIZE - 2;
        // Example: an EOCD at offset 1000 gives keep = 1000 + 22 - 2 = 1020, so bytes 0..1019 are
        // copied and the new length lands at 1020. Without lowMemory, one array is reused for
        // every channel.
        byte[] apk = lowMemory ? null : Files.readAllBytes(apkFile.toPath());
        for (int i = 0; i < channels.size(); i++) {
            String channel = channels.get(i);
            byte[] comment = (CHANNEL_PREFIX + channel).getBytes(StandardCharsets.UTF_8);
            // The length field is two bytes, so the UTF-8 comment, prefix included, must fit in
            // 65535 bytes.
            if (comment.length > 0xffff) {
                throw new IOException("channel too long: " + channel);
            }
            File outFile = new File(outDir, baseName + "_" + channel + ".apk");
            try (OutputStream out = new FileOutputStream(outFile)) {
                if (lowMemory) {
                    copy(apkFile, keep, out);
                } else {
                    out.write(apk, 0, (int) keep);
                }
                // 去掉原有注释，写入渠道注释
                out.write(comment.length & 0xff);
                out.write((comment.length >> 8) & 0xff);
                out.write(comment);
            }
            listener.onProgress(i + 1, channels.size());
        }
        listener.onSuccess();
    }

    /**
     * 分块复制文件的前length个字节
     */
    private static void copy(File file, long length, OutputStream out) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            while (length > 0) {
                // Each read asks for at most 64 KiB or what remains, so exactly length bytes are
                // copied even from a longer file.
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, length));
                if (read < 0) {
                    throw new IOException("unexpected end of " + file);
                }
                out.write(buffer, 0, read);
                length -= read;
            }
        }
    }

    /**
     * 查找ZIP目录结束记录(EOCD)的位置：从末尾往前找签名，且注释长度正好到文件末尾
     */
    private static long findEocd(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // With a comment of at most 65535 bytes, the record starts within 22 + 65535 bytes of
            // the end; a smaller file is read whole.
            int tailSize = (int) Math.min(length, EOCD_SIZE + 0xffff);
            byte[] tail = new byte[tailSize];
            file.seek(length - tailSize);
            file.readFully(tail);
            // The scan runs backwards from the last place a full record fits; a file under 22
            // bytes skips the loop and ends in the exception. A candidate counts only if its
            // comment reaches exactly the end of the file.
            for (int pos = tailSize - EOCD_SIZE; pos >= 0; pos--) {
                int signature = (tail[pos] & 0xff) | (tail[pos + 1] & 0xff) << 8 | (tail[pos + 2] & 0xff) << 16 | (tail[pos + 3] & 0xff) << 24;
                int commentLength = (tail[pos + 20] & 0xff) | (tail[pos + 21] & 0xff) << 8;
                if (signature == EOCD_SIGNATURE && pos + EOCD_SIZE + commentLength == tailSize) {
                    return length - tailSize + pos;
                }
            }
        }
        throw new IOException("not a zip/apk file: " + apk);
    }
}
