// Stand-in for MagicIndicator's UIUtil under its obfuscated name (not served): dp to px.
package jalvadex.o0O0OOOo;

import android.content.Context;

public final class OooO0O0 {
    private OooO0O0() {
    }

    /** dp to pixels, rounded. */
    public static int OooO00o(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
