/*
 * Copies the route parameters "id" and "thumb" from the launching intent's extras into a
 * NewProductTrialDetailActivity passed to inject.
 */
package com.yt.jalvadex.ui.activity.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `NewProductTrialDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: NewProductTrialDetailActivity = target as NewProductTrialDetailActivity
    // When the key is absent, getString returns the field's current value, and the elvis keeps
    // that value when the intent has no extras, so a missing extra leaves the field's initial
    // value in place.
    substitute.id = substitute.getIntent().getExtras()?.getString("id", substitute.id) ?: substitute.id
    substitute.thumb = substitute.getIntent().getExtras()?.getString("thumb", substitute.thumb) ?: substitute.thumb
  }
}
