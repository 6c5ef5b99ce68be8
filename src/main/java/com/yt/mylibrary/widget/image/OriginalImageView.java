/*
 * Plain AppCompatImageView subclass with no added behavior; each constructor only forwards to the
 * matching parent constructor, and the one-argument form passes null attributes.
 */
package com.yt.mylibrary.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 原始图片显示
 */

public class OriginalImageView extends AppCompatImageView {
    public OriginalImageView(Context context) {
        super(context, null);
    }

    public OriginalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OriginalImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
