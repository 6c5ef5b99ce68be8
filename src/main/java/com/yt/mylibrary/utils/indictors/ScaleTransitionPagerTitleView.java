/*
 * Adds size scaling to the colour-transition tab title. The indicator library reports how far a
 * page is entered or left, and each report sets both scales linearly between minScale and 1.
 */
package com.yt.mylibrary.utils.indictors;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that grows to full size as its page is selected and shrinks to minScale as it is
 * left; a bold title is drawn in a bold face.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale = 0.75f;
    private boolean bold;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.75, enterPercent 0.4 gives 0.75 + 0.25 × 0.4 = 0.85.
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: with minScale 0.75, leavePercent 0.4 gives 1 - 0.25 × 0.4 = 0.9.
        float scale = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        // Fake bold thickens the stroke of the current typeface, and invalidate redraws the text
        // with it.
        getPaint().setFakeBoldText(bold);
        invalidate();
    }
}
