/*
 * Starts a WindowInsets.Builder initialized from existing insets, so callers can derive adjusted
 * WindowInsets from them.
 */
package jalvadex.view3;

import android.view.WindowInsets;

public final class WindowInsetsWrappers {
    public static WindowInsets.Builder wrapWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
