/*
 * Robolectric tests of buying and paying: the buy-now dialog from a product's detail page, the pay
 * page of an existing order, the card purchase dialog and the blind box pay dialog. Each test
 * signs in through the server rule, drives the screens by taps, and reads the resulting order back
 * from the rule's store. The assertions therefore check what reached the server, not only the
 * screen. Alipay's PayTask answers unpaid unless a test queues an answer with answerNext. The
 * WeChat API records what it is sent and answers only what a test queues.
 */
package com.yt.jalvadex.ui.activity.product

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yt.jalvadex.R
import com.yt.jalvadex.ui.activity.order.OrderDetailActivity
import com.yt.jalvadex.wxapi.WXPayEntryActivity
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.address.AddressDialog2
import jalvadex.common2.WxActions
import jalvadex.json.JsonObject
import jalvadex.listener2.OrderHelper
import jalvadex.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ServerRule
import shopserver.ServerRule.tap

/** Buying and paying: the buy-now dialog, the pay page of an order, Alipay and WeChat through the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    @get:Rule
    val server = ServerRule()
    /**
     * Read when the instance is built; JUnit builds a new instance per test, so each test gets its
     * own application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Signed in, the buy-now dialog of product 1 opened from its detail page. */
    private fun openBuyDialog(): PayDetailDialogActivity {
        server.signIn(app, "13800000001")
        // from product 1's detail page, its buy button
        Router.getInstance().build("/hxyt/productDetail/activity").withString("id", "1").withString("columnId", "").navigation(app)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // single() requires exactly one GoodsDetailFragment on the detail page.
        val page = detail.supportFragmentManager.fragments.filterIsInstance<GoodsDetailFragment>().single()
        val buy = page.requireView().findViewById<View>(R.id.go_buy_view)
        // A shown buy price means the product has loaded, so the buy tap acts on it.
        ServerRule.waitFor { page.requireView().findViewById<TextView>(R.id.jianlou_go_buy2_price).text.isNotEmpty() }
        tap(buy)
        val a = Robolectric.buildActivity(PayDetailDialogActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // Both must have happened: spec rows drawn, and the address list asked for at least once.
        ServerRule.waitFor {
            a.binding.dialogSkuSpecView.childCount > 0 && server.store().hits("users/users/myAddressList") > 0
        }
        return a
    }

    /** A new user has no address: submitting opens the screen's own address dialog and creates no order. */
    private fun addAddressOnSubmit(a: PayDetailDialogActivity) {
        // With no saved address the submit tap must show AddressDialog2 and create no order; the
        // cast fails if another dialog is latest.
        tap(a.binding.nextBtnLayout)
        val dialog = ShadowDialog.getLatestDialog() as AddressDialog2
        assertTrue(dialog.isShowing)
        assertEquals(0, server.store().hits("mallv2/order/createMallOrder"))
        dialog.findViewById<EditText>(R.id.address_user_name).setText("张三")
        dialog.findViewById<EditText>(R.id.address_user_phone).setText("13800000001")
        dialog.findViewById<TextView>(R.id.address_user_detail_address).setText("世纪大道1号")
        // the region picker's answer (result 6), as Android hands it to the pay screen
        shadowOf(a).callOnActivityResult(1, 6, Intent().putExtra("provinceStr", "上海市").putExtra("cityStr", "上海市")
                .putExtra("areaStr", "浦东新区"))
        // Saved only after the region result has been delivered to the pay screen; the wait then
        // requires the new name to show on the screen.
        dialog.findViewById<View>(R.id.add_new_address).performClick()
        ServerRule.waitFor { a.binding.orderUserName.text.toString() == "张三" }
    }

    @Test
    fun buyNowCreatesTheOrderAndAlipayLeavesItUnpaid() {
        val a = openBuyDialog()
        addAddressOnSubmit(a)
        // second spec (礼盒款, 71.90), two pieces
        val tags = a.binding.dialogSkuSpecView.getChildAt(0).findViewById<ViewGroup>(R.id.dialog_skuSpec_listView)
        // The second tag of the first spec row is the 71.90 spec and one plus tap makes two
        // pieces, so the button shows 2 × 71.90 = 143.8.
        tap(tags.getChildAt(1))
        a.binding.addImage.performClick()
        assertEquals("2", a.binding.goNum.text.toString())
        // The price text doubles as the failure message.
        assertTrue(a.binding.nextBtnPrice.text.toString(), a.binding.nextBtnPrice.text.contains("143.8"))

        tap(a.binding.nextBtnLayout) // Alipay is the default way
        // PayTask answers unpaid, so the dialog shows 支付失败 and closes.
        ServerRule.waitFor { a.isFinishing }
        assertTrue(ShadowToast.showedToast("支付失败"))
        // orderId is read from the screen; the stored order must carry 143.80, the address parts
        // joined without spaces, spec 12 and quantity 2.
        val order = server.store().order(a.orderId!!)
        assertEquals("0", order.getString("orderStatus"))
        assertEquals("143.80", order.getString("realTotalMoney"))
        assertEquals("张三", order.getString("userName"))
        assertEquals("上海市上海市浦东新区世纪大道1号", order.getString("addressText"))
        val item = order.getJSONArray("orderInfoList").getJSONObject(0)
        assertEquals("1", item.getString("productId"))
        assertEquals("12", item.getString("productSpecId"))
        assertEquals(2, item.getIntValue("number"))
    }

    @Test
    fun buyNowWithWeChatWaitsForWeChatsAnswer() {
        // WeChat is reported installed, and clearing the API makes getApi build a new one for this
        // application.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        WxActions.api = null // made anew on this test's application
        val a = openBuyDialog()
        addAddressOnSubmit(a)
        a.binding.orderWxView.performClick()
        tap(a.binding.nextBtnLayout)
        val sent = (WxActions.getApi() as WXAPIFactory.StandInApi).sent
        ServerRule.waitFor { sent.isNotEmpty() }
        // The prepay id is the order id prefixed with prepay-, tying the request to this order.
        assertEquals("prepay-" + a.orderId, (sent.last() as PayReq).prepayId)
        // WeChat answers nothing by itself: the dialog waits and the order stays unpaid
        assertFalse(a.isFinishing)
        assertEquals("0", server.store().order(a.orderId!!).getString("orderStatus"))

        // the payer leaves WeChat (-2, the test's own answer): it reaches the dialog, which leaves for the order list
        WXAPIFactory.StandInApi.answerNext(PayResp().apply { errCode = -2 })
        // Building WXPayEntryActivity delivers the queued -2 answer; the dialog must then finish
        // while the order stays at status 0.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent(app, WXPayEntryActivity::class.java)).setup()
        ServerRule.waitFor { a.isFinishing }
        assertEquals("0", server.store().order(a.orderId!!).getString("orderStatus"))
    }

    @Test
    fun buyDialogsAddressPickerMarksTheDialogsAddress() {
        val a = openBuyDialog()
        addAddressOnSubmit(a)
        tap(a.binding.addressView)
        val picker = Robolectric.buildActivity(MeAddressDialogActivity::class.java,
            shadowOf(a).nextStartedActivityForResult.intent).setup().get()
        val list = picker.binding.dialogRecyclerView
        ServerRule.waitFor { (list.adapter as LRecyclerViewAdapter).innerAdapter.itemCount > 0 }
        // Measured, then laid out at 1080 by 2000 so rows become child views; exactly one checkbox
        // must exist and be selected.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val marks = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.checkbox) }
        assertTrue(marks.single().isSelected)
    }

    /** Buy again (OrderHelper) creates an order on the stand-in and opens its pay page: that page's intent. */
    private fun buyAgain(phone: String): Intent {
        server.signIn(app, phone)
        // A bare Activity is enough to host OrderHelper; the JSON gives product 2, spec 21, one
        // piece and the delivery address.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderHelper.payWithChannel(host, JsonObject().apply {
            put("productId", "2"); put("productSpecId", "21"); put("buyNum", 1)
            put("userName", "李四"); put("tel", phone)
            put("province", "北京市"); put("city", "北京市"); put("area", "海淀区"); put("address", "中关村1号")
        })
        // Peeking keeps the wait from consuming the intent; it is taken only once present.
        ServerRule.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun payPageOfAnOrderAnswersUnpaidThenTheTestsPaidAnswer() {
        val a = Robolectric.buildActivity(NewPayDetailActivity::class.java, buyAgain("13800000002")).setup().get()
        ServerRule.waitFor { a.binding.orderUserName.text.toString() == "李四" }

        a.binding.nextBtn.performClick() // Alipay preselected; the stand-in answers unpaid (6001)
        ServerRule.waitFor { ShadowToast.showedToast("支付失败") }
        // An unpaid answer leaves the pay page open for another try.
        assertFalse(a.isFinishing)

        PayTask.answerNext("9000", "") // only a test's own call answers paid
        a.binding.nextBtn.performClick()
        ServerRule.waitFor { ShadowToast.showedToast("支付成功") }
        // The queued 9000 answer reports success and closes the page.
        assertTrue(a.isFinishing)
        // the app's answer changes nothing on the server: payment is the service's notice, not the app's
        assertEquals("0", server.store().order(a.orderId!!).getString("orderStatus"))
    }

    @Test
    fun payPageOpensTheCompletionPageOnceAfterReturningFromWeChat() {
        // The controller is kept so the page can be paused and resumed as on returning from
        // WeChat.
        val screen = Robolectric.buildActivity(NewPayDetailActivity::class.java, buyAgain("13800000002")).setup()
        val a = screen.get()
        ServerRule.waitFor { a.binding.orderUserName.text.toString() == "李四" }
        screen.pause().resume() // back from the WeChat app
        app.sendBroadcast(Intent(WxActions.playAction).putExtra("status", 0))
        // Idling the main looper delivers the status 0 broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        // All started intents are drained, so the list proves OrderDetailActivity opened exactly
        // once after both the resume and the broadcast.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(OrderDetailActivity::class.java.name), opened)
    }

    @Test
    fun cardPurchaseCreatesTheCardOrderAndAlipayLeavesItUnpaid() {
        server.signIn(app, "13800000003")
        Router.getInstance().build("/hxyt/card/pay/dialogActivity").withString("productId", "29")
            .withString("checkSpecValue", "").withBoolean("shouldReturn", false).navigation(app)
        val a = Robolectric.buildActivity(PayCardDetailDialogActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        ServerRule.waitFor { a.binding.dialogSkuSpecView.childCount > 0 }

        tap(a.binding.nextBtn) // Alipay is the default way
        ServerRule.waitFor { ShadowToast.showedToast("支付失败") }
        // Unlike the buy-now dialog, the card dialog stays open after an unpaid answer.
        assertFalse(a.isFinishing)
        val order = server.store().order(a.orderId!!)
        assertEquals("0", order.getString("orderStatus"))
        assertEquals("100.00", order.getString("realTotalMoney"))
        // Product 29's spec 291 is ordered at 100.00, still status 0.
        assertEquals("291", order.getJSONArray("orderInfoList").getJSONObject(0).getString("productSpecId"))
    }

    @Test
    fun blindBoxOrderPayDialogLeavesForTheOrderListWhenAlipayAnswersUnpaid() {
        // The order buyAgain created is reused: its number, from the pay intent's orderId extra,
        // is passed as orderNo.
        val orderNo = buyAgain("13800000004").getStringExtra("orderId")!!
        Router.getInstance().build("/hxyt/orderBlind/pay/dialogActivity").withString("orderNo", orderNo).navigation(app)
        val a = Robolectric.buildActivity(PayBlindDetailDialogActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        ServerRule.waitFor { a.binding.productName.text.toString() == "蓝牙耳机 降噪版" }

        tap(a.binding.nextButton) // Alipay is the default way
        // Here an unpaid answer closes the dialog, and the order remains at status 0.
        ServerRule.waitFor { a.isFinishing }
        assertTrue(ShadowToast.showedToast("支付失败"))
        assertEquals("0", server.store().order(orderNo).getString("orderStatus"))
    }
}
