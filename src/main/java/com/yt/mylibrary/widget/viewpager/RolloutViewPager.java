/*
 * A ViewPager whose paging by touch is switched off with setLocked or toggleLocked. While locked
 * it neither intercepts nor handles touches, so they stay with other views.
 */
package com.yt.mylibrary.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RolloutViewPager extends ViewPager {
    private boolean locked = false;

    public RolloutViewPager(Context context) {
        super(context);
    }

    public RolloutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getLocked() {
        return this.locked;
    }

    public void toggleLocked() {
        this.locked = !locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked)
            return false;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked)
            return false;

       return super.onTouchEvent(event);

    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
