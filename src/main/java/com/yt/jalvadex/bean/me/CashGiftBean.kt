/*
 * Holds one cash-gift record as nullable strings: time, remark, score and type.
 */
package com.yt.jalvadex.bean.me

class CashGiftBean {
    var createTime: String? = null
    var remark: String? = null
    var score: String? = null
    var type: String? = null
}
