/*
 * Copies index, columnId, childColumnId and title from ExchangeListActivity's intent extras into
 * its fields. When there are no extras at all, every field keeps its value.
 */
package com.yt.jalvadex.ui.activity.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

/**
 * Declared open, so a subclass may override inject.
 */
open class `ExchangeListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ExchangeListActivity
        // Extras may be null; each read below then falls through to the field's own value.
        val extras = substitute.intent.extras
        // Missing extras or a missing key keep the field's current value.
        substitute.index = extras?.getInt("index", substitute.index) ?: substitute.index
        substitute.columnId = extras?.getString("columnId", substitute.columnId) ?: substitute.columnId
        substitute.childColumnId = extras?.getString("childColumnId", substitute.childColumnId) ?: substitute.childColumnId
        substitute.title = extras?.getString("title", substitute.title) ?: substitute.title
    }
}
