package com.yt.jalvadex.ui.activity.order

import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import jalvadex.listener2.OrderHelper

/**
 * 退款对话框回调类
 */
class RefundDialogCallback(private val activity: OrderDetailActivity) : AbsCustomDialog.Callback {
    override fun clearn() {
        activity.mHintDialog?.dismiss()
    }

    override fun confrim() {
        // Cancels the order by its orderNo (cancel-order endpoint, as OrderAdapter's 取消订单);
        // orderNo must be non-null here or !! throws. The page closes only when FinishOnOkCallback
        // receives 1.
        OrderHelper.cancelOrder(
            activity,
            activity.orderNo!!,
            FinishOnOkCallback(activity)
        )
    }

}
