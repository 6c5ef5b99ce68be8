/*
 * Wraps a bound location service and a locally built LocationEngine, and hands their results to
 * registered LocationReceiver and LocationCallback listeners. Public calls mostly post messages to
 * MessageHandler on the main looper, so listener lists, options and request handling run on that
 * thread; the scan fields are also guarded by scanLock. startInternal builds the engine on
 * InitThread, which then posts message 1 to bindLocService; onServiceConnected sends the options
 * (message 11) and posts message 4, and processLocationRequest then sends request message 22 and
 * re-posts ScanRetryTask every scanInterval. Service results arrive as message 21 and engine
 * results as 701. stop posts message 2, which unbinds and resets the session.
 * setAgreedPrivacy(true) must be called before either constructor, which throws otherwise.
 */
package jalvadex.client;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import jalvadex.auth.ConfigManager;
import jalvadex.location.LocationEngine;
import jalvadex.location.WebBridge;
import jalvadex.location.WifiScanConfig;
import jalvadex.net.LocationUtils;
import jalvadex.device.DeviceUtils;

/**
 * Implements EngineCallback so that engine results reach onEngineLocation, which moves them onto
 * the main thread.
 */
public final class LocationClient implements LocationEngine.EngineCallback
{
    public static final int STATE_ERROR = -1;
    public static final int RESULT_OK = 0;

    /**
     * Has the same value, 1, that requestLocation returns when no service messenger is connected.
     */
    public static final int RESULT_NOT_READY = 1;
    public static final int DIAG_TYPE_1 = 1;
    public static final int DIAG_TYPE_2 = 2;
    public static final int DIAG_TYPE_3 = 3;
    public static final int DIAG_TYPE_4 = 4;
    public static final int DIAG_TYPE_5 = 5;
    public static final int DIAG_TYPE_6 = 6;
    public static final int DIAG_TYPE_7 = 7;
    public static final int DIAG_TYPE_8 = 8;
    public static final int DIAG_TYPE_9 = 9;

    /**
     * Static, so it is shared by every client; set through setAuthKey and passed to the service as
     * the "auth_key" extra at bind time, possibly null.
     */
    private static String authKey;
    /**
     * Read by checkPrivacy in both constructors and passed to ConfigManager in startInternal.
     */
    private static boolean agreedPrivacy = false;

    // 应用打包名
    private String packageName;
    /**
     * Read again from DeviceUtils on each getKey call.
     */
    private String apiKey;

    /**
     * Wraps handler and is set as replyTo on outgoing messages, so service replies land in
     * MessageHandler.
     */
    private final Messenger clientMessenger;
    /**
     * Non-null only from onServiceConnected until stopLocService or a disconnect; every send path
     * checks it first.
     */
    private Messenger serviceMessenger;
    /**
     * Created lazily on the first add; stays null until then, which the readers check.
     */
    private ArrayList<LocationReceiver> locationListeners;
    private ArrayList<LocationCallback> fullListeners;
    private MessageHandler handler;

    /**
     * options is changed only on the handler thread and is what the service receives;
     * serviceOptions is replaced at once in setLocOption and is what engine init and
     * bindLocService read.
     */
    private LocationClientOption options;
    private LocationClientOption serviceOptions;

    private LocationEngine locationEngine;
    private boolean hasStartFlag;

    private boolean serviceBound;
    private Context context;
    private Boolean mapEnabled;
    private Boolean importEnabled;
    /**
     * True from construction until a start call; checked by the engine threads, handleLocation and
     * onServiceConnected.
     */
    private boolean stopped;
    /**
     * Set by requestLocation. While set, processLocationRequest skips its 3000 ms throttle and
     * tags the request. Cleared after a send, by applyOptions and by stopLocService.
     */
    private boolean requestPending;
    /**
     * True while a ScanRetryTask is posted; changed only under scanLock so at most one tick is
     * queued.
     */
    private boolean scanScheduled;
    private ScanRetryTask scanTask;
    private boolean needGpsFlag;
    private final Object scanLock;
    /**
     * Time of the last code 61 result; feeds the 3000 ms window in processLocationRequest.
     */
    private long lastLocTime;
    /**
     * Time of the last delivered result other than codes 66 and 67; feeds the 20000 ms resend
     * check.
     */
    private long lastLocReceivedTime;
    private String serviceKey;
    private boolean hasFirstLocation;
    private BDLocation lastLocation;
    /**
     * Set after a request is sent so that the next service result passes the filter in
     * notifyLocation.
     */
    private boolean hasPendingLocation;
    /**
     * Set when the engine delivers code 161 before the first service result; case 21 and
     * onEngineLocation read it.
     */
    private boolean hasLocInit;
    private boolean firstRequestDone;
    private boolean foregroundStarted;
    /**
     * True until a bind attempt and set back to true by stopLocService; engine creation and engine
     * start only happen while it is true.
     */
    private Boolean sessionActive;
    /**
     * Set only after a successful request send; requestLocation limits calls to one per 1000 ms
     * with it.
     */
    private long lastRequestTime = 0L;

