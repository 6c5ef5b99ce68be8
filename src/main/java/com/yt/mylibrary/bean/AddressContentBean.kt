/*
 * Holds a nullable, mutable name and address pair.
 */
package com.yt.mylibrary.bean

data class AddressContentBean(
    var name: String?,
    var addr: String?,
)
