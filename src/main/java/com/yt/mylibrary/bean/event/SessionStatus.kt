/*
 * Wraps one mutable sessionStart flag that has no default, so callers must always supply it.
 */
package com.yt.mylibrary.bean.event

data class SessionStatus( //用户是否有登录
    var sessionStart: Boolean
)
