/*
 * Draws eight dots spaced evenly around a circle and makes them pulse in turn. Each dot owns one
 * slot in scales and one in alphas. Two endlessly repeating animators rewrite those slots and then
 * request a redraw, and onDraw reads them back on every frame. The dots differ only in their start
 * delays, and that stagger is what makes the fade travel around the ring.
 */
package jalvadex.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jalvadex.indicator.AnimIndicator;

public class CircleDotIndicator extends AnimIndicator {

    /**
     * Slot i belongs to the dot at angle i·45°. Each slot starts at full size and full opacity
     * until its animators begin.
     */
    float[] scales = {1, 1, 1, 1, 1, 1, 1, 1};
    int[] alphas = {255, 255, 255, 255, 255, 255, 255, 255};

    public static final float FULL_SCALE = 1f;
    public static final int MAX_ALPHA = 255;

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        // Example for a width of 100: radius is 10 and courseRadius is 50. Dot centres then lie 40
        // from the middle, so each dot's outer edge just reaches the view's edge.
        float radius = getWidth() / 10;
        // 圆半径为courseRadius - radius，避免圆点超出绘制范围
        float courseRadius = getWidth() / 2;
        for (int i = 0; i < 8; i++) {
            // Each dot changes the canvas translate and scale, so every pass is wrapped in
            // save/restore and the next dot starts from an untransformed canvas.
            canvas.save();
            // Angles start at the right-hand side and run clockwise on screen, because canvas y
            // grows downward. For example, i = 2 gives π/2, which puts the dot directly below the
            // centre.
            double angle = Math.PI / 4 * (i);
            float scale = scales[i];
            int alpha = alphas[i];
            Point point = getCirclePosition(getWidth(), getHeight(), courseRadius - radius, angle);
            canvas.translate(point.x, point.y);
            canvas.scale(scale, scale);
            // The shared paint keeps the alpha of dot 7 after the loop ends.
            paint.setAlpha(alpha);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Delays grow by 120 ms for dots 0 to 6, then by 60 ms to 780 for dot 7. Dot i reads
        // delays[i].
        int[] delays = {0, 120, 240, 360, 480, 600, 720, 780, 840};
        for (int i = 0; i < 8; i++) {
            // A final copy of i, so that each listener writes to its own dot's slot.
            final int index = i;
            // Shrinks to 40% and back within 1000 ms. A repeat count of -1 means the animation
            // repeats forever.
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
            // Alpha runs from 255 down to 77 and back. It shares the scale animator's duration and
            // delay, so a dot fades exactly while it shrinks.
            ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 77, 255);
            alphaAnim.setDuration(1000);
            alphaAnim.setRepeatCount(-1);
            alphaAnim.setStartDelay(delays[i]);
            addUpdateListener(alphaAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (Integer) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            //将属性动画添加到集合中
            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }
        return animators;
    }

    /**
     * @param width  视图宽度
     * @param height 视图高度
     * @param radius 半径
     * @param angle  角度（弧度）
     * @return 圆周上的点
     */
    Point getCirclePosition(int width, int height, float radius, double angle) {
        // Example: with width and height 100, radius 40 and angle 0, the point is (90, 50).
        final float x = (float) (width / 2 + radius * Math.cos(angle));
        final float y = (float) (height / 2 + radius * Math.sin(angle));
        return new Point(x, y);
    }


    /**
     * A mutable x/y pair used only to carry the result of getCirclePosition.
     */
    final class Point {
        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
