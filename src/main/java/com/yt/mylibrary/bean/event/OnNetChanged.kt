/*
 * Holds one read-only flag that is set once at construction and cannot change.
 */
package com.yt.mylibrary.bean.event

data class OnNetChanged(val isConnected:Boolean)
