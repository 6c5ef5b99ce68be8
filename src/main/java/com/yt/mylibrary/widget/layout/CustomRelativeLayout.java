/*
 * RelativeLayout that reports window attach and detach to an optional WindowListener. It also
 * infers soft keyboard show and hide from changes in its own height and passes them to a
 * ResizeListener. Both listeners are set through setters, and while one is null the matching
 * events are ignored.
 */
package com.yt.mylibrary.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

    private ResizeListener resizeListener;
    private RelaClickListener clickListener;
    private WindowListener windowListener;
    private boolean enabled = true;

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    private void hideInputMethod() {
        resizeListener.inputMethodHide();
    }

    private void popInputMethod() {
        resizeListener.inputMethodPop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (windowListener != null) {
            this.windowListener.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (windowListener != null) {
            this.windowListener.onDetachedFromWindow();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resizeListener != null) {
            // A growth of more than 130 px, after an earlier nonzero height, counts as the
            // keyboard closing; an oldh of 0 means this is the first sizing. A shrink of more than
            // 300 px counts as the keyboard opening, for example 1800 to 1100. Smaller changes
            // call nothing. The callbacks are posted, so they run after the current layout pass.
            if (h - 130 > oldh && oldh != 0) {
                post(this::hideInputMethod);
            } else if (oldh - h > 300) {
                post(this::popInputMethod);
            }
        }
    }

    public void setOnRelaClicklistener(RelaClickListener onRelaClicklistener) {
        this.clickListener = onRelaClicklistener;
    }

    public void setShow(boolean flag) {
    }

    public void setOnWindowListener(WindowListener windowListener) {
        this.windowListener = windowListener;
    }

    public void setResizeListener(ResizeListener resizedListener) {
        this.resizeListener = resizedListener;
    }

    public interface RelaClickListener {
        void onRelaClick();
    }

    public interface WindowListener {
        void onAttachedToWindow();
        void onDetachedFromWindow();
    }

    public interface ResizeListener {
        void inputMethodHide();
        void inputMethodPop();
    }
}
