/*
 * Process-wide Application base. It keeps the single instance, reads the privacy-agreed flag at
 * start, and turns activity lifecycle callbacks into two services. The first is ActivityUtil's
 * screen stack: a screen is added on create and removed on destroy. The second is a
 * foreground/background signal, counted over started activities. The static fields are shared
 * through the whole process, so any screen can read or overwrite them without holding a reference
 * to the application.
 */
package com.yt.mylibrary.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.yt.mylibrary.utils.ActivityUtil;
import com.yt.mylibrary.utils.shared.MySharedPrences;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application base of the app. Holds the process-wide state the screens share (audit flag,
 * device ids, the image list handed to the big-image viewer) and keeps ActivityUtil's stack of
 * open screens through the activity lifecycle callbacks (the subclass registers it).
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, so getInstance returns null until the platform has created the application.
     */
    private static BaseApplication instance;

    /** "true" while the store build is under review; set by WelcomeActivity. */
    public static String appAudit = "false";
    public static String oaId = "";
    public static boolean isSupported;
    public static String pushId = "";
    public static int firstPri;

    protected boolean debug;
    protected int versionCode;
    protected String versionName = "";
    protected String applicationId = "";
    /** Privacy agreed flag (pref hx_is_new_user_pri), 1 once the user agreed. */
    protected int newUserFlag;

    private String packChannel;
    /**
     * Final, and handed out as is by getImgs, so callers fill and clear this same list in place
     * rather than passing a new one.
     */
    private final List<String> imgs = new ArrayList<>();
    private AppBackListener appBackListener;
    /**
     * Counts activities between onActivityStarted and onActivityStopped; 0 means no screen of the
     * app is visible.
     */
    private int startedActivities;

    /** Told when the app goes to the background (isBack true) and comes back to the front. */
    public interface AppBackListener {
        void onAppBack(Activity activity, boolean isBack);
    }

    public void setAppBackListener(AppBackListener listener) {
        this.appBackListener = listener;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once at start with 0 as the default; the field does not follow later writes to the
        // pref on its own.
        newUserFlag = MySharedPrences.getInt(this, "hx_is_new_user_pri", 0);
    }

    public Context getmContext() {
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackChannel() {
        return packChannel;
    }

    public void setPackChannel(String packChannel) {
        this.packChannel = packChannel;
    }

    /** Images shown by the big-image viewer; the caller fills it before opening the viewer. */
    public List<String> getImgs() {
        return imgs;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityUtil.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value, so only the move from 0 to 1 started screens
        // reports coming to the front. When one screen opens another, the new one starts before
        // the old one stops, so the count stays above 0 and nothing fires.
        if (startedActivities++ == 0 && appBackListener != null) {
            appBackListener.onAppBack(activity, false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement means only the drop from 1 to 0 reports going to the background,
        // passing the last activity stopped.
        if (--startedActivities == 0 && appBackListener != null) {
            appBackListener.onAppBack(activity, true);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityUtil.remove(activity);
    }
}
