/*
 * Binds one mall goods item into an inflated horizontal card with image, title, sale and regular
 * price, a fixed call-to-action label and stock count. Construction inflates the layout and caches
 * its child views, then bindData fills them, with the appAudit flag choosing which prices appear;
 * unlike the ranking card, the position argument is not read.
 */
package com.yt.mylibrary.product.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.widget.image.CustomImageView

class ProductHView7 : LinearLayout {

    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var price: TextView? = null
    var old_price: TextView? = null
    var stockCountTV: TextView? = null
    var f_price: TextView? = null
    var fPriceLayout: LinearLayout? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView(){
        // With a null root the inflated layout keeps no params of its own and is added with
        // LinearLayout's defaults.
        val view = LayoutInflater.from(context).inflate(ResourceIds.WideIds.view_product_h7, null)
        discover_thumb = view.findViewById(ResourceIds.ViewIds.discover_thumb)
        discover_title = view.findViewById(ResourceIds.ViewIds.discover_title)
        price = view.findViewById(ResourceIds.ViewIds.price)
        old_price = view.findViewById(ResourceIds.ViewIds.old_price)
        f_price = view.findViewById(ResourceIds.ViewIds.f_price)
        fPriceLayout = view.findViewById(ResourceIds.ViewIds.f_price_layout)
        stockCountTV = view.findViewById(ResourceIds.ViewIds.stock_count_tv)
        addView(view)
    }


    fun bindData(mallGoodsBean: MallGoodsBean, position: Int) {
        discover_thumb?.setImage(mallGoodsBean.productImg)
        discover_title?.text = mallGoodsBean.productName

        // When appAudit equals "true" the real sale and original prices show; otherwise price
        // reads "0" and old_price carries the sale price.
        if (BaseApplication.appAudit == "true") {
            old_price?.text = "日常"+"¥"+ MoneyUtil.moneyPrice(mallGoodsBean.originalPrice)
            price?.text =MoneyUtil.moneyPrice(mallGoodsBean.price).toString()
        } else {
            price?.text = "0"
            old_price?.text = "日常"+"¥"+ MoneyUtil.moneyPrice(mallGoodsBean.price)
        }

        f_price?.text = "立即\n抢购"

        // A null virtualStock falls back to 0, so the label reads "0件".
        val virtualStock = mallGoodsBean.virtualStock ?: 0
        stockCountTV?.text= ("${virtualStock}件")

    }

}
