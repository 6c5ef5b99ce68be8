// Stand-in for the Alipay SDK's device-identity reader (renamed into jalvadex.device in the first
// commit; the SDK is not served): the Android ID and the connected Wi-Fi's BSSID, read through the
// context the SDK was started with (SdkManager). Each is "" when it can't be read.
package jalvadex.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import jalvadex.biz.SdkManager;

public class DeviceIdentity {
    private static final DeviceIdentity INSTANCE = new DeviceIdentity();

    public static DeviceIdentity getInstance() {
        return INSTANCE;
    }

    public static String getAndroidId() {
        try {
            Context context = SdkManager.getInstance().getContext();
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getWifiMac() {
        try {
            Context context = SdkManager.getInstance().getContext();
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String bssid = wifi.getConnectionInfo().getBSSID();
            return bssid == null ? "" : bssid;
        } catch (Throwable t) {
            return "";
        }
    }
}
