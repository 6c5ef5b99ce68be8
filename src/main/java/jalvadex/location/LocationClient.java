/*
 * Base class that sends one network location request and reports the outcome to subclasses.
 * buildRequestUrl collects the current cell record, Wi-Fi scan and GPS fix, adds the base
 * parameters from buildBaseParams, and returns the request string, or null when no signal source
 * is usable. LocationRequest carries that string through an HttpRequestTask: prepare adds key,
 * signature and encryption flags and encodes the body, then onComplete parses the reply into a
 * BDLocation. onComplete posts the outcome as message 21 (result) or 63 (failure) to the handler,
 * which calls onLocationReceived or onLocationFailed.
 */
package jalvadex.location;

import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import jalvadex.cell.CellCollector;
import jalvadex.cell.CellRecord;
import jalvadex.cell.GpsManager;
import jalvadex.cell.WifiScanSnapshot;
import jalvadex.cell.WifiScanner;
import jalvadex.device.DeviceUtils;
import jalvadex.net.Endpoints;
import jalvadex.net.HttpRequestTask;
import jalvadex.net.LocationUtils;

public abstract class LocationClient {

    /**
     * A Handler built with no arguments binds to the Looper of the constructing thread. Subclasses
     * must therefore be created on a thread with a Looper, and callbacks run on that thread.
     */
    final Handler handler = new LocationMessageHandler();
    /**
     * Shared by all clients: holds the raw reply text of the latest successful request, before any
     * decryption.
     */
    public static String lastResponse;
    /**
     * firstCall controls the one-time cache suffix in buildBaseParams; firstCallDone chooses
     * buildLocationString for the very first request string.
     */
    private boolean firstCall = true;
    private boolean firstCallDone = true;
    private boolean extraParamsAdded = false;
    private long lastUpdateTime = 0;
    /**
     * wifiInfo holds the CellRecord from CellCollector and cellInfo holds the WifiScanSnapshot
     * from WifiScanner. buildRequestUrl refreshes each one when it is null or no longer recent.
     */
    public CellRecord wifiInfo = null;
    public WifiScanSnapshot cellInfo = null;

    public abstract void onLocationReceived(Message msg);

    public abstract void onLocationFailed();

    private boolean rttChecked = false;
    private long lastQcipTime = 0;
    private int counter = 0;

    /** App key, sent as "ki" */
    private String key = null;
    /** App signature, sent as "sn" */
    private String signature = null;

