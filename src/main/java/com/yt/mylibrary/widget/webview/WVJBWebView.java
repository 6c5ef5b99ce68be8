/*
 * Lets page scripts call Java handlers by name. The constructor enables JavaScript and exposes an
 * object whose call method runs dispatch on the main thread. dispatch looks up the handler
 * registered through OooOo and gives it a callback that answers by evaluating
 * BridgeHelper.answerScript with the page's callback id.
 */
package com.yt.mylibrary.widget.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import jalvadex.web.BridgeHelper;

/**
 * A WebView with a JS bridge: the page calls a handler registered here by name
 * (WebViewJavascriptBridge.callHandler(name, data, callback)) and gets the answer back through its callback id.
 */
public class WVJBWebView extends WebView {
    /**
     * Registering the same name again replaces the earlier handler.
     */
    private final Map<String, OooOo00> handlers = new HashMap<>();

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(String name, String data, String callbackId) {
                // Methods exposed through addJavascriptInterface run on a WebView background
                // thread. The call is therefore posted to the main looper before it touches the
                // handler map or the WebView.
                new Handler(Looper.getMainLooper()).post(() -> dispatch(name, data, callbackId));
            }
        }, BridgeHelper.INTERFACE_NAME);
    }

    /** Registers a handler the page can call by name. */
    public <T, R> void OooOo(String name, OooOo00<T, R> handler) {
        handlers.put(name, handler);
    }

    @SuppressWarnings("unchecked")
    void dispatch(String name, String data, String callbackId) {
        OooOo00 handler = handlers.get(name);
        if (handler == null) {
            return;
        }
        try {
            handler.OooO00o(data, (Oooo0<Object>) value -> {
                // With no callback id there is nowhere to deliver the answer, so it is dropped.
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                // The answer becomes a JavaScript literal: null stays null, and a String is quoted
                // and escaped by JSONObject.quote, so hi becomes "hi". Anything else goes in
                // through toString.
                String answer = value == null ? "null"
                        : value instanceof String ? JSONObject.quote((String) value) : value.toString();
                evaluateJavascript(BridgeHelper.answerScript(callbackId, answer), null);
            });
        } catch (Exception e) {
            // A handler that throws, JSONException included, is logged here and the page gets no
            // answer unless the handler already gave one.
            e.printStackTrace();
        }
    }

    /** Scripts run through loadUrl("javascript:...") get the bridge set up first. */
    @Override
    public void loadUrl(String url) {
        if (url != null && url.startsWith("javascript:")) {
            url = "javascript:" + BridgeHelper.SETUP_SCRIPT + url.substring("javascript:".length());
        }
        super.loadUrl(url);
    }
}
