/*
 * interceptRequest reduces a request to its URL and defers to interceptUrl, so a change to
 * interceptUrl covers both entry points. A null request gives null without being read.
 */
package jalvadex.interceptor;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * The one interceptor every web client asks for a page's resources; a null answer lets the
 * WebView fetch the resource itself. Nothing is held locally, so every resource is fetched.
 */
public class WebResourceInterceptor {
    private static final WebResourceInterceptor INSTANCE = new WebResourceInterceptor();

    public static WebResourceInterceptor getInstance() {
        return INSTANCE;
    }

    public WebResourceResponse interceptUrl(String url) {
        return null;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return request == null ? null : interceptUrl(request.getUrl().toString());
    }
}
