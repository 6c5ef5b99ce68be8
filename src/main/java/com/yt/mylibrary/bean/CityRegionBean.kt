/*
 * The lists start empty rather than null, so a province's cities and a city's districts can be
 * iterated without a check.
 */
package com.yt.mylibrary.bean

/** A province of the address tree (ApiUrls.addressJsonUrl): its cities and their districts. */
class CityRegionBean {
    var name: String = ""
    var city: MutableList<CityBean> = ArrayList()

    class CityBean {
        var name: String = ""
        var area: MutableList<String> = ArrayList()
    }
}
