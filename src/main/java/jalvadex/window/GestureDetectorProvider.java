/*
 * Both factories return detectors that react only to a single tap. One hands the event and the
 * root view to ViewTouchManager to find the view; the other reports a fixed view straight to
 * ViewClickTracker.
 */
package jalvadex.window;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture detectors of the click tracking: a tap ends in ViewClickTracker.
 */
public class GestureDetectorProvider {

    /**
     * For a window's root view: a tap reports the innermost clickable view under it.
     */
    public static GestureDetector buildGestureDetector(final View rootView) {
        return new GestureDetector(rootView == null ? null : rootView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        ViewTouchManager.getInstance().handleTouchEvent(rootView, e);
                        // Returning false reports the tap as unhandled, so the detector does not
                        // claim the event for its caller.
                        return false;
                    }
                });
    }

    /**
     * For one view (a dialog's views, each fed from its own touch listener): a tap reports it.
     */
    public static GestureDetector create(final View view) {
        // Unlike buildGestureDetector, this reads the view's context directly, so the view must
        // not be null.
        return new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ViewClickTracker.trackClick(view);
                return false;
            }
        });
    }
}
