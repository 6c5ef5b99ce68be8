/*
 * Fills SearchListActivity from its launch extras. The extra "key" goes to keyStr, and "flag" goes
 * to flag. When an extra is missing, the field keeps its declared default: "" for keyStr and 1 for
 * flag.
 */
package com.yt.jalvadex.ui.activity.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import jalvadex.router.Router

class `SearchListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchListActivity

        // The extra name "key" differs from the field name keyStr, which matches the
        // @Autowired(name = "key") annotation.
        substitute.keyStr = substitute.intent.extras?.getString("key", substitute.keyStr) ?: substitute.keyStr

        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)

    }

}
