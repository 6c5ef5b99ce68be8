/*
 * Lazily starts one shared HandlerThread and replaces it if it has died.
 */
package jalvadex.location;

import android.os.HandlerThread;

/** The one background thread of the location service, started on first use. */
public final class ThreadProvider {
    private static HandlerThread thread;

    private ThreadProvider() {
    }

    public static synchronized HandlerThread getHandlerThread() {
        if (thread == null || !thread.isAlive()) {
            try {
                thread = new HandlerThread("ServiceStartArguments", 10);
                thread.start();
            } catch (Throwable e) {
                // If creating or starting the thread fails, null is returned, so callers must
                // handle a missing thread.
                thread = null;
            }
        }
        return thread;
    }
}
