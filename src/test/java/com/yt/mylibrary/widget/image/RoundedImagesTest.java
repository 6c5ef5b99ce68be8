/*
 * Checks, with Robolectric drawing natively, that rounding configured in code takes effect. A
 * CustomRoundImageView given a radius after layout draws transparent corners, and a
 * CustomImageView keeps its rounding transformation after its placeholder is disabled.
 */
package com.yt.mylibrary.widget.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Image views keep the rounding that code gives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedImagesTest {
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void radiusSetInCodeRoundsTheCorners() {
        CustomRoundImageView view = new CustomRoundImageView(screen);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        // The radius is applied after measure and layout, so the already sized view must pick it
        // up when it is next drawn.
        view.setRadius(40);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // With radius 40 on a 100-pixel square, pixel (1,1) lies outside the curve and stays
        // transparent, while the centre keeps the red fill.
        assertEquals(0, Color.alpha(drawn.getPixel(1, 1)));
        assertEquals(Color.RED, drawn.getPixel(50, 50));
    }

    @Test
    public void turningThePlaceholderOffKeepsTheRounding() {
        CustomImageView view = new CustomImageView(screen);
        view.setRoundingRadius(8).disablePlaceholder();
        // A non-empty transformation list shows the rounding outlived the chained
        // disablePlaceholder call.
        assertFalse(view.getRequestOptions().getTransformations().isEmpty());
    }
}
