/*
 * Walks the app from main by real touch events and, on every screen it reaches, checks that what
 * shows can be used. touch() first settles the main looper, then finds the visible rectangle of a
 * control and dispatches a down and an up at its centre through the root view. opened() builds
 * whichever screen that touch recorded, and assertUsable() walks that screen's view tree,
 * collecting every fault before it reports them together. One main stays open throughout, and the
 * walk returns to it by touching its tabs, so each step depends on the tab the previous step left
 * selected.
 */
package com.yt.jalvadex

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.yt.jalvadex.ui.activity.SettingActivity
import com.yt.jalvadex.ui.activity.active.ExchangeListActivity
import com.yt.jalvadex.ui.activity.active.UnlimitedRepurchaseActivity
import com.yt.jalvadex.ui.activity.member.BalanceActivity
import com.yt.jalvadex.ui.activity.member.LoginActivity
import com.yt.jalvadex.ui.activity.product.PayDetailDialogActivity
import com.yt.jalvadex.ui.activity.product.ProductDetailActivity
import com.yt.jalvadex.ui.activity.search.SearchKeyActivity
import com.yt.mylibrary.utils.BtnClickUtil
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import shopserver.ServerRule
import java.time.Duration

/**
 * The screens on a phone of 360 x 740 dp, drawn natively: from main (behind the install check) each way
 * in is followed by a real touch at the control's centre, and on each screen reached every control and
 * text that shows has a size, lies on the screen (or in a scrolling view that does) and is not covered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = [UnattachedActivityShadow::class])
class ScreenWalkTest {
    /**
     * The rule answers the screens' requests and provides signIn.
     */
    @get:Rule
    val rule = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachScreenWithinThreeTouchesOfTheStartIsUsable() {
        val main = openMain()
        // The navigation's first child is the row of tab views, which are indexed 0 to 4.
        val tabs = (main.binding.navigation.getChildAt(0) as ViewGroup)
        // Waits until the pager has made at least five fragments, one per tab, before any tab is
        // touched.
        ServerRule.waitFor { main.supportFragmentManager.fragments.size >= 5 }
        // signed out, the member tab's 登录/注册 opens sign-in
        touch(tabs.getChildAt(4))
        touch(main.findViewById(R.id.user_name))
        assertUsable(opened<LoginActivity>(), "sign-in")
        rule.signIn(app, "13800138000")
        // Tab 2 is left out here because it starts a screen of its own instead of showing a page
        // in the pager, and that screen is checked below.
        for (tab in listOf(0, 1, 3, 4)) {
            touch(tabs.getChildAt(tab))
            // The pager's current item must match the touched tab's index exactly.
            assertEquals(tab, main.binding.mainViewPager.currentItem)
            assertUsable(main, "tab $tab")
        }
        touch(tabs.getChildAt(2))
        assertUsable(opened<UnlimitedRepurchaseActivity>(), "store")

        // Main is still open under every screen built from its touches, so its views can still be
        // touched.
        touch(tabs.getChildAt(0))
        touch(main.findViewById(R.id.integral_btn))
        assertUsable(opened<ExchangeListActivity>(), "exchange list")
        // The first child of header_layout is the first product there, and it opens that product's
        // detail.
        touch(main.findViewById<ViewGroup>(R.id.header_layout).getChildAt(0))
        val product = opened<ProductDetailActivity>()
        assertUsable(product, "product")
        touch(product.findViewById(R.id.go_buy_view))
        assertUsable(opened<PayDetailDialogActivity>(), "buy dialog")
        touch(tabs.getChildAt(1))
        touch(main.findViewById(R.id.search_view))
        assertUsable(opened<SearchKeyActivity>(), "search")
        touch(tabs.getChildAt(4))
        touch(main.findViewById(R.id.balance_view))
        assertUsable(opened<BalanceActivity>(), "balance")
        touch(main.findViewById(R.id.setting_view))
        val settings = opened<SettingActivity>()
        assertUsable(settings, "settings")
        touch(settings.findViewById(R.id.user_cache_view))
        // The dialog has its own window, so its decor view is checked rather than the settings
        // screen.
        assertUsable(ShadowDialog.getLatestDialog().window!!.decorView, "clear-cache dialog")
    }

    /** The screen the last touch started, made as Android makes it. */
    private inline fun <reified T : Activity> opened(): T {
        val intent = shadowOf(app).nextStartedActivity
        // The safe calls turn a missing intent into a failed class check rather than an exception.
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun settle() {
        // Half a second of real time passes through ServerRule.waitFor, whose condition turns true
        // only once the deadline is over.
        val end = System.currentTimeMillis() + 500
        ServerRule.waitFor { System.currentTimeMillis() > end }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the next frames: layout
    }

    /** A user's tap: down and up at the centre of what shows of the control, through the window. */
    private fun touch(control: View) {
        // Settling first lets the previous touch's screen finish loading, so the control's place
        // is final when its rectangle is read.
        settle()
        val shown = Rect()
        // getGlobalVisibleRect gives the part of the control that shows on the screen, and a false
        // result means none of it shows.
        assertTrue("${name(control)} is not on the screen", control.isShown && control.getGlobalVisibleRect(shown))
        // BtnClickUtil's static lastClickTime is zeroed before every touch, so one touch's time
        // cannot affect the next.
        ReflectionHelpers.setStaticField(BtnClickUtil::class.java, "lastClickTime", 0L)
        val root = control.rootView
        // Both events share one down time, as a real gesture does, and each is timed 50 ms after
        // it.
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatching from the root lets the window's hierarchy decide which view receives the
            // touch, so a view covering the control would take it.
            root.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        // idle() runs the click handlers and anything they post before the next step reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Each shown control and text of the screen: its size, its place on the screen, and what a touch there reaches. */
    private fun assertUsable(screen: Activity, where: String) = assertUsable(screen.window.decorView, where)

    private fun assertUsable(root: View, where: String) {
        settle()
        // Every problem on the screen is collected, so one failure lists all of them.
        val faults = mutableListOf<String>()
        var controls = 0
        fun check(v: View, scroller: View?) {
            if (!v.isShown) return
            // ownScroller is what the children inherit: the nearest enclosing scroller, or this
            // view if it scrolls itself, while the view itself is still judged against its
            // parent's scroller.
            val ownScroller = scroller ?: v.takeIf { it.isScrolling() }
            // A text counts when it has visible characters, and any other view counts only when it
            // is clickable and it or a descendant shows something.
            val used = if (v is TextView) v.text.isNotBlank() else v.isClickable && v.showsSomething()
            val shown = Rect()
            if (used) controls++
            when {
                !used -> {}
                // The branches are tried in order, so a 0 px view is reported once and is not
                // checked for its place or for cover.
                v.width == 0 || v.height == 0 -> faults += "${name(v)} is 0 px"
                // Inside a scroller a view may lie beyond the visible part, so only the scroller
                // itself must be on the screen, and such views are not checked for cover.
                scroller != null -> if (!scroller.getGlobalVisibleRect(shown)) faults += "${name(v)} lies in a scroller off the screen"
                // For example, a 200 px tall button whose visible rectangle is only 150 px tall is
                // reported as partly off the screen.
                !v.getGlobalVisibleRect(shown) || shown.width() < v.width || shown.height() < v.height ->
                    faults += "${name(v)} is (partly) off the screen"
                // A touch at the centre of the shown part must reach this view or one of its
                // children, and any other clickable view found there covers it.
                v.isClickable -> hit(root, shown.centerX(), shown.centerY()).let { if (!reaches(it, v)) faults += "${name(v)} is covered by ${name(it)}" }
            }
            // Children are checked even when the parent does not count, so the buttons inside a
            // plain layout are still found.
            if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i), ownScroller)
        }
        check(root, null)
        // A screen where nothing counts fails even when no faults were found.
        assertTrue("$where shows nothing", controls > 0)
        // distinct() drops repeated messages, such as the same id reported once for each of
        // several rows.
        assertTrue("$where: " + faults.distinct().joinToString("\n"), faults.isEmpty())
    }

    /** A control with nothing of its own to show (an empty footer, a text not filled yet) has no size to check. */
    private fun View.showsSomething(): Boolean = isShown &&
        (this !is ViewGroup || background != null || (0 until childCount).any { getChildAt(it).showsSomething() })

    /**
     * These are the kinds of view whose content moves, so what lies inside them is judged by the
     * scroller's place.
     */
    private fun View.isScrolling() = this is ScrollView || this is NestedScrollView || this is HorizontalScrollView ||
        this is RecyclerView || this is AbsListView || this is ViewPager || this is WebView

    /** The clickable view that a touch at x, y reaches: the topmost child under the point, deepest first. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect()
        // A view that is hidden, or whose shown rectangle misses the point, can neither be hit nor
        // contain the hit.
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        // Children are tried from last to first, the topmost first, so the deepest clickable view
        // under the topmost child wins.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        // When no clickable child lies under the point, the view itself answers only if it is
        // clickable, and otherwise the caller goes on with the earlier siblings.
        return v.takeIf { it.isClickable }
    }

    private fun reaches(target: View?, control: View): Boolean {
        var v: View? = target
        // Walks up the parents from the hit view, so the control is reached if the hit is the
        // control itself or lies inside it.
        while (v != null) { if (v === control) return true; v = v.parent as? View }
        return false
    }

    private fun name(v: View?): String = when {
        v == null -> "nothing"
        // An id above 0 is named by its resource entry, and an id without an entry falls back to
        // #id.
        v.id > 0 -> runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}")
        v is TextView -> "'${v.text}'"
        else -> v.javaClass.simpleName
    }
}
