/*
 * Runs one location session: request messages are routed by type either to an answer from GPS or
 * to a network request, and replies or failures come back through onLocationReceived and
 * onLocationFailed to be filtered and sent out through ClockState. performLocate does the core
 * work. It throttles repeat calls, can reuse the last result when neither the current cell nor the
 * best Wi-Fi scan has changed, and otherwise builds a parameter string for resultWriter. Address,
 * description, POI list and POI region from network replies are cached with the coordinate they
 * came with, and are copied onto later GPS fixes taken within 100 metres of it. Every reply and
 * failure handler ends in resetState, which clears the requesting flag, and dispatchMessage
 * ignores all messages until start has been called.
 */
package jalvadex.location;

import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.baidu.location.f;

import java.util.List;

import jalvadex.cell.CellCollector;
import jalvadex.cell.CellRecord;
import jalvadex.cell.GpsManager;
import jalvadex.cell.WifiScanSnapshot;
import jalvadex.cell.WifiScanner;
import jalvadex.net.LocationConfigHolder;
import jalvadex.net.LocationUtils;

public class LocationController extends jalvadex.location.LocationClient {
    /**
     * Lazily created by the synchronized getInstance, so all callers share this one controller and
     * its cached state.
     */
    private static LocationController instance = null;
    /**
     * Set to true when a request message carries isWaitingLocTag; no path shown here sets it back
     * to false.
     */
    public static boolean waitingForLocation = false;
    /**
     * Replaced from the address of each network reply whose address object has OooO0o0 set.
     */
    public static String locationId = "0";
    private long cacheTime;
    /**
     * lastLongitude and lastLatitude anchor the cached address data: every 100 m distance check
     * measures a new fix against this point, and it moves only when a reply brings address,
     * description, POI or region data.
     */
    private double lastLongitude;
    private double lastLatitude;
    /**
     * Result of the last isCellChanged check in performLocate; onLocationFailed reads it to decide
     * whether lastLocation can be resent.
     */
    private boolean cellChanged = true;

    /**
     * Created in the constructor; performLocate passes it each built parameter string through
     * startRequest.
     */
    public LocationClient.LocationRequest resultWriter = null;
    /**
     * SSID report built from the previous reply; it is appended once to the next request's
     * parameters and then cleared.
     */
    private String pendingSuffix = null;
    /**
     * lastLocation is the result that may be dispatched again without a new request.
     * cachedLocation holds a cell result that was held back in favour of a recent Wi-Fi result.
     */
    private BDLocation lastLocation = null;
    private BDLocation cachedLocation = null;

    /**
     * wifiInfo2 and lastCell record the Wi-Fi scan and the cell that the last network request was
     * built from, so the next call can tell whether either one has changed.
     */
    private WifiScanSnapshot wifiInfo2 = null;
    private CellRecord lastCell = null;
    private WifiScanSnapshot lastWifi = null;
    private CellRecord lastCellInfo = null;

    private boolean firstRequest = true;
    /**
     * Volatile because it is read at the start of performLocate and cleared in resetState; while
     * it is set, new locates are dropped for up to 12 seconds.
     */
    private volatile boolean requesting = false;
    private boolean pendingRetry = false;
    /**
     * Wall-clock time at which performLocate last began a network request; it drives both the 12 s
     * throttle and the 1 s reuse window.
     */
    private long lastRequestTime = 0L;
    /**
     * Set each time a network result (not a held-back one) is dispatched; the 30 s Wi-Fi-over-cell
     * rule measures from this time.
     */
    private long lastGpsTime = 0L;
    /**
     * The address data from the last reply that carried it (gpsInfo, address, pois, poiRegion),
     * copied onto GPS fixes near lastLatitude/lastLongitude.
     */
    private com.baidu.location.OooO00o gpsInfo = null;
    private String address = null;
    private List<Poi> pois = null;
    private PoiRegion poiRegion = null;

    /**
     * Set when a fix lies 100 m or more from the address anchor; it makes performLocate skip the
     * cache-reuse shortcut once, and resetState clears it.
     */
    private boolean gpsDistanceFailed = false;
    private long lastWifiRetryTime = 0L;
    private long lastRequestUptime = 0L;
    private CheckTask checkTask = null;
    private boolean checkTaskScheduled = false;
    private boolean waitingGps = false;
    private boolean pendingFix = true;
    /**
     * Runs RetryTask and the deferred requestLocation calls from findGpsInfo.
     */
    public final Handler handler2 = new LocationClient.LocationMessageHandler();
    private boolean started = false;
    /**
     * True when the last request had to be built on the failure path; a later reply of type 167 is
     * then turned into type 62.
     */
    private boolean useOffline = false;
    private RetryTask retryTask = null;
    private boolean retryScheduled = false;
    /**
     * Set to 1 by requestLocation on the first request and reset to 0 at the end of performLocate.
     */
    private int requestType = 0;

