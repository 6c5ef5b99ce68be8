/*
 * Keeps the Application, the gravity with its offsets, and a Handler bound to the main looper in
 * static fields. show builds a short toast and either runs it directly on the main thread or posts
 * it there from any other thread.
 */
package jalvadex.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * App-wide toasts: init once with the Application, then show from any thread. The gravity set
 * last applies to the toasts after it.
 */
public class ToastUtil {

    private static Application application;
    private static int gravity = Gravity.BOTTOM;
    private static int xOffset;
    private static int yOffset;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtil.gravity = gravity;
        ToastUtil.xOffset = xOffset;
        ToastUtil.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        // Before init, or for null text, show returns silently and no toast appears.
        if (application == null || text == null) {
            return;
        }
        // The lambda reads gravity and offsets when it runs, so a setGravity made after posting
        // but before running still applies.
        Runnable show = () -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, xOffset, yOffset);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
