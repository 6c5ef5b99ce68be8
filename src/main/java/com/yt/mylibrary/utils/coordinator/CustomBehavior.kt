/*
 * Keeps AppBarLayout.Behavior's touch interception. For a cancel event at (0, 0) with no meta
 * state, it also stops the inherited scroller's fling through reflection.
 */
package com.yt.mylibrary.utils.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar behaviour the layouts declare: AppBarLayout's own, and a touch that cancels at
 * (0, 0) stops a running fling (as in CustomAppbarLayout).
 */
class CustomBehavior : AppBarLayout.Behavior {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        val flag = super.onInterceptTouchEvent(parent, child, ev)
        if (ev.action == MotionEvent.ACTION_CANCEL && ev.x == 0f && ev.y == 0f && ev.metaState == 0) {
            // The field named scroller is looked up on the class three levels above the runtime
            // class; when it is not there, field stays null and nothing is aborted.
            val field = try {
                javaClass.superclass?.superclass?.superclass?.getDeclaredField("scroller")
            } catch (e: NoSuchFieldException) {
                null
            }
            field?.isAccessible = true
            val scroller = field?.get(this) as? OverScroller
            if (scroller != null && !scroller.isFinished) {
                scroller.abortAnimation()
            }
        }
        // The superclass's interception result is returned unchanged; stopping the fling does not
        // alter it.
        return flag
    }
}
