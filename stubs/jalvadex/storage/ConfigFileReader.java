// Stand-in for the Alipay security SDK's config-file reader (renamed into jalvadex.storage in the
// first commit; the SDK is not served): reads a text file under external storage.
package jalvadex.storage;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ConfigFileReader {
    private ConfigFileReader() {
    }

    /** The whole file at relPath under external storage; null when it is missing or unreadable. */
    public static String read(String relPath) {
        if (!StorageUtil.isStorageReady()) {
            return null;
        }
        try {
            File file = new File(Environment.getExternalStorageDirectory(), relPath);
            if (!file.isFile()) {
                return null;
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
