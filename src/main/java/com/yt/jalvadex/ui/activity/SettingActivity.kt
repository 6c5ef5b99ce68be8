/*
 * A settings screen that shows controls according to login state, saves two notification switches
 * to shared preferences, opens other screens, clears the cache, logs out, and can fetch, verify
 * and install an update package. initView reads the stored switch values and the token to set up
 * the views, and addListener connects each view to a private handler. Each handler either
 * navigates through Router or calls ApiClient with a callback that acts back on this activity.
 * Result code 2 is the shared signal: finish sets it after a cache clear, logout sets it, and
 * receiving it from a child screen reruns initData. The update path runs checkVersion, then the
 * UpdateDialog confirm, downloadApk, the signature check and installApk, sharing the downloadUrl
 * and versionCode fields.
 */
package com.yt.jalvadex.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.suke.widget.SwitchButton
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.event.LogOutEvent
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.cache.DataCleanManager
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.shared.MySharedPrences
import com.yt.mylibrary.utils.shared.SharedPreUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivitySettingBinding
import java.io.File
import jalvadex.address.UpdateDialog
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.EmptyResultCallback
import jalvadex.api2.ResultCallback
import jalvadex.dialog.LogoutDialog
import jalvadex.dialog.ProgressDialog
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject
import jalvadex.request.Progress
import jalvadex.router.Router
import org.greenrobot.eventbus.EventBus

@Route(path = "/hxyt/setting/Activity")
class SettingActivity : BaseDataBindingActivity<ActivitySettingBinding>() {

    companion object {

        /**
         * Starts this screen with request code 1, so the caller's onActivityResult receives result
         * code 2 after a cache clear or a logout.
         */
        @JvmStatic
        fun startSettingAcyivity(activity: Activity) {
            val intent = Intent(activity, SettingActivity::class.java).apply {
                putExtra("page", "name")
                putExtra("age", "24")
            }
            activity.startActivityForResult(intent, 1)
        }
    }

    /**
     * Filled from the version response; while it stays empty, confirming the update dialog
     * downloads nothing.
     */
    private var downloadUrl: String = ""
    /**
     * 0 means no code has been received yet; the update dialog's close handler records only
     * non-zero codes.
     */
    private var versionCode: Int = 0
    private var updateDialog: UpdateDialog? = null
    private var autoUpdateEnabled: Boolean = false


    /**
     * When set, finish reports result code 2 so the caller can refresh its cached figures.
     */
    private var cacheCleared: Boolean = false
    /**
     * Shown by the cancellation button; its callbacks are empty, so the dialog itself decides what
     * happens on close.
     */
    private var hintDialog: LogoutDialog? = null


    override fun getLayoutView(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        StatusBarUtil.setTextDark(this, true)
        showBack()
        showTitle("账号设置")

        // When nothing is stored, push defaults to on and recommendation defaults to off; the
        // casts expect Boolean values, which is what the two switch handlers store.
        val pushEnabled = SharedPreUtil.getInstance(this).getSharedPreference("key_push_enabled", true) as Boolean
        binding.userPushBtn.isChecked = pushEnabled
        val recommendEnabled = SharedPreUtil.getInstance(this).getSharedPreference("key_recommend_enabled", false) as Boolean
        binding.userDPushBtn.isChecked = recommendEnabled

        hintDialog = LogoutDialog(this, object : LogoutDialog.LogoutCallback {
            override fun onCancel() {
            }

            override fun onExit() {
            }
        })

        // An empty token counts as logged out and hides the account-only cards.
        if (UserInfoCache.getToken(this) != "") {
            binding.cvNormal.visibility = View.VISIBLE
            binding.userSuggest.visibility = View.VISIBLE
            binding.cvLogout.visibility = View.VISIBLE
        } else {
            binding.cvNormal.visibility = View.GONE
            binding.userSuggest.visibility = View.GONE
            binding.cvLogout.visibility = View.GONE
        }

        binding.cvDev.gone()

        val titleLayout = titleBarLayout
        // The non-null assertion requires the base activity to have created the title bar by the
        // time initView runs.
        setStatusBarColor(titleLayout!!)
    }

