/*
 * Handles the reply to the dynamic-submission request; on failure it shows the message as a toast
 * on the given activity.
 */
package jalvadex.dynamic

import android.app.Activity
import com.yt.mylibrary.utils.toast.TCToastUtils
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject

class DynamicCallback(private val activity: Activity) : ResultCallback {
    override fun onSuccess(result: JsonObject?) {
        // A null result throws NullPointerException here.
        result!!.getJSONObject("data")
    }

    override fun onFail(message: String?) {
        TCToastUtils.showToast(activity, message)
    }

    override fun onFinish() {

    }

}
