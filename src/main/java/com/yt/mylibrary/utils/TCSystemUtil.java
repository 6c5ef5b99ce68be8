/*
 * Gathers device, install and distribution facts for the library: build model, brand and version,
 * locale, SIM state, per-install IDs kept in files, a stored identifier, the distribution channel,
 * display metrics and phone operator data. Many getters cache their value in a static field and
 * treat the empty string, 0 or a null TelephonyManager as "not read yet", so the first successful
 * call fixes the value for the rest of the process. The channel and identifier lookups also read
 * and write shared preferences. The file-based IDs fall back to BaseApplication when no context is
 * passed.
 */
package com.yt.mylibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.bean.PhoneBean;
import com.yt.mylibrary.bean.user.UserInfoCache;
import com.yt.mylibrary.utils.channel.ChannelReaderUtil;
import com.yt.mylibrary.utils.shared.MySharedPrences;
import com.yt.mylibrary.utils.shared.SharedPreUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.UUID;

public class TCSystemUtil {
    private static TelephonyManager telMgr;
    /**
     * Starts true and becomes false only when hasSimCard sees an absent or unknown SIM state.
     */
    private static boolean isSimCard = true;
    private static String model = "";
    private static String release = "";
    private static String languageStr = "";
    private static String allStr = "";
    private static String uuid = "";
    private static String uuidStr = "";
    private static int densityDpi;
    public static String imei = "";
    public static String androidId = "";
    private static String channelStr ="";
    private static String brand = "";

    public static String getAndroidModel() {
        // The empty string marks "not read yet", so Build.MODEL is read once and then served from
        // the field; release, language and brand follow the same pattern.
        if (model.equals("")) {
            model = Build.MODEL;
        }
        return model;
    }

    public static String getAndroidVersion() {
        if (release.equals("")) {
            release = Build.VERSION.RELEASE;
        }
        return release;
    }

    public static String getTelAndroid(Context mContext) {
        return "Android ";
    }

    public static String getAndroidCondition() {
        if (languageStr.equals("")) {
            // Joins the default locale's language and country with a hyphen, so "zh" and "CN" give
            // "zh-CN". A locale change later in the process is not picked up.
            languageStr = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        }
        return languageStr;
    }

    public static String getAndroidId(Context context) {
       return "";
    }

