package com.yt.jalvadex.ui.activity.product

import com.yt.mylibrary.bean.event.RefreshWeb
import com.yt.mylibrary.utils.toast.TCToastUtils
import jalvadex.api2.ResultCallback
import org.greenrobot.eventbus.EventBus as EventDispatcher
import jalvadex.json.JsonData

class PayDetailDialogActivity {
    class PayResultCallback(
        val isRecharge: Boolean,
        val activity: PayDetailDialogActivity
    ) : ResultCallback {
        override fun onSuccess(params: JsonData) {
            // Recharge ends the screen, and a selected selectView reloads member info. Only the
            // remaining case posts RefreshWeb and pays the returned order.
            if (isRecharge) {
                activity.finish()
                return
            }
            if (activity.binding.selectView.isSelected) {
                activity.loadMemberInfo()
                return
            }
            EventDispatcher.getDefault().post(RefreshWeb())
            // Without "data", RefreshWeb has already been posted but orderId stays unchanged and
            // no payment starts.
            val orderId = params.getString("data") ?: return
            activity.orderId = orderId
            activity.payByOrderId(orderId)
        }
        override fun onFinish() {

        }
        override fun onFail(error: String) {
            TCToastUtils.showToast(activity, error)
        }
    }


}
