package jalvadex.location;

import android.location.Location;

import jalvadex.cell.CellRecord;

/**
 * Process-wide last known state, kept in static fields with no locking. Readers on the upload
 * thread see whatever was set last, possibly null.
 */
public class LocationState {
    private static Location location;
    private static String extraInfo;

    public static Location getLocation() {
        return location;
    }

    public static String getExtraInfo() {
        return extraInfo;
    }

    public static void setTimestamp(long time) {
        timestamp = time;
    }

    public static void setLocation(Location loc) {
        location = loc;
    }

    public static void setExtraInfo(String info) {
        extraInfo = info;
    }

    public static long getTimestamp() {
        return timestamp;
    }

    private static long timestamp;

    public static void setEngine(CellRecord engine) {
        LocationState.engine = engine;
    }

    public static void setSourceId(String sourceId) {
        LocationState.sourceId = sourceId;
    }

    public static CellRecord getEngine() {
        return engine;
    }

    public static String getSourceId() {
        return sourceId;
    }

    private static CellRecord engine;
    private static String sourceId;
}
