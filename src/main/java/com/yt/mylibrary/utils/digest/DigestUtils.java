/*
 * Hashes a string's UTF-8 bytes with the named MessageDigest algorithm and writes each byte as two
 * lowercase hex digits.
 */
package com.yt.mylibrary.utils.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hex digests (lower case) of a string's UTF-8 bytes. */
public class DigestUtils {

    public static String md5Hex(String data) {
        return hex("MD5", data);
    }

    public static String sha1Hex(String data) {
        return hex("SHA-1", data);
    }

    public static String sha256Hex(String data) {
        return hex("SHA-256", data);
    }

    private static String hex(String algorithm, String data) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xF drops the sign extension of negative bytes, and both nibbles
                // are always written, so 0x05 gives "05" and the text is twice the digest length:
                // 32, 40 or 64 characters.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
