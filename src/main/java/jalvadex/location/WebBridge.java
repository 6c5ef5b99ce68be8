/*
 * Singleton that ties one WebView to one LocationClient. attach registers a callback on the client
 * and exposes this object to the page, and each result is formatted as a JavaScript call and run
 * on the view's thread. release undoes both. Attaching again first releases the previous pair, so
 * only the latest WebView is served.
 */
package jalvadex.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.baidu.location.BDLocation;

import java.util.Locale;

import jalvadex.client.LocationCallback;
import jalvadex.client.LocationClient;

/**
 * Lets one WebView's page ask the client for a position: the page calls
 * BDLocationBridge.requestLocation(), and each result reaches it as
 * window.onBDLocation({code, latitude, longitude, time}).
 */
public final class WebBridge {
    private static final String JS_NAME = "BDLocationBridge";
    private static WebBridge instance;

    private WebView webView;
    private LocationClient client;
    private LocationCallback callback;

    public static synchronized WebBridge getInstance() {
        if (instance == null) instance = new WebBridge();
        return instance;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public synchronized void attach(Context context, WebView view, LocationClient locationClient) {
        release();
        // A null view or client leaves the bridge released.
        if (view == null || locationClient == null) return;
        webView = view;
        client = locationClient;
        callback = new LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                post(location);
            }
        };
        client.registerLocationCallback(callback);
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(this, JS_NAME);
    }

    @JavascriptInterface
    public int requestLocation() {
        // Runs on the WebView's JavaScript thread, so the field is read once into a local. With
        // nothing attached it returns 1 without asking any client.
        LocationClient c = client;
        return c == null ? 1 : c.requestLocation();
    }

    private void post(BDLocation location) {
        final WebView view = webView;
        if (view == null || location == null) return;
        // Latitude and longitude are printed with six decimals and a dot separator. The page skips
        // the call when onBDLocation is undefined.
        final String js = String.format(Locale.US,
                "window.onBDLocation&&window.onBDLocation({code:%d,latitude:%f,longitude:%f,time:'%s'})",
                location.getLocType(), location.getLatitude(), location.getLongitude(),
                location.getTime() == null ? "" : location.getTime());
        // evaluateJavascript must run on the WebView's UI thread, so the call is posted to the
        // view.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.evaluateJavascript(js, null);
            }
        });
    }

    public synchronized void release() {
        if (client != null && callback != null) client.unregisterLocationCallback(callback);
        // Both the client callback and the page's bridge name are removed before the fields are
        // cleared.
        if (webView != null) webView.removeJavascriptInterface(JS_NAME);
        webView = null;
        client = null;
        callback = null;
    }
}
