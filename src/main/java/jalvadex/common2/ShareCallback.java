/*
 * Single-method callback signalling, through onSent, that a share was sent.
 */
package jalvadex.common2;

public interface ShareCallback {
    public void onSent();
}
