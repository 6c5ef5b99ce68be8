/*
 * A listener with one start hook and two end hooks: failure with the Throwable, or success with
 * the File.
 */
package jalvadex.callback;

import java.io.File;

/**
 * Hears how making an image file goes: started, failed, or done with the file.
 */
public interface FileCallback {
    void onStart();

    void onError(Throwable e);

    void onSuccess(File file);
}
