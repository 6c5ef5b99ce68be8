/*
 * Bundles a request code, a result code and an optional Intent into one mutable value.
 */
package com.yt.mylibrary.bean.event

import android.content.Intent

data class GoodsDetailResult(var requestCode:Int,var resultCode:Int,var data: Intent?) {
}
