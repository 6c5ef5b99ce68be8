/*
 * Binds GoodsBannerBean entries to full-width cards, each showing either a picture or, for an
 * entry with id -1 and no URL, an empty spacer of the entry's height. One fixed URL gets rounded
 * corners, and every other picture is square. getItemViewType returns the position, so each row
 * has its own view type.
 */
package com.yt.jalvadex.adapter.product

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.widget.card.RadiusCardView
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.product.GoodsBannerBean

class GoodsDetailInfoPhotoAdapter(context: Context?) :
    ListBaseAdapter<GoodsBannerBean>(context) {
    private var index: Int = 0
    private val viewType: Int = 1


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_goods_detail_info_photo
    }


    override fun bindItem(holder: SuperViewHolder, position: Int) {
        val itemBean: GoodsBannerBean = items[position]
        val rc = holder.findView<RadiusCardView>(R.id.rcv)
        val civ = holder.findView<CustomImageView>(R.id.img)
        val mEmtyPic = holder.findView<View>(R.id.empty_view)

        if (!TextUtils.isEmpty(itemBean.imgUrl)) {
            civ.setUseDefaultPlaceholder(true)
            // The image is capped at the full screen width, with no margin taken off.
            civ.setImageMaxWidth(
                itemBean.imgUrl,
                ScreenUtil.getScreenWidth(context)
            )
            civ.setVisibility(View.VISIBLE)
            mEmtyPic.setVisibility(View.GONE)

            // An exact string match gives the dp_12 radius on the last two setRadii corners. Every
            // other picture, including the first one, gets all corners at zero.
            if ("https://img.example/other/8ba214b7cdd84dd88d83988fd5111082.png" == itemBean.imgUrl) {
                val outSize = rc!!.context.resources
                    .getDimensionPixelSize(R.dimen.dp_12).toFloat()
                rc.setRadii(0f, 0f, outSize, outSize)
            } else {
                rc!!.setRadii(0f, 0f, 0f, 0f)
            }
        } else {
            // Without a URL, only id -1 becomes a spacer, with its dp height converted to px as
            // the minimum height. Other entries without a URL change neither view.
            if (itemBean!!.id != null && itemBean!!.id == -1) {
                mEmtyPic!!.minimumHeight = ScreenUtil.dp2px(
                    context,
                    itemBean.height
                )
                civ.setVisibility(View.GONE)
                mEmtyPic!!.setVisibility(View.VISIBLE)
            }

        }

    }

    /**
     * index is never reassigned here, so this returns 0.
     */
    fun getIndex(): Int {
        return index
    }

    /**
     * Always 1, which is separate from the per-position value of getItemViewType.
     */
    fun getViewType(): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
