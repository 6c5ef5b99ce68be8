package com.yt.mylibrary.bean

import android.net.Uri
import android.os.Parcelable
import jalvadex.o0O00Ooo.o0OoOo0

// Parcelable 的实现由该注解生成
@o0OoOo0
data class ImageBean(
    val filePath: String,
    var uri: Uri
) : Parcelable
