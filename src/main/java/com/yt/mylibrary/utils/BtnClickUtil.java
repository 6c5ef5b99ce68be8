/*
 * Throttles clicks by comparing each call with the time of the previous one, which is stored in a
 * static field shared by all callers.
 */
package com.yt.mylibrary.utils;

import android.content.Context;
import android.view.View;

public class BtnClickUtil {

    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 500; // 两次点击间隔，单位毫秒
    private static View view;
    private static Context mContext;

    public static boolean isFastClick(Context context, View view) {
        boolean flag = true;
        if (BtnClickUtil.view != null) {
            if (BtnClickUtil.view.equals(view)) {
                BtnClickUtil.view = view;
                if (System.currentTimeMillis() - lastClickTime < MIN_DELAY_TIME) {
                    lastClickTime = System.currentTimeMillis();
                    return true;
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
            }
        }
        long currentTime = System.currentTimeMillis();
        // Returns false when called within 500 ms of the previous call and true otherwise; with
        // calls at 1000 and 1300 ms the second gets false. The timestamp is updated either way.
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

}
