package com.yt.jalvadex.ui.activity.order

import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import jalvadex.listener2.OrderHelper

class DeleteOrderDialogCallback(private val activity: OrderDetailActivity) : AbsCustomDialog.Callback {
        /**
         * Cancel only dismisses mHintDialog and sends no request.
         */
        override fun clearn() {
            activity.mHintDialog?.dismiss()
        }

        /**
         * Deletes the order line (delete-order endpoint, as OrderAdapter's 删除订单). Any reported
         * progress then finishes the page.
         */
        override fun confrim() {
            OrderHelper.deleteOrder(
                activity,
                activity.childOrderId.toString(),
                FinishActivityCallback(activity)
            )
        }
    }
