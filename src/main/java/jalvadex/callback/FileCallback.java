package jalvadex.callback;

import java.io.File;

/** Progress of a file job (BitmapUtil.resizeImage): started, failed, or the file it made. */
public interface FileCallback {

    void onStart();

    void onError(Throwable e);

    void onSuccess(File file);
}
