/*
 * Shows a BlindBoxListBean as a card with a cover image, a title, two price texts and up to three
 * small product images. Construction inflates the layout, adds it as this LinearLayout's child and
 * stores the child views in fields; bindData then writes one bean into them. What the main price
 * text shows depends on BaseApplication.appAudit at the moment bindData runs, while the labelled
 * price line does not.
 */
package com.yt.mylibrary.product.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yt.mylibrary.R
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.product.BlindBoxListBean
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.resize
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView

/**
 * 盲盒卡片：封面、标题、价格，以及最多三张商品小图
 **/
class ProductVView3 : LinearLayout {

    var thWidth = 0
    var discover_thumb: CustomImageView? = null
    var discover_title: TextView? = null
    var num_people: TextView? = null
    var price: TextView? = null

    var right_view: LinearLayout? = null
    var product_thumb1: CustomImageView? = null
    var product_thumb2: CustomImageView? = null
    var product_thumb3: CustomImageView? = null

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
        val view : View = LayoutInflater.from(context).inflate(R.layout.commont_dailog_activity_custom_view3,null)
        discover_thumb = view.findViewById(R.id.discover_thumb)
        discover_title = view.findViewById(R.id.discover_title)
        price = view.findViewById(R.id.price)
        num_people = view.findViewById(R.id.num_people)
        right_view = view.findViewById(R.id.right_view)
        product_thumb1 = view.findViewById(R.id.product_thumb1)
        product_thumb2 = view.findViewById(R.id.product_thumb2)
        product_thumb3 = view.findViewById(R.id.product_thumb3)
        addView(view)
    }

    fun bindData(mallGoodsBean: BlindBoxListBean, position : Int){
        // Each of the first three list entries goes by index to its own thumbnail, which is then
        // made visible. Entries from index 3 onward match no branch and are ignored. Example: a
        // list of 5 fills product_thumb1 to product_thumb3 and skips indices 3 and 4.
        if(mallGoodsBean.productList.size >0){
            val len: Int = mallGoodsBean.productList.size
            for (i in 0..len-1) {
                when (i) {
                    0 -> {
                        product_thumb1?.setImage(mallGoodsBean.productList[0].productImage)
                        product_thumb1?.visible()
                    }
                    1 -> {
                        product_thumb2?.setImage(mallGoodsBean.productList[1].productImage)
                        product_thumb2?.visible()
                    }
                    2 -> {
                        product_thumb3?.setImage(mallGoodsBean.productList[2].productImage)
                        product_thumb3?.visible()
                    }
                }
            }
            right_view?.gone()
        }else{
            right_view?.gone()
        }
        // The cover is set only for a non-empty image, so a null or empty image leaves the
        // previous cover in place.
        if(!TextUtils.isEmpty(mallGoodsBean.image)){
            discover_thumb?.setImage(mallGoodsBean.image?.resize(""))
        }
        discover_title?.text = mallGoodsBean.title
        // The value is compared with the literal string "true". On a match, the price view shows
        // the value from MoneyUtil.moneyDoublePrice as a string; any other value, including null,
        // shows "0".
        if(BaseApplication.appAudit == "true"){
            price?.text = MoneyUtil.moneyDoublePrice(mallGoodsBean.price).toString()
        }else{
            price?.text = "0"
        }
        // This line always shows the raw price field after the label, with no MoneyUtil
        // formatting, whatever appAudit holds.
        num_people?.text = "魔盒价：¥" + mallGoodsBean.price
    }
}
