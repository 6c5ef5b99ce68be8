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
         * orderNo must be non-null here or !! throws. Any reported progress then finishes the
         * page.
         */
        override fun confrim() {
            OrderHelper.OrderActions.queryOrderDetail(
                activity,
                activity.orderNo!!,
                FinishActivityCallback(activity)
            )
        }
    }
