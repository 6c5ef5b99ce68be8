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
        // Uses childOrderId as text. The page closes only when FinishOnOkCallback receives 1.
        OrderHelper.OrderActions.confirmDelivery(
            activity,
            activity.childOrderId.toString(),
            FinishOnOkCallback(activity)
        )
    }

}
