/*
 * Extension helpers for Android views cover three jobs: visibility toggles, clearing text, and
 * image loading. Image loading either hands the value to CustomImageView's own methods or builds a
 * Glide request on the view. Each image helper wraps its work in try/catch, prints any exception
 * and returns the same ImageView so calls can be chained. setImageByGlide resizes the view's
 * layout params to the loaded drawable's aspect ratio, and resize appends a query string to an
 * image URL.
 */
package com.yt.mylibrary.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.yt.mylibrary.R
import com.yt.mylibrary.widget.image.CustomImageView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 隐藏View
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 显示View
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/** 隐藏View (function form, as the list adapters call it) */
fun gone(vararg views: View) = views.forEach { it.gone() }

/** 显示View (function form) */
fun visible(vararg views: View) = views.forEach { it.visible() }

/**
 * 隐藏View
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 加载网络图片
 */
fun ImageView.setImage(url: String?): ImageView {
    try {
        // avif 图片不直接加载,改为显示本地占位图
        if (url!!.endsWith(".avif")) {
            setImage(R.drawable.avif_placeholder)
            return this
        }
        // A CustomImageView receives the url through its own setImage, and any other ImageView
        // gets a plain Glide load.
        if (this is CustomImageView)
            this.setImage(url)
        else
            Glide.with(context)
                .load(url)
                .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * 加载资源图片
 */
fun ImageView.setImage(@DrawableRes url: Int?): ImageView {
    try {
        if (this is CustomImageView)
            // A null resource id throws at !! for CustomImageView and is caught, while the Glide
            // path passes the nullable id to load as it is.
            this.setImage(url!!)
        else
            Glide.with(context).load(url).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * 加载网络图片,圆角
 */
fun ImageView.setCornerImage(url: String?, radio: Float): ImageView {
    try {
        if (this is CustomImageView) {
            // The radius is given in dp and converted with ScreenUtil.dp2px before it is set on
            // the custom view or used for Glide's RoundedCorners transform.
            setRoundingRadius(ScreenUtil.dp2px(context, radio))
            setImage(url)
        } else {
            Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ScreenUtil.dp2px(context, radio))))
                .into(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * 加载网络图片,圆形
 */
fun ImageView.setRoundImage(url: String?): ImageView {
    try {
        if (this is CustomImageView) {
            // The custom view has its placeholder turned off before loading, while the Glide path
            // crops the result to a circle instead.
            disablePlaceholder()
            setImage(url)
        } else
            Glide.with(context)
                .load(url)
                .circleCrop()
                .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * 加载网络图片,圆形
 */
fun ImageView.setCircleImage(url: String?): ImageView {
    try {
        if (this is CustomImageView) {
            // Same branches as setRoundImage; the Glide path here differs only in passing
            // circleCrop through RequestOptions.
            disablePlaceholder()
            setImage(url)
        } else {
            Glide.with(context)
                .load(url)
                .apply(RequestOptions().circleCrop())
                .into(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}


/**
 * 使用glide加载网络图片
 */
fun ImageView.setImageByGlide(
    url: String?,
    maxWidth: Int,
    onSizeChangeListener: CustomImageView.OnSizeChangeListener? = null
): ImageView {
    // Null or empty urls return early, so no Glide request starts.
    if (url.isNullOrEmpty()) {
        return this
    }
    try {
        Glide.with(this)
            .load(url)
            .into(object : ImageViewTarget<Drawable>(this) {
                override fun setResource(resource: Drawable?) {
                    if (resource == null) {
                        return
                    }
                    // The view is sized to maxWidth and a height that keeps the drawable's aspect
                    // ratio. For example, a 400x200 drawable with maxWidth 1080 gives height
                    // 1080*200/400 = 540.
                    val w = resource.intrinsicWidth.toFloat()
                    val h = resource.intrinsicHeight.toFloat()
                    this@setImageByGlide.setImageDrawable(resource)
                    // If the view has no layout params yet, the drawable is still shown, but no
                    // resize happens and the listener is not called.
                    this@setImageByGlide.layoutParams?.apply {
                        width = maxWidth
                        height = (maxWidth * h / w).toInt()
                        this@setImageByGlide.layoutParams = this
                        onSizeChangeListener?.let {
                            // The listener runs in a new main-thread coroutine and reads width and
                            // height from the updated layout params when it runs.
                            MainScope().launch {
                                it.onSizeChanged(width, height)
                            }
                        }
                    }
                }
            })
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * 清空TextView
 */
fun TextView.clear(): TextView {
    text = ""
    return this
}

/**
 * 清空EditText
 */
fun EditText.clear(): EditText {
    setText("")
    return this
}

/**
 *将视频封面调整为尺寸
 */
fun CustomImageView.resizeVideoImage(
    container: FrameLayout,
    url: String,
    width: Int,
    height: Int
) {
    // The tag holds the last url bound to this view, so binding the same url again returns before
    // the scale type or image are touched.
    if (tag == url) return

    tag = url

    scaleType = ImageView.ScaleType.CENTER_CROP

    setImage(url)
}

/**
 * 给图片添加处理功能
 */
fun String?.resize(xOssProcess: String?): String? {
    var url = this;
    var process = xOssProcess;
    // A null or empty process string, a null url, and any url containing .webp or .gif in any
    // letter case are returned unchanged.
    if (process.isNullOrEmpty() ||
        url == null ||
        url.contains(".webp", true) ||
        url.contains(".gif", true)
    ) {
        return this;
    }
    // A leading ? is stripped and the right separator is added. For example, url a.jpg with
    // process ?p=1 gives a.jpg?p=1, while a.jpg?v=2 gives a.jpg?v=2&p=1.
    if (process.startsWith("?")) {
        process = process.substring(1)
    }
    url = if (url.contains("?")) {
        "$url&${process}"
    } else {
        "$url?${process}"
    }
    return url;
}
