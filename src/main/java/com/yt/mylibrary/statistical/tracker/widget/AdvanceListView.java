/*
 * Gives a ListView a list of scroll-change listeners in place of its single platform slot. One
 * dispatcher, installed with super.setOnScrollChangeListener during construction, forwards each
 * change to every listener in the list in order. setOnScrollChangeListener replaces only its own
 * previously set listener and leaves the ones added by addOnScrollChangeListener in place.
 */
package com.yt.mylibrary.statistical.tracker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

public class AdvanceListView extends ListView {

    private ArrayList<OnScrollChangeListener> onScrollChangeListeners = new ArrayList<>();

    private OnScrollChangeListener scrollChangeListener;

    public AdvanceListView(Context context) {
        this(context, null);
    }

    public AdvanceListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AdvanceListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Calling super here is needed because the overridden setter would only add the dispatcher
        // to the list instead of registering it with the view.
        super.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                for (OnScrollChangeListener listener : onScrollChangeListeners) {
                    listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        });
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        onScrollChangeListeners.remove(scrollChangeListener);
        scrollChangeListener = l;
        if (l != null) {
            addOnScrollChangeListener(l);
        }
    }

    /**
     * The same listener added twice is called twice, and the setter's removal drops only one
     * occurrence.
     */
    public void addOnScrollChangeListener(OnScrollChangeListener l) {
        onScrollChangeListeners.add(l);
    }

    public ArrayList<OnScrollChangeListener> getOnScrollChangeListeners() {
        return onScrollChangeListeners;
    }
}
