/*
 * Tracks how long each fragment stays visible. It combines FragmentManager lifecycle callbacks
 * with visibility events from LifecycleFragment instances, which get this object as their listener
 * on attach. Attach seeds entries for the fragment in three weakly keyed maps. A resume of a
 * shown, user-visible fragment starts a timer, and a later pause or hide event adds the elapsed
 * time to its total. Detach reads the total and drops the fragment's entries. The visibility
 * handler unwraps map values with !!, so it needs attach to have run first.
 */
package com.yt.mylibrary.base.frg

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yt.mylibrary.utils.LogUtil
import java.util.WeakHashMap
import jalvadex.listener.FragmentVisibilityListener

class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks(), FragmentVisibilityListener {
    private val visibleStartTimes: MutableMap<Fragment, Long> = WeakHashMap()
    private val visibleDurations: MutableMap<Fragment, Long> = WeakHashMap()
    private val resumedFlags: MutableMap<Fragment, Boolean> = WeakHashMap()
    /**
     * Shared by all fragments: until some resume starts timing, pauses stop no timer.
     */
    private var firstResume = true
    override fun onVisibilityChanged(f: Fragment, visible: Boolean) {
        if (visible) {
            visibleStartTimes[f] = System.currentTimeMillis()
            if (!resumedFlags[f]!!) {
                resumedFlags[f] = true
            }
        } else {
            // Example: a timer started at 1000 ms and stopped at 4000 ms, with a previous total of
            // 2000, gives 5000.
            visibleDurations[f] =
                visibleDurations[f]!! + System.currentTimeMillis() - visibleStartTimes[f]!!
        }

        LogUtil.getInstance().i("##Visible is $visible $f")
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentAttached(fm, f, f.requireActivity())
        visibleStartTimes[f] = 0L
        visibleDurations[f] = 0L
        resumedFlags[f] = false
        if (f is LifecycleFragment) {
            f.visibilityListener = this
        }

        LogUtil.getInstance().i("####onFragmentAttached is ${f.userVisibleHint} ${f.isHidden} ${f.isResumed} ")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        super.onFragmentDetached(fm, f)
        val durationResult: Long = visibleDurations[f]!!

        visibleStartTimes.remove(f)
        visibleDurations.remove(f)
        resumedFlags.remove(f)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        if (!f.isHidden && f.userVisibleHint && !firstResume) {
            // 结束前一个计时
            onVisibilityChanged(f, false)
        }
        resumedFlags[f] = false
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        if (!f.isHidden && f.userVisibleHint) {
            // 开启新的计时
            onVisibilityChanged(f, true)
            firstResume = false
        }

        LogUtil.getInstance()
            .i("####onFragmentResumed is ${f.userVisibleHint} ${f.isHidden} ${f.isResumed} $f ")
    }

}
