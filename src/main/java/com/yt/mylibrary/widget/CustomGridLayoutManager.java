/*
 * Lets a RecyclerView grid be frozen vertically by a flag; RecyclerView asks canScrollVertically
 * before it handles vertical drags and scrolls.
 */
package com.yt.mylibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A GridLayoutManager whose vertical scrolling can be switched off. */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold, so a horizontal grid still reports false with the flag on.
        return scrollEnabled && super.canScrollVertically();
    }
}
