/*
 * Draws four rounded bars in a row. Each bar is scaled evenly about its own centre by a value that
 * a repeating animator writes into scales, followed by a redraw request. Every bar has its own
 * duration and delay, so the bars pulse out of step with one another.
 */
package jalvadex.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

import jalvadex.indicator.AnimIndicator;

public class RectBarIndicator extends AnimIndicator {

    /**
     * float value between 0.f~1.f
     */
    float[] scales = {1, 1, 1, 1, 1};

    public static final float FULL_SCALE = 1f;

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        int circleSpacing = 9;
        // Example for a width of 90: radius is 10. Bar centres fall at (2i+2)·10 − 5, which gives
        // 15, 35, 55 and 75. Each bar is 10 wide, so the row spans 10 to 80.
        float radius = (getWidth()) / circleSpacing;
        float padding = (getHeight()) / 2;

        for (int i = 0; i < 4; i++) {
            canvas.save();
            float translateX = (i * 2 + 2) * radius - radius / 2;
            float translateY = padding;
            // The canvas moves to the bar's centre before scaling, so the bar shrinks around that
            // centre rather than around the view's corner.
            canvas.translate(translateX, translateY);
            float scale = scales[i];
            canvas.scale(scale, scale);
            RectF rect = new RectF();
            rect.left = -(radius / 2);
            rect.right = radius / 2;
            // Each bar covers 80% of the height at full scale. For a height of 50 it runs from −20
            // to 20 around y = 25, leaving 5 at the top and 5 at the bottom.
            rect.top = -(getHeight() / 2.5f);
            rect.bottom = getHeight() / 2.5f;
            canvas.drawRoundRect(rect, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Entry i pairs a duration with a start delay for bar i. The periods are unequal, so the
        // bars drift in and out of phase.
        long[] durations = {1260, 430, 1010, 730};
        long[] delays = {770, 290, 280, 740};
        for (int i = 0; i < 4; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(durations[i]);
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
