/*
 * Thin wrappers that build a new Des keyed from the application's package name on every call and
 * turn any exception into an empty string.
 */
package com.yt.mylibrary.utils;

import com.yt.mylibrary.app.BaseApplication;

public class DesUtil {

    /**
     * 解密
     */
    public static String decrypt(String en) {
        try {
            return new Des(BaseApplication.getInstance()).decrypt(en);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 加密
     */
    public static String encrypt(String de) {
        try {
            return new Des(BaseApplication.getInstance()).encrypt(de);
        } catch (Exception e) {
            return "";
        }
    }
}
