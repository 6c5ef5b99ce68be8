/*
 * A plain FrameLayout with only the two view constructors, so code and XML layouts can both create
 * it. It adds no behaviour of its own.
 */
package com.yt.mylibrary.widget.lrecyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the footer's one progress view. */
public class SimpleViewSwitcher extends FrameLayout {

    public SimpleViewSwitcher(Context context) {
        super(context);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
