/*
 * Both lookups go through the package manager and return null instead of throwing when the context
 * is null or the lookup fails. authKey is static and volatile, so a key set through setAuthKey on
 * any thread wins for every later getAppKey call on every instance.
 */
package jalvadex.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import java.security.MessageDigest;

/**
 * The app's location key and signature: the key from the manifest meta-data
 * "com.baidu.lbsapi.API_KEY" or the one set at run time (LocationSdk.setAuthKey), the signature as
 * the SHA-1 of the first signing certificate, "AA:BB:..".
 */
public final class DeviceUtils {
    private static final String META_KEY = "com.baidu.lbsapi.API_KEY";
    private static final DeviceUtils INSTANCE = new DeviceUtils();
    private static volatile String authKey;

    public static DeviceUtils getInstance() {
        return INSTANCE;
    }

    /** Stores a run-time key; it takes the place of the manifest's. */
    public void setAuthKey(Context context, String key) {
        // Null or empty keys are ignored, so a stored key can never be cleared back to the
        // manifest value.
        if (key != null && !key.isEmpty()) authKey = key;
    }

    /** Reads the key once the service has its context, so later requests carry it. */
    public void initialize(Context context) {
        getAppKey(context);
    }

    public static String getAppKey(Context context) {
        if (authKey != null) return authKey;
        if (context == null) return null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString(META_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppSignature(Context context) {
        if (context == null) return null;
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] sigs = pi.signatures;
            // A package with no signatures gives null rather than an empty string.
            if (sigs == null || sigs.length == 0) return null;
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(sigs[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) sb.append(':');
                // Each digest byte becomes two upper-case hex digits, so the bytes 0x0A and 0xFF
                // give 0A:FF. A SHA-1 digest yields 20 pairs and 19 colons.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
