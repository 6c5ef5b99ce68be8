/*
 * Exercises the settings screens, each opened by navigating its router path on the application and
 * building the intent that navigation recorded. Results are checked in three places. Switches are
 * read back from SharedPreUtil and from a second settings screen. Nickname, introduction, feedback
 * and account deletion are checked on ServerRule's server and store. Logout, cache clearing and
 * avatar cropping are checked through the activity's result code, the cached user and the files
 * left behind.
 */
package com.yt.jalvadex.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.os.Process
import android.view.View
import com.yt.jalvadex.R
import com.yt.jalvadex.ui.WebViewActivity
import com.yt.jalvadex.ui.activity.member.SettingCropActivity
import com.yt.jalvadex.ui.activity.member.SettingIntroduceActivity
import com.yt.jalvadex.ui.activity.member.SettingNickActivity
import com.yt.jalvadex.ui.activity.member.SuggestActivity
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.shared.SharedPreUtil
import jalvadex.router.Router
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import shopserver.ServerRule
import shopserver.ServerRule.tap
import java.io.File
import java.io.FileOutputStream

/** Account settings, nickname and introduction, opened through the router against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule
    val rule = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = "13900139000"

    /**
     * The router records a start request, and the next recorded intent is built as cls, so the
     * path must route to that class.
     */
    private fun <T : Activity> open(path: String, cls: Class<T>): T {
        Router.getInstance().build(path).navigation(app)
        return Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun settings() = open("/hxyt/setting/Activity", SettingActivity::class.java)

    @Test
    fun switchesAreStored() {
        val first = settings()
        // Push starts switched on, the stored default when the key is unset.
        assertTrue(first.binding.userPushBtn.isChecked)
        first.binding.userPushBtn.performClick()
        first.binding.userDPushBtn.performClick()
        // One click each turns push off and the other switch on; the push choice is stored as
        // false under key_push_enabled, whose default is true.
        assertEquals(false, SharedPreUtil.getInstance(app).getSharedPreference("key_push_enabled", true))

        // A fresh screen must show the stored choices, which shows they outlast the first screen.
        val again = settings()
        assertFalse(again.binding.userPushBtn.isChecked)
        assertTrue(again.binding.userDPushBtn.isChecked)
    }

    @Test
    fun privacyPageOpens() {
        tap(settings().binding.userAgree)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The privacy row opens WebViewActivity with the policy's privacy URL as its "url" extra.
        assertEquals(AppConstants.AppPolicyState.getPrivacyUrl(), page.getStringExtra("url"))
    }

    @Test
    fun nicknameAndIntroduceSavedOnServer() {
        rule.signIn(app, phone)
        val nick = open("/hxyt/settingNick/Activity", SettingNickActivity::class.java)
        // The nickname field starts filled with the cached user name.
        assertEquals(UserInfoCache.getUserName(app), nick.binding.editText.text.toString())
        // Padded with spaces; the server must receive the nickname trimmed.
        nick.binding.editText.setText("  新昵称 ")
        tap(nick.binding.tvSave)
        ServerRule.waitFor { nick.isFinishing }
        assertEquals("新昵称", rule.store().user(phone).getString("nickname"))

        val intro = open("/hxyt/suggestIntroduce/Activity", SettingIntroduceActivity::class.java)
        intro.binding.editText.setText("爱逛商城")
        tap(intro.binding.tvSave)
        ServerRule.waitFor { intro.isFinishing }
        // The introduction is stored on the user as userDesc.
        assertEquals("爱逛商城", rule.store().user(phone).getString("userDesc"))
    }

    @Test
    fun logOutClearsTheUser() {
        rule.signIn(app, phone)
        val settings = settings()
        assertEquals(View.VISIBLE, settings.binding.cvLogout.visibility)
        tap(settings.binding.submitLogout)
        ServerRule.waitFor { settings.isFinishing }
        assertFalse(UserInfoCache.isLogin(app))
        // Logging out clears the user's token on the server as well as the local login.
        assertNull(rule.store().user(phone).getString("token"))
        // The screen finishes with result code 2 after logout, the same code it returns after the
        // cache is cleared.
        assertEquals(2, shadowOf(settings).resultCode)
    }

    @Test
    fun deletingTheAccountRemovesItFromTheServer() {
        rule.signIn(app, phone)
        settings().binding.cancellation.performClick()
        // The deletion dialog is confirmed by clicking its secondary view and then its primary
        // one.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(ResourceIds.ViewIds.tvLogoutSecondary).performClick()
        dialog.findViewById<View>(ResourceIds.ViewIds.tvLogoutPrimary).performClick()
        // Deleting the account ends the process, which ShadowProcess records; the store and cache
        // are checked only after that.
        ServerRule.waitFor { ShadowProcess.wasKilled(Process.myPid()) }
        assertNull(rule.store().user(phone))
        assertFalse(UserInfoCache.isLogin(app))
    }

    @Test
    fun feedbackReachesTheServer() {
        rule.signIn(app, phone)
        tap(settings().binding.userSuggest)
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        suggest.findViewById<EditText>(R.id.suggest_content).setText("物流太慢")
        suggest.findViewById<View>(R.id.submit_suggest).performClick()
        ServerRule.waitFor { suggest.isFinishing }
        // The last ideaResponse event's body carries the feedback text as its content.
        assertEquals("物流太慢", rule.server.events("mallv2/common/ideaResponse").last().getJSONObject("body").getString("content"))
    }

    @Test
    fun avatarCropReturnsASavedSquare() {
        val picture = File(app.cacheDir, "picked.png")
        // A 60×40 source picture, so the square crop is 40 wide, the shorter side.
        FileOutputStream(picture).use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Router.getInstance().build("/hxyt/settingCrop/Activity").navigation(app)
        // The router's intent is given the picture's file URI as data before the crop screen is
        // built from it.
        val intent = shadowOf(app).nextStartedActivity.setData(Uri.fromFile(picture))
        val crop = Robolectric.buildActivity(SettingCropActivity::class.java, intent).setup().get()
        // Cropping finishes asynchronously, so the test waits until the view holds a cropped
        // image.
        ServerRule.waitFor { crop.binding.cropImageView.croppedImage != null }
        assertEquals(40, crop.binding.cropImageView.croppedImage.width)

        crop.binding.tvSave.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // Saving returns RESULT_OK with the saved file's path as the "path" extra, and that file
        // is not empty.
        assertTrue(File(shadowOf(crop).resultIntent.getStringExtra("path")!!).length() > 0)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        File(app.cacheDir, "img").mkdirs()
        // Writes 300,000 bytes under cache/img, so the shown total is not "0M" before clearing.
        File(app.cacheDir, "img/a.jpg").writeBytes(ByteArray(300_000))
        val settings = settings()
        assertTrue(settings.binding.userCacheTotal.text.toString() != "0M")
        tap(settings.binding.userCacheView)
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.ViewIds.tv_hint_confirm).performClick()
        // Confirming the dialog empties the cache directory itself, not only the img folder inside
        // it.
        assertEquals(0, app.cacheDir.listFiles()!!.size)
        assertEquals("0M", settings.binding.userCacheTotal.text.toString())
        settings.finish()
        // Finishing after clearing the cache gives result code 2.
        assertEquals(2, shadowOf(settings).resultCode)
    }
}
