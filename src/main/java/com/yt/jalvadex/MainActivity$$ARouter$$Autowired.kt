/*
 * Fills MainActivity's routed fields from its launch intent. The int extras index and from, and
 * the string extra tabName, each keep the field's current value when the extra is absent.
 */
package com.yt.jalvadex

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

/**
 * Injects the @Autowired fields of [MainActivity] from its launch intent.
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            Router.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        substitute.index =
            substitute.intent.getIntExtra("index", substitute.index)
        // Extras are checked for null first, so a launch without extras keeps the default tabName.
        substitute.tabName =
            if (null == substitute.intent.extras) substitute.tabName else substitute.intent.extras!!.getString(
                "tabName",
                substitute.tabName
            )
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
    }
}
