// Stand-in for the Umeng analytics SDK (com.umeng.analytics), not served by any registry. Page
// sessions are only written to the device log (when UMConfigure.setLogEnabled(true)); nothing is
// sent off the machine.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    public static void onResume(Context context) {
        if (UMConfigure.isLogEnabled()) {
            Log.d("MobclickAgent", "onResume " + context.getClass().getName());
        }
    }

    public static void onPause(Context context) {
        if (UMConfigure.isLogEnabled()) {
            Log.d("MobclickAgent", "onPause " + context.getClass().getName());
        }
    }
}
