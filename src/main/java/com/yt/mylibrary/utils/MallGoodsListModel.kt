/*
 * Sets the list layout type of a MallGoodsBean from its activityType, and logs the type when one
 * is present.
 */
package com.yt.mylibrary.utils

import android.text.TextUtils
import com.yt.mylibrary.bean.product.MallGoodsBean

object MallGoodsListModel {
    var TAG = "MallGoodsListModel"
    //判断模版
    fun setViewType(measurementBean: MallGoodsBean) {
        if (!TextUtils.isEmpty(measurementBean.activityType)) {
            LogUtil.d(
                TAG,
                "waterfallTemplateType=" + measurementBean.activityType
            )
            // Only H5_GET_SCORE selects view type 2; any other type, and a null or empty one, gets
            // 0.
            if (measurementBean.activityType == "H5_GET_SCORE") {
                measurementBean.viewType = 2
            } else {
                measurementBean.viewType = 0
            }
        } else {
            measurementBean.viewType = 0
        }
    }
}
