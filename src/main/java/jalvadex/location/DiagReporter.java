package jalvadex.location;

import android.os.Bundle;

public class DiagReporter {
    private static DiagReporter instance;
    private static Object lock = new Object();
    private int lastDiagType = -1;

    public static DiagReporter getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new DiagReporter();
            }
            return instance;
        }
    }

    public void reportDiagnostic(int locType, int diagType, String message) {
        // Only a change of diagType is forwarded. Sending 5, 5, 7, 5 forwards 5, 7, 5. A null
        // message throws at getBytes.
        if (diagType == lastDiagType)
            return;
        lastDiagType = diagType;
        Bundle bundle = new Bundle();
        bundle.putInt("loctype", locType);
        bundle.putInt("diagtype", diagType);
        bundle.putByteArray("diagmessage", message.getBytes());
        ClockState.getInstance().sendBundle(bundle, 303);
    }
}
