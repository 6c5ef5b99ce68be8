/*
 * A page transformer for XBanner that shrinks pages as they move away from the center, never below
 * a scale of 0.8 on either axis.
 */
package com.yt.mylibrary.widget.xbanner;

import android.view.View;

import com.stx.xhb.xbanner.transformers.BasePageTransformer;
import com.yt.mylibrary.utils.LogUtil;

public class ScaleXYPageTransformer extends BasePageTransformer {
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void OooO0OO(View page, float position) {
        // OooO0OO ignores position and sets the page to the minimum scale.
        page.setScaleY(MIN_SCALE);
        page.setScaleX(MIN_SCALE);
    }

    @Override
    public void OooO0Oo(View page, float position) {
        // The scale drops as the distance from the center grows and is clamped at 0.8. For
        // example, position -0.1 gives 0.9 and position -0.5 gives 0.8.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        page.setScaleY(scaleFactor);
        page.setScaleX(scaleFactor);
    }

    @Override
    public void OooO0o0(View page, float position) {
        LogUtil.Companion.d("==handleRightPage position:" + position);
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        page.setScaleY(scaleFactor);
        page.setScaleX(scaleFactor);
    }
}
