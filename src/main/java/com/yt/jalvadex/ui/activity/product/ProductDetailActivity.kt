/*
 * Shows one product's detail screen, reached through the route path below. The injected fields are
 * handed to goodsDetailView when initData runs. While the activity lives, a broadcast receiver
 * listens for WxActions.loginAction. A successful login reloads the user, caches the user, and
 * runs initData again, so the detail view is rebuilt. Results from activities started here are
 * re-posted on EventBus as GoodsDetailResult. The receiver is registered in initView and
 * unregistered in onDestroy.
 */
package com.yt.jalvadex.ui.activity.product

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.event.GoodsDetailResult
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.AndroidWorkaroundUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityGoodsDetailBinding

import kotlin.jvm.JvmField

import jalvadex.analytics.AppInfo
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.common2.WxActions
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import org.greenrobot.eventbus.EventBus

@Route(path = "/hxyt/productDetail/activity")
class ProductDetailActivity : BaseDataBindingActivity<ActivityGoodsDetailBinding>() {

    /* ===================== intent 参数 ===================== */

    @Autowired(name = "plateId")
    @JvmField
    var plateId = 0

    @Autowired(name = "subjectId")
    @JvmField
    var subjectId = 0

    @Autowired(name = "id")
    @JvmField
    var id = ""

    @Autowired(name = "shelvesId")
    @JvmField
    var shelvesId = ""

    @Autowired(name = "type")
    @JvmField
    var type = ""

    @Autowired(name = "thumb")
    @JvmField
    var thumb = ""

    @Autowired(name = "fromVideoId")
    @JvmField
    var fromVideoId = ""

    @Autowired(name = "isInvite")
    @JvmField
    var isInvite = ""

    @Autowired(name = "uniqueId")
    @JvmField
    var uniqueId = ""

    @Autowired(name = "hotCount")
    @JvmField
    var hotCount = ""

    /**
     * The last four fields are nullable. fromPage and columnId go to showGoodsDetail as they are,
     * and fromSubjectId goes to AppInfo.setAppId.
     */
    @Autowired(name = "fromLiveId")
    @JvmField
    var fromLiveId: String? = ""

    @Autowired(name = "fromSubjectId")
    @JvmField
    var fromSubjectId: String? = ""

    @Autowired(name = "fromPage")
    @JvmField
    var fromPage: String? = ""

    /**
     * 专栏ID
     */
    @Autowired(name = "columnId")
    @JvmField
    var columnId: String? = ""

    /**
     * 微信code回调receiver
     */
    var wxCodeReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // Only WxActions.loginAction is handled. A missing "status" extra reads as -2, so only an explicit 0
        // reloads the user and the detail view.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val status = intent.getIntExtra("status", -2)
            LogUtil.d("==WX_LOGIN_CODE WX_PLAY status:$status")
            if (WxActions.loginAction == action) {
                if (status == 0) {
                    loadUserInfo()
                    // initData is not called here. The detail view is refreshed only when the user
                    // request started by loadUserInfo reaches onSuccess.
                    binding.goodsDetailView.onBackPressed()
                }
            }
        }
    }

    /**
     * 获取并保存用户信息
     */
    private fun loadUserInfo() {
        val request = EmptyRequest()
        // On success the JSON object is re-serialised to text and parsed into UserInfo. The user
        // is saved, and then initData redraws the detail view with the new login state.
        ApiClient.getInstance(this).get(ApiEndpoints.loginUserInfoPath, request, object : ResultCallback {
            override fun onSuccess(userOb: JsonObject) {
                val userInfo: UserInfo = JsonUtil.parseObject(
                    userOb.toJsonString(),
                    UserInfo::class.java
                )
                UserInfoCache.saveUserInfo(this@ProductDetailActivity, userInfo)
                initData()
            }

            // The failure and finish callbacks do nothing, so a failed request keeps the previous
            // cached user and the current view.
            override fun onFail(error: String) {}

            override fun onFinish() {}
        })
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_goods_detail
    }

    override fun initView() {
        AndroidWorkaroundUtil.assistActivity(binding.goodsDetailView)

        //wxCodeReceiver 注册微信回调
        val intentFilter = IntentFilter()
        intentFilter.addAction(WxActions.loginAction)
        // From API 33 the flagged overload is used. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps away from this receiver. Older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxCodeReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(wxCodeReceiver, intentFilter)
        }

        // 使状态栏透明
        StatusBarUtil.setTransparentForWindow(this)
    }

    /**
     * Runs at startup and again after each successful user reload. Each run calls showGoodsDetail
     * and setAppId once more.
     */
    override fun initData() {
        LogUtil.d("ProductDetailActivity fromPage:$fromPage, columnId:$columnId")
        binding.goodsDetailView.showGoodsDetail(
            id,
            type,
            thumb,
            false,
            fromPage,
            columnId,
            object : GoodsDetailView.BackPressListener {
                // When the detail view reports a back press through this listener, the whole
                // activity closes.
                override fun onBackPressed() {
                    finish()
                }
            }
        )

        // The app id is updated on every initData call, even when fromSubjectId is null or empty.
        AppInfo.setAppId(fromSubjectId)
    }

    override fun addListener() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is re-broadcast so that EventBus subscribers can react, even though they did
        // not receive onActivityResult themselves.
        EventBus.getDefault().post(
            GoodsDetailResult(
                requestCode,
                resultCode,
                data
            )
        )
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        wxCodeReceiver?.let {
            unregisterReceiver(it)
        }
    }
}
