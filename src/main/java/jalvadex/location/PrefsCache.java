/*
 * Shares one lazily created holder of two private SharedPreferences files. "MapCoreServicePreIA"
 * is opened in the constructor through f.OooO0OO(). "MapCoreServicePregck" is opened on the first
 * getPregckPrefs call that passes a non-null context and is then cached. If opening either file
 * throws, its field stays null.
 */
package jalvadex.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.location.f;

public class PrefsCache {

    private static Object lock = new Object();
    private static PrefsCache instance;

    private SharedPreferences preIaPrefs = null;

    private SharedPreferences pregckPrefs = null;

    public PrefsCache() {
        try {
            if (f.OooO0OO() != null) {
                this.preIaPrefs = f.OooO0OO().getSharedPreferences("MapCoreServicePreIA", Context.MODE_PRIVATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.preIaPrefs = null;
        }
    }

    public static PrefsCache getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new PrefsCache();
            }
            return instance;
        }
    }

    public SharedPreferences getPregckPrefs(Context context) {
        // After the first success, any later context is ignored. A null context returns null until
        // a non-null one is passed.
        if (this.pregckPrefs == null && context != null) {
            try {
                this.pregckPrefs = context.getSharedPreferences("MapCoreServicePregck", Context.MODE_PRIVATE);
            } catch (Exception e) {
                e.printStackTrace();
                this.pregckPrefs = null;
            }
        }
        return this.pregckPrefs;
    }
}
