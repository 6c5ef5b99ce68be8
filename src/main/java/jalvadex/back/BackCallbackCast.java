/*
 * Casts any object to OnBackInvokedCallback; null passes through, and a non-implementing object
 * throws ClassCastException.
 */
package jalvadex.back;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCast {
    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
