/*
 * Turns NestedScrollView's single scroll-listener slot into a list. The constructor puts one
 * fan-out listener into the real slot. From then on, setOnScrollChangeListener manages one
 * replaceable entry, kept beside the listeners added with addOnScrollChangeListener.
 */
package com.yt.mylibrary.statistical.tracker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

/** A NestedScrollView that accepts several scroll listeners (like AdvanceScrollView). */
public class AdvanceNestedScrollView extends NestedScrollView {

    private final ArrayList<OnScrollChangeListener> onScrollChangeListeners = new ArrayList<>();

    private OnScrollChangeListener scrollChangeListener;

    public AdvanceNestedScrollView(Context context) {
        this(context, null);
    }

    public AdvanceNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        super.setOnScrollChangeListener((OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            for (OnScrollChangeListener listener : new ArrayList<>(onScrollChangeListeners)) {
                listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        // Removes only the listener set last and keeps the added ones. A null argument just clears
        // the set entry, and on the first call the removal finds nothing.
        onScrollChangeListeners.remove(scrollChangeListener);
        scrollChangeListener = l;
        if (l != null) {
            addOnScrollChangeListener(l);
        }
    }

    /**
     * Added listeners are never removed by setOnScrollChangeListener, and the same listener added
     * twice is called twice.
     */
    public void addOnScrollChangeListener(OnScrollChangeListener l) {
        onScrollChangeListeners.add(l);
    }

    public ArrayList<OnScrollChangeListener> getOnScrollChangeListeners() {
        return onScrollChangeListeners;
    }
}
