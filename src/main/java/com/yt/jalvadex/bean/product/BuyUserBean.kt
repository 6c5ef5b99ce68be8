/*
 * Carries one buyer entry for a banner; its buyer and product fields are nullable and stay null
 * until assigned.
 */
package com.yt.jalvadex.bean.product

import com.stx.xhb.xbanner.entity.SimpleBannerInfo as BannerEntity

class BuyUserBean:BannerEntity() {

    var createTime: Long? = null
    var content: String? = null
    var headImg: String? = null
    var productId: String? = null
    var nickname: String? = null
    var productImg: String? = null
    /**
     * Returns an empty string as the banner URL, so this bean supplies no banner URL.
     */
    override fun getXBannerUrl(): Any {
        return ""
    }
}
