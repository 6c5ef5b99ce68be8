/*
 * Binds reason rows: each row shows its reason text and marks its checkbox image as selected from
 * isCheck, so the selection lives in the ReasonBean list and a rebind shows any change made to it.
 */
package com.yt.jalvadex.adapter.order

import android.content.Context
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.order.ReasonBean

class ReasonAdapter(context: Context?) : ListBaseAdapter<ReasonBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_reason
    }

    override fun bindItem(holder: SuperViewHolder?, position: Int) {
        var data = dataList[position]
        val name = holder!!.findView<TextView>(R.id.name_tv)
        val checkBox = holder.findView<CustomImageView>(R.id.checkbox)
        name.text = data.reason
        // isCheck must be non-null, or the !! throws.
        checkBox.isSelected = data.isCheck!!
    }
}
