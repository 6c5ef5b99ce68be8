/*
 * Binds one search-suggestion row. The item's content is run through TCTextUtil.matchTxt against
 * keyStr, and the output is rendered as HTML into associate_content. The status text is shown
 * beside it, or cleared when it is missing.
 */
package com.yt.jalvadex.ui.activity.search

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.widget.TextView

import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.search.SearchAssociateBean

/**
 * 描述：热词联想
 */
class SearchAssociateAdapter(context: Context?) : ListBaseAdapter<SearchAssociateBean>(
    context
) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_hot_associate
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: SuperViewHolder, position: Int) {
        // A null entry in mDataList throws here.
        val item = mDataList[position]!!
        val associateContent: TextView? = holder.findView(R.id.associate_content)
        val status: TextView = holder.findView(R.id.associate_status)

        val s1 = item.content
        val s2 = item.keyStr

        LogUtil.d("===s1:$s1 s1:$s2")
        associateContent?.setText(Html.fromHtml(TCTextUtil.matchTxt(s1, s2)))
        // Rows are recycled, so an empty or null status is written as "" explicitly. Otherwise the
        // previous row's status text would remain.
        if (item.status.isNullOrEmpty()) {
            status.setText("")
        } else {
            status.setText(item.status)
        }

    }
}
