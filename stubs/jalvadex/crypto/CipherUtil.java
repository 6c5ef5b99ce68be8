// Stand-in for the Alipay security SDK's storage cipher (renamed into jalvadex.crypto in the first
// commit; the SDK is not served): the values that com.alipay.apmobilesecuritysdk.f.a and
// jalvadex.storage keep in preferences are sealed with the SDK's own storage key through
// AesCipher. A value that can't be opened gives null.
package jalvadex.crypto;

public final class CipherUtil {
    /** The storage key (24 characters, AES-192), one for every store of the SDK. */
    private static final String STORAGE_KEY = "apsecurity.storage.key.1";

    private CipherUtil() {
    }

    public static String getKey() {
        return STORAGE_KEY;
    }

    public static String encrypt(String key, String value) {
        return AesCipher.encrypt(key, value, null);
    }

    public static String decrypt(String key, String value) {
        return AesCipher.decrypt(key, value, null);
    }
}
