/*
 * Writes one copy of an APK per channel into an output directory, each copy carrying the prefix
 * plus the channel name. findEocd locates the end of central directory record, and
 * readSigningBlockAndAfter picks the mode. If a signing block sits just before the central
 * directory, everything from the block's start is held in memory and rewritten by addChannelEntry
 * for each copy. Otherwise each copy is the original up to the comment length field, followed by a
 * new length and comment. The unchanged front part is streamed from disk by copy or sliced from a
 * single in-memory read.
 */
package jalvadex.callback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * 多渠道打包：每个渠道写一份APK副本，渠道名写在APK签名块或ZIP注释里
 * <p>
 * The channel is the plain UTF-8 text "channel=NAME"; com.yt.mylibrary.utils.channel.ChannelReaderUtil
 * reads it back from the installed APK. An APK signed with scheme v2 or later gets it as an entry
 * of its APK Signing Block, which the signature doesn't cover (it covers the zip comment); any
 * other APK gets it as the zip comment (end of central directory). The entries are copied byte
 * for byte, so no re-signing is done.
 */
public class ChannelPacker {

    // 渠道文本的前缀，与ChannelReaderUtil相同
    private static final String CHANNEL_PREFIX = "channel=";

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    // APK签名块中渠道项的ID，与ChannelReaderUtil相同
    private static final int CHANNEL_BLOCK_ID = 0x6368616e;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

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
        if (baseName.toLowerCase().endsWith(".apk")) {
            baseName = baseName.substring(0, baseName.length() - 4);
        }
        // 原APK到EOCD的注释长度字段之前原样复制
        long eocd = findEocd(apkFile);
        // This is the offset of the record's 2-byte comment length field, its last field. Copying
        // stops just before it, so the old comment is dropped.
        long keep = eocd + EOCD_SIZE - 2;
        // v2及以上签名：签名块起点之前原样复制，签名块之后的内容读入内存
        byte[] signedTail = readSigningBlockAndAfter(apkFile, eocd);
        if (signedTail != null) {
            // With a signing block, keep becomes the block's start. The original zip comment then
            // travels unchanged inside signedTail.
            keep = apkFile.length() - signedTail.length;
        }
        // When not in low-memory mode, the file is read once and reused for every copy.
        byte[] apk = lowMemory ? null : Files.readAllBytes(apkFile.toPath());
        for (int i = 0; i < channels.size(); i++) {
            String channel = channels.get(i);
            byte[] comment = (CHANNEL_PREFIX + channel).getBytes(StandardCharsets.UTF_8);
            // The limit applies in both modes: the comment length field is 16 bits wide, and the
            // same bytes become the signing block entry's value.
            if (comment.length > 0xffff) {
                throw new IOException("channel too long: " + channel);
            }
            // A trailing .apk is removed in any letter case, so App.APK with channel x gives
            // App_x.apk. A repeated channel name overwrites the same file.
            File outFile = new File(outDir, baseName + "_" + channel + ".apk");
            try (OutputStream out = new FileOutputStream(outFile)) {
                if (lowMemory) {
                    copy(apkFile, keep, out);
                } else {
                    out.write(apk, 0, (int) keep);
                }
                if (signedTail != null) {
                    // eocd - keep is the record's position inside signedTail. For example, a block
                    // starting at 5000 with the record at 9000 gives 4000.
                    out.write(addChannelEntry(signedTail, (int) (eocd - keep), comment));
                } else {
                    // 去掉原有注释，写入渠道注释
                    out.write(comment.length & 0xff);
                    out.write((comment.length >> 8) & 0xff);
                    out.write(comment);
                }
            }
            // Progress is reported after each copy is closed. onSuccess follows only when every
            // copy was written, and it still comes for an empty channel list.
            listener.onProgress(i + 1, channels.size());
        }
        listener.onSuccess();
    }

    /**
     * 分块复制文件的前length个字节
     */
    private static void copy(File file, long length, OutputStream out) throws IOException {
        // Reads at most 64 KiB at a time and never past length, so the copy ends exactly at the
        // requested byte.
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            while (length > 0) {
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
     * 读取APK签名块起点到文件末尾的内容（签名块、中央目录、EOCD）；没有签名块（未签名或只有v1签名）时返回null
     */
    private static byte[] readSigningBlockAndAfter(File apk, long eocd) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            byte[] eocdField = new byte[4];
            file.seek(eocd + 16);
            file.readFully(eocdField);
            // Offset 16 of the record holds the central directory start, read as unsigned.
            long centralDirectory = ByteBuffer.wrap(eocdField).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
            if (centralDirectory < 24) {
                return null;
            }
            // 签名块末尾：块大小(8字节) + 魔数(16字节)，紧挨着中央目录
            byte[] footer = new byte[24];
            file.seek(centralDirectory - 24);
            file.readFully(footer);
            if (!SIGNING_BLOCK_MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))) {
                return null;
            }
            // The block's size field excludes its own leading 8 bytes, so the block starts size +
            // 8 bytes before the central directory.
            long start = centralDirectory - ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong() - 8;
            // Holds everything from the block start to the file end: the block, the central
            // directory, and the record with its comment.
            byte[] tail = new byte[(int) (file.length() - start)];
            file.seek(start);
            file.readFully(tail);
            return tail;
        }
    }

    /**
     * 在签名块的第一项之前加入渠道项，两处块大小和EOCD中的中央目录偏移随之增加
     *
     * @param tail 签名块起点到文件末尾的内容
     * @param eocd EOCD在tail中的位置
     */
    private static byte[] addChannelEntry(byte[] tail, int eocd, byte[] value) {
        ByteBuffer in = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        // The new entry is an 8-byte length, the 4-byte ID and the value. Its length field counts
        // only the ID plus the value.
        int entrySize = 8 + 4 + value.length;
        long blockSize = in.getLong(0) + entrySize;
        ByteBuffer out = ByteBuffer.allocate(tail.length + entrySize).order(ByteOrder.LITTLE_ENDIAN);
        // Writes the grown leading size and the new entry first. Then it copies the old tail minus
        // its own leading size: the old entries, trailing size, magic, central directory and
        // record.
        out.putLong(blockSize).putLong(4 + value.length).putInt(CHANNEL_BLOCK_ID).put(value).put(tail, 8, tail.length - 8);
        // The trailing size field sits 24 bytes before the block's end, which is blockSize + 8
        // into the output, so it is at blockSize - 16. For an old size of 4096 and an 11-byte
        // value, entrySize is 23, the new size is 4119, and it is written again at 4103.
        out.putLong((int) blockSize - 16, blockSize);
        // Every byte after the block moved by entrySize. The record is therefore at eocd +
        // entrySize, and its central directory offset grows by the same amount.
        out.putInt(eocd + entrySize + 16, in.getInt(eocd + 16) + entrySize);
        return out.array();
    }

    /**
     * 查找ZIP目录结束记录(EOCD)的位置：从末尾往前找签名，且注释长度正好到文件末尾
     */
    private static long findEocd(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            int tailSize = (int) Math.min(length, EOCD_SIZE + 0xffff);
            byte[] tail = new byte[tailSize];
            file.seek(length - tailSize);
            file.readFully(tail);
            // The comment length must reach the file end exactly, so a signature that appears
            // inside a comment is passed over.
            for (int pos = tailSize - EOCD_SIZE; pos >= 0; pos--) {
                int signature = (tail[pos] & 0xff) | (tail[pos + 1] & 0xff) << 8 | (tail[pos + 2] & 0xff) << 16 | (tail[pos + 3] & 0xff) << 24;
                int commentLength = (tail[pos + 20] & 0xff) | (tail[pos + 21] & 0xff) << 8;
                if (signature == EOCD_SIGNATURE && pos + EOCD_SIZE + commentLength == tailSize) {
                    return length - tailSize + pos;
                }
            }
        }
        // Reached when nothing matches, including files shorter than 22 bytes, where the loop
        // never runs.
        throw new IOException("not a zip/apk file: " + apk);
    }
}
