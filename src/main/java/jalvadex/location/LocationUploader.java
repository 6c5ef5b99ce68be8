/*
 * Singleton holding the most recent fix and a running count, both updated under its lock and reset
 * by stop.
 */
package jalvadex.location;

import android.location.Location;

/**
 * Keeps the track of GPS fixes that LocUploadManager hands over (message 1): the last fix and how
 * many arrived since start, for the reports that go out with location requests.
 */
public final class LocationUploader {
    private static LocationUploader instance;

    private Location last;
    private int count;

    public static synchronized LocationUploader getInstance() {
        if (instance == null) instance = new LocationUploader();
        return instance;
    }

    public synchronized void onLocationChanged(Location location) {
        if (location == null) return;
        // Stores a copy, so a caller changing its Location later does not alter the stored one.
        // Null fixes are neither stored nor counted.
        last = new Location(location);
        count++;
    }

    public synchronized Location getLastLocation() {
        return last;
    }

    public synchronized int getCount() {
        return count;
    }

    /**
     * After stop, getLastLocation returns null and the count restarts from 0.
     */
    public synchronized void stop() {
        last = null;
        count = 0;
    }
}
