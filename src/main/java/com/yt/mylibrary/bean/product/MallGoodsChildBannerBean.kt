/*
 * getXBannerUrl gives the banner either a drawable id or an image URL, and no title is ever shown.
 */
package com.yt.mylibrary.bean.product

import com.stx.xhb.xbanner.entity.BaseBannerInfo

/** One page of a goods banner: an image (URL, or a drawable when locationImg is not -1) and where it leads. */
class MallGoodsChildBannerBean : BaseBannerInfo {
    var id: String? = null
    var img: String? = null
    var locationImg: Int? = -1
    var androidPath: String = ""
    var priceDesc: String? = null

    /**
     * A null locationImg counts like -1: locationImg 5 shows drawable 5, while null or -1 falls
     * back to img.
     */
    override fun getXBannerUrl(): Any? = if (locationImg != null && locationImg != -1) locationImg else img

    override fun getXBannerTitle(): String? = null
}
