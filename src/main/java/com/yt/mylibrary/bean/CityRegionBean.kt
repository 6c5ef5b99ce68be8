package com.yt.mylibrary.bean

/** A province of the address tree (ApiUrls.addressJsonUrl): its cities and their districts. */
class CityRegionBean {
    var name: String? = null
    var city: MutableList<CityBean> = ArrayList()

    class CityBean {
        var name: String? = null
        var area: MutableList<String> = ArrayList()
    }
}
