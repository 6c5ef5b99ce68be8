/*
 * Singleton of tunable scan settings with built-in defaults, which init overwrites once from
 * SharedPreferences. It also holds the last fix the client stored. The fields are public and read
 * directly by callers; only init, updateLocation and getLastLocation take the lock.
 */
package jalvadex.location;

import android.content.Context;
import android.content.SharedPreferences;

import jalvadex.client.LocationClientOption;

/**
 * Scan settings the client passes to the location service with its options (buildOptionsBundle),
 * kept in the app's preferences "loc_scan_config" so values the server sent once stay, and the
 * last fix the client received.
 */
public final class WifiScanConfig {
    private static final String PREFS = "loc_scan_config";
    private static WifiScanConfig instance;

    /** Wi-Fi entries per request. */
    public int wfNum = 16;
    /** Whether the service checks permissions before scanning. */
    public boolean checkPermission = true;
    /** Wi-Fi scan similarity above which two scans count as the same. */
    public double wfsm = 0.6;
    /** GNSS navigation messages: upload count and rate. */
    public int gnmcon = 0;
    public double gnmcrm = 0.0;
    /** Upload interval (s) of cached records. */
    public int iupl = 300;
    /** Records kept per cache. */
    public int lpcs = 20;
    /** High-precision and old-scan thresholds (ms). */
    public int hpdts = 10000;
    public int oldts = 60000;

    private double lastLatitude;
    private double lastLongitude;
    private String lastCoorType;
    private boolean loaded;

    public static synchronized WifiScanConfig getInstance() {
        if (instance == null) instance = new WifiScanConfig();
        return instance;
    }

    /** Loads the saved values once; the option and extra are not needed for that. */
    public synchronized void init(Context context, LocationClientOption option, String extra) {
        // loaded is set before reading, so a later call never reloads, even with a different
        // context. A null context returns before that and leaves the defaults, allowing a later
        // try.
        if (loaded || context == null) return;
        loaded = true;
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Each key missing from the file keeps its default; for example, no wfnum leaves 16.
        wfNum = sp.getInt("wfnum", wfNum);
        checkPermission = sp.getBoolean("ischeckper", checkPermission);
        // SharedPreferences has no double type, so these values are stored as floats and read back
        // with float precision; 0.6 comes back as about 0.6000000238.
        wfsm = sp.getFloat("wfsm", (float) wfsm);
        gnmcon = sp.getInt("gnmcon", gnmcon);
        gnmcrm = sp.getFloat("gnmcrm", (float) gnmcrm);
        iupl = sp.getInt("iupl", iupl);
        lpcs = sp.getInt("lpcs", lpcs);
        hpdts = sp.getInt("hpdts", hpdts);
        oldts = sp.getInt("oldts", oldts);
    }

    public synchronized void updateLocation(double latitude, double longitude, String coorType) {
        lastLatitude = latitude;
        lastLongitude = longitude;
        lastCoorType = coorType;
    }

    public synchronized double[] getLastLocation() {
        // Returns null until updateLocation is given a non-null coordinate type. The array holds
        // latitude first, then longitude, for example {39.9, 116.4}.
        return lastCoorType == null ? null : new double[]{lastLatitude, lastLongitude};
    }
}
