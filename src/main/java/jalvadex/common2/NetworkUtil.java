/*
 * Classifies the device's current connection into one of the label constants below by reading the
 * active network from the system connectivity service and, for mobile links, its radio subtype.
 * Callers reach it through the shared instance returned by getInstance, and the class keeps no
 * other state. Classification runs only when a stored preference flag equals 1; otherwise the
 * unknown label comes back at once.
 */
package jalvadex.common2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.shared.MySharedPrences;

/**
 * 网络类型检测工具
 */
public class NetworkUtil {

    public static final String NO_NETWORK = "无网络";// 没有网络
    public static final String DISCONNECTED = "网络断开";
    public static final String ETHERNET = "乙太网";
    public static final String MOBILE = "移动";
    public static final String WIFI = "WIFI";
    public static final String UNKNOWN = "未知";

    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static NetworkUtil instance;

    public static NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    /**
     * 获取网络类型
     */
    public String getNetworkType(Context mContext) {
        // The flag defaults to 0 when it was never stored, so that case gets the unknown label
        // without any connectivity query.
        int isNew = MySharedPrences.getInt(mContext, "hx_is_new_user_pri", 0);
        if (isNew != 1) {
            return "未知";
        }
        // Starts as unknown, so unmatched network types, unlisted mobile subtypes and caught
        // exceptions all end with that label.
        String netType = "未知";
        try {
            ConnectivityManager manager;
            // Without a caller context, the application context held by BaseApplication supplies
            // the service.
            if (mContext == null) {
                manager = (ConnectivityManager) BaseApplication.getInstance().getmContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            } else {
                manager = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            if (manager == null) {
                return NetworkUtil.NO_NETWORK;
            }
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Having no active network at all is reported as no network rather than as
            // disconnected.
            if (networkInfo == null) {
                return NetworkUtil.NO_NETWORK;
            }
            if (networkInfo.isConnected()) {
                int nType = networkInfo.getType();
                switch (nType) {
                    case ConnectivityManager.TYPE_ETHERNET:
                        netType = NetworkUtil.ETHERNET;
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        netType = NetworkUtil.WIFI;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        int nSubType = networkInfo.getSubtype();
                        // Only the subtypes listed here map to the mobile label, and any other
                        // subtype code leaves netType as unknown.
                        switch (nSubType) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                netType = NetworkUtil.MOBILE;
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } else {
                // An active network that exists but is not connected yields the disconnected
                // label.
                netType = NetworkUtil.DISCONNECTED;
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, and the method returns whatever label was
            // set before the failure.
            e.printStackTrace();
        }
        return netType;
    }
}
