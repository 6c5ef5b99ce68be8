/*
 * Shows each district name string as one row in the shared item_address_check layout.
 */
package com.yt.jalvadex.ui.frag.member

import android.content.Context
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.jalvadex.R

/**
 * 选择区县
 */
class AddressAreaAdapter(context: Context?) : ListBaseAdapter<String>(context) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_address_check
    }

    override fun bindItem(holder: SuperViewHolder, position: Int) {
        // A missing address_name view leaves the row unset, while a null list entry throws.
        holder.findView<TextView>(R.id.address_name)?.let {
            it.text = mDataList[position]!!
        }
    }
}
