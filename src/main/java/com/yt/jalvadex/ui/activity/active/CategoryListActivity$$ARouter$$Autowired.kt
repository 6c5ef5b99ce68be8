/*
 * Copies index, columnId, title and childId from CategoryListActivity's intent extras into its
 * fields, reading index as an int and the rest as strings.
 */
package com.yt.jalvadex.ui.activity.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import jalvadex.router.Router

/** Fills CategoryListActivity's @Autowired fields from its extras; a missing key keeps the field's value. */
class `CategoryListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CategoryListActivity
        // A null intent or null extras returns early, so all four fields keep their values.
        val extras = substitute.intent?.extras ?: return
        // Bundle.getInt returns the default when the key is absent or holds a non-int value, so
        // index keeps its current value in those cases.
        substitute.index = extras.getInt("index", substitute.index)
        substitute.columnId = extras.getString("columnId", substitute.columnId)
        substitute.title = extras.getString("title", substitute.title)
        substitute.childId = extras.getString("childId", substitute.childId)
    }
}
