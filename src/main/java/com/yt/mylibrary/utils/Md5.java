/*
 * Turns MD5 digests into hex strings. get turns a string's digest into uppercase hex, either all
 * 32 characters or the middle 16, and getStr16 and getStr32 call it. md5 hashes the UTF-8 bytes
 * and returns lowercase hex. getFile32 streams a file through the digest in 10 KB chunks and
 * returns uppercase hex.
 */
package com.yt.mylibrary.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串MD5加密
 */
public class Md5 {

    /**
     * The result is uppercased, and any exception is printed and yields an empty string. The bytes
     * come from the platform default charset, while md5 uses UTF-8.
     */
    private static String get(String str, int length) {
        String md5Str = "";
        try {
            // 获取MessageDigest对象，参数为MD5字符串，表示这是一个MD5算法
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // 更新计算更新
            md5.update(str.getBytes());
            // 进行哈希计算并返回结果
            byte[] b = md5.digest();
            // 转换为十六进制字符串
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so 0xAB reads as -85, and adding 256 gives 171, printed
                // "ab".
                i = b[offset];
                if (i < 0)
                    i += 256;
                // Values below 16 get a leading zero, so every byte adds exactly two characters:
                // 32 for the 16-byte digest.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }


            //32位加密
            md5Str = buf.toString();
            //16位的加密
            if (length == 16) {
                // This keeps characters 8 through 23, the middle half of the 32-character hex.
                md5Str = buf.toString().substring(8, 24);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Str.toUpperCase();
    }

    public static String md5(String content) {
        byte[] hash;
        try {
            // A null content throws NullPointerException, and both checked exceptions are wrapped
            // in RuntimeException.
            hash = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking with 0xFF reads the byte as 0 to 255 before padding, as the loop in get
            // does, but this result stays lowercase.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * 生成16位的加密
     */
    public static String getStr16(String str) {
        return get(str, 16);
    }

    /**
     * 32位加密
     */
    public static String getStr32(String str) {

        return get(str, 32);
    }

    /**
     * 获取md5
     */
    public static String getFile32(File file) {

        FileInputStream in = null;
        String md5 = "";
        // Null, missing or non-regular files give an empty string without opening anything.
        if (file == null || !file.isFile() || !file.exists()) {
            return "";
        }
        byte buf[] = new byte[1024 * 10];
        int len;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                digester.update(buf, 0, len);
            }
            // Signum 1 keeps the digest positive. The hex is left-padded with zeros to 32
            // characters.
            BigInteger bigInt = new BigInteger(1, digester.digest());
            md5 = String.format("%032x", bigInt).toUpperCase();
        } catch (Exception e) {
            // A read or digest failure leaves md5 empty, so callers get an empty string, not an
            // exception.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }
}
