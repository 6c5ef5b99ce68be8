/*
 * RelativeLayout subclass that adds no behavior. Its one- and two-argument constructors chain into
 * the three-argument one, passing null attributes and a zero default style attribute.
 */
package com.yt.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 顶部栏目
 */
public class HomeHeadRelativeLayout extends RelativeLayout {
    public HomeHeadRelativeLayout(Context context) {
        this(context, null);
    }

    public HomeHeadRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeadRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

}
