package com.yt.jalvadex

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.Postcard
import com.yt.jalvadex.adapter.order.OrderAdapter
import com.yt.jalvadex.bean.order.OrderBean
import com.yt.jalvadex.ui.activity.order.MeOrderActivity
import com.yt.jalvadex.ui.frag.order.OrderChildFragment
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.router.Router
import org.junit.Assert.assertEquals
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

/** The orders jobs from the app's own routes and clicks, against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @get:Rule
    val rule = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = rule.store()

    @Before
    fun signIn() {
        rule.signIn(app, PHONE)
    }

    /** Places an order as the app does (its client, the create-order path); returns its number. */
    private fun placeOrder(productId: Int): String {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var orderNo: String? = null
        val json = JsonObject()
        for ((k, v) in mapOf("productId" to productId, "buyNum" to 1, "createType" to "NORMAL", "province" to "广东省",
            "city" to "深圳市", "area" to "南山区", "address" to "科技园1号", "userName" to "张三", "tel" to PHONE)) json.put(k, v)
        ApiClient.getInstance(host).postJsonObject(ApiEndpoints.createMallOrderPath, json, object : ResultCallback {
            override fun onSuccess(dataObj: JsonObject) { orderNo = dataObj.getString("data") }
            override fun onFail(error: String) = throw AssertionError(error)
            override fun onFinish() {}
        })
        ServerRule.waitFor { orderNo != null }
        return orderNo!!
    }

    /** Opens a route as the app does and starts the screen it names. */
    private fun <T : Activity> open(path: String, extras: (Postcard) -> Postcard = { it }): T {
        extras(Router.getInstance().build(path)).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun tab(screen: MeOrderActivity, i: Int) =
        (screen.findViewById<ViewPager>(R.id.order_viewpager).adapter as FragmentPagerAdapter).getItem(i)

    private fun list(screen: MeOrderActivity, i: Int): LRecyclerView =
        tab(screen, i).requireView().findViewById(R.id.order_recyclerview)

    private fun orders(screen: MeOrderActivity, i: Int): List<OrderBean> =
        ((list(screen, i).adapter as LRecyclerViewAdapter).innerAdapter as OrderAdapter).dataList

    private fun numbers(screen: MeOrderActivity, i: Int) = orders(screen, i).map { it.orderNo }.toSet()

    @Test
    fun orderTabsListOrdersByStatus() {
        val unpaid = placeOrder(1)
        val paid = placeOrder(2).also { store.setPaid(it) }
        val shipped = placeOrder(3).also { store.setPaid(it); store.ship(it) }

        val screen = open<MeOrderActivity>("/hxyt/order/Activity") { it.withInt("select_index", 2) }
        ServerRule.waitFor { orders(screen, 2).isNotEmpty() }
        assertEquals(setOf(paid, shipped), numbers(screen, 2))   // 配送中: paid and shipped

        screen.findViewById<ViewPager>(R.id.order_viewpager).currentItem = 1
        ServerRule.waitFor { orders(screen, 1).isNotEmpty() }
        assertEquals(setOf(unpaid), numbers(screen, 1))          // 待付款

        screen.findViewById<ViewPager>(R.id.order_viewpager).currentItem = 0
        ServerRule.waitFor { orders(screen, 0).size == 3 }       // 全部
    }

    @Test
    fun cancellingAnUnpaidOrderMovesItToClosed() {
        val unpaid = placeOrder(1)
        val screen = open<MeOrderActivity>("/hxyt/order/Activity") { it.withInt("select_index", 1) }
        ServerRule.waitFor { orders(screen, 1).isNotEmpty() }

        val row = list(screen, 1).also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }.getChildAt(0)
        row.findViewById<View>(R.id.clean_order).performClick()               // 取消订单
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hint_confirm).performClick()

        ServerRule.waitFor { store.order(unpaid).getString("orderStatus") == "4" }
        ServerRule.waitFor { orders(screen, 1).isEmpty() && orders(screen, 0).single().orderStatus == "4" }
    }

    companion object {
        const val PHONE = "13800138000"
    }
}
