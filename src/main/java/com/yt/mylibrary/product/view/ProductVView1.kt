/*
 * Binds one mall goods item into a vertical card built for a two-column grid, sizing the thumbnail
 * as a square from the screen width. initView computes that size once and inflates the layout at a
 * fixed height from a dimension resource. bindData then sets image, title, prices, category tag
 * and stock. Several fields are only written when their data is present, so on a reused view they
 * keep what the last bind put there.
 */
package com.yt.mylibrary.product.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.resize
import com.yt.mylibrary.widget.image.CustomImageView

class ProductVView1 : LinearLayout {

    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var thWidth:Int=0
    var price: TextView? = null
    var price_2: TextView? = null
    var oPrice: TextView? = null
    var stockCountTV: TextView? = null
    var tagTV: TextView? = null
    var fPrice: LinearLayout? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView(){
        // Half the screen width after 28dp is taken off, plus 2dp: if getScreenWidth gives 1080
        // and dp2px gives 84 and 6, thWidth is (1080 - 84) / 2 + 6 = 504.
        thWidth = (ScreenUtil.getScreenWidth(context)-ScreenUtil.dp2px(context, 28f))/2+ScreenUtil.dp2px(context, 2f)
        val view = LayoutInflater.from(context).inflate(ResourceIds.WideIds.view_product_v1, null)
        discover_thumb = view.findViewById(ResourceIds.ViewIds.discover_thumb)
        discover_title = view.findViewById(ResourceIds.ViewIds.discover_title)
        price = view.findViewById(ResourceIds.ViewIds.price)
        price_2 = view.findViewById(ResourceIds.ViewIds.price_2)
        oPrice = view.findViewById(ResourceIds.ViewIds.o_price)
        fPrice = view.findViewById(ResourceIds.ViewIds.f_price_layout)
        stockCountTV = view.findViewById(ResourceIds.ViewIds.stock_count_tv)
        tagTV = view.findViewById(ResourceIds.ViewIds.tag_tv)


        // These RelativeLayout params are converted by LinearLayout when added, keeping the full
        // width and the fixed height from product_v_view1_height.
        val layoutParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(ResourceIds.DimenIds.product_v_view1_height)
        )
        addView(view,layoutParam)
    }


    fun bindData(mallGoodsBean: MallGoodsBean, position: Int) {


        // An empty or null image URL leaves the thumbnail's size and image untouched; otherwise it
        // is set to a thWidth square before loading.
        if (!TextUtils.isEmpty(mallGoodsBean.productImg)) {
            var params = RelativeLayout.LayoutParams(thWidth,thWidth)
            discover_thumb?.layoutParams = params
            discover_thumb?.setImage(mallGoodsBean.productImg?.resize(""))
        }


        if (!TextUtils.isEmpty(mallGoodsBean.productName)) {
            discover_title?.maxLines = 2
            discover_title?.text = mallGoodsBean.productName
            discover_title?.visibility = View.VISIBLE
        } else {
            discover_title?.visibility = View.GONE
        }
        // Only the audit branch writes price and hides price_2; with any other flag value both
        // keep their layout or earlier state.
        if (BaseApplication.appAudit == "true") {
            price?.text = MoneyUtil.moneyPrice(mallGoodsBean.price).toString()
            price_2?.gone()
        }

        // An empty categoryTag leaves tagTV with its previous text.
        if (mallGoodsBean.categoryTag.isNotEmpty()){
            tagTV!!.text = mallGoodsBean.categoryTag
        }

        // price must be non-null here, as the !! throws NullPointerException when it is missing.
        oPrice?.text = "日常:¥" + MoneyUtil.moneyPrice(mallGoodsBean.price!!)
        val virtualStock = mallGoodsBean.virtualStock ?: 0
        stockCountTV?.text = "${virtualStock}件"

    }

}
