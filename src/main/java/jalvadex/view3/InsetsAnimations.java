/*
 * Creates a WindowInsetsAnimation by forwarding the type mask, interpolator and duration
 * unchanged, in that order, to the platform constructor.
 */
package jalvadex.view3;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimations {
    public static WindowInsetsAnimation newInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }
}
