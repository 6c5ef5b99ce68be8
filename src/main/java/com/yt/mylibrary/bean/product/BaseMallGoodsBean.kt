package com.yt.mylibrary.bean.product

import java.io.Serializable

/** Base of every row of the goods lists; viewType picks the row's card (see MallLikeGoodsAdapter). */
open class BaseMallGoodsBean : Serializable {
    var viewType: Int = 0
}
