/*
 * Shows one ranked product item with a numeric rank. initView runs from either constructor; it
 * inflates product_h_view5 with no parent, caches its child views and adds the tree as the only
 * child. bind writes the bean's image, title, selection state, price and stock. It also turns the
 * zero-based position into a one-based rank label, whose selected state and text color mark the
 * top three.
 */
package com.yt.mylibrary.product.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.widget.image.CustomImageView

class ProductHView5 : LinearLayout {

    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var btn_iv: CustomImageView? = null
    var price: TextView? = null
    var index_tv: TextView? = null
    var fPriceLayout: LinearLayout? = null
    var stockCountTV: TextView? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(ResourceIds.WideIds.product_h_view5, null)
        discover_thumb = inflate.findViewById(ResourceIds.ViewIds.discover_thumb)
        btn_iv = inflate.findViewById(ResourceIds.ViewIds.btn_iv)
        discover_title = inflate.findViewById(ResourceIds.ViewIds.discover_title)
        price = inflate.findViewById(ResourceIds.ViewIds.price)
        index_tv = inflate.findViewById(ResourceIds.ViewIds.index_tv)
        fPriceLayout = inflate.findViewById(ResourceIds.ViewIds.f_price_layout)
        stockCountTV = inflate.findViewById(ResourceIds.ViewIds.stock_count_tv)

        addView(inflate)
    }


    fun bind(mallGoodsBean: MallGoodsBean, position: Int) {

        discover_thumb?.setImage(mallGoodsBean.productImg)

        discover_title?.text = mallGoodsBean.productName
        btn_iv?.isSelected = mallGoodsBean.isSelect
        // As in the other variants, appAudit "true" shows the formatted price, and any other
        // value, including null, shows "0".
        if(BaseApplication.appAudit != "true"){
            price?.text = "0"
        }else{
            price?.text = MoneyUtil.moneyPrice(mallGoodsBean.price).toString()
        }


        // The top three positions get a highlighted index
        index_tv!!.isSelected = position < 3
        // The label is one-based, so position 0 shows "1" and position 4 shows "5".
        index_tv?.text = "${position + 1}"
        // Position 2 gets "#472605" text on a selected label, while position 3 gets white
        // "#ffffff" text on an unselected one.
        if (position < 3) {
            index_tv?.setTextColor(Color.parseColor("#472605"))
        } else {
            index_tv?.setTextColor(Color.parseColor("#ffffff"))
        }

        // A null virtualStock is shown as "0件".
        stockCountTV?.text = "${mallGoodsBean.virtualStock ?: 0}件"
    }

}
