/*
 * Runs a phone-number login screen with a WeChat login option. The user requests an SMS code,
 * which starts a countdown on the send label, then submits a six-digit code; a WeChat login result
 * instead comes back as a WxActions.loginAction broadcast. Agreement to the terms is held in the
 * selected flag of binding.checkBox, and both login paths show AgreementDialog first when it is
 * unset. A successful login posts LoginEvent, sets result 2 and finishes. The receiver registered
 * in initView is unregistered in onDestroy, which also stops the timer and releases the privacy
 * dialog.
 */
package com.yt.jalvadex.ui.activity.member

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.event.LoginEvent
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.ActivityUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.SpanClickable
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.clear
import com.yt.mylibrary.utils.date.TimerUtil
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.DialogUtils
import com.yt.mylibrary.utils.shared.MySharedPrences
import com.yt.mylibrary.utils.system.PrivateUtils
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityLoginBinding
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref
import jalvadex.address.PrivacyDialog as AgreementDialog
import jalvadex.api.ApiEndpoints
import jalvadex.app.AppBroadcastActions
import jalvadex.dialog.PrivacyDialog
import jalvadex.model2.CodeHolder
import org.greenrobot.eventbus.EventBus
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.common2.WeChatShare
import jalvadex.common2.WxActions

/**
 * ARouter registers this activity under this path, and other screens navigate to it by that path.
 */
