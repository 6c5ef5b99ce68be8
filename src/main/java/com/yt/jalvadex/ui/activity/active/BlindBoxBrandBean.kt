/*
 * Mutable holder for a blind box's brand header; every field starts null until set.
 */
package com.yt.jalvadex.ui.activity.active

/** A blind box's brand header: its shop, the round's status (0 running, 1 coming, 2 over) and images. */
class BlindBoxBrandBean {
    var shopName: String? = null
    var shopImage: String? = null
    var productStatus: Int? = null
    var columnImage: String? = null
    var topImage: String? = null
}
