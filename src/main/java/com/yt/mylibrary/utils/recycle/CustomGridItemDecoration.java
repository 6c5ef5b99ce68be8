package com.yt.mylibrary.utils.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid spacing: space between columns and rows, screenPadding at the left and right edges,
 * topPadding above the first row. Every column keeps the same width.
 */
public class CustomGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;
    private final int screenPadding;
    private final int topPadding;
    /** Rows up to this adapter position are headers and get no spacing; -1 for none. */
    private int headerCount = -1;
    /** Mixed lists also hold full-span rows (staggered layout), which get the edge padding only. */
    private boolean mixed;

    public CustomGridItemDecoration(int space, int spanCount, int screenPadding, int topPadding) {
        this.space = space;
        this.spanCount = spanCount;
        this.screenPadding = screenPadding;
        this.topPadding = topPadding;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public void setMixed(boolean mixed) {
        this.mixed = mixed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= headerCount) {
            return;
        }
        position -= headerCount + 1;
        int column = position % spanCount;
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (mixed && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && ((StaggeredGridLayoutManager.LayoutParams) lp).isFullSpan()) {
            outRect.set(screenPadding, position == 0 ? topPadding : 0, screenPadding, space);
            return;
        }
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        // each column gets the same share of the total horizontal gaps
        int total = 2 * screenPadding + (spanCount - 1) * space;
        int each = total / spanCount;
        int left = screenPadding + column * (space - each);
        outRect.left = left;
        outRect.right = each - left;
        outRect.top = position < spanCount ? topPadding : 0;
        outRect.bottom = space;
    }
}
