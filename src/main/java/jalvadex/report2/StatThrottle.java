/*
 * Gates statistic uploads. tryUpload first initializes the SDK manager and then lets a flush
 * through at most once per window. It records the time of the last allowed flush in a shared
 * static field.
 */
package jalvadex.report2;

import android.content.Context;
import android.os.SystemClock;

import jalvadex.stat.StatHelper;
import jalvadex.biz.SdkManager;
import jalvadex.util.Logger;

public class StatThrottle {

    /**
     * Holds the elapsed-realtime seconds of the last allowed upload. It starts at 0, so a call
     * made before uptime reaches 600 seconds returns false.
     */
    public static long lastUploadTime;

    public static void setCallback(final StatCallback callback) {
        Logger.setLogger(callback);
    }

    public static boolean tryUpload(final Context context) {
        try {
            SdkManager.getInstance().ensureInitialized(context);
            final long n = SystemClock.elapsedRealtime() / 1000L;
            // At most one upload per 600 seconds.
            if (n - StatThrottle.lastUploadTime < 600L) {
                return false;
            }
            StatThrottle.lastUploadTime = n;
            StatHelper.init(context);
            return true;
        }
        catch (Exception ex) {
            Logger.logThrowable(ex);
            return false;
        }
    }

    public interface StatCallback
    {
        void onStat(String statContent);
    }
}
