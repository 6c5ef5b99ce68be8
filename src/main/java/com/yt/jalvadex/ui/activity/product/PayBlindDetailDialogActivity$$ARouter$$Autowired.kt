/*
 * Fills the orderNo field of a PayBlindDetailDialogActivity from its launch intent's "orderNo"
 * extra, and keeps the field's current value when there are no extras or no such key.
 */
package com.yt.jalvadex.ui.activity.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

class `PayBlindDetailDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any other target type.
        val substitute = target as PayBlindDetailDialogActivity
        substitute.orderNo =
            if (substitute.getIntent().getExtras() == null) substitute.orderNo else substitute.getIntent()
                .getExtras()!!.getString("orderNo", substitute.orderNo)
    }
}
