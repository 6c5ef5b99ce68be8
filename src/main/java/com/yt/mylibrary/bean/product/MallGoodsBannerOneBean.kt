/*
 * Sets viewType to 1 on construction, so every instance is drawn as the banner row without the
 * caller setting it.
 */
package com.yt.mylibrary.bean.product

/** The banner row of the goods lists (row type 1) with its pages. */
class MallGoodsBannerOneBean : BaseMallGoodsBean() {
    init {
        viewType = 1
    }

    var mallGoodsChildBannerBeans: MutableList<MallGoodsChildBannerBean> = ArrayList()
}
