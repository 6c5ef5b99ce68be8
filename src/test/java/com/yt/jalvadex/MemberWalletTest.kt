/*
 * Drives the member tab and the wallet screens under Robolectric against a ServerRule whose store
 * the tests seed (users, bound cards) and read back (money, SMS codes, request counts). A screen
 * is reached the way the app reaches it: a Router path or a tap records an intent, and started()
 * builds that activity from it and keeps its controller in opened. The @After hook then pauses,
 * stops and destroys every kept screen. A test signs in before it opens a screen, and it polls
 * with ServerRule.waitFor for anything that arrives asynchronously before asserting on it.
 */
package com.yt.jalvadex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.yt.jalvadex.ui.activity.member.BalanceActivity
import com.yt.jalvadex.ui.activity.member.BindCardActivity
import com.yt.jalvadex.ui.activity.member.BuyCardActivity
import com.yt.jalvadex.ui.activity.member.ConfirmedCollectionActivity
import com.yt.jalvadex.ui.activity.member.DrawDownCardActivity
import com.yt.jalvadex.ui.activity.product.PayCardDetailDialogActivity
import com.yt.jalvadex.ui.WebViewActivity
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.shared.MySharedPrences
import jalvadex.dialog.PrivacyDialog
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ServerRule
import shopserver.ServerRule.tap
import java.time.Duration

