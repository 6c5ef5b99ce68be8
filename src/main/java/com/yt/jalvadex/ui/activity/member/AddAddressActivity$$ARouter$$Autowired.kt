/*
 * Copies the intent's extras onto an AddAddressActivity: the string "id" replaces the activity's
 * id only when present, and the "addressBean" Parcelable always overwrites the current value.
 */
package com.yt.jalvadex.ui.activity.member

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.yt.jalvadex.bean.me.AddressBean
import jalvadex.router.Router as ARouter

class `AddAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as AddAddressActivity
        substitute.id = substitute.intent.extras?.getString("id",substitute.id) ?: substitute.id
        // This is null when the extra is absent, and initData then shows the page in add mode.
        substitute.addressBean =
            substitute.intent.getParcelableExtra<AddressBean>("addressBean")
    }
}
