package jalvadex.web;

import android.webkit.WebChromeClient;

/**
 * The chrome client a WebViewConfig can give CustomWebView in place of its own.
 */
public class CustomWebChromeClient extends WebChromeClient {
}
