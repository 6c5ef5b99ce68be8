/*
 * Drives LoginActivity, opened through BaseJumpUtil.startLogin or through its Router path, against
 * ServerRule's server and store. It checks what a sign-in leaves behind: UserInfoCache, the
 * LoginEvent posted on the EventBus, the screen's result and the next screen started. The test
 * instance subscribes to LoginEvent only around the successful attempt and collects the events it
 * receives into a list. Every login screen it opens is kept and destroyed after the test, so that
 * the screen's SMS countdown stops. The other tests cover the WX auth request, the agreement
 * links, and an expired token leading back to login.
 */
package com.yt.jalvadex.ui.activity.member

import android.content.pm.PackageInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yt.jalvadex.MainActivity
import com.yt.jalvadex.R
import com.yt.jalvadex.UnattachedActivityShadow
import com.yt.jalvadex.tabPage
import com.yt.jalvadex.ui.WebViewActivity
import com.yt.jalvadex.ui.activity.SettingActivity
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.bean.event.LoginEvent
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import jalvadex.common2.WxActions
import jalvadex.router.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** The login screen as BaseJumpUtil.startLogin opens it, against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UnattachedActivityShadow::class])
class LoginTest {
    @get:Rule
    val rule = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same number is used to send the code, to read the code from the server and to look up
     * the stored user.
     */
    private val phone = "13800138000"

    /**
     * onLogin fills this list only while the test instance is registered on the EventBus.
     */
    private val events = mutableListOf<LoginEvent>()

    @Subscribe
    fun onLogin(event: LoginEvent) {
        events += event
    }

    private fun openLogin(isFromMainOnCreate: String? = null): LoginActivity {
        // With no flag the app's own entry is used, and with a flag the Router path carries
        // isFromMainOnCreate as a String extra.
        if (isFromMainOnCreate == null) BaseJumpUtil.startLogin(app)
        else Router.getInstance().build("/hxyt/loginPhone/Activity").withString("isFromMainOnCreate", isFromMainOnCreate).navigation(app)
        // The screen is built from the recorded intent, so it gets whatever extras the navigation
        // set.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /** The screens a test opened are destroyed, as a phone destroys them: their SMS countdown (a timer thread) stops with them. */
    private val opened = mutableListOf<ActivityController<LoginActivity>>()

    @After
    fun destroyOpenedScreens() = opened.forEach { it.pause().stop().destroy() }

    @Test
    fun phoneLoginWithSmsCode() {
        // opened as main's start opens it: its LoginEvent carries that flag
        val login = openLogin("1")
        val b = login.binding
        b.loginPhoneEditText.setText(phone)
        b.loginCodeSendText.performClick()
        // The toast confirms that the send request was answered, and only then does the server
        // hold a code for the phone.
        ServerRule.waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送!" }
        val code = rule.server.smsCode(phone)!!

        // a wrong code, the agreement not yet ticked: its dialog ticks it and goes on, the server refuses
        b.loginCodeEditText.setText(if (code == "000000") "111111" else "000000")
        b.loginButton.performClick()
        // Because the agreement is not ticked, the login tap shows a dialog, and its confirm
        // button ticks the box and carries on with the login.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm).performClick()
        // The box keeps its state in isSelected, and the dialog is what sets it.
        assertTrue(b.checkBox.isSelected)
        ServerRule.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(UserInfoCache.isLogin(login))
        assertFalse(login.isFinishing)

        b.loginCodeEditText.setText(code)
        // Registering only now keeps the failed attempt out of events, so the list holds only the
        // successful login's event.
        EventBus.getDefault().register(this)
        b.loginButton.performClick()
        ServerRule.waitFor { login.isFinishing }
        // Unregistering right away stops this instance from receiving events posted later.
        EventBus.getDefault().unregister(this)
        // The second value of the only event follows the flag "1" that was passed to openLogin.
        assertEquals(listOf(LoginEvent(true, true)), events)
        val user = rule.store().user(phone)
        // The cached token must equal the token the store gave this user.
        assertEquals(user.getString("token"), UserInfoCache.getToken(login))
        assertEquals(phone, UserInfoCache.getUserInfo(login).tel)
        assertEquals(2, shadowOf(login).resultCode)

        // main opens, and its member page shows the user the stand-in signed in
        val started = mutableListOf<android.content.Intent>()
        // Several starts may be recorded, so each poll takes one into started until main is among
        // them, and the last one taken is then built.
        ServerRule.waitFor {
            shadowOf(app).nextStartedActivity?.let { started += it }
            started.any { it.component!!.className == MainActivity::class.java.name }
        }
        val member = Robolectric.buildActivity(MainActivity::class.java, started.last()).setup().get().tabPage(4)
        ServerRule.waitFor { member.requireView().findViewById<android.widget.TextView>(R.id.user_name).text == phone }
    }

    @Test
    fun weChatLoginSignsNobodyIn() {
        // Adding a package with StandInApi.WECHAT_PACKAGE's name to the package manager makes it
        // show as installed.
        val wechat = PackageInfo().apply { packageName = WXAPIFactory.StandInApi.WECHAT_PACKAGE }
        shadowOf(app.packageManager).installPackage(wechat)
        val login = openLogin()
        // Ticking the agreement first means the agreement dialog does not stand between the tap
        // and the request.
        login.binding.checkBox.performClick()
        login.binding.wxLoginImage.performClick()

        // The API object records every request sent, and the last one must be an auth request for
        // the snsapi_userinfo scope.
        val sent = (WxActions.getApi() as WXAPIFactory.StandInApi).sent
        assertEquals("snsapi_userinfo", (sent.last() as SendAuth.Req).scope)
        // Once the main looper has run all its tasks, nothing has signed the user in or closed the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserInfoCache.isLogin(login))
        assertFalse(login.isFinishing)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val login = openLogin()
        // The agreement text is a Spanned that carries ClickableSpans, and sorting them by start
        // puts them in reading order: the agreement link first, then the privacy link.
        val text = login.binding.agreementText.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
        // onClick is called directly on each span, and each must start a WebViewActivity with the
        // matching url extra.
        links[0].onClick(login.binding.agreementText)
        val agreement = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals(AppConstants.AppPolicyState.getAgreementUrl(), agreement.getStringExtra("url"))
        links[1].onClick(login.binding.agreementText)
        assertEquals(AppConstants.AppPolicyState.getPrivacyUrl(), shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun expiredSessionOpensLogin() {
        rule.signIn(app, phone)
        // The cached user stays signed in, but now holds a token the server does not know.
        UserInfoCache.saveToken("expired")
        Router.getInstance().build("/hxyt/setting/Activity").navigation(app)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Logging out sends a request with that token, and its rejection clears the sign-in and
        // starts LoginActivity.
        settings.binding.submitLogout.performClick()
        ServerRule.waitFor { !UserInfoCache.isLogin(app) }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
