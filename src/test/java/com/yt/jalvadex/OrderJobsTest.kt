/*
 * Drives the app's order flows through Robolectric against the rule's server store. Each test
 * signs in, creates orders with the app's own ApiClient or moves them along directly in the store
 * (setPaid, ship), then opens screens by Router path and taps their views. open hands the started
 * intent to started, which builds and sets up that activity. tab, list, orders and numbers dig
 * from MeOrderActivity's pager down to one tab's OrderAdapter data. Every asynchronous result is
 * awaited with ServerRule.waitFor before asserting, and the store is read back to check what the
 * screens sent.
 */
package com.yt.jalvadex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.Postcard
import com.yt.mylibrary.app.ApiUrls
import com.yt.mylibrary.utils.shared.MySharedPrences
import com.yt.jalvadex.adapter.after.SaleLogisticsAdapter
import com.yt.jalvadex.adapter.order.OrderAdapter
import com.yt.jalvadex.adapter.order.OrderAfterAdapter
import com.yt.jalvadex.adapter.order.ReasonAdapter
import com.yt.jalvadex.bean.order.OrderBean
import com.yt.jalvadex.ui.activity.after.AfterSaleDetailActivity
import com.yt.jalvadex.ui.activity.after.ApplyAfterSalesActivity
import com.yt.jalvadex.ui.activity.after.CheckSaleActivity
import com.yt.jalvadex.ui.activity.after.LogisticsDetailActivity
import com.yt.jalvadex.ui.activity.after.MaterialFlowActivity
import com.yt.jalvadex.ui.activity.order.MeOrderActivity
import com.yt.jalvadex.ui.activity.order.OrderDetailActivity
import com.yt.jalvadex.ui.activity.product.NewPayDetailActivity
import jalvadex.model2.CodeHolder
import org.greenrobot.eventbus.EventBus
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.listener2.OrderHelper
import jalvadex.listener2.ProgressCallback
import jalvadex.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import shopserver.ServerRule

