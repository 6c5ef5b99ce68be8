/*
 * Lists cash-gift score records in item_cash_gift rows, the same row layout BalanceAdapter uses.
 * The sign and colour of the score come from type, and the category line shows remark as given.
 * The label and divider follow the same first-row and last-row rules as BalanceAdapter.
 */
package com.yt.jalvadex.adapter.me

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.visible
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.CashGiftBean

class CashGiftAdapter(context: Context?) :
    ListBaseAdapter<CashGiftBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_cash_gift
    }

    override fun bindItem(
        holder: SuperViewHolder?,
        position: Int
    ) {
        val bean = items[position]!!
        val labelTV =
            holder!!.findView<TextView>(R.id.label_tv)
        val categoryTV =
            holder.findView<TextView>(R.id.category_tv)
        val timeTV =
            holder.findView<TextView>(R.id.time_tv)
        val priceTV =
            holder.findView<TextView>(R.id.price_tv)
        val lineV =
            holder.findView<View>(R.id.line_view)
        // add prefixes the score with a plus in dark grey and sub with a minus in red; any other
        // type sets neither the text nor the colour.
        when (bean.type) {
            "add" -> {
                priceTV.text = "+" + bean.score
                priceTV.setTextColor(Color.parseColor("#232323"))
            }

            "sub" -> {
                priceTV.text = "-" + bean.score
                priceTV.setTextColor(Color.parseColor("#FF0000"))
            }
        }
        categoryTV.text = bean.remark
        // createTime must be non-null; it is converted to a Long timestamp before formatting.
        timeTV.text =
            DateUtils.getTimeYMDHMS(bean.createTime!!.toLong())
        if (position == 0) {
            labelTV?.visible()
        } else {
            labelTV?.gone()
        }
        // Hiding with invisible rather than gone keeps the last row's height unchanged.
        if (position == items.size - 1) {
            lineV.invisible()
        } else {
            lineV.visible()
        }
    }
}
