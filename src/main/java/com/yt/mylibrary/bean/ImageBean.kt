package com.yt.mylibrary.bean

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Parcelable 的实现由该注解生成
@Parcelize
data class ImageBean(
    val filePath: String,
    var uri: Uri
) : Parcelable
