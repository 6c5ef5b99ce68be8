/*
 * Callbacks a web screen implements: deciding whether to override a URL, receiving load errors on
 * a CustomWebView, and starting an Intent for a URI.
 */
package jalvadex.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.yt.mylibrary.widget.webview.CustomWebView;

public interface WebActionListener {

    boolean shouldOverrideUrl(CustomWebView webView, String url);

    void onReceivedError(CustomWebView view, WebResourceRequest request, WebResourceError error);

    void startIntent(Intent intent, Uri uri);
}
