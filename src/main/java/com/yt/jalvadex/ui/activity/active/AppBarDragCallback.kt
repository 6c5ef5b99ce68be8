/*
 * Makes the app bar draggable at all times by always answering true to the drag check.
 */
package com.yt.jalvadex.ui.activity.active

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
