/*
 * Collects app analytics and posts them through ApiClient: an activation report sent until one
 * succeeds, an active-user report sent on every call, conversion events to an absolute external
 * URL, and page and click tracking. Page tracking runs trackPageEvent or trackPage, then
 * sendStatistical, then sendStatisticalJson, which picks the endpoint by action type. Shared state
 * is static and lives for the process: lastPage links consecutive VIEW events, and callbackId
 * decides whether addEvent posts a conversion or goes to reportDeviceIds. Apart from the stored
 * first-open flag, server results are only logged.
 */
package jalvadex.dynamic;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.RemoteIp;
import com.yt.mylibrary.utils.TCSystemUtil;
import com.yt.mylibrary.utils.shared.MySharedPrences;

import jalvadex.api.ApiEndpoints;
import jalvadex.api2.ApiClient;
import jalvadex.api2.EmptyRequest;
import jalvadex.api2.ResultCallback;
import jalvadex.json.JsonObject;
import jalvadex.common2.NetworkUtil;
import jalvadex.request.BaseRequest;

/**
 * 本地App统计，开机活跃激活、事件触发记录
 */
public class AppStatisticsUtil {
    public static String TAG = "AppStatisticalUtil";

    // last page
    private static String lastPage = "";

    /**
     * Writes the key to the debug log under a fixed tag and sends nothing.
     */
    public static void logUmeng(Context context, String key) {
        LogUtil.Companion.d("UmengTracker",key);
    }

    /**
     * Only ever compared against the empty string here; while it is empty, addEvent takes the
     * reportDeviceIds branch instead of posting.
     */
    private static String callbackId = "";

