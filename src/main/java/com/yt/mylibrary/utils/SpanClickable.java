/*
 * Wraps a click listener in a span; with a null listener, clicks do nothing.
 */
package com.yt.mylibrary.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable span (agreement links) that hands the click to a listener, without underline. */
public class SpanClickable extends ClickableSpan {

    private final View.OnClickListener listener;

    public SpanClickable(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's link colour is not applied either; the text
        // keeps its own paint colour, only without underline.
        ds.setUnderlineText(false);
    }
}