    /**
     * Holds the client through a WeakReference, so queued messages do not keep it alive; messages
     * that arrive after collection are ignored.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<LocationClient> ownerRef;

        MessageHandler(Looper looper, LocationClient client) {
            super(looper);
            this.ownerRef = new WeakReference<>(client);
        }

        @Override
        public void handleMessage(Message msg) {
            LocationClient client = ownerRef.get();
            if (client == null) return;
            Bundle data;
            // Messages 1 to 6, 701, 703, 704, 1300 and 1400 are posted by this class itself; 21,
            // 54, 55, 303 and 406 are not, and can only come through clientMessenger, the replyTo
            // given to the service.
            switch (msg.what) {
                case 1:
                    client.bindLocService();
                    return;

                case 2:
                    client.stopLocService();
                    return;

                case 3:
                    client.applyOptions(msg);
                    return;

                case 4:
                    client.processLocationRequest();
                    return;

                case 5:
                    client.addLocationListener(msg);
                    return;

                case 6:
                    client.removeLocationListener(msg);
                    return;

                case 21:
                    data = msg.getData();
                    // The class loader must be set before getParcelable, or a bundle from another
                    // process cannot unmarshal BDLocation.
                    data.setClassLoader(BDLocation.class.getClassLoader());
                    BDLocation loc = data.getParcelable("locStr");
                    // If the engine already delivered code 161, the first service result is held
                    // back: code 66 is dropped and firstRequestDone stays false so the next result
                    // is checked again, while any other code only marks the first request done
                    // without being delivered.
                    if (!client.firstRequestDone && client.hasLocInit) {
                        if (loc.getLocType() == 66) {
                            return;
                        }
                        client.firstRequestDone = true;
                    } else {
                        // Otherwise the first result marks the request done, and every result goes
                        // to handleLocationMessage; from then on onEngineLocation drops engine
                        // results unless hasLocInit is set.
                        if (!client.firstRequestDone)
                            client.firstRequestDone = true;
                        client.handleLocationMessage(msg, 21);
                    }
                    return;

                case 54:
                    // Messages 54 and 55 switch needGpsFlag on and off, and only when needSensors
                    // is set.
                    if (client.options.needSensors)
                        client.needGpsFlag = true;
                    return;

                case 55:
                    if (client.options.needSensors)
                        client.needGpsFlag = false;
                    return;

                case 303:
                    try {
                        data = msg.getData();
                        int locType = data.getInt("loctype");
                        int diagType = data.getInt("diagtype");
                        byte[] rawMsg = data.getByteArray("diagmessage");
                        // Zero or negative types, a missing byte array or no callbacks mean
                        // nothing is sent; decoding errors are swallowed by the catch.
                        if (locType > 0 && diagType > 0 && rawMsg != null && client.fullListeners != null) {
                            String diagMessage = new String(rawMsg, "UTF-8");
                            for (LocationCallback cb : client.fullListeners)
                                cb.onLocDiagnosticMessage(locType, diagType, diagMessage);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }

                case 406:
                    try {
                        data = msg.getData();
                        byte[] macBytes = data.getByteArray("mac");
                        String mac = null;
                        if (macBytes != null) mac = new String(macBytes, "UTF-8");
                        // The mac stays null when no bytes are present, and the "hotspot" value
                        // defaults to -1 when the key is absent.
                        int rssi = data.getInt("hotspot", -1);
                        if (client.fullListeners != null) {
                            for (Iterator<LocationCallback> iter = client.fullListeners.iterator(); iter.hasNext(); ) {
                                iter.next().onConnectHotSpotMessage(mac, rssi);
                            }
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }

                case 701:
                    // The obj is never null here, because onEngineLocation drops null results
                    // before posting 701.
                    client.handleLocation((BDLocation) msg.obj);
                    return;

                case 703:
                    try {
                        data = msg.getData();
                        int notifyId = data.getInt("id", 0);
                        if (notifyId > 0)
                            client.startForeground(notifyId, (Notification) data.getParcelable("notification"));
                        return;
                    } catch (Exception e) {
                        return;
                    }

                case 704:
                    try {
                        client.removeForeground(msg.getData().getBoolean("removenotify"));
                        return;
                    } catch (Exception e) {
                        return;
                    }

                case 1300:
                    client.addFullListener(msg);
                    return;

                case 1400:
                    client.removeFullListener(msg);
                    return;

                default:
                    super.handleMessage(msg);
                    break;

            }
        }

    }

    // 以前台服务方式运行定位服务
    public void startStatic(int notificationId, Notification notification){
        // Checks the arguments on the caller's thread; the start itself runs on the main thread
        // through message 703.
        if (notificationId <= 0 || notification == null) {
            Log.e("baidu_location_Client", "can not startLocInForeground if the param is unlegal");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", notificationId);
        bundle.putParcelable("notification", notification);
        Message msg = handler.obtainMessage(703);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    // 取消前台通知
    public void stopForegroundNotify(boolean remove){
        // The flag travels as "removenotify" to removeForeground on the main thread.
        Bundle bundle = new Bundle();
        bundle.putBoolean("removenotify", remove);
        Message msg = handler.obtainMessage(704);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * Results that arrive while unbound are dropped. A missing "locStr" parcel throws on
     * getLocType and is swallowed by the catch.
     */
    private void handleLocationMessage(Message msg, int what) {
        if (!serviceBound) return;
        try {
            Bundle data = msg.getData();
            data.setClassLoader(BDLocation.class.getClassLoader());
            lastLocation = data.getParcelable("locStr");
            if (lastLocation.getLocType() == 61)
                lastLocTime = System.currentTimeMillis();
            // Only codes 61 and 161 update the shared WifiScanConfig position.
            if ((lastLocation.getLocType() == 61) || lastLocation.getLocType() == 161) {
                WifiScanConfig.getInstance().updateLocation(lastLocation.getLatitude(), lastLocation.getLongitude(),
                        lastLocation.getCoorType());
            }
            notifyLocation(what);
        } catch (Exception ignored) {
        }
    }

