/*
 * Checks the app's start and its main screen with Robolectric against ServerRule's test server.
 * The first test launches WelcomeActivity with a launcher intent and expects its install check to
 * show the refusal toast and finish the screen. The second signs in, opens main through its route
 * and walks all five tabs with tabPage. Each page is checked for an expected text, a server call
 * or a started screen.
 */
package com.yt.jalvadex

import android.content.Intent
import com.yt.jalvadex.app.HXApplication
import com.yt.jalvadex.ui.activity.active.UnlimitedRepurchaseActivity
import jalvadex.api.ApiEndpoints
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopserver.ServerRule

/**
 * The app starts as a phone starts it: the manifest's Application, then the launcher WelcomeActivity,
 * whose install check refuses this build (the native stand-in); behind the check, MainActivity
 * opened through its route, against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnattachedActivityShadow::class])
class WelcomeStartTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * Read through the rule on each access, so hit counts come from the current test's store.
     */
    private val server get() = rule.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun installCheckRefusesAtTheStart() {
        assertTrue(app is HXApplication)
        // A launcher-style intent, MAIN action with the LAUNCHER category, aimed at
        // WelcomeActivity.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, WelcomeActivity::class.java)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        // When its install check fails, WelcomeActivity shows this toast and finishes at once.
        assertEquals("错误程序，请到应用市场重新下载安装！", ShadowToast.getTextOfLatestToast())
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun mainThroughItsRouteShowsItsFiveTabs() {
        val user = rule.signIn(app, "13800138000")
        val main = openMain()

        // main's five tabs, each page with what the stand-in sent
        val pager = main.binding.mainViewPager
        // Index 2 has no title to check, because that tab starts another screen instead of showing
        // a page.
        val titles = listOf(main.binding.mallBigText, main.binding.homeBigText, null, main.binding.shoppingBigText, main.binding.meBigText)
        // Text each page must show; the member tab shows the signed-in user's account. Indexes 2
        // and 3 are checked in other ways.
        val shows = listOf("保温杯 500ml", "热销榜", null, null, user.account)
        for (tab in 0 until 5) {
            val shown = main.tabPage(tab)
            if (tab == 2) { // the store tab opens unlimited repurchase instead of a page
                // nextStartedActivity stays null until the start happens, hence the safe calls
                // inside the wait.
                ServerRule.waitFor { shadowOf(app).nextStartedActivity?.component?.className == UnlimitedRepurchaseActivity::class.java.name }
                continue
            }
            assertEquals(tab, pager.currentItem)
            assertTrue(titles[tab]!!.isSelected)
            // The order tab counts as loaded once the server has been asked for the order list,
            // whatever the page shows.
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
}
