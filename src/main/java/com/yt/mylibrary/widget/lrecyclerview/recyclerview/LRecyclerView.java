/*
 * Extends RecyclerView with load-more paging, an empty-view switch and a load-more footer, working
 * together with an LRecyclerViewAdapter. setAdapter hooks an observer onto the wrapped adapter, so
 * every change to its rows re-checks emptiness, and attaches a footer that was set earlier.
 * onScrolled starts a load when the last adapter position comes into view and sets loadingData,
 * which only setNoMore clears. The listener therefore has to call setNoMore after every page, or
 * no further page is ever requested.
 */
package com.yt.mylibrary.widget.lrecyclerview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import jalvadex.loadmore.LoadMoreFooter;
import jalvadex.loadmore.OnLoadMoreListener;

/**
 * A RecyclerView that asks for the next page when the user scrolls to its last row (load more),
 * shows the state in its footer (loading, no more) and an empty view while it has no rows.
 * Paging: the listener loads a page and calls setNoMore(true) after the last one.
 */
public class LRecyclerView extends RecyclerView {

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean noMore;
    private boolean loadingData;
    private LoadMoreFooter loadMoreFooter;
    private OnLoadMoreListener loadMoreListener;
    private View emptyView;
    private LRecyclerViewAdapter wrapAdapter;
    /**
     * Holds the colours resolved by setColorSchemeResources; it stays empty until that is called.
     */
    private int[] colorScheme = new int[0];

    /**
     * Registered on the wrapped adapter rather than on the wrapper, so header and footer changes
     * never affect the empty check.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            // The observer leaves the previous inner adapter first, so an old list can no longer
            // toggle the empty view.
            wrapAdapter.getInnerAdapter().unregisterAdapterDataObserver(emptyObserver);
        }
        // Any other adapter type leaves wrapAdapter null, which turns off the empty check and all
        // footer handling.
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        super.setAdapter(adapter);
        if (wrapAdapter != null) {
            wrapAdapter.getInnerAdapter().registerAdapterDataObserver(emptyObserver);
            if (loadMoreFooter != null && loadMoreEnabled) {
                // With replace false, a footer already in the wrapper stays; this is the path for
                // a footer that was set before the adapter.
                wrapAdapter.addFooterView(loadMoreFooter.getFootView(), false);
            }
        }
        checkEmpty();
    }

    private void checkEmpty() {
        if (emptyView == null || wrapAdapter == null) {
            return;
        }
        // Only the wrapped rows count, so a list with headers but no rows is still empty.
        boolean empty = wrapAdapter.getInnerAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // While empty, the list itself is hidden, headers included, and the empty view takes its
        // place.
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    /** Colours (resource ids) of the pull-refresh indicator, resolved against this view's theme. */
    public void setColorSchemeResources(int... colorResIds) {
        // Each call replaces the whole scheme, and a call with no arguments leaves it empty.
        colorScheme = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colorScheme[i] = androidx.core.content.ContextCompat.getColor(getContext(), colorResIds[i]);
        }
    }

    public int[] getColorScheme() {
        return colorScheme;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (!enabled && loadMoreFooter != null) {
            // Disabling only puts the footer in its finished state; the footer stays in the
            // adapter.
            loadMoreFooter.onComplete();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** The footer of this list; with replace the one in place gives way to it. */
    public void setLoadMoreFooter(LoadMoreFooter footer, boolean replace) {
        // Without replace, the first footer set wins and later ones are dropped.
        if (loadMoreFooter != null && !replace) {
            return;
        }
        loadMoreFooter = footer;
        // With no adapter yet, the footer is only remembered, and setAdapter adds it later.
        if (wrapAdapter != null) {
            wrapAdapter.addFooterView(footer.getFootView(), true);
        }
    }

    public void addFooterView(View view, boolean replace) {
        if (view instanceof LoadMoreFooter) {
            setLoadMoreFooter((LoadMoreFooter) view, replace);
        } else if (wrapAdapter != null) {
            wrapAdapter.addFooterView(view, replace);
        }
    }

    /** The page asked for has arrived; noMore tells it was the last one. */
    public void setNoMore(boolean noMore) {
        // Clears the in-flight flag set by onScrolled, so the next scroll to the end can request
        // again unless noMore is true.
        loadingData = false;
        this.noMore = noMore;
        if (loadMoreFooter != null) {
            if (noMore) {
                loadMoreFooter.onNoMore();
            } else {
                loadMoreFooter.onComplete();
            }
        }
    }

    public boolean isNoMore() {
        return noMore;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only upward scrolls (dy < 0) are skipped, and noMore stops paging until setNoMore(false)
        // is called.
        if (loadMoreListener == null || !loadMoreEnabled || noMore || loadingData || dy < 0) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        // no rows of its own yet (a header alone): the first page is still to come
        if (lm == null || adapter == null || adapter.getItemCount() == 0
                || wrapAdapter != null && wrapAdapter.getInnerAdapter().getItemCount() == 0) {
            return;
        }
        // The count includes headers and the footer, so with a footer the footer itself must come
        // into view: 2 headers, 20 rows and a footer give 23 positions, and position 22 triggers a
        // load.
        if (lastVisiblePosition(lm) >= adapter.getItemCount() - 1) {
            // The flag is set before the callback, so scroll events during the load do not request
            // again.
            loadingData = true;
            if (loadMoreFooter != null) {
                loadMoreFooter.onLoading();
            }
            loadMoreListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager lm) {
        // GridLayoutManager extends LinearLayoutManager, so grids are handled here too.
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            // Takes the furthest of all spans; the -1 reported by a span with nothing visible
            // cannot beat a real position.
            int max = -1;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        // Any other layout manager counts as always at the end, so every qualifying scroll starts
        // a load.
        return lm.getItemCount() - 1;
    }
}
