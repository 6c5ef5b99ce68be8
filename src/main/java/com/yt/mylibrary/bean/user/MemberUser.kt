/*
 * Member data class that also carries a follow flag.
 */
package com.yt.mylibrary.bean.user

/**
 * 用户信息
 */
data class MemberUser(
    var headImg: String?,
    var nickname: String?,
    var userId: String?,
    /**
    1: 你关注了他 3: 你们互相关注
     */
    var friendRelation: Int?,
) {
    /**
     * Copied from friendRelation once at construction and not updated later. It is outside equals,
     * hashCode and copy.
     */
    var isAttention: Int? = friendRelation
}
