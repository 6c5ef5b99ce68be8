/*
 * Holds one balance record as nullable strings: time, money and trade type.
 */
package com.yt.jalvadex.bean.me

class BalanceBean {
    var createTime: String? = null
    var money: String? = null
    var tradeType: String? = null
}
