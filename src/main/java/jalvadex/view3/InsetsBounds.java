/*
 * Creates WindowInsetsAnimation.Bounds from two Insets, passed in order as the lower and then the
 * upper bound.
 */
package jalvadex.view3;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBounds {
    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
}
