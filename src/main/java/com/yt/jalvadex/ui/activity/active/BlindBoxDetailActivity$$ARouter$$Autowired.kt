/*
 * Fills BlindBoxDetailActivity's columnId and productPrice from the activity's intent extras. Both
 * are read as strings, and each falls back to the field's current value.
 */
package com.yt.jalvadex.ui.activity.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

/**
 * The router calls inject on the target activity; the serialization service it fetches is kept in
 * a field.
 */
class `BlindBoxDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )

        // Throws ClassCastException if target is not a BlindBoxDetailActivity.
        val t = target as BlindBoxDetailActivity
        // Passing the current value as the default keeps it when extras are missing or lack the
        // key.
        t.columnId =
            if (null == t.intent.extras) t.columnId else t.intent.extras!!.getString(
                "columnId",
                t.columnId
            )
        // productPrice follows the same rule as columnId and is read as a string, not a number.
        t.productPrice =
            if (null == t.intent.extras) t.productPrice else t.intent.extras!!.getString(
                "productPrice",
                t.productPrice
            )
    }
}
