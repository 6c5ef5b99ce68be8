/*
 * Fills a MaterialFlowActivity's afterId from the "afterId" extra of its launch intent; inject
 * casts its argument, so any other target type throws.
 */
package com.yt.jalvadex.ui.activity.after

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

open class `MaterialFlowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MaterialFlowActivity
        val extras = substitute.intent.extras
        // With no extras or no such key, afterId keeps its current value, which starts empty.
        substitute.afterId = extras?.getString("afterId", substitute.afterId) ?: substitute.afterId
    }
}
