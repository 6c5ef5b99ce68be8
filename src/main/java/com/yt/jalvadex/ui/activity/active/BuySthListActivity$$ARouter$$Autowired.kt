/*
 * Copies the "mode" extra from the launching intent into a BuySthListActivity passed to inject. It
 * also looks up a serialization service through the shared router before doing so.
 */
package com.yt.jalvadex.ui.activity.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import jalvadex.router.Router

class `BuySthListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BuySthListActivity
        // If the intent, its extras or the key is missing, the field keeps the value it already
        // had.
        substitute.mode =
            substitute.intent?.extras?.getString("mode", substitute.mode)?:substitute.mode
    }
}