    /**
     * Also reruns from onActivityResult, so the version label and cache size refresh after a child
     * screen reports result code 2.
     */
    override fun initData() {
        binding.userUpdateVersion.text = "V1.3.1"
        binding.userCacheTotal.text = DataCleanManager.getTotalCacheSize(this)
    }

    /**
     * The safe calls cover binding fields that are nullable, which data binding generates for
     * views present in only some layout variants.
     */
    override fun addListener() {
        binding.setEnv.setOnClickListener { onDebugClick(it) }
        binding.userUpdatePackageView?.setOnClickListener { onAppShareClick(it) }
        binding.pubVlog.setOnClickListener { onVideoRecordClick(it) }
        binding.cancellation.setOnClickListener { onShowHintClick(it) }
        binding.userShare.setOnClickListener { onNoOpClick(it) }
        binding.userAddress?.setOnClickListener { onAddressClick(it) }
        binding.bindPhoneView.setOnClickListener { onChangePhoneClick(it) }
        binding.userSuggest.setOnClickListener { onFeedbackClick(it) }
        binding.userAgree.setOnClickListener { onPrivacyClick(it) }
        binding.settingAbout.setOnClickListener { onAboutClick(it) }
        binding.userCacheView.setOnClickListener { onClearCacheClick(it) }
        binding.userUpdateView.setOnClickListener { onCheckUpdateClick(it) }
        binding.submitLogout?.setOnClickListener { onLogoutClick(it) }

        binding.userSubscribe.setOnClickListener { onSubscribeClick(it) }

        // Each toggle is written to preferences immediately, under the same keys that initView
        // reads on the next open.
        binding.userPushBtn.setOnCheckedChangeListener { view, isChecked ->
            onPushChecked(view, isChecked)
        }
        binding.userDPushBtn.setOnCheckedChangeListener { view, isChecked ->
            onRecommendChecked(view, isChecked)
        }
    }



    /**
     * setResult must come before super.finish, or the caller would not receive the result.
     */
    override fun finish() {
        if (cacheCleared) {
            setResult(2)
        }
        super.finish()
    }

    /**
     * The dialog is built once and reused on later checks. The request reports local version 23,
     * and the dialog appears only when the server's versionCode is higher: 24 shows it, while 23
     * or lower only shows the up-to-date toast.
     */
    private fun checkVersion() {
        if (updateDialog == null) {
            updateDialog = UpdateDialog(this, object : UpdateDialog.UpdateListener {
                override fun onClose() {
                    if (versionCode != 0) {
                        // Closed versions accumulate as a comma-separated list: closing with code
                        // 24 on an empty value stores "24", and a later close with 25 stores
                        // "24,25".
                        val updateVersions = MySharedPrences.getString(this@SettingActivity, "key_update_version", "")!!
                        if (updateVersions != "") {
                            // 逗号分割
                            MySharedPrences.putString(this@SettingActivity, "key_update_version", updateVersions + "," + versionCode)
                        } else {
                            MySharedPrences.putString(this@SettingActivity, "key_update_version", versionCode.toString())
                        }
                    }

                    // Dismissal comes after the version is recorded, so closing the dialog always
                    // leaves a record of the code.
                    updateDialog!!.dismiss()
                }

                override fun onConfirm() {
                    if (downloadUrl != "") {
                        downloadApk(downloadUrl)
                    }
                }
            })
        }

        val request = EmptyRequest()
        request.put("type", "1101")
        request.put("version", 23)
        ApiClient.getInstance(this).get(ApiEndpoints.versionPath, request, object : ResultCallback {
            override fun onFail(error: String) {
                TCToastUtils.showToast(this@SettingActivity, error)
            }

            override fun onSuccess(dataObj: JsonObject) {
                // Absent keys leave the previous field values in place; versionCode is read as an
                // integer only after its string form is found.
                if (dataObj.getString("downloadUrl") != null) {
                    downloadUrl = dataObj.getString("downloadUrl")
                }

                if (dataObj.getString("versionCode") != null) {
                    versionCode = dataObj.getInteger("versionCode")
                }

                var name = ""
                if (dataObj.getString("version") != null) {
                    name = dataObj.getString("version")
                }
                val versionInfo = dataObj.getString("versionInfo")
                LogUtil.d("_versionCode", "$versionCode, 23")
                // 判断版本
                if (versionCode > 23) {
                    updateDialog!!.show()
                    // Force update is switched off, so the user can close the dialog through
                    // onClose.
                    updateDialog!!.setForceUpdate(false)
                    updateDialog!!.setUpdateInfo(versionInfo, name)
                } else {
                    TCToastUtils.showToast(this@SettingActivity, "已是最新版本！")
                }
            }

            override fun onFinish() {
            }
        })
    }

