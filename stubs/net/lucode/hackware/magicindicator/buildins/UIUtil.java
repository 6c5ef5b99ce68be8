// Stand-in for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator.buildins, not served): dp to px.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /** dp to pixels, rounded. */
    public static int OooO00o(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
