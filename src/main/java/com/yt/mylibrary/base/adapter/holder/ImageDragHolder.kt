/*
 * Binds one cell of a sortable image grid. A cell is either an add button or an image, and only
 * position 0 shows the sort label. bind stores the add flag so that isAdd can report the cell's
 * kind later, and hideText can clear the label after binding.
 */
package com.yt.mylibrary.base.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yt.mylibrary.bean.ImageBean
import com.yt.mylibrary.databinding.ItemPublishImgSortBinding
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import jalvadex.app.GlideHelper

class ImageDragHolder(
    val binding: ItemPublishImgSortBinding,
    val onAddClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var isAddView: Boolean = false


    fun bind(data: ImageBean?, position: Int, isAdd: Boolean) {
        this.isAddView = isAdd
        // Resets root visibility on each bind, so a recycled view does not keep an earlier hidden
        // state.
        binding.root.visibility= View.VISIBLE

        // 设置序号文本
        if (position == 0) {
            binding.sortText.visible()
        } else {
            binding.sortText.gone()
        }

        if (isAdd) {
            binding.addLayout.visible()
            binding.imageLayout.gone()
            // Only add cells get the click listener, which calls back to the owner's add action.
            binding.addLayout.setOnClickListener { onAddClickListener() }
        } else {
            binding.addLayout.gone()
            binding.imageLayout.visible()
        }

        // With null data no load starts and the ImageView is left as it was.
        data?.let {
            GlideHelper.with(itemView.context)
                .load(it.filePath)
                .into(binding.imageView)
        }
    }

    fun hideText(){
        binding.sortText.gone()
    }
    fun isAdd(): Boolean {
        return isAddView
    }
}
