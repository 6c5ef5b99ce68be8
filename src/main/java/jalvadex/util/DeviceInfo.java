/*
 * Collects device details: a MAC address read once from the Wi-Fi service into a lazily created
 * singleton, a device key built from the IMEI and IMSI getters, the current locale, and the active
 * network type. The constructor makes sure macAddress is non-empty, falling back to DEFAULT_MAC.
 */
package jalvadex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

public class DeviceInfo
{
  public static final String DEFAULT_MAC = "00:00:00:00:00:00";
  /**
   * Created on the first getInstance call; the context passed to later calls is ignored.
   */
  public static DeviceInfo instance;
  public String macAddress;

  /**
   * Takes the first 8 characters of the device key; since getImei returns a 15-character string,
   * the prefix always comes from the IMEI part.
   */
  public static String getShortKey(Context paramContext)
  {
    return getInstance(paramContext).getDeviceKey().substring(0, 8);
  }

  public static DeviceInfo getInstance(Context paramContext)
  {
    if (instance == null)
      instance = new DeviceInfo(paramContext);
    return instance;
  }

  public DeviceInfo(Context paramContext)
  {
    try
    {
      // A missing Wi-Fi service or connection info throws here, and the catch below then sets the
      // default MAC.
      this.macAddress = ((WifiManager)paramContext.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getMacAddress();
      if (TextUtils.isEmpty(this.macAddress))
        this.macAddress = "00:00:00:00:00:00";
      return;
    }
    catch (Exception localException)
    {
      Logger.logThrowable(localException);
      if (!TextUtils.isEmpty(this.macAddress))
        return;
      this.macAddress = "00:00:00:00:00:00";
    }
    finally
    {
      // The finally block also covers errors the catch does not handle, so macAddress is non-empty
      // whenever the constructor completes.
      if (TextUtils.isEmpty(this.macAddress))
        this.macAddress = "00:00:00:00:00:00";
    }
  }

  public String getMacAddress2()
  {
    return this.macAddress;
  }

  public String getDeviceKey()
  {
    // The key is the IMEI, a bar, then the IMSI, with a fixed 15-character filler used in place of
    // an empty IMSI.
    String str = getImei() + "|";
    String imsi = getImsi();
    return TextUtils.isEmpty(imsi) ? str + "000000000000000" : str + imsi;
  }

  public String getImei()
  {
    return "000000000000000";
  }

  public String getImsi()
  {
    return "000000000000000";
  }

  public static String getLocale(Context paramContext)
  {
    if (paramContext == null)
      return "";
    try
    {
      return paramContext.getResources().getConfiguration().locale.toString();
    }
    catch (Throwable localThrowable)
    {
      return "";
    }
  }

  public static NetworkType2 getNetworkType(Context paramContext)
  {
    // A null context throws here, outside the try, unlike getLocale, which returns an empty
    // string.
    ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getApplicationContext().getSystemService("connectivity");
    try
    {
      NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
      // Type 0 is ConnectivityManager.TYPE_MOBILE and is mapped through its subtype, type 1 is
      // TYPE_WIFI, and any other type or no active network gives NONE.
      if ((localNetworkInfo != null) && (localNetworkInfo.getType() == 0))
        return NetworkType2.fromSubtype(localNetworkInfo.getSubtype());
      if ((localNetworkInfo != null) && (localNetworkInfo.getType() == 1))
      {
        return NetworkType2.WIFI;
      }
    }
    catch (Exception localException)
    {
      return NetworkType2.NONE;
    }
    return NetworkType2.NONE;
  }
}
