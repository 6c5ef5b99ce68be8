/*
 * Casts any object to a raw OutcomeReceiver; null passes through, and any other type throws
 * ClassCastException.
 */
package jalvadex.os;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCast {
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
