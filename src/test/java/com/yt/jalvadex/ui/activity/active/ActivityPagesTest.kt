/*
 * Robolectric tests that reach each activity page through the app's router, build the activity
 * from the intent the router started, and wait for its lists to fill from the server the
 * ServerRule runs. The open helper checks the intent's target class before building, so a wrong
 * route fails at once. The lists helper collects every LRecyclerView in the view tree, and names
 * reads product names from their ListBaseAdapter data; most assertions compare those names. Every
 * check goes through waitFor, so it polls until the asynchronous loads land instead of reading
 * state once.
 */
package com.yt.jalvadex.ui.activity.active

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.yt.jalvadex.R
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.router.Router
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import shopserver.ServerRule
import shopserver.ServerRule.tap
import shopserver.ServerRule.waitFor

/** The activity pages the home tabs link to, opened through the router against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivityPagesTest {
    /**
     * The rule answers the pages' requests for each test and counts hits per path through store(),
     * which several tests compare before and after a tap.
     */
    @get:Rule
    val rule = ServerRule()
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The activity is built from the router's own intent so its extras reach onCreate, and setup
     * runs it through to resumed.
     */
    private fun <A : Activity> open(path: String, cls: Class<A>): A {
        Router.getInstance().build(path).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        // The !! means the router must have set an explicit component; an intent without one fails
        // here.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Depth-first walk: an LRecyclerView is returned without looking inside it, other groups yield
     * their children's lists in child order, and leaf views yield none.
     */
    private fun lists(v: View): List<LRecyclerView> = when (v) {
        is LRecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The product names the page lists, in order, over all its lists. */
    private fun names(page: Activity): List<String> = lists(page.window.decorView).flatMap { list ->
        ((list.adapter as? LRecyclerViewAdapter)?.innerAdapter as? ListBaseAdapter<*>)?.dataList.orEmpty()
            .filterIsInstance<MallGoodsBean>().mapNotNull { it.productName }
    }

    /**
     * Passes once every given name appears somewhere in the page's lists, in any order and
     * alongside other products.
     */
    private fun showsColumn(page: Activity, vararg names: String) {
        waitFor { names(page).containsAll(names.toList()) }
    }

    /**
     * A null adapter counts as not ready; only an adapter reporting exactly count pages passes.
     */
    private fun tabs(page: Activity, count: Int) {
        val pager = page.findViewById<ViewPager>(R.id.view_pager)
        waitFor { pager.adapter?.count == count }
    }

    @Test
    fun buySthListSortsByPrice() {
        val page = open("/hxyt/buySthList/activity", BuySthListActivity::class.java)
        // Eight or more names means the first load has arrived, so the snapshot taken next is the
        // unsorted baseline.
        waitFor { names(page).size >= 8 }
        val first = names(page)
        // Hit count before the tap, so the wait can tell a new request from the first load.
        val asked = rule.store().hits("mallv2/h5/activity/getActivityProductList")
        tap(page.binding.saleView)
        // Both conditions are needed: a fresh request to the list path and a changed list, so a
        // list that changed without a new request cannot pass.
        waitFor { rule.store().hits("mallv2/h5/activity/getActivityProductList") > asked && names(page) != first }
        val cheapFirst = names(page).takeLast(8)
        tap(page.binding.saleView)
        // The second tap must give exactly the reverse of the first tap's last eight names, so the
        // sale view toggles the price order.
        waitFor { names(page).takeLast(8) == cheapFirst.reversed() }
    }

    @Test
    fun hotAndWeekRankingsListTheirColumns() {
        // Both ranking pages must settle at exactly eight products; the hot page is also checked
        // inline, the week page by its wait alone.
        assertTrue(names(open("/hxyt/active/hotRangking/activity", HotRankingActivity::class.java).also { waitFor { names(it).size == 8 } }).isNotEmpty())
        val week = open("/hxyt/active/weekRangking/activity", WeekRankingActivity::class.java)
        waitFor { names(week).size == 8 }
    }

    @Test
    fun newlywedZoneShowsItsCardsAndRecommendations() {
        val page = open("/hxyt/active/newlywedZone/activity", NewlywedZoneActivity::class.java)
        // Passes only after at least two getActivityProducts requests and a non-empty list.
        waitFor { rule.store().hits("mallv2/h5/activity/getActivityProducts") >= 2 && names(page).isNotEmpty() }
    }

    @Test
    fun newProductTrialListsAndOpensADetail() {
        val page = open("/hxyt/active/newProductTrial/activity", NewProductTrialActivity::class.java)
        waitFor { names(page).size == 4 }
        // The detail is opened through its own route, not by tapping a row, and passes once a
        // product detail request has gone out and its window is shown.
        val detail = open("/hxyt/active/newProductTrialDetail/activity", NewProductTrialDetailActivity::class.java)
        waitFor { rule.store().hits("mallv2/product/getProductDetail") >= 1 && detail.window.decorView.isShown }
    }

    @Test
    @Config(qualifiers = "h1000dp") // a screen tall enough that the list below the banners gets a height
    fun grownManTabsShowTheirProductsAndLoadPage2AtTheEnd() {
        val page = open("/hxyt/active/grownMan/activity", GrownManActivity::class.java)
        // Both tabs must be in the pager before the list is read.
        tabs(page, 2)
        // page 1: 20 of the column's 24 products, the first three as header cards
        waitFor { names(page).size == 17 }
        // The first list in depth-first view order is the one scrolled.
        val list = lists(page.window.decorView).first()
        // Scrolling to the last adapter position reaches the end of the list, which must bring
        // page 2.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { names(page).size > 17 }
        // Worked numbers: page 1 lists 17 names (20 products less three header cards); page 2
        // brings the column's last four, giving 21, and the equal set size shows none was
        // repeated.
        assertEquals(21, names(page).toSet().size)
        assertEquals(21, names(page).size)
    }

    @Test
    fun giveGiftsListShowsItsTabs() {
        val page = open("/hxyt/giveGiftsList/activity", GiveGiftsListActivity::class.java)
        tabs(page, 2)
        // The two names are only required somewhere across the pager's lists, not on a particular
        // tab.
        showsColumn(page, "保温杯 500ml", "茶叶礼盒 龙井")
    }

    @Test
    fun categoryListShowsItsHeaderAndSortsItsGrid() {
        // Built from the started intent directly rather than through open, because this route
        // needs column, child, title and index extras.
        Router.getInstance().build("/hxyt/categoryList/activity").withString("columnId", "601")
            .withString("childId", "602").withString("title", "数码").withInt("index", 0).navigation(app)
        val page = Robolectric.buildActivity(CategoryListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        showsColumn(page, "蓝牙耳机 降噪版", "智能手环", "移动电源 2万毫安")
        waitFor { page.binding.headerLayout.childCount == 2 }
        tap(page.binding.saleView)
        // After one tap the grid's order is fixed: exactly these three products in this order,
        // nothing else listed.
        waitFor { names(page) == listOf("移动电源 2万毫安", "智能手环", "蓝牙耳机 降噪版") }
    }

    @Test
    fun liveShowsItsPlayer() {
        // what the phone's media player would find at the page's address: nothing playable here
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LIVE_URL), ShadowMediaPlayer.MediaInfo(0, 0))
        // Media info for LIVE_URL is registered before the page opens, because Robolectric's media
        // player shadow throws on a data source it has no info for.
        val page = open("/hxyt/active/live/activity", LiveActivity::class.java)
        // Only the presence of a child in the live layout is checked, not playback.
        assertTrue(page.binding.videoLiveLayout.childCount > 0)
    }
}

/**
 * Must equal the address the live page hands its player, or the registered media info is not
 * found.
 */
private const val LIVE_URL =
    "https://live.example/h5-livePlay/pages/liveTV/screenLive.html?zbd=NDA0ZDA1NDk4ZmE2NWYxNDIwODkyZTA5OTUyNmEyODY="