/** The orders jobs from the app's own routes and clicks, against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnattachedActivityShadow::class])
class OrderJobsTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * These are getters, so every read fetches the current application and the rule's current
     * store rather than caching a value from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = rule.store()

    @Before
    fun signIn() {
        // Runs before every test and signs in with PHONE, the same number placeOrder sends as tel.
        rule.signIn(app, PHONE)
    }

    /** Places an order as the app does (its client, the create-order path); returns its number. */
    private fun placeOrder(productId: Int): String {
        // A bare set-up activity, used only as the context ApiClient.getInstance takes.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var orderNo: String? = null
        val json = JsonObject()
        // The address and buyer fields are fixed and buyNum is always 1; only productId changes
        // between calls.
        for ((k, v) in mapOf("productId" to productId, "buyNum" to 1, "createType" to "NORMAL", "province" to "广东省",
            "city" to "深圳市", "area" to "南山区", "address" to "科技园1号", "userName" to "张三", "tel" to PHONE)) json.put(k, v)
        // onFail throws AssertionError, so a rejected create fails the test instead of leaving
        // orderNo null until the wait gives up.
        ApiClient.getInstance(host).postJsonObject(ApiEndpoints.createMallOrderPath, json, object : ResultCallback {
            // The new order number comes back as the string in the response's data field.
            override fun onSuccess(dataObj: JsonObject) { orderNo = dataObj.getString("data") }
            override fun onFail(error: String) = throw AssertionError(error)
            override fun onFinish() {}
        })
        // The !! on the next line relies on this wait having seen the callback set orderNo.
        ServerRule.waitFor { orderNo != null }
        return orderNo!!
    }

    /** Opens a route as the app does and starts the screen it names. */
    private fun <T : Activity> open(path: String, extras: (Postcard) -> Postcard = { it }): T {
        // Navigates with the application as context; the router's start request lands in the
        // application's started-activity queue, which started reads.
        extras(Router.getInstance().build(path)).navigation(app)
        return started()
    }

    /** Starts the screen the app asked for last. */
    private fun <T : Activity> started(): T {
        // nextStartedActivity removes the intent from the queue, so each start request is consumed
        // once. If nothing was started it returns null and the next line throws.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // The screen is built with the same intent so its extras arrive; setup runs it through
        // create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Tab i's fragment, as the pager adapter's getItem returns it; list calls requireView, which
     * throws if that fragment has no view yet.
     */
    private fun tab(screen: MeOrderActivity, i: Int) =
        (screen.findViewById<ViewPager>(R.id.order_viewpager).adapter as FragmentPagerAdapter).getItem(i)

    private fun list(screen: MeOrderActivity, i: Int): LRecyclerView =
        tab(screen, i).requireView().findViewById(R.id.order_recyclerview)

    /**
     * Unwraps the LRecyclerViewAdapter to its inner OrderAdapter and returns the rows tab i has
     * loaded.
     */
    private fun orders(screen: MeOrderActivity, i: Int): List<OrderBean> =
        ((list(screen, i).adapter as LRecyclerViewAdapter).innerAdapter as OrderAdapter).dataList

    /**
     * Compared as a set, so the order the tab lists them in does not matter.
     */
    private fun numbers(screen: MeOrderActivity, i: Int) = orders(screen, i).map { it.orderNo }.toSet()

    private fun View.tap() = ServerRule.tap(this)

    /**
     * Pays and ships the order directly in the store, not through the app's screens.
     */
    private fun shippedOrder(productId: Int) = placeOrder(productId).also { store.setPaid(it); store.ship(it) }

    /** The order's detail screen, as its list row opens it, once its status shows. */
    private fun detail(orderNo: String, status: String): OrderDetailActivity {
        // Passes the first line item's id as "id" alongside the order number as "orderId".
        val line = store.order(orderNo).getJSONArray("orderInfoList").getJSONObject(0)
        val screen = open<OrderDetailActivity>("/hxyt/orderDetail/Activity") {
            it.withString("orderId", orderNo).withString("id", line.getString("id"))
        }
        // The status text appearing means the detail request has finished and the bindings are
        // filled.
        ServerRule.waitFor { screen.binding.orderStatus.text.toString() == status }
        return screen
    }

    private fun rows(list: ViewGroup): List<View> {
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its rows; without
        // this childCount stays 0. Only the rows that fit in that height are returned.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun orderTabsListOrdersByStatus() {
        val unpaid = placeOrder(1)
        val paid = placeOrder(2).also { store.setPaid(it) }
        val shipped = placeOrder(3).also { store.setPaid(it); store.ship(it) }

        // select_index chooses the tab the screen opens on, here index 2.
        val screen = open<MeOrderActivity>("/hxyt/order/Activity") { it.withInt("select_index", 2) }
        ServerRule.waitFor { orders(screen, 2).isNotEmpty() }
        // Tab 2 holds the paid and the shipped orders but not the unpaid one.
        assertEquals(setOf(paid, shipped), numbers(screen, 2))   // 配送中: paid and shipped

        // Changing currentItem shows tab 1, whose list then loads; the wait below covers that
        // load.
        screen.findViewById<ViewPager>(R.id.order_viewpager).currentItem = 1
        ServerRule.waitFor { orders(screen, 1).isNotEmpty() }
        assertEquals(setOf(unpaid), numbers(screen, 1))          // 待付款

        screen.findViewById<ViewPager>(R.id.order_viewpager).currentItem = 0
        // Tab 0 lists all three orders, whatever their status.
        ServerRule.waitFor { orders(screen, 0).size == 3 }       // 全部
    }

    @Test
    fun ordersMainTabListsAllOrdersAndRefreshesOnAnOrderEvent() {
        val first = placeOrder(8)
        // main opened through its route, its 订单 tab tapped
        val page = open<MainActivity>("/hxyt/main/activity").tabPage(3)
        val pager = page.requireView().findViewById<ViewPager>(R.id.order_viewpager)
        fun all(): List<OrderBean> {
            // Returns an empty list until the first tab's fragment has a view, so waitFor keeps
            // polling instead of throwing.
            val view = (pager.adapter as FragmentPagerAdapter).getItem(0).view ?: return emptyList()   // 全部
            val list = view.findViewById<LRecyclerView>(R.id.order_recyclerview)
            return ((list.adapter as LRecyclerViewAdapter).innerAdapter as OrderAdapter).dataList
        }
        // The list must be exactly the one order, not merely contain it.
        ServerRule.waitFor { all().map { it.orderNo } == listOf(first) }

        val second = placeOrder(9)
        // This event makes the page reload. The new order then comes first, as the expected list
        // below shows.
        EventBus.getDefault().post(CodeHolder("1"))                            // as a paid order posts it
        ServerRule.waitFor { all().map { it.orderNo } == listOf(second, first) }
        // EventBus.getDefault() is process-wide, so the page is unregistered before the test ends.
        EventBus.getDefault().unregister(page)     // the page stays registered as long as its host lives
    }

    @Test
    fun cancellingAnUnpaidOrderClosesItAndDeletingRemovesIt() {
        val unpaid = placeOrder(1)
        val screen = open<MeOrderActivity>("/hxyt/order/Activity") { it.withInt("select_index", 1) }
        ServerRule.waitFor { orders(screen, 1).isNotEmpty() }

        // Taps the cancel button on the first laid-out row of tab 1.
        rows(list(screen, 1)).first().findViewById<View>(R.id.clean_order).tap()               // 取消订单
        // Cancelling goes through a confirm dialog; without this tap the store stays unchanged.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hint_confirm).tap()

        // The store records status "4" for the cancelled order.
        ServerRule.waitFor { store.order(unpaid).getString("orderStatus") == "4" }
        // The order leaves tab 1 but stays under tab 0, now with status "4".
        ServerRule.waitFor { orders(screen, 1).isEmpty() && orders(screen, 0).singleOrNull()?.orderStatus == "4" }

        // the closed order, under 全部, is deleted from its row
        rows(list(screen, 0)).first().findViewById<View>(R.id.delete_order).tap()      // 删除订单
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hint_confirm).tap()
        // Deleting removes the order from the store, where order(...) then returns null, and from
        // the tab 0 list.
        ServerRule.waitFor { store.order(unpaid) == null && orders(screen, 0).isEmpty() }
    }

    @Test
    fun remindDeliveryOpensTheOrdersSupportChat() {
        MySharedPrences.putInt(app, "hx_is_new_user_pri", 1)   // privacy already agreed
        placeOrder(2).also { store.setPaid(it) }
        val screen = open<MeOrderActivity>("/hxyt/order/Activity") { it.withInt("select_index", 2) }
        ServerRule.waitFor { orders(screen, 2).isNotEmpty() }
        rows(list(screen, 2)).first().findViewById<View>(R.id.remind_the_delivery).tap()      // 提醒发货
        // The intent the tap started, read without building its activity.
        val chat = shadowOf(app).nextStartedActivity
        // The url extra is the image base URL, then the chat path, then the row's orderId.
        assertEquals(ApiUrls.getImageBaseUrl() + "chat/chat?orderId=" + orders(screen, 2).single().orderId, chat.getStringExtra("url"))
    }

    @Test
    fun confirmingReceiptOfAShippedOrderCompletesIt() {
        val shipped = shippedOrder(5)
        val screen = open<MeOrderActivity>("/hxyt/order/Activity") { it.withInt("select_index", 2) }
        ServerRule.waitFor { orders(screen, 2).isNotEmpty() }
        // The button is looked up on the first row of tab 2.
        val confirm = rows(list(screen, 2)).first().findViewById<View>(R.id.confirm_the_delivery)   // 确认收货
        // A shipped order's row shows the confirm-receipt button.
        assertEquals(View.VISIBLE, confirm.visibility)
        confirm.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hint_confirm).tap()
        // After confirmation the store holds status "3". buyAgainOpensThePayPageOfANewOrder waits
        // for the same value before expecting 交易完成.
        ServerRule.waitFor { store.order(shipped).getString("orderStatus") == "3" }
    }

    @Test
    fun orderDetailCancelsAnUnpaidOrder() {
        val unpaid = placeOrder(4)
        val screen = detail(unpaid, "待付款")
        assertEquals(View.VISIBLE, screen.binding.cleanOrder.visibility)
        screen.binding.cleanOrder.tap()                                // 取消订单
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hint_confirm).tap()
        // The detail screen finishes once the cancel goes through. The store is then read without
        // a further wait.
        ServerRule.waitFor { screen.isFinishing }
        assertEquals("4", store.order(unpaid).getString("orderStatus"))
    }

    @Test
    fun logisticsShowsTheCarrierAndTrackingLines() {
        val shipped = shippedOrder(5)
        val detail = detail(shipped, "待收货")
        // The shipped order's detail hides the cancel button.
        assertEquals(View.GONE, detail.binding.cleanOrder.visibility)   // a paid order offers no cancel
        detail.binding.checkTheLogistics.tap()                         // 查看物流
        val screen = started<LogisticsDetailActivity>()
        // The carrier text is "SF " followed by a tracking number that is "SF" plus this order's
        // number.
        ServerRule.waitFor { screen.binding.carrierText.text.toString() == "SF SF$shipped" }
        val rows = ((screen.binding.trackingRecycler.adapter as LRecyclerViewAdapter).innerAdapter as SaleLogisticsAdapter).dataList
        // Exactly one tracking line, whose context text is 商家已发货.
        assertEquals(listOf("商家已发货"), rows.map { it.context })
    }

    @Test
    fun refundReasonDialogHandsBackThePickedReason() {
        val paid = placeOrder(2).also { store.setPaid(it) }
        val pay = open<NewPayDetailActivity>("/hxyt/order/pay/Activity") { it.withString("orderId", paid) }
        // The adapter being set shows that the pay screen's order lines have loaded.
        ServerRule.waitFor { pay.binding.orderDetailList.adapter != null }
        rows(pay.binding.orderDetailList).first().findViewById<View>(R.id.shopping_status).tap()   // 申请退款
        val dialog = ShadowDialog.getLatestDialog()
        // The four reason options, each read from the second child of its LinearLayout.
        assertEquals(listOf("不想买了", "商家未按时发货", "操作有误", "其他原因"), listOf(R.id.view1, R.id.view2, R.id.view3, R.id.view4)
            .map { (dialog.findViewById<LinearLayout>(it).getChildAt(1) as TextView).text.toString() })
        dialog.findViewById<View>(R.id.confirm).tap()
        // Confirming with no reason picked only raises this toast.
        assertEquals("请选择退款原因！", ShadowToast.getTextOfLatestToast())
        // Picking view2, then confirming, stores that option's text as the after-sale's
        // returnReason.
        dialog.findViewById<View>(R.id.view2).tap()
        dialog.findViewById<View>(R.id.confirm).tap()
        ServerRule.waitFor { store.afterSales(paid).singleOrNull()?.getString("returnReason") == "商家未按时发货" }
    }

    /** From the shipped order's detail: 申请售后, then 仅退款 on the type screen, to the apply screen. */
    private fun applyScreen(orderNo: String): ApplyAfterSalesActivity {
        detail(orderNo, "待收货").binding.afterSales.tap()
        val check = started<CheckSaleActivity>()
        // The product name appearing means the type screen has loaded before the type is tapped.
        ServerRule.waitFor { check.binding.productName.text.isNotEmpty() }
        check.binding.typeView2.tap()
        val apply = started<ApplyAfterSalesActivity>()
        // The reason list loads asynchronously; the wait below keeps callers from tapping an empty
        // panel.
        val reasons = (apply.binding.dialogReasonScrollView.adapter as LRecyclerViewAdapter).innerAdapter as ReasonAdapter
        ServerRule.waitFor { reasons.dataList.isNotEmpty() }
        return apply
    }

    @Test
    fun applyWithoutAReasonIsRefused() {
        val apply = applyScreen(shippedOrder(6))
        // The refund route is picked but no reason is picked.
        apply.binding.priceView1.tap()
        apply.binding.submitBtn.tap()
        ServerRule.waitFor { ShadowToast.getTextOfLatestToast() == "请选择换货原因~~" }
        // No apply request reached the store, and the screen stays open.
        assertEquals(0, store.hits("mallv2/order/after/apply"))
        assertTrue(!apply.isFinishing)
    }

    @Test
    fun applyingForAfterSaleRecordsReasonAndPhotoAndListsIt() {
        val shipped = shippedOrder(7)
        val apply = applyScreen(shipped)
        // the reason, from the panel the button opens
        apply.binding.checkReasonBtn.tap()
        rows(apply.binding.dialogReasonScrollView)
            .first { it.findViewById<TextView>(R.id.name_tv).text == "商品质量问题" }.tap()
        apply.binding.priceView1.tap()                                 // 原路退回
        // a proof photo picked from the gallery, then uploaded
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO)
        apply.binding.addPhotoBtn.tap()
        // The dialog's option starts a picker for result, captured on the next line.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera_photo).tap()
        val pick = shadowOf(apply).nextStartedActivityForResult
        // Writes an 8x8 PNG to the cache, so the picker result points at a real file.
        val png = File(apply.cacheDir, "proof.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Delivers the file URI as the picker's OK result.
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // One child in the photo strip means the picked image was taken in.
        ServerRule.waitFor { apply.binding.photoView.childCount == 1 }
        apply.binding.markContent.setText("杯盖漏水")
        apply.binding.submitBtn.tap()
        ServerRule.waitFor { apply.isFinishing }

        val recorded = store.afterSales(shipped).single()
        assertEquals("商品质量问题", recorded.getString("returnReason"))
        assertEquals("杯盖漏水", recorded.getString("userRemarks"))
        assertEquals(1, recorded.getJSONArray("proofOfImages").size)
        // The stored proof path contains /img/upload-, so the image went through the upload before
        // the apply.
        assertTrue(recorded.getJSONArray("proofOfImages").getString(0).contains("/img/upload-"))

        // it shows in the after-sale tab, and its row opens its detail
        val list = afterSaleList()
        ServerRule.waitFor { afterSales(list).isNotEmpty() }
        // The tab lists just this one after-sale, matched by its store id.
        assertEquals(listOf(recorded.getIntValue("id")), afterSales(list).map { it!!.id })
        rows(list).first().tap()
        val detail = started<AfterSaleDetailActivity>()
        // The detail screen receives the row's after-sale id.
        assertEquals(recorded.getString("id"), detail.afterId)
        assertTrue(detail.binding.afterTimeTv.text.isNotEmpty())
    }

    /** The orders screen opened on its after-sale tab (退款/售后): that tab's list. */
    private fun afterSaleList(): LRecyclerView =
        tab(open("/hxyt/order/Activity") { it.withInt("select_index", 4) }, 4).requireView().findViewById(R.id.order_recyclerview)

    /**
     * Unwraps the after-sale tab's list to its OrderAfterAdapter rows.
     */
    private fun afterSales(list: LRecyclerView) = ((list.adapter as LRecyclerViewAdapter).innerAdapter as OrderAfterAdapter).dataList

    /** Applies for 仅退款 on the shipped order with the first reason and no remark. */
    private fun applyWithoutRemark(orderNo: String) {
        val apply = applyScreen(orderNo)
        apply.binding.checkReasonBtn.tap()
        // Picks the first row of the reason panel, whatever its text.
        rows(apply.binding.dialogReasonScrollView).first().tap()
        apply.binding.priceView1.tap()
        apply.binding.submitBtn.tap()
        ServerRule.waitFor { apply.isFinishing }
    }

    @Test
    fun afterSaleTabListsAmountsAndShowsCancelledAndSentBack() {
        val first = shippedOrder(2)
        val second = shippedOrder(3)
        applyWithoutRemark(first)
        applyWithoutRemark(second)
        // the first one's return shipment, submitted on its logistics screen
        val flow = open<MaterialFlowActivity>("/hxyt/materialFlow/Activity") {
            // Opens the return-shipment screen for the first order's single after-sale.
            it.withString("afterId", store.afterSales(first).single().getString("id"))
        }
        flow.binding.corporationEdit.setText("顺丰")
        flow.binding.numberEdit.setText("SF123")
        // Submitting the carrier and tracking number sends back the first order's after-sale.
        flow.binding.submitButton.tap()
        ServerRule.waitFor { flow.isFinishing }

        val list = afterSaleList()
        ServerRule.waitFor { afterSales(list).size == 2 }                     // newest first
        // The amounts equal each order's realTotalMoney, second order first.
        assertEquals(listOf(second, first).map { store.order(it).getFloatValue("realTotalMoney") },
            afterSales(list).map { it!!.amount })
        // The first row is the second order's after-sale, since the list is newest first.
        rows(list).first().findViewById<View>(R.id.off_after_order).tap()      // 取消售后
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hint_confirm).tap()
        ServerRule.waitFor {
            // The cancelled one shows 撤销, and the first, whose shipment was submitted, shows
            // 已寄回待处理.
            rows(list).map { it.findViewById<TextView>(R.id.order_status).text.toString() } == listOf("撤销", "已寄回待处理")
        }
    }

    @Test
    fun afterSaleTabLoadsItsNextPageAtTheBottom() {
        // A plain activity, used as the context for OrderHelper.applyRefund.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var applied = 0
        // 21 paid orders, one more than the 20 rows the first load shows.
        val orderNos = List(21) { placeOrder(2).also { store.setPaid(it) } }
        for (orderNo in orderNos) {
            val infoId = store.order(orderNo).getJSONArray("orderInfoList").getJSONObject(0).getString("id")
            // Each callback adds its argument to applied; the wait below expects a total of 21.
            OrderHelper.applyRefund(host, infoId, "1", "不想要了", ProgressCallback { applied += it })
        }
        ServerRule.waitFor { applied == 21 }
        val list = afterSaleList()
        ServerRule.waitFor { afterSales(list).size == 20 }
        // Walks up the parents to the first NestedScrollView ancestor. Scrolling it to its child's
        // full height reaches the bottom, which triggers the next page.
        val scroll = generateSequence(list.parent as View) { it.parent as? View }.filterIsInstance<NestedScrollView>().first()
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        ServerRule.waitFor { afterSales(list).size == 21 }
        // Compared as sets of store ids, so all 21 after-sales appear across both pages in any
        // order.
        assertEquals(orderNos.map { store.afterSales(it).single().getIntValue("id") }.toSet(), afterSales(list).map { it!!.id }.toSet())
    }

    @Test
    fun buyAgainOpensThePayPageOfANewOrder() {
        val done = shippedOrder(10)
        // Confirming receipt from the detail screen moves the order to status "3" in the store.
        detail(done, "待收货").binding.confirm.tap()                           // 确认收货
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hint_confirm).tap()
        ServerRule.waitFor { store.order(done).getString("orderStatus") == "3" }
        detail(done, "交易完成").binding.againGoBuy.tap()                      // 再次购买
        // The buy-again tap starts the pay screen only after a response, so the test waits for the
        // queued start.
        ServerRule.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val pay = started<NewPayDetailActivity>()
        // The pay screen belongs to a newly created order, and the store holds it with status "0".
        assertTrue(pay.orderId != done)
        assertEquals("0", store.order(pay.orderId!!).getString("orderStatus"))
    }

    @Test
    fun anOrderRowShowsItsTotal() {
        val unpaid = placeOrder(1)
        val screen = open<MeOrderActivity>("/hxyt/order/Activity") { it.withInt("select_index", 1) }
        ServerRule.waitFor { orders(screen, 1).isNotEmpty() }
        val total = rows(list(screen, 1)).first().findViewById<TextView>(R.id.real_total_price).text.toString()
        // The row's total text is parsed as a double and must match the store's realTotalMoney to
        // within 0.001.
        assertEquals(store.order(unpaid).getDoubleValue("realTotalMoney"), total.toDouble(), 0.001)
    }

    companion object {
        /**
         * Shared by signIn and by placeOrder's tel field.
         */
        const val PHONE = "13800138000"
    }
}
