/*
 * Runs a two-step account-deletion confirmation that neither the back press nor an outside touch
 * can close. initView fills the message with warningText and initListener wires the two buttons,
 * so initView must come first. In step 1 the secondary button moves to step 2, swapping the title,
 * the message and both labels, while the primary button dismisses and reports onCancel. In step 2
 * the primary button posts the deletion request and the secondary one dismisses and reports
 * onExit. The step only moves from 1 to 2, never back.
 */
package jalvadex.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject

class LogoutDialog : AbsCustomDialog {

    private var primaryButton: TextView? = null
    private var secondaryButton: TextView? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    /**
     * Set only by the two-argument constructor and dereferenced with !! in three places, so a
     * dialog built without it throws on any path that reports to it.
     */
    private var logoutCallback: LogoutCallback? = null

    private val warningText = "为保证你的账号安全，在提交的注销申请生效前，请注意以下事项：\n" +
            "1、注销账号会清空所有订单数据；\n" +
            "2、如果有在途订单，注销后无法为您提供物流及售后服务；\n" +
            "3、注销账号后会清空个人数据、发布的测评内容、点赞、关注等数据；\n" +
            "4、如果礼金不为0，申请注销即为放弃所有礼金，礼金会由被系统自动清0；\n" +
            "5、如果钱包中有未提现金额，申请注销即为放弃所有余额；\n" +
            "确定同意注意事项并申请注销账号吗？"


    private val reminderText = "亲爱的星河优选用户\n" +
            "如您提交注销，且平台通过审核后，所有个人数据会被系统清空，清空后数据无法恢复您确定要注销账号吗？"

    // 1：首次提示，2：再次提醒
    private var step: Int = 1


    constructor(context: Context?): super(context)

    constructor(context: Context?, logoutCallback: LogoutCallback?) : super(context) {
        this.logoutCallback = logoutCallback
    }


    private fun onPrimaryClick(dialog: LogoutDialog, view: View) {
        if (dialog.step == 1) {
            dialog.dismiss()
            dialog.logoutCallback!!.onCancel()
        } else {
            requestLogout()
        }
    }

    /**
     * mContext must be an Activity or the cast throws. On failure only a log line is written and
     * the dialog stays open in step 2, so the primary button can send the request again.
     */
    private fun requestLogout() {
        ApiClient.getInstance(mContext as Activity).postWithoutParams(ApiEndpoints.destroyAccountPath,
            object : ResultCallback {
                override fun onFail(errMsg: String) {
                    LogUtil.getInstance().d("==error")
                }

                override fun onSuccess(response: JsonObject) {
                    logoutCallback!!.onCancel()
                    UserInfoCache.removeUserInfo(mContext)
                    dismiss()
                    // Ends the app's own process, so the cached user info is removed and the
                    // dialog dismissed first; nothing after this line runs.
                    android.os.Process.killProcess(android.os.Process.myPid())
                }

                override fun onFinish() {
                }

            })
    }

    private fun onSecondaryClick(dialog: LogoutDialog, view: View) {
        if (dialog.step == 1) {
            // From here the same buttons change meaning: primary now requests deletion and
            // secondary now exits.
            dialog.step = 2
            dialog.titleView!!.text = "账号注销再次提醒"
            dialog.messageView!!.text = dialog.reminderText
            dialog.secondaryButton!!.text = "退出"
            dialog.primaryButton!!.text = "注销"

        } else {
            dialog.dismiss()
            dialog.logoutCallback!!.onExit()
        }
    }

    override fun getCancelable(): Boolean {
       return false
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutResID(): Int {
        return ResourceIds.WideIds.dialogLogout
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initData() {}

    override fun initListener() {
        primaryButton!!.setOnClickListener { view: View ->
            onPrimaryClick(
                this,
                view
            )
        }
        secondaryButton!!.setOnClickListener { view: View ->
            onSecondaryClick(
                this,
                view
            )
        }
    }

    override fun initView() {
        primaryButton = findViewById(ResourceIds.ViewIds.tvLogoutPrimary)
        secondaryButton = findViewById(ResourceIds.ViewIds.tvLogoutSecondary)
        titleView = findViewById(ResourceIds.ViewIds.tvLogoutTitle)
        messageView = findViewById(ResourceIds.ViewIds.tvLogoutMessage)

        // Step 1 text; onSecondaryClick replaces it with reminderText.
        messageView?.text = warningText
    }

    interface LogoutCallback {
        fun onCancel()

        fun onExit()
    }
}
