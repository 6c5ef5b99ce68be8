/*
 * Confirmation callback for the delete dialog: cancelling does nothing, and confirming passes the
 * address to the activity's deleteAddress.
 */
package com.yt.jalvadex.ui.activity.product

import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.jalvadex.bean.me.AddressBean

class DeleteConfirmCallback(
    private val activity: MeAddressDialogActivity,
    private val bean: AddressBean?,
) :
    AbsCustomDialog.Callback {
    override fun clearn() {

    }

    override fun confrim() {
        activity.deleteAddress(bean!!)
    }

}
