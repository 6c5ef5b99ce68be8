/*
 * Holds one blind-box product as nullable properties that default to null, and implements the
 * XBanner library's BaseBannerInfo so these products can be supplied as banner items.
 */
package com.yt.jalvadex.bean.blind_box

import com.stx.xhb.xbanner.entity.BaseBannerInfo

class BlindBoxProductBean : BaseBannerInfo {
    var activityType: String? = null
    var attributeJson: String? = null
    var brand: String? = null
    /**
     * curPrice is a Double, while price, originalPrice and priceStr are Strings.
     */
    var curPrice: Double? = null
    var descr: String? = null
    var goodRatio: Int? = null
    var id: Int? = null
    var moduleType: Int? = null
    var originalPrice: String? = null
    var price: String? = null
    var priceStr: String? = null
    var productImg: String? = null
    var productName: String? = null
    var sort: Int? = null
    var specMap: String? = null
    var stock: Int? = null
    var stockProgress: Int? = null
    var stockProgressStr: String? = null
    var virtualStock: String? = null
    var volume: Int? = null

    /**
     * Both banner accessors return an empty string, so this bean supplies no banner title or URL
     * of its own.
     */
    override fun getXBannerTitle(): String = ""

    override fun getXBannerUrl(): Any = ""
}
