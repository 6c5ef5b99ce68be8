package com.yt.jalvadex

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.alibaba.fastjson.JSONObject
import com.yt.jalvadex.ui.activity.active.HotRankingActivity
import com.yt.mylibrary.app.BaseApplication
import jalvadex.analytics.PageTracker
import jalvadex.router.Router
import jalvadex.view.ViewPathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ServerRule

/**
 * Tracking from main (opened through its route, behind the welcome's install check): the session,
 * the first open, a list screen opened through the router with its referrer, a click, a scroll and
 * leaving reach the stand-in. (A phone-sized screen, so that the list has room.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [UnattachedActivityShadow::class])
class TrackingFromStartTest {
    @get:Rule
    val rule = ServerRule()

    private fun events(path: String, count: Int): List<JSONObject> {
        return rule.events(path, count).map { it.getJSONObject("body") }
    }

    private fun startApp(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance().build("/hxyt/main/activity").withInt("index", 0).navigation(app)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun sessionPageViewClickScrollAndLeaveFromMain() {
        BaseApplication.firstPri = 0
        // a fresh process: the next screen shown opens a session (the host keeps the tracker's state across tests)
        PageTracker.onAppMinified()
        val main = startApp()
        assertEquals("home", events("mallv2/app/data/activation", 1)[0].getString("sdkString"))

        Router.getInstance().build("/hxyt/active/hotRangking/activity").navigation(main.get())
        main.pause()
        val ranking = Robolectric.buildActivity(HotRankingActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val screen = ranking.get()
        shadowOf(Looper.getMainLooper()).idle()

        val back = screen.binding.backIv
        ServerRule.waitFor { (screen.binding.rankingList.adapter?.itemCount ?: 0) > 3 }
        val at = IntArray(2)
        back.getLocationOnScreen(at)
        val t = SystemClock.uptimeMillis()
        val window = screen.window.callback
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5f, at[1] + 5f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 5f, at[1] + 5f, 0))

        screen.binding.rankingList.scrollBy(0, 10)
        Thread.sleep(1100)
        screen.binding.rankingList.scrollBy(0, 20)
        ranking.pause()

        assertEquals(1, events("api/eventPoint/sessionStart", 1).size)
        assertTrue(events("api/eventPoint/pageView", 2).any {
            it.getString("screenName") == HotRankingActivity::class.java.name
                    && it.getString("referrerScreenName") == MainActivity::class.java.name
        })
        val click = events("api/eventPoint/userClick", 1)[0]
        assertEquals(ViewPathUtils.getViewId(back), click.getString("elementId"))
        assertEquals(back.javaClass.name, click.getString("elementType"))
        assertEquals(HotRankingActivity::class.java.name, click.getString("screenName"))
        val scroll = events("api/eventPoint/viewScroll", 1)[0]
        assertEquals(ViewPathUtils.getViewId(screen.binding.rankingList), scroll.getString("elementId"))
        assertTrue(events("api/eventPoint/pageLeave", 2).any { it.getString("screenName") == HotRankingActivity::class.java.name })
    }
}