    /**
     * Time of the last request built on the failure path; a cached type 62 result is reused only
     * within 15 s of it.
     */
    private long lastFailTime = 0L;
    private boolean sessionActive = false;
    private String pendingTag = null;
    private boolean mockEnabled = false;
    private boolean inSubway = false;
    private boolean isIndoor = false;
    private boolean firstRun = true;

    /**
     * Reads the current cell into the wifiInfo field as a side effect, which performLocate later
     * uses for the query string and for lastCell. The same reference means unchanged; if exactly
     * one side is null the cell counts as changed (both null is caught by the first test);
     * otherwise isSameCell decides.
     */
    private boolean isCellChanged(CellRecord currentCellInfo) {
        wifiInfo = CellCollector.getInstance().getCurrentCell();
        if (wifiInfo == currentCellInfo) return false;
        if (wifiInfo == null || currentCellInfo == null) return true;
        return !currentCellInfo.isSameCell(wifiInfo);
    }

    /**
     * Same pattern as isCellChanged, but for the loosest best Wi-Fi scan, which is stored in the
     * cellInfo field and later supplies the scan time and the wifiInfo2 snapshot.
     */
    private boolean isWifiChanged(WifiScanSnapshot lastWifi) {
        cellInfo = WifiScanner.getInstance().getBestScanLoose();
        if (lastWifi == cellInfo) return false;
        if (cellInfo == null || lastWifi == null) return true;
        return !lastWifi.isSameAs(cellInfo);
    }

    /**
     * Compared case-insensitively, so "Subway" and "SUBWAY" both set inSubway; null clears it.
     */
    private void setInSubway(String point) {
        if (point != null && "subway".equals(point.toLowerCase())) {
            inSubway = true;
        } else {
            inSubway = false;
        }
    }

    public static synchronized LocationController getInstance() {
        if (instance == null) {
            instance = new LocationController();
        }

        return instance;
    }

    private LocationController() {
        resultWriter = new LocationClient.LocationRequest();
    }

    /**
     * Checks come first: with location disabled, a type 62 result goes out at once and nothing
     * else runs. Being in the forbidden time is only logged and does not stop the request.
     */
    private void handleRequest(Message message) {

        if (!LocationUtils.isLocationEnabled(f.OooO0OO())) {
            BDLocation errorResult = new BDLocation();
            errorResult.setLocType(62);
            ClockState.getInstance().dispatchLocation(errorResult);
            return;
        }

        if (LocationUtils.isInForbiddenTime()) {
            Log.d("baidu_location_service", "isInforbiddenTime on request location ...");
        }

        if (message.getData().getBoolean("isWaitingLocTag", false)) {
            waitingForLocation = true;
        }

        // Types 1 to 4 are accepted and any other value throws. Type 2 answers only while GPS is
        // valid; otherwise nothing is dispatched for that message.
        int requestType = ClockState.getInstance().getRequestType(message);
        switch (requestType) {
            case 1:
                handleRequestByMode(message);
                break;
            case 2:
                if (GpsManager.getInstance().isGpsValid()) {
                    requestGpsLocation(message);
                }
                break;
            case 3:
            case 4:
                requestLocation(message);
                break;
            default:
                throw new IllegalArgumentException(String.format("this type %d is illegal", requestType));
        }
    }

    /**
     * Results whose OoooOOO() is positive go to the GPS dispatch path unless
     * LocationUtils.skipGpsFilter is set; all others use the normal dispatch.
     */
    private void sendLocation(BDLocation location) {
        if (!LocationUtils.skipGpsFilter && location.OoooOOO() > 0) {
            ClockState.getInstance().dispatchGpsLocation(location);
        } else {
            ClockState.getInstance().dispatchLocation(location);
        }
    }

    /**
     * The orientation sensor is kept registered only while GPS answers requests, so azimuth data
     * exists for GPS fixes and for cached results in performLocate.
     */
    private void handleRequestByMode(Message message) {
        if (GpsManager.getInstance().isGpsValid()) {
            requestGpsLocation(message);
            OrientationSensor.getInstance().register();
        } else {
            requestLocation(message);
            OrientationSensor.getInstance().unregister();
        }
    }

