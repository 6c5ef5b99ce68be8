/*
 * Drives the blind box hub in Robolectric, end to end. It signs a user in, opens the hub through
 * the router, and seeds a saved address and a bound shop card by calling the app's own ApiClient.
 * It then pages the hub's grid, opens a box's detail, and buys it. The call helper blocks until
 * onFinish and turns onFail into an AssertionError, so each setup step must succeed before the
 * next. The final order is read back from the rule's store, so assertions check what reached the
 * server.
 */
package com.yt.jalvadex.ui.activity.active

import android.view.View
import androidx.fragment.app.Fragment
import com.yt.jalvadex.R
import com.yt.jalvadex.ui.activity.product.PayBlindDetailDialogActivity
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.router.Router
import android.app.Activity
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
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
import shopserver.ServerRule.tap
import shopserver.ServerRule.waitFor

/** Blind boxes from the hub: its grid pages, a box's detail steps through its products and orders the box unpaid. */
@RunWith(RobolectricTestRunner::class)
class BlindBoxTest {
    @get:Rule
    val rule = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Set before each test so every activity built afterwards reads the same value.
        BaseApplication.appAudit = "false"
    }

    /** Sends a request through the app's own client (signed as the app signs) and waits for its answer. */
    private fun call(page: Activity, path: String, body: JsonObject? = null, query: EmptyRequest? = null) {
        // Only onFinish flips done, which the wait polls; onSuccess ignores the data because tests
        // read results from the store.
        var done = false
        val cb = object : ResultCallback {
            override fun onSuccess(dataObj: JsonObject) {}
            // A refusal becomes an AssertionError naming the path.
            override fun onFail(error: String) = throw AssertionError("$path: $error")
            override fun onFinish() { done = true }
        }
        // A body selects a JSON POST; without one, a GET with the optional query parameters.
        if (body != null) ApiClient.getInstance(page).postJsonObject(path, body, cb)
        else ApiClient.getInstance(page).get(path, query, cb)
        waitFor { done }
    }

    private fun openHub(): BlindBoxActivity {
        Router.getInstance().build("/hxyt/active/blindBox/activity").navigation(app)
        return Robolectric.buildActivity(BlindBoxActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun blindBoxHubPagesOpensDetailStepsAndOrdersUnpaid() {
        val phone = "13800000021"
        // Signing in first means the address and card calls below go out as this user.
        rule.signIn(app, phone)
        val hub = openHub()
        // what the user did before: an address saved and a shop card bound
        call(hub, "users/users/addAddress", JsonObject().fluentPut("name", "张三").fluentPut("tel", phone)
            .fluentPut("province", "广东省").fluentPut("city", "深圳市").fluentPut("area", "南山区")
            .fluentPut("address", "科技园1号") as JsonObject)
        // The bindCard code is requested first so the store holds one for this phone, which the
        // bind call reads back through smsCode.
        call(hub, "users/sms/getSmsCode", query = EmptyRequest().apply { put("phone", phone); put("type", "bindCard") })
        call(hub, "users/user/card/appBindShopCard", JsonObject().fluentPut("cardNo", "8800000001")
            .fluentPut("cardPass", "123456").fluentPut("phone", phone).fluentPut("code", rule.store().smsCode(phone))
            .fluentPut("agree", "1") as JsonObject)
        // The visible tab's fragment is chosen by userVisibleHint; first throws if none is
        // visible.
        val page: Fragment = hub.supportFragmentManager.fragments.first { it is BlindBoxFragment && it.userVisibleHint }
        val list = page.requireView().findViewById<LRecyclerView>(R.id.recyclerview)
        val rows = (list.adapter as LRecyclerViewAdapter).innerAdapter
        // first page: the banner row and ten boxes of the stand-in's twelve
        waitFor { rows.itemCount == 11 }
        // A fixed 480 by 20000 pixel size and layout give the list real rows, so onScrolled with a
        // 5 pixel drop reaches its load-more check.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 20000)
        list.onScrolled(0, 5)
        // Worked numbers: 11 rows are the banner plus ten of twelve boxes; the second page adds
        // the remaining two, giving 13.
        waitFor { rows.itemCount == 13 }

        // the first box (801: three products) opens its detail
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Position 1 is the first box because position 0 is the banner row; its click must start
        // the detail with columnId 801.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("801", intent.getStringExtra("columnId"))
        val detail = Robolectric.buildActivity(BlindBoxDetailActivity::class.java, intent).setup().get()
        val b = detail.binding
        // the box's products repeated to at least 40 cards, the pager on the second copy's first
        waitFor { b.titleText.text.toString() == "4/42" && b.bannerPager.currentItem == 3 }
        // Worked numbers: three products repeated to at least 40 cards gives 42 (14 copies); the
        // pager starts on index 3, the second copy's first, shown as 4/42, and one tap on the logo
        // moves to index 4, shown as 5/42.
        tap(b.logoImage)
        assertEquals(4, b.bannerPager.currentItem)
        assertEquals("5/42", b.titleText.text.toString())
        // the brand header names the box's shop; the region picker offers the downloaded regions
        waitFor { b.tipText.text.toString() == "声悦旗舰店" }
        // Open, confirm and check repeat in one wait until the regions have arrived and confirming
        // fills timeText; single() fails if the dialog shows no 确定 button or several.
        waitFor {
            tap(b.drawLayout)
            val submit = ArrayList<View>()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT)
            tap(submit.single())
            b.timeText.text.toString() == "北京市 北京市 东城区"
        }

        // buying orders the shown product (the box's second, 15) at the box's price, unpaid
        tap(b.filterLayout)
        // The pay page may start with the tap or later, so the first read is kept and later reads
        // only fill it while still null.
        var pay = shadowOf(app).nextStartedActivity
        waitFor {
            pay = pay ?: shadowOf(app).nextStartedActivity
            pay != null
        }
        // Worked numbers: the pager stands on card 4, and 4 modulo the box's three products is
        // index 1, so the order holds the second product, 15, at the box's 99.00 with status 0.
        assertEquals(PayBlindDetailDialogActivity::class.java.name, pay!!.component!!.className)
        val order = rule.store().order(pay!!.getStringExtra("orderNo"))
        assertEquals("0", order.getString("orderStatus"))
        assertEquals("99.00", order.getString("realTotalMoney"))
        assertEquals("15", order.getJSONArray("orderInfoList").getJSONObject(0).getString("productId"))
    }

    @Test
    fun blindBoxRulesOpenFromTheHub() {
        val hub = openHub()
        // The rule button must start BlindBoxRuleActivity, whose content must then be non-empty.
        tap(hub.binding.ruleButton)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BlindBoxRuleActivity::class.java.name, intent.component!!.className)
        val rules = Robolectric.buildActivity(BlindBoxRuleActivity::class.java, intent).setup().get()
        assertEquals(true, rules.binding.contentView.text.isNotEmpty())
    }
}