    /**
     * Engine results skip the notifyLocation filter and go straight to every listener, unless stop
     * has been called.
     */
    private void handleLocation(BDLocation location) {
        if (stopped) return;
        lastLocation = location;
        // A code 161 from the engine before any service result sets hasLocInit, which makes case
        // 21 hold back the service's first result.
        if (!firstRequestDone && location.getLocType() == 161) {
            hasLocInit = true;
            WifiScanConfig.getInstance().updateLocation(location.getLatitude(), location.getLongitude(),
                    location.getCoorType());
        }
        notifyListeners(location);
    }

    private void notifyLocation(int what) {
        // Fills in the coordinate type from the current options when the result has none.
        if (lastLocation.getCoorType() == null)
            lastLocation.setCoorType(options.coordType);

        // A result is delivered when a request is pending, when it is code 61 with needSensors on,
        // when it is code 66, 67 or 161, or when hasFirstLocation is set. For example, a code 62
        // reply to a sent request is delivered and clears the pending flag, and a second code 62
        // with no new request is dropped.
        if (hasPendingLocation || (options.needSensors && lastLocation.getLocType() == 61)
                || lastLocation.getLocType() == 66
                || lastLocation.getLocType() == 67 || hasFirstLocation
                || lastLocation.getLocType() == 161) {
            if (locationListeners != null) {
                for (LocationReceiver recv : locationListeners)
                    recv.receiveLocation(lastLocation);
            }
            if (fullListeners != null) {
                for (LocationCallback cb : fullListeners) {
                    cb.onReceiveLocation(lastLocation);
                }
            }

            // Codes 66 and 67 leave the pending flag and the timestamp untouched, so a later real
            // result still passes the filter.
            if (lastLocation.getLocType() != 66
                    && lastLocation.getLocType() != 67) {
                hasPendingLocation = false;
                lastLocReceivedTime = System.currentTimeMillis();
            }
        }

    }

