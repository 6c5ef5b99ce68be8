/*
 * Copies the launching intent's "key" and "flag" extras into SearchKeyActivity's @Autowired
 * fields, and keeps each field's current value when its extra is absent.
 */
package com.yt.jalvadex.ui.activity.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import jalvadex.router.Router

/**
 * Injects the @Autowired fields of [SearchKeyActivity].
 */
class `SearchKeyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    val target: SearchKeyActivity = `object` as SearchKeyActivity
    // extras is null when the intent has no extras, so the elvis keeps the existing value.
    target.keyStr = target.intent.extras?.getString("key", target.keyStr) ?: target.keyStr
    target.flag = target.intent.getIntExtra("flag", target.flag)
  }
}