@Route(path = "/hxyt/loginPhone/Activity")
class LoginActivity :
    BaseDataBindingActivity<ActivityLoginBinding>(),
    View.OnClickListener,
    TimerUtil.TaskListener  {
    //定义一个时间容器，发送验证码时获取
    private var timer: TimerUtil? = null
    /**
     * Holds the most recently shown AgreementDialog. Its callbacks dismiss the dialog through this
     * field, so a newer dialog replaces the reference before the older one's buttons are handled.
     */
    private var agreementDialog: AgreementDialog? = null
    /**
     * Filled only on a successful phone login, parsed from the response's user or data object, and
     * then cached through UserInfoCache.
     */
    var userInfo: UserInfo? = null

    override fun getLayoutView(): Int = R.layout.activity_login

    override fun initData() {
        // Clears the photo code field on every initData call.
        binding.loginPhotoCodeEditText.clear()
        val intent = intent
        if (intent.getBooleanExtra("showPrivacyDialog", false)) {
            if (!PrivateUtils.isAgreePri(this)) {
                // Posting to the decor view defers the dialog until the queued task runs after
                // setup. showPrivacyDialog checks isAgreePri again when it runs.
                window.decorView.post { this.showPrivacyDialog() }
            }
        }
    }

    override fun initView() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WxActions.loginAction)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED exists from API 33. It keeps other apps from sending
            // WxActions.loginAction to this receiver; older versions use the two-argument form.
            registerReceiver(wxCodeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(wxCodeReceiver, intentFilter)
        }
        // privacyState starts from the same stored flag that login and agreement set to 1.
        privacyState = MySharedPrences.getInt(this, "hx_is_new_user_pri", 0)
        //创建计时器
        timer = TimerUtil().also {
            // getTime() later renders this value with an "s" suffix on the send label.
            it.setTime(60)
            // This activity receives loadingTime and endTime, which post label updates back onto
            // the view.
            it.setTaskListener(this)
        }
        binding.agreementText.text = getClickableSpan()
        // Without a movement method, taps on the spans built by getClickableSpan would not reach
        // their listeners.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        StatusBarUtil.setTransparentForWindow(this)
    }

    override fun addListener() {
        // Both watchers rerun updateLoginButtonState after every edit, so the button's look
        // follows the phone field, the code field and the agreement flag.
        binding.loginPhoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                updateLoginButtonState()
            }
        })
        binding.loginCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                updateLoginButtonState()
            }
        })

        binding.loginButton.setOnClickListener { view: View ->
            // 按钮点击，点击之后检查登录信息。并跳转主界面
            val loginJsonObject = JsonObject()
            loginJsonObject.put("eventName", "登录")
            // The click is tracked before any validation, so it is counted even when the agreement
            // dialog or a validation toast stops the login.
            AppStatisticsUtil.trackPage(this, ActionType.CLICK.value, "model_login", "CODE_LOGIN", loginJsonObject)
            AppStatisticsUtil.logUmeng(this, "qmmall_event_MobileLogin")
            AppStatisticsUtil.logUmeng(this, "qmyxEventMobileLogin")
            // The button stays clickable even when it is not selected. Agreement is checked here,
            // and loginWithPhone revalidates all inputs.
            if (!binding.checkBox.isSelected) {
                agreementDialog = AgreementDialog(this, object : AbsCustomDialog.Callback2 {
                    override fun clearn(dialog: Dialog) {
                        agreementDialog?.dismiss()
                    }

                    override fun confrim(dialog: Dialog) {
                        // Confirming sets the same selected flag that loginWithPhone checks, so
                        // the call below passes the agreement check.
                        binding.checkBox.setSelected(true)
                        agreementDialog?.dismiss()
                        loginWithPhone()
                    }
                })
                agreementDialog!!.show()
            } else {
                loginWithPhone()
            }
        }
        binding.loginCodeSendText.setOnClickListener { view: View? ->
            // 验证手机号输入是否正确
            val phoneStr: String = binding.loginPhoneEditText.getText().toString()
            if (phoneStr == "") {
                TCToastUtils.showToast(this@LoginActivity, "请输入手机号!")
                return@setOnClickListener
            }
            // The label only reads one of these two texts while no countdown is running. For
            // example, a label showing "45s" gets the repeat-operation toast and no request is
            // sent.
            if (!(binding.loginCodeSendText.getText().toString() == "重新获取" || binding.loginCodeSendText.getText().toString() == "获取验证码")) {
                TCToastUtils.showToast(this@LoginActivity, "请忽重复操作!")
                return@setOnClickListener
            }
            val loginJsonObject = JsonObject()
            loginJsonObject.put("eventName", "获取验证码")
            AppStatisticsUtil.trackPage(this@LoginActivity, ActionType.CLICK.value, "model_login", "CODE_LOGIN", loginJsonObject)
            requestSmsCode(phoneStr)
        }
        binding.wxLoginImage.setOnClickListener {
            loginByWechat(false)
        }
        binding.checkBox.setOnClickListener {
            // true checkbox选中，否则不选中
            binding.checkBox.setSelected(!binding.checkBox.isSelected)
            updateLoginButtonState()
        }
        binding.closeButton.setOnClickListener {
            // Back presses are ignored, so this button and a completed login are the ways off the
            // screen.
            finish()
        }
    }

    private fun updateLoginButtonState() {
        val phone = binding.loginPhoneEditText.text.toString()
        val code = binding.loginCodeEditText.text.toString()
        // Selected only when the code is exactly six characters and the terms are agreed. For
        // example, phone "13800000000" with code "12345" leaves it unselected. This flag only
        // changes the look; clicks are still handled.
        binding.loginButton.isSelected = (phone.isNotEmpty()
                && code.isNotEmpty()
                && code.length == 6
                && binding.checkBox.isSelected)
    }

    private fun updateCountdown() {
        // timer is created in initView before any send request can start it.
        binding.loginCodeSendText.text = timer!!.getTime().toString() + "s"
    }

    private fun resetSendButton() {
        // Restores text that the send-code click accepts, so the user can request another code.
        binding.loginCodeSendText.text = "重新获取"
        binding.loginCodeSendText.isSelected = false
    }

    /**
     * Completes a WeChat login. It reads whatever user UserInfoCache holds when the broadcast
     * arrives, and LoginEvent's second argument is true only when isFromMainOnCreate is "1".
     */
    var wxCodeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (WxActions.loginAction == action) {
                // 登录成功
                reportActiveRegister()
                EventBus.getDefault().post(LoginEvent(true, "1" == isFromMainOnCreate))
                // The result is set before finish so the caller receives 2.
                setResult(2)
                finish()
            }
        }
    }

    private fun reportActiveRegister() {
        // Does nothing when no user is cached. Only status "3" records the active_register event.
        UserInfoCache.getUserInfo(this)?.let { info ->
            if (info.status == "3") {
                AppStatisticsUtil.addEvent(this, "active_register", 0f, 0.0)
            }
        }
    }

    /**
     * Injected by ARouter from the route extras. Without the extra it stays "0", so each
     * LoginEvent posted here carries false.
     */
    @Autowired(name = "isFromMainOnCreate")
    @JvmField
    var isFromMainOnCreate: String = "0"

    /**
     * Required by View.OnClickListener. All clicks are wired through the lambdas in addListener.
     */
    override fun onClick(v: View) {
    }

    /**
     * 发送验证码
     */
    private fun requestSmsCode(str: String) {
        var s = ""
        for(i in 0 until str.length){
            if(i >= 3 && i <=6) s+="*"
            else s+=str[i]
        }
        // Sends the raw phone number with type loginPhone as a GET request.
        val url = ApiEndpoints.NEW_SEND_GENERATE_AUTH_CODE
        val bo = EmptyRequest()
        bo.addParam("phone", str)
        bo.addParam("type", "loginPhone")
        ApiClient.getInstance(this).get(url, bo, object : ResultCallback {
            override fun onFinish() {
            }

            override fun onFail(error: String) {
                // On failure the countdown is not started, so the label keeps its accepted text
                // and the user can retry at once.
                TCToastUtils.showToast(this@LoginActivity, error)
            }

            override fun onSuccess(result: JsonObject) {
                // The countdown starts only after the server accepts the request. Selecting the
                // label and starting the timer make later clicks hit the repeat-operation check.
                binding.loginCodeSendText.isSelected = true
                timer?.startTimer()
                TCToastUtils.showToast(this@LoginActivity, "验证码已发送!")
            }
        })
    }

    /**
     * 手机号登录方法
     */
    internal fun loginWithPhone() {
        // Checks run in order: phone format, non-empty code, then agreement. Each failure shows a
        // toast and returns before any network call.
        SysUtil.hideInputMethod(this)
        val number = binding.loginPhoneEditText.text.toString()
        val codeStr = binding.loginCodeEditText.text.toString()
        if (!SysUtil.isPhone(number)) {
            TCToastUtils.showToast(this, "请填写正确的手机号")
            return
        }

        if (codeStr.isEmpty()) {
            TCToastUtils.showToast(this, "请输入验证码")
            return
        }

        if (!binding.checkBox.isSelected) {
            TCToastUtils.showToast(this, "请阅读并同意《服务条款》和《示例商城隐私政策》")
            return
        }

        val newUserTag = MySharedPrences.getInt(this, "hx_is_new_user_pri", 0)
        // The first-login flag becomes 1 before the request is sent, so it stays set even if this
        // login fails.
        if (newUserTag == 0) {
            MySharedPrences.putInt(this, "hx_is_new_user_pri", 1)
        }

        val url = ApiEndpoints.NEW_LOGIN_PHONE_REGISTER
        val request = JsonObject()
        request.put("smsCode", codeStr)
        request.put("phone", number)
        // The loading dialog opened here is closed in onFinish.
        showDialog()
        ApiClient.getInstance(this).postJsonObject(url, request, object : ResultCallback {
            override fun onFinish() {
                DialogUtils.closeDialog(loadingDialog)
            }

            override fun onFail(error: String) {
                if (error == "您还不是我们的会员，请先绑定会员卡成为我们会员后再登录") {
                    TCToastUtils.showToast(this@LoginActivity, error)
                } else {
                    TCToastUtils.showToast(this@LoginActivity, error)
                }
            }

            override fun onSuccess(result: JsonObject) {
                // The server may put the user under "user" or "data"; "user" is preferred when
                // present.
                if (result.get("user") != null) {
                    userInfo = JsonUtil.fromJson(result.get("user"), UserInfo::class.java)
                } else {
                    userInfo = JsonUtil.fromJson(result.get("data"), UserInfo::class.java)
                }
                LogUtil.d("==isBindCard:" + userInfo!!.isBindCard)
                // The success order matters: post the event, set result 2, cache the user, open
                // the main screen on tab 0 with needLogin "1", then finish.
                EventBus.getDefault().post(LoginEvent(true, "1" == isFromMainOnCreate))
                AppStatisticsUtil.logUmeng(this@LoginActivity, "qmyx_event_MobileLoginSuc")
                setResult(2)
                if (userInfo != null) {
                    UserInfoCache.saveUserInfo(this@LoginActivity, userInfo)
                }
                Router.getInstance().build("/hxyt/main/activity")
                    .withInt("index", 0).withString("needLogin", "1").navigation()
                finish()
            }
        })
    }

    private fun goBindCard() {
        // 是否是审核包
        LogUtil.d("==isBindCard appAudit:" + BaseApplication.appAudit)
        if (BaseApplication.appAudit == "true") {
            // 审核包
            LogUtil.d("##goBindCard paramValue1:")
            EventBus.getDefault().post(CodeHolder("1"))
            setResult(2)
            EventBus.getDefault().post(LoginEvent(true, "1" == isFromMainOnCreate))
            AppStatisticsUtil.logUmeng(this@LoginActivity, "qmyx_event_MobileLoginSuc")
            setResult(2)
            if (userInfo != null) {
                UserInfoCache.saveUserInfo(this, userInfo)
            }
            Router.getInstance().build("/hxyt/main/activity")
                .withInt("index", 0).withString("needLogin", "1").navigation()
            finish()
        } else {
            LogUtil.d("##goBindCard paramValue2:")
            AppConstants.AppPolicyState.setAgreementVersion(userInfo!!.token)
            Router.getInstance().build("/hxyt/buyCard/Activity")
                .withString("token", userInfo!!.token)
                .navigation(this, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("login onActivityResult resultCode:$resultCode")
        // Any returned result code 2 ends the login, whatever the requestCode. It clears the
        // stored agreement version, reports registration, posts CodeHolder("1") and LoginEvent,
        // and finishes.
        if (resultCode == 2) {
            AppConstants.AppPolicyState.setAgreementVersion("")
            reportActiveRegister()
            EventBus.getDefault().post(CodeHolder("1"))
            setResult(2)
            EventBus.getDefault().post(LoginEvent(true, "1" == isFromMainOnCreate))
            finish()
        }
    }

    /**
     * Empty on purpose, so the system back action cannot close the login screen.
     */
    override fun onBackPressed() {}

    override fun finish() {
        // Every finish, whether from the close button, a login or onActivityResult, broadcasts
        // UNNOTIFY_ACTION with type 3 before the activity closes.
        val intent = Intent()
        intent.action = AppBroadcastActions.UNNOTIFY_ACTION
        intent.putExtra("type", 3)
        sendBroadcast(intent)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        unregisterReceiver(wxCodeReceiver)
        // Stopping the timer keeps it from posting countdown updates after the activity is gone.
        timer?.stopTimer()
        // 取消对话框
        if (privacyDialog?.isShowing == true) {
            privacyDialog?.dismiss()
        }
        // Dismisses the dialog and drops the reference so it does not outlive the activity.
        privacyDialog?.cancel()
        privacyDialog = null
    }

    // TimerUtil.TaskListener

    //切换到主线程更新countdown
    override fun loadingTime() {
        // Posting to the label runs the update on the thread that owns the view.
        binding.loginCodeSendText.post {
            updateCountdown()
        }
    }

    override fun endTime() {
        binding.loginCodeSendText.post {
            resetSendButton()
        }
    }

    override fun onPause() {
        super.onPause()
        SysUtil.hideInputMethod(this)
    }

    /**
     * 对协议文字进行点击事件的设置
     */
    private fun getClickableSpan(): CharSequence {
        // The span offsets are fixed character positions in R.string.agreement. Indices 2–7 open
        // the service terms and 9–21 open the privacy policy, both shown in white. A string
        // shorter than 22 characters makes setSpan throw, and any reworded string needs new
        // offsets.
        val mySpannable = getString(R.string.agreement)
        //把协议文字赋值给SpannableString
        val spannableStringBuilder = SpannableString(mySpannable)
        //设置协议文字点击事件
        val clickServiceAgreement =
            View.OnClickListener { view: View? -> openServiceAgreement(view) }
        //设置隐私协议点击事件
        val clickPrivacy = View.OnClickListener { view: View? -> openPrivacyPolicy(view) }
        spannableStringBuilder.setSpan(SpanClickable(clickServiceAgreement), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(SpanClickable(clickPrivacy), 9, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文字的前景色
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 9, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * Used only by the top-activity WeChat path. Confirming sets the found CheckBox's checked
     * state, which that path tests, and calls loginByWechat again so it now passes the check.
     * Cancelling only dismisses the dialog.
     */
    internal class WxLoginCallback(
        private val checkBox: Ref.ObjectRef<CheckBox>,
        private val activity: LoginActivity,
        private val agreed: Boolean
    ) : AbsCustomDialog.Callback2 {
        override fun clearn(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun confrim(dialog: Dialog) {
            checkBox.element?.isChecked = true
            dialog.dismiss()
            activity.loginByWechat(agreed)
        }
    }

    /**
     * Created on the first showPrivacyDialog call and reused afterwards until onDestroy clears it.
     */
    private var privacyDialog: PrivacyDialog? = null
    private var privacyState: Int = 0

    private fun openServiceAgreement(view: View?) {
        // The clicked view is ignored. The webview route gets a fixed title and the current
        // agreement URL from AppPolicyState.
        Router.getInstance().build("/hxyt/webview/activity")
            .withString("title", "服务条款")
            .withString("url", AppConstants.AppPolicyState.getAgreementUrl())
            .navigation()
    }

    /**
     * Searches the top activity, which need not be this one, for a shown CheckBox. It returns null
     * when there is no top activity or no match, and the ObjectRef lets the recursion write its
     * result back.
     */
    private fun findCheckBox(): CheckBox? {
        val checkBox = Ref.ObjectRef<CheckBox>()
        val currentActivity = ActivityUtil.getTopActivity()
        val rootView: View? = currentActivity?.window?.decorView?.rootView
        if (rootView != null) {
            findCheckBoxIn(checkBox, rootView as ViewGroup)
            return checkBox.element
        }
        return null
    }

    private fun findCheckBoxIn(checkBox: Ref.ObjectRef<CheckBox>, viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child: View = viewGroup.getChildAt(i)
            // isShown also requires every ancestor to be visible. Within one group the first match
            // ends this loop, but the caller's loop continues after the recursive call returns, so
            // a match found later in the traversal overwrites element.
            if (child.isShown && child is CheckBox) {
                checkBox.element = child
                return
            } else if (child is ViewGroup) {
                findCheckBoxIn(checkBox, child)
            }
        }
    }

    private fun openPrivacyPolicy(view: View?) {
        Router.getInstance().build("/hxyt/webview/activity")
            .withString("title", "示例商城隐私政策")
            .withString("url", AppConstants.AppPolicyState.getPrivacyUrl())
            .navigation()
    }

    private fun showPrivacyDialog() {
        // Checked again because this runs from a posted task after initData's check.
        if (!PrivateUtils.isAgreePri(this)) {
            if (privacyDialog == null) {
                privacyDialog = PrivacyDialog(this, object : PrivacyDialog.PrivacyCallback {
                    // Agreeing sets the first-login flag to 1 and mirrors it in privacyState.
                    override fun onAgree() {
                        privacyDialog?.dismiss()
                        MySharedPrences.putInt(this@LoginActivity, "hx_is_new_user_pri", 1)
                        privacyState = 1
                    }

                    override fun onRefuse() {
                        // Refusing only dismisses the dialog. The user stays on the screen and the
                        // stored flag is unchanged.
                        privacyDialog?.dismiss()
                    }
                })
            }
            privacyDialog?.show()
        }
    }

    internal fun loginByWechat(agreed: Boolean) {
        // With agreed true, consent is read from the CheckBox found in the top activity (its
        // checked state). If none is found, or it is already checked, login proceeds without a
        // dialog.
        if (agreed) {
            val checkBox = Ref.ObjectRef<CheckBox>()
            checkBox.element = findCheckBox()
            if (checkBox.element != null && !checkBox.element!!.isChecked) {
                val currentActivity = ActivityUtil.getTopActivity()
                if (currentActivity != null) {
                    AgreementDialog(currentActivity, WxLoginCallback(checkBox,this,agreed)).show()
                }
                return
            }
        } else if (!binding.checkBox.isSelected) {
            agreementDialog = AgreementDialog(this, object : AbsCustomDialog.Callback2 {
                override fun clearn(dialog: Dialog) {
                    agreementDialog?.dismiss()
                }

                override fun confrim(dialog: Dialog) {
                    binding.checkBox.isSelected = true
                    agreementDialog?.dismiss()
                    loginByWechat(agreed)
                }
            })
            agreementDialog?.show()
            return
        }
        // Sets the first-login flag the same way loginWithPhone does.
        val newUserTag = MySharedPrences.getInt(this, "hx_is_new_user_pri", 0)
        if (newUserTag == 0) {
            MySharedPrences.putInt(this, "hx_is_new_user_pri", 1)
        }
        val loginJsonObject = JsonObject()
        loginJsonObject.put("eventName", "微信登录")
        AppStatisticsUtil.trackPage(this, ActionType.CLICK.value, "model_login", "CODE_LOGIN", loginJsonObject)
        // Starts the WeChat login. Completion arrives later through wxCodeReceiver rather than a
        // return value.
        WeChatShare.loginWeChat(this,"diandi_wx_login")
    }

}
