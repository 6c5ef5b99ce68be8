/*
 * Forwards to StatusBarUtil.setTransparentForWindow, so both names give the same window setup.
 */
package com.yt.mylibrary.utils;

import android.app.Activity;

/** The search screens' name for StatusBarUtil's transparent status bar. */
public class StatusBarUtils {

    public static void setTransparent(Activity activity) {
        StatusBarUtil.setTransparentForWindow(activity);
    }
}
