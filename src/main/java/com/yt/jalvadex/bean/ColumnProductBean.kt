/*
 * Holds a column's ids, titles, sort key and products; the strings default to empty and
 * productList to null.
 */
package com.yt.jalvadex.bean

import com.yt.mylibrary.bean.product.MallGoodsBean

class ColumnProductBean {

    var columnId: String? = ""
    var childColumnId: String? = ""
    var title: String? = ""
    var childColumnTitle: String? = ""
    var sort: String? = ""
    var productList: MutableList<MallGoodsBean>? =null
}
