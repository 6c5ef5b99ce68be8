// Stand-in for the Umeng common SDK (com.umeng.commonsdk), not served by any registry. Umeng is an
// analytics service: this stand-in keeps its settings on the device and sends nothing off the
// machine. The device id (UMID) is made on the device at init and kept in its preferences.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String PREFS = "umeng_stand_in";
    private static volatile boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * deviceType and pushSecret are ignored here, while Umeng's init takes the device type into
     * its setup and the secret for its push service.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit().putString("appkey", appKey).putString("channel", channel);
        if (prefs.getString("umid", null) == null) {
            editor.putString("umid", UUID.randomUUID().toString().replace("-", ""));
        }
        editor.apply();
    }

    /** The UMID made at init; null before the first init. */
    public static String getUMIDString(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("umid", null);
    }
}
