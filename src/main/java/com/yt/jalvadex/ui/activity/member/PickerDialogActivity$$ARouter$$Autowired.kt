/*
 * Copies four string extras, addressStr, provinceStr, cityStr and areaStr, from the launching
 * intent into PickerDialogActivity's fields of the same names when inject receives the activity.
 */
package com.yt.jalvadex.ui.activity.member

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

open class `PickerDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PickerDialogActivity
        val extras = substitute.intent.extras
        // Missing extras or a missing key keep the field's current value.
        substitute.addressStr = extras?.getString("addressStr", substitute.addressStr) ?: substitute.addressStr
        // Each key is read on its own: extras that hold only provinceStr change that field and
        // leave the other three as they were.
        substitute.provinceStr = extras?.getString("provinceStr", substitute.provinceStr) ?: substitute.provinceStr
        substitute.cityStr = extras?.getString("cityStr", substitute.cityStr) ?: substitute.cityStr
        substitute.areaStr = extras?.getString("areaStr", substitute.areaStr) ?: substitute.areaStr
    }
}
