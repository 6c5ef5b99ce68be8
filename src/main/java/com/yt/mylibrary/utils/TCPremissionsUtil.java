/*
 * Keeps an instance and the context from the first getInstance call; getInstance is an instance
 * method, so each object holds its own pair.
 */
package com.yt.mylibrary.utils;

import android.content.Context;

public class TCPremissionsUtil {

    private  TCPremissionsUtil premissionsUtil;
    private Context mContext;

    public TCPremissionsUtil getInstance(Context context) {
        if (premissionsUtil == null) {
            premissionsUtil = new TCPremissionsUtil();
            mContext = context;
        }
        return premissionsUtil;
    }

}
