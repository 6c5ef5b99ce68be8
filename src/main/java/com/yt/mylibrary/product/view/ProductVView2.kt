/*
 * Shows one MallGoodsBean as a product card. Construction inflates a layout, adds it as this
 * LinearLayout's child and stores its image and text views in fields; bindData later writes one
 * bean into those views. The fields stay null until initViews runs, and both constructors run it,
 * so bindData should only be called on a constructed card. The thumbnail is sized as a square
 * whose side is thWidth.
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
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.resize
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView

/**
 * 商品卡片：图片、标题、商品名和价格
 **/
class ProductVView2 : LinearLayout {

    /**
     * Side length in pixels of the square thumbnail, set once in initViews and read by bindData.
     */
    var thWidth = 0
    var discover_thumb: CustomImageView? = null
    var title_tv: TextView? = null
    var discover_title: TextView? = null
    var price: TextView? = null
    var num_people: TextView? = null

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews(){
        // Half of the screen width less 28dp, plus 2dp, using integer division. Example: a 1080px
        // screen where dp2px gives 84 and 6 yields (1080 - 84) / 2 + 6 = 504.
        thWidth =
            (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 28F)) / 2 +
                    ScreenUtil.dp2px(context, 2F)
        // With a null parent, the layout params on the layout's root element are not applied;
        // addView then gives the root this LinearLayout's default params.
        val view : View = LayoutInflater.from(context).inflate(R.layout.commont_dailog_activity_custom_view2,null)
        discover_thumb = view.findViewById(R.id.discover_thumb)
        title_tv = view.findViewById(R.id.title_tv)
        discover_title = view.findViewById(R.id.discover_title)
        price = view.findViewById(R.id.price)
        addView(view)
    }

    fun bindData(mallGoodsBean: MallGoodsBean, position : Int){
        if(!TextUtils.isEmpty(mallGoodsBean.productImg)){
            // This block runs only when productImg is non-empty. With a null or empty image, the
            // thumbnail keeps whatever size and image it already had.
            val params1 = RelativeLayout.LayoutParams(thWidth, thWidth)
            discover_thumb?.layoutParams = params1
            discover_thumb?.setImage(mallGoodsBean.productImg?.resize(""))
        }
        // The title view is shown only for a non-null, non-empty title and hidden otherwise, so a
        // reused card does not keep an earlier title.
        if(mallGoodsBean.title != null && mallGoodsBean.title!!.isNotEmpty()){
            title_tv!!.text = mallGoodsBean.title
            title_tv?.visible()
        }else{
            title_tv?.gone()
        }
        if(!TextUtils.isEmpty(mallGoodsBean.productName)){
            discover_title?.text = mallGoodsBean.productName
            discover_title?.visibility = VISIBLE
        }else{
            discover_title?.visibility = GONE
        }
        // The price text is always the yuan sign followed by MoneyUtil.moneyPrice's result; a null
        // price is passed on to moneyPrice unchanged.
        val price1: String? = mallGoodsBean.price
        price
            ?.text = "¥" + MoneyUtil.moneyPrice(price1)
    }
}
