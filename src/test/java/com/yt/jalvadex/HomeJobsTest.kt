/*
 * Robolectric tests that reach the home tabs, product detail, the big image viewer, and search the
 * way a user would, with ServerRule answering the network calls. Screens are opened by route, and
 * the activity is built from the intent the app starts. Fragments that are tested alone are hosted
 * in a bare themed activity. List contents are read from the adapter's data list rather than from
 * laid-out views, so counts include rows that are off screen. ServerRule.waitFor paces every check
 * that depends on a network answer.
 */
package com.yt.jalvadex

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.startup.InitializationProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.Postcard
import com.yt.jalvadex.ui.activity.active.ExchangeListActivity
import com.yt.jalvadex.ui.activity.product.GoodsDetailFragment
import com.yt.jalvadex.ui.activity.product.ProductDetailActivity
import com.yt.jalvadex.ui.activity.search.SearchListActivity
import com.yt.jalvadex.ui.activity.search.SearchProductFragment
import com.yt.jalvadex.ui.frag.GiveGiftsFragment
import com.yt.jalvadex.ui.frag.NewYearChildFragment
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.function.bigimg.BigImageActivity
import com.yt.mylibrary.utils.shared.SharedPreUtil
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.analytics.ActivityCollector
import jalvadex.analytics.ActivityRecord
import jalvadex.router.Router
import jalvadex.tabs.MainTabSwitcher
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import com.yt.jalvadex.ui.activity.product.PayDetailDialogActivity
import org.robolectric.annotation.Config
import shopserver.ServerRule
import shopserver.ServerRule.tap
import java.io.File
import java.net.URL

