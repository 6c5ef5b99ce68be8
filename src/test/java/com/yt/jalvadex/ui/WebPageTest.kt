/*
 * Follows the privacy link in the dialog behind the member tab's service entry to WebViewActivity,
 * then exercises that page's JavaScript bridge. The link is clicked through its ClickableSpan in
 * the dialog's text. The web screen is built from the intent that click recorded. Its loaded URL
 * is checked against ServerRule's server and fetched to see that it returns HTML. The object
 * registered as WVJBInterface is then called directly, as page script would call it, once for the
 * user's token and once to open an app screen.
 */
package com.yt.jalvadex.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.yt.jalvadex.openMain
import com.yt.jalvadex.R
import com.yt.jalvadex.UnattachedActivityShadow
import com.yt.jalvadex.tabPage
import com.yt.jalvadex.ui.activity.product.ProductDetailActivity
import jalvadex.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import shopserver.ServerRule
import java.net.HttpURLConnection
import java.net.URL

/**
 * From main (through its route): the privacy dialog of the member tab's service entry has a privacy
 * link that opens the web page on the stand-in's page; the page's JS bridge hands it the signed-in
 * user's token and opens the app screen it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnattachedActivityShadow::class])
class WebPageTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Looks up the object the activity registered as WVJBInterface and calls its call(handler,
     * data, callbackId) method by reflection. Idling the main looper afterwards runs whatever the
     * handler posted before the test reads the result.
     */
    private fun callBridge(page: WebViewActivity, handler: String, data: String, callbackId: String) {
        val bridge = shadowOf(page.webView).getJavascriptInterface("WVJBInterface")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, handler, data, callbackId)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun privacyLinkOpensTheStandInsPageWhoseBridgeAnswers() {
        val app = RuntimeEnvironment.getApplication()
        val user = rule.signIn(app, "13800000007")
        val member = openMain().tabPage(4)
        ServerRule.tap(member.requireView().findViewById(R.id.service_view))
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        val content = dialog.findViewById<TextView>(R.id.privacy_content)
        (content.text as Spanned).getSpans(88, 94, ClickableSpan::class.java)[0].onClick(content)

        // Built from the start request the span's click recorded, so the page gets the same extras
        // the app passed.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val url = shadowOf(page.webView).lastLoadedUrl
        // The link's page is h5/agreement/privacy under the test server's base URL.
        assertEquals(rule.server.url() + "h5/agreement/privacy", url)
        // A real HTTP request shows that the server answers that URL with an HTML page.
        val answer = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, answer.responseCode)
        assertTrue(answer.contentType.startsWith("text/html"))

        callBridge(page, "getUserToken", "", "cb_1")
        val script = shadowOf(page.webView).lastEvaluatedJavascript
        // The handler answers through WebViewJavascriptBridge._answer with the same callback id
        // and the signed-in user's token; the script itself is the failure message.
        assertTrue(script, script.startsWith("WebViewJavascriptBridge._answer(\"cb_1\"") && script.contains(user.token!!))

        // openPage takes a route path and an id; the id reaches the started screen as its "id"
        // extra.
        callBridge(page, "openPage", "{\"url\":\"/hxyt/productDetail/activity\",\"id\":\"1001\"}", "")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1001", detail.getStringExtra("id"))
    }
}
