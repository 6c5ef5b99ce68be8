/*
 * Holds one after-sale record for an order item; every field is non-null with a default, so an
 * absent value reads as zero or an empty string.
 */
package com.yt.jalvadex.bean.order

class OrderAfterBean {
    var afterType = 0
    var amount = 0f
    var bankerStatus = 0
    var createTime: Long = 0
    var id = 0
    var isGet: Int = 0
    var ordersInfoId: Int = 0
    var productId: Int = 0
    var realTotalMoney = 0f
    var refundFare: Int = 0
    var serviceStatus: Int = 0
    var status: Int = 0
    var updateTime: Long = 0
    var spec = ""
    var productName = ""
    var userRemarksImg = ""
    var userRemarks = ""
    var productImg = ""
    var returnOrderNo = ""
    /**
     * number is the only field that defaults to 1 instead of 0.
     */
    var number = 1
    var returnReason = ""
    var serviceNo = ""
}
