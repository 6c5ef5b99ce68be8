/*
 * Gives a linear RecyclerView a switch for vertical scrolling that callers can read back;
 * RecyclerView consults canScrollVertically before vertical drags and scrolls.
 */
package com.yt.mylibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A LinearLayoutManager whose vertical scrolling can be switched off (as CustomStaggerGridLayoutManager). */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    public boolean getScrollEnabled() {
        return scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // The super call keeps the orientation in force, so a horizontal list answers false
        // whatever the flag says.
        return scrollEnabled && super.canScrollVertically();
    }
}
