/*
 * Mutable holder for WebView setup: custom view and chrome clients, a cache size limit and a
 * debugging switch, each read back through its getter.
 */
package jalvadex.web;

public class WebViewConfig {
    /**
     * Both clients stay null until their setters are called.
     */
    private CustomWebViewClient webViewClient;
    private CustomWebChromeClient webChromeClient;

    /**
     * Default 524800000, returned by getMaxCacheSize until setMaxCacheSize replaces it; this class
     * does not state the unit.
     */
    private int maxCacheSize = 524800000;
    private boolean debuggingEnabled = false;

    public int getMaxCacheSize () {
        return maxCacheSize;
    }

    public CustomWebViewClient getWebViewClient() {
        return webViewClient;
    }

    public CustomWebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public boolean isDebuggingEnabled() {
        return debuggingEnabled;
    }

    public void setMaxCacheSize(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    public void setWebViewClient(CustomWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    public void setWebChromeClient(CustomWebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    public void setDebuggingEnabled(boolean debuggingEnabled) {
        this.debuggingEnabled = debuggingEnabled;
    }

}
