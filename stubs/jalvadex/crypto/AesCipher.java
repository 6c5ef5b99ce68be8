// Stand-in for the Alipay SDK's value cipher (renamed into jalvadex.crypto in the first commit;
// the SDK is not served). Its callers pass a 24-character key (the package name padded with
// zeros), used as an AES-192 key; the text comes back as Base64 of a random IV and the
// ciphertext. Every failure gives null, which the callers check for. The third argument only
// names the value for the caller's reports.
package jalvadex.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private static final int IV_SIZE = 16;

    private AesCipher() {
    }

    public static String encrypt(String key, String value, String name) {
        if (key == null || value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_SIZE];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv)
                    .doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_SIZE + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_SIZE);
            System.arraycopy(sealed, 0, out, IV_SIZE, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String key, String value, String name) {
        if (key == null || value == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            if (in.length <= IV_SIZE) {
                return null;
            }
            byte[] iv = new byte[IV_SIZE];
            System.arraycopy(in, 0, iv, 0, IV_SIZE);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in, IV_SIZE, in.length - IV_SIZE);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        return c;
    }
}
