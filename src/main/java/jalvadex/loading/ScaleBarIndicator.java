/*
 * Draws five rounded bars in a row and squeezes each one vertically with its own repeating
 * animator. The animator writes into scales and requests a redraw, and onDraw reads that value
 * back. Every bar has the same period, and the start delays are 100 ms apart, so the squeeze moves
 * along the row as a wave.
 */
package jalvadex.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

import jalvadex.indicator.AnimIndicator;

public class ScaleBarIndicator extends AnimIndicator {

    /**
     * float value between 0.f~1.f
     */
    float[] scales = {1, 1, 1, 1, 1};

    public static final float FULL_SCALE = 1f;

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        int circleSpacing = 11;
        // Example for a width of 110: radius is 10. Bar centres fall at 15, 35, 55, 75 and 95,
        // each bar 10 wide, so the row spans 5 to 100.
        float radius = (getWidth()) / circleSpacing;
        float padding = (getHeight()) / 2;

        for (int i = 0; i < 5; i++) {
            canvas.save();
            float translateX = (i * 2 + 2) * radius - radius / 2;
            float translateY = padding;
            canvas.translate(translateX, translateY);
            float scale = scales[i];
            // The x factor stays at FULL_SCALE, so only the height changes. At the low point of
            // 0.4, a bar that fills 80% of the height drops to 32%.
            canvas.scale(FULL_SCALE, scale);
            RectF rect = new RectF();
            rect.left = -(radius / 2);
            rect.right = radius / 2;
            rect.top = -(getHeight() / 2.5f);
            rect.bottom = getHeight() / 2.5f;
            canvas.drawRoundRect(rect, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // With 100 ms between start delays and a 1000 ms period, bar i dips 100 ms after bar i−1.
        long[] delays = {100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            // The scale goes from full height to 40% and back. A repeat count of -1 means it never
            // stops.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
