/*
 * Blocks user swipes on a ViewPager while programmatic page changes such as setCurrentItem still
 * work.
 */
package com.yt.mylibrary.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The pages under the bottom navigation; they change by the tabs only, not by swiping. */
public class AHBottomNavigationViewPager extends ViewPager {

    /**
     * False by default, so swiping stays off until setPagingEnabled(true) is called.
     */
    private boolean enablePaging;

    public AHBottomNavigationViewPager(Context context) {
        super(context);
    }

    public AHBottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.enablePaging = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting lets the page's own children keep their touches, and returning false
        // from onTouchEvent as well stops the pager from dragging on touches that reach it
        // directly.
        return enablePaging && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enablePaging && super.onTouchEvent(event);
    }
}
