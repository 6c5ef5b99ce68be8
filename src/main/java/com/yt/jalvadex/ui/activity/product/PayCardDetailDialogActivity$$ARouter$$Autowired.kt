/*
 * Fills a PayCardDetailDialogActivity's routed fields from its launch Intent when inject is called
 * with it; any other target type makes the cast throw. Each string field takes its extra only when
 * the key is present with a non-null value, and otherwise keeps its current value. shouldReturn
 * reads its boolean extra, using the field's current value as the default.
 */
package com.yt.jalvadex.ui.activity.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import jalvadex.router.Router

class `PayCardDetailDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute = target as PayCardDetailDialogActivity
        val extras = substitute.intent.extras
        substitute.productId =
           ( extras?.getString("productId", substitute.productId) ?: substitute.productId )
        substitute.checkSpecValue =
            (extras?.getString("checkSpecValue", substitute.checkSpecValue) ?: substitute.checkSpecValue)
        substitute.columnId = (extras?.getString("columnId", substitute.columnId) ?: substitute.columnId )
        substitute.productPrice =
             (extras?.getString("productPrice", substitute.productPrice) ?: substitute.productPrice)
        substitute.shouldReturn =substitute.intent.getBooleanExtra("shouldReturn", substitute.shouldReturn)
    }
}