/** The member tab and the wallet: balance and its flows, binding, buying and claiming shopping cards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnattachedActivityShadow::class])
class MemberWalletTest {
    /**
     * A new rule runs for each test, so every test starts from its own store.
     */
    @get:Rule
    val rule = ServerRule()
    /**
     * This is a getter, so each read calls rule.store() again and always reaches the running
     * test's store.
     */
    private val store get() = rule.store()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen the app's last navigation started, created as Android creates it. */
    private fun <T : Activity> started(cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each call uses up one recorded
        // start.
        val intent = shadowOf(app).nextStartedActivity
        // A navigation that went to another screen fails here, before anything is built, and a
        // missing intent or component fails on the null.
        assertEquals(cls.name, intent.component!!.className)
        // setup() creates, starts, resumes and shows the screen, and the kept controller lets the
        // teardown destroy it.
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()
    }

    /** The screens a test opened are destroyed, as a phone destroys them: the bind-card SMS countdown (a timer thread) stops with them. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun destroyOpenedScreens() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Navigates through the Router path the app itself uses, and the class check in started()
     * makes a wrong route fail.
     */
    private fun <T : Activity> open(path: String, cls: Class<T>): T {
        Router.getInstance().build(path).navigation(app)
        return started(cls)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Calls setText on the field, so text watchers run, but no key or focus events are sent.
     */
    private fun type(a: Activity, id: Int, s: String) = a.findViewById<TextView>(id).setText(s)

    @Test
    fun memberPageShowsSignedInUserAndBalance() {
        rule.signIn(app, PHONE)
        // With card 8800000002 bound, the member tab shows ¥500.00 and one card, whereas card
        // 8800000001 adds 100 in bindCardRaisesTheBalance.
        store.bindCard(PHONE, "8800000002")
        // main opened through its route, its member tab tapped
        val member = open("/hxyt/main/activity", MainActivity::class.java).tabPage(4)
        val balance = member.requireView().findViewById<TextView>(R.id.balance_value)
        // Both values arrive after requests answer, so each one is polled rather than read once
        // after setup.
        ServerRule.waitFor { balance.text.toString() == "¥500.00" }
        ServerRule.waitFor { member.requireView().findViewById<TextView>(R.id.user_name).text.toString() == PHONE }
        // The member tab's fetch also refreshes UserInfoCache, where cardNum counts the single
        // bound card.
        assertEquals(1, UserInfoCache.getUserInfo(app).cardNum)

        tap(member.requireView().findViewById(R.id.balance_view))
        val page = started(BalanceActivity::class.java)
        val list = page.binding.productRecyclerView
        // Waits both for the header amount, shown here without ¥, and for at least one list item,
        // because the adapter is filled later.
        ServerRule.waitFor { text(page, R.id.price_value) == "500.00" && list.adapter!!.itemCount > 0 }
        // The explicit measure and layout at 1080 x 1920 px make the RecyclerView bind its rows
        // now, so findViewHolderForAdapterPosition below finds a row instead of returning null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // LRecyclerViewAdapter puts its header rows before the data, so the first record sits at
        // position headerViewsCount: with one header, that is position 1.
        val row = (list.adapter as LRecyclerViewAdapter).run { list.findViewHolderForAdapterPosition(headerViewsCount)!!.itemView }
        // The only record is the 500.00 the bound card added, shown with a plus sign.
        assertEquals("+500.00", row.findViewById<TextView>(R.id.price_tv).text.toString())
        assertEquals("赠送", row.findViewById<TextView>(R.id.category_tv).text.toString())
    }

    /** Main's member tab: its service entry, tapped once and the privacy dialog it shows answered with [button]. */
    private fun answerServiceEntrysPrivacy(button: Int): View {
        // Each call opens a fresh main and takes tab index 4, the member page.
        val service = open("/hxyt/main/activity", MainActivity::class.java).tabPage(4).requireView().findViewById<View>(R.id.service_view)
        tap(service)
        (ShadowDialog.getLatestDialog() as PrivacyDialog).findViewById<View>(button).performClick()
        // The entry is returned so that a caller can tap it a second time after answering.
        return service
    }

    @Test
    fun serviceEntryAsksPrivacyFirstAndKeepsConsent() {
        val service = answerServiceEntrysPrivacy(R.id.privacy_agree)
        // Agreeing stores 1 under hx_is_new_user_pri, while 0 is the default returned when the key
        // was never written.
        assertEquals(1, MySharedPrences.getInt(app, "hx_is_new_user_pri", 0))
        // Agreeing also goes straight on to the service page in a WebViewActivity.
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the consent is kept: the next tap opens the service page without the dialog
        ShadowDialog.reset()
        tap(service)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun serviceEntryRefusalStoresNoConsentAndOpensNothing() {
        answerServiceEntrysPrivacy(R.id.privacy_refuse)
        // After a refusal the key still reads 0, and no screen was started, so there is no intent
        // to take.
        assertEquals(0, MySharedPrences.getInt(app, "hx_is_new_user_pri", 0))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Fills in and submits the whole bind form, reading the SMS code back from the store, so the
     * test works with whatever code the server issued.
     */
    private fun bindCard(cardNo: String, password: String): BindCardActivity {
        rule.signIn(app, PHONE)
        val page = open("/hxyt/bindCard/Activity", BindCardActivity::class.java)
        type(page, R.id.bing_card_number, cardNo)
        type(page, R.id.bing_card_ma, password)
        type(page, R.id.bing_card_phone, PHONE)
        tap(page.findViewById(R.id.send_code_btn))
        // The code exists only once the send request has reached the store, so the test waits
        // before reading it.
        ServerRule.waitFor { store.smsCode(PHONE) != null }
        type(page, R.id.login_code, store.smsCode(PHONE))
        tap(page.findViewById(R.id.login_btn))
        // Returns without waiting, because each caller waits for its own outcome: the screen
        // closing, or a toast.
        return page
    }

    @Test
    fun bindCardRaisesTheBalance() {
        val page = bindCard("8800000001", "123456")
        // the screen closes half a second after the answer
        ServerRule.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); page.isFinishing }
        assertEquals(2, shadowOf(page).resultCode)
        // Card 8800000001 with password 123456 adds 100 to the stored money, and the 0.001 delta
        // absorbs rounding in the double.
        assertEquals(100.0, store.user(PHONE).getDoubleValue("money"), 0.001)
        val cached = UserInfoCache.getUserInfo(app)
        // The cached user must be the store's user, matched by id, and must hold one card.
        assertEquals(store.user(PHONE).getIntValue("id"), cached.id)
        assertEquals(1, cached.cardNum)
    }

    @Test
    fun bindCardWithWrongPasswordIsRefused() {
        // The same card with the wrong password 000000 must leave the screen open and the stored
        // money at 0.
        val page = bindCard("8800000001", "000000")
        ServerRule.waitFor { ShadowToast.getTextOfLatestToast() == "卡号或密码错误" }
        assertFalse(page.isFinishing)
        assertEquals(0.0, store.user(PHONE).getDoubleValue("money"), 0.001)
    }

    @Test
    fun buyCardOpensTheCardPayDialogForTheShopsCard() {
        rule.signIn(app, PHONE)
        val page = open("/hxyt/buyCard/Activity", BuyCardActivity::class.java)
        // The number of requests to the product detail path shows the page has asked for its
        // product, and the tap waits for that.
        ServerRule.waitFor { store.hits("mallv2/product/getProductDetail") > 0 }
        tap(page.findViewById(R.id.submit_btn))
        // the first card of the shopping-card column (472) goes to the card pay dialog
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(PayCardDetailDialogActivity::class.java.name, pay.component!!.className)
        // productId is carried as a String extra, and 29 is the first card the store lists in
        // column 472.
        assertEquals("29", pay.getStringExtra("productId"))
    }

    @Test
    fun buyCardsActivateButtonOpensTheActivationDialogNotThePayScreen() {
        rule.signIn(app, PHONE)
        val page = open("/hxyt/buyCard/Activity", BuyCardActivity::class.java)
        ServerRule.waitFor { store.hits("mallv2/product/getProductDetail") > 0 }
        tap(page.findViewById(R.id.activate_btn))
        // The activate button starts no screen, and the activation fields are then found through
        // the page itself.
        assertNull(shadowOf(app).nextStartedActivity)
        type(page, R.id.bind_card_number, "8800000001")
        type(page, R.id.bind_card_password, "123456")
        tap(page.findViewById(R.id.dialog_activate_confrim))
        // Success is judged only by the bind request reaching the store.
        ServerRule.waitFor { store.hits("users/user/card/appBindShopCard") > 0 }
    }

    @Test
    fun drawDownCardMarksClaimedCardsAndOpensTheClaimForm() {
        rule.signIn(app, PHONE)
        store.bindCard(PHONE, "8800000003")
        rule.signIn(app, PHONE)
        val page = open("/hxyt/active/drawDownCard/activity", DrawDownCardActivity::class.java)
        val list = page.binding.listRecycler
        val outer = list.adapter as LRecyclerViewAdapter
        // The inner MallGoodsHAdapter's dataList is the live list the page fills, so polling its
        // size waits for the response, which holds two cards here.
        val cards = (outer.innerAdapter as MallGoodsHAdapter).dataList
        ServerRule.waitFor { cards.size == 2 }
        // the user holds one card: the last one of the list is claimed
        assertEquals(listOf(true, false), cards.map { (it as MallGoodsBean).isSelect })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // Position headerViewsCount + 1 is the second card, the claimed one: tapping it shows a
        // toast and starts nothing.
        list.findViewHolderForAdapterPosition(outer.headerViewsCount + 1)!!.itemView.performClick()
        assertEquals("此卡已领取~~", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // The unclaimed first card opens the claim form, which carries that card's bean.
        list.findViewHolderForAdapterPosition(outer.headerViewsCount)!!.itemView.performClick()
        val form = started(ConfirmedCollectionActivity::class.java)
        assertEquals((cards[0] as MallGoodsBean).id, form.mallGoodsBean!!.id)
        // specBean is filled only after the form has opened, so it is polled rather than checked
        // at once.
        ServerRule.waitFor { form.specBean != null }
    }

    companion object {
        /**
         * One number is used in every test, so that signIn, bindCard and the store lookups all
         * refer to the same user.
         */
        const val PHONE = "13800000001"
    }
}
