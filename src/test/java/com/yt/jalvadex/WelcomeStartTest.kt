package com.yt.jalvadex

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.yt.jalvadex.app.HXApplication
import com.yt.jalvadex.ui.WebViewActivity
import com.yt.mylibrary.app.BaseApplication
import com.yt.jalvadex.ui.activity.active.UnlimitedRepurchaseActivity
import jalvadex.api.ApiEndpoints
import android.view.ViewGroup
import com.yt.mylibrary.utils.shared.MySharedPrences
import jalvadex.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ServerRule

/**
 * The app starts as a phone starts it: the manifest's Application, then the launcher WelcomeActivity
 * with its privacy dialog, then MainActivity through the router, against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnattachedActivityShadow::class])
class WelcomeStartTest {
    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // this build's version is the one under review on the default channel: audit mode
        server.store.setConfig("ANDROID_VERSION", JSONObject().fluentPut("pc-qmmall", 23))
        BaseApplication.appAudit = "false"
        BaseApplication.firstPri = 0
    }

    private fun launch(data: Uri? = null): WelcomeActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, WelcomeActivity::class.java).setData(data)
        return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the welcome screen has jumped on (after ~1 s) and closed. */
    private fun jumpedOn(welcome: WelcomeActivity) {
        ServerRule.waitFor { welcome.isFinishing }
    }

    private fun privacyDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is PrivacyDialog && it.isShowing }

    @Test
    fun appStartsAgreesAndReachesMain() {
        assertTrue(app is HXApplication)
        val page = server.url() + "h5/agreement/sdk"
        val user = rule.signIn(app, "13800138000")
        val welcome = launch(Uri.parse("jalvadex://open").buildUpon().appendQueryParameter("path", page).build())
        val dialog = privacyDialog()!!
        dialog.findViewById<android.view.View>(R.id.privacy_agree).performClick()

        jumpedOn(welcome)
        // main opens through the router's interceptor thread; the deep link's page opens directly
        val started = mutableMapOf<String, Intent>()
        ServerRule.waitFor {
            shadowOf(app).nextStartedActivity?.let { started[it.component!!.className] = it }
            started.size == 2
        }
        val toMain = started[MainActivity::class.java.name]!!
        assertEquals(page, started[WebViewActivity::class.java.name]!!.getStringExtra("url"))
        assertEquals(1, MySharedPrences.getInt(welcome, "hx_is_new_user_pri", 0))
        assertEquals(1, BaseApplication.firstPri)
        assertTrue(server.store.hits("config/sysConfigInner/selectByPrimaryKey") > 0)
        assertEquals("true", BaseApplication.appAudit)

        // main's five tabs, each page with what the stand-in sent
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val pager = main.binding.mainViewPager
        val titles = listOf(main.binding.mallBigText, main.binding.homeBigText, null, main.binding.shoppingBigText, main.binding.meBigText)
        val shows = listOf("保温杯 500ml", "热销榜", null, null, user.account)
        for (tab in 0 until 5) {
            val shown = main.tabPage(tab)
            if (tab == 2) { // the store tab opens unlimited repurchase instead of a page
                ServerRule.waitFor { shadowOf(app).nextStartedActivity?.component?.className == UnlimitedRepurchaseActivity::class.java.name }
                continue
            }
            assertEquals(tab, pager.currentItem)
            assertTrue(titles[tab]!!.isSelected)
            if (tab == 3) ServerRule.waitFor { server.store.hits(ApiEndpoints.appOrderListPath) > 0 }
            else ServerRule.waitFor { shows[tab] in texts(shown.view) }
            println("tab $tab: " + texts(shown.view).filter { it.isNotBlank() })
        }
    }

    /** The texts a page shows. */
    private fun texts(v: android.view.View?): List<String> = when (v) {
        is android.widget.TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun refusingPrivacyGoesOnWithoutSdkSetUp() {
        val welcome = launch()
        privacyDialog()!!.findViewById<android.view.View>(R.id.privacy_refuse).performClick()

        jumpedOn(welcome)
        assertEquals(0, MySharedPrences.getInt(welcome, "hx_is_new_user_pri", 0))
        assertEquals(0, BaseApplication.firstPri)
    }

    @Test
    fun secondStartSkipsThePrivacyDialog() {
        val first = launch()
        privacyDialog()!!.findViewById<android.view.View>(R.id.privacy_agree).performClick()
        jumpedOn(first)

        ShadowDialog.reset()
        val again = launch()
        assertNull(privacyDialog())
        jumpedOn(again)
    }
}
