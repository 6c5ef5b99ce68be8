/*
 * Reads the channel name back from the tail of the installed APK at ApplicationInfo.sourceDir.
 * readZipComment finds the end of central directory record and first asks readChannelEntry for a
 * channel entry in the signing block just before the central directory. Only when that yields
 * nothing does it use the zip comment text. getChannel keeps the text only if it starts with the
 * prefix, and returns what follows the prefix.
 */
package com.yt.mylibrary.utils.channel;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 读取打包时写入的渠道
 * <p>
 * The desktop packer (jalvadex.callback.ChannelPacker) writes the channel as the plain UTF-8 text
 * "channel=NAME": in the APK Signing Block of an APK signed with scheme v2 or later, else as the
 * zip comment. This reads it from the installed APK (ApplicationInfo.sourceDir).
 */
public class ChannelReaderUtil {

    // 渠道文本的前缀，与ChannelPacker相同
    private static final String CHANNEL_PREFIX = "channel=";

    /**
     * ZIP end of central directory signature, read little-endian. Without its comment the record
     * is 22 bytes long.
     */
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    // APK签名块中渠道项的ID，与ChannelPacker相同
    private static final int CHANNEL_BLOCK_ID = 0x6368616e;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

    /**
     * 获取渠道，没有渠道或读取失败时返回null
     */
    public static String getChannel(Context context) {
        if (context == null || context.getApplicationInfo() == null || context.getApplicationInfo().sourceDir == null) {
            return null;
        }
        String comment = readZipComment(new File(context.getApplicationInfo().sourceDir));
        if (comment == null || !comment.startsWith(CHANNEL_PREFIX)) {
            return null;
        }
        return comment.substring(CHANNEL_PREFIX.length());
    }

    /**
     * 读取ZIP注释：只读文件末尾，注释最长0xffff字节；有签名块中的渠道项时返回渠道项
     */
    private static String readZipComment(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // The comment length is a 16-bit field, so the record must start within the last 22 +
            // 65535 bytes. A shorter file is read whole.
            int tailSize = (int) Math.min(length, EOCD_SIZE + 0xffff);
            byte[] tail = new byte[tailSize];
            file.seek(length - tailSize);
            file.readFully(tail);
            // Scans backwards from the last place a 22-byte record fits. A signature counts only
            // if its comment length ends exactly at the file end, so the same four bytes inside a
            // comment are skipped. For a 1000-byte APK with no comment, pos 978 matches because
            // 978 + 22 + 0 = 1000.
            for (int pos = tailSize - EOCD_SIZE; pos >= 0; pos--) {
                int signature = (tail[pos] & 0xff) | (tail[pos + 1] & 0xff) << 8 | (tail[pos + 2] & 0xff) << 16 | (tail[pos + 3] & 0xff) << 24;
                int commentLength = (tail[pos + 20] & 0xff) | (tail[pos + 21] & 0xff) << 8;
                if (signature == EOCD_SIGNATURE && pos + EOCD_SIZE + commentLength == tailSize) {
                    // Offset 16 of the record is the central directory start, an unsigned 32-bit
                    // value, hence the mask.
                    String entry = readChannelEntry(file, ByteBuffer.wrap(tail, pos + 16, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL);
                    return entry != null ? entry : new String(tail, pos + EOCD_SIZE, commentLength, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            // Any read or parse failure ends in null, which getChannel passes on.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取APK签名块中的渠道项：签名块紧挨着中央目录，末尾是块大小(8字节)和魔数(16字节)；没有时返回null
     */
    private static String readChannelEntry(RandomAccessFile file, long centralDirectory) throws Exception {
        // Fewer than 24 bytes before the central directory cannot hold the block's trailing size
        // and magic.
        if (centralDirectory < 24) {
            return null;
        }
        byte[] footer = new byte[24];
        file.seek(centralDirectory - 24);
        file.readFully(footer);
        if (!SIGNING_BLOCK_MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))) {
            return null;
        }
        // 各项：长度(8字节，含ID) + ID(4字节) + 内容
        byte[] entries = new byte[(int) ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong() - 24];
        file.seek(centralDirectory - 24 - entries.length);
        file.readFully(entries);
        ByteBuffer buffer = ByteBuffer.wrap(entries).order(ByteOrder.LITTLE_ENDIAN);
        // An entry needs at least 12 bytes: its length and ID. Each length includes the ID, so
        // next is where the following entry starts whether or not this one matches, and a matching
        // value is length - 4 bytes.
        while (buffer.remaining() >= 12) {
            int length = (int) buffer.getLong();
            int next = buffer.position() + length;
            if (buffer.getInt() == CHANNEL_BLOCK_ID) {
                return new String(entries, buffer.position(), length - 4, StandardCharsets.UTF_8);
            }
            buffer.position(next);
        }
        return null;
    }
}
