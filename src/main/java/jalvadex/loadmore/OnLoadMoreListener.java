/*
 * Single callback fired when a paged list should fetch its next page.
 */
package jalvadex.loadmore;

/** The list reached its end: load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
