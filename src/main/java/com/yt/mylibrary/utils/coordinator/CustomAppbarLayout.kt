/*
 * An AppBarLayout whose behavior is the Material BaseBehavior with one step added to touch
 * interception. The base class handles every event first, and its result is returned unchanged.
 * After that, a cancel event at (0,0) with no meta state stops any fling still running in the
 * scroller inherited by the behavior. That scroller is reached by reflection, as a declared field
 * named scroller two classes above the anonymous behavior.
 */
package com.yt.mylibrary.utils.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CustomAppbarLayout : AppBarLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    /**
     * 允许的最大滚动高度
     */
    private var maxScrollH: Int = 0

    /**
     * A new behavior object is built on each call; it holds no state of its own, so every instance
     * acts the same.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return object : BaseBehavior<AppBarLayout>() {
            override fun onInterceptTouchEvent(
                parent: CoordinatorLayout,
                child: AppBarLayout,
                ev: MotionEvent
            ): Boolean {
                // Calling super first lets the base behavior process every event, including the
                // special cancel, before the fling is stopped.
                val flag: Boolean = super.onInterceptTouchEvent(parent, child, ev)
                if (ev.action == MotionEvent.ACTION_CANCEL && ev.x == 0f && ev.y == 0f && ev.metaState == 0) {
                    // 坐标为 0 的取消事件：通过反射取得父类的 scroller 并停止惯性滚动
                    val headerBehaviorType = javaClass.superclass?.superclass?.getDeclaredField("scroller")
                    var result: Any? = null
                    if (headerBehaviorType != null) {
                        headerBehaviorType.isAccessible = true
                        // Reads the field's value from this behavior instance; result stays null
                        // when the superclass chain is too short to reach a class.
                        result = headerBehaviorType[this]
                    }
                    // Any value that is not an OverScroller is ignored, and abortAnimation is only
                    // called while the scroller has not finished, which ends the fling.
                    val overScroller: OverScroller? = if (result is OverScroller) result else null
                    if (overScroller != null && !overScroller.isFinished) {
                        overScroller.abortAnimation()
                    }
                }
                return flag
            }
        }
    }

    override fun offsetTopAndBottom(offset: Int) {
        super.offsetTopAndBottom(offset)

    }
}
