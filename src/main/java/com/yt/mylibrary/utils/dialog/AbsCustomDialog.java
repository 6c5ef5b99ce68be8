/*
 * Window defaults are full width, wrapped height, centred, no animation, and cancelable both by
 * back and by an outside touch; subclasses override the getters to change them. The window
 * background is made transparent, so the layout draws the whole visible dialog.
 */
package com.yt.mylibrary.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: a subclass names its layout and its window size, place and
 * animation; on first show the layout is set, then initView, initData and initListener run.
 */
public abstract class AbsCustomDialog extends Dialog {

    /** The two answers of a confirm dialog: cancel (clearn) and confirm (confrim). */
    public interface Callback {
        void clearn();

        void confrim();
    }

    /** The same two answers, handed the dialog they came from. */
    public interface Callback2 {
        void clearn(Dialog dialog);

        void confrim(Dialog dialog);
    }

    /**
     * Holds the context the dialog was built with, which may be an activity, for subclasses to
     * use.
     */
    protected Context mContext;

    public AbsCustomDialog(Context context) {
        super(context);
        mContext = context;
    }

    public AbsCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public abstract int getLayoutResID();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /** 0 for none. */
    public int getWindowAnimationsResId() {
        return 0;
    }

    public boolean getCancelable() {
        return true;
    }

    public boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResID());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getWidth();
            params.height = getHeight();
            params.gravity = getGravity();
            window.setAttributes(params);
            // With 0, the theme's default window animation stays.
            if (getWindowAnimationsResId() != 0) {
                window.setWindowAnimations(getWindowAnimationsResId());
            }
        }
        setCancelable(getCancelable());
        setCanceledOnTouchOutside(getCanceledOnTouchOutside());
        // The hooks run after setContentView, so views from the layout can be found in initView
        // and exist for initData and initListener.
        initView();
        initData();
        initListener();
    }
}
