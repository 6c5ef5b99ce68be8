/*
 * Tracks the device's satellite position by registering GPS, passive-provider, satellite-status
 * and optional NMEA and navigation-message listeners with the platform LocationManager, then
 * turning their callbacks into location records for the rest of the package. Listener callbacks
 * post Messages to a MessageHandler, which calls handleLocation, reportLocation or
 * handleNmeaSentence on the thread whose Looper created it. Satellite callbacks refill
 * per-constellation lists of six-float records and static counters, which formatLocation and
 * getSatelliteCountParams read. Parsed NMEA state feeds checkMockLevel, which decides whether a
 * fix is dispatched as a normal or a mock location. initialize must run before startGps, and
 * stopGps or destroy undo the registrations.
 */
package jalvadex.cell;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import jalvadex.location.ClockState;
import jalvadex.location.LocationCache;
import jalvadex.location.LocationCache2;
import jalvadex.location.LocationController;
import jalvadex.location.LocationState;
import jalvadex.location.LocUploadManager;
import jalvadex.net.LocationUtils;
import jalvadex.net.RegionChecker;
import jalvadex.net.SatelliteStats;

/**
 * Single shared instance obtained through getInstance. Most state is instance fields written from
 * listener callbacks and the handler, while the satellite counters are static so that the static
 * formatting methods can read them.
 */
public class GpsManager {

    private static GpsManager instance;
    private Context context;
    private LocationManager locationManager = null;
    private GpsLocationListener gpsLocationListener = null;
    private PassiveLocationListener passiveLocationListener = null;

    /**
     * Set once in the constructor from whether android.location.GnssStatus loads. It chooses
     * between the GnssStatus callback and the older GpsStatus listener in startGps, and guards the
     * API 24 unregister calls.
     */
    private boolean gnssSupported = false;
    @TargetApi(24)
    private GnssStatusCallback gnssStatusCallback;

    private GpsStatusListener gpsStatusListener = null;

    /**
     * Latest fix handled by handleLocation. Its time is overwritten with the wall clock, which the
     * 60-second window in getRecentLocation relies on; it becomes null when a null location is
     * posted.
     */
    private Location lastLocation;

    /**
     * Satellites used in the last fix, written by both status paths and read by the static
     * formatters. It is public and static, so every caller sees the same value.
     */
    public static int usedSatelliteCount = 0;

    private boolean speedValid = false;

    private GpsStatus.NmeaListener nmeaListener = null;

    @TargetApi(24)
    private OnNmeaMessageListener nmeaMessageListener = null;

    private long lastPassiveTime = 0;
    /**
     * Set together with lastPassiveTime when the GPS provider reports TEMPORARILY_UNAVAILABLE;
     * isGpsValid treats the fix as valid for 3 seconds after that.
     */
    private boolean providerUnavailable = false;
    /**
     * True only after startGps completes its second try block. It guards against double
     * registration and makes the older status listener ignore updates after a stop.
     */
    private boolean gpsRunning = false;
    private String locationString = null;
    /**
     * Set by each GPS fix and cleared by stop, provider-disabled and status events; isGpsValid
     * returns it when no earlier rule decides.
     */
    private boolean gpsFixed = false;
    private long lastLocationTime = 0;
    private long lastFixTime = 0;
    private double speedHint = -1;
    private double lastSpeed = 0, lastSpeedTime = 0;
    /**
     * Milliseconds between consecutive GPS callbacks; the first callback only seeds lastFixMillis.
     */
    private long fixInterval = 0;
    private long lastFixMillis = 0;
    /**
     * Fix time in seconds of the last GPS callback, passed along with navigation messages. It is
     * zero before the first fix, and the navigation callback then uses the current time instead.
     */
    private long navMessageTime = 0;
    private MessageHandler handler = null;
    private GpsStatus gpsStatus;
    private long gnssStartTime = 0;

    /**
     * Used-satellite counts per list, reset to zero on stop events and written into the ll_sn
     * field by formatLocation.
     */
    private static int gpsUsedSatelliteCount = 0, beidouCount = 0, glonassCount = 0, sbasCount = 0;
    private static int totalSatelliteCount = 0;

    private static double snr = 100;

    /**
     * Wall-clock time of the last satellite status callback.
     */
    private long satelliteStatusTime = 0;

    @TargetApi(24)
    private GnssMeasurementCallback gnssMeasurementCallback = null;
    @TargetApi(24)
    private GnssNavigationCallback gnssNavigationCallback = null;

    /**
     * Rebuilt on each satellite update from the per-constellation lists: used GPS records, used
     * records of all four lists, and every record regardless of use.
     */
    private ArrayList<ArrayList<Float>> gpsSatellites = new ArrayList<ArrayList<Float>>();
    private ArrayList<ArrayList<Float>> allSatellites = new ArrayList<ArrayList<Float>>();
    private ArrayList<ArrayList<Float>> unfilteredSatellites = new ArrayList<ArrayList<Float>>();

    /**
     * Per-constellation lists refilled from scratch on each status update. Each entry holds six
     * floats: azimuth, elevation, signal strength, used flag (1 or 0), satellite id and a type
     * code from 1 to 4. By how they are filled, sbasSatelliteList receives type 2 records and
     * beidouSatelliteList receives type 4 records.
     */
    private ArrayList<ArrayList<Float>> gpsSatelliteList = new ArrayList<ArrayList<Float>>();
    private ArrayList<ArrayList<Float>> sbasSatelliteList = new ArrayList<ArrayList<Float>>();
    private ArrayList<ArrayList<Float>> glonassSatelliteList = new ArrayList<ArrayList<Float>>();
    private ArrayList<ArrayList<Float>> beidouSatelliteList = new ArrayList<ArrayList<Float>>();

    /**
     * Pipe-joined statistics built by updateSatelliteSummary, or null when the last update had no
     * satellites. getGnssFlag reports it only while satelliteSummaryTime is under 3 seconds old.
     */
    private String satelliteSummary = null;
    private long satelliteSummaryTime = 0;

    private ArrayList<Integer> satelliteIds = new ArrayList<Integer>();

    private String nmeaSentence = null;

    private String nmeaCache = null;
    private long nmeaTime = 0;
    /**
     * locationCallbackTime is stamped by each GPS callback and bdLocationTime by each parsed NMEA
     * sentence, and checkMockLevel compares the two. bdLocation holds the coordinates parsed from
     * the last GGA or RMC sentence, or null when that sentence had none.
     */
    private long locationCallbackTime = -1;
    private long bdLocationTime = -1;
    private BDLocation bdLocation;

    /**
     * Validity from the last NMEA sentence: RMC status A or V, or a GGA fix quality other than 0.
     * parseError records a coordinate that failed to parse.
     */
    private boolean rmcValid = false;
    private boolean parseError = false;
    private long nmeaPrefixTime = 0;

    private String manufacturer = null;
    private long handlerPostTime = 0;

    /**
     * Appended by formatLocation as ll_fake; the GNSS stop callback resets them to -1 and null.
     */
    private static int fakeLocationType = -1;
    private static Location fakeLocation 	= null;

    /**
     * Any value below -0.01 makes formatLocation omit ll_bp, and setGpsFixed resets it to -1.
     */
    private static float pressure = -1f;

    /**
     * Satellite strings rebuilt by each status update: used GPS records only in the first, and all
     * records of the four lists in the second.
     */
    public static String gpsSatelliteInfo = "";
    public static String satelliteInfo = "";

