/*
 * Keeps a running vertical scroll offset for a list by adding up each scroll delta, so callers can
 * ask whether the list has moved away from its top. The total resets to 0 only when
 * scrollToPosition is called with position 0.
 */
package com.yt.mylibrary.widget.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;

import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;

public class BottomSheetRecyclerView extends LRecyclerView {
    private int scrollOffset;

    public BottomSheetRecyclerView(Context context) {
        super(context);
    }

    public BottomSheetRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrolled() {
        return scrollOffset > 0;
    }

    public int getScrollerY() {
        return scrollOffset;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Deltas add up to a net distance, for example dy values of 30, 40 and -20 give an offset
        // of 50, so isScrolled returns true.
        this.scrollOffset += dy;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        if (position == 0) {
            this.scrollOffset = 0;
        }
    }
}
