/*
 * Returns a new, empty WindowInsets.Builder on each call to its static factory.
 */
package jalvadex.view3;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
