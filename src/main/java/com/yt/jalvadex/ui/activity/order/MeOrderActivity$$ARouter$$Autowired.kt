package com.yt.jalvadex.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import jalvadex.router.Router

/**
 * ARouter自动注入类
 */
class `MeOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute = target as MeOrderActivity

        // Without an "index" extra the field keeps its current value. initView later overwrites it
        // from select_index when that extra is given.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // With no extras bundle at all, currentItem stays at its default "0".
        substitute.currentItem = if (substitute.intent.extras == null)
            substitute.currentItem
        else
            substitute.intent.extras!!.getString("currentItem", substitute.currentItem)
    }
}
