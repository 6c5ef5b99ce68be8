/*
 * Customizes WebView page handling. Both shouldInterceptRequest overloads delegate to the
 * WebResourceInterceptor singleton: a response it returns is served, and null lets the WebView
 * load normally. When a page finishes loading, it may unblock network images and reports the body
 * height to a page object named App. It also adds tap handlers to .lazy-loading images that pass
 * them to an openPhotos bridge handler.
 */
package jalvadex.web;

import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public class CustomWebViewClient extends WebViewClient {

    private static AtomicBoolean firstLoad = new AtomicBoolean(true);

    /**
     * When true, onPageFinished lifts the network image block; when false, the block setting is
     * left as configured elsewhere.
     */
    private boolean loadNetworkImage = false;

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The WebView calls this String overload on older API levels and the WebResourceRequest
        // overload on newer ones, so both delegate.
        return
                jalvadex.interceptor.WebResourceInterceptor.getInstance().interceptUrl(url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return
                jalvadex.interceptor.WebResourceInterceptor.getInstance().interceptRequest(request);
    }

    /**
     * The script runs through evaluateJavascript with no result callback.
     */
    protected void injectScript(WebView view) {
        // 执行一段拼接字符串的脚本
        String jcode = "javascript:(function() { txt = \"a\"; txt += \"a\"; })();";
        view.evaluateJavascript(jcode, null);
    }

    public void setLoadNetworkImage(boolean load) {
        loadNetworkImage = load;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadNetworkImage) {
            view.getSettings().setBlockNetworkImage(false);
        }
        // This call needs an object named App in the page that exposes resize.
        view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
        // 收集所有 .lazy-loading 元素的 src，并为其添加点击事件，通过 bridge 调用 openPhotos 预览图片
        String jsInterface ="javascript:var objs=document.querySelectorAll('.lazy-loading');var img=new Array();for(var i=0;i<objs.length;i++){var obj={};obj.src=objs[i].src;obj.alt=objs[i].alt;img.push(obj)}for(var i=0;i<objs.length;i++){objs[i].onclick=function(){console.log(img);var obj=img[0];var src=this.src;var link=(this.parentElement.tagName=='A').toString();setupWebViewJavascriptBridge(function(bridge){bridge.callHandler('openPhotos',{'image':src,'images':img,'hasLink':link,},function responseCallback(responseData){responseCallback(data)})})}}";
        // The script collects the src and alt of every .lazy-loading element into one array. Each
        // tap then sends the tapped src, the whole list, and whether the image's parent is a link.
        view.loadUrl(jsInterface);

    }

    /**
     * The base implementation cancels the load, so a page with a certificate error is not shown.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 发生安全错误不继续加载
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return super.onRenderProcessGone(view, detail);
    }
}
