/*
 * Names a function type taking a context, an ImageView, an image URL and holderImage and
 * errorImage drawables, returning nothing.
 */
package com.yt.mylibrary.utils.imagegetter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

typealias EasyImageInitializer = (
    context: Context,
    imageView: ImageView,
    imageUrl: String,
    holderImage: Drawable,
    errorImage: Drawable
) -> Unit
