/*
 * Copies the string extra addressId from the launching intent into MeAddressActivity's addressId
 * when inject receives the activity.
 */
package com.yt.jalvadex.ui.activity.member

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

open class `MeAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeAddressActivity
        val extras = substitute.intent.extras
        // Missing extras or a missing key keep the field's current value.
        substitute.addressId = extras?.getString("addressId", substitute.addressId) ?: substitute.addressId
    }
}
