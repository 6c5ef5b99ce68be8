/*
 * Copies the "orderId" and "id" extras into OrderDetailActivity's orderId and childOrderId. Each
 * field keeps its current value when there are no extras or the key is missing.
 */
package com.yt.jalvadex.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import jalvadex.router.Router

class `OrderDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute: OrderDetailActivity = target as OrderDetailActivity
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
                "orderId",
                substitute.orderId
            )
        // The "id" extra, not a key named "childOrderId", fills childOrderId.
        substitute.childOrderId =
            if (substitute.intent.extras == null) substitute.childOrderId else substitute.intent.extras!!.getString(
                "id",
                substitute.childOrderId
            )

    }
}
