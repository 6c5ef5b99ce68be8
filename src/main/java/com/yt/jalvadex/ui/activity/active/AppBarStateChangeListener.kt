/*
 * Turns an AppBarLayout's offset callbacks into three coarse states and calls onStateChanged only
 * when the state differs from the last one reported. Offset 0 counts as expanded, an offset as
 * deep as the full scroll range counts as collapsed, and anything else is in between.
 */
package com.yt.jalvadex.ui.activity.active

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Tells an app bar's state (expanded, in between, collapsed) once each time it changes. */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, INTERNEDIATE, COLLAPSED }

    /**
     * Starting at INTERNEDIATE means the first callback is reported only if the bar is already at
     * an end.
     */
    private var current = State.INTERNEDIATE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // A null bar gives a range of 0, so it can only read as EXPANDED at offset 0 and otherwise
        // as INTERNEDIATE.
        val range = appBarLayout?.totalScrollRange ?: 0
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // With a range of 300, an offset of -300 reads as COLLAPSED and -150 as INTERNEDIATE;
            // range > 0 keeps a bar with no scroll range from counting as collapsed.
            range > 0 && abs(verticalOffset) >= range -> State.COLLAPSED
            else -> State.INTERNEDIATE
        }
        // Repeated offsets in the same state are dropped, so subclasses see each transition once.
        if (state != current) {
            current = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)
}
