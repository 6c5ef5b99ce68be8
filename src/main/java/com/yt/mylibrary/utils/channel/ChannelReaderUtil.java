/*
 * Finds the ZIP end-of-central-directory record at the end of the installed APK and returns the
 * comment text after the "channel=" prefix. It returns null for a missing context or path, an
 * unreadable file, no record, or any other comment.
 */
package com.yt.mylibrary.utils.channel;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * 读取打包时写入的渠道
 * <p>
 * The desktop packer (jalvadex.callback.ChannelPacker) writes the channel as the plain UTF-8 zip
 * comment "channel=NAME". This reads it from the installed APK (ApplicationInfo.sourceDir).
 */
public class ChannelReaderUtil {

    // ZIP注释中渠道的前缀，与ChannelPacker相同
    private static final String CHANNEL_PREFIX = "channel=";

    /**
     * The record's signature as read in little-endian order, and its fixed length before the
     * comment.
     */
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;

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
     * 读取ZIP注释：只读文件末尾，注释最长0xffff字节
     */
    private static String readZipComment(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // The comment length field is 16 bits, so the record starts within the last 22 +
            // 0xffff bytes; a smaller file is read whole.
            int tailSize = (int) Math.min(length, EOCD_SIZE + 0xffff);
            byte[] tail = new byte[tailSize];
            file.seek(length - tailSize);
            file.readFully(tail);
            // Scanning backward finds the record nearest the end, and a match must also end its
            // comment exactly at the file end, which rejects signature bytes inside a comment.
            // Example: 1000 bytes with an 11-byte comment gives pos 967, and 967 + 22 + 11 = 1000.
            // A file under 22 bytes never enters the loop.
            for (int pos = tailSize - EOCD_SIZE; pos >= 0; pos--) {
                int signature = (tail[pos] & 0xff) | (tail[pos + 1] & 0xff) << 8 | (tail[pos + 2] & 0xff) << 16 | (tail[pos + 3] & 0xff) << 24;
                int commentLength = (tail[pos + 20] & 0xff) | (tail[pos + 21] & 0xff) << 8;
                if (signature == EOCD_SIGNATURE && pos + EOCD_SIZE + commentLength == tailSize) {
                    return new String(tail, pos + EOCD_SIZE, commentLength, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
