/*
 * Shared helpers that reach main's tabs the way the app does. openMain navigates the main route
 * with tab index 0 and builds the queued intent into a running MainActivity. tabPage then waits
 * until all five tab pages exist before tapping one, so the navigation bar item and its pager page
 * are both in place.
 */
package com.yt.jalvadex

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import jalvadex.router.Router
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ServerRule

/** Test helper: opens main through its route, as the welcome screen does behind its install check. */
fun openMain(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    Router.getInstance().build("/hxyt/main/activity").withInt("index", 0).navigation(app)
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

/** Test helper: once main has made its five pages, taps the tab as a user does and gives its page. */
fun MainActivity.tabPage(index: Int): Fragment {
    // Five LifecycleFragment instances are the pages main adds; a tap before then could land on a
    // page that does not exist yet.
    ServerRule.waitFor { supportFragmentManager.fragments.filterIsInstance<LifecycleFragment>().size == 5 }
    ServerRule.tap((binding.navigation.getChildAt(0) as ViewGroup).getChildAt(index))
    // The page is looked up at the same index the tap selected.
    return (binding.mainViewPager.adapter as LTPagerAdapter).getItem(index)
}