    private StringBuilder builder = new StringBuilder();

    /**
     * Time of the last satellite counter update; getSatelliteCountParams reports counts only
     * within 3 seconds of it.
     */
    private static long satelliteUpdateTime = 0;
    private static String extraSuffix;

    /**
     * Stamped when the passive listener posts a location.
     */
    public long lastHandlerLocationTime = 0;

    /**
     * Serialises records as azimuth;elevation;signal;used;id;type and joins records with |. The
     * first three values keep one decimal and the rest none, so [120, 45, 38.46, 1, 12, 1] becomes
     * 120.0;45.0;38.5;1;12;1. Records without exactly six values are skipped, and the first flag
     * keeps a separator from leading the string. String.format here uses the default locale, so
     * the decimal separator follows the device settings.
     */
    private String formatSatellites(ArrayList<ArrayList<Float>> satellites) {
        StringBuilder builder = new StringBuilder();

        if (satellites.size() == 0)
            return builder.toString();

        boolean first = true;

        for (ArrayList<Float> satellite : satellites) {

            if (satellite.size() != 6) { continue; }

            if (first) { first = false; } else { builder.append("|"); }

            builder.append(String.format("%.1f;", satellite.get(0)));
            builder.append(String.format("%.1f;", satellite.get(1)));
            builder.append(String.format("%.1f;", satellite.get(2)));
            builder.append(String.format("%.0f;", satellite.get(3)));
            builder.append(String.format("%.0f;", satellite.get(4)));
            builder.append(String.format("%.0f", satellite.get(5)));

        }

        return builder.toString();
    }

