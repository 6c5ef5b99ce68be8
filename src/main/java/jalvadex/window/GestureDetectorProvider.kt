package jalvadex.window

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Makes the gesture detectors of the click tracking: a single tap on the watched view (a window's
 * decor view, or each view of a dialog) is handed to ViewTouchManager, which reports the clickable
 * view under it. The detector only watches; it consumes nothing.
 */
object GestureDetectorProvider {

    @JvmStatic
    fun buildGestureDetector(view: View?): GestureDetector =
        GestureDetector(view?.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                ViewTouchManager.getInstance().handleTouchEvent(view, e)
                return false
            }
        })

    @JvmStatic
    fun create(view: View): GestureDetector = buildGestureDetector(view)
}
