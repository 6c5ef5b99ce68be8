/*
 * Keeps a bounded first-in-first-out queue of query-string records, plus the last GPS and network
 * fixes used to decide whether the device moved. Each record is built from an optional fix, cell,
 * Wi-Fi scan and extra text. All state is static. saveRecord and reportLocation both append, and
 * takeRecord removes from the front and counts. consumeParamSuffix reports the counts once, until
 * flushAll resets everything.
 */
package jalvadex.location;

import android.location.Location;

import java.util.ArrayDeque;
import java.util.Locale;

import jalvadex.cell.CellRecord;
import jalvadex.cell.WifiScanSnapshot;

/**
 * Offline record cache of the location service: GPS fixes with the cell and Wi-Fi seen at that
 * moment, kept in memory (at most MAX_RECORDS, oldest dropped) until a location request takes one
 * along ("up" parameter, see LocationClient.LocationRequest).
 */
public final class LocationCache {
    static final int MAX_RECORDS = 20;
    /** A GPS fix counts as moved beyond this many metres, a network fix beyond 3 times that. */
    static final float MIN_MOVE_METERS = 50f;

    private static final LocationCache INSTANCE = new LocationCache();
    private static final ArrayDeque<String> records = new ArrayDeque<>();
    private static Location lastGps;
    private static Location lastNet;
    private static int taken;
    private static boolean suffixSent;

    public static LocationCache getInstance() {
        return INSTANCE;
    }

    /** True when loc lies far enough from the last one of its kind (and then remembers it). */
    public static synchronized boolean isLocationChanged(Location loc, boolean gps) {
        if (loc == null) return false;
        Location last = gps ? lastGps : lastNet;
        float limit = gps ? MIN_MOVE_METERS : MIN_MOVE_METERS * 3;
        // Example: a GPS fix 30 m from the stored one returns false and keeps the old reference,
        // so slow drift is measured from the last accepted fix; at 60 m it returns true. Network
        // fixes need 150 m. The first fix of each kind always counts.
        if (last != null && last.distanceTo(loc) < limit) return false;
        // Stores a copy, so later edits to loc by the caller do not move the reference point.
        if (gps) lastGps = new Location(loc); else lastNet = new Location(loc);
        return true;
    }

    private static String format(CellRecord cell, WifiScanSnapshot wifi, Location loc, String extra, String sourceId) {
        StringBuilder sb = new StringBuilder();
        if (loc != null) {
            // Locale.US keeps a dot as the decimal separator whatever the device locale.
            sb.append(String.format(Locale.US, "&ll=%.6f|%.6f&t=%d&a=%.1f", loc.getLongitude(),
                    loc.getLatitude(), loc.getTime(), loc.getAccuracy()));
        }
        if (cell != null && cell.toQueryString() != null) sb.append(cell.toQueryString());
        if (wifi != null && wifi.buildCompactReport() != null) sb.append(wifi.buildCompactReport());
        if (extra != null) sb.append(extra);
        if (sourceId != null) sb.append(sourceId);
        return sb.toString();
    }

    private static synchronized void add(String record) {
        // A record with no parts formats to an empty string and is not queued.
        if (record.isEmpty()) return;
        // Adding a 21st record drops the oldest, keeping at most MAX_RECORDS.
        records.addLast(record);
        while (records.size() > MAX_RECORDS) records.pollFirst();
    }

    public static void saveRecord(CellRecord cell, WifiScanSnapshot wifi, Location loc, String extra, String sourceId) {
        add(format(cell, wifi, loc, extra, sourceId));
    }

    public static void reportLocation(CellRecord cell, WifiScanSnapshot wifi, Location loc, String extra, String sourceId) {
        add(format(cell, wifi, loc, extra, sourceId));
    }

    /** The oldest record, or null when none is waiting. */
    public static synchronized String takeRecord() {
        String r = records.pollFirst();
        // Only a successful take counts toward the taken figure in the hrc suffix.
        if (r != null) taken++;
        return r;
    }

    /** Once per service run: "&hrc=<records waiting>|<records taken>", null afterwards. */
    public static synchronized String consumeParamSuffix() {
        // Example: 3 records waiting after 2 were taken gives "&hrc=3|2". Every later call returns
        // null until flushAll.
        if (suffixSent) return null;
        suffixSent = true;
        return "&hrc=" + records.size() + "|" + taken;
    }

    /** Drops what is cached when the service stops. */
    public static synchronized void flushAll() {
        records.clear();
        lastGps = null;
        lastNet = null;
        taken = 0;
        // Clearing suffixSent lets the next service run report its counts again.
        suffixSent = false;
    }

    /** Records leave with location requests; here only the cap is enforced. */
    public synchronized void uploadIfEnabled() {
        while (records.size() > MAX_RECORDS) records.pollFirst();
    }
}
