/*
 * Copies the string extras orderInfoId, childOrderNo and orderNo from the activity's launching
 * intent into its fields when inject receives the activity. Bundle.getString also returns the
 * default when a key holds another type, so a number sent as orderNo leaves the field unchanged.
 */
package com.yt.jalvadex.ui.activity.after

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

open class `LogisticsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        // Any target other than LogisticsDetailActivity fails this cast with ClassCastException.
        val substitute = target as LogisticsDetailActivity
        val extras = substitute.intent.extras
        // Missing extras or a missing key keep the field's current value.
        substitute.orderInfoId = extras?.getString("orderInfoId", substitute.orderInfoId) ?: substitute.orderInfoId
        substitute.childOrderNo = extras?.getString("childOrderNo", substitute.childOrderNo) ?: substitute.childOrderNo
        substitute.orderNo = extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
    }
}
