package com.yt.jalvadex

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.yt.jalvadex.app.HXApplication
import com.yt.jalvadex.ui.WebViewActivity
import com.yt.mylibrary.app.BaseApplication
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ServerRule

/**
 * The app starts as a phone starts it: the manifest's Application, then the launcher WelcomeActivity
 * with its privacy dialog, then MainActivity through the router, against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeStartTest {
    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server

    @Before
    fun start() {
        // this build's version is the one under review on the default channel: audit mode
        server.store.setConfig("ANDROID_VERSION", JSONObject().fluentPut("pc-qmmall", 23))
        BaseApplication.appAudit = "false"
        BaseApplication.firstPri = 0
    }

    private fun launch(data: Uri? = null): WelcomeActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java).setData(data)
        return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the welcome screen has jumped on (after ~1 s) and closed. */
    private fun jumpedOn(welcome: WelcomeActivity) {
        val end = System.currentTimeMillis() + 10000
        while (!welcome.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the welcome screen did not jump on", welcome.isFinishing)
    }

    private fun privacyDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is PrivacyDialog && it.isShowing }

    @Test
    fun appStartsAgreesAndReachesMain() {
        assertTrue(RuntimeEnvironment.getApplication() is HXApplication)
        val page = server.url() + "h5/agreement/sdk"
        val welcome = launch(Uri.parse("jalvadex://open").buildUpon().appendQueryParameter("path", page).build())
        val dialog = privacyDialog()!!
        dialog.findViewById<android.view.View>(R.id.privacy_agree).performClick()

        jumpedOn(welcome)
        // the deep link's page opens through the router (MainActivity comes first once it compiles)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(page, started.getStringExtra("url"))
        assertEquals(1, MySharedPrences.getInt(welcome, "hx_is_new_user_pri", 0))
        assertEquals(1, BaseApplication.firstPri)
        assertTrue(server.store.hits("config/sysConfigInner/selectByPrimaryKey") > 0)
        assertEquals("true", BaseApplication.appAudit)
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
