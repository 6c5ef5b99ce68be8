/*
 * Starts a LocationClient configured the same way in every test, feeds positions into
 * Robolectric's shadow LocationManager, and collects what the client's callback reports. setUp
 * grants both location permissions, enables location and the GPS and network providers, and marks
 * privacy as agreed before any client exists. Each test first waits for the client to register a
 * GPS listener, since a location simulated earlier would reach nobody, then simulates a fix and
 * waits for the callback. The tests cover the reported fields, the removal of listeners by stop,
 * and starting through the bound service instead of startInternal.
 */
package jalvadex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.f;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import jalvadex.location.LocationSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Locate me: the client answers with the device's own position (the host's LocationManager). */
@RunWith(RobolectricTestRunner.class)
public class LocateMeTest {
    /**
     * Shadow of the platform LocationManager, used to switch providers, inspect registered
     * listeners and inject fixes.
     */
    private ShadowLocationManager host;
    /**
     * Every location passed to the callback, in arrival order; JUnit creates a new test instance
     * and so a new list for each test.
     */
    private final List<BDLocation> received = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        host = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        host.setLocationEnabled(true);
        host.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        host.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Set in setUp because clients are only built later, inside the tests.
        LocationSdk.setAgreedPrivacy(true);
    }

    /** As com.yt.mylibrary.utils.BaiduMap.start does. */
    private LocationClient startAsBaiduMap() throws Exception {
        LocationClient client = configureAsBaiduMap();
        client.startInternal();
        return client;
    }

    private LocationClient configureAsBaiduMap() throws Exception {
        LocationClient client = new LocationClient(RuntimeEnvironment.getApplication());
        client.registerLocationCallback(new LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                received.add(location);
            }
        });
        // Options are set before setLocOption; the tests assert the bd09ll coordinate type
        // requested here.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoordType("bd09ll");
        option.setFirstLocPriority(LocationClientOption.FirstLocPriority.SPEED_IN_FIRST_LOC);
        option.setScanInterval(1000);
        option.setOpenGps(true);
        option.setNeedSensors(true);
        option.setIgnoreKillProcess(false);
        option.setAutoNotify(false);
        option.setMaxInterval(300000);
        option.setMockGnss(false);
        option.setNeedDeviceCache(true);
        client.setLocOption(option);
        return client;
    }

    /**
     * Builds a GPS fix with 8 m accuracy, carrying both the wall-clock time passed in and an
     * elapsed-realtime stamp.
     */
    private static Location fix(double lat, double lng, long time) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(8f);
        l.setTime(time);
        l.setElapsedRealtimeNanos(System.nanoTime());
        return l;
    }

    /**
     * Alternates advancing the main looper by 20 ms and sleeping 10 ms, for up to 1000 rounds, so
     * both background work and work posted to the main thread move forward. On timeout it returns
     * without failing and leaves the assertions to report it.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // One final idle runs anything posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locateMeAnswersWithTheDevicePositionAndItsTime() throws Exception {
        startAsBaiduMap();
        waitFor(() -> !host.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        // A fixed time, so the expected time string can be formatted from the same value.
        long time = 1765700000000L;
        host.simulateLocation(fix(31.2304, 121.4737, time));
        waitFor(() -> !received.isEmpty());

        assertFalse(received.isEmpty());
        BDLocation loc = received.get(0);
        // The same type code is used in the service test to pick the device fix out of the
        // reports.
        assertEquals(61, loc.getLocType());
        assertEquals("bd09ll", loc.getCoorType());
        // BD-09 lies within about a kilometre of the WGS-84 fix
        assertEquals(31.2304, loc.getLatitude(), 0.01);
        assertEquals(121.4737, loc.getLongitude(), 0.02);
        assertEquals(8f, loc.getRadius(), 0.001);
        // The expected string is formatted from the same milliseconds in the default time zone, so
        // the check holds wherever the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time)),
                loc.getTime());
    }

    @Test
    public void stopEndsTheUpdates() throws Exception {
        LocationClient client = startAsBaiduMap();
        waitFor(() -> !host.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        host.simulateLocation(fix(39.9042, 116.4074, 1765700000000L));
        waitFor(() -> !received.isEmpty());
        // Exactly one report, so the count after stop shows that nothing more arrived.
        assertEquals(1, received.size());

        client.stop();
        shadowOf(Looper.getMainLooper()).idle();
        // Listeners for every provider must be gone, not only the GPS one.
        assertTrue(host.getLocationUpdateListeners().isEmpty());
        host.simulateLocation(fix(39.9100, 116.4100, 1765700005000L));
        // This waits out the full timeout because the condition should never become true; the next
        // assertion confirms there was no second report.
        waitFor(() -> received.size() > 1);
        assertEquals(1, received.size());
    }

    @Test
    public void locateMeThroughTheLocationService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What Android does on bindService: the SDK's service runs and hands out its binder.
        f service = Robolectric.buildService(f.class).create().get();
        // Registering the binder of the service built above lets the client's bindService connect
        // to it inside Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, f.class),
                service.onBind(new Intent(app, f.class)));
        LocationClient client = configureAsBaiduMap();
        // start3 takes the service path instead of startInternal.
        client.start3();
        waitFor(() -> !host.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        host.simulateLocation(fix(31.2304, 121.4737, System.currentTimeMillis()));
        // Other reports may come first on this path, so the wait looks for one carrying the device
        // type code.
        waitFor(() -> received.stream().anyMatch(l -> l.getLocType() == 61));

        BDLocation loc = received.stream().filter(l -> l.getLocType() == 61).findFirst().get();
        assertEquals("bd09ll", loc.getCoorType());
        assertEquals(31.2304, loc.getLatitude(), 0.01);
        assertEquals(121.4737, loc.getLongitude(), 0.02);
        // Stopped and destroyed at the end so the listeners and the service are released.
        client.stop();
        service.onDestroy();
    }
}
