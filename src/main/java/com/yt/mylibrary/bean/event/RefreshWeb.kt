/*
 * Holds an optional function string, which is null when no argument is given.
 */
package com.yt.mylibrary.bean.event

data class RefreshWeb(val function: String? = null)
