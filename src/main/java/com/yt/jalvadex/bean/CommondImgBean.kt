package com.yt.jalvadex.bean

import jalvadex.o00OooO.o000O as BannerInfo

class CommondImgBean : BannerInfo() {

    var img: Int=-1
    var imageUrl: String=""
    /**
     * The banner URL ignores img and imageUrl and is the same for every instance.
     */
    override fun getXBannerUrl(): Any {
        return ""
    }
}
