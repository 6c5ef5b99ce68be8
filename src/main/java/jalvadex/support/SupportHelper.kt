/*
 * Opens the customer-support web page, showing a privacy dialog first until the user has agreed
 * once, and records the current user's name and id in shared mutable fields before each opening.
 * Consent is kept as an int flag in shared preferences: showSupport reads it and
 * AgreeCallback.onAgree writes it. privacyDialog keeps the dialog so the callback can dismiss it.
 * buildFormItems assembles a JsonArray of key/value items, each built by createFormItem.
 */
package jalvadex.support

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.shared.MySharedPrences
import jalvadex.dialog.PrivacyDialog
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.router.Router

object SupportHelper {
    /**
     * Placeholder values that stay until showSupport or onAgree overwrites both fields, either
     * from the cached login or with the not-logged-in placeholder and id "0".
     */
    var userName: String = "游客1"
    var userId: String = "123"

    var privacyDialog: PrivacyDialog? = null

    private fun buildFormItems(
        toName: String?,
        toMobile: String?,
        toWechat: String?,
        liveLink: String?,
        sysName: String?,
        roomId: String?
    ): JsonArray {
        // 创建一个 JsonArray 对象，用于存储多个 JsonObject 对象
        val baseFormItems = JsonArray()

        // The first three items pass index -1 and no label, so they carry only key and value.
        // liveLink fills "avatar", toWechat fills "channel" and roomId fills "orderIdList".
        baseFormItems.add(
            createFormItem(
                "real_name",
                toName,
                false,
                -1,
                null,
                null
            )
        )
        baseFormItems.add(
            createFormItem(
                "mobile_phone",
                toMobile,
                false,
                -1,
                null,
                null
            )
        )
        baseFormItems.add(
            createFormItem(
                "avatar",
                liveLink,
                false,
                -1,
                null,
                null
            )
        )

        baseFormItems.add(createFormItem("from", sysName, false, 0, "来源", null))
        baseFormItems.add(createFormItem("os", "Android", false, 1, "平台", null))
        baseFormItems.add(createFormItem("channel", toWechat, false, 2, "渠道", null))
        baseFormItems.add(createFormItem("app_name", "星河优选", false, 4, "名称", null))
        baseFormItems.add(createFormItem("app_package_name", "com.yt.jalvadex", false, 5, "app包名", null))

        // Appended last with index 3, so array order and index differ: this item follows the one
        // with index 5.
        if (!roomId.isNullOrEmpty()) {
            baseFormItems.add(createFormItem("orderIdList", roomId, false, 3, "订单编号", null))
            LogUtil.d("==order:$roomId")
        }

        return baseFormItems
    }

    /**
     * Optional fields are added only when set: hidden only when true, index only when 0 or more,
     * label and href only when non-empty. For example ("os", "Android", false, 1, "平台", null)
     * yields key, value, index 1 and label, with no hidden or href.
     */
    private fun createFormItem(
        key: String?,
        value: Any?,
        hidden: Boolean,
        index: Int,
        label: String?,
        href: String?
    ): JsonObject {
        val item = JsonObject()
        item.put("key", key)
        item.put("value", value)
        if (hidden) {
            item.put("hidden", true)
        }
        if (index >= 0) {
            item.put("index", index)
        }
        if (!TextUtils.isEmpty(label)) {
            item.put("label", label)
        }
        if (!TextUtils.isEmpty(href)) {
            item.put("href", href)
        }
        return item
    }


    /**
     * A stored flag of 0, which is also the default when the key is absent, shows the privacy
     * dialog instead of opening the page. Only AgreeCallback.onAgree writes 1, so after onRefuse
     * the dialog shows again on the next call.
     */
    fun showSupport(
        context: Context,
        appKFUrl: String,
    ) {
        // 首次使用先弹出隐私协议弹窗
        if (MySharedPrences.getInt(context, "hx_is_new_user_pri", 0) == 0) {
            // Kept in the object so AgreeCallback, which holds no reference to the dialog, can
            // dismiss it.
            privacyDialog = PrivacyDialog(context,
                AgreeCallback(context, appKFUrl))
            privacyDialog!!.show()
        } else {
            if (UserInfoCache.getToken(context) != "") {
                userName = UserInfoCache.getUserName(context)
                userId = UserInfoCache.getUserId(context).toString()
            } else {
                userName = "未登录游客"
                userId = "0"
            }
            openWebView(context, appKFUrl)
        }
    }

    /**
     * context is cast to Activity, so passing any other Context throws ClassCastException. The
     * page opens with request code 1. An appKFUrl that is no web address ("" or bare query
     * parameters) opens the fixed support address instead.
     */
    fun openWebView(context: Context, appKFUrl: String, type: String = "12") {
        // Only the "http" prefix is checked, so both "http" and "https" addresses pass unchanged.
        // Anything else, such as an address without a scheme, falls back.
        Router.getInstance()
            .build("/hxyt/webview/activity")
            .withString("url", if (appKFUrl.startsWith("http")) appKFUrl else "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
            .withString("title", " ")
            .withBoolean("showTop", true)
            .navigation(context as Activity,1)

    }

    class AgreeCallback(
        private val context: Context,
        private val appKFUrl: String,
    ) : PrivacyDialog.PrivacyCallback {

        /**
         * The flag is written before the page opens, so any later showSupport call skips the
         * dialog. The dialog is dismissed only after navigation starts.
         */
        override fun onAgree() {
            MySharedPrences.putInt(context, "hx_is_new_user_pri", 1)

            if (UserInfoCache.getToken(context) != "") {
                userName = UserInfoCache.getUserName(context)
                userId = UserInfoCache.getUserId(context).toString()
            } else {
                userName = "未登录游客"
                userId = "0"
            }
            openWebView(context, appKFUrl)
            privacyDialog?.dismiss()
        }

        override fun onRefuse() {
            privacyDialog?.dismiss()
        }
    }

}
