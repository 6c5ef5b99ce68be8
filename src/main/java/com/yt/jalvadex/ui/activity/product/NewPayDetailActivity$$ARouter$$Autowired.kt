/*
 * Copies the "orderId" string extra from the intent that opened a NewPayDetailActivity into that
 * activity's orderId field, as the router's injection step for it.
 */
package com.yt.jalvadex.ui.activity.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

class `NewPayDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val target = `object` as NewPayDetailActivity
        // A missing key also keeps the current value, because it is passed as getString's default.
        target.orderId = if (target.intent.extras == null) target.orderId else target.intent.extras!!.getString("orderId", target.orderId)
    }
}
