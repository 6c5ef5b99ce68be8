package com.yt.jalvadex.ui.activity.product

import android.app.Activity
import androidx.fragment.app.Fragment
import com.yt.mylibrary.utils.toast.TCToastUtils
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonData
import jalvadex.router.Router

class GoodsDetailFragment(private var detailListener: GoodsDetailView.BackPressListener?) : Fragment() {

    /** Required by the fragment manager when it re-creates the fragment. */
    constructor() : this(null)

    fun setDetailListener(listener: GoodsDetailView.BackPressListener?) {
        detailListener = listener
    }

    fun getHostActivity(): Activity? = activity

    /** Called by GoodsDetailView after a WeChat sign-in has saved the new user. */
    fun refreshUserInfo() {
    }

    private class OrderCallback(private val fragment: GoodsDetailFragment) : ResultCallback {
        override fun onSuccess(params: JsonData) {
            val orderCode = params.getString("data")
            // The order code from the response's "data" field goes to the pay screen as "orderId";
            // request code 1 routes its result back to the host activity.
            Router.getInstance().build("/hxyt/order/pay/Activity")
                .withString("orderId", orderCode).navigation(fragment.getHostActivity(), 1)
        }

        override fun onFinish() {

        }

        override fun onFail(error: String) {
            TCToastUtils.showToast(fragment.getHostActivity(), error)
        }

    }
}
