/*
 * Banner entry holding an image id or URL; getXBannerUrl always returns an empty string.
 */
package com.yt.jalvadex.bean

import com.stx.xhb.xbanner.entity.SimpleBannerInfo as BannerInfo

class CommondImgBean : BannerInfo() {

    var img: Int=-1
    var imageUrl: String=""
    override fun getXBannerUrl(): Any {
        return ""
    }
}
