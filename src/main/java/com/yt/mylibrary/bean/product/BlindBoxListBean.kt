/*
 * Groups a blind box's id, title, cover and price with its products. The product list starts
 * empty, and ProductListDTO is Serializable so the list can be serialized with the row.
 */
package com.yt.mylibrary.bean.product

/** A blind box column in the goods lists (row type 3): its cover and the products it holds. */
class BlindBoxListBean : BaseMallGoodsBean() {
    var id: String? = null
    var title: String? = null
    var image: String? = null
    var price: String? = null
    var productList: MutableList<ProductListDTO> = ArrayList()

    class ProductListDTO : java.io.Serializable {
        var id: String? = null
        var productId: String? = null
        var productCode: String? = null
        var productImage: String = ""
        var productName: String = ""
        var price: String = ""
        /** 0 no badge, 1 to 3 the badge drawn on the product. */
        var hot: Int = 0
    }
}
