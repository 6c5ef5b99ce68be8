/*
 * Holds one reason entry whose fields are nullable but start at 0, empty strings and false.
 */
package com.yt.jalvadex.bean.order

class ReasonBean {
    var id: Int? = 0
    var sort: String? = ""
    var name: String? = ""
    var reason: String? = ""
    var isCheck: Boolean? = false
}
