/*
 * A base for a loading animation bound to a View. A subclass supplies onDraw and createAnimators,
 * prepareAnimators stores that list, and controlAnimators starts, ends or cancels every animator
 * in it. attachView must run before invalidateView, getViewWidth or getViewHeight, because all
 * three dereference the stored view. controlAnimators does nothing until prepareAnimators has run.
 */
package jalvadex.loading;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class IndicatorDelegate {

    /**
     * 绑定的视图
     */
    private View targetView;
    /**
     * 配置动画
     */
    private List<Animator> animators;

    /**
     * 绑定视图
     */
    public void attachView(View view) {
        // Only stores the reference. The view is not measured or invalidated here.
        targetView = view;
    }

    public View getView() {
        return targetView;
    }

    public void invalidateView() {
        // postInvalidate may be called from any thread, so animator callbacks can use this method.
        targetView.postInvalidate();
    }

    public enum AnimStatus {
        START, END, CANCEL
    }

    public abstract void onDraw(Canvas canvas, Paint paint);

    /**
     * 创建动画
     */
    public abstract List<Animator> createAnimators();

    public void prepareAnimators() {
        // Calling this again replaces the list. Animators from the earlier list are then out of
        // reach of controlAnimators.
        animators = createAnimators();
    }


    /**
     * 设置动画
     */
    public void controlAnimators(AnimStatus animStatus) {
        // No list has been prepared yet, so there is nothing to control.
        if (animators == null) {
            return;
        }
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            // START skips animators that are already running, so they are not restarted. END and
            // CANCEL act only on animators that are running.
            boolean isRunning = animator.isRunning();
            switch (animStatus) {
                case START:
                    if (!isRunning) {
                        animator.start();
                    }
                    break;
                case END:
                    if (isRunning) {
                        // end() jumps the animator to its final value.
                        animator.end();
                    }
                    break;
                case CANCEL:
                    if (isRunning) {
                        // cancel() stops the animator where it is, without jumping to the final
                        // value.
                        animator.cancel();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public int getViewWidth() {
        return targetView.getWidth();
    }

    public int getViewHeight() {
        return targetView.getHeight();
    }

}
