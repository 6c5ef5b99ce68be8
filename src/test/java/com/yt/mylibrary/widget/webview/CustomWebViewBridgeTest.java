/*
 * Calls the JavaScript interface that CustomWebView registers as WVJBInterface, as a page would,
 * and reads the script the view evaluates in reply through Robolectric's ShadowWebView. A second
 * check shows that after a javascript: URL is loaded, the last loaded URL carries the script that
 * sets up window.setupWebViewJavascriptBridge.
 */
package com.yt.mylibrary.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.yt.mylibrary.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/** A page asks the in-app web view's JS bridge for the user's token and gets the answer back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CustomWebViewBridgeTest {
    @Test
    public void pageCallsHandlerAndGetsAnswerByCallbackId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomWebView webView = new CustomWebView(activity, null);
        ShadowWebView shadow = shadowOf(webView);
        Object bridge = shadow.getJavascriptInterface("WVJBInterface");
        // Found by reflection because the bridge object is only reachable through the shadow. The
        // three strings are the handler name, its data and the callback id.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "getUserToken", "", "cb_7");
        // The reply is posted to the main looper, so it must run before the evaluated script is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Nobody is signed in, so the answer is the empty object, handed to callback cb_7.
        assertEquals("WebViewJavascriptBridge._answer(\"cb_7\",\"{}\")", shadow.getLastEvaluatedJavascript());

        // After this call, the most recently loaded URL must include the bridge setup script.
        webView.loadUrl("javascript:App.resize(1)");
        assertTrue(shadow.getLastLoadedUrl().contains("window.setupWebViewJavascriptBridge="));
    }
}
