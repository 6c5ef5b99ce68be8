/*
 * Sets up the application process. It fills the inherited debug and version fields, then starts
 * the toast helper, the per-process WebView directory, activity lifecycle callbacks, the router
 * and finally AppInitializer with WebViewActivity. It also holds the font scale at 1 by resetting
 * configurations in createConfigurationContext, getResources and onConfigurationChanged, so text
 * size does not follow the system font setting.
 */
package com.yt.jalvadex.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.jalvadex.ui.WebViewActivity;

import jalvadex.app2.AppInitializer;
import jalvadex.router.Router;
import jalvadex.utils.ToastUtil;

public class HXApplication extends BaseApplication {


    @Override
    public void onCreate() {
        super.onCreate();

        debug = false;
        versionCode = 23;
        versionName = "1.3.1";
        applicationId = "com.yt.jalvadex";

        //吐司工具类初始化
        ToastUtil.init(this);
        // This runs before anything that may create a WebView, because Android accepts a data
        // directory suffix only before WebView is first used in a process.
        initWebViewDataSuffix();
        registerActivityLifecycleCallbacks(this);
        try {
            if (debug) {
                Router.openDebug();// 开启调试模式
                Router.openLog();// 打印日志
            }

            Router.init(this);// 初始化路由
        } catch (Exception e) {
            e.printStackTrace();
            if (debug) {
                Router.openDebug();
                Router.openLog();
            }

            Router.init(this);
        }

        AppInitializer.init(this,WebViewActivity.class);
    }

    /**
     * 多进程下为 WebView 设置数据目录后缀
     */
    private void initWebViewDataSuffix() {
        // The suffix is set only when the inherited newUserFlag is 1. The main process, named
        // after the package, keeps the default directory, and every other process uses its own
        // name as the suffix, so the processes do not share WebView data.
        if (newUserFlag == 1) {
            try {
                String processName = getProcessName(this);
                if (processName != null) {
                    if (!"com.yt.jalvadex".equals(processName)) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String getProcessName(Context pContext) {
        // Return null if context is null
        if (pContext == null) {
            return null;
        }
        try {
            ActivityManager manager = (ActivityManager) pContext.getSystemService(ACTIVITY_SERVICE);
            // Looks for the entry whose pid is this process. If none matches or the lookup throws,
            // the method falls through to null and no suffix is set.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == android.os.Process.myPid()) {
                    return process.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        // Resetting the override to defaults gives every context created here a font scale of 1,
        // whatever was requested. This also changes the Configuration object the caller passed in.
        overrideConfiguration.setToDefaults();
        return super.createConfigurationContext(overrideConfiguration);
    }

    @Override
    public Resources getResources() {
        Resources res = null;
        try {
            res = super.getResources();
            // A font scale other than 1, for example 1.3 from a large system font, is replaced by
            // a default configuration with scale 1 on these same Resources before they are
            // returned.
            if (res != null && res.getConfiguration().fontScale != 1) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                res.updateConfiguration(configuration, res.getDisplayMetrics());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            res = super.getResources();
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale != 1) {
            // Calls getResources to apply the reset again when the new configuration has a font
            // scale other than 1.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

}