    /**
     * Builds the result from the GPS JSON, marks the provider only when it is bd_beidou, and
     * attaches the system fix's extras.
     */
    private void requestGpsLocation(Message message) {
        String rawData = GpsManager.getInstance().getLocationJson();
        BDLocation result = new BDLocation(rawData);
        Location sysGpsLoc = GpsManager.getInstance().getRecentLocation();
        if (sysGpsLoc != null && "bd_beidou".equals(sysGpsLoc.getProvider())) {
            result.setGnssProvider(sysGpsLoc.getProvider());
        }
        if (sysGpsLoc != null) {
            result.setExtrInfo(sysGpsLoc.getExtras());
        }

        // Address data is attached only when some address, description or POI output is wanted and
        // the fix is within 100 m of the anchor. For example, a fix 80 m away gets the cached
        // address, while one 150 m away is sent without it and starts a fresh network request
        // through requestLocation(null) so the address can be refreshed.
        if (LocationUtils.addressType.equals("all") || LocationUtils.needDescription || LocationUtils.needPoi) {
            float[] res = new float[2];
            Location.distanceBetween(lastLatitude, lastLongitude, result.getLatitude(), result.getLongitude(), res);
            if (res[0] < 100) {
                if (gpsInfo != null) {
                    result.setAddr(gpsInfo);
                }
                if (address != null) {
                    result.setLocationDescribe(address);
                }
                if (pois != null) {
                    result.setPoiList(pois);
                }
                if (poiRegion != null) {
                    result.setPoiRegion(poiRegion);
                }
            } else {
                gpsDistanceFailed = true;
                requestLocation(null);
            }
        }

        // The GPS fix becomes the reusable result, and any held-back cell result is dropped so it
        // cannot replace this fix later.
        lastLocation = result;
        cachedLocation = null;
        sendLocation(result);
    }

    private void updateIndoorFlag(BDLocation location) {
        isIndoor = location != null && location.o00000O();
    }

    /**
     * Pending uploads are flushed only when there is a result and Wi-Fi is connected.
     */
    private void notifyUpdate() {
        if (lastLocation != null && WifiScanner.getInstance().isWifiConnected()) {
            LocUploadManager.getInstance().flushPending();
        }
    }

    /**
     * When a Wi-Fi scan should start, the locate is postponed by 3500 ms so the scan can finish.
     * Any earlier RetryTask is removed before reposting, so at most one retry is pending, and
     * pendingRetry lets retryPendingRequest or RetryTask run it once.
     */
    private void scheduleDelayedRequest(Message message) {
        if (WifiScanner.getInstance().shouldStartScan()) {
            pendingRetry = true;
            if (retryTask == null) {
                retryTask = new RetryTask();

            }
            if (retryScheduled && retryTask != null) {
                handler2.removeCallbacks(retryTask);
            }
            handler2.postDelayed(retryTask, 3500);
            retryScheduled = true;
        } else {
            performLocate(message);
        }
    }



    /**
     * The first request after start locates at once unless usable Wi-Fi exists, in which case it
     * may also wait for a scan; every later request goes through scheduleDelayedRequest.
     */
    private void requestLocation(Message message) {
        requestType = 0;
        if (firstRequest) {
            requestType = 1;
            lastRequestUptime = SystemClock.uptimeMillis();
            if (WifiScanner.getInstance().hasUsableWifi()) {
                scheduleDelayedRequest(message);
            } else {
                performLocate(message);
            }
        } else {
            scheduleDelayedRequest(message);
            lastRequestUptime = SystemClock.uptimeMillis();
        }
    }

