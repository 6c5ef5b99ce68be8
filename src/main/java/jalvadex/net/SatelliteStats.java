/*
 * Reads a list of satellite entries, each a List<Float>, without changing it. Every method skips
 * entries whose size isn't six, so short rows never count and never affect the C/N0 extremes. The
 * four kind counters share countKind, which compares index 5 with a float code by exact equality.
 */
package jalvadex.net;

import java.util.List;

/**
 * Counts over GpsManager's satellite entries: azimuth, elevation, C/N0, used flag (1 or 0), svid,
 * constellation code (1 GPS, 2 Beidou, 3 Glonass, 4 the fourth kind GpsManager records).
 */
public final class SatelliteStats {
    private SatelliteStats() {
    }

    private static int countKind(List<? extends List<Float>> sats, float kind) {
        int n = 0;
        for (List<Float> s : sats) {
            if (s.size() == 6 && s.get(5) == kind) n++;
        }
        return n;
    }

    public static int getGpsCount(List<? extends List<Float>> sats) {
        return countKind(sats, 1f);
    }

    public static int getBeidouCount(List<? extends List<Float>> sats) {
        return countKind(sats, 2f);
    }

    public static int getGlonassCount(List<? extends List<Float>> sats) {
        return countKind(sats, 3f);
    }

    public static int getSbasCount(List<? extends List<Float>> sats) {
        return countKind(sats, 4f);
    }

    public static int getAllCount(List<? extends List<Float>> sats) {
        int n = 0;
        for (List<Float> s : sats) {
            if (s.size() == 6) n++;
        }
        return n;
    }

    public static int getAllUsedCount(List<? extends List<Float>> sats) {
        int n = 0;
        for (List<Float> s : sats) {
            // An entry counts as used when index 3 is at least 1, so 1.0 counts and 0.0 doesn't.
            if (s.size() == 6 && s.get(3) >= 1f) n++;
        }
        return n;
    }

    /** Highest C/N0 as an int, 0 without entries. */
    public static int getMaxSnr(List<? extends List<Float>> sats) {
        // Because max starts at 0, all-zero or negative C/N0 values also give 0; the cast
        // truncates, so 37.8 becomes 37.
        float max = 0f;
        for (List<Float> s : sats) {
            if (s.size() == 6 && s.get(2) > max) max = s.get(2);
        }
        return (int) max;
    }

    /** Lowest C/N0 as an int, 0 without entries. */
    public static int getMinSnr(List<? extends List<Float>> sats) {
        float min = Float.MAX_VALUE;
        for (List<Float> s : sats) {
            if (s.size() == 6 && s.get(2) < min) min = s.get(2);
        }
        // Float.MAX_VALUE survives only when no six-value entry was seen, and that case maps to 0;
        // otherwise the cast truncates, so 12.9 becomes 12.
        return min == Float.MAX_VALUE ? 0 : (int) min;
    }
}
