/*
 * Dialog callback for confirming receipt. Cancel dismisses the activity's confirmDialog, and
 * confirm sends childOrderId as text to OrderHelper.confirmReceipt, ignoring the reported
 * progress.
 */
package com.yt.jalvadex.ui.activity.order

import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import jalvadex.listener2.OrderHelper

/**
 * 确认收货对话框回调类
 */
class CancelDialogCallback(private val activity: OrderDetailActivity) : AbsCustomDialog.Callback {
    override fun clearn() {
        activity.confirmDialog?.dismiss()
    }

    override fun confrim() {
        // 调用订单帮助类的确认收货方法
        OrderHelper.confirmReceipt(
            activity,
            activity.childOrderId.toString(),
            NoOpResultCallback()
        )
    }
}
