/*
 * Fills PayDetailDialogActivity's four routed string fields from the launching intent's extras,
 * each under the same key. For example, a route built with productPrice "19.9" sets
 * target.productPrice to "19.9". A key that is missing or null keeps the field's current value,
 * which is "" from its declaration.
 */
package com.yt.jalvadex.ui.activity.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

// Copies the route extras into the matching fields of PayDetailDialogActivity.
class `PayDetailDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        (target as PayDetailDialogActivity).productId = if (target.intent.extras == null) target.productId else target.intent.extras!!.getString("productId", target.productId)
        target.checkSpecValue = if (target.intent.extras == null) target.checkSpecValue else target.intent.extras!!.getString("checkSpecValue", target.checkSpecValue)
        target.columnId = if (target.intent.extras == null) target.columnId else target.intent.extras!!.getString("columnId", target.columnId)
        target.productPrice = if (target.intent.extras == null) target.productPrice else target.intent.extras!!.getString("productPrice", target.productPrice)
    }
}
