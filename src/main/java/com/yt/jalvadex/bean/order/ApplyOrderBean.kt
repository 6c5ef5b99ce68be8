/*
 * Holds one order line item whose fields all default to zero or an empty string, never null;
 * Serializable lets it go where Java serialization is required.
 */
package com.yt.jalvadex.bean.order

import java.io.Serializable

class ApplyOrderBean : Serializable {
    var amount = 0f
    var createTime: Long = 0
    var isGet: Int = 0
    var productId = ""
    var productName = ""
    var productSpecId = 0
    var productImage = ""
    var productSkuSpec = ""
    var childOrderNo = ""
    var productSum = 0
    var realTotalMoney = 0f
    var childrenOrderId = ""
    var orderInfoStatus = ""
    var activityType = ""
}
