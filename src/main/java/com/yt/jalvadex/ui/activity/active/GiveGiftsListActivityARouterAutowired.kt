/*
 * Copies the columnId, title, index and childId extras from the activity's launch intent into its
 * fields of the same names, keeping each field's current value when the extra is absent.
 */
package com.yt.jalvadex.ui.activity.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiveGiftsListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (target as GiveGiftsListActivity).run{
            this.columnId = target.intent.extras?.getString("columnId", this.columnId) ?: this.columnId
            this.title = target.intent.extras?.getString("title", this.title) ?: this.title
            // index is read with getIntExtra, which returns the field's current value when the
            // extra is missing.
            this.index = target.intent.getIntExtra("index", this.index)
            this.childId = target.intent.extras?.getString("childId", this.childId) ?: this.childId
        }

    }
}
