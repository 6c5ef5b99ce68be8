/*
 * Robolectric tests that drive the address screens the way a user does: the list, the add/edit
 * form, the region picker, locate-me, and the standalone address dialog. Each result is checked
 * both in the views and in what ServerRule's store holds for the signed-in phone. Screens are
 * opened from the intents the app actually starts. A result-returning screen is handed back to its
 * caller through receiveResult once it finishes. waitFor polls while advancing the main looper, so
 * network answers and frames arrive between checks. Rows are found by their visible text, which is
 * why the tall screen qualifier matters.
 */
package com.yt.jalvadex

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.ui.activity.member.AddAddressActivity
import com.yt.jalvadex.ui.activity.member.MeAddressActivity
import com.yt.jalvadex.ui.activity.member.PickerDialogActivity
import com.yt.mylibrary.ResourceIds
import jalvadex.address.AddressDialog
import jalvadex.location.LocationSdk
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ServerRule
import shopserver.ServerRule.tap
import java.time.Duration

/** The address jobs through the app's own screens against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // room for every row of a list
class AddressesTest {
    /**
     * Supplies signIn, store() for reading and counting server state, and the tap helper used
     * below.
     */
    @get:Rule
    val rule = ServerRule()
    /**
     * A getter, so the application is looked up on each access rather than captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The account every test signs in as. server() reads addresses for this same phone.
     */
    private val phone = "13800138000"

    @Before
    fun signIn() {
        rule.signIn(app, phone)
    }

    /** Idles the main looper with its clock moving (frames, delays) until the condition holds. */
    private fun waitFor(done: () -> Boolean) {
        // Uses a 10-second wall-clock deadline. Each round moves the looper clock 50 ms and sleeps
        // 10 ms of real time, so work on other threads gets a chance to post its results.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Checks the condition once more so that a timeout fails here with a message instead of
        // letting the test go on.
        assertTrue("no answer in time", done())
    }

    /**
     * A fixed wait for work that has no condition to poll on: 300 ms of real time, then 300 ms of
     * looper time.
     */
    private fun settle() {
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Fails at once if the started intent names a different screen. setup() then takes the
        // activity through creation to resumed.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen the activity started for a result, and the request that started it. */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): Pair<T, Intent> {
        // Takes the next for-result start off the caller's queue. The intent is returned too,
        // because receiveResult needs it.
        val request = shadowOf(from).nextStartedActivityForResult
        return open(cls, request.intent) to request.intent
    }

    /** Hands the finished screen's result back to its caller as Android does. */
    private fun back(to: Activity, request: Intent, from: Activity) {
        // Only a finished screen has a result code and intent to deliver.
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    /**
     * Only children currently laid out count, and only those with any non-empty text.
     */
    private fun rows(recycler: RecyclerView): List<View> =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { texts(it).isNotEmpty() }

    /**
     * Collects non-empty TextView texts depth-first in child order. EditTexts are TextViews, so
     * typed values count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits until some row shows the text, then returns the first such row.
     */
    private fun row(recycler: RecyclerView, text: String): View {
        waitFor { rows(recycler).any { text in texts(it) } }
        return rows(recycler).first { text in texts(it) }
    }

    /**
     * Navigates by route as the app does. The optional addressId becomes an extra, and the screen
     * is built from the intent the app started.
     */
    private fun openList(addressId: String? = null): MeAddressActivity {
        val card = Router.getInstance().build("/hxyt/meAddress/Activity")
        if (addressId != null) card.withString("addressId", addressId)
        card.navigation(app)
        return open(MeAddressActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /**
     * Each row's texts are joined with "|", so a check like "13900003333" in it matches anywhere
     * in the row.
     */
    private fun listed(list: MeAddressActivity): List<String> =
        rows(list.binding.addressRecyclerview).map { texts(it).joinToString("|") }

    private fun server(): List<JSONObject> = rule.store().addresses(phone)

    /** Picks province, city and area in the region picker, which closes with them. */
    private fun pickRegion(picker: PickerDialogActivity, vararg names: String) {
        // For each name, waits until the page now shown offers it, then clicks it. Idling
        // afterwards lets the picker move on to its next page.
        for (name in names) {
            waitFor { currentPage(picker)?.let { page -> rows(page).any { name in texts(it) } } == true }
            row(currentPage(picker)!!, name).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The page whose left edge equals the pager's scrollX is the one on screen. While none lines
     * up, the result is null, which the waitFor in pickRegion rides out.
     */
    private fun currentPage(picker: PickerDialogActivity): RecyclerView? {
        val pager = picker.binding.addressPager
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.left == pager.scrollX } ?: return null
        return recyclerIn(page)
    }

    /**
     * Returns the first RecyclerView found depth-first.
     */
    private fun recyclerIn(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerIn(view.getChildAt(it)) }
        else -> null
    }

    /** Fills the form, picks the region through the picker and saves; returns to the list. */
    private fun fillAndSave(list: MeAddressActivity, form: AddAddressActivity, formRequest: Intent,
                            name: String, tel: String, detail: String, region: Array<String>, default: Boolean,
                            was: String = "请选择省") {
        // was is the picker's tab titles as it opens. It defaults to the single prompt title a new
        // form shows.
        form.binding.addressUserName.setText(name)
        form.binding.addressUserPhone.setText(tel)
        form.binding.addressUserDetailAddress.setText(detail)
        form.binding.addressDefaultSwitch.isChecked = default
        settle() // the form has its region data by the time a user taps the region
        form.binding.addressUserAddressText.performClick()
        val (picker, pickerRequest) = opened(form, PickerDialogActivity::class.java)
        // the picker opens at the form's region, on its last title's page: the picks go on from there
        val titles = texts(picker.binding.magicIndicator.navigator.titleContainer)
        assertEquals(was, titles.joinToString(" "))
        pickRegion(picker, *region.copyOfRange(titles.size - 1, region.size))
        back(form, pickerRequest, picker)
        // The picker's result reaches the form as the three names joined by spaces.
        assertEquals(region.joinToString(" "), form.binding.addressUserAddressText.text.toString())
        // Saving finishes the form. Its result is then handed to the list, which refreshes.
        form.binding.addNewAddressText.performClick()
        waitFor { form.isFinishing }
        back(list, formRequest, form)
    }

    /**
     * Returns name and status per stored address. As the asserts below show, status 1 marks the
     * default.
     */
    private fun statuses(): List<Pair<String, Int>> = server().map { it.getString("name") to it.getIntValue("status") }

    /**
     * An empty id opens the form for a new address. It is started from the application, not for a
     * result, so no back() follows.
     */
    private fun openForm(): AddAddressActivity {
        Router.getInstance().build("/hxyt/addAddress/Activity").withString("id", "").navigation(app)
        return open(AddAddressActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun addEditDeleteAndSetDefaultThroughTheAddressScreens() {
        val list = openList()
        // Before any address exists, the list shows its empty view.
        waitFor { list.binding.notDataView.visibility == View.VISIBLE }

        // add two addresses, the second as the default, each region picked in the picker
        tap(list.binding.addNewAddressText)
        // Declared with var because form and request are reassigned for each later form.
        var (form, request) = opened(list, AddAddressActivity::class.java)
        fillAndSave(list, form, request, "张三", "13900001111", "中关村大街1号",
            arrayOf("北京市", "北京市", "海淀区"), false)
        waitFor { listed(list).size == 1 }
        tap(list.binding.addNewAddressText)
        opened(list, AddAddressActivity::class.java).let { form = it.first; request = it.second }
        fillAndSave(list, form, request, "李四", "13900002222", "科技南路18号",
            arrayOf("广东省", "深圳市", "南山区"), true)
        waitFor { listed(list).size == 2 }
        // Saving the second one as default leaves the first with status 0.
        assertEquals(listOf("张三" to 0, "李四" to 1), statuses())
        assertEquals(listOf("广东省", "深圳市", "南山区"), server()[1].let { listOf(it["province"], it["city"], it["area"]) })
        // Finds the row again on every call, because the list rebinds its rows after each change.
        val tag = { name: String -> row(list.binding.addressRecyclerview, name).findViewById<View>(R.id.default_tag).visibility }
        assertEquals(View.GONE, tag("张三"))
        assertEquals(View.VISIBLE, tag("李四"))

        // the first becomes the default from its row
        row(list.binding.addressRecyclerview, "张三").findViewById<View>(R.id.user_selector).performClick()
        waitFor { statuses() == listOf("张三" to 1, "李四" to 0) && tag("张三") == View.VISIBLE }
        assertEquals(View.GONE, tag("李四"))

        // edit the first: the form opens with its values and saves them to the same address
        tap(row(list.binding.addressRecyclerview, "张三").findViewById<View>(R.id.edit))
        opened(list, AddAddressActivity::class.java).let { form = it.first; request = it.second }
        assertEquals("13900001111", form.binding.addressUserPhone.text.toString())
        assertEquals("北京市 北京市 海淀区", form.binding.addressUserAddressText.text.toString())
        assertTrue(form.binding.addressDefaultSwitch.isChecked)
        // The picker opens at the stored region, so only the area is picked again.
        fillAndSave(list, form, request, "张三", "13900003333", "中关村大街2号",
            arrayOf("北京市", "北京市", "朝阳区"), true, was = "北京市 北京市 海淀区")
        waitFor { listed(list).any { "13900003333" in it } }
        // Still two records: editing updated the existing address rather than adding one.
        assertEquals(2, server().size)
        assertEquals(listOf("13900003333", "北京市", "北京市", "朝阳区", "中关村大街2号", 1),
            server()[0].let { listOf(it["tel"], it["province"], it["city"], it["area"], it["address"], it["status"]) })

        // delete the second after the confirm dialog
        row(list.binding.addressRecyclerview, "李四").findViewById<View>(R.id.delete).performClick()
        // Delete asks first; the dialog's confirm view carries out the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.ViewIds.tv_hint_confirm).performClick()
        waitFor { listed(list).size == 1 }
        assertEquals(listOf("张三" to 1), statuses())

        // delete the last one from its form
        tap(row(list.binding.addressRecyclerview, "张三").findViewById<View>(R.id.edit))
        opened(list, AddAddressActivity::class.java).let { form = it.first; request = it.second }
        // The form's own delete button also confirms through a dialog, then finishes the form.
        form.binding.deleteAddressText.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.ViewIds.tv_hint_confirm).performClick()
        waitFor { form.isFinishing }
        back(list, request, form)
        // With the last address gone, the list falls back to its empty view and the store is
        // empty.
        waitFor { list.binding.notDataView.visibility == View.VISIBLE }
        assertEquals(emptyList<JSONObject>(), server())
    }

    @Test
    fun chooseAnAddressForAnOrderReturnsItToTheCaller() {
        // Both addresses are saved from forms opened directly, with the picker reached through the
        // region icon.
        for (tel in listOf("13900001111", "13900002222")) {
            val form = openForm()
            form.binding.addressUserName.setText("王五")
            form.binding.addressUserPhone.setText(tel)
            form.binding.addressUserDetailAddress.setText("人民大道120号")
            settle()
            form.binding.addressUserAddressIcon.performClick()
            val (picker, request) = opened(form, PickerDialogActivity::class.java)
            pickRegion(picker, "上海市", "上海市", "黄浦区")
            back(form, request, picker)
            form.binding.addNewAddressText.performClick()
            waitFor { form.isFinishing }
        }
        // Ids come in store order, so current belongs to 13900001111, as the selection check below
        // confirms.
        val (current, other) = server().map { it.getString("id") }
        // as the order's pay screen opens it: with the order's current address, which shows selected
        val list = openList(current)
        waitFor { listed(list).size == 2 }
        assertTrue(row(list.binding.addressRecyclerview, "13900001111").findViewById<View>(R.id.user_selector).isSelected)
        // Tapping a row in this mode finishes the list and returns the row's AddressBean.
        row(list.binding.addressRecyclerview, "13900002222").performClick()

        assertTrue(list.isFinishing)
        // Result code 3 is what the list sets in choose mode. The bean is under the "addressBean"
        // extra.
        assertEquals(3, shadowOf(list).resultCode)
        val chosen = shadowOf(list).resultIntent.getParcelableExtra<AddressBean>("addressBean")!!
        assertEquals(other, chosen.id.toString())
        assertEquals(listOf("上海市", "上海市", "黄浦区", "人民大道120号"), listOf(chosen.province, chosen.city, chosen.area, chosen.address))
    }

    @Test
    fun addressFormRefusesAWrongPhoneNumber() {
        val form = openForm()
        form.binding.addressUserName.setText("张三")
        // Ten digits: one short of a full phone number.
        form.binding.addressUserPhone.setText("1390000111")
        form.binding.addressUserDetailAddress.setText("中关村大街1号")
        form.binding.addNewAddressText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast())
        assertTrue(!form.isFinishing)
        // The form stops before any request, so the store never saw the add call.
        assertEquals(0, rule.store().hits("users/users/addAddress"))
    }

    @Test
    fun locateMeFillsTheRegionFromTheDevicePosition() {
        // what the phone supplies: granted location permissions, GPS on, and later a fix
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        host.setLocationEnabled(true)
        host.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        host.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        LocationSdk.setAgreedPrivacy(true) // as the agreed privacy dialog of the first start leaves it
        // The location service is left unbound: its network locate has no server here and, once an
        // earlier test has warmed the JVM's TLS, answers 63 (no position) before the device's fix,
        // and the app takes the first answer. The client's in-process engine answers from the
        // device alone (LocateMeTest covers the service).
        val form = openForm()

        tap(form.binding.llLocation)
        // Waits until the app has registered for GPS updates; a fix simulated earlier would reach
        // no listener.
        waitFor { host.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        host.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.5405
            longitude = 113.9345
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = System.nanoTime()
        })
        // the places near the position, from the stand-in's reverse geocoding, to choose from
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val places = recyclerIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        row(places, "科技园").performClick()

        // The chosen place fills the region and appends its name to the detail address.
        assertEquals("广东省 深圳市 南山区", form.binding.addressUserAddressText.text.toString())
        assertEquals("科技南路18号科技园", form.binding.addressUserDetailAddress.text.toString())
    }

    @Test
    fun addressDialogHandsTheSavedAddressToItsCaller() {
        var saved: AddressBean? = null
        val dialog = AddressDialog(Robolectric.buildActivity(Activity::class.java).setup().get(),
            object : AddressDialog.OnAddressSelectListener {
                // Captures the bean the dialog hands to its caller after saving.
                override fun onSelect(addressBean: AddressBean) { saved = addressBean }
            })
        dialog.show()
        dialog.findViewById<TextView>(R.id.nick_name).text = "李四"
        dialog.findViewById<TextView>(R.id.phoneTV).text = "13900000002"
        dialog.findViewById<TextView>(R.id.address_detail).text = "人民路8号"
        // Taps the region field repeatedly until another dialog, the picker, becomes the latest
        // one.
        waitFor { tap(dialog.findViewById(R.id.address)); ShadowDialog.getLatestDialog() !== dialog }
        val submit = ArrayList<View>()
        // The picker has exactly one view showing "确定"; single() fails on none or several.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT)
        tap(submit.single())                                                              // the picker's first region
        tap(dialog.findViewById(R.id.confirm))
        waitFor { saved != null }
        // Exactly one address was stored. Its region is whatever the picker's first choice saved,
        // and the caller must get those same values.
        val stored = server().single()
        assertEquals(listOf("李四", "13900000002", stored.getString("province"), stored.getString("city"), stored.getString("area"), "人民路8号"),
            saved!!.run { listOf(name, tel, province, city, area, address) })
    }
}
