package jalvadex.location;

import android.annotation.TargetApi;
import android.location.GnssNavigationMessage;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import jalvadex.cell.WifiScanner;
import jalvadex.net.LocationUtils;

/**
 * Singleton that moves location, GNSS and report requests onto one background HandlerThread, so
 * the work runs one message at a time and off the caller's thread.
 */
public class LocUploadManager {

    private static LocUploadManager instance;
    private static Object lock = new Object();

    /**
     * 提供获取对象的静态方法
     */
    public static LocUploadManager getInstance() {
        // The instance is created lazily under the lock, so concurrent first calls all get the
        // same object.
        synchronized (lock) {
            if (instance == null) {
                instance = new LocUploadManager();
            }
            return instance;
        }
    }

    LocUploadManager() {
    }


    private boolean running = false;
    private HandlerThread thread;
    private Handler handler;

    public void stop() {
        if (!running)
            return;
        // The order matters. The uploader is stopped first, then every queued message is dropped,
        // then the looper quits. The handler is nulled so that later send calls find no target.
        LocationUploader.getInstance().stop();
        try {
            if (handler != null) {
                // A null token removes every pending message, including the self-rescheduling
                // code-4 tick.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        handler = null;
        try {
            if (thread != null) {
                thread.quit();
                thread.interrupt();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        thread = null;
        running = false;
    }

    @TargetApi(24)
    public void sendGnssMessage(GnssNavigationMessage message, long time) {
        // Calls are ignored until start4 has run and after stop; null messages are dropped.
        if (!running)
            return;
        if (message == null)
            return;
        try {
            if (handler != null) {
                // Code 11 is handled on the thread by passing the message and its time to
                // GnssUploader.addMessage.
                Message msg = handler.obtainMessage(11);
                Bundle bundle = new Bundle();
                bundle.putParcelable("gnss_navigation_message", message);
                bundle.putLong("gps_time", time);
                msg.setData(bundle);
                msg.sendToTarget();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void sendLocation(Location loc, int satNum) {
        if (!running)
            return;
        if (loc == null)
            return;
        try {
            if (handler != null) {
                Message msg = handler.obtainMessage(1);
                Bundle bundle = new Bundle();
                // A copy is queued, so the handler thread works on a snapshot rather than the
                // caller's object.
                Location nLoc = new Location(loc);
                bundle.putParcelable("loc", nLoc);
                bundle.putInt("satnum", satNum);
                msg.setData(bundle);
                msg.sendToTarget();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void requestLocationReport() {
        if (!running)
            return;
        try {
            if (handler != null) {
                // Code 2 reports the current state together with the best Wi-Fi scan.
                Message msg = handler.obtainMessage(2);
                msg.sendToTarget();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void requestStatusReport() {
        if (!running)
            return;
        try {
            if (handler != null) {
                // Code 3 reports without a scan and sends the clock info in place of the extra
                // info.
                Message msg = handler.obtainMessage(3);
                msg.sendToTarget();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void flushPending() {
        if (!running)
            return;
        try {
            if (handler != null) {
                // Code 7 asks the cache to upload if uploading is enabled.
                Message msg = handler.obtainMessage(7);
                msg.sendToTarget();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling this while it is running does nothing. It creates the thread and handler once, sends
     * code 5, then starts the repeating code-4 tick.
     */
    public void start4() {
        if (running)
            return;
        running = true;
        if (thread == null) {
            thread = new HandlerThread("LocUploadThreadManager");
            thread.start();
            if (thread != null) {
                handler = new Handler(thread.getLooper()) {
                    @Override
                    public void handleMessage(final Message msg) {
                        // Codes: 1 location, 2 location report, 3 status report, 7 flush, 4
                        // periodic tick, 11 GNSS message. Codes 8 and 9 only read the message
                        // data.
                        switch (msg.what) {
                            case 1: {
                                Bundle bundle = msg.getData();
                                try {
                                    Location location = bundle.getParcelable("loc");
                                    int satNum = bundle.getInt("satnum");
                                    if (location != null) {
                                        LocationUploader.getInstance().onLocationChanged(location);
                                    }
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            case 2: {
                                LocationCache.reportLocation(
                                        LocationState.getEngine(),
                                        WifiScanner.getInstance()
                                                .getBestScan(),
                                        LocationState.getLocation(),
                                        LocationState.getExtraInfo(),
                                        LocationState.getSourceId());
                            }
                            break;
                            case 3: {
                                LocationCache.reportLocation(
                                        LocationState.getEngine(),
                                        null,
                                        LocationState.getLocation(),
                                        ClockState.getInstance()
                                                .getClockInfo(),
                                        LocationState.getSourceId());
                            }
                            break;
                            case 7: {
                                LocationCache.getInstance().uploadIfEnabled();
                            }
                            break;
                            case 8:
                            case 9: {
                                msg.getData();
                            }
                            break;
                            case 4: {
                                // Position sync runs only while Wi-Fi is connected and collection
                                // is not disabled.
                                final boolean pollingEnabled = WifiScanner
                                        .getInstance().isWifiConnected();
                                boolean pollingAllowed = true;
                                /* 禁止采集时不做同步 */
                                if (LocationUtils.isCollectionDisabled()) {
                                    pollingAllowed = false;
                                }
                                if (pollingEnabled && pollingAllowed) {
                                    PositionSync.getInstance().sync();
                                }
                                try {
                                    if (handler != null) {
                                        // The tick re-posts itself every scanIntervalMs, which
                                        // keeps the loop going until stop clears the queue.
                                        handler.sendEmptyMessageDelayed(
                                                4,
                                                LocationUtils.scanIntervalMs);
                                    }
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                }
                                // The GNSS upload is attempted on every tick, whether or not the
                                // sync ran.
                                GnssUploader.getInstance().upload();
                            }
                            break;
                            case 11: {
                                Bundle bundle = msg.getData();
                                try {
                                    GnssNavigationMessage message = bundle.getParcelable("gnss_navigation_message");
                                    long time = bundle.getLong("gps_time");
                                    GnssUploader.getInstance().addMessage(message, time);
                                } catch (final Exception e) {
                                }
                            }
                            break;
                        }
                    }
                };
            }
        }
        try {
            if (handler != null) {
                handler.obtainMessage(5).sendToTarget();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            if (handler != null) {
                // The first tick of the periodic loop is posted here.
                handler.sendEmptyMessageDelayed(
                        4,
                        LocationUtils.scanIntervalMs);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