    /**
     * Builds a nested JSON body with event_type, event_weight, context.ad (callback id, match_type
     * 0), context.device, properties.pay_amount and a millisecond timestamp, then posts it and
     * logs the reply.
     */
    public static void addEvent(Activity activity, String actionType, float event_weight, double payAmount) {
        Log.d("callback", "==addEvent0:" + actionType + "/callback:" + callbackId);
        if (!"".equals(callbackId)) {
            JsonObject data = new JsonObject();
            data.put("event_type", actionType);
            data.put("event_weight", 0.2);
            JsonObject context = new JsonObject();
            JsonObject ad = new JsonObject();
            ad.put("callback", callbackId);
            ad.put("match_type", 0);
            context.put("ad", ad);

            JsonObject device = new JsonObject();
            device.put("platform", "android");
            // Device id choice: on Android 10 (Q) or later with BaseApplication.isSupported, a
            // non-empty OAID is sent; otherwise, and on all older versions, the IMEI is sent
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && BaseApplication.isSupported) {
                if (!"".equals(BaseApplication.oaId)) {
                    device.put("oaid", BaseApplication.oaId);
                } else {
                    device.put("imei", TCSystemUtil.getIMEI(activity));
                }
            } else {
                device.put("imei", TCSystemUtil.getIMEI(activity));
            }
            context.put("device", device);
            data.put("context", context);
            JsonObject properties = new JsonObject();
            properties.put("pay_amount", payAmount);
            data.put("properties", properties);
            data.put("timestamp", System.currentTimeMillis());
            LogUtil.Companion.getInstance().d(TAG, "addEvent1:" + actionType);
            // Posts to a fixed absolute URL rather than an ApiEndpoints path; both outcomes only
            // reach the log.
            ApiClient.getInstance(activity).postJsonObject("https://analytics.oceanengine.com/api/v2/conversion",  data, new ResultCallback() {
                @Override
                public void onSuccess(JsonObject dataObj) {
                    LogUtil.Companion.getInstance().d(TAG, "addCart:" + dataObj.toJsonString());
                }

                @Override
                public void onFail(String error) {
                    LogUtil.Companion.getInstance().d(TAG, "addCart:" + error);
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            reportDeviceIds(activity, actionType, event_weight, payAmount);
        }
    }

    /**
     * Repeats the OAID/IMEI choice from addEvent, adding it as a parameter on an EmptyRequest, and
     * logs the current OAID; it does nothing once callbackId is non-empty.
     */
    private static void reportDeviceIds(Activity activity, String actionType, float event_weight, double payAmount) {
        if ("".equals(callbackId)) {
            BaseRequest request = new EmptyRequest();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && BaseApplication.isSupported) {
                if (!"".equals(BaseApplication.oaId)) {
                    request.addParam("oaid", BaseApplication.oaId);
                } else {
                    request.addParam("imei", TCSystemUtil.getIMEI(activity));
                }
            } else {
                request.addParam("imei", TCSystemUtil.getIMEI(activity));
            }

            LogUtil.Companion.getInstance().d(TAG, "oaid:" + BaseApplication.oaId);
        }
    }

    /**
     * 第一次打开APP上报
     */
    public static synchronized void reportFirstOpen(Activity activity, String sdkString) {
        // A null sdkString becomes "", so null and empty share the same first-open flag.
        sdkString = sdkString == null ? "" : sdkString;
        // One flag per sdkString: "app_is_first" plus "A" and "app_is_first" plus "B" are tracked
        // separately.
        String tempKey = "app_is_first" + sdkString;
        boolean isFirst = MySharedPrences.getBoolean(activity, tempKey, false);
        // The flag is set only in onSuccess, so after a failed post every later call sends the
        // activation report again until one succeeds.
        if (!isFirst) {
            reportDeviceIds(activity, "active", 0, 0);
            JsonObject data = new JsonObject();
            data.put("ip", RemoteIp.INSTANCE.getRemoteIp());
            data.put("devicetype", "android");
            data.put("sdk", TCSystemUtil.getSDKVersion());
            data.put("android_version", TCSystemUtil.getAndroidVersion());
            String language = "";
            String country = "";
            // Expects a language-country string: "zh-CN" gives language "zh" and country "CN".
            // With no dash, split[1] throws after language is set, so country stays ""; a null
            // condition leaves both "".
            try {
                String condition = TCSystemUtil.getAndroidCondition();
                String[] split = condition.split("-");
                language = split[0];
                country = split[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            data.put("os_language", language);
            data.put("os_country", country);
            data.put("os_model", TCSystemUtil.getAndroidModel());
            data.put("os_brand", Build.BRAND);
            data.put("width", TCSystemUtil.getWidthPixels(activity));
            data.put("height", TCSystemUtil.getHeightPixels(activity));
            data.put("dpi", TCSystemUtil.getDPI(activity));
            data.put("networkType", NetworkUtil.getInstance().getNetworkType(activity));
            data.put("channel", TCSystemUtil.getChannel(activity));
            data.put("sdkString", sdkString);
            // Only a successful reply stores the flag, under the same tempKey read above.
            ApiClient.getInstance(activity).postJsonObject(ApiEndpoints.activationPath,data, new ResultCallback() {
                @Override
                public void onSuccess(JsonObject dataObj) {
                    MySharedPrences.putBoolean(activity, tempKey, true);
                    LogUtil.Companion.getInstance().d(TAG, "openFirstApp onSuccess:" + dataObj.toJsonString());
                }

                @Override
                public void onFail(String error) {
                    LogUtil.Companion.getInstance().d(TAG, "openFirstApp error:" + error);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * 上报用户活跃
     */
    public static void reportOpenToday(Activity activity) {
        // Sends on every call with no stored flag, so callers decide how often an active report
        // goes out.
        JsonObject data = new JsonObject();
        data.put("networkType", NetworkUtil.getInstance().getNetworkType(activity));
        data.put("ip", RemoteIp.INSTANCE.getRemoteIp());
        ApiClient.getInstance(activity).postJsonObject(ApiEndpoints.userActivePath, data, new ResultCallback() {
            @Override
            public void onSuccess(JsonObject dataObj) {
            }

            @Override
            public void onFail(String error) {
                LogUtil.Companion.getInstance().d(TAG, "openToDayApp error:" + error);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Synchronized on the class, so it never runs at the same time as reportFirstOpen; it
     * serialises the JSON and hands it on.
     */
    private static synchronized void sendStatistical(Activity activity, JsonObject reportData, String actionType) {
        LogUtil.Companion.d("##sendStatistical type:" + actionType);
        // 点击事件附带一个空的model字段
        if (actionType.equals(ActionType.CLICK.value)) {
            // An empty object is added for CLICK only, overwriting any model already in
            // reportData.
            JsonObject model = new JsonObject();
            reportData.put("model", model);
        }
        sendStatisticalJson(activity, reportData.toJsonString(), actionType);
    }

    private static void sendStatisticalJson(Activity activity, String data, String actionType) {
        LogUtil.Companion.d("##sendStatistical0 type:" + actionType.equals("CLICK"));
        // CLICK goes to the click endpoint using the activity; every other type, including SHOW,
        // VIEW and BROWSE, goes to the analysis endpoint.
        if (actionType.equals("CLICK")) {
            LogUtil.Companion.d("##sendStatistical1 type:" + actionType + ",json:" + data);
            ApiClient.getInstance(activity).postJson(ApiEndpoints.clickStatisticsPath, data, new ResultCallback() {
                @Override
                public void onSuccess(JsonObject dataObj) {
                    LogUtil.Companion.getInstance().d(TAG, "##sendStatistical CLICK:" + dataObj.toJsonString());
                }

                @Override
                public void onFail(String error) {
                    LogUtil.Companion.getInstance().d(TAG, "##sendStatistical CLICK onFail:");
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // The client is fetched with a null context here, unlike the CLICK branch; failures
            // are dropped without a log line.
            ApiClient.getInstance(null).postJson(ApiEndpoints.analysisDataPath, data, new ResultCallback() {
                @Override
                public void onSuccess(JsonObject dataObj) {
                    LogUtil.Companion.getInstance().d(TAG, "sendStatistical:" + dataObj.toJsonString());
                }

                @Override
                public void onFail(String error) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * 页面事件-区分页面请求的接口上报
     *
     * @param actionType  行为
     * @param pageName    页面名称
     * @param itemId      条目id
     */
    public static void trackPageEvent(Activity activity, String actionType, String pageName, String itemId) {
        // Fills module and toPage from the parts of pageName, sets type by action, and for VIEW
        // adds an item holding the id and the previous page.
        JsonObject data = new JsonObject();
        String[] page = PageNameUtil.splitPageName(pageName);
        String toPage = "";
        // Part 0 becomes module and part 1 is skipped; every later index writes page[2] as toPage.
        // With fewer than three parts, toPage stays "".
        for (int i = 0; i < page.length; i++) {
            if (i == 0) {
                data.put("module", page[0]);
            } else if (i != 1) {
                toPage = page[2];
                data.put("toPage", toPage);
            }
        }
        // A null actionType throws a NullPointerException here; types with no case, such as CLICK,
        // are sent without a type field.
        switch (actionType) {
            case "SHOW":
                data.put("type", actionType);
                break;
            case "VIEW":
                data.put("type", actionType);
                JsonObject item = new JsonObject();
                if (itemId != null && !itemId.equals("")) {
                    item.put("id", itemId);
                }
                if (lastPage != null && !lastPage.equals("")) {
                    item.put("fromPage", lastPage);
                }
                data.put("item", item);
                // Only VIEW moves lastPage, so the next VIEW in either tracking method reports
                // this page as its source.
                lastPage = toPage;
                break;
            case "BROWSE":
                data.put("type", actionType);
                break;
        }
        // Sent for every action type, including ones no case matched.
        sendStatistical(activity, data, actionType);
    }

    /**
     * 页面事件
     *
     * @param actionType  行为
     * @param pageModule  页面模块
     * @param pageCode    页面名称、id
     * @param networkData 网络请求数据
     */
    public static void trackPage(Activity activity, String actionType, String pageModule, String pageCode, JsonObject networkData) {
        // Adds fields to the caller's networkData in place, so the caller's object is changed too;
        // a null actionType throws here as well.
        switch (actionType) {
            case "SHOW":
                networkData.put("module", pageModule);
                networkData.put("pageCode", pageCode);
                networkData.put("type", actionType);
                break;
            case "VIEW":
                networkData.put("module", pageModule);
                networkData.put("pageCode", pageCode);
                networkData.put("type", actionType);
                // An empty or null lastPage leaves out sourcePage, as on the first VIEW.
                if (lastPage != null && !lastPage.equals("")) {
                    networkData.put("sourcePage", lastPage);
                }
                // Shares lastPage with trackPageEvent, so the two methods' VIEW events link to
                // each other.
                lastPage = pageCode;
                break;
            case "BROWSE":
                networkData.put("module", pageModule);
                networkData.put("pageCode", pageCode);
                networkData.put("type", actionType);
                break;
        }
        // Unmatched types, CLICK among them, are sent unchanged apart from the empty model
        // sendStatistical adds for CLICK.
        sendStatistical(activity, networkData, actionType);
    }
}
