/*
 * Fills a product item from a MallGoodsBean. A constructor calls initView, which inflates
 * product_h_view3 with no parent, caches its child views and adds the tree as the only child. bind
 * later pushes the bean's image, title, prices and stock into the cached views through safe calls.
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

class ProductHView3 : LinearLayout {
    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var old_price: TextView? = null
    var price: TextView? = null
    var f_price: CustomImageView? = null
    var product_view3_fan: TextView? = null
    var stockCountTV: TextView? = null
    var volume_tv: TextView? = null
    var fPriceLayout: LinearLayout? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(ResourceIds.WideIds.product_h_view3, null)
        discover_thumb = inflate.findViewById(ResourceIds.ViewIds.discover_thumb)
        discover_title = inflate.findViewById(ResourceIds.ViewIds.discover_title)
        old_price = inflate.findViewById(ResourceIds.ViewIds.old_price)
        price = inflate.findViewById(ResourceIds.ViewIds.price)
        fPriceLayout = inflate.findViewById(ResourceIds.ViewIds.f_price_layout)
        stockCountTV = inflate.findViewById(ResourceIds.ViewIds.stock_count_tv)
        addView(inflate)
    }


    fun bind(mallGoodsBean: MallGoodsBean, position: Int) {

        discover_thumb?.setImage(mallGoodsBean.productImg)

        discover_title?.text = mallGoodsBean.productName

        // When appAudit is "true", the price view shows the formatted price and the old-price line
        // shows the original price. With any other value only the old-price line is written,
        // carrying the current price, and the price view keeps whatever text it already had.
        if(BaseApplication.appAudit == "true"){
            price?.text = MoneyUtil.moneyPrice(mallGoodsBean.price).toString()

            old_price?.text = "日常"+" ¥${MoneyUtil.moneyPrice(mallGoodsBean.originalPrice)}"
        }else{
            old_price?.text = "日常" + " ¥${MoneyUtil.moneyPrice(mallGoodsBean.price)}"
        }

        // The stock reads as virtualStock, or 0 when it is null, followed by 件; for example, 12
        // gives "12件".
        stockCountTV?.text = "${mallGoodsBean.virtualStock ?: 0}件"

    }

}
