/*
 * Receives the result of AddressAdapter's default-address request; success, failure and finish are
 * all ignored.
 */
package com.yt.jalvadex.adapter.me

import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject

class AddressUpdateCallback internal constructor() : ResultCallback {
    override fun onSuccess(jsonObject: JsonObject?) {
    }

    override fun onFail(message: String?) {
    }

    override fun onFinish() {}
}
