/*
 * A ProgressBar that stores an indicator id for callers to read back and can be tinted in a single
 * colour.
 */
package com.yt.mylibrary.widget.lrecyclerview.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The footer's spinning indicator; the indicator id picks the style, the colour tints it. */
public class AVLoadingIndicatorView extends ProgressBar {

    private int indicatorId;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }

    public int getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorColor(int color) {
        // Tints the indeterminate drawable with one colour for every state;
        // setIndeterminateTintList needs API 21 or later.
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