    /**
     * Capture the current cell/Wi-Fi/GPS state and build the request string.
     * Returns null if no usable signal data is available.
     */
    public String buildRequestUrl(String extraParams) {
        if (key == null) {
            // Looked up lazily; if the lookup returns null, it is tried again on the next call.
            key = DeviceUtils.getAppKey(f.OooO0OO());
        }
        if (signature == null) {
            signature = DeviceUtils.getAppSignature(f.OooO0OO());
        }

        // Capture current device state
        if (wifiInfo == null || !wifiInfo.isRecent()) {
            wifiInfo = CellCollector.getInstance().getCurrentCell();
        }

        if (cellInfo == null || !cellInfo.isRecent()) {
            cellInfo = WifiScanner.getInstance().getBestScanLoose();
        }

        Location gpsLocation = null;
        // A GPS fix is used only when GpsManager reports it valid; otherwise the request has no
        // GPS data.
        if (GpsManager.getInstance().isGpsValid()) {
            gpsLocation = GpsManager.getInstance().getRecentLocation();
        }

        // Bail out if we have no usable signal data
        boolean hasCellData = (wifiInfo != null) && !wifiInfo.hasLacAndCidOnly() && !wifiInfo.isEmpty();
        // null is returned only when all three sources fail. For example, a cell record with only
        // LAC and CID, a scan with zero results and no GPS fix returns null.
        if (!hasCellData) {
            if (cellInfo == null || cellInfo.getResultCount() == 0) {
                if (gpsLocation == null) {
                    return null;
                }
            }
        }

        // Build base parameters
        String params = buildBaseParams();

        // imo=1 is added only while PositionSync reports status -2.
        if (PositionSync.getInstance().getStatus() == -2) {
            params = params + "&imo=1";
        }

        int sdkVersion = LocationUtils.getLocationMode(f.OooO0OO());
        // A negative location mode omits lmd and also skips the RTT probe.
        if (sdkVersion >= 0) {
            params = params + "&lmd=" + sdkVersion;

            // Check if device supports Wi-Fi Round Trip Time ranging
            if (!rttChecked) {
                // The flag is set before probing, so the feature check runs at most once per
                // client, even if it throws, and only on a call where lmd was added.
                rttChecked = true;
                try {
                    if (f.OooO0OO().getPackageManager().hasSystemFeature("android.hardware.wifi.rtt")) {
                        params = params + "&rtt=1";
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        // Build signal parameter string based on available signal sources
        boolean hasWifiScan = (cellInfo != null) && cellInfo.getResultCount() != 0;

        if (!hasWifiScan) {
            // No Wi-Fi scan available — prepend the Wi-Fi info parameter when present
            String lbsHotspot = WifiScanner.getInstance().getWifiInfoParam();
            if (lbsHotspot != null) {
                // Without scan results, the Wi-Fi info string is put in front of the base
                // parameters instead of being appended.
                params = lbsHotspot + params;
            }
        }

        // Only the first request string of this client uses buildLocationString; every later one
        // uses buildLocationParams.
        if (firstCallDone) {
            firstCallDone = false;
            return LocationUtils.buildLocationString(wifiInfo, cellInfo, gpsLocation, params, 0, true);
        }

        return LocationUtils.buildLocationParams(wifiInfo, cellInfo, gpsLocation, params, 0);
    }

    /**
     * Returns the base parameter string: network type, the qcip6c value (at most
     * once per minute), a one-time suffix from LocationCache from the second call
     * on, and the ClockState parameters.
     */
    public String buildBaseParams() {
        String clockParams = ClockState.getInstance().getParamString();
        String typeVal;
        if (WifiScanner.getInstance().isWifiConnected()) {
            typeVal = "&cn=32";
        } else {
            // Locale.CHINA formats %d with ASCII digits, so the value parses the same way on any
            // device locale.
            typeVal = String.format(Locale.CHINA, "&cn=%d", Integer.valueOf(CellCollector.getInstance().getNetworkType()));
        }

        // Attach qcip6c at most once per minute
        long now = System.currentTimeMillis();
        // lastQcipTime starts at 0, so the first call attaches the address. The time is updated
        // even when the address is empty. Calls at 0 s, 30 s and 61 s check at 0 s and 61 s only.
        if (now - lastQcipTime > 60000) {
            lastQcipTime = now;
            String qcip = LocationUtils.getIpv6Address();
            if (!TextUtils.isEmpty(qcip)) {
                typeVal = typeVal + "&qcip6c=" + qcip;
            }
        }

        // Append the cache suffix once, starting with the second request
        if (firstCall) {
            firstCall = false;
        } else {
            // The cache suffix is requested only on the second call. The flag is set even when the
            // suffix is null, so it is never requested again.
            if (!extraParamsAdded) {
                String histParams = LocationCache.consumeParamSuffix();
                if (histParams != null) {
                    typeVal = typeVal + histParams;
                }
                extraParamsAdded = true;
            }
        }

        // The final order is network type, optional qcip6c, optional cache suffix, then the
        // ClockState parameters.
        return typeVal + clockParams;
    }

    class LocationRequest extends HttpRequestTask {

        /**
         * Kept across attempts until a reply is parsed, so a failed request resends the same
         * record instead of taking another.
         */
        String upValue = null;
        String requestData = null;
        /**
         * Both values are set by startRequest and used in onComplete to compute the reported
         * delay.
         */
        long timeOffset = 0L;
        long requestStartTime = 0L;

        public LocationRequest() {
            this.params = new HashMap<String, Object>();
        }

        @Override
        public void prepare() {
            // Append key and signature when enabled
            if ((LocationUtils.keyInfoEnabled || LocationUtils.keyInfoForced) && key != null && signature != null) {
                // ki and sn are added only when both values were found by the outer client's lazy
                // lookups in buildRequestUrl.
                requestData = requestData + String.format(Locale.CHINA,
                        "&ki=%s&sn=%s", key, signature);
            }

            // Append encryption flag if the cipher is ready
            if (AesCipher.getInstance().isReady()) {
                // This flag tells the server to encrypt its reply; onComplete decrypts it only
                // while the cipher is still ready.
                requestData = requestData + "&enc=2";
            }

            // Encode request body via native code
            String encryptedData = Jni.OooO0oO(requestData);
            // The plain request text is dropped once encoded, and only the encoded form goes into
            // params as "bloc".
            requestData = null;

            if (upValue == null) {
                upValue = LocationCache.takeRecord();
            }

            this.params.put("bloc", encryptedData);
            if (upValue != null) {
                this.params.put("up", upValue);
            }

            // trtm is the send time in milliseconds since the epoch, formatted with ASCII digits.
            String trtm = String.format(Locale.CHINA, "%d", Long.valueOf(System.currentTimeMillis()));
            this.params.put("trtm", trtm);
        }

        @Override
        public void onComplete(boolean ok) {
            // Passed as arg1 of message 21. It stays 1 unless the reply's content object has
            // net_loc_save.
            int posPs = 1;

            if (ok && response != null) {
                try {
                    lastResponse = response;
                    String body = response;

                    // Decrypt the response if it contains an 'enc' field
                    if (body.contains("enc")) {
                        // If decryption or JSON parsing fails, the error is printed and the
                        // undecrypted body is used for the rest of parsing.
                        if (AesCipher.getInstance().isReady()) {
                            try {
                                JSONObject result = new JSONObject(body);
                                if (result.has("enc")) {
                                    String content = result.getString("enc");
                                    body = AesCipher.getInstance().decrypt(content);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Read the net_loc_save flag from the content, if present
                    if (body.contains("net_loc_save")) {
                        try {
                            JSONObject result = new JSONObject(body);
                            JSONObject jsonObj = null;
                            if (result.has("content")) {
                                jsonObj = result.getJSONObject("content");
                            }
                            if (jsonObj != null && jsonObj.has("net_loc_save")) {
                                posPs = jsonObj.optInt("net_loc_save", 1);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    BDLocation bdLoc = null;
                    try {
                        // If parsing fails, a fresh BDLocation with type 0 is used instead, which
                        // usually leads to message 63 below.
                        bdLoc = new BDLocation(body);

                        // Keep the response of a network result (161)
                        if (bdLoc.getLocType() == 161) {
                            // Only network results (type 161) are passed to PositionSync.
                            PositionSync.getInstance().saveResponse(body);
                        }

                        bdLoc.o000O(CellCollector.getInstance().getSourceType());

                        if (OrientationSensor.getInstance().isEnabled()) {
                            bdLoc.setDirection(OrientationSensor.getInstance().getAzimuth());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        bdLoc = new BDLocation();
                        bdLoc.setLocType(0);
                    }

                    // Cleared only on this path. An HTTP failure or an exception earlier in the
                    // try keeps the record for the next attempt.
                    upValue = null;

                    Message msg;
                    // A type-0 result with both coordinates equal to Double.MIN_VALUE is reported
                    // as a failure instead of a location.
                    if (bdLoc.getLocType() == 0 && bdLoc.getLatitude() == Double.MIN_VALUE
                            && bdLoc.getLongitude() == Double.MIN_VALUE) {
                        msg = handler.obtainMessage(63);
                        msg.obj = "HttpStatus error";
                    } else {
                        // Whole seconds since startRequest, clamped at 0 in case the clock moved
                        // back. For example, offset 2 with a 3500 ms request gives 2 + 3 = 5.
                        long elapsed = (System.currentTimeMillis() - requestStartTime) / 1000;
                        if (elapsed < 0) {
                            elapsed = 0;
                        }

                        if (timeOffset < 0) {
                            timeOffset = 0;
                        }

                        bdLoc.o0000O0O(timeOffset + elapsed);
                        msg = handler.obtainMessage(21);
                        msg.obj = bdLoc;
                        msg.arg1 = posPs;
                    }
                    msg.sendToTarget();
                } catch (Exception e) {
                    Message msg = handler.obtainMessage(63);
                    msg.obj = "HttpStatus error";
                    msg.sendToTarget();
                }
            } else {
                Message msg = handler.obtainMessage(63);
                msg.obj = "HttpStatus error";
                msg.sendToTarget();
            }

            if (this.params != null) {
                // Params are cleared on every path, so stale values from one reply do not carry
                // into the next request.
                this.params.clear();
            }
        }

        /**
         * Store the request data and start the request, on the executor when one is available.
         */
        public void startRequest(String encryptedData, long offset) {
            // This must run before the task's prepare, which reads requestData and would otherwise
            // encode the text "null".
            requestData = encryptedData;
            requestStartTime = System.currentTimeMillis();
            timeOffset = offset;

            ExecutorService executor = ExecutorManager.getInstance().getCpuExecutor();

            // When collection is disabled, the request goes through postWithRetry; otherwise it is
            // posted to the location endpoint, on the CPU executor if one exists or on its own
            // thread if not.
            if (LocationUtils.isCollectionDisabled()) {
                postWithRetry(executor, false, null);
            } else {
                if (executor != null) {
                    postAsync(executor, Endpoints.locationUrl);
                } else {
                    postOnThread(Endpoints.locationUrl);
                }
            }
        }
    }

    public class LocationMessageHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            // While the static flag f.Oooo0O0 is false, every message is dropped and neither
            // callback runs.
            if (!f.Oooo0O0) {
                return;
            }
            // Codes 62 and 63 both report failure, 21 delivers the BDLocation in msg.obj, and any
            // other code is ignored.
            switch (message.what) {
                case 63:
                case 62:
                    onLocationFailed();
                    break;
                case 21:
                    onLocationReceived(message);
                    break;
            }
        }
    }
}
