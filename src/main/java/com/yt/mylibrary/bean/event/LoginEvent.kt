/*
 * Carries a login flag that may stay null, plus a second flag defaulting to false.
 */
package com.yt.mylibrary.bean.event

data class LoginEvent(var login: Boolean? = null, var isFromMainOnCreate: Boolean = false)