    /**
     * The checks run in this order: a call made while a request is in flight and at most 12 s
     * after it began is dropped. For example, 5000 ms after the last request it returns silently,
     * but after 13000 ms a new request may start even if the old one never answered.
     */
    private void performLocate(Message msg) {
        long elapsed = System.currentTimeMillis() - lastRequestTime;
        if (requesting) {
            if (elapsed <= 12000) {
                return;
            }
        }
        long shouldCache = System.currentTimeMillis() - lastRequestTime;
        // A call between 1 and 999 ms after the last request resends lastLocation (if any) instead
        // of asking again, then resets the state; for example, 400 ms after a request.
        if (shouldCache > 0 && System.currentTimeMillis() - lastRequestTime < 1000) {
            if (lastLocation != null) {
                ClockState.getInstance().dispatchLocation(lastLocation);
            }
            resetState();
            return;
        }

        requesting = true;
        // The cell check runs before the Wi-Fi check, and each stores what it read in a field used
        // further down.
        cellChanged = isCellChanged(lastCell);
        // The shortcut applies only when cell and Wi-Fi are unchanged, a result exists, and no
        // distance check has asked for a fresh request.
        if (!isWifiChanged(wifiInfo2)
                && !cellChanged
                && lastLocation != null
                && !gpsDistanceFailed) {
            // A held-back cell result replaces lastLocation once 30 s have passed since the last
            // network dispatch.
            if (cachedLocation != null && System.currentTimeMillis() - lastGpsTime > 30000L) {
                lastLocation = cachedLocation;
                cachedLocation = null;
            }
            if (OrientationSensor.getInstance().isEnabled()) {
                lastLocation.setDirection(OrientationSensor.getInstance().getAzimuth());
            }
            // Only type 62 gets an age, measured from lastFailTime and floored at 0; for other
            // types timeDiff stays 0.
            long timeDiff = 0;
            if (lastLocation.getLocType() == 62) {
                timeDiff = System.currentTimeMillis() - lastFailTime;
                if (timeDiff <= 0L) {
                    timeDiff = 0L;
                }
            }
            // Types 61 and 161 are always resent; type 62 is resent only while it is under 15 s
            // old. For example, a failure 10000 ms old is reused, but one 20000 ms old leads to a
            // new request.
            if (lastLocation.getLocType() == 61
                    || lastLocation.getLocType() == 161
                    || lastLocation.getLocType() == 62 && timeDiff < 15000L) {
                ClockState.getInstance().dispatchLocation(lastLocation);
                resetState();
                return;
            }
        }

        // Stamped before the parameters are built, so the throttle above applies even if building
        // takes a while.
        lastRequestTime = System.currentTimeMillis();
        String httpParams = buildRequestUrl(null);

        useOffline = false;
        String locationParams = "";
        // A null from buildRequestUrl sends the request down the failure path: failure-reason
        // parameters are added to the base parameters, Wi-Fi info goes in front when present, the
        // cell query string goes in front of that, and config parameters go at the end.
        if (httpParams == null) {
            useOffline = true;
            lastFailTime = System.currentTimeMillis();
            // If buildFailureReason throws, this array keeps null entries and the string "null" is
            // concatenated in its place.
            String[] locationInfo = new String[2];
            try {
                locationInfo = buildFailureReason();
            } catch (Exception e) {
                e.printStackTrace();
            }

            long now = System.currentTimeMillis();
            if (now - lastWifiRetryTime > 60000L) {
                lastWifiRetryTime = now;
            }
            String wifiOpt = WifiScanner.getInstance().getWifiInfoParam();
            if (wifiOpt != null) {
                httpParams = wifiOpt + buildBaseParams() + locationInfo[0];
            } else {
                httpParams = buildBaseParams() + locationInfo[0];
            }

            if (wifiInfo != null && wifiInfo.toQueryString() != null) {
                httpParams = wifiInfo.toQueryString() + httpParams;
            }

            String url = LocationConfigHolder.getInstance().getConfigParams(true);
            if (url != null) {
                httpParams = httpParams + url;
            }
        } else {
            // The normal path only adds the permission parameter.
            String permission = LocationUtils.buildPermissionParam(f.OooO0OO());
            httpParams = httpParams + permission;
        }

        // The SSID report from the previous reply is sent once and then dropped.
        if (pendingSuffix != null) {
            httpParams = httpParams + pendingSuffix;
            pendingSuffix = null;
        }
        String fileName = LocationCache2.getInstance().getHistoryParams();

        locationParams = httpParams + fileName;

        // The scan time of the Wi-Fi scan used for this request; 0 when there is no scan.
        long wifiTime = 0L;
        if (cellInfo != null) {
            wifiTime = cellInfo.getScanTime();
        }

        resultWriter.startRequest(locationParams, wifiTime);

        // The snapshots are taken after the request is sent, so the next call compares against
        // exactly what this request was built from.
        lastCell = wifiInfo;
        wifiInfo2 = cellInfo;
        // The first-request callback reaches ClockState only when Wi-Fi is connected and a message
        // exists; the flag is cleared either way.
        if (firstRequest) {
            firstRequest = false;
            if (WifiScanner.getInstance().isWifiConnected() && msg != null) {
                ClockState.getInstance().onFirstRequest(msg);
            }

        }

        if (requestType > 0) {
            if (requestType == 2) {
                WifiScanner.getInstance().shouldStartScan();
            }

            requestType = 0;
        }

    }

