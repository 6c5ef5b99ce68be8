/*
 * Binds one mall goods item into an inflated horizontal card that doubles as a ranking row,
 * showing image, title, prices, heat value and stock. Construction inflates the layout and caches
 * its child views in nullable fields, and bindData fills them in later. The app-wide appAudit flag
 * picks which prices are shown. The position passed to bindData picks the ranking look: positions
 * 0, 1 and 2 get their own icon, flag, background and heat text colour, and every other position
 * gets a shared style with a "TOP" number.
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
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView

class ProductHView6 : LinearLayout {

    var discover_thumb: CustomImageView? = null
    var btn_iv: CustomImageView? = null
    var volumeTv: TextView? = null
    var discover_title: TextView? = null
    var indexIv: CustomImageView? = null
    var rankingFlagIcon: CustomImageView? = null
    var indexTV: TextView? = null
    var indexView: LinearLayout? = null
    var price: TextView? = null
    var prentView: LinearLayout? = null
    var old_price: TextView? = null
    var stockCountTV: TextView? = null
    var f_price: TextView? = null
    var fPriceLayout: LinearLayout? = null

    /**
     * Both constructors run initView, so the child fields are filled whichever constructor the
     * framework or caller uses.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView(){
        // Inflating with a null root drops the layout root's own layout params, so addView below
        // attaches it with LinearLayout's default params, which are wrap_content in both
        // directions for the default horizontal orientation.
        val view = LayoutInflater.from(context).inflate(ResourceIds.WideIds.view_product_h6, null)
        discover_thumb = view.findViewById(ResourceIds.ViewIds.discover_thumb)
        btn_iv = view.findViewById(ResourceIds.ViewIds.btn_iv)
        discover_title = view.findViewById(ResourceIds.ViewIds.discover_title)
        price = view.findViewById(ResourceIds.ViewIds.price)
        indexIv = view.findViewById(ResourceIds.ViewIds.index_iv)
        rankingFlagIcon = view.findViewById(ResourceIds.ViewIds.ranking_flag_icon)

        indexView = view.findViewById(ResourceIds.ViewIds.index_view)
        indexTV = view.findViewById(ResourceIds.ViewIds.index_tv)
        volumeTv = view.findViewById(ResourceIds.ViewIds.volume_tv)
        prentView = view.findViewById(ResourceIds.ViewIds.prent_view)
        old_price = view.findViewById(ResourceIds.ViewIds.old_price)

        f_price = view.findViewById(ResourceIds.ViewIds.f_price)
        fPriceLayout = view.findViewById(ResourceIds.ViewIds.f_price_layout)
        stockCountTV = view.findViewById(ResourceIds.ViewIds.stock_count_tv)
        addView(view)
    }


    fun bindData(mallGoodsBean: MallGoodsBean, position: Int) {
        discover_thumb?.setImage(mallGoodsBean.productImg)
        discover_title?.text = mallGoodsBean.productName
        LogUtil.d("==appAudit:" + BaseApplication.appAudit)
        // appAudit is compared as the text "true"; only then does price show the sale price and
        // old_price the original price, while any other value, including null, takes the else
        // branch.
        if (BaseApplication.appAudit == "true") {
            price?.text = MoneyUtil.moneyPrice(mallGoodsBean.price).toString()
            old_price?.text = "日常 ¥" + MoneyUtil.moneyPrice(mallGoodsBean.originalPrice)
        } else {
            // Outside that mode the main price reads "0" and the sale price is moved into the
            // old_price label instead of the original price.
            price?.text = "0"
            old_price?.text = "日常 ¥" + MoneyUtil.moneyPrice(mallGoodsBean.price)
        }

        f_price?.text = "立即\n抢购"
        volumeTv?.text = ("热度指数：" + mallGoodsBean.volume)

        // A missing virtualStock is shown as zero, so the label reads "0件" rather than "null件".
        val virtualStock = mallGoodsBean.virtualStock ?: 0
        stockCountTV?.text= ("${virtualStock}件")

        //前三名(0-2)显示名次图标，其余显示 TOP 序号
        when (position) {
            // Each of these branches makes indexIv visible and hides indexView, and the else
            // branch does the opposite, so a view rebound from a top-three item to a lower one
            // switches cleanly between icon and text.
            0 -> {
                volumeTv?.setTextColor(Color.parseColor("#7E4D01"))
                indexIv?.setImage(ResourceIds.DrawableIds2.ranking_index_1)
                rankingFlagIcon?.setImage(ResourceIds.DrawableIds2.ranking_flag_1)
                prentView?.setBackgroundResource(ResourceIds.DrawableIds2.ranking_bg_1)
                indexIv?.visible()
                indexView?.gone()
            }
            1 -> {
                volumeTv?.setTextColor(Color.parseColor("#46467A"))
                indexIv?.setImage(ResourceIds.DrawableIds2.ranking_index_2)
                rankingFlagIcon?.setImage(ResourceIds.DrawableIds2.ranking_flag_2)
                prentView?.setBackgroundResource(ResourceIds.DrawableIds2.ranking_bg_2)
                indexIv?.visible()
                indexView?.gone()
            }
            2 -> {
                volumeTv?.setTextColor(Color.parseColor("#98502A"))
                indexIv?.setImage(ResourceIds.DrawableIds2.ranking_index_3)
                rankingFlagIcon?.setImage(ResourceIds.DrawableIds2.ranking_flag_3)
                prentView?.setBackgroundResource(ResourceIds.DrawableIds2.ranking_bg_3)
                indexIv?.visible()
                indexView?.gone()
            }
            else -> {
                volumeTv?.setTextColor(Color.parseColor("#858585"))
                rankingFlagIcon?.setImage(ResourceIds.DrawableIds2.ranking_flag_other)
                // position is zero-based, so the label adds one: position 3 becomes "TOP4" and
                // position 9 becomes "TOP10".
                indexTV?.setText("TOP"+(position+1))
                prentView?.setBackgroundResource(ResourceIds.DrawableIds2.ranking_bg_other)
                indexIv?.gone()
                indexView?.visible()
            }
        }


    }

}
