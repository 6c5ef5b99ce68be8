/*
 * Single-method callback that receives an integer progress value.
 */
package jalvadex.listener2;

public interface ProgressCallback {
    void onProgress(int progress);
}