/** The home pages, product detail and search, reached as a user reaches them, against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnattachedActivityShadow::class])
class HomeJobsTest {
    @get:Rule
    val rule = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens a route as the app does and starts the screen it names. */
    private fun <T : Activity> open(path: String, extras: (Postcard) -> Postcard = { it }): T {
        // extras adds postcard extras before navigation; by default it leaves the postcard as it
        // is.
        extras(Router.getInstance().build(path)).navigation(app)
        return started()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(): T {
        val intent = shadowOf(app).nextStartedActivity
        // The class comes from the intent, and the cast is unchecked. A wrong T shows up as a
        // ClassCastException in the caller.
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Unwraps the LRecyclerViewAdapter to its inner ListBaseAdapter and keeps every
     * BaseMallGoodsBean in its data. Non-product items such as a banner are included.
     */
    private fun rows(list: LRecyclerView): List<BaseMallGoodsBean> =
        ((list.adapter as LRecyclerViewAdapter).innerAdapter as ListBaseAdapter<*>).dataList.filterIsInstance<BaseMallGoodsBean>()

    /**
     * Only MallGoodsBean items are counted here, so a banner row is left out.
     */
    private fun names(list: LRecyclerView) = rows(list).filterIsInstance<MallGoodsBean>().map { it.productName!! }

    /** Main opened through its route, as the app opens it, and the page of the tab tapped there. */
    private fun tab(index: Int): Fragment = openMain().tabPage(index)

    private fun <F : Fragment> host(page: F): F {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because the views inflate during creation.
        screen.get().setTheme(R.style.AppTheme)
        val activity = screen.setup().get()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        @Suppress("DEPRECATION")
        page.userVisibleHint = true
        return page
    }

    /** [page] hosted, and its grid once its first page is in. */
    private fun gridOf(page: Fragment): LRecyclerView {
        host(page)
        val list = page.requireView().findViewById<LRecyclerView>(R.id.recycler_view)
        ServerRule.waitFor { rows(list).isNotEmpty() }
        return list
    }

    /** Scrolls [list] to its end and waits for the next page's rows. */
    private fun loadNextPage(list: LRecyclerView) {
        val before = rows(list).size
        // Scrolling to the wrapper's last position, past any footer, triggers loading the next
        // page. The wait ends once more rows are in the data.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ServerRule.waitFor { rows(list).size > before }
    }

    @Test
    fun closingMainDropsItsTabFromThePageRecords() {
        // Clears the static tab so the first tab switch happens as in a new process.
        ReflectionHelpers.setStaticField(MainTabSwitcher::class.java, "currentTab", null) // a fresh process: no tab yet
        Router.getInstance().build("/hxyt/main/activity").withInt("index", 0).navigation(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The tab's activity must appear in ActivityCollector's records while Main lives, and
        // destroying Main must remove it.
        val tab = ReflectionHelpers.getStaticField<Activity>(MainTabSwitcher::class.java, "currentActivity")
        val records = ReflectionHelpers.getStaticField<List<ActivityRecord>>(ActivityCollector::class.java, "records")
        assertTrue(records.any { it.activity === tab })
        main.destroy()
        assertFalse(records.any { it.activity === tab })
    }

    @Test
    fun exchangePageShowsItsConfiguredColumnsAndTheUsersScore() {
        rule.signIn(app, "13800000001")
        val page = tab(0)
        val view = page.requireView()
        val top = view.findViewById<ViewGroup>(R.id.header_layout)
        // Waits for the header to be filled from the loaded configuration before counting its
        // children.
        ServerRule.waitFor { top.childCount > 0 }
        // column 0 of LI_XIANG_VIEW_CONFIG_KEY is the card row, column 2 a grid section
        assertEquals("消费金兑换", view.findViewById<TextView>(R.id.vip_quanyi_title).text.toString())
        assertEquals(6, top.childCount)
        val section = view.findViewById<ViewGroup>(R.id.user_header_view).getChildAt(0)
        assertEquals("居家日用", section.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(6, rows(section.findViewById(R.id.recycler_vew)).size)
        // The score arrives separately from the page configuration, so the wait is for its text
        // prefix.
        ServerRule.waitFor { view.findViewById<TextView>(R.id.top_integral_tv).text.startsWith("我的消费金") }
        assertEquals("我的消费金：¥0.0", view.findViewById<TextView>(R.id.top_integral_tv).text.toString())
    }

    @Test
    fun exchangeButtonListsTheConsumptionColumnOnly() {
        rule.signIn(app, "13800000001")
        val view = tab(0).requireView()
        // Waits until the configuration has loaded, so the button knows which column to list.
        ServerRule.waitFor { view.findViewById<TextView>(R.id.vip_quanyi_title).text.isNotEmpty() }
        tap(view.findViewById(R.id.integral_btn))
        val list = started<ExchangeListActivity>()
        assertEquals("消费金兑换", list.binding.titleLogo.text.toString())
        ServerRule.waitFor { rows(list.binding.categoryListView).isNotEmpty() }
        // column 522's six products, not the whole catalog
        assertEquals(setOf("保温杯 500ml", "坚果礼盒 1kg", "香薰蜡烛", "洗发水 750ml", "拼图 1000片", "瑜伽垫"),
            names(list.binding.categoryListView).toSet())
    }

    @Test
    fun freeOrderTabShowsHotWordsAndAGridPerColumn() {
        val page = tab(1)
        val pager = page.requireView().findViewById<ViewPager>(R.id.view_pager)
        // The pager gets its adapter only after the columns arrive.
        ServerRule.waitFor { (pager.adapter?.count ?: 0) > 0 }
        // APP_INDEX_KEY's columns, in order, each a tab over its own grid
        assertEquals(listOf("首页推荐", "热销榜", "周榜"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        val words = page.requireView().findViewById<ViewGroup>(R.id.home_search_content_txt)
        // Waits for more than one hot word. Each hot word's tag holds its text.
        ServerRule.waitFor { words.childCount > 1 }
        assertEquals("保温杯", words.getChildAt(0).tag)
        val first = (pager.adapter as FragmentPagerAdapter).getItem(0)
        val grid = first.requireView().findViewById<LRecyclerView>(R.id.recycler_view)
        ServerRule.waitFor { rows(grid).isNotEmpty() }
        // The first column's grid lists its products in server order.
        assertEquals(listOf("保温杯 500ml", "蓝牙耳机 降噪版"), names(grid).take(2))
    }

    @Test
    fun freeOrderGridLoadsTheNextPageAtTheBottom() {
        val page = NewYearChildFragment()
        // The column must be set before the page is hosted, since hosting starts its first load.
        page.setColumn("431", "猜你喜欢")
        val list = gridOf(page)
        // the buy-list banner, then page 1 (20 of the column's 28 products)
        assertEquals(21, rows(list).size)
        loadNextPage(list)
        assertEquals(28, names(list).size)
        // Twenty-eight distinct names out of 28 means page 2 repeated nothing from page 1.
        assertEquals(28, names(list).toSet().size)
    }

    @Test
    fun giftGridLoadsTheNextPageAtTheBottom() {
        val page = GiveGiftsFragment()
        page.setColumnId("431")
        val list = gridOf(page)
        // This grid has no banner, so page 1 is exactly 20 rows.
        assertEquals(20, rows(list).size)
        loadNextPage(list)
        // page 2 brings the column's last 8 products, none of page 1 again
        assertEquals(28, names(list).toSet().size)
        assertEquals(28, names(list).size)
    }

    /** Product 12's detail page, its images in, and the big image viewer a tap on its fourth image opens. */
    private fun productImageViewer(): Pair<GoodsDetailFragment, BigImageActivity> {
        // a tap on a grid row of the exchange page opens the product through its route
        val detail = open<ProductDetailActivity>("/hxyt/productDetail/activity") { it.withString("id", "12").withString("columnId", "") }
        val page = detail.supportFragmentManager.fragments.filterIsInstance<GoodsDetailFragment>().single()
        val photos = page.requireView().findViewById<LRecyclerView>(R.id.goods_recycler_view)
        ServerRule.waitFor { (photos.adapter as LRecyclerViewAdapter).innerAdapter.itemCount > 0 }
        // three banner and two info images
        assertEquals(5, (photos.adapter as LRecyclerViewAdapter).innerAdapter.itemCount)
        // Measuring and laying out by hand, 20000 px tall so all five rows fit, gives position 3 a
        // view holder to click.
        photos.measure(0, 0)
        photos.layout(0, 0, 1080, 20000)
        photos.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        return page to started()
    }

    @Test
    fun productDetailShowsItsImagesAndPriceAndBuysIntoThePayDialog() {
        val (page, viewer) = productImageViewer()
        // the buy button carries the price; the fourth image opened the big image viewer
        assertEquals("¥49.9", page.requireView().findViewById<TextView>(R.id.jianlou_go_buy2_price).text.toString())
        // The title counts from 1 and the pager from 0, so the fourth image reads "4/5" at item 3.
        assertEquals("4/5", viewer.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals(3, viewer.findViewById<ViewPager>(R.id.viewPager).currentItem)

        // Buying opens the pay dialog activity with the product's id. The price goes as text with
        // two decimals, while the button shows "¥49.9".
        tap(page.requireView().findViewById<View>(R.id.go_buy_view))
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(PayDetailDialogActivity::class.java.name, pay.component!!.className)
        assertEquals("12", pay.getStringExtra("productId"))
        assertEquals("49.90", pay.getStringExtra("productPrice"))
    }

    @Test
    fun imageViewerSavesTheShownPictureToTheAppsPictures() {
        // Android creates the manifest's providers at process start, the host only when asked: WorkManager's start-up
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.yt.jalvadex.androidx-startup")
        // a phone's network is validated, which WorkManager's CONNECTED asks from API 26 on; the host's is not
        val net = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val viewer = productImageViewer().second
        // Read access to media, which the viewer checks before saving.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Copied to a list, with indices matching the viewer's pages.
        val urls = BaseApplication.getInstance().imgs.toList()
        for (i in listOf(3, 0)) {                                        // the shown image, then the first one swiped to
            viewer.findViewById<ViewPager>(R.id.viewPager).currentItem = i
            tap(viewer.binding.rightButton!!)
            // Expected file: the app's external DCIM directory, then lumora/pics/, then the URL's
            // last path segment.
            val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "lumora/pics/" + urls[i].substringAfterLast('/'))
            ServerRule.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(ResourceIds.ViewIds.toastText)?.text == "保存成功" }
            // The saved bytes must match what the URL serves.
            assertArrayEquals(URL(urls[i]).readBytes(), saved.readBytes())
            // Clears the toast so the next round waits for its own "保存成功".
            ShadowToast.reset()
        }
    }

    @Test
    fun searchByKeyWordListsTheMatchingProducts() {
        val key = open<Activity>("/hxyt/search/key")
        // an empty search: the screen's own answer, nothing opens
        tap(key.findViewById<View>(R.id.tv_search))
        assertEquals("请输入搜索关键字！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        key.findViewById<EditText>(R.id.search_flipper).setText("礼盒")
        tap(key.findViewById<View>(R.id.tv_search))
        val results = started<SearchListActivity>()
        val page = results.supportFragmentManager.fragments.filterIsInstance<SearchProductFragment>().single()
        val list = page.requireView().findViewById<LRecyclerView>(R.id.product_list)
        ServerRule.waitFor { rows(list).isNotEmpty() }
        assertEquals(setOf("坚果礼盒 1kg", "茶叶礼盒 龙井", "月饼礼盒"), names(list).toSet())

        // sorting by price orders the list, cheapest first
        page.requireView().findViewById<View>(R.id.price_view).performClick()
        // Price sorting reorders the same three products, cheapest first.
        ServerRule.waitFor { names(list) == listOf("坚果礼盒 1kg", "月饼礼盒", "茶叶礼盒 龙井") }

        // the key word is kept in the search history, which its delete button clears
        val again = open<Activity>("/hxyt/search/key")
        val history = again.findViewById<ViewGroup>(R.id.history_list_key)
        assertEquals("礼盒", history.getChildAt(0).findViewById<TextView>(R.id.tag).text.toString())
        again.findViewById<View>(R.id.history_list_delete).performClick()
        assertEquals(0, history.childCount)
    }

    @Test
    fun aSearchKeepsTheOtherHistoryEntriesWhole() {
        // The history is stored as comma-separated keys. "锅" is part of "炒锅", yet both existing
        // entries must survive intact.
        SharedPreUtil.set("key_search_history_str", "炒锅,棉")
        val key = open<Activity>("/hxyt/search/key")
        key.findViewById<EditText>(R.id.search_flipper).setText("锅")
        tap(key.findViewById<View>(R.id.tv_search))
        // The new key goes in front and the old entries keep their order.
        assertEquals("锅,炒锅,棉", SharedPreUtil.get("key_search_history_str", ""))
    }

    @Test
    fun aSecondSearchOnTheResultsScreenListsTheNewKeysProducts() {
        // The results screen is opened directly with key "锅".
        val results = open<SearchListActivity>("/hxyt/search/list") { it.withString("key", "锅") }
        results.binding.searchEditText.setText("棉")
        tap(results.binding.tvSearch)
        val page = results.supportFragmentManager.fragments.filterIsInstance<SearchProductFragment>().single()
        val list = page.requireView().findViewById<LRecyclerView>(R.id.product_list)
        // The second search replaces the list with only the new key's products, in server order.
        ServerRule.waitFor { names(list) == listOf("纯棉四件套", "真丝枕套") }
    }
}