    /**
     * Returns two strings: index 0 holds the parameters appended to the request, and index 1 holds
     * a message. Only index 0 is read by performLocate. The message is overwritten by each later
     * matching check, so a location mode of 0 takes precedence over missing permission, which
     * takes precedence over airplane mode.
     */
    private String[] buildFailureReason() {
        String[] locErr = {"", "Location failed beacuse we can not get any loc information!"};
        StringBuffer params = new StringBuffer();
        params.append("&apl=");
        int airMode = LocationUtils.getAirplaneMode(f.OooO0OO());
        boolean airModeOn = false;
        if (airMode == 1) {
            airModeOn = true;
            locErr[1] = "Location failed beacuse we can not get any loc information in airplane mode, you can turn it off and try again!!";
        }

        params.append(airMode);
        String locPermissonStr = LocationUtils.buildPermissionParam(f.OooO0OO());
        boolean noPermission = false;
        // A permission string containing 0|0| counts as having no location permission.
        if (locPermissonStr.contains("0|0|")) {
            noPermission = true;
            locErr[1] = "Location failed beacuse we can not get any loc information without any location permission!";
        }
        params.append(locPermissonStr);

        params.append("&loc=");
        int locSwitch = LocationUtils.getLocationMode(f.OooO0OO());
        boolean locSwitchOff = false;
        // locSwitch and locMode come from the same getLocationMode call; the value is written
        // after both &loc= and &lmd=, and &lmd= is left empty when it is negative.
        if (locSwitch == 0) {
            locSwitchOff = true;
            locErr[1] = "Location failed beacuse we can not get any loc information with the phone loc mode is off, you can turn it on and try again!";
        }

        params.append(locSwitch);
        params.append("&lmd=");
        int locMode = LocationUtils.getLocationMode(f.OooO0OO());
        if (locMode >= 0) {
            params.append(locMode);
        }

        String simInfo = CellCollector.getInstance().getSimStateParam();
        String wifiInfo = WifiScanner.getInstance().getWifiStateParam();

        String nodeInfo = LocationUtils.buildNetworkTypeParam(f.OooO0OO());

        // The order is Wi-Fi state, then SIM state, then network type, all appended after the
        // location fields.
        params.append(wifiInfo).append(simInfo).append(nodeInfo);

        // Only one diagnostic is reported, and the first match wins in this order: airplane mode
        // (7), no permission (4), location off (5), the SIM/Wi-Fi hint (6), else 9. For example,
        // with airplane mode on and no permission, code 7 is reported while index 1 holds the
        // permission message.
        if (airModeOn) {
            DiagReporter.getInstance().reportDiagnostic(62, 7, "Location failed beacuse we can not get any loc information in airplane mode, you can turn it off and try again!!");
        } else if (noPermission) {
            DiagReporter.getInstance().reportDiagnostic(62, 4, "Location failed beacuse we can not get any loc information without any location permission!");
        } else if (locSwitchOff) {
            DiagReporter.getInstance().reportDiagnostic(62, 5, locErr[1]);
        } else if (simInfo != null
                && wifiInfo != null
                && simInfo.equals("&sim=1")
                && !wifiInfo.equals("&wifio=1")) {
            DiagReporter.getInstance().reportDiagnostic(62, 6, "Location failed beacuse we can not get any loc information , you can insert a sim card or open wifi and try again!");
        } else {
            DiagReporter.getInstance().reportDiagnostic(62, 9, "Location failed beacuse we can not get any loc information!");
        }
        locErr[0] = params.toString();
        return locErr;
    }

    /**
     * Ends a request cycle: it clears the in-flight flag so performLocate accepts new work, and
     * drops the one-shot distance override.
     */
    private void resetState() {
        requesting = false;
        waitingGps = false;
        pendingFix = false;
        gpsDistanceFailed = false;
        notifyUpdate();
        if (firstRun) {
            firstRun = false;
        }
    }

