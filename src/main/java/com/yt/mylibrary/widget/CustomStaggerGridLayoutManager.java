/*
 * Staggered grid layout manager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled. Scrolling starts enabled.
 */
package com.yt.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class CustomStaggerGridLayoutManager extends StaggeredGridLayoutManager {


    /**
     * Defaults to true, so scrolling behaves normally until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public CustomStaggerGridLayoutManager(Context context, int spanCount, int orientation) {
        super(spanCount, orientation);
    }


    public CustomStaggerGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    /**
     * Both conditions must hold: with the flag true but a horizontal orientation, super returns
     * false and so does this.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return scrollEnabled && super.canScrollVertically();
    }
}
