/*
 * Handles the server reply when an address is made default. On success it returns the address to
 * the caller as an "addressBean" extra with result 3 and closes the activity; on failure it shows
 * the error as a toast.
 */
package com.yt.jalvadex.ui.activity.product

import android.content.Intent
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.bean.me.AddressBean
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject

class SelectAddressCallback(
    private val bean: AddressBean,
    private val activity: MeAddressDialogActivity
) :
    ResultCallback {
    override fun onSuccess(response: JsonObject) {
        val intent = Intent()
        intent.putExtra("addressBean", bean)
        activity.setResult(3, intent)
        activity.finish()
    }

    override fun onFail(error: String) {
        TCToastUtils.showToast(activity, error)
    }

    override fun onFinish() {

    }

}
