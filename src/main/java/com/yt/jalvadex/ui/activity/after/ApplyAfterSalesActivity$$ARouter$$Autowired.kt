/*
 * Copies the launch intent's extras into the ApplyAfterSalesActivity given to inject: the
 * serializable "applyOrderBean" and the int "afterType".
 */
package com.yt.jalvadex.ui.activity.after

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.yt.jalvadex.bean.order.ApplyOrderBean
import jalvadex.router.Router

class `ApplyAfterSalesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ApplyAfterSalesActivity

        substitute.applyOrderBean =
            substitute.intent.getSerializableExtra("applyOrderBean") as ApplyOrderBean?
        substitute.afterType = substitute.intent.getIntExtra(
            "afterType",
            substitute.afterType
        )
    }
}
