/*
 * Runs the app's launch screen. initView stops on a failed native verification result or a
 * duplicate launcher start. initData then sends an audit-version request and branches on a stored
 * privacy-consent flag. The privacy dialog's agree or refuse callbacks, the logged-in profile
 * refresh and the returning-guest case all end in dispatchMainType, which sets up SDKs for its
 * case and starts a 500 ms countdown timer. When the countdown runs out, toMainActivity opens the
 * main route, follows any wake-up path from the launch Intent's data URI and finishes this
 * activity, with mainLaunched making sure this happens only once.
 */
package com.yt.jalvadex

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import android.webkit.WebView
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.AppUtils
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.DebugChecker
import com.yt.mylibrary.utils.EmulatorChecker
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.XposedChecker
import com.yt.mylibrary.utils.shared.MySharedPrences
import com.yt.mylibrary.utils.shared.SharedPreUtil
import com.yt.mylibrary.utils.system.OAIdHelper
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.databinding.ActivityWelcomeBinding
import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.dialog.PrivacyDialog
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.location.LocationSdk
import jalvadex.router.Router
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class WelcomeActivity : BaseDataBindingActivity<ActivityWelcomeBinding>() {
    /**
     * Created lazily by initOaId. fetchOaIdCertificate dereferences it with !!, which works
     * because that method is only reached from the helper's own result callback.
     */
    private var oaIdHelper: OAIdHelper? = null

    /**
     * Created only once by startDelayedJump. Because of the null check on timer, later calls leave
     * the running countdown alone instead of starting another one.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    var animation: Animation? = null

    private var privacyDialog: PrivacyDialog? = null
    /**
     * Mirrors the persisted "hx_is_new_user_pri" value: 0 means consent has not been given yet,
     * and onAgree sets it to 1.
     */
    private var privacyState = 0
    /**
     * Set in initView and read only to log elapsed milliseconds at each launch stage.
     */
    var startTime: Long = 0L
    /**
     * Set once a non-empty certificate arrives, so fetchOaIdCertificate returns early after the
     * first successful fetch. A failed or empty response leaves it false, so a later call can
     * request again.
     */
    var reloaded = false

    companion object {
        /**
         * Case codes for dispatchMainType: 1 after consent is given, 2 after consent is refused, 3
         * for users who consented before.
         */
        private const val TYPE_TO_MAIN_NO_RETAIN = 1
        private const val TYPE_TO_MAIN_RETAIN = 2
        private const val TYPE_TO_MAIN_UPDATE_USER = 3

        init {
            // Runs when the class is initialized, so the library is loaded before initView calls
            // the external isVerify.
            System.loadLibrary("ytowlib") // 加载SO库
        }

        /**
         * Scans the running app processes for the entry whose pid equals this process's pid. It
         * returns null when nothing matches. Any exception, including a null process list being
         * iterated, is logged and also gives null.
         */
        fun getProcessName(paramContext: Context): String? {
            var processName: String? = null
            try {
                val pid = Process.myPid()
                val mActivityManager = paramContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (procInfo in mActivityManager.runningAppProcesses) {
                    if (procInfo.pid == pid) {
                        processName = procInfo.processName
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("TAG", "toMainType getProcessName err:" + e.message)
            }
            return processName
        }


    }

    /**
     * The audit request goes out on every launch before the branch. Exactly one of the three
     * branches leads, directly or through a callback, to dispatchMainType.
     */
    override fun initData() {
        checkAppAudit()
        //查看用户是否是第一次打开app
        privacyState = MySharedPrences.getInt(this, "hx_is_new_user_pri", 0)
        if (privacyState == 0) {
            //第一次进入或者是状态异常的用户
            //弹出安全弹窗
            if (privacyDialog == null) {
                privacyDialog = PrivacyDialog(this, object : PrivacyDialog.PrivacyCallback {
                    override fun onRefuse() {
                        privacyDialog!!.dismiss()
                        // The flag is not persisted on refusal, so the dialog appears again on the
                        // next launch.
                        dispatchMainType(TYPE_TO_MAIN_RETAIN)
                    }

                    override fun onAgree() {
                        privacyDialog!!.dismiss()
                        // The flag is persisted before dispatching, so the next launch skips the
                        // dialog even if this launch never reaches the main screen.
                        MySharedPrences.putInt(
                            this@WelcomeActivity, "hx_is_new_user_pri", 1
                        )
                        privacyState = 1
                        BaseApplication.firstPri = 1
                        dispatchMainType(TYPE_TO_MAIN_NO_RETAIN)
                    }
                })
            }
            // The dialog object is reused if it already exists, and it is shown whenever the
            // stored flag is still 0.
            privacyDialog!!.show()
        } else if (UserInfoCache.isLogin(this)) {
            // updateUserInfo dispatches TYPE_TO_MAIN_UPDATE_USER itself, so logged-in users reach
            // the same path as guests, only later.
            updateUserInfo()
        } else {
            dispatchMainType(TYPE_TO_MAIN_UPDATE_USER)
        }
    }

    private var mainLaunched = false

    /**
     * 是否是小米或华为渠道
     */
    private fun isChannelXiaomiOrHuawei(): Boolean {
        val channel = TCSystemUtil.getChannel(this)
        // Exact, case-sensitive match on the channel string: "Xiaomi" would not count.
        return "xiaomi" == channel || "huawei" == channel
    }

    /**
     * 跳转到主页面
     */
    @Synchronized
    private fun toMainActivity(needLogin: Boolean) {
        if (mainLaunched) return
        mainLaunched = true
        // When the call is not the first, it returns above before doing any reporting.
        LogUtil.d("##toMainType redayToMain time3:" + (System.currentTimeMillis() - startTime))
        Log.e("TAG", "toMainType startMainActivity:")
        initVisitor()
        trackFirstOpen()
        val path: String? = getLinkPath()
        // 带有唤醒路径时不要求登录
        val isLogin = if (!TextUtils.isEmpty(path)) false else needLogin
        Router.getInstance().build("/hxyt/main/activity").withInt("index", 0)
            .withString("needLogin", if (isLogin) "1" else "0").navigation()
        // Runs after the main route is built, and finish() only after both navigations.
        navigateToWakeUpPath(path)
        finish()
        LogUtil.d("toMainType redayToMain time4:" + (System.currentTimeMillis() - startTime))
    }


    override fun initView() {
        startTime = System.currentTimeMillis()
        LogUtil.d("toMainType redayToMain time0-01:$startTime")
        // The results of these checks are not used in this method.
        EmulatorChecker.check()
        XposedChecker.check()
        val front = AppUtils.getSingInfo(this, "MD5")
        LogUtil.getInstance().e("==url MD5:$front")
        Log.e("TAG", "==url MD52:" + AppUtils.getSingInfo(this, "MD5"))
        val verify = isVerify(this)
        LogUtil.d("isVerify:$verify")
        // A null result lets the launch continue. Only a non-null value other than "1" shows the
        // toast and closes the screen.
        if (verify != null && verify != "1") {
            TCToastUtils.showToast(this, "错误程序，请到应用市场重新下载安装！")
            finish()
            return
        }

        Log.e("TAG", "toMainType initView:" + isTaskRoot)
        // A MAIN/LAUNCHER intent arriving at an activity that is not the task root means the app's
        // task already exists. Finishing here returns the user to that task instead of stacking a
        // second launch screen on top.
        if (!isTaskRoot && intent != null) {
            val intentAction = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intentAction) {
                finish()
                return
            }
        }

        LogUtil.d("toMainType redayToMain time0:" + (System.currentTimeMillis() - startTime))

        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setTextDark(this, true)
    }

    /**
     * Implemented in the native library loaded by the companion init block. The code above treats
     * "1" as a pass.
     */
    external fun isVerify(context: Context?): String?

    override fun addListener() {}
    /**
     * Reads the "path" and "pushId" query parameters from the launch Intent's data URI and stores
     * any non-empty pushId. The extracted path is URL-decoded once more, so a parameter value of
     * %2Fdetail becomes /detail. A decoding exception or an absent path gives null.
     */
    private fun getLinkPath(): String? {
        val uri = if (intent == null) null else intent.data
        if (uri != null) {
            val path = uri.getQueryParameter("path")
            val pushId = uri.getQueryParameter("pushId")
            if (!TextUtils.isEmpty(pushId)) {

                SharedPreUtil.getInstance(this).put("key_push_push_id", pushId)
            }
            if (!TextUtils.isEmpty(path)) {
                try {
                    val linkPath = URLDecoder.decode(path, "UTF-8")
                    LogUtil.d("linkPath", linkPath)
                    return linkPath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Unlike getLinkPath, this also puts the push id into BaseApplication.pushId, besides storing
     * it in shared preferences.
     */
    private fun savePushId() {
        val uri = if (intent == null) null else intent.data
        if (uri != null) {
            val pushId = uri.getQueryParameter("pushId")
            if (!TextUtils.isEmpty(pushId)) {
                BaseApplication.pushId = pushId
                SharedPreUtil.getInstance(this).put("key_push_push_id", pushId)
            }
        }
    }

    /**
     * Used on the consent and returning-user paths only. After a refusal the location SDK is never
     * given its key or privacy flag.
     */
    private fun initPrivacyConfig() {
        LocationSdk.setAuthKey(AppConstants.ThirdPartyKeys.getBaiduMapAk())
        LocationSdk.setAgreedPrivacy(true)
    }

    private fun initIfMainProcess() {
        // Only the main process, whose name equals the package name, reports the kuaishou
        // first-open. Other processes skip it, including when getProcessName returns null.
        if (this@WelcomeActivity.packageName == getProcessName(this@WelcomeActivity)) {
            initKuaishouChannel()
        }
    }

    /**
     * The helper is created once. The device-ID request is made only on API 29 and above, so on
     * older devices onOaIdResult is never triggered from here.
     */
    private fun initOaId() {
        if (oaIdHelper == null) {
            oaIdHelper = OAIdHelper { isSupported, oaId -> onOaIdResult(this, isSupported, oaId) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                oaIdHelper!!.getDeviceIds(this)
            }
        }
    }

    private fun onOaIdResult(
        activity: WelcomeActivity, isSupported: Boolean, oaId: String
    ) {
        // These values are stored before anything else, so BaseApplication holds even an
        // unsupported result.
        BaseApplication.oaId = oaId
        BaseApplication.isSupported = isSupported
        LogUtil.getInstance().d("_OaId", "==oaId:$oaId  /isSupported:$isSupported")
        // When the ID is unsupported, a certificate is fetched and the request repeated with it
        // through fetchOaIdCertificate.
        if (!isSupported) {
            activity.fetchOaIdCertificate()
        }
    }

    /**
     * Reports the open events, then posts the device UUID as the visitor account. The response is
     * only logged, and a failure is ignored.
     */
    private fun initVisitor() {
        LogUtil.getInstance().d("==initVisitor0:")
        AppStatisticsUtil.reportFirstOpen(this, "")
        AppStatisticsUtil.reportOpenToday(this)
        val params = JsonObject()
        params.put("account", TCSystemUtil.getUUId(this))
        ApiClient.getInstance(this).postJsonObject(
            ApiEndpoints.visitorVisitPath, params, object : ResultCallback {
                override fun onSuccess(dataObj: JsonObject) {
                    LogUtil.getInstance().d("==initVisitor:" + dataObj.toJsonString())
                }

                override fun onFail(error: String) {}

                override fun onFinish() {}
            })
    }

    private fun setWebViewDataDirectorySuffix() {
        try {
            val procName = getProcessName(this)
            // Every process except the one named exactly "com.yt.jalvadex" gets its own WebView
            // data-directory suffix, because Android does not let several processes share one
            // WebView data directory. Exceptions are printed and otherwise ignored.
            if (procName != null && "com.yt.jalvadex" != procName) WebView.setDataDirectorySuffix(procName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initKuaishouChannel() {
        LogUtil.getInstance().d("[KS_LOG", "TurboSDK==oaId 2:" + BaseApplication.oaId)
        AppStatisticsUtil.reportFirstOpen(this, "kuaishou")
    }

    private fun navigateToWakeUpPath(path: String?) {
        if (!TextUtils.isEmpty(path)) {
            try {
                Log.e("welcomeActivity", "getWakeUp:$path")
                BaseJumpUtil.navigation(this, path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun trackFirstOpen() {
        val params = JsonObject()
        // The flag is sent as the constant "1" every time toMainActivity runs.
        params.put("is_first_time", "1")
        AppStatisticsUtil.trackPage(this, ActionType.CLICK.value, "APP", "", params)
    }

    /**
     * Fetches the OAID_CERTIFICATE config value, removes its BEGIN/END markers and turns the
     * spaces in its body into line breaks. It then wraps the body in the markers again and repeats
     * the device-ID request with this PEM text.
     */
    private fun fetchOaIdCertificate() {
        if (reloaded) return
        val param = EmptyRequest()
        param.addParam("key", "OAID_CERTIFICATE")
        ApiClient.getInstance(this).get(
            ApiEndpoints.sysConfigParamPath, param, object : ResultCallback {
                override fun onSuccess(dataObj: JsonObject) {
                    val cert = dataObj.getString("paramValue")
                    if (cert != null && !TextUtils.isEmpty(cert)) {
                        reloaded = true
                        val certificate = cert.replace("-----BEGIN CERTIFICATE-----", "")
                            .replace("-----END CERTIFICATE-----", "")
                        val pem = """
                        -----BEGIN CERTIFICATE-----
                        ${certificate.replace(" ", "\n")}
                        -----END CERTIFICATE-----
                        """.trimIndent()
                        oaIdHelper!!.getDeviceIds(this@WelcomeActivity, pem)
                    }
                }

                override fun onFail(error: String) {}

                override fun onFinish() {}
            })
    }

    /**
     * paramValue is read as a JSON object mapping channel names to version codes. For example,
     * {"huawei":120} on channel huawei sets appAudit to "true" when versionCode is 120 and to
     * "false" when it is 121. A missing paramValue leaves appAudit unchanged.
     */
    private fun checkAppAudit() {
        val param = EmptyRequest()
        param.addParam("key", "ANDROID_VERSION")
        ApiClient.getInstance(this).get(
            ApiEndpoints.sysConfigByPrimaryKeyPath, param, object : ResultCallback {
                override fun onSuccess(dataObj: JsonObject) {
                    if (dataObj.getString("paramValue") != null) {
                        val paramObj = dataObj.getJsonObject("paramValue")
                        LogUtil.d(this@WelcomeActivity.localClassName, "paramValue paramObj:$paramObj")
                        val versionCode = paramObj.getInteger(TCSystemUtil.getChannel(this@WelcomeActivity))
                        LogUtil.d(
                            this@WelcomeActivity.localClassName,
                            "paramValue versionCode:$versionCode,getChannel=" + TCSystemUtil.getChannel(this@WelcomeActivity)
                        )
                        if (versionCode != null && versionCode == BaseApplication.getInstance().versionCode) {
                            BaseApplication.appAudit = "true"
                        } else {
                            BaseApplication.appAudit = "false"
                        }
                    }
                }

                override fun onFail(error: String) {}

                override fun onFinish() {}
            })
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo() {
        LogUtil.d("==BaseJumpUtil updateInfo:" + UserInfoCache.isLogin(this))
        val param = EmptyRequest()
        ApiClient.getInstance(this).get(
            ApiEndpoints.loginUserInfoPath, param, object : ResultCallback {
                // The response object is converted back to a JSON string and parsed into UserInfo
                // before being cached.
                override fun onSuccess(dataObj: JsonObject) {
                    val userInfo = JsonUtil.parseObject(dataObj.toJsonString(), UserInfo::class.java)
                    UserInfoCache.saveUserInfo(this@WelcomeActivity, userInfo)
                }

                override fun onFail(error: String) {}

                override fun onFinish() {
                    // Dispatching from onFinish instead of onSuccess means a failed profile
                    // request does not keep the launch from going on.
                    dispatchMainType(TYPE_TO_MAIN_UPDATE_USER)
                }
            })
    }

    private fun checkLoginAndJump() {
        // 检查是否已登录
        if (!UserInfoCache.isLogin(this)) {
            startDelayedJump()
        } else {
            startDelayedJump()
        }
    }

    // 每500ms计数一次，计数归零后跳转主页面
    private fun startDelayedJump() {
        // Tick arithmetic: the task runs at 0, 500 and 1000 ms and duration goes 3→2→1→0, so
        // toMainActivity(true) fires on the third tick, about one second after the first call.
        LogUtil.d("toMainType redayToMain time2:" + (System.currentTimeMillis() - startTime))
        if (timer == null) {
            LogUtil.d("toMainType redayToMain time2:0-" + (System.currentTimeMillis() - startTime))
            timer = Timer()
            timerTask = object : TimerTask() {
                var duration = 3
                override fun run() {
                    LogUtil.d("toMainType redayToMain time3-0:" + (System.currentTimeMillis() - startTime))
                    // The Timer runs on a background thread, so each tick switches to the UI
                    // thread before counting down and navigating.
                    runOnUiThread { performJump() }
                }

                private fun performJump() {
                    duration -= 1
                    if (duration <= 0) {
                        timer?.cancel()
                        toMainActivity(true)
                    }
                }
            }
            timer!!.schedule(timerTask, 0, 500)
        }
    }


    /**
     * Each case does a different amount of setup. Consent starts every SDK, including crash
     * reporting and analytics. Refusal sets up nothing. The returning-user case sets up device ID,
     * location and the channel report, but not the WebView suffix, crash reporting or analytics.
     */
    private fun dispatchMainType(type: Int) {
        Log.e("TAG", "toMainType:$type")
        LogUtil.d("toMainType redayToMain time1:" + (System.currentTimeMillis() - startTime))
        when (type) {
            TYPE_TO_MAIN_NO_RETAIN -> {
                DebugChecker.debugCheck()
                initOaId()
                setWebViewDataDirectorySuffix()
                initPrivacyConfig()
                initIfMainProcess()

                startDelayedJump()
                CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
                UMConfigure.setLogEnabled(BaseApplication.getInstance().isDebug)
                UMConfigure.init(
                    this,
                    "YOUR_UMENG_APP_KEY",
                    TCSystemUtil.getChannel(this),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                Log.e("TAG", "toMainType2:$type")
            }

            TYPE_TO_MAIN_RETAIN -> {
                Log.e("TAG", "toMainType3:$type")
                // After a refusal, these two channels only report the visitor and close the app.
                // Other channels go on to the main screen without any SDK setup.
                if (isChannelXiaomiOrHuawei()) {
                    initVisitor()
                    finish()
                } else {
                    startDelayedJump()
                }
            }

            TYPE_TO_MAIN_UPDATE_USER -> {
                Log.e("TAG", "toMainType4:$type")
                initOaId()
                initPrivacyConfig()
                initIfMainProcess()
                startDelayedJump()
                Log.e("TAG", "toMainType5:$type")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.d("##onNewIntent")
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_welcome
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Restarting is harmless: startDelayedJump does nothing when a timer already exists.
        if (requestCode == 100 || resultCode == 1) {
            startDelayedJump()
        }
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context? {
        // The override configuration is reset to defaults before it is used, so any override
        // passed by a caller is discarded.
        overrideConfiguration.setToDefaults()
        return super.createConfigurationContext(overrideConfiguration)
    }

    /**
     * When the font scale is not 1.0, the whole resource configuration is replaced with defaults,
     * so a system font scale of 1.3 still lays out text at 1.0. If that throws, the method falls
     * back to the plain super result.
     */
    override fun getResources(): Resources {
        try {
            val res = super.getResources()
            if (res != null && res.configuration.fontScale != 1.0f) {
                val newConfig = Configuration()
                newConfig.setToDefaults()
                res.updateConfiguration(newConfig, res.displayMetrics)
            }
            return res
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.getResources()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // Reading resources runs the reset in getResources before the superclass handles the
            // change.
            this.resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        // Dismissing the dialog stops its window from outliving the activity. Cancelling the timer
        // stops pending ticks that would otherwise navigate from a destroyed screen.
        if (privacyDialog != null) privacyDialog!!.dismiss()
        LogUtil.d("WelcomeActivity", "==onDestroy")
        if (timer != null) timer!!.cancel()
        super.onDestroy()
    }
}
