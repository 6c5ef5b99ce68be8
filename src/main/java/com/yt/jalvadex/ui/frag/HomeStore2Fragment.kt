/*
 * A fragment screen whose join button runs a fast-click check and which can post a shop
 * application with phone, contact name and city as a JSON body. The request runs in a coroutine
 * tied to the fragment's lifecycle, and a toast reports the outcome based on the reply's "code"
 * field. lazyLoad forwards to refreshData with isOnRefresh set to false.
 */
package com.yt.jalvadex.ui.frag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.databinding.FragHomeStore2Binding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jalvadex.api.ApiEndpoints
import jalvadex.model2.CodeHolder
import jalvadex.api2.ApiClient2
import jalvadex.json.JsonObject

class HomeStore2Fragment : CoreKotFragment<FragHomeStore2Binding>() {

    override fun createBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): FragHomeStore2Binding = FragHomeStore2Binding.inflate(inflater!!, parent, false)

    override fun initView(view: View?) {}

    override fun initData() {
        // The fast-click check result is not acted on
        binding.joinBtn.setOnClickListener {
            BtnClickUtil.isFastClick(hostActivity, it)
        }
    }

    fun refreshData(isOnRefresh: Boolean) {
    }

    private fun submitShop(userName: String, userPhone: String, cityName: String) {
        // lifecycleScope cancels this request once the fragment's lifecycle is destroyed, so no
        // toast appears after that.
        lifecycleScope.launch {
            var params = JsonObject()
            params.put("phone", userPhone)
            params.put("contacts", userName)
            params.put("city", cityName)

            val response = ApiClient2.getInstance(hostActivity).postTypedWithBody(
                ApiEndpoints.YT_COMMON_ADD_SHOP,
                params,
                JsonObject::class.java
            )

            LogUtil.d(
                this@HomeStore2Fragment.javaClass.toString(),
                "submitShopData response:" + response
            )

            // A null response gives null == 200, which is false, so a missing reply falls to the
            // else branch like any non-200 code.
            if (response?.getInteger("code") == 200) {
                TCToastUtils.showToast("恭喜您提交成功，我们的工作人员稍后将会联系您，请留意电话~~")
            } else {
                // For a reply with, say, code 500, the server's "message" is shown; when the
                // response is null the let block is skipped and the elvis shows the generic error
                // text.
                response?.let { TCToastUtils.showToast(it.getString("message")) }
                    ?: TCToastUtils.showToast("提交异常~~")
            }
        }
    }

    private fun launchRefresh() {
        lifecycleScope.launch {
            lazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun lazyLoad() {
        refreshData(isOnRefresh = false)
    }


    //接收广播事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventCode: CodeHolder) {
    }

}
