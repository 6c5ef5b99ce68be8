/*
 * Public static entry point for getting a device tid and a few device identifiers. Tid reads go
 * through the TidStore singleton: a complete stored record is returned as a TidInfo, and otherwise
 * a TidRequest is sent and its JSON reply is saved into the store before being read back. The
 * request is only made off the main thread: loadOrCreateTidInfo returns null there, and resetTid
 * throws. Most entry points call initSdk first so that SdkManager is set up before the store or
 * the device helpers are used.
 */
package jalvadex.tid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import jalvadex.biz.BizContext;
import jalvadex.biz.SdkManager;
import jalvadex.device.DeviceIdentity;
import jalvadex.envelope.Letter;
import jalvadex.request.TidRequest;
import jalvadex.util.DeviceInfo;
import jalvadex.util.Logger;

/**
 * tid 相关的对外接口。
 */
public class TidHelper {

    /**
     * A null context is ignored rather than passed on. Note that fetchTidInfo, clearTidInfo and
     * loadCachedTidInfo do not call this themselves.
     */
    public static void initSdk(Context context) {
        if (context == null) {
            return;
        }
        SdkManager.getInstance().init(context);
    }


    /**
     * 由TidStore生成TIDInfo，信息不完整时返回null
     */
    public static TidInfo createTidInfo(Context context, TidStore tidStore) {
        // All four store fields must be non-empty, so a store that has been reset (its tid set to
        // "") yields null. The context argument is not used.
        if (tidStore != null && !tidStore.isTidMissing()) {
            return new TidInfo(tidStore.getTid(), tidStore.getClientKey(), tidStore.getTimestamp());
        }
        return null;
    }

    /**
     * 从本地存储读取TIDInfo
     */
    public static TidInfo loadTidInfo(Context context) {
        initSdk(context);
        TidStore tidStore = TidStore.getInstance(context);
        TidInfo info = createTidInfo(context, tidStore);
        if (info == null) {
            Logger.logDebug("mspl", "load_tid null");
        }
        return info;
    }

    /**
     * 只从缓存中读取TIDInfo。
     */
    public static TidInfo loadCachedTidInfo(Context context) {
        // 缓存读取
        TidStore tidStore = TidStore.getInstance(context);
        // Unlike loadTidInfo, this does not call initSdk. isIncomplete applies the same four-field
        // check as createTidInfo.
        if (tidStore.isIncomplete()) {
            return null;
        }
        return new TidInfo(tidStore.getTid(), tidStore.getClientKey(), tidStore.getTimestamp());
    }

    /**
     * 重新请求TIDInfo并保存
     */
    public static TidInfo fetchTidInfo(Context context) throws Exception {
        try {

            BizContext bizContext = BizContext.getInstance();
            TidRequest strategy = new TidRequest();

            Letter result = strategy.request(bizContext, context);

            if (result != null) {
                // optString gives "" for a missing tid, while getString throws for a missing
                // client key. That exception is swallowed below, so the method returns null.
                JSONObject jsonObj = new JSONObject(result.getBody());

                TidStore tidStore = TidStore.getInstance(context);
                String tid = jsonObj.optString("tid");
                String clientKey = jsonObj.getString(TidStore.CLIENT_KEY_FIELD);
                // The stored pair is replaced only when both values are non-empty. Otherwise the
                // store keeps its earlier values, and the return below hands those back, or null
                // if the store is still reset.
                if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(clientKey)) {
                    tidStore.save(tid, clientKey);
                }

                return createTidInfo(context, tidStore);
            }
        } catch (Throwable t) {
        }

        return null;
    }

    /**
     * 清理TIDInfo缓存
     */
    public static void clearTidInfo(Context context) {
        TidStore tidStore = TidStore.getInstance(context);
        tidStore.clear();
    }


    /**
     * 获取tid，获取不到时返回空串
     */
    public static synchronized String getTid(Context context) {
        // This shares the class lock with loadOrCreateTidInfo, so concurrent callers cannot start
        // overlapping fetches through these two methods.
        TidInfo info = loadOrCreateTidInfo(context);
        if (TidInfo.isEmpty(info)) {
            return "";
        }
        return info.getTid();
    }

    /**
     * 先读取本地的TIDInfo，没有时在工作线程中重新请求；在主线程中则返回null
     */
    public synchronized static TidInfo loadOrCreateTidInfo(Context context) {
        Logger.logDebug("mspl", "load_create_tid");
        initSdk(context);
        TidInfo info = loadTidInfo(context);
        if (TidInfo.isEmpty(info)) {
            // On the main thread a missing tid gives null instead of a request. Callers needing a
            // tid there must retry from a worker thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return null;
            }
            try {
                info = fetchTidInfo(context);
            } catch (Throwable t) {
            }
        }
        return info;
    }


    /**
     * 获取IMEI
     */
    public static String getImei(Context context) {
        initSdk(context);
        return DeviceInfo.getInstance(context).getImei();
    }


    /**
     * 获取IMSI
     */
    public static String getImsi(Context context) {
        initSdk(context);
        return DeviceInfo.getInstance(context).getImsi();
    }


    /**
     * 获取Android ID
     */
    public static String getAndroidId(Context context) {
        initSdk(context);
        DeviceIdentity.getInstance();
        return DeviceIdentity.getAndroidId();
    }


    /**
     * 获取Wi-Fi MAC(BSSID)
     */
    public static String getWifiMac(Context context) {
        initSdk(context);
        DeviceIdentity.getInstance();
        return DeviceIdentity.getWifiMac();
    }


    /**
     * 清除并重新请求tid，须在工作线程中调用
     */
    public static boolean resetTid(Context context) throws Exception {
        Logger.logDebug("mspl", "reset_tid");
        // This uses the same main-thread check as loadOrCreateTidInfo, but fails loudly, because
        // the stored tid is cleared before the new request is made.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new Exception("Must be called on worker thread");
        }
        initSdk(context);

        // Because clearing happens first, a failed fetch leaves the store without a tid: this
        // returns false, and later loadTidInfo calls return null.
        clearTidInfo(context);

        TidInfo info = null;
        try {
            info = fetchTidInfo(context);
        } catch (Throwable t) {
        }

        return !TidInfo.isEmpty(info);
    }

}
