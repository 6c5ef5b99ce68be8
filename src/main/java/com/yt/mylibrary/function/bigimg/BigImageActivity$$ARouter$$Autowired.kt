/*
 * Fills BigImageActivity's index from the launching intent's "index" extra, keeping the field's
 * current value when that extra is missing, and also fetches a SerializationService from Router
 * into a field.
 */
package com.yt.mylibrary.function.bigimg

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

class `BigImageActivity$$ARouter$$Autowired`:ISyringe {
    private var  serializationService:SerializationService?=null

    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        var substitute:BigImageActivity=`object` as BigImageActivity
        substitute.index= substitute.intent.getIntExtra("index",substitute.index)
    }
}
