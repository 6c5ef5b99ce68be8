/*
 * Wraps Android's LocationManager for one client. The constructor picks providers from the option,
 * and start subscribes them on the given looper. Each fix passes through deliver, which converts
 * it with toBDLocation and hands it to the callback. requestLocation and requestFastLocation read
 * the providers' cached fixes instead of waiting for new ones. stop is final: once it is called,
 * start does nothing, so a stopped engine must be replaced to resume.
 */
package jalvadex.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jalvadex.client.LocationClientOption;
import jalvadex.net.RegionChecker;

/**
 * The client's in-process location engine: reads the device's own fixes from Android's
 * LocationManager (GPS and network providers, as the option's mode allows) and hands each to the
 * callback as a BDLocation, code 61 for GPS and 161 for network, in the option's coordinate type
 * (inside China GCJ-02 or BD-09 from the WGS-84 fix; elsewhere the fix stays WGS-84). A scan
 * interval below 1000 ms asks for one fix: updates end after the first.
 */
public class LocationEngine {

    public interface EngineCallback {
        void onEngineLocation(BDLocation location);
    }

    private final Context context;
    private final LocationClientOption option;
    private final EngineCallback callback;
    private final Looper looper;
    private final LocationManager manager;
    private final List<String> providers = new ArrayList<>();
    private boolean fastLocation;
    private volatile boolean running;
    /**
     * Set by stop and never cleared, which blocks any restart.
     */
    private boolean ended;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
            // With a scan interval under 1000 ms, the first fix from any provider ends updates
            // from all providers.
            if (option.scanInterval < 1000) stop();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** looper: where updates arrive; null means the main looper. */
    public LocationEngine(Context context, LocationClientOption option, EngineCallback callback, Looper looper) {
        // Prefers the application context, falling back to the given one when that is null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.option = option == null ? new LocationClientOption() : option;
        this.callback = callback;
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        int mode = this.option.getSensorMode();
        // GPS is used only when the option enables it and the mode is neither battery saving nor
        // fuzzy. Network is used in every mode except device sensors. For example, device sensors
        // with GPS disabled leaves no provider, so start subscribes nothing.
        if (this.option.isGpsEnabled() && mode != LocationClientOption.BATTERY_SAVING
                && mode != LocationClientOption.FUZZY_LOCATING) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != LocationClientOption.DEVICE_SENSORS) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
    }

    /** Starts updates from each provider, every scan interval (at least 1 s); not after stop. */
    public synchronized void start() {
        if (running || ended || manager == null) return;
        running = true;
        // Example: an interval of 500 ms still asks for updates every 1000 ms, and the listener
        // then stops after the first fix.
        long minTime = Math.max(option.scanInterval, 1000);
        for (String provider : providers) {
            try {
                // A provider the device lacks is skipped. A minimum distance of 0 means updates
                // are not filtered by movement.
                if (manager.getProvider(provider) != null) {
                    manager.requestLocationUpdates(provider, minTime, 0f, listener, looper);
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission or no such provider: that provider gives nothing.
            }
        }
    }

    public synchronized void stop() {
        // Also called from the listener on the looper thread. Errors from removeUpdates are
        // ignored, so stop always leaves the engine ended.
        running = false;
        ended = true;
        if (manager != null) {
            try {
                manager.removeUpdates(listener);
            } catch (Exception ignored) {
            }
        }
    }

    /** Delivers the newest fix the device already holds, if any. */
    public void requestLocation() {
        // Picks the most recent cached fix across providers by its time; nothing is delivered when
        // no provider holds one.
        Location best = null;
        for (Location l : lastKnown()) {
            if (best == null || l.getTime() > best.getTime()) best = l;
        }
        if (best != null) deliver(best);
    }

    /** The first fix favours accuracy: requestFastLocation then gives the most accurate one held. */
    public void enableFastLocation() {
        fastLocation = true;
    }

    public void requestFastLocation() {
        // Until enableFastLocation is called, this falls back to the newest fix.
        if (!fastLocation) {
            requestLocation();
            return;
        }
        Location best = null;
        for (Location l : lastKnown()) {
            // Fixes with accuracy beat those without, and fewer metres win; for example, GPS at 8
            // m beats network at 40 m. If none has accuracy, the first provider's fix is kept.
            if (best == null || (l.hasAccuracy() && (!best.hasAccuracy() || l.getAccuracy() < best.getAccuracy()))) {
                best = l;
            }
        }
        if (best != null) deliver(best);
    }

    /**
     * Providers are tried in constructor order, GPS first. A provider denied by permission or
     * unknown to the device contributes nothing.
     */
    private List<Location> lastKnown() {
        List<Location> list = new ArrayList<>();
        if (manager == null) return list;
        for (String provider : providers) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null) list.add(l);
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return list;
    }

    private void deliver(Location location) {
        // A fix that fails conversion is dropped without notice.
        if (location == null || callback == null) return;
        BDLocation result = toBDLocation(location, option.getCoordType());
        if (result != null) callback.onEngineLocation(result);
    }

    /** The fix as the SDK's result JSON (the form GpsManager writes), read back as a BDLocation. */
    static BDLocation toBDLocation(Location location, String coordType) {
        double lng = location.getLongitude();
        double lat = location.getLatitude();
        String type = "wgs84";
        // Conversion happens only inside China, as RegionChecker judges it, and only when wgs84
        // was not requested. The fix goes through the gps2gcj step, and for bd09ll through a
        // second step applied to that output. Outside China the type stays wgs84 whatever was
        // requested.
        if (RegionChecker.getInstance().isInChina(lng, lat) && !"wgs84".equals(coordType)) {
            double[] p = Jni.OooO00o(lng, lat, "gps2gcj");
            type = "gcj02";
            if ("bd09ll".equals(coordType)) {
                p = Jni.OooO00o(p[0], p[1], "bd09ll");
                type = "bd09ll";
            }
            lng = p[0];
            lat = p[1];
        }
        // Code 61 is used only for fixes from the GPS provider; every other provider, cached or
        // live, reports 161.
        boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        try {
            JSONObject point = new JSONObject();
            // Coordinates are written as strings, longitude under x and latitude under y.
            point.put("x", String.valueOf(lng));
            point.put("y", String.valueOf(lat));
            JSONObject content = new JSONObject();
            content.put("point", point);
            // A missing accuracy becomes a 10 m radius, and a missing bearing or speed becomes -1.
            // Speed is turned from m/s into km/h, so 5 m/s becomes 18.
            content.put("radius", location.hasAccuracy() ? location.getAccuracy() : 10);
            content.put("d", location.hasBearing() ? location.getBearing() : -1);
            content.put("s", location.hasSpeed() ? location.getSpeed() * 3.6 : -1);
            if (location.hasAltitude()) content.put("h", location.getAltitude());
            JSONObject result = new JSONObject();
            // The fix's own timestamp is formatted in the device's default time zone.
            result.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new Date(location.getTime())));
            result.put("error", gps ? "61" : "161");
            JSONObject root = new JSONObject();
            root.put("result", result);
            root.put("content", content);
            BDLocation bd = new BDLocation(root.toString());
            // The type is set after parsing, so the result carries the coordinate system actually
            // applied above.
            bd.setCoorType(type);
            return bd;
        } catch (Exception e) {
            return null;
        }
    }
}
