/*
 * Shows a MallGoodsBean as a card with a square image, the product name, a struck-through original
 * price and a remaining-stock line. Construction inflates the layout, adds it as this
 * LinearLayout's child and stores its views in fields; bindData then fills them from one bean. The
 * image square uses thWidth, which is half the screen width less 28dp, plus 2dp.
 */
package com.yt.mylibrary.product.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.yt.mylibrary.R
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.resize
import com.yt.mylibrary.widget.image.CustomImageView

/**
 * 商品卡片：图片、商品名、划线原价和剩余库存
 **/
class ProductVView4 : LinearLayout {

    var thWidth = 0
    var discover_thumb: CustomImageView? = null

    var oPrice: TextView? = null

    var discover_title: TextView? = null
    var num_people: TextView? = null
    var price: TextView? = null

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
        val view : View = LayoutInflater.from(context).inflate(R.layout.commont_dailog_activity_custom_view4,null)
        discover_thumb = view.findViewById(R.id.discover_thumb)
        discover_title = view.findViewById(R.id.discover_title)
        price = view.findViewById(R.id.price)
        oPrice = view.findViewById(R.id.o_price)
        num_people = view.findViewById(R.id.num_people)
        addView(view)
    }

    fun bindData(mallGoodsBean: MallGoodsBean, position : Int){
        if(!TextUtils.isEmpty(mallGoodsBean.productImg)){
            // The thumbnail gets a thWidth-by-thWidth size only when there is an image; with a
            // null or empty productImg, both its size and its image stay as before.
            val params1 = RelativeLayout.LayoutParams(thWidth, thWidth)
            discover_thumb?.layoutParams = params1
            discover_thumb?.setImage(mallGoodsBean.productImg?.resize(""))
        }
        discover_title?.text = mallGoodsBean.productName
        price?.text = "0"
        oPrice?.text = "¥" + MoneyUtil.moneyPrice(mallGoodsBean.originalPrice)
        // Assigning the flags replaces all existing paint flags, so the text is drawn struck
        // through and anti-aliased, and every other flag is cleared.
        oPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // virtualStock goes in through a string template, so its string form is shown as is; for
        // example, 12 gives 仅剩12件.
        num_people?.text = "仅剩${mallGoodsBean.virtualStock}件"
    }
}
