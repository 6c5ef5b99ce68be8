/*
 * Copies the extras of the Intent that started a ProductDetailActivity into that activity's
 * fields. inject is the only entry point. Most fields are Strings and are read from intent.extras.
 * subjectId and plateId are read with getIntExtra. Each read passes the field's current value as
 * the default, so an absent extra leaves the field's declared initial value unchanged.
 */
package com.yt.jalvadex.ui.activity.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import jalvadex.router.Router

class `ProductDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // A target of any other class fails here with a ClassCastException, before any field is
        // touched.
        val substitute = target as ProductDetailActivity

        // If no extras exist, the safe call yields null and the elvis keeps the old value. If the
        // key is missing, getString returns the given default. Either way id stays "" unless "id"
        // was supplied.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id

        substitute.shelvesId =
            substitute.intent.extras?.getString("shelvesId", substitute.shelvesId) ?: substitute.shelvesId

        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type

        substitute.thumb = substitute.intent.extras?.getString("thumb", substitute.thumb) ?: substitute.thumb

        substitute.fromVideoId =
            substitute.intent.extras?.getString("fromVideoId", substitute.fromVideoId) ?: substitute.fromVideoId

        // getIntExtra returns the given default when the key or the whole extras Bundle is absent,
        // so no null guard is needed for the two Int fields.
        substitute.subjectId = substitute.intent.getIntExtra("subjectId", substitute.subjectId)

        substitute.plateId = substitute.intent.getIntExtra("plateId", substitute.plateId)

        substitute.isInvite = substitute.intent.extras?.getString("isInvite", substitute.isInvite) ?: substitute.isInvite

        substitute.uniqueId =
            substitute.intent.extras?.getString("uniqueId", substitute.uniqueId) ?: substitute.uniqueId

        substitute.hotCount =
            substitute.intent.extras?.getString("hotCount", substitute.hotCount) ?: substitute.hotCount

        substitute.fromLiveId =
            substitute.intent.extras?.getString("fromLiveId", substitute.fromLiveId) ?: substitute.fromLiveId

        substitute.fromSubjectId =
            substitute.intent.extras?.getString("fromSubjectId", substitute.fromSubjectId) ?: substitute.fromSubjectId

        substitute.fromPage =
            substitute.intent.extras?.getString("fromPage", substitute.fromPage) ?: substitute.fromPage

        substitute.columnId =
            substitute.intent.extras?.getString("columnId", substitute.columnId) ?: substitute.columnId

    }
}
