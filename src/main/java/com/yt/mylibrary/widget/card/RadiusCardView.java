/*
 * Gives each corner of a card its own radius by clipping the children to a rounded path on every
 * draw.
 */
package com.yt.mylibrary.widget.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A CardView whose content is clipped to its own radius per corner. */
public class RadiusCardView extends CardView {

    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CardView's own uniform corner radius is zeroed, so only the clip path rounds the
        // corners.
        setRadius(0);
    }

    /** Corner radii in px: top left, top right, bottom right, bottom left. */
    public void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Path.addRoundRect takes an x and a y radius per corner, so each value is written
            // twice: setRadii(16, 16, 0, 0) gives {16, 16, 16, 16, 0, 0, 0, 0}.
            radii[2 * i] = r[i];
            radii[2 * i + 1] = r[i];
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt every frame from the current size, and reusing the fields avoids
        // allocating during draw.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        // Only what dispatchDraw paints (the children) is clipped; the card's own background is
        // drawn earlier and stays unclipped.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
