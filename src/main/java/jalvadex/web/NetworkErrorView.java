/*
 * Manages the activity's web error overlay. The overlay starts hidden and showErrorView makes it
 * visible. The retry button reloads the WebView and hides the overlay, but only when the network
 * is connected. Views are found by id in the given activity, so its content view must be set
 * before construction.
 */
package jalvadex.web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.utils.system.SysUtil;

public class NetworkErrorView {

    private Activity activity;
    private View emptyView;
    private TextView titleView;
    private TextView retryButton;
    private WebView webView;

    public NetworkErrorView(Activity activity, WebView webView) {
        emptyView = activity.findViewById(ResourceIds.ViewIds.web_error_layout);
        titleView =  activity.findViewById(ResourceIds.ViewIds.web_error_title);
        retryButton = (TextView) activity.findViewById(ResourceIds.ViewIds.web_error_retry);

        this.activity = activity;
        this.webView = webView;

        emptyView.setVisibility(View.GONE);
        // The no-op click listener makes the overlay consume taps, so views beneath it don't
        // receive them.
        emptyView.setOnClickListener(NetworkErrorView::ignoreClick);
        retryButton.setOnClickListener((clickView) -> retryLoad(activity, webView, clickView));
    }

    private void retryLoad(Activity activity, WebView webView, View clickView) {
        // With no connection the tap does nothing and the overlay stays visible.
        if (SysUtil.INSTANCE.isNetworkConnected(activity)) {
            // 清除当前显示的内容后重新加载
            webView.clearView();
            webView.reload();
            hideErrorView();
        }
    }

    public void hideErrorView() {
        emptyView.setVisibility(View.GONE);
    }

    public boolean isErrorViewShown() {
        // isShown is true only when this view and all of its ancestors are visible and attached to
        // a window.
        return emptyView != null && emptyView.isShown();
    }

    /**
     * The error code, description and URL are not used; any call just makes the overlay visible.
     */
    public void showErrorView(int errorCode, String description, String failingUrl) {
        emptyView.setVisibility(View.VISIBLE);
    }

    private static void ignoreClick(View clickView) {
       //空实现，阻止向下传递
    }
}