    /**
     * Builds a URL-style parameter string from a fix and the static satellite counters. Speed is
     * converted from m/s to km/h, so 10 m/s gives 36.0. A missing speed, bearing or accuracy
     * becomes -1, and a missing altitude becomes 555. Longitude comes before latitude in ll, and
     * Locale.CHINA keeps the decimal point a dot. Returns null only for a null location.
     */
    public static String formatLocation(Location location)
    {
        if (location == null)
            return null;

        float speed = (float)(location.getSpeed() * 3.6);
        float bearing = location.hasBearing() ? location.getBearing() : -1;

        speed = location.hasSpeed() ? speed : -1;
        int accuracy = (int)(location.hasAccuracy() ? location.getAccuracy() : -1);

        double altitude = 555;
        if (location.hasAltitude()) {
            altitude = location.getAltitude();
        }

        String s;

        // A pressure below -0.01, including the reset value -1, selects the format without the
        // ll_bp field.
        if (pressure < -0.01f) {

            s = String.format(Locale.CHINA, "&ll=%.5f|%.5f&s=%.1f&d=%.1f&ll_r=%d&ll_n=%d&ll_h=%.2f&ll_t=%d&ll_sn=%d|%d|%d|%d|%d&ll_snr=%.1f",
                    location.getLongitude(), location.getLatitude(), speed, bearing, accuracy, usedSatelliteCount, altitude,
                    location.getTime()/1000L, usedSatelliteCount, gpsUsedSatelliteCount, glonassCount, beidouCount, sbasCount, snr);

        } else {

            s = String.format(Locale.CHINA, "&ll=%.5f|%.5f&s=%.1f&d=%.1f&ll_r=%d&ll_n=%d&ll_h=%.2f&ll_t=%d&ll_sn=%d|%d|%d|%d|%d&ll_snr=%.1f&ll_bp=%.2f",
                    location.getLongitude(), location.getLatitude(), speed, bearing, accuracy, usedSatelliteCount, altitude,
                    location.getTime()/1000L, usedSatelliteCount, gpsUsedSatelliteCount, glonassCount, beidouCount, sbasCount, snr, pressure);

        }

        // Type 2 with a stored location appends the type, longitude, latitude and time in seconds;
        // any other type appends only the type, for example &ll_fake=-1.
        try {
            if (fakeLocationType == 2 && fakeLocation != null) {
                s += String.format(Locale.CHINA, "&ll_fake=%d|%.5f|%.5f|%d", fakeLocationType, fakeLocation.getLongitude(), fakeLocation.getLatitude(), (fakeLocation.getTime() / 1000L));
            } else {
                s += "&ll_fake="+fakeLocationType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;

    }

    /**
     * Appends the static extraSuffix to a non-null result; a null location still yields null.
     */
    public static String formatLocationWithSuffix(Location location) {
        String result = formatLocation(location);

        return result != null ? result + extraSuffix : result;
    }

    /**
     * Tags a non-null result with &g_tp=0; a null location still yields null.
     */
    public static String formatLocationWithType(Location location) {
        String result = formatLocation(location);

        return result != null ? result + "&g_tp=0" : result;
    }

    /**
     * Concatenates filtered copies of the chosen lists in the order gps, sbas, glonass, beidou.
     * Passing -1 for minSnr disables the signal filter, and onlyUsed keeps only records whose used
     * flag is at least 1.
     */
    private ArrayList<ArrayList<Float>> collectSatellites(boolean includeGps, boolean includeSbas, boolean includeGlonass, boolean includeBeidou, boolean onlyUsed, float minSnr) {

        ArrayList<ArrayList<Float>> result = new ArrayList<ArrayList<Float>>();

        if (includeGps) { result.addAll(filterSatellites(gpsSatelliteList, onlyUsed, minSnr)); }
        if (includeSbas) { result.addAll(filterSatellites(sbasSatelliteList, onlyUsed, minSnr)); }
        if (includeGlonass) { result.addAll(filterSatellites(glonassSatelliteList, onlyUsed, minSnr)); }
        if (includeBeidou) { result.addAll(filterSatellites(beidouSatelliteList, onlyUsed, minSnr)); }

        return result;

    }

    /**
     * Returns a new list that refers to the kept records. A list with more than 40 entries yields
     * an empty result, as does an empty list. A record passes when onlyUsed is false or its used
     * flag is at least 1, and when minSnr is not positive or its signal is at least minSnr. With
     * minSnr 20, a record at 18.5 is dropped and one at 20.0 is kept.
     */
    private ArrayList<ArrayList<Float>> filterSatellites(ArrayList<ArrayList<Float>> satellites, boolean onlyUsed, float minSnr) {

        ArrayList<ArrayList<Float>> result = new ArrayList<ArrayList<Float>>();

        if (satellites.size() > 40)
            return result;

        if (satellites.size() == 0)
            return result;

        for (ArrayList<Float> satellite : satellites) {

            if (satellite.size() != 6) { continue; }

            float used = satellite.get(3);
            float snr = satellite.get(2);

            if (!onlyUsed || !(used < 1)) {

                if (!(minSnr > 0) || !(snr < minSnr)) {
                    result.add(satellite);
                }

            }

        }

        return result;

    }

    /**
     * Lazily creates the single instance; synchronized so that two first callers cannot create two
     * managers. The private constructor only probes platform support, so initialize still has to
     * be called.
     */
    public static synchronized GpsManager getInstance() {

        if (instance == null) {
            instance = new GpsManager();
        }

        return instance;

    }

    /**
     * Used on API 24 and above, and registered only when fine location permission is granted; the
     * platform calls it with GnssStatus snapshots.
     */
    @TargetApi(24)
    private class GnssStatusCallback extends GnssStatus.Callback {

        @Override
        public void onFirstFix(int ttff) {
        }

        @Override
        public void onStarted() {

        }

        /**
         * When the GNSS engine stops, posts a null location, which clears lastLocation through the
         * handler subject to the 3-second throttle. It also clears the fix flag and pressure, and
         * zeroes the used counters and the fake-location state.
         */
        @Override
        public void onStopped() {
            sendLocationMessage(null);
            setGpsFixed(false);
            usedSatelliteCount = 0;
            gpsUsedSatelliteCount = 0;
            glonassCount = 0;
            beidouCount = 0;
            sbasCount = 0;
            fakeLocationType = -1;
            fakeLocation = null;
        }

        /**
         * Rebuilds every satellite list from the snapshot, and ignores updates once destroy has
         * set locationManager to null. A constellation other than the four handled builds a
         * five-value record that is never stored, though it still counts toward totalSatellites
         * and, if used, toward usedCount.
         */
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {

            if (locationManager == null)
                return;

            satelliteStatusTime = System.currentTimeMillis();
            int satellites = status.getSatelliteCount();

            gpsSatelliteList.clear();
            sbasSatelliteList.clear();
            glonassSatelliteList.clear();
            beidouSatelliteList.clear();

            int usedCount = 0;
            int usedGpsCount = 0;
            int totalSatellites = 0;

            for (int i = 0; i < satellites; i++) {

                totalSatellites++;

                int svid = 0;

                ArrayList<Float> satellite = new ArrayList<Float>();

                int constellation = status.getConstellationType(i);

                satellite.add(status.getAzimuthDegrees(i));
                satellite.add(status.getElevationDegrees(i));
                satellite.add(status.getCn0DbHz(i));

                if (status.usedInFix(i)) {
                    usedCount++;
                    satellite.add(1f);

                    if (constellation == GnssStatus.CONSTELLATION_GPS)
                        usedGpsCount++;
                } else {
                    satellite.add(0f);
                }

                svid = status.getSvid(i);
                satellite.add((float)svid);

                //GPS
                if (constellation == GnssStatus.CONSTELLATION_GPS) {
                    satellite.add(1f);
                    gpsSatelliteList.add(satellite);
                } else if (constellation == GnssStatus.CONSTELLATION_BEIDOU) {
                    //Beidou
                    satellite.add(2f);
                    sbasSatelliteList.add(satellite);
                } else if (constellation == GnssStatus.CONSTELLATION_GLONASS) {
                    //Glonass
                    satellite.add(3f);
                    glonassSatelliteList.add(satellite);
                } else if (constellation == GnssStatus.CONSTELLATION_GALILEO) {
                    //Galileo
                    satellite.add(4f);
                    beidouSatelliteList.add(satellite);
                }

            }

            // Combined list used only to build the summary.
            ArrayList<ArrayList<Float>> satelliteList = new ArrayList<ArrayList<Float>>();

            satelliteList.addAll(gpsSatelliteList);
            satelliteList.addAll(sbasSatelliteList);
            satelliteList.addAll(glonassSatelliteList);
            satelliteList.addAll(beidouSatelliteList);

            updateSatelliteSummary(satelliteList);

            // The derived lists and strings are built from the freshly filled per-constellation
            // lists, so those lists must be complete before these calls.
            gpsSatellites = collectSatellites(true, false, false, false, true, -1);
            gpsSatelliteInfo = formatSatellites(gpsSatellites);

            allSatellites = collectSatellites(true, true, true, true, true, -1);
            unfilteredSatellites = collectSatellites(true, true, true, true, false, -1);
            satelliteInfo = formatSatellites(unfilteredSatellites);

            // Unlike the older listener path, counts are written unconditionally, so a snapshot
            // with no used satellites sets usedSatelliteCount to 0 at once. glonassCount,
            // beidouCount and sbasCount count the used records in the lists of those names.
            usedSatelliteCount = usedCount;
            gpsUsedSatelliteCount = usedGpsCount;
            totalSatelliteCount = totalSatellites;
            satelliteUpdateTime = System.currentTimeMillis();
            glonassCount = filterSatellites(glonassSatelliteList, true, -1).size();
            beidouCount = filterSatellites(beidouSatelliteList, true, -1).size();
            sbasCount = filterSatellites(sbasSatelliteList, true, -1).size();
        }

    }

    /**
     * Forwards each sentence to the handler as what=5, so that parsing runs on the handler thread.
     */
    private class GpsNmeaListener implements GpsStatus.NmeaListener {

        @Override
        public void onNmeaReceived(long timestamp, String nmea) {

            if (handler != null) {
                Message msg = handler.obtainMessage(5, nmea);
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Older status path, used when GnssStatus is unavailable. It reads satellites through
     * LocationManager.getGpsStatus and reuses the gpsStatus object after the first call.
     */
    private class GpsStatusListener implements GpsStatus.Listener {

        /**
         * Time of the last accepted change to usedSatelliteCount.
         */
        private long lastStatusTime = 0;

        @Override
        public void onGpsStatusChanged(int event) {

            if (locationManager == null)
                return;

            switch (event) {

                case GpsStatus.GPS_EVENT_STARTED:
                    break;

                // Same reset as the GNSS stop callback, except that the fake-location state is
                // left as it is.
                case GpsStatus.GPS_EVENT_STOPPED:
                    sendLocationMessage(null);
                    setGpsFixed(false);
                    usedSatelliteCount = 0;
                    gpsUsedSatelliteCount = 0;
                    glonassCount = 0;
                    beidouCount = 0;
                    sbasCount = 0;
                    break;

                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:

                    // Status events that arrive before startGps finishes or after stopGps are
                    // ignored.
                    if (!gpsRunning) { return; }

                    try {

                        if (gpsStatus == null) {
                            gpsStatus = locationManager.getGpsStatus(null);
                        } else {
                            locationManager.getGpsStatus(gpsStatus);
                        }

                        Iterator<GpsSatellite> satellites = gpsStatus.getSatellites().iterator();

                        int usedCount = 0;
                        int usedGpsCount = 0;
                        satelliteStatusTime = System.currentTimeMillis();
                        gpsSatelliteList.clear();
                        sbasSatelliteList.clear();
                        beidouSatelliteList.clear();
                        glonassSatelliteList.clear();

                        while (satellites.hasNext()) {

                            GpsSatellite satellite = satellites.next();

                            ArrayList<Float> satelliteInfo = new ArrayList<Float>();

                            // Without a constellation field, the id range chooses the list: 1-32
                            // gives type 1, 201-235 type 2, 65-96 type 3, and 301-336 type 4. An
                            // id such as 150 builds a five-value record that is dropped, though a
                            // used one still counts in usedCount.
                            int svid = satellite.getPrn();

                            satelliteInfo.add(satellite.getAzimuth());
                            satelliteInfo.add(satellite.getElevation());
                            satelliteInfo.add(satellite.getSnr());

                            if (satellite.usedInFix()) {
                                usedCount++;
                                satelliteInfo.add(1f);

                                if (svid >= 1 && svid <= 32)
                                    usedGpsCount++;
                            } else {
                                satelliteInfo.add(0f);
                            }

                            satelliteInfo.add((float)svid);

                            //GPS
                            if (svid >= 1 && svid <= 32) {
                                satelliteInfo.add(1f);
                                gpsSatelliteList.add(satelliteInfo);
                            } else if (svid >= 201 && svid <= 235) {
                                //Beidou
                                satelliteInfo.add(2f);
                                sbasSatelliteList.add(satelliteInfo);
                            } else if (svid >= 65 && svid <= 96) {
                                //Glonass
                                satelliteInfo.add(3f);
                                glonassSatelliteList.add(satelliteInfo);
                            } else if (svid >= 301 && svid <= 336) {
                                //Galileo
                                satelliteInfo.add(4f);
                                beidouSatelliteList.add(satelliteInfo);
                            }


                        }

                        ArrayList<ArrayList<Float>> satelliteList = new ArrayList<ArrayList<Float>>();

                        satelliteList.addAll(gpsSatelliteList);
                        satelliteList.addAll(sbasSatelliteList);
                        satelliteList.addAll(glonassSatelliteList);
                        satelliteList.addAll(beidouSatelliteList);

                        updateSatelliteSummary(satelliteList);

                        gpsSatellites = collectSatellites(true, false, false, false, true, -1);
                        gpsSatelliteInfo = formatSatellites(gpsSatellites);

                        allSatellites = collectSatellites(true, true, true, true, true, -1);
                        unfilteredSatellites = collectSatellites(true, true, true, true, false, -1);
                        satelliteInfo = formatSatellites(unfilteredSatellites);

                        // Updated only when positive, so an update with no used GPS satellites
                        // keeps the previous value.
                        if (usedGpsCount > 0)
                            gpsUsedSatelliteCount = usedGpsCount;

                        // A positive count applies at once. A zero count applies only if more than
                        // 100 ms have passed since the last accepted change: after a positive
                        // update at t=0, a zero at t=50 keeps the old count, while a zero at t=150
                        // sets it to 0.
                        if (usedCount > 0) {
                            lastStatusTime = System.currentTimeMillis();
                            usedSatelliteCount = usedCount;
                        } else {
                            if (System.currentTimeMillis() - lastStatusTime > 100) {
                                lastStatusTime = System.currentTimeMillis();
                                usedSatelliteCount = usedCount;
                            }
                        }

                        satelliteUpdateTime = System.currentTimeMillis();

                    } catch (Exception ignored) {
                    }

                    break;

                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    break;

                default:
                    break;

            }
        }

    }

    /**
     * Keeps the latest measurement status code in measurementStatus.
     */
    @TargetApi(24)
    private class GnssMeasurementCallback extends GnssMeasurementsEvent.Callback {

        public int measurementStatus;

        @Override
        public void onStatusChanged(int status) {
            measurementStatus = status;
        }

        @Override
        public void onGnssMeasurementsReceived(GnssMeasurementsEvent eventArgs) {

        }

    }


    /**
     * Forwards each navigation message to LocUploadManager with the last fix time in seconds, or
     * with the current time in seconds before any fix has set navMessageTime.
     */
    @TargetApi(24)
    private class GnssNavigationCallback extends GnssNavigationMessage.Callback {

        public int navStatus = 0;

        @Override
        public void onGnssNavigationMessageReceived(GnssNavigationMessage e) {
            LocUploadManager.getInstance().sendGnssMessage(e, navMessageTime != 0 ? navMessageTime : (System.currentTimeMillis() / 1000L));
        }

        @Override
        public void onStatusChanged(int i) {
            navStatus = i;
        }



    }

    /**
     * Runs posted work on the Looper of the thread that called initialize, because the no-argument
     * Handler constructor binds to the current thread's Looper; initialize must therefore run on a
     * thread that has one. The WeakReference lets the manager be collected without this handler
     * keeping it alive.
     */
    private static class MessageHandler extends Handler {

        WeakReference<GpsManager> managerRef;
        GpsManager gpsManager;

        MessageHandler(GpsManager manager) {

            super();

            managerRef = new WeakReference<GpsManager>(manager);

        }

        /**
         * what 1 carries a fix or null for handleLocation, 3 and 4 carry a fix for reportLocation
         * tagged og=1 or og=2, and 5 carries an NMEA sentence. Nothing runs while f.Oooo0O0 is
         * false or once the manager has been collected.
         */
        @Override
        public void handleMessage(Message msg) {

            if (!f.Oooo0O0) { return; }

            gpsManager = managerRef.get();

            if (gpsManager == null) {
                return;
            }

            switch (msg.what) {

                case 1:
                    gpsManager.handleLocation((Location) msg.obj);
                    break;
                case 3:
                    gpsManager.reportLocation("&og=1", (Location) msg.obj);
                    break;

                case 4:
                    gpsManager.reportLocation("&og=2", (Location) msg.obj);
                    break;

                case 5:
                    gpsManager.handleNmeaSentence((String) msg.obj);
                    break;

            }
        }
    }

    /**
     * Only checksummed GPGGA and GPRMC sentences are parsed. The indices passed are latitude,
     * longitude and status for each type: 2, 4 and fix quality 6 for GGA, and 3, 5 and status 2
     * for RMC.
     */
    private void handleNmeaSentence(String sentence) {

        if (TextUtils.isEmpty(sentence) || !isValidNmea(sentence)) {
            return;
        }

        if (sentence.startsWith("$GPGGA,")) {
            parseNmeaSentence(sentence, 2, 4, 6);
        } else if (sentence.startsWith("$GPRMC,")) {
            parseNmeaSentence(sentence, 3, 5, 2);
        }

    }

    /**
     * Updates bdLocation, rmcValid, parseError and bdLocationTime from one sentence. Coordinates
     * are in degrees and minutes: latitude 3958.1234 becomes 39 + 58.1234/60 = 39.96872, and
     * longitude 11619.5678 becomes 116 + 19.5678/60 = 116.32613.
     */
    private void parseNmeaSentence(String sentence, int latIndex, int lonIndex, int stateIndex) {

        if (TextUtils.isEmpty(sentence) || !isValidNmea(sentence)) { return; }

        // split drops trailing empty strings, so a sentence ending in empty fields can have fewer
        // entries and return at the checks below. Those checks make sure the highest index exists:
        // GGA needs 7 fields to reach index 6, and RMC needs 6 to reach index 5.
        String[] fields = sentence.split(",");

        if (sentence.startsWith("$GPGGA,")) {
            if (fields.length < 7) { return; }
        } else if (sentence.startsWith("$GPRMC,")) {
            if (fields.length < 6) { return; }
        }

        // A blank or too-short latitude discards any earlier bdLocation, while a number that fails
        // to parse keeps it and sets parseError.
        if (!TextUtils.isEmpty(fields[latIndex].trim()) && fields[latIndex].trim().length() > 2) {

            try {

                double latitude = Double.valueOf(fields[latIndex].substring(0, 2))
                        + Double.valueOf(fields[latIndex].substring(2)) / 60;

                if (bdLocation == null) { bdLocation = new BDLocation(); }
                bdLocation.setLatitude(latitude);

            } catch (NumberFormatException ignored) {
                parseError = true;
            }

        } else {
            bdLocation = null;
        }

        // Longitude is read only while a location object exists, and a blank or too-short
        // longitude discards it again.
        if (bdLocation != null) {

            if (!TextUtils.isEmpty(fields[lonIndex].trim()) && fields[lonIndex].trim().length() > 3) {

                try {

                    double longitude = Double.valueOf(fields[lonIndex].substring(0, 3))
                            + Double.valueOf(fields[lonIndex].substring(3)) / 60;

                    bdLocation.setLongitude(longitude);


                } catch (NumberFormatException ignored) {
                    parseError = true;
                }

            } else {
                bdLocation = null;
            }

        }

        // Index 2 means RMC, where A sets the flag valid, V sets it invalid, and any other letter
        // leaves it unchanged. Index 6 means GGA, where only quality 0 is invalid.
        if (!TextUtils.isEmpty(fields[stateIndex].trim())) {

            if (stateIndex == 2) {

                if (TextUtils.equals(fields[stateIndex], "V")) {
                    rmcValid = false;
                } else if (TextUtils.equals(fields[stateIndex], "A")) {
                    rmcValid = true;
                }

            } else if (stateIndex == 6) {

                if (TextUtils.equals(fields[stateIndex], "0")) {
                    rmcValid = false;
                } else {
                    rmcValid = true;
                }

            }

        }

        // parseError is cleared whenever a location object remains, including one kept from an
        // earlier sentence after this one failed to parse.
        if (bdLocation != null) {
            parseError = false;
        }

        // Stamped for every sentence that reaches this point, including sentences without
        // coordinates; checkMockLevel pairs it with the GPS callback time.
        bdLocationTime = System.currentTimeMillis();

    }

    /**
     * Snapshots the current cell, the time, a copy of the fix, the tag with the clock status, and
     * the history parameters into LocationState. When WifiScanner.startScan returns false, the
     * record is saved to LocationCache at once, with null as its second argument.
     */
    private void reportLocation(String type, Location location) {

        if (location == null)
            return;

        String extra = type + ClockState.getInstance().getStatusParams();

        boolean wifiReady = WifiScanner.getInstance().startScan();
        CellRecord currentCell = CellCollector.getInstance().getCurrentCell();

        LocationState.setEngine(new CellRecord(currentCell));
        LocationState.setTimestamp(System.currentTimeMillis());
        LocationState.setLocation(new Location(location));
        LocationState.setExtraInfo(extra);

        LocationState.setSourceId(LocationCache2.getInstance().getHistoryParamsSync());

        if (!wifiReady) {
            LocationCache.saveRecord(LocationState.getEngine(), null, LocationState.getLocation(), extra, LocationState.getSourceId());
        }

    }

    /**
     * Decides whether a new fix moved far enough to matter. Identical references give false, and a
     * single null gives true. With checkSpeed, when LocationUtils.gunzip is 3 or the point is
     * outside the RegionChecker area, any speed under 5 m/s returns true. Otherwise the required
     * distance depends on speed: above distanceThreshold it must exceed maxDistance, above
     * accuracyFactor it must exceed minDistance, and else it must exceed 5 m. In that last case a
     * fix 4 m away gives false and one 6 m away gives true.
     */
    public static boolean isSignificantChange(Location oldLocation, Location newLocation, boolean checkSpeed) {

        if (oldLocation == newLocation)
            return false;

        if (oldLocation == null || newLocation == null)
            return true;

        float newSpeed = newLocation.getSpeed();

        if (checkSpeed && (LocationUtils.gunzip == 3 || !RegionChecker.getInstance().isInChina(newLocation.getLongitude(), newLocation.getLatitude()))) {
            if (newSpeed < 5)
                return true;
        }

        float deltaDistance = newLocation.distanceTo(oldLocation);

        if (newSpeed > LocationUtils.distanceThreshold)
            return deltaDistance > LocationUtils.maxDistance;
        else if (newSpeed > LocationUtils.accuracyFactor)
            return deltaDistance > LocationUtils.minDistance;
        else
            return deltaDistance > 5.0;

    }

    /**
     * Checks the NMEA checksum. The bytes from index 1 up to the * are XORed, written as two hex
     * digits, and compared case-insensitively with the two characters after the *. For $AB*03, A
     * (0x41) XOR B (0x42) is 0x03, so it passes. Starting at index 1 skips the $ when it is the
     * first character, and a sentence with fewer than two characters after the * fails.
     */
    private boolean isValidNmea(String nmea) {

        if (nmea.indexOf("*") == -1)
            return false;
        if (nmea.indexOf("$") == -1)
            return false;

        if (nmea.indexOf("$") > nmea.indexOf("*"))
            return false;

        if (nmea.length() < nmea.indexOf("*"))
            return false;

        // 校验NMEA异或校验和
        byte[] b = nmea.substring(0, nmea.indexOf("*")).getBytes();

        int sum = b[1];

        for (int i = 2; i < b.length; i++)
            sum ^= b[i];

        String checkSum = String.format("%02x", sum);
        int nmeaIndex = nmea.indexOf("*");

        if (nmeaIndex == -1)
            return false;

        if (nmea.length() < (nmeaIndex + 3))
            return false;

        return checkSum.equalsIgnoreCase(nmea.substring(nmeaIndex + 1, nmeaIndex + 3));

    }

    /**
     * Probes for GnssStatus by reflection rather than by SDK level, so gnssSupported follows what
     * the runtime actually provides. It also reads the device manufacturer.
     */
    private GpsManager() {

        try {
            Class.forName("android.location.GnssStatus");
            gnssSupported = true;
        } catch (ClassNotFoundException ignored) {
            gnssSupported = false;
        }

        try {
            manufacturer = Build.MANUFACTURER;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        speedValid = false;

    }

    /**
     * Posts what=1 only when a handler exists and more than 3000 ms have passed since
     * handlerPostTime. A null location posted this way clears lastLocation in handleLocation.
     */
    private void sendLocationMessage(Location location) {

        if (handler != null && (System.currentTimeMillis() - handlerPostTime) > 3000) {
            Message msg = handler.obtainMessage(1, location);
            handler.sendMessage(msg);
        }

    }

    /**
     * Scores a fix. It gives 0 for a normal fix and 100 when the platform flags a mock provider,
     * and 200 to 400 when recent NMEA parsing disagrees with the fix. It gives 500 when GPS
     * callbacks arrive but no NMEA sentence was parsed within 3 seconds of them. A callback at
     * t=10000 and NMEA at t=8500 are 1500 ms apart, so they are compared; NMEA at t=5000 resets
     * the NMEA state and yields 500. Exceptions and errors give 0.
     */
    private int checkMockLevel(Location location) {

        if (location == null) { return 0; }

        try {

            //mock检测
            if (location.isFromMockProvider()) {
                return 100;
            } else if (Math.abs(locationCallbackTime - bdLocationTime) < 3000) {

                //存在解析数据的时候
                if (bdLocation == null) {

                    if (!rmcValid) {//RMC有效位无效
                        return 200;
                    }

                    if (parseError) {//解析纬经度失败
                        return 300;
                    }

                } else {

                    if (parseError || !rmcValid) {
                        return 400;
                    }

                }

            } else {

                // Stale NMEA state is cleared so that old sentences cannot affect later fixes.
                // Setting bdLocationTime to -1 is what yields 500 below once a callback has been
                // seen.
                bdLocationTime = -1;
                parseError = false;
                rmcValid = false;
                bdLocation = null;

            }

            if ((locationCallbackTime > 0 && bdLocationTime == -1)) {
                return 500;
            }


        } catch (Exception | Error ignored) {

        }

        return 0;
    }

    /**
     * Turns a posted fix into the dispatched location. It mutates the passed object, whose time
     * becomes the current wall clock. A copy is therefore taken first, and original_location,
     * which keeps the fix's own time, is the one uploaded for gps fixes.
     */
    private void handleLocation(Location location) {

        if (location == null) {
            lastLocation = null;
            return;
        }

        if (usedSatelliteCount == 0) {

            try {
                Bundle extras = location.getExtras();
                int satCount = extras.getInt("satellites");
            } catch (Exception ignored) { }

        }

        // Substitutes the last nonzero speed for a zero reading, only while speedValid is set and
        // that speed is under 2 seconds old.
        if (speedValid && LocationUtils.isFloatEqual(location.getSpeed(), 0.0F) && !LocationUtils.isDoubleEqual(lastSpeed, 0.0)) {
            if (System.currentTimeMillis() - lastSpeedTime < 2000) {
                location.setSpeed((float)lastSpeed);
            }
        }

        Location original_location = new Location(location);

        lastLocationTime = System.currentTimeMillis();
        lastLocation = location;
        int usedSatelliteCount = GpsManager.usedSatelliteCount;
        long time = System.currentTimeMillis();

        lastLocation.setTime(time);

        float speed = (float)(lastLocation.getSpeed() * 3.6);
        speed = lastLocation.hasSpeed() ? speed : -1;

        // When the status callbacks have no count yet, the platform's satellites extra supplies
        // ll_n. Only this local copy changes; the static count does not.
        if (usedSatelliteCount == 0) {
            try {
                Bundle extras = lastLocation.getExtras();
                int satCount = extras.getInt("satellites");
                if (satCount != 0) {
                    usedSatelliteCount = satCount;
                }
            } catch (Exception ignored) {	}
        }

        // ll_t here is the current time in milliseconds, unlike formatLocation, which writes
        // seconds.
        locationString = String.format(Locale.CHINA, "&ll=%.5f|%.5f&s=%.1f&d=%.1f&ll_n=%d&ll_t=%d",
                lastLocation.getLongitude(), lastLocation.getLatitude(), speed, lastLocation.getBearing(), usedSatelliteCount, time);

        if (lastLocation != null) {


            // The BDLocation is built from the JSON text of getLocationJson, which reads
            // lastLocation, so this must come after lastLocation is assigned above.
            BDLocation result = new BDLocation(getLocationJson());

            LocationCache2.getInstance().recordLocation(result, "gcj02", lastLocation);
            result.setExtrInfo(location.getExtras());

            if (lastLocation != null && "bd_beidou".equals(lastLocation.getProvider()))
                result.setGnssProvider("bd_beidou");

            dispatchLocation(result);

            // The extra state snapshot is taken only for gps-provider fixes with more than two
            // used satellites that LocationCache.isLocationChanged reports as changed. The static
            // count is used here, not the extras fallback. When the Wi-Fi scan does not start, a
            // status report is requested at once.
            if (GpsManager.usedSatelliteCount > 2 && LocationCache.isLocationChanged(lastLocation, true) && "gps".equals(lastLocation.getProvider())) {

                boolean wifiReady = WifiScanner.getInstance().startScan();

                CellRecord currentCell = CellCollector.getInstance().getCurrentCell();

                LocationState.setEngine(new CellRecord(currentCell));
                LocationState.setTimestamp(System.currentTimeMillis());
                LocationState.setLocation(new Location(lastLocation));
                LocationState.setExtraInfo(ClockState.getInstance().getStatusParams());
                LocationState.setSourceId(LocationCache2.getInstance().getHistoryParamsSync());

                if (!wifiReady) {
                    LocUploadManager.getInstance().requestStatusReport();
                }

            }

        }

        // Uploads the unmodified copy with its original fix time and the static used count.
        if ("gps".equals(original_location.getProvider()))
            LocUploadManager.getInstance().sendLocation(original_location, GpsManager.usedSatelliteCount);

    }

    /**
     * Reports &gsvn=total&gsfn=used, for example &gsvn=20&gsfn=9, only if the counters changed
     * within the last 3000 ms. A negative duration after a clock change also returns null.
     * totalSatelliteCount is written only by the GNSS callback.
     */
    public static String getSatelliteCountParams() {

        long duration = System.currentTimeMillis() - satelliteUpdateTime;

        if ( duration >= 0 && duration < 3000) {
            return String.format(Locale.US, "&gsvn=%d&gsfn=%d", totalSatelliteCount, usedSatelliteCount);
        }

        return null;
    }

    /**
     * Routes the fix to ClockState as a normal fix when mock checking is off or checkMockLevel
     * gives 0, and as a mock fix for any positive score. The score comes from lastLocation, not
     * from the passed result.
     */
    public void dispatchLocation(BDLocation result) {

        if (LocationUtils.skipMockCheck || checkMockLevel(lastLocation) <= 0) {
            ClockState.getInstance().onGpsLocation(result);
        } else {
            ClockState.getInstance().onMockGpsLocation(result);
        }

    }

    /**
     * startGps and stopGps both return early when already in the requested state, so repeated
     * calls do nothing extra.
     */
    public void switchGps(boolean open) {

        if (open) {
            startGps();
        } else {
            stopGps();
        }

    }

    /**
     * Fetches the context, the LocationManager and a new MessageHandler, and replaces the handler
     * on each call. While f.Oooo0O0 is false it returns first, which leaves locationManager null;
     * startGps then fails inside its try blocks and gpsRunning stays false.
     */
    public synchronized void initialize() {

        if (!f.Oooo0O0) {
            return;
        }

        context = f.OooO0OO();

        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception ignored) { }

        handler = new MessageHandler(this);

    }

    /**
     * 开启GpsManager
     */
    public void startGps() {

        Log.d("baidu_location_service", "GpsMan start gps...");

        // A second start while running does nothing. gpsRunning becomes true only at the end of
        // the second try block, so a failure there lets the next call try again, though listeners
        // registered before the failure stay registered.
        if (gpsRunning)
            return;

        try {

            // Status path: the older listener when GnssStatus is absent, or else the GNSS
            // callback, registered only when the ACCESS_FINE_LOCATION check returns 1. The passive
            // listener then asks for updates at most every 9000 ms, with no distance limit.
            if (!gnssSupported) {//api<24
                gpsStatusListener = new GpsStatusListener();
                locationManager.addGpsStatusListener(gpsStatusListener);
            } else {//api24开始用gnss
                if (LocationUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 1) {
                    gnssStatusCallback = new GnssStatusCallback();
                    locationManager.registerGnssStatusCallback(gnssStatusCallback);
                }
            }

            passiveLocationListener = new PassiveLocationListener();
            locationManager.requestLocationUpdates("passive", 9000, 0, passiveLocationListener);

        } catch (Exception ignored) {
        }

        try { //主动监听

            gpsLocationListener = new GpsLocationListener();

            try {
                Bundle bundle = new Bundle();
                // Sends force_xtra_injection to the GPS provider. Failures are ignored so that
                // updates are still requested.
                locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", bundle);
            } catch (Exception e) {
            }

            // Active GPS updates every 1000 ms with no minimum distance; these drive
            // GpsLocationListener.
            locationManager.requestLocationUpdates("gps", 1000, 0, gpsLocationListener);

            // The navigation-message callback is created at most once, and only when errorCount is
            // 1 and a random draw falls below LocationUtils.offsetLatitude. stopGps keeps it, so
            // later starts register it again without a new draw.
            if (gnssSupported && LocationUtils.errorCount == 1 && gnssNavigationCallback == null) {
                if (new Random().nextDouble() < LocationUtils.offsetLatitude) {
                    gnssNavigationCallback = new GnssNavigationCallback();
                }
            }

            if (gnssNavigationCallback != null)
                locationManager.registerGnssNavigationMessageCallback(gnssNavigationCallback);//api24

            gnssStartTime = System.currentTimeMillis();

            // The NMEA listener is the only source in this path of the sentences that
            // checkMockLevel compares against. It is added only when mock checking is on and
            // logLevel is 1; without it, bdLocationTime stays -1.
            if (!LocationUtils.skipMockCheck && LocationUtils.logLevel == 1) {
                nmeaMessageListener = new OnNmeaMessageListener() {
                    @Override
                    public void onNmeaMessage(String s, long l) {

                        if (handler != null) {
                            Message msg = handler.obtainMessage(5, s);
                            handler.sendMessage(msg);
                        }

                    }
                };
                locationManager.addNmeaListener(nmeaMessageListener);
            }

            gpsRunning = true;

        } catch (Exception ignored) {
        }
    }

    /**
     * Unregisters in two groups, so a failure in the first does not skip the GPS and NMEA
     * removals. The older NMEA listener is removed by reflection, with
     * removeNmeaListener(GpsStatus.NmeaListener) looked up at run time. Afterwards two
     * LocationUtils values are set to 0 and the fix flag is cleared, even when locationManager is
     * null.
     */
    public void stopGps() {

        if (!gpsRunning)
            return;

        if (locationManager != null) {
            try {
                if (gpsStatusListener != null) {
                    locationManager.removeGpsStatusListener(gpsStatusListener);
                    gpsStatusListener = null;
                }
                if (gnssSupported && gnssStatusCallback != null) {
                    locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
                    gnssStatusCallback = null;
                }
                if (passiveLocationListener != null) {
                    locationManager.removeUpdates(passiveLocationListener);
                    passiveLocationListener = null;
                }
            } catch (Exception e) {
            }
            try {

                if (gpsLocationListener != null) {
                    locationManager.removeUpdates(gpsLocationListener);
                }
                if (nmeaMessageListener != null) {
                    locationManager.removeNmeaListener(nmeaMessageListener);
                }
                if (nmeaListener != null) {
                    Method method = Class.forName("android.location.LocationManager").getMethod("removeNmeaListener", GpsStatus.NmeaListener.class);
                    method.invoke(locationManager, nmeaListener);
                }
                if (gnssNavigationCallback != null) {
                    locationManager.unregisterGnssNavigationMessageCallback(gnssNavigationCallback);
                }

                stopGnssMeasurements();

            } catch (Exception ignored) { }

        }

        LocationUtils.invokeIntMethod = 0;
        LocationUtils.gunzip = 0;

        gpsLocationListener = null;
        gpsRunning = false;
        setGpsFixed(false);

    }

    /**
     * Every change of the fix flag also resets pressure to -1, which drops ll_bp from
     * formatLocation.
     */
    private void setGpsFixed(boolean fixed) {

        gpsFixed = fixed;

        pressure = -1f;
    }

    /**
     * Stops GPS, drops queued handler messages, and nulls locationManager, which makes the status
     * callbacks return early. A second call runs stopGps, which returns at once, and then returns
     * at the null check.
     */
    public synchronized void destroy() {

        stopGps();

        if (locationManager == null)
            return;

        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationManager = null;
    }

    /**
     * Handles gps-provider fixes that arrive through the passive provider.
     */
    private class PassiveLocationListener implements LocationListener {

        private long lastUpdateTime = 0;

        @Override
        public void onLocationChanged(Location location) {

            // Ignored while this manager's own GPS is running and serviceMode is 4. An accepted
            // fix must come at least 10 seconds after the last accepted one and pass
            // LocationCache.isLocationChanged, and the 360 bound rejects coordinates far outside
            // valid ranges.
            if (gpsRunning && LocationUtils.serviceMode == 4)
                return;

            if (location != null && TextUtils.equals(location.getProvider(), LocationManager.GPS_PROVIDER)) {

                if (System.currentTimeMillis() - lastUpdateTime < 10000) {
                    return;
                }

                if (Math.abs(location.getLatitude()) > 360 || Math.abs(location.getLongitude()) > 360) {
                    return;
                }

                if (LocationCache.isLocationChanged(location, false)) {

                    lastUpdateTime = System.currentTimeMillis();

                    if (handler != null) {
                        lastHandlerLocationTime = System.currentTimeMillis();

                        // what=4 leads to reportLocation tagged og=2.
                        Message msg = handler.obtainMessage(4, location);
                        handler.sendMessage(msg);
                    }

                }

            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onProviderDisabled(String provider) {}


    }

    /**
     * Receives the 1-second GPS updates requested in startGps.
     */
    private class GpsLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {

            if (location == null && LocationUtils.serviceMode == 4)
                return;

            // Fixes rejected by the LocationUtils check, or with coordinates beyond ±360, are
            // dropped before any timestamp changes.
            if (LocationUtils.isHuaweiNetworkLocation(location))
                return;

            if (Math.abs(location.getLatitude()) > 360 || Math.abs(location.getLongitude()) > 360) {
                return;
            }

            // Fix time in seconds, used later by the navigation-message callback.
            navMessageTime = location.getTime() / 1000L;

            locationCallbackTime = System.currentTimeMillis();

            // Callbacks at t=5000 and t=6020 give a fixInterval of 1020; the first callback only
            // records lastFixMillis.
            if (lastFixMillis != 0)
                fixInterval = System.currentTimeMillis() - lastFixMillis;
            lastFixMillis = System.currentTimeMillis();

            int used = usedSatelliteCount;

            if (used == 0) {
                try {
                    Bundle extras = location.getExtras();
                    used = extras.getInt("satellites");
                } catch (Exception ignored) { }
            }

            if (used == 0 || LocationController.getInstance().isIndoor()) {
                long diff = System.currentTimeMillis() - satelliteStatusTime;
            }

            // Marks the fix before posting it, so isGpsValid sees gpsFixed as true once
            // handleLocation sets lastLocation.
            setGpsFixed(true);

            sendLocationMessage(location);
            providerUnavailable = false;

        }

        /**
         * OUT_OF_SERVICE posts a null location and TEMPORARILY_UNAVAILABLE records its time; both
         * then clear the fix flag. AVAILABLE only clears providerUnavailable, and other codes do
         * nothing.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

            switch (status) {

                case LocationProvider.OUT_OF_SERVICE:
                    sendLocationMessage(null);
                    break;

                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    lastPassiveTime = System.currentTimeMillis();
                    providerUnavailable = true;
                    break;

                case LocationProvider.AVAILABLE:
                    providerUnavailable = false;
                    return;

                default:
                    return;

            }

            setGpsFixed(false);

        }

        @Override
        public void onProviderEnabled(String provider) {}

        /**
         * Disabling the provider posts a null location, subject to the post throttle, and clears
         * the fix flag.
         */
        @Override
        public void onProviderDisabled(String provider) {
            sendLocationMessage(null);
            setGpsFixed(false);
        }
    }

    /**
     * Builds JSON text for lastLocation, or returns null when there is none. The time string goes
     * into the template first. String.format then fills x with longitude, y with latitude, radius
     * with the accuracy (default 10), then bearing, speed in km/h (-1 without speed) and the used
     * satellite count. Optional fields follow, and both altitude branches add the }} that close
     * content and the outer object, so any new field must go before them.
     */
    public String getLocationJson() {

        String json = null;

        if (lastLocation != null) {

            json = "{\"result\":{\"time\":\"" + LocationUtils.getCurrentTimeString()
                    + "\",\"error\":\"61\"},\"content\":{\"point\":{\"x\":\"%f\",\"y\":\"%f\"},\"radius\":\"%d\",\"d\":\"%f\",\"s\":\"%f\",\"n\":\"%d\"";
            int radius = (int)(lastLocation.hasAccuracy()?lastLocation.getAccuracy():10);
            float speed = (float)(lastLocation.getSpeed() * 3.6);
            speed = lastLocation.hasSpeed() ? speed : -1;

            double[] las = new double[2];
            boolean in_cn;

           // Inside the RegionChecker area, the coordinates go through Jni.OooO00o with gps2gcj,
           // and the raw longitude and latitude are used if neither result is positive. Outside
           // the area the raw values are used, and in_cn is set to 0 below.
           if(RegionChecker.getInstance().isInChina(lastLocation.getLongitude(), lastLocation.getLatitude())){
                las = Jni.OooO00o(lastLocation.getLongitude(), lastLocation.getLatitude(), "gps2gcj");
               if(!(las[0] > 0) && !(las[1] > 0)){
                   las[0] = lastLocation.getLongitude();
                   las[1] = lastLocation.getLatitude();
               }
                in_cn = true;
            }else{
               las[0] = lastLocation.getLongitude();
               las[1] = lastLocation.getLatitude();
               if(!(las[0] > 0) && !(las[1] > 0)){
                   las[0] = lastLocation.getLongitude();
                   las[1] = lastLocation.getLatitude();
               }
               in_cn = false;
            }

            json = String.format(Locale.CHINA, json, las[0], las[1], radius, lastLocation.getBearing(),
                    speed, usedSatelliteCount
            );

            if (!in_cn) {
                json += ",\"in_cn\":\"0\"";
            }

            if (!LocationUtils.skipMockCheck) {
                // is_mock carries the checkMockLevel score, which is 0 for a normal fix.
                json += String.format(Locale.CHINA, ",\"is_mock\":%d", checkMockLevel(lastLocation));
            }

            if (lastLocation.hasAltitude()) {
                json += String.format(Locale.CHINA, ",\"h\":%.2f}}", lastLocation.getAltitude());
            } else {
                json += "}}";
            }

        }

        return json;

    }

    /**
     * Returns lastLocation only if its time, set to the wall clock by handleLocation, is within 60
     * seconds of now in either direction.
     */
    public Location getRecentLocation() {

        if (lastLocation == null) {
            return null;
        }

        if (Math.abs(System.currentTimeMillis() - lastLocation.getTime()) > 60000) { return null; }

        return lastLocation;

    }

    /**
     * Returns the last NMEA coordinates only if they were parsed within the last 3 seconds.
     */
    public BDLocation getRecentBdLocation() {

        if (bdLocation == null) { return null; }

        if (Math.abs(System.currentTimeMillis() - bdLocationTime) > 3000) { return null; }

        return bdLocation;

    }

    /**
     * A valid fix needs nonzero coordinates, and one handled within the last 10 seconds. Within 3
     * seconds of a TEMPORARILY_UNAVAILABLE status it is then valid even though that status cleared
     * gpsFixed; otherwise gpsFixed decides.
     */
    public boolean isGpsValid() {

        if (!hasValidLocation())
            return false;

        //超过10秒没有更新数据，GPS视为无效
        if       (System.currentTimeMillis() - lastLocationTime > 10000) {
            return false;
        }

        long now = System.currentTimeMillis();

        if (providerUnavailable && (now - lastPassiveTime < 3000)) return true;

        return gpsFixed;

    }

    /**
     * Unregisters and clears the measurement callback when one is held; stopGps calls it.
     */
    public void stopGnssMeasurements() {

        if (gnssSupported && gnssMeasurementCallback != null && locationManager != null) {

            try {
                if (gnssSupported)
                    locationManager.unregisterGnssMeasurementsCallback(gnssMeasurementCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }

            gnssMeasurementCallback = null;

        }

    }

    /**
     * Returns &gnsf= followed by the summary when it is under 3 seconds old, 0 when that update
     * had no satellites, -1 when it is stale, and -2 only if something throws. Math.abs also
     * treats a summary stamped up to 3 seconds in the future as fresh.
     */
    public synchronized String getGnssFlag() {

        String flag = "-2";

        try {

            long duration = System.currentTimeMillis() - satelliteSummaryTime;

            if (Math.abs(duration) < 3000) {

                if (satelliteSummary == null) {//有卫星数据, 但没有summary
                    flag = "0";
                } else {//信息完整
                    flag = satelliteSummary;
                }

            } else {//无卫星数据
                flag = "-1";
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "&gnsf=" + flag;
    }

    /**
     * True when lastLocation exists with both latitude and longitude nonzero, so a fix exactly on
     * the equator or the prime meridian counts as invalid.
     */
    public boolean hasValidLocation() {

        try {

            long now = System.currentTimeMillis();

            if (usedSatelliteCount == 0) {

                try {
                    Bundle extras = lastLocation.getExtras();
                    int testSat = extras.getInt("satellites");
                } catch (Exception ignored) { }

            }

            return lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0;

        } catch (Exception e) {
            return lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0;
        }

    }

    /**
     * Writes eight SatelliteStats results joined by |, in the order of the calls: gps, beidou,
     * glonass, sbas, all, all used, max signal, min signal. It works on a copy of the list. A null
     * or empty list sets the summary to null but still refreshes the time, which getGnssFlag then
     * reports as 0.
     */
    private void updateSatelliteSummary(ArrayList<ArrayList<Float>> satelliteList) {

        if (satelliteList != null && satelliteList.size() > 0) {

            StringBuilder builder = new StringBuilder(100);

            ArrayList<ArrayList<Float>> tempList = new ArrayList<ArrayList<Float>>();
            tempList.addAll(satelliteList);

            int gpsSat = SatelliteStats.getGpsCount(tempList);
            int beidouSat = SatelliteStats.getBeidouCount(tempList);
            int glonassSat = SatelliteStats.getGlonassCount(tempList);
            int sbasSat = SatelliteStats.getSbasCount(tempList);
            int allSat = SatelliteStats.getAllCount(tempList);
            int allUsedSat = SatelliteStats.getAllUsedCount(tempList);
            int maxSnr = SatelliteStats.getMaxSnr(tempList);
            int minSnr = SatelliteStats.getMinSnr(tempList);

            builder.append(gpsSat).append("|");
            builder.append(beidouSat).append("|");
            builder.append(glonassSat).append("|");
            builder.append(sbasSat).append("|");
            builder.append(allSat).append("|");
            builder.append(allUsedSat).append("|");
            builder.append(maxSnr).append("|");
            builder.append(minSnr);

            satelliteSummary = builder.toString();

        } else {
            satelliteSummary = null;
        }

        satelliteSummaryTime = System.currentTimeMillis();

    }

}
