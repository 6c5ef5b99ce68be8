/*
 * Loads a drawable resource, mutates it, and tints it with an SRC_IN color filter unless the tint
 * is -2. One method loads through ContextCompat and the other builds a VectorDrawableCompat. Both
 * return null for a null context or a resource that does not resolve.
 */
package jalvadex.view2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

object DrawableUtils {
    /**
     * 根据资源Id及着色的颜色值获取着色后的 Drawable
     * @param resId 图片资源Id
     * @param tintColor 着色的颜色值，为 -2 时不着色
     * @return 着色后的Drawable
     */
    fun getTintedDrawable(context: Context?, resId: Int, tintColor: Int): Drawable? {
        if (context == null) return null
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        // mutate gives this drawable its own state, so the color filter does not reach other
        // drawables loaded from the same resource.
        drawable.mutate()
        if (tintColor != -2) {
            // SRC_IN keeps the image's alpha shape and fills it with tintColor.
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }
        return drawable
    }

    /**
     * 根据资源Id及着色的颜色值获取着色后的 VectorDrawable
     * @param resId 图片资源Id
     * @param tintColor 着色的颜色值，为 -2 时不着色
     * @return 着色后的VectorDrawable
     */
    fun getTintedVectorDrawable(context: Context?, resId: Int, tintColor: Int): Drawable? {
        if (context == null) return null
        // The vector is built with no theme, so theme attributes in its XML are not resolved.
        val drawable = VectorDrawableCompat.create(context.resources, resId, null) ?: return null
        drawable.mutate()
        if (tintColor != -2) {
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }
        return drawable
    }
}
