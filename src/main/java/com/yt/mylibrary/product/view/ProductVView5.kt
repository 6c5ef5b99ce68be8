/*
 * Shows a MallGoodsBean as a card with a square image, the product name, a price and a line
 * labelled as the everyday price. Construction inflates the layout, adds it as this LinearLayout's
 * child and stores its views in fields; bindData fills them from one bean. Which numbers the two
 * price views show depends on whether BaseApplication.appAudit equals the string "true" when
 * bindData runs.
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
import com.yt.mylibrary.R
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.resize
import com.yt.mylibrary.widget.image.CustomImageView

/**
 * 商品卡片：图片、商品名、价格和日常价
 **/
class ProductVView5 : LinearLayout {

    var thWidth = 0
    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var price: TextView? = null
    var oPrice: TextView? = null

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews(){
        thWidth =
            (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 28F)) / 2 +
                    ScreenUtil.dp2px(context, 2F)
        val view : View = LayoutInflater.from(context).inflate(R.layout.commont_dailog_activity_custom_view5,null)
        discover_thumb = view.findViewById(R.id.discover_thumb)
        discover_title = view.findViewById(R.id.discover_title)
        price = view.findViewById(R.id.price)
        oPrice = view.findViewById(R.id.o_price)
        addView(view)
    }

    fun bindData(mallGoodsBean: MallGoodsBean, position : Int){
        // The image and its thWidth square size are applied only for a non-empty productImg;
        // otherwise the thumbnail keeps its previous size and image.
        if(!TextUtils.isEmpty(mallGoodsBean.productImg)){
            val params1 = RelativeLayout.LayoutParams(thWidth, thWidth)
            discover_thumb?.layoutParams = params1
            discover_thumb?.setImage(mallGoodsBean.productImg?.resize(""))
        }
        discover_title?.text = mallGoodsBean.productName
        // When appAudit equals "true", price shows the formatted price and the everyday line shows
        // the formatted originalPrice. With any other value, price shows "0" and the everyday line
        // shows the formatted price instead of originalPrice.
        if(BaseApplication.appAudit == "true"){
            price?.text = "${MoneyUtil.moneyPrice(mallGoodsBean.price)}"
            oPrice?.text = "日常¥" + MoneyUtil.moneyPrice(mallGoodsBean.originalPrice)
        }else{
            price?.text = "0"
            oPrice?.text = "日常¥" + MoneyUtil.moneyPrice(mallGoodsBean.price)
       }

    }
}