    @Override
    public void onLocationFailed() {
        // Any scheduled CheckTask is cancelled first so it cannot run after this outcome.
        CheckTask task = this.checkTask;
        if (task != null) {
            if (checkTaskScheduled) {
                checkTaskScheduled = false;
                handler2.removeCallbacks(task);
            }
        }

        // A valid GPS fix is sent instead of the failure, with address data copied on under the
        // same 100 m rule as requestGpsLocation.
        if (GpsManager.getInstance().isGpsValid()) {
            String rawData = GpsManager.getInstance().getLocationJson();
            BDLocation sysGpsLoc = new BDLocation(rawData);
            Location gpsNativeLoc = GpsManager.getInstance().getRecentLocation();
            if (gpsNativeLoc != null && "bd_beidou".equals(gpsNativeLoc.getProvider())) {
                sysGpsLoc.setGnssProvider(gpsNativeLoc.getProvider());
            }

            if (gpsNativeLoc != null) {
                sysGpsLoc.setExtrInfo(gpsNativeLoc.getExtras());
            }

            if (LocationUtils.addressType.equals("all") || LocationUtils.needDescription || LocationUtils.needPoi) {
                float[] res = new float[2];
                Location.distanceBetween(lastLatitude, lastLongitude, sysGpsLoc.getLatitude(), sysGpsLoc.getLongitude(), res);
                if (res[0] < 100) {
                    if (gpsInfo != null) {
                        sysGpsLoc.setAddr(gpsInfo);
                    }

                    if (address != null) {
                        sysGpsLoc.setLocationDescribe(address);
                    }

                    if (pois != null) {
                        sysGpsLoc.setPoiList(pois);
                    }

                    if (poiRegion != null) {
                        sysGpsLoc.setPoiRegion(poiRegion);
                    }
                }
            }
            ClockState.getInstance().dispatchLocation(sysGpsLoc);
        } else {
            // While waiting for GPS, the failure dispatches nothing and only resets.
            if (waitingGps) {
                resetState();
                return;
            }

            // With the cell unchanged, the previous result is resent. Otherwise type 63 is
            // dispatched and lastLocation is cleared so the cache shortcut cannot reuse it.
            if (!cellChanged && lastLocation != null) {
                ClockState.getInstance().dispatchLocation(lastLocation);
            } else {
                BDLocation loc = new BDLocation();
                loc.setLocType(63);
                lastLocation = null;
                ClockState.getInstance().dispatchLocation(loc);
            }
            cachedLocation = null;
        }

        resetState();
    }

    /**
     *
     * @param response 收到定位sdk返回的点
     */
    @Override
    public void onLocationReceived(Message response) {
        CheckTask task = this.checkTask;
        if (task != null) {
            if (checkTaskScheduled) {
                checkTaskScheduled = false;
                handler2.removeCallbacks(task);
            }
        }

        // The reply carries the location in obj and its source in arg1; only source 1 results of
        // type 161 are recorded in LocationCache2, with the gcj02 tag.
        BDLocation location = (BDLocation) response.obj;
        int source = response.arg1;
        if (location != null && location.getLocType() == 161) {
            setInSubway(location.oo000o());
            updateIndoorFlag(location);
            if (source == 1) {
                LocationCache2.getInstance().recordLocation(location, "gcj02", null);
            }
        }

        if (location != null) {
            // A 167 reply to a request built on the failure path is reported as type 62 instead.
            if (location.getLocType() == 167 && useOffline) {
                location.setLocType(62);
            }
        }

        handleLocationResult(location);
    }

    /**
     * Returns the cached address object only when address output is wanted, the fix is within 100
     * m of the anchor and an address is cached; otherwise it returns null. When the fix is 100 m
     * or more away, all cached address data is cleared and a fresh requestLocation(null) is posted
     * to handler2, so it runs after this call returns rather than inside it.
     */
    public com.baidu.location.OooO00o findGpsInfo(BDLocation loc) {
        if (LocationUtils.addressType.equals("all") || LocationUtils.needDescription || LocationUtils.needPoi) {
            float[] res = new float[2];
            Location.distanceBetween(lastLatitude, lastLongitude, loc.getLatitude(), loc.getLongitude(), res);
            if (res[0] < 100) {
                if (gpsInfo != null) {
                    return gpsInfo;
                }
            } else {
                address = null;
                pois = null;
                poiRegion = null;
                gpsDistanceFailed = true;
                handler2.post(new Runnable() {
                    @Override
                    public void run() {
                        requestLocation(null);
                    }
                });
            }
        }
        return null;
    }

