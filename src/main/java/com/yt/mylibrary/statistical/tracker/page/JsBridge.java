/*
 * Receives calls from JavaScript running in a WebView and turns them into analytics events. A
 * page-finished notice starts page tracking for the URL. A track call enriches a JSON event with
 * browser and page details, then hands it with its URL to the uploader for checking. Methods
 * marked @JavascriptInterface are invoked by the WebView on its own background thread, not the UI
 * thread.
 */
package com.yt.mylibrary.statistical.tracker.page;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.yt.mylibrary.bean.UnProguard;
import com.yt.mylibrary.utils.LogUtil;

import jalvadex.analytics.PageTracker;
import jalvadex.hook.AnalyticsUploader;
import jalvadex.app2.AppInitializer;
import jalvadex.json.JsonObject;
import jalvadex.json.JsonUtil;

public class JsBridge implements UnProguard {
    // 注入js函数监听
    public static final String JS_INJECT_NAME = "webTrack";

    @JavascriptInterface
    public void onPageFinished(final String url) {
        LogUtil.Companion.d("JsBridge onPageFinished = " + url);
        // Empty or null URLs are dropped, so no page record is started without an address.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        PageTracker.INSTANCE.trackPageStart(null, url, false);
    }

    @JavascriptInterface
    public void track(final String url, final String json) {
        LogUtil.Companion.d("JsBridge track url = " + url + ", json = " + json);
        if (!AppInitializer.enableLaunchTrack) {
            return;
        }
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(json)) {
            try {
                JsonObject jsonObject = JsonUtil.parseObject(json);
                jsonObject.put("isWebTrack", "1");
                AnalyticsUploader analyticsUploader = AnalyticsUploader.INSTANCE;
                analyticsUploader.putBrowserInfo(jsonObject);
                analyticsUploader.putPageInfo(jsonObject);
                analyticsUploader.validateApi(jsonObject, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
