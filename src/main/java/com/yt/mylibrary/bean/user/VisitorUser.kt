/*
 * Carries one visitor's avatar, nickname, id and nullable attention flag.
 */
package com.yt.mylibrary.bean.user

data class VisitorUser(
    var headImg: String?,
    var nickname: String?,
    var visitorId: String?,
    var isAttention: Int?,
)