    private void processLocationRequest() {
        if (serviceMessenger == null)
            return;

        int locEnabled = LocationUtils.getLocationPermissionStatus(context);
        // Nothing is sent when the location permission status is not 1. Nothing is sent either when
        // needSensors is on, no explicit request is pending, and a code 61 result arrived within
        // 3000 ms, for example 2500 ms ago.
        if (System.currentTimeMillis() - lastLocTime <= 3000L && options.needSensors && !requestPending
                || locEnabled != 1) {
            // Permission status -1, -2 and 0 become local results with codes 69, 70 and 71 and go
            // to every listener directly; a status above 1 sends nothing and reports nothing.
            if (locEnabled < 1) {
                BDLocation loc = new BDLocation();
                if (locEnabled == -1)
                    loc.setLocType(69);
                else if (locEnabled == -2)
                    loc.setLocType(70);
                else if (locEnabled == 0)
                    loc.setLocType(71);
                notifyListeners(loc);
            }
        } else if (!hasFirstLocation || System.currentTimeMillis() - lastLocReceivedTime > 20000L || requestPending) {
            Message msg = Message.obtain(null, 22);
            // Only explicit requests carry "isWaitingLocTag"; clearing the flag here makes the
            // next tick go through the normal throttle.
            if (requestPending) {
                Bundle data = new Bundle();
                data.putBoolean("isWaitingLocTag", requestPending);
                requestPending = false;
                msg.setData(data);
            }
            try {
                msg.replyTo = clientMessenger;
                serviceMessenger.send(msg);
                // lastRequestTime and hasPendingLocation change only when the send succeeds.
                lastRequestTime = System.currentTimeMillis();
                hasPendingLocation = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Scheduling runs after both branches, so the periodic ticks go on even when a request is
        // skipped. An interval below 1000 ms, such as 0, schedules nothing.
        synchronized (scanLock) {
            if (options != null && options.scanInterval >= 1000 && !scanScheduled) {
                if (scanTask == null)
                    scanTask = new ScanRetryTask();
                handler.postDelayed(scanTask, options.scanInterval);
                scanScheduled = true;
            }
        }
    }

    /**
     * Delivers with no filtering, receivers first and then callbacks.
     */
    private void notifyListeners(BDLocation loc) {
        if (locationListeners != null) {
            for (LocationReceiver recv : locationListeners)
                recv.receiveLocation(loc);
        }
        if (fullListeners != null) {
            for (LocationCallback cb : fullListeners)
                cb.onReceiveLocation(loc);
        }
    }

    /**
     * The list changes only on the main thread through message 5; a receiver that contains reports
     * as already present is not added twice.
     */
    private void addLocationListener(Message msg) {
        if (msg == null || msg.obj == null) return;
        LocationReceiver recv = (LocationReceiver) msg.obj;
        if (locationListeners == null)
            locationListeners = new ArrayList<LocationReceiver>();
        if (!locationListeners.contains(recv))
            locationListeners.add(recv);
    }

    /**
     * Removing a receiver that was never added does nothing.
     */
    private void removeLocationListener(Message msg) {
        if (msg == null || msg.obj == null) return;
        LocationReceiver recv = (LocationReceiver) msg.obj;
        if (locationListeners != null && locationListeners.contains(recv))
            locationListeners.remove(recv);
    }

    /**
     * Posted as message 1300 by registerLocationCallback; duplicates are ignored as for receivers.
     */
    private void addFullListener(Message msg) {
        if (msg == null || msg.obj == null) return;
        LocationCallback cb = (LocationCallback) msg.obj;
        if (fullListeners == null)
            fullListeners = new ArrayList<LocationCallback>();
        if (!fullListeners.contains(cb))
            fullListeners.add(cb);
    }

    private void removeFullListener(Message msg) {
        if (msg == null || msg.obj == null) return;
        LocationCallback cb = (LocationCallback) msg.obj;
        if (fullListeners != null && fullListeners.contains(cb))
            fullListeners.remove(cb);

    }

    /**
     * requestPending is cleared first, even when the message is null or the options are unchanged.
     */
    private void applyOptions(Message msg) {
        requestPending = false;
        if (msg == null || msg.obj == null)
            return;
        LocationClientOption newOpts = (LocationClientOption) msg.obj;
        // Unchanged options mean no rescheduling and no send to the service.
        if (options.isSameOption(newOpts))
            return;
        // A changed interval cancels the queued tick and posts a new one. For example, going from
        // 5000 to 2000 posts the next tick 2000 ms from now, while a new value below 1000 leaves
        // ticks cancelled.
        if (options.scanInterval != newOpts.scanInterval) {
            try {
                synchronized (scanLock) {
                    if (scanScheduled) {
                        handler.removeCallbacks(scanTask);
                        scanScheduled = false;
                    }
                    if (newOpts.scanInterval >= 1000 && !scanScheduled) {
                        if (scanTask == null)
                            scanTask = new ScanRetryTask();
                        handler.postDelayed(scanTask, newOpts.scanInterval);
                        scanScheduled = true;
                    }
                }
            } catch (Exception e) {
            }
        }
        options = new LocationClientOption(newOpts);
        // Without a connected service, or when the location permission status is below 1, the
        // options are only stored. The connect path still sends them through buildOptionsBundle.
        if (serviceMessenger == null)
            return;
        if (LocationUtils.getLocationPermissionStatus(context) < 1)
            return;
        try {
            // Message 15 carries the whole options bundle, not just the changed fields.
            Message msg2 = Message.obtain(null, 15);  // setOptions to service
            msg2.replyTo = clientMessenger;
            msg2.setData(buildOptionsBundle());
            serviceMessenger.send(msg2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main handler and clears scanScheduled first so that processLocationRequest can
     * post the next tick. With no listeners, or no service, it ends without posting again, and
     * ticks resume only when applyOptions or processLocationRequest schedules one. While an
     * explicit request is pending it only re-posts itself, because requestLocation has already
     * posted message 4.
     */
    private class ScanRetryTask implements Runnable {
        @Override
        public void run() {
            synchronized (scanLock) {
                scanScheduled = false;
                if (serviceMessenger != null && clientMessenger != null) {
                    if ((locationListeners == null || locationListeners.size() < 1)
                            && (fullListeners == null || fullListeners.size() < 1))
                        return;
                    if (LocationClient.this.requestPending) {
                        if (scanTask == null)
                            scanTask = new ScanRetryTask();
                        handler.postDelayed(scanTask, options.scanInterval);
                        scanScheduled = true;
                        return;
                    }
                    handler.obtainMessage(4).sendToTarget();
                }
            }
        }
    }

    /**
     * Reads the key again on each call and returns it as "KEY=<key>"; a missing or empty key
     * throws inside the try, so the caller gets null.
     */
    public String getKey() {
        try {
            apiKey = DeviceUtils.getAppKey(context);
            if (TextUtils.isEmpty(apiKey))
                throw new IllegalStateException("please setting key from Manifest.xml");
            return String.format("KEY=%s", new Object[]{
                    apiKey
            });
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * checkPrivacy runs before any field is set, so construction fails first when privacy was not
     * agreed. The handler is always bound to the main looper, whatever thread constructs the
     * client, so every message is handled on the main thread.
     */
    public LocationClient(Context context) throws Exception {
        checkPrivacy();
        this.serviceBound = false;
        this.context = null;
        this.serviceMessenger = null;
        this.locationListeners = null;
        this.fullListeners = null;
        this.lastLocation = null;
        this.hasPendingLocation = false;
        this.requestPending = false;
        this.scanScheduled = false;
        this.scanTask = null;
        this.needGpsFlag = false;
        this.scanLock = new Object();
        this.lastLocTime = 0L;
        this.lastLocReceivedTime = 0L;
        this.serviceKey = null;
        this.hasFirstLocation = false;
        this.stopped = true;

        this.mapEnabled = false;
        this.importEnabled = false;
        this.sessionActive = true;
        this.locationEngine = null;
        this.hasLocInit = false;
        this.firstRequestDone = false;
        this.foregroundStarted = false;
        this.context = context;
        this.options = new LocationClientOption();
        this.serviceOptions = new LocationClientOption();
        this.handler = new MessageHandler(Looper.getMainLooper(), this);
        this.clientMessenger = new Messenger(handler);
    }

    /**
     * The option passed in becomes options by reference, so later changes the caller makes to that
     * object are seen by this client; serviceOptions is built from it with the copy constructor.
     */
    public LocationClient(Context context, LocationClientOption option) throws Exception {
        checkPrivacy();
        this.serviceBound = false;
        this.context = null;
        this.serviceMessenger = null;
        this.locationListeners = null;
        this.fullListeners = null;
        this.lastLocation = null;
        this.hasPendingLocation = false;
        this.requestPending = false;
        this.scanScheduled = false;
        this.scanTask = null;
        this.needGpsFlag = false;
        this.scanLock = new Object();
        this.lastLocTime = 0L;
        this.lastLocReceivedTime = 0L;
        this.serviceKey = null;
        this.hasFirstLocation = false;
        this.stopped = true;
        this.mapEnabled = false;
        this.importEnabled = false;
        this.sessionActive = true;
        this.locationEngine = null;
        this.hasLocInit = false;
        this.firstRequestDone = false;
        this.foregroundStarted = false;
        this.context = context;
        this.options = option;
        this.serviceOptions = new LocationClientOption(this.options);
        this.handler = new MessageHandler(Looper.getMainLooper(), this);
        this.clientMessenger = new Messenger(handler);
    }

    public BDLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Returns false only when a messenger or the location is missing; a send that throws is logged
     * and still returns true.
     */
    public boolean pushGpsLocation(Location location) {
        if (serviceMessenger == null || clientMessenger == null || location == null) {
            return false;
        }
        try {
            Message msg = Message.obtain(null, 57); // pushGpsLocation
            msg.obj = location;
            serviceMessenger.send(msg);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    /**
     * Needs both a messenger and serviceBound; message 406 goes to the service, and a failed send
     * returns false.
     */
    public boolean requestWifiScan() {
        if (serviceMessenger == null || !serviceBound) {
            return false;
        } else {
            try {
                Message msg = Message.obtain(null, 406);
                serviceMessenger.send(msg);
                return true;
            } catch (Exception e) {
                return false;
            }

        }
    }

    public String getSdkVersion() {
        return "9.3.7.3";
    }

    /**
     * A positive max interval forces scanInterval to 0 and needSensors to true on the caller's
     * object, which turns off periodic ticks because applyOptions schedules nothing below 1000.
     * serviceOptions changes at once, while options changes later on the main thread through
     * message 3.
     */
    public void setLocOption(LocationClientOption option) {
        if (option == null)
            option = new LocationClientOption();
        if (option.getMaxLocInterval() > 0) {
            option.setScanInterval(0);
            option.setNeedSensors(true);
        }
        this.serviceOptions = new LocationClientOption(option);
        Message msg = handler.obtainMessage(3);
        msg.obj = option;
        msg.sendToTarget();
    }

    public LocationClientOption getOptions() {
        return options;
    }

    public void setAppTag(String tag) {
    }

    /**
     * A null callback throws at once. The list changes later on the main thread, so a
     * requestLocation made right after this call can still find no listeners and return 2.
     */
    public void registerLocationCallback(LocationCallback cb) {
        if (cb == null)
            throw new IllegalStateException("please set a non-null listener");
        Message msg = handler.obtainMessage(1300);
        msg.obj = cb;
        msg.sendToTarget();
    }

    public void unregisterLocationCallback(LocationCallback cb) {
        if (cb == null)
            throw new IllegalStateException("please set a non-null listener");
        Message msg = handler.obtainMessage(1400);
        msg.obj = cb;
        msg.sendToTarget();

    }

    public void registerLocationReceiver(LocationReceiver receiver) {
        if (receiver == null) {
            throw new IllegalStateException("please set a non-null listener");
        }
        Message msg = handler.obtainMessage(5);
        msg.obj = receiver;
        msg.sendToTarget();
    }

    public void unregisterLocationReceiver(LocationReceiver receiver) {
        if (receiver == null) {
            throw new IllegalStateException("please set a non-null listener");
        }
        Message msg = handler.obtainMessage(6);
        msg.obj = receiver;
        msg.sendToTarget();
    }


    public static void setAgreedPrivacy(boolean agreed) {
        agreedPrivacy = agreed;
    }

    /**
     * Logs and throws when setAgreedPrivacy(true) has not been called.
     */
    private void checkPrivacy() throws Exception {
        if (!agreedPrivacy) {
            Log.e("baidu_location_Client", "The location function has been stopped because you do not agree with the privacy compliance policy. Please recheck the setAgreePrivacy interface");
            throw new Exception("The location function has been stopped because you do not agree with the privacy compliance policy. Please recheck the setAgreePrivacy interface");
        }
    }

    /**
     * Called from engine threads. After the first service result, engine results are dropped
     * unless hasLocInit is set; null results are dropped; the rest move to the main thread as
     * message 701.
     */
    @Override
    public void onEngineLocation(BDLocation ccrs) {
        if (firstRequestDone && !hasLocInit)
            return;
        if (ccrs == null)
            return;
        Message msg = handler.obtainMessage(701);
        msg.obj = ccrs;
        msg.sendToTarget();
    }


    /**
     * Attaches the WebView to the shared WebBridge together with this client.
     */
    public void registerWebView(WebView webView) {
        WebBridge.getInstance().attach(
                context,  //context
                webView,  //webviews
                this);   //LocationClient
    }

    /**
     * Releases only the shared WebBridge; the service binding and the engine are left as they are.
     */
    public void release() {

        WebBridge.getInstance().release();
    }
    /**
     * Calls stop first, which queues message 2 and drops the engine, then posts the bind 1000 ms
     * later. The bind therefore runs after the unbind, with no engine to start.
     */
    public void start3() {
        stop();
        stopped = false;
        handler.sendEmptyMessageDelayed(1, 1000L);
    }
    /**
     * Runs on the caller's thread; InitThread builds the engine off the main thread and then posts
     * message 1 to bind.
     */
    public void startInternal() {
        stopped = false;
        ConfigManager.getInstance(context.getApplicationContext()).setAgreePrivacy(agreedPrivacy);
        WifiScanConfig.getInstance().init(context, this.serviceOptions, null);
        // 在新线程中初始化定位引擎
        new InitThread().start();
    }

    public static void setAuthKey(String authKey) {
        LocationClient.authKey = authKey;
    }

    private class InitThread extends Thread {
        @Override
        public void run() {
            try {
                // The engine is built only while the session is active and not stopped, but
                // message 1 is posted in every case, so binding goes ahead even without an engine.
                if (sessionActive && !stopped) {
                    if (locationEngine == null) {
                        locationEngine = new LocationEngine(context, serviceOptions, LocationClient.this,null);
                    }
                    // Only ACCURACY_IN_FIRST_LOC turns on fast location and asks for an immediate
                    // fix.
                    if(serviceOptions.firstLocPriority == LocationClientOption.FirstLocPriority.ACCURACY_IN_FIRST_LOC) {
                        locationEngine.enableFastLocation();
                        locationEngine.requestFastLocation();
                    }
                }
                handler.obtainMessage(1).sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Already bound means a no-op. The engine starts on a background thread when location is
     * enabled or POI is enabled; it skips the initial request when the location permission status
     * is not positive.
     */
    private void bindLocService() {
        if (serviceBound) return;
        if (sessionActive) {
            boolean bDresult = LocationUtils.isLocationEnabled(this.context);
            if (serviceOptions.isPoiEnabled())
                bDresult = true;
            if (bDresult) {
                try {
                    new Thread() {
                        public void run() {
                            try {
                                if (locationEngine != null && !stopped) {
                                    if(LocationUtils.getLocationPermissionStatus(context)>0) {
                                        locationEngine.requestLocation();
                                    }
                                    locationEngine.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } catch (Throwable e) {
                }
            }
        }
        // With POI enabled the method returns before binding, so serviceBound stays false: service
        // results are ignored and isStarted reports false.
        if (serviceOptions.isPoiEnabled())
            return;
        // Clearing sessionActive stops a repeated bind from starting the engine again until
        // stopLocService sets it back.
        sessionActive = false;
        packageName = this.context.getPackageName();
        serviceKey = packageName + "_bdls_v2.9";
        Intent intent = new Intent(this.context, f.class);
        try {
            intent.putExtra("debug_dev", hasStartFlag);
        } catch (Exception e) {
        }
        // Guards the two extras below against null options.
        if (options == null)
            options = new LocationClientOption();
        intent.putExtra("cache_exception", options.autoNotify);
        intent.putExtra("kill_process", options.ignoreKillProcess);
        intent.putExtra("auth_key", authKey);
        try {
            this.context.bindService(intent, serviceConnection, 1); //Context.BIND_AUTO_CREATE = 0x01
        } catch (Exception e) {
            e.printStackTrace();
            // A failed bind leaves serviceBound false, so a later message 1 can try again.
            serviceBound = false;
        }
    }

    /**
     * Uses startForegroundService with command 1. foregroundStarted tells stopLocService to stop
     * the service on unbind; exceptions are swallowed.
     */
    private void startForeground(int id, Notification notification) {
        try {
            Intent intent = new Intent(this.context, f.class);
            intent.putExtra("notification", notification);
            intent.putExtra("id", id);
            intent.putExtra("command", 1);
            context.startForegroundService(intent);
            foregroundStarted = true;
        } catch (Exception e) {
        }
    }

    /**
     * Acts only when bound with a messenger; before a connection, or in POI mode, nothing is
     * reset. It sends message 12, unbinds, stops a foreground service, cancels the tick and resets
     * the session, and sessionActive returns to true so the next start builds a new engine.
     */
    private void stopLocService() {
        if (serviceBound && serviceMessenger != null) {
            Message msg = Message.obtain(null, 12);
            msg.replyTo = clientMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                context.unbindService(serviceConnection);
                if (this.foregroundStarted) {
                    try {
                        Intent intent = new Intent(this.context, f.class);
                        context.stopService(intent);
                    } catch (Exception e) {
                    }
                    this.foregroundStarted = false;
                }
            } catch (Exception e) {
            }
            synchronized (scanLock) {
                try {
                    if (scanScheduled) {
                        handler.removeCallbacks(scanTask);
                        scanScheduled = false;
                    }
                } catch (Exception e) {
                }
            }
            serviceMessenger = null;
            requestPending = false;
            hasFirstLocation = false;
            serviceBound = false;
            hasLocInit = false;
            firstRequestDone = false;
            sessionActive = true;
        }
    }

    /**
     * Sends command 2 with the "removenotify" flag through startService.
     */
    private void removeForeground(boolean flag) {
        try {
            Intent intent = new Intent(this.context, f.class);
            intent.putExtra("removenotify", flag);
            intent.putExtra("command", 2);
            context.startService(intent);
            foregroundStarted = true;
        } catch (Exception e) {
        }
    }
    /**
     * Returns null only when options is null. packageName is set in bindLocService before binding,
     * so it is filled in by the time onServiceConnected builds the bundle. The WifiScanConfig
     * values are read when the bundle is built.
     */
    private Bundle buildOptionsBundle() {
        if (options == null)
            return null;
        Bundle bundle = new Bundle();
        bundle.putString("packName", packageName);
        bundle.putString("prodName", options.prodName);
        bundle.putString("coorType", options.coordType);
        bundle.putString("addrType", options.addrType);
        bundle.putBoolean("openGPS", options.gpsEnabled);
        bundle.putBoolean("location_change_notify", options.needSensors);
        bundle.putInt("scanSpan", options.scanInterval);
        bundle.putBoolean("enableSimulateGps", options.openGnss);
        bundle.putInt("timeOut", options.timeOut);
        bundle.putInt("priority", options.sensorMode);
        bundle.putBoolean("map", mapEnabled);
        bundle.putBoolean("import", importEnabled);
        bundle.putBoolean("needDirect", options.needDirection);
        bundle.putBoolean("isneedaptag", options.satelliteEnabled);
        bundle.putBoolean("isneedpoiregion", options.wifiEnabled);
        bundle.putBoolean("isneedregular", options.indoorEnabled);
        bundle.putBoolean("isneedaptagd", options.rgcEnabled);
        bundle.putBoolean("isneedaltitude", options.ignoreCache);
        bundle.putBoolean("isneednewrgc", options.needDeviceCache);
        bundle.putInt("autoNotifyMaxInterval", options.getMaxLocInterval());
        bundle.putInt("autoNotifyMinTimeInterval", options.getSpanMs());
        bundle.putInt("autoNotifyMinDistance", options.getFlushSpan());
        bundle.putFloat("autoNotifyLocSensitivity", options.getLocSensitivity());
        bundle.putInt("wifitimeout", options.maxInterval);
        bundle.putInt("wfnum", WifiScanConfig.getInstance().wfNum);
        bundle.putBoolean("ischeckper", WifiScanConfig.getInstance().checkPermission);
        bundle.putFloat("wfsm", (float) WifiScanConfig.getInstance().wfsm);
        bundle.putDouble("gnmcrm", WifiScanConfig.getInstance().gnmcrm);
        bundle.putInt("gnmcon", WifiScanConfig.getInstance().gnmcon);
        bundle.putInt("iupl", WifiScanConfig.getInstance().iupl);
        bundle.putInt("lpcs", WifiScanConfig.getInstance().lpcs);
        bundle.putInt("hpdts", WifiScanConfig.getInstance().hpdts);
        bundle.putInt("oldts", WifiScanConfig.getInstance().oldts);
        return bundle;
    }

    /**
     * Both callbacks run on the main thread, so they share state with MessageHandler without
     * locking.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
            serviceMessenger = new Messenger(ibinder);
            if (serviceMessenger == null)
                return;
            serviceBound = true;
            Log.d("baidu_location_client", "baidu location connected ...");
            // If stop ran while the bind was in progress, message 2 unbinds right after the
            // connection comes up.
            if (stopped) {
                handler.obtainMessage(2).sendToTarget();    //stopLocService
                return;
            }
            try {
                // Message 11 registers the client with the full options; message 4 then makes the
                // first request.
                Message msg = Message.obtain(null, 11);
                msg.replyTo =LocationClient.this.clientMessenger;
                msg.setData(buildOptionsBundle());
                serviceMessenger.send(msg);
                serviceBound = true;
                if (options != null) {
                    handler.obtainMessage(4).sendToTarget();    //processLocationRequest
                }
            } catch (Exception e) {

            }
        }

        // Clears only the messenger and the bound flag; listeners, options and timestamps are
        // kept.
        public void onServiceDisconnected(ComponentName componentname) {
            LocationClient.this.serviceMessenger = null;
            LocationClient.this.serviceBound = false;
        }
    };

    /**
     * Index 1 of the result goes to setLatitude and index 0 to setLongitude. The source location itself is
     * left unchanged.
     */
    public static BDLocation convertCoordinate(BDLocation loc, String coordType) {
        BDLocation loc2 = new BDLocation(loc);
        double result[] = Jni.OooO00o(loc.getLongitude(), loc.getLatitude(), coordType);
        loc2.setLatitude(result[1]);
        loc2.setLongitude(result[0]);
        return loc2;
    }

    /**
     * Reflects only the binding, not the stopped flag.
     */
    public boolean isStarted() {
        return serviceBound;
    }

    /**
     * stopped is set at once on the caller's thread, so engine threads and handleLocation stop
     * delivering; the unbind runs later on the main thread.
     */
    public void stop() {
        stopped = true;
        handler.obtainMessage(2).sendToTarget();    //stopLocService
        if (locationEngine != null) locationEngine.stop();
        locationEngine = null;
    }

    public int requestLocation() {
        // 1. 服务未连接，返回1
        if (serviceMessenger == null || clientMessenger == null)
            return 1;

        // 2. 如果没有监听器，则返回2
        if ((locationListeners == null || locationListeners.size() < 1)
                && (fullListeners == null || fullListeners.size() < 1))
            return 2;

        // 3. 避免频繁请求,间隔1s, 如果过于频繁，则返回6
        if (System.currentTimeMillis() - lastRequestTime < 1000L)
            return 6;

        // The pending flag makes processLocationRequest skip the 3000 ms throttle. For example, a
        // call 2500 ms after a code 61 result with needSensors on still sends a request.
        requestPending = true;

        Message msg = handler.obtainMessage(4);
        msg.arg1 = 0;
        msg.sendToTarget();

        return RESULT_OK;
    }

}
