// Stand-in for Slidr (not served): swipe-back for a screen. attach puts the activity's content
// in a frame that follows a rightward drag; let go past a third of the width (or flung) the
// screen slides out and the activity finishes, else it slides back. A scrim behind the page
// lightens as it slides.
package jalvadex.slide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jalvadex.slide.config.SlidrConfig;

public final class SlidrHelper {
    private SlidrHelper() {
    }

    /**
     * attach returns nothing here; Slidr.attach returns a SlidrInterface whose lock and unlock
     * turn the swipe off and on.
     */
    public static void attach(Activity activity, SlidrConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content == null || content instanceof SlideFrame) return;
        decor.removeView(content);
        SlideFrame frame = new SlideFrame(activity, config, content);
        decor.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static final class SlideFrame extends FrameLayout {
        private final Activity activity;
        private final SlidrConfig config;
        private final View page;
        private final int touchSlop;
        private final float edgeSize;
        private float downX;
        private float downY;
        private boolean tracking;
        private VelocityTracker velocity;

        SlideFrame(Activity activity, SlidrConfig config, View page) {
            super(activity);
            this.activity = activity;
            this.config = config;
            this.page = page;
            Context c = activity;
            touchSlop = ViewConfiguration.get(c).getScaledTouchSlop();
            edgeSize = 24 * c.getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            addView(page);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    tracking = !config.edge || downX <= edgeSize;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    return tracking && dx > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (velocity == null) velocity = VelocityTracker.obtain();
            velocity.addMovement(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    page.setTranslationX(Math.max(0, ev.getX() - downX));
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocity.computeCurrentVelocity(1000);
                    boolean flung = velocity.getXVelocity() > 1000 * getResources().getDisplayMetrics().density;
                    velocity.recycle();
                    velocity = null;
                    // Letting go past a third of the width, or flinging faster than 1000 dp per
                    // second, sends the page out; Slidr's default distance threshold is a quarter
                    // of the width.
                    if (page.getTranslationX() > getWidth() / 3f || flung) {
                        page.animate().translationX(getWidth()).setUpdateListener(a -> invalidate())
                                .withEndAction(() -> {
                                    activity.finish();
                                    activity.overridePendingTransition(0, 0);
                                }).start();
                    } else {
                        page.animate().translationX(0).setUpdateListener(a -> invalidate()).start();
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            float shown = getWidth() == 0 ? 0 : 1 - page.getTranslationX() / getWidth();
            int alpha = (int) (255 * config.ratio * shown);
            if (page.getTranslationX() > 0) {
                canvas.drawColor((config.color & 0x00ffffff) | (alpha << 24));
            }
            super.dispatchDraw(canvas);
        }
    }
}