    private fun onFeedbackClick(view: View) {
        // Navigation proceeds only when isFastClick returns true, which limits repeated taps.
        if (BtnClickUtil.isFastClick(this, view)) {
            Router.getInstance().build("/hxyt/suggest/Activity").navigation()
        }
    }

    private fun onPrivacyClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            // Opens the shared web view screen; showTop is passed only for the privacy page.
            Router.getInstance().build("/hxyt/webview/activity")
                    .withString("url", AppConstants.links.policy.getPrivacyUrl())
                    .withString("title", "隐私政策")
                    .withBoolean("showTop", true).navigation()
        }
    }

    private fun onAboutClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            Router.getInstance().build("/hxyt/webview/activity")
                    .withString("url", "https://www.company.example")
                    .withString("title", "关于我们")
                    .navigation()
        }
    }

    private fun onNoOpClick(view: View) {

    }

    /**
     * On success, local user info is removed, result code 2 is set, a LogOutEvent is posted for
     * EventBus subscribers, and the screen closes. On failure, only a toast is shown and the user
     * stays logged in.
     */
    private fun logout() {
        ApiClient.getInstance(this).getWithoutParams(ApiEndpoints.loginOutPath, object : ResultCallback {
            override fun onFail(error: String) {
                TCToastUtils.showToast(this@SettingActivity, error)
            }

            override fun onSuccess(`object`: JsonObject) {
                UserInfoCache.removeUserInfo(this@SettingActivity)
                setResult(2)
                EventBus.getDefault().post(LogOutEvent())
                finish()
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * The package is saved as app.apk under the app's internal files directory, and a progress
     * dialog starting at 0 tracks the download.
     */
    private fun downloadApk(url: String) {

        val path = this.filesDir.path
        val file = File(path, "app.apk")
        if (!file.exists()) {
            // The parent is the files directory itself; mkdirs makes sure it exists before the
            // download writes there.
            file.parentFile?.mkdirs()
        }

        val progressDialog = ProgressDialog(this)
        progressDialog.show()
        progressDialog.setProgress(0)


        ApiClient.getInstance(this).downloadFile(url, path, "app.apk", object : EmptyResultCallback() {
            override fun onSuccess(dataObj: JsonObject) {
                LogUtil.getInstance().d("==onSuccess apk:$file")
                progressDialog.dismiss()
                if (file != null) {
                    // Only a package that passes the signature check is installed; any other
                    // package is deleted and reported as a failed download.
                    if (isSignedLikeThisApp(file)) {
                        installApk(file)
                    } else {
                        file.delete()
                        TCToastUtils.showToast(this@SettingActivity, "下载失败")
                    }
                }
            }

            override fun onProgress(progress: Progress) {
                super.onProgress(progress)
                // Current size over total size is formatted with pattern "#.##", scaled by 100 and
                // truncated, so 512 of 2048 bytes gives 25.
                val precent = (MoneyUtil.floatTomoney((progress.currentSize.toFloat()) / (progress.totalSize), "#.##") * 100).toInt()
                progressDialog.setProgress(precent)

            }

            override fun onFail(error: String) {
                progressDialog.dismiss()
                TCToastUtils.showToast(this@SettingActivity, error)
                LogUtil.getInstance().d("==down error:$error")
            }

            override fun onFinish() {
            }
        })

    }

    /**
     * Returns true only when the archive can be parsed, has this app's package name, and has a
     * non-empty signature set equal to the installed app's set. Any exception gives false.
     * GET_SIGNATURES is deprecated, which is why the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(file: File): Boolean {
        return try {
            val pm = packageManager
            val archive = pm.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES) ?: return false
            if (archive.packageName != packageName) return false
            val own = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures
            val ownSigs = own.signatures
            archiveSigs != null && ownSigs != null && archiveSigs.isNotEmpty() && archiveSigs.toSet() == ownSigs.toSet()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The FileProvider authority must match a provider declared for the app, otherwise
     * getUriForFile throws. The read grant lets the package installer open the content URI. Any
     * exception is printed and the install silently does not start.
     */
    fun installApk(file: File) {
        try {
            val intent = Intent()
            //执行动作
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW

            //获取文件file的URI
            val photoURI = FileProvider.getUriForFile(this, "com.yt.jalvadex.provider", file)
            //给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(photoURI, "application/vnd.android.package-archive")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onAppShareClick(view: View) {
        BaseJumpUtil.openUrl(this, "https://www.pgyer.com/YOUR_APP_SHORTCUT")
    }

    private fun onClearCacheClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            // Confirming sets cacheCleared before clearing, so finish reports the change even if
            // the user leaves right away; the label is set to "0M" directly instead of being
            // measured again.
            val hintDialog = HintDialog(this, object : AbsCustomDialog.Callback {
                override fun clearn() {}
                override fun confrim() {
                    cacheCleared = true
                    DataCleanManager.clearAllCache(this@SettingActivity)
                    binding.userCacheTotal.text = "0M"
                }
            }, "确认是否清除缓存")
            hintDialog.show()
            // The title is cleared after show, leaving only the message text.
            hintDialog.setTitle("")
        }
    }

    private fun onCheckUpdateClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            TCToastUtils.showToast(this, "已是最新版本！")
        }
    }

    private fun onLogoutClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            logout()
        }
    }

    /**
     * Recording requires login; otherwise the user is sent to the login screen.
     */
    private fun onVideoRecordClick(view: View) {
        if (UserInfoCache.isLogin(this)) {
            Router.getInstance().build("/hxyt/video/record").navigation()
        } else {
            BaseJumpUtil.startLogin(this)
        }
    }

    private fun onRecommendChecked(view: SwitchButton, isChecked: Boolean) {
        LogUtil.getInstance().d("==isChecked:$isChecked")
        SharedPreUtil.getInstance(this).put("key_recommend_enabled", isChecked)
    }

    private fun onSubscribeClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            Router.getInstance().build("/hxyt/subscribeList/Activity").navigation()
        }
    }

    private fun onChangePhoneClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            // Opened for a result with request code 1, so a result code 2 from the phone-change
            // screen refreshes this screen through onActivityResult.
            Router.getInstance().build("/hxyt/changePhone/Activity").navigation(this, 1)
        }
    }

    private fun onShowHintClick(view: View?) {
        hintDialog?.show()
    }

    private fun onAddressClick(view: View) {
        if (BtnClickUtil.isFastClick(this, view)) {
            Router.getInstance().build("/hxyt/meAddress/Activity").navigation()
        }
    }

    private fun onPushChecked(view: SwitchButton, isChecked: Boolean) {
        LogUtil.getInstance().d("==isChecked:$isChecked")
        SharedPreUtil.getInstance(this).put("key_push_enabled", isChecked)
    }

    private fun onDebugClick(view: View) {
        Router.getInstance().build("/hxyt/debug/activity").navigation()
    }

    /**
     * Only the result code is checked, so any child screen returning 2 triggers a refresh,
     * whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a page-view event on every resume, including returns from child screens.
        AppStatisticsUtil.trackPageEvent(this, ActionType.VIEW.value, "账户设置页", "")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