    public static boolean hasSimCard(Context context) {
        // The null check guards the whole lookup, so the SIM state is read only on the first call
        // and later SIM changes are not seen.
        if (telMgr == null) {
            telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only the absent and unknown states clear the flag; every other state leaves it at
            // its initial true.
            switch (telMgr.getSimState()) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    isSimCard = false;
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    isSimCard = false;
                    break;
            }
        }
        return isSimCard;
    }

    public static String getAndroidBrand() {
        if (brand.equals("")) {
            brand = Build.BRAND;
        }
        return brand;
    }

    /**
     * Per-install ID: a random UUID is written once to "jalvadex" in the app files directory and
     * read back on later calls. A null context falls back to the application. On an I/O error the
     * result stays empty and the next call tries again.
     */
    public static synchronized String getUUId(Context context) {
        // Once a value has been read, later calls skip file access entirely.
        if (TextUtils.isEmpty(uuidStr)) {
            if (context == null) {
                context = BaseApplication.getInstance();
            }
            final File installation = new File(context.getFilesDir(), "jalvadex");
            try {
                // The file is written only when missing, so the same ID survives relaunches until
                // the app's files are removed.
                if (!installation.exists())
                    writeInstallationFile(installation);
                uuidStr = readInstallationFile(installation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uuidStr;
    }

    public static synchronized String getUniqueId(Context context,String radmondStr) {
        String uniqueId = "";
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        // Each radmondStr value gets its own file and therefore an independent ID. Nothing is
        // cached in memory, so every call reads the file again; on failure the result is the empty
        // string.
        final File installation = new File(context.getFilesDir(), "jalvadex-search-"+radmondStr);
        try {
            if (!installation.exists()) {
                writeInstallationFile(installation);
            }
            uniqueId = readInstallationFile(installation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.Companion.d("==uniqueId:"+uniqueId);
        return uniqueId;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The buffer is sized to the whole file, so the full stored content is returned, decoded
        // with the platform default charset.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        // A random UUID in the standard 8-4-4-4-12 hexadecimal group form, written with the
        // default charset.
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }

    @SuppressLint("MissingPermission")
    private static String imei() {
        return "";
    }

    public static String getIMEI(Context context) {
        if (TextUtils.isEmpty(imei)) {
            // The preference value takes precedence. imei() is consulted only when that value is
            // empty and either the stored flag equals 1 or the user is logged in; imei() returns
            // the empty string, so that branch leaves the value empty.
            imei = SharedPreUtil.get("key_imei", "");
            if (TextUtils.isEmpty(imei) && (MySharedPrences.getInt(context, "hx_is_new_user_pri", 0) == 1 || UserInfoCache.isLogin(context))) {
                String aid = imei();
                imei = aid;
            }
        }
        // Guards against a null preference value, so callers receive a non-null string.
        if (imei == null)
            imei = "";
        return imei;
    }

    public static String getAllAndroid() {
        if (allStr.equals("")) {
            String releaseStr = getAndroidCondition();
            String model = getAndroidModel();
            // Version, locale and model separated by spaces, e.g. "13 zh-CN MODEL"; cached after
            // the first call.
            allStr = getAndroidVersion() + " " + releaseStr + " " + model;
        }
        return allStr;
    }


    public static int getSDKVersion() {
        // Parses the string form of the SDK level, e.g. "33" becomes 33.
        return Integer.parseInt(Build.VERSION.SDK);
    }

    public static String getChannel(Context context){
        // Lookup order is the in-memory value, then the "down_channel" preference, then the
        // application's pack channel, then ChannelReaderUtil. The first value found is returned.
        if(channelStr!= ""){
            return channelStr;
        }
        if(!SharedPreUtil.getInstance(context).getSharedPreference("down_channel","").equals("")){
            channelStr = SharedPreUtil.getInstance(context).getSharedPreference("down_channel","").toString();
            return channelStr;
        }
        LogUtil.Companion.getInstance().v("==channelStr2:"+channelStr);
      try {
            String paramValue = null;

            if (context != null) {
                // The result is discarded, but a failed package lookup throws into the catch
                // below, which ends in the fixed default channel.
                context.getApplicationContext()
                        .getPackageManager()
                        .getApplicationInfo(getPackageName(context), PackageManager.GET_META_DATA);
            }else{
                BaseApplication.getInstance().getmContext()
                        .getPackageManager()
                        .getApplicationInfo(getPackageName(BaseApplication.getInstance().getmContext()), PackageManager.GET_META_DATA);
            }

            // An application-supplied channel takes priority over the one read by
            // ChannelReaderUtil.
            if (!TextUtils.isEmpty(BaseApplication.getInstance().getPackChannel()))
                paramValue = BaseApplication.getInstance().getPackChannel();

            Log.e(context.getPackageName(), "paramValue ChannelReaderUtil:" + paramValue);

            if (TextUtils.isEmpty(paramValue)) {
                paramValue = ChannelReaderUtil.getChannel(BaseApplication.getInstance().getmContext());
            }
            if (!TextUtils.isEmpty(paramValue)) {
                channelStr =  paramValue;
                // Persisting the value lets later processes stop at the preference check above.
                SharedPreUtil.getInstance(context).put("down_channel",channelStr);
                return channelStr;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fixed fallback when nothing was found or an exception occurred. It is not cached, so the
        // next call searches again.
        return  "pc-qmmall";
    }


    public static synchronized String getPackageName(Context context) {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null signals that the package info could not be read.
        return null;
    }

    public static String getLocaVersion() {
        return "1.0";
    }

    public static int getLocaVersionCode() {
        return 1;
    }

    public static int getHeightPixels(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        // Metrics come from the default display and, unlike getDPI, are read again on every call.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    public static int getWidthPixels(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;  // 宽度（PX）
    }

    public static float getScaleDensity(Activity activity) {
        // A null activity yields 0 instead of an exception.
        if (activity == null) return 0;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.scaledDensity;
    }

    public static int getDPI(Activity activity) {
        // Caches the first density read, with 0 doubling as "not read". A null activity before the
        // first read returns 0 without caching anything.
        if (densityDpi == 0) {
            if (activity == null) return 0;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            densityDpi = dm.densityDpi;
        }
        return densityDpi;
    }


    @SuppressLint("MissingPermission")
    public static PhoneBean getPhoneInfo(Context context) {
        PhoneBean phoneBean = new PhoneBean();

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE);
        // With no line number, the bean is returned without any setter called.
        if(telephonyManager.getLine1Number() == null){
            return phoneBean;
        }

        String phoneNumber =  telephonyManager.getLine1Number();
        // replace removes every "+86" occurrence, not just the leading one.
        if(phoneNumber.startsWith("+86")){
            phoneBean.setPhoneNumber(phoneNumber.replace("+86",""));
        } else {
            phoneBean.setPhoneNumber(telephonyManager.getLine1Number());
        }

        // 网络运营商代码(MCC+MNC)
        String IMSI = telephonyManager.getNetworkOperator();

        // The operator string is matched by prefix. Two prefixes map to the same name and code,
        // and anything unmatched, including an empty operator string, gets an empty name and "00".
        if (IMSI.startsWith("46000")) {
            phoneBean.setProviderCompanyName("中国移动") ;
            phoneBean.setOperators("01");
        } else if (IMSI.startsWith("46002")) {
            phoneBean.setProviderCompanyName("中国移动") ;
            phoneBean.setOperators("01");
        } else if (IMSI.startsWith("46001")) {
            phoneBean.setProviderCompanyName("中国联通") ;
            phoneBean.setOperators("03");
        } else if (IMSI.startsWith("46003")) {
            phoneBean.setProviderCompanyName("中国电信") ;
            phoneBean.setOperators("02");
        } else {
            phoneBean.setProviderCompanyName("");
            phoneBean.setOperators("00");
        }

        return phoneBean;

    }


    public static boolean getNotifiState(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Reports whether notifications are currently allowed for this app.
        return manager.areNotificationsEnabled();
    }
}
