/*
 * Shows one ranked product item. initView runs from either constructor; it inflates
 * product_h_view4 with no parent, caches the thumbnail, rank badge, select button, title and price
 * views, and adds the tree as the only child. bind uses position to pick the rank badge, then
 * writes the bean's image, title, selection state and original price through safe calls.
 */
package com.yt.mylibrary.product.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.widget.image.CustomImageView

class ProductHView4 : LinearLayout {
    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var price: TextView? = null
    var index_iv: CustomImageView? = null
    var btn_iv: CustomImageView? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(ResourceIds.WideIds.product_h_view4, null)
        discover_thumb = inflate.findViewById(ResourceIds.ViewIds.discover_thumb)
        index_iv = inflate.findViewById(ResourceIds.ViewIds.index_iv)
        btn_iv = inflate.findViewById(ResourceIds.ViewIds.btn_iv)
        discover_title = inflate.findViewById(ResourceIds.ViewIds.discover_title)
        price = inflate.findViewById(ResourceIds.ViewIds.price)

        addView(inflate)
    }


    fun bind(mallGoodsBean: MallGoodsBean, position: Int) {
        // Rank badge for the first five positions
        when (position) {
            0 -> {
                index_iv?.setImage(ResourceIds.DrawableIds2.index_1)
            }

            1 -> {
                index_iv?.setImage(ResourceIds.DrawableIds2.index_2)
            }

            2 -> {
                index_iv?.setImage(ResourceIds.DrawableIds2.index_3)
            }

            3 -> {
                index_iv?.setImage(ResourceIds.DrawableIds2.index_4)
            }

            4 -> {
                index_iv?.setImage(ResourceIds.DrawableIds2.index_5)
            }
        }
        discover_thumb?.setImage(mallGoodsBean.productImg)

        discover_title?.text = mallGoodsBean.productName
        // The button's selected state follows isSelect on every bind.
        btn_iv?.isSelected = mallGoodsBean.isSelect
        // This price is not gated by appAudit: it always shows originalPrice with a ¥ prefix.
        price?.text = "¥${MoneyUtil.moneyPrice(mallGoodsBean.originalPrice)}"
    }

}
