/*
 * Fragment base that derives one shown/hidden state from three signals: resume state, the pager's
 * user-visible hint, and hide/show. It reports only changes of that state. Every hook re-evaluates
 * the same condition through dispatch, so the order in which the signals arrive does not matter.
 */
package com.yt.mylibrary.base.frg

import androidx.fragment.app.Fragment
import jalvadex.listener.FragmentVisibilityListener

/**
 * Fragment base that tells its visibilityListener when it is shown to or hidden from the user:
 * resumed while its page is the selected one (user-visible hint) and not hidden.
 */
open class LifecycleFragment : Fragment() {
    var visibilityListener: FragmentVisibilityListener? = null
    private var shown = false

    private fun dispatch() {
        @Suppress("DEPRECATION")
        val now = isResumed && userVisibleHint && !isHidden
        // Only a change is reported, so resuming an already shown page, or two calls in a row,
        // sends nothing.
        if (now != shown) {
            shown = now
            visibilityListener?.onVisibilityChanged(this, now)
        }
    }

    override fun onResume() {
        super.onResume()
        dispatch()
    }

    override fun onPause() {
        super.onPause()
        // After super.onPause the fragment no longer counts as resumed, so a shown fragment
        // reports hidden here.
        dispatch()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dispatch()
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dispatch()
    }
}
