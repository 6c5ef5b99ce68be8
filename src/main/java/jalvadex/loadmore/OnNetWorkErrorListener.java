/*
 * Single callback to retry a page whose loading failed.
 */
package jalvadex.loadmore;

/** The user tapped the failed page's footer: load it again. */
public interface OnNetWorkErrorListener {
    void reload();
}
