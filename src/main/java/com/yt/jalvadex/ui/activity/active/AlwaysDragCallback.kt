/*
 * Supplies an app bar drag callback whose canDrag returns true for every AppBarLayout, so dragging
 * the app bar is never refused.
 */
package com.yt.jalvadex.ui.activity.active

import com.google.android.material.appbar.AppBarLayout

class AlwaysDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
