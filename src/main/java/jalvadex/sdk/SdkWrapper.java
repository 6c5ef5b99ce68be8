/*
 * Passes calls straight to TidHelper's static methods, except that the three info getters convert
 * the TidInfo they get through AppInfo.fromSdkInfo, which keeps null as null. The getters differ
 * only in the loader: getSdkInfo uses loadTidInfo, getAppInfo loadOrFetchTidInfo and getSecureInfo
 * loadLocalTidInfo. getTid and getAppInfo hold the SdkWrapper class lock, so they exclude each
 * other but not direct TidHelper calls.
 */
package jalvadex.sdk;

import android.content.Context;

import jalvadex.tid.TidHelper;

public class SdkWrapper extends TidHelper {
    public static String getDeviceToken(Context context) {
        return TidHelper.getDeviceToken(context);
    }

    public static void clearTid(Context context) {
        TidHelper.clearTid(context);
    }

    public static String getAppId(Context context) {
        return TidHelper.getAppId(context);
    }

    public static String getAppKey(Context context) {
        return TidHelper.getAppKey(context);
    }

    public static synchronized String getTid(Context context) {
        return TidHelper.getTid(context);
    }

    public static String getDeviceId(Context context) {
        return TidHelper.getDeviceId(context);
    }

    public static AppInfo getSdkInfo(Context context) {
        return AppInfo.fromSdkInfo(TidHelper.loadTidInfo(context));
    }

    public static boolean resetTid(Context context) throws Exception {
        return TidHelper.resetTid(context);
    }

    public static synchronized AppInfo getAppInfo(Context context) {
        return AppInfo.fromSdkInfo(TidHelper.loadOrFetchTidInfo(context));
    }

    public static AppInfo getSecureInfo(Context context) {
        return AppInfo.fromSdkInfo(TidHelper.loadLocalTidInfo(context));
    }
}
