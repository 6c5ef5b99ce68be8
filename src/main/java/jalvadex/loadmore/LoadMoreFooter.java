/*
 * Footer view of a paged list, switched between reset, loading, complete and no-more states, with
 * tap listeners for retrying and for loading more.
 */
package jalvadex.loadmore;

import android.view.View;

/** The footer of a load-more list and its states. */
public interface LoadMoreFooter {
    void onReset();

    void onLoading();

    void onComplete();

    void onNoMore();

    View getFootView();

    void setNetworkErrorViewClickListener(OnNetWorkErrorListener listener);

    void setOnClickLoadMoreListener(OnLoadMoreListener listener);
}
