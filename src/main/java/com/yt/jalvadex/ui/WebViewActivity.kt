/*
 * Routed screen that opens a page in the app's custom web view. The title bar and title come from
 * intent extras in initView, and the page address comes from the "url" extra in initData. Back
 * steps through the page's history before leaving the screen, and the web view is destroyed with
 * the activity.
 */
package com.yt.jalvadex.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityWebviewBinding
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.widget.webview.CustomWebView

/**
 * The app's web page screen: shows the page of the "url" extra in the JS-bridge web view, titled
 * by the "title" extra; "showTop" false leaves out the title bar. Back goes back in the page's
 * history first.
 */
@Route(path = "/hxyt/webview/activity")
class WebViewActivity : BaseDataBindingActivity<ActivityWebviewBinding>() {

    /**
     * Reads through binding on each access, so it is usable only once the base class has created
     * the binding.
     */
    val webView: CustomWebView get() = binding.webView

    override fun getLayoutView(): Int = R.layout.activity_webview

    /**
     * A missing "showTop" extra defaults to true, so the declared title bar shows unless the
     * caller passes false.
     */
    override fun useDeclaredTitleBar(): Boolean = intent.getBooleanExtra("showTop", true)

    override fun initView() {
        showBack()
        // A missing or blank title leaves the bar's title as the base class set it.
        intent.getStringExtra("title")?.takeIf { it.isNotBlank() }?.let { showTitle(it) }
        webView.applyClientConfig(null)
    }

    override fun initData() {
        // Without a "url" extra nothing is loaded and the view stays empty.
        intent.getStringExtra("url")?.let { webView.loadPageUrl(it) }
    }

    override fun addListener() {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only when the page has no history left does back close the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy, while the binding that holds it is
        // still reachable.
        webView.destroy()
        super.onDestroy()
    }
}
