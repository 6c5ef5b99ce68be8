/*
 * Fills one product row from a MallGoodsBean. Either constructor calls initView, which inflates
 * product_h_view2 with no parent, caches its child views in the nullable fields and adds the
 * inflated tree as this view's only child. bind then writes the image, title, prices, a fixed
 * button label and the stock count into those cached views. Each write uses a safe call, so an id
 * missing from the layout skips that write instead of throwing.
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

class ProductHView2 : LinearLayout {
    /**
     * Each view field stays null until initView runs from a constructor, and it stays null
     * afterwards if the layout lacks that id.
     */
    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var fPriceLayout: LinearLayout? = null
    var f_price: TextView? = null
    var old_price: TextView? = null
    var price: TextView? = null
    var stockCountTV: TextView? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(ResourceIds.WideIds.product_h_view2, null)
        discover_thumb = inflate.findViewById(ResourceIds.ViewIds.discover_thumb)
        discover_title = inflate.findViewById(ResourceIds.ViewIds.discover_title)
        f_price = inflate.findViewById(ResourceIds.ViewIds.f_price)
        price = inflate.findViewById(ResourceIds.ViewIds.price)
        old_price = inflate.findViewById(ResourceIds.ViewIds.old_price)
        fPriceLayout = inflate.findViewById(ResourceIds.ViewIds.f_price_layout)
        stockCountTV = inflate.findViewById(ResourceIds.ViewIds.stock_count_tv)

        addView(inflate)
    }


    fun bind(mallGoodsBean: MallGoodsBean, position: Int) {

        discover_thumb?.setImage(mallGoodsBean.productImg)

        discover_title?.text = mallGoodsBean.productName

        // When BaseApplication.appAudit equals "true", the real price is shown and the original
        // price goes in the old-price line. Any other value, null included, shows "0" as the price
        // and moves the current price into the old-price line.
        if(BaseApplication.appAudit == "true"){
            old_price?.text = "日常${"¥"}${
                MoneyUtil.moneyPrice(
                    mallGoodsBean.originalPrice
                )
            }"
            price?.text = MoneyUtil.moneyPrice(mallGoodsBean.price).toString()
        }else{
            price?.text = "0"
            old_price?.text = "日常${"¥"}${
                MoneyUtil.moneyPrice(
                    mallGoodsBean.price
                )
            }"
        }

        f_price?.text = "立即\n抢购"
        // A null virtualStock falls back to 0, so the label reads "0件".
        stockCountTV?.text = "${mallGoodsBean.virtualStock ?: 0}件"
    }


}
