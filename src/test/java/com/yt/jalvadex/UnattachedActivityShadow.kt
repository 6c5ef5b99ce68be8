/*
 * Replaces Activity.getWindow for tests that list this shadow in @Config: an Activity whose base
 * context was never attached gets null, and any other falls through to ShadowActivity.
 */
package com.yt.jalvadex

import android.app.Activity
import android.view.Window
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity

/**
 * Test helper: an Activity made with `new` and never started (MainTabSwitcher's tab markers) has
 * no window on a phone; Robolectric would make one for it and fail. This keeps the phone's answer.
 */
@Implements(Activity::class)
class UnattachedActivityShadow : ShadowActivity() {
    @RealObject
    private lateinit var activity: Activity

    @Implementation
    override fun getWindow(): Window? = if (activity.baseContext == null) null else super.getWindow()
}
