/*
 * Holds one shared AES/CBC/PKCS5Padding setup whose key and IV come from a "key|iv" string
 * returned by Jni.OooOO0() when the single instance is first built. encrypt yields Base64
 * ciphertext and decrypt reverses it. Both return null instead of throwing, so callers must check
 * isReady or test the result for null.
 */
package jalvadex.location;

import android.util.Base64;

import com.baidu.location.Jni;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Set only in the constructor, so once false it stays false, and every encrypt or decrypt call
     * returns null.
     */
    private boolean ready = false;//是否准备好加密后返回
    private String[] keyAndIv = null;//存储key和iv

    /**
     * The JVM initialises this holder on the first getInstance call, so the constructor runs
     * exactly once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static AesCipher instance = new AesCipher();
    }

    private AesCipher() {
        try {
            String encMsg = Jni.OooOO0();
            if (encMsg != null && encMsg.contains("|")) {
                //只有encmsg有|时才能切分，防止崩溃
                keyAndIv = encMsg.split("\\|");
                // split drops trailing empty strings, so "k|" gives one element and "k|v|w" gives
                // three; only exactly two parts make the instance ready.
                if (keyAndIv != null && keyAndIv.length == 2) {
                    ready = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获得同步单例
     *
     * @return
     */
    public static AesCipher getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * @param encryptString 加密字符串
     * @return 返回加密后的经Base64编码的字符串
     */
    public synchronized String encrypt(String encryptString) {
        String aesEncoded = null;
        if (!ready)
            return aesEncoded;
        try {
            // AES needs a 16, 24 or 32 byte key and a 16 byte IV; any other length makes init
            // throw, and the catch turns that into a null result.
            IvParameterSpec zeroIv = new IvParameterSpec(keyAndIv[1].getBytes("UTF-8"));
            SecretKeySpec key = new SecretKeySpec(keyAndIv[0].getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
            byte[] encryptedData = cipher.doFinal(encryptString.getBytes());
            aesEncoded = Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return aesEncoded;
    }

    /**
     * @param decryptString 解密字符串
     * @return 返回utf-8形式的解密后的字符串
     */
    public synchronized String decrypt(String decryptString) {
        if (!ready)
            return null;
        String decryptedString = null;
        try {
            IvParameterSpec zeroIv = new IvParameterSpec(keyAndIv[1].getBytes("UTF-8"));
            SecretKeySpec key = new SecretKeySpec(keyAndIv[0].getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
            // The input must be Base64 as produced by encrypt; bad padding or a wrong key makes
            // doFinal throw, and null is returned.
            byte[] decryptedData = cipher.doFinal(Base64.decode(decryptString, Base64.DEFAULT));
            decryptedString = new String(decryptedData, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedString;
    }

    public boolean isReady() {
        return ready;
    }
}
