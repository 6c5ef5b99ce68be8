/*
 * Binds each NavBean to a tile of an icon and a caption in item_mall_block. The image comes from
 * the first usable of bigLogo, logo and img, falling back to a bundled cover drawable. The caption
 * comes from channelName, else title, and is hidden when both are empty.
 */
package com.yt.jalvadex.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.NavBean

class MallBlockAdapter(context: Context?) : ListBaseAdapter<NavBean>(context) {
    override fun getLayoutId(type: Int): Int {
        return R.layout.item_mall_block
    }

    override fun bindItem(holder: SuperViewHolder, position: Int) {
        val blockIv = holder.findView<CustomImageView>(R.id.block_iv)
        val blockName = holder.findView<TextView>(R.id.block_name)
        // A null item is skipped, so no view is touched for that row.
        items[position]?.run {
            when {
                !TextUtils.isEmpty(this.bigLogo) -> {
                    blockIv.setImage(this.bigLogo)
                }
                // Only bigLogo is checked for emptiness; logo and img are taken when merely
                // non-null, so an empty logo wins over a non-empty img.
                logo != null -> {
                    blockIv.setImage(this.logo)
                }
                img != null -> {
                    blockIv.setImage(this.img)
                }
                else -> {
                    blockIv.setImage(com.yt.jalvadex.R.drawable.icon_cover)
                }
            }
            when {
                !TextUtils.isEmpty(this.channelName) -> {
                    blockName.text = this.channelName
                    blockName.visible()
                }
                !TextUtils.isEmpty(this.title) -> {
                    blockName.text = this.title
                    blockName.visible()
                }
                else -> {
                    blockName.gone()
                }
            }
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView keeps a separate holder pool per row;
     * getLayoutId ignores the type and always returns the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
