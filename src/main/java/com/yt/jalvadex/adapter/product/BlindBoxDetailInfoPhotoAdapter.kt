/*
 * Binds GoodsBannerBean entries to rounded cards. Each entry becomes either a picture or, when it
 * has no URL and its id is -1, an empty spacer of the entry's height. Corner radii depend on the
 * entry's position and on one fixed URL. getItemViewType returns the position, so every row gets
 * its own view type.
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

class BlindBoxDetailInfoPhotoAdapter(context: Context?) :
    ListBaseAdapter<GoodsBannerBean>(context) {
    private var index: Int = 0
    private val viewType: Int = 1


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_blind_box_detail_info_photo
    }


    override fun bindItem(holder: SuperViewHolder, position: Int) {
        val itemBean: GoodsBannerBean = items[position]
        val rc = holder.findView<RadiusCardView>(R.id.rcv)
        val civ = holder.findView<CustomImageView>(R.id.img)
        val mEmtyPic = holder.findView<View>(R.id.empty_view)

        // With a URL, the image is shown and the spacer hidden. The image width is capped at the
        // screen width minus dp_15; for example, a 1080 px screen with dp_15 at 45 px gives 1035
        // px.
        if (!TextUtils.isEmpty(itemBean.imgUrl)) {
            civ.setUseDefaultPlaceholder(true)
            val dp15 =
                context.resources.getDimensionPixelSize(R.dimen.dp_15)
            civ.setImageMaxWidth(
                itemBean.imgUrl,
                ScreenUtil.getScreenWidth(context) - dp15
            )
            civ.setVisibility(View.VISIBLE)
            mEmtyPic.setVisibility(View.GONE)

            // This exact string match is checked before the position rule. A matching entry at
            // position 0 therefore gets the dp_12 radius only on the last two setRadii corners.
            if ("https://img.example/other/8ba214b7cdd84dd88d83988fd5111082.png" == itemBean.imgUrl) {
                val outSize = rc!!.context.resources
                    .getDimensionPixelSize(R.dimen.dp_12).toFloat()
                rc.setRadii(0f, 0f, outSize, outSize)
            } else {
                // Position 0 gets the dp_12 radius on the first two setRadii corners, and every
                // later picture gets square corners.
                if (position == 0) {
                    val outSize = rc!!.context.resources
                        .getDimensionPixelSize(R.dimen.dp_12).toFloat()
                    rc.setRadii(outSize, outSize, 0f, 0f)
                } else {
                    rc!!.setRadii(0f, 0f, 0f, 0f)
                }
            }
        } else {
            // Without a URL, only an entry with id -1 becomes a spacer, with its height converted
            // from dp to px as the minimum height. Any other entry without a URL leaves both views
            // as they were.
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
     * index starts at 0 and nothing here assigns it, so this returns 0.
     */
    fun getIndex(): Int {
        return index
    }

    /**
     * Returns the fixed value 1, which is separate from getItemViewType.
     */
    fun getViewType(): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
