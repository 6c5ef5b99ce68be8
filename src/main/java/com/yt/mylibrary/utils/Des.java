/*
 * Encrypts and decrypts strings with DES through javax.crypto, exchanging ciphertext as lowercase
 * hex text. The key comes from the first eight bytes of a string, which is the package name when
 * built from a Context. The constructor prepares one encrypt and one decrypt Cipher that every
 * later call reuses. encrypt goes from string to bytes to cipher to hex, and decrypt reverses each
 * step.
 */
package com.yt.mylibrary.utils;

import android.content.Context;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Des {

    //加密工具
    private Cipher encryptCipher = null;
    //解密工具
    private Cipher decryptCipher = null;

    public Des(Context context) throws Exception {
        this(context.getPackageName());
    }

    public Des(String strKey) throws Exception {
        Key key = getKey(strKey.getBytes());
        encryptCipher = Cipher.getInstance("DES");
        encryptCipher.init(Cipher.ENCRYPT_MODE, key);
        decryptCipher = Cipher.getInstance("DES");
        decryptCipher.init(Cipher.DECRYPT_MODE, key);
    }

    public String decrypt(String strMing) throws Exception {
        // An empty input is returned as is without touching the cipher.
        if("".equals(strMing)){
            return strMing;
        }else {
            byte[] byteMi = null;
            byte[] byteMing = null;
            String str;
            byteMi = this.hexStr2ByteArr(strMing);
            byteMing = this.decrypt(byteMi);
            str = new String(byteMing);
            return str;
        }
    }

    public String encrypt(String strMi) throws Exception {
        byte[] byteMing = null;
        byte[] byteMi = null;
        String strMing = "";
        byteMing = strMi.getBytes();
        byteMi = this.encrypt(byteMing);
        strMing = byteArr2HexStr(byteMi);
        return strMing;
    }

    // 加密，字节数组到字节数组
    private byte[] encrypt(byte[] arrB) throws Exception {
        return encryptCipher.doFinal(arrB);
    }

    // 解密，字节数组到字节数组
    private byte[] decrypt(byte[] arrB) throws Exception {
        return decryptCipher.doFinal(arrB);
    }

    // 字节数组到16进制字符串
    private static String byteArr2HexStr(byte[] arrB) {
        int b;
        int count = arrB.length;
        StringBuffer sb = new StringBuffer(count * 2);
        for (int i = 0; i < count; ++i) {
            b = arrB[i];
            if (b < 0) {
                // Adding 256 maps a negative byte to 0–255, and values under 16 get a leading
                // zero: -1 gives "ff" and 5 gives "05".
                b += 256;
            }
            if (b < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(b, 16));
        }
        return sb.toString();

    }

    // 16进制;到字节数组
    private static byte[] hexStr2ByteArr(String strIn) {
        byte[] arrB = strIn.getBytes();
        int count = arrB.length;

        byte[] arrOut = new byte[count / 2];
        // Reads two characters per output byte, so "0aff" gives {10, -1}. An odd-length string
        // throws when the last pair runs past the end.
        for (int i = 0; i < count; i = i + 2) {
            String strTmp = new String(arrB, i, 2);
            arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
        }
        return arrOut;
    }

    // 从字节数组到密钥
    private Key getKey(byte[] arrBTmp) {
        byte[] arrB = new byte[8]; // 创建一个空的8位字节数组（默认值为0）
        // Keys longer than eight bytes are cut at eight, and shorter ones leave the remaining
        // positions at their default value.
        for (int i = 0; i < arrBTmp.length && i < arrB.length; i++) { // 将原始字节数组转换为8位
            arrB[i] = arrBTmp[i];
        }
        Key key = new javax.crypto.spec.SecretKeySpec(arrB, "DES"); // 生成密钥
        return key;
    }
}