    /**
     * A null result just ends the cycle. Otherwise the address, description, POI list and region
     * from the reply each replace their cache, and each one that is present moves the anchor to
     * the reply's coordinate.
     */
    public void handleLocationResult(BDLocation result) {
        if (result == null) {
            resetState();
            return;
        }
        new BDLocation(result);
        if (result.hasAddr()) {
            gpsInfo = result.getAddress();
            if (gpsInfo != null && gpsInfo.OooO0o0 != null) {
                locationId = gpsInfo.OooO0o0;
                cacheTime = System.currentTimeMillis();
            }

            lastLongitude = result.getLongitude();
            lastLatitude = result.getLatitude();
        }

        if (result.getLocationDescribe() != null) {
            address = result.getLocationDescribe();
            lastLongitude = result.getLongitude();
            lastLatitude = result.getLatitude();
        }

        if (result.getPoiList() != null) {
            pois = result.getPoiList();
            lastLongitude = result.getLongitude();
            lastLatitude = result.getLatitude();
        }

        if (result.getPoiRegion() != null) {
            poiRegion = result.getPoiRegion();
            lastLongitude = result.getLongitude();
            lastLatitude = result.getLatitude();
        }

        // While GPS is valid, the network reply only refreshes the address cache; the GPS fix,
        // decorated under the 100 m rule, is what goes out.
        if (GpsManager.getInstance().isGpsValid()) {
            String rawData = GpsManager.getInstance().getLocationJson();
            BDLocation sysGpsLoc = new BDLocation(rawData);
            Location gpsNativeLoc = GpsManager.getInstance().getRecentLocation();
            if (gpsNativeLoc != null && "bd_beidou".equals(gpsNativeLoc.getProvider())) {
                sysGpsLoc.setGnssProvider(gpsNativeLoc.getProvider());
            }

            if (gpsNativeLoc != null) {
                sysGpsLoc.setExtrInfo(gpsNativeLoc.getExtras());
            }

            if (LocationUtils.addressType.equals("all") || LocationUtils.needDescription || LocationUtils.needPoi) {
                float[] res = new float[2];
                Location.distanceBetween(lastLatitude, lastLongitude, sysGpsLoc.getLatitude(), sysGpsLoc.getLongitude(), res);
                if (res[0] < 100) {
                    if (gpsInfo != null) {
                        sysGpsLoc.setAddr(gpsInfo);
                    }

                    if (address != null) {
                        sysGpsLoc.setLocationDescribe(address);
                    }

                    if (pois != null) {
                        sysGpsLoc.setPoiList(pois);
                    }

                    if (poiRegion != null) {
                        sysGpsLoc.setPoiRegion(poiRegion);
                    }
                }
            }
            sendLocation(sysGpsLoc);
            resetState();
            return;
        } else if (waitingGps) {
            // res stays at 0 when there is no lastLocation, so the 10 m-or-less branch then
            // applies and the result goes out only if o0ooOO0() is above -1. A move of more than
            // 10 m always replaces lastLocation.
            float[] res = new float[2];
            if (lastLocation != null) {
                Location.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(), result.getLatitude(), result.getLongitude(), res);
            }

            if (res[0] > 10) {
                lastLocation = result;
                if (!pendingFix) {
                    pendingFix = false;
                    ClockState.getInstance().dispatchLocation(result);
                }
            } else {
                if (result.o0ooOO0() > -1) {
                    lastLocation = result;
                    ClockState.getInstance().dispatchLocation(result);
                }
            }
            resetState();
            return;
        } else {
            // Diagnostics: 167 reports a server-side failure. For 161, a location mode of OFF or
            // BATTERY_SAVING reports the GPS hint; otherwise a cl result with radius of at least
            // 100 m reports the Wi-Fi hint unless the Wi-Fi state is &wifio=1.
            if (result.getLocType() == 167) {
                DiagReporter.getInstance().reportDiagnostic(167, 8, "NetWork location failed because baidu location service can not caculate the location!");
            } else if (result.getLocType() == 161) {
                int locSwitch = LocationUtils.getLocationMode(f.OooO0OO());
                boolean locOn = false;
                if (locSwitch == Settings.Secure.LOCATION_MODE_OFF || locSwitch == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
                    locOn = true;
                }

                if (locOn) {
                    DiagReporter.getInstance().reportDiagnostic(161, 1, "NetWork location successful, open gps will be better!");
                } else {
                    float locAccuracy = result.getRadius();
                    if (locAccuracy >= 100.0f
                            && result.getNetworkLocationType() != null
                            && result.getNetworkLocationType().equals("cl")) {
                        String wifiInfo = WifiScanner.getInstance().getWifiStateParam();
                        if (wifiInfo != null && !wifiInfo.equals("&wifio=1")) {
                            DiagReporter.getInstance().reportDiagnostic(161, 2, "NetWork location successful, open wifi will be better!");
                        }

                    }
                }

            }
            cachedLocation = null;
            boolean isCellRequest = false;

            // 本次为基站定位，且上次为30秒内的WiFi定位时，仍返回上次结果并暂存本次结果
            if (result.getLocType() == 161
                    && "cl".equals(result.getNetworkLocationType())
                    && lastLocation != null
                    && lastLocation.getLocType() == 161
                    && "wf".equals(lastLocation.getNetworkLocationType())
                    && System.currentTimeMillis() - lastGpsTime < 30000L) {
                cachedLocation = result;
                isCellRequest = true;
            }

            if (isCellRequest) {
                ClockState.getInstance().dispatchLocation(lastLocation);
            } else {
                ClockState.getInstance().dispatchLocation(result);
                lastGpsTime = System.currentTimeMillis();
            }

            // A result failing isCoordAllowed clears lastLocation, so it is never reused by the
            // cache shortcut; a held-back cell result never becomes lastLocation here.
            if (LocationUtils.isCoordAllowed(result)) {
                if (!isCellRequest) {
                    lastLocation = result;
                }
            } else {
                lastLocation = null;
            }

            // The integer between the ssid marker and the next quote in the last response is read;
            // Integer.MIN_VALUE is treated as no value. A value found while a Wi-Fi snapshot
            // exists becomes the one-shot pendingSuffix for the next request.
            int rc = LocationUtils.parseIntBetween(LocationClient.lastResponse, "ssid\":\"", "\"");
            if (rc != Integer.MIN_VALUE && wifiInfo2 != null) {
                pendingSuffix = wifiInfo2.buildSsidReport(rc);
            } else {
                pendingSuffix = null;
            }
            WifiScanner.getInstance().isWifiConnected();
            resetState();
            return;
        }
    }

    /**
     *
     * @param message 需要定位sdk执行定位时传入的message
     */
    public void dispatchMessage(Message message) {
        // Messages are dropped until start has run and again after stop.
        if (!started) {
            return;
        }
        handleRequest(message);
    }

    /**
     * Resetting firstRequest makes the next request take the first-request path in
     * requestLocation.
     */
    public void start() {
        firstRequest = true;
        requesting = false;
        started = true;
    }

    public void setLastLocation(BDLocation loc) {
        // Stores a new BDLocation built from loc rather than the caller's object.
        lastLocation = new BDLocation(loc);
    }

    /**
     * pendingFix goes back to true, and lastLocation is cleared so a later session cannot reuse
     * it.
     */
    public void stop() {
        requesting = false;
        pendingRetry = false;
        waitingGps = false;
        pendingFix = true;
        clearLastLocation();
        started = false;
    }

    public String getAddress() {
        return address;
    }

    public PoiRegion getPoiRegion() {
        return poiRegion;
    }

    public List<Poi> getPois() {
        return pois;
    }

    /**
     * Runs a postponed locate at once; RetryTask then finds pendingRetry false and does nothing
     * more.
     */
    public void retryPendingRequest() {
        if (pendingRetry) {
            performLocate(null);
            pendingRetry = false;
        }
    }

    public void clearLastLocation() {
        lastLocation = null;
    }

    public boolean isIndoor() {
        return isIndoor;
    }

    /**
     * Posted by scheduleDelayedRequest; it runs the postponed locate only if pendingRetry has not
     * already been consumed.
     */
    private class RetryTask implements Runnable {

        @Override
        public void run() {
            if (retryScheduled) {
                retryScheduled = false;
            }
            if (pendingRetry) {
                pendingRetry = false;
                performLocate(null);
            }
        }
    }

    /**
     * While it runs, it only clears owner's checkTaskScheduled flag; the flag is also cleared when
     * a reply or failure cancels the task.
     */
    private class CheckTask implements Runnable {
        LocationController owner;

        @Override
        public void run() {
            if (owner.checkTaskScheduled) {
                owner.checkTaskScheduled = false;
                boolean waiting = owner.waitingGps;
            }
        }
    }
}
