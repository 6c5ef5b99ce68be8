/*
 * Finds which view a touch landed on and passes it to ViewClickTracker, using raw screen
 * coordinates and walking the hierarchy under the given root.
 */
package jalvadex.window;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;

public class ViewTouchManager {
    private static final String TAG = "ViewTouchManager";
    private static ViewTouchManager instance;

    private ViewTouchManager() {
    }

    public static synchronized ViewTouchManager getInstance() {
        if (instance == null) {
            instance = new ViewTouchManager();
        }
        return instance;
    }

    public void handleTouchEvent(View rootView, MotionEvent event) {
        if (rootView == null || !(rootView instanceof ViewGroup)) {
            return;
        }

        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        View targetView = findClickableView((ViewGroup) rootView, x, y);

        if (targetView != null) {
            ViewClickTracker.trackClick(targetView);
        }
    }

    private boolean isPointInView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int width = view.getWidth();
        int height = view.getHeight();

        // Edges count on both sides, so a view at x 0 with width 100 contains both 0 and 100.
        return x >= viewX && x <= viewX + width && y >= viewY && y <= viewY + height;
    }

    /**
     * Among shown children that contain the point, a click listener, Checkable or EditText makes a
     * candidate; a candidate found inside a child group replaces its parent, and a later sibling
     * replaces an earlier one. So a button inside a clickable card wins over the card, and of two
     * overlapping views the one later in child order wins.
     */
    private View findClickableView(ViewGroup parent, int x, int y) {
        View clickableView = null;

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (!child.isShown()) {
                continue;
            }

            if (isPointInView(child, x, y)) {
                if (child.hasOnClickListeners()
                        || child instanceof Checkable
                        || child instanceof EditText) {
                    clickableView = child;
                }

                if (child instanceof ViewGroup) {
                    View nestedView = findClickableView((ViewGroup) child, x, y);
                    if (nestedView != null) {
                        clickableView = nestedView;
                    }
                }
            }
        }

        return clickableView;
    }
}
