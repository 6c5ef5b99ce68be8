// Stand-in for the Alipay security SDK's external-storage check (renamed into jalvadex.storage in
// the first commit; the SDK is not served).
package jalvadex.storage;

import android.os.Environment;

public final class StorageUtil {
    private StorageUtil() {
    }

    /** True while external storage is mounted for reading and writing. */
    public static boolean isStorageReady() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Throwable t) {
            return false;
        }
    }
}
