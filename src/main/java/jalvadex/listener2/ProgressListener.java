/*
 * Single-method listener notified with an integer progress value.
 */
package jalvadex.listener2;

public interface ProgressListener {
    void onProgress(int progress);
}
