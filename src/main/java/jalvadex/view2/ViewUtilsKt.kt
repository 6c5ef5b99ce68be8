/*
 * Extension helpers for views: editing layout params in place, dp and px conversion through a
 * display density cached after its first read, drawable and color lookup, and delayed callbacks
 * that receive the view.
 */
package jalvadex.view2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * A null view does nothing. Reassigning layoutParams after the block makes the view apply the
 * edit, and a mismatched T fails inside the try, where it is printed and swallowed.
 */
fun <T> View?.updateLayoutParams(onLayoutChange: T.() -> Unit) {
    if (this == null) return
    try {
        onLayoutChange(layoutParams as T)

        layoutParams = layoutParams
    } catch (exception: java.lang.Exception) {
        exception.printStackTrace()
    }
}

// 屏幕密度，首次使用时缓存
private var density: Float = 0f

private fun resolveDensity(context: Context): Float {
    var value = density
    // 0f means not yet read, and the first caller's context fixes the value for all later calls;
    // for example, density 2.0 makes 8.dpToPxInt give 16.
    if (value == 0f) {
        value = context.resources.displayMetrics.density
        density = value
    }
    return value
}

fun Float.dpToPx(context: Context): Float = this * resolveDensity(context)

/**
 * toInt truncates toward zero: 3 dp at density 1.5 gives 4.5, which becomes 4.
 */
fun Int.dpToPxInt(context: Context): Int = (this * resolveDensity(context)).toInt()

fun Float.pxToDp(context: Context): Float = this / resolveDensity(context)

fun Int.pxToDpInt(context: Context): Int = (this / resolveDensity(context)).toInt()

fun Context.getDrawableCompat(id: Int): Drawable? =
        androidx.core.content.ContextCompat.getDrawable(this, id)

fun toColorStateList(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)


/**
 * 类似 [View.postDelayed]，延迟后以该 View 为参数调用 [f]，异常会被忽略
 */
inline fun <T : View?> T.postDelayedWithView(delayMillis: Long, crossinline f: (v: T) -> Unit) {
    // A null receiver schedules nothing, and f gets the same view that posted it.
    this?.postDelayed({
        try {
            f(this)
        } catch (e: Exception) {
        }
    }, delayMillis)
}
