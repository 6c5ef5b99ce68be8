/*
 * Sets mallGoodsBean on the activity from its launching intent when inject receives the activity.
 */
package com.yt.jalvadex.ui.activity.member

import com.alibaba.android.arouter.facade.template.ISyringe
import com.yt.mylibrary.bean.product.MallGoodsBean

/** Fills ConfirmedCollectionActivity's @Autowired field from its extras (the card chosen to claim). */
class `ConfirmedCollectionActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ConfirmedCollectionActivity
        // A missing extra, or one of another class, gives null from as?, so the field keeps its
        // value.
        substitute.mallGoodsBean =
            substitute.intent.getSerializableExtra("mallGoodsBean") as? MallGoodsBean ?: substitute.mallGoodsBean
    }
}
