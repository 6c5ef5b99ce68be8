/*
 * Lists balance transactions in item_cash_gift rows, one BalanceBean each. bindItem maps tradeType
 * to a category label and a signed, coloured amount, and formats createTime as a date-time. It
 * shows the section label only on the first row and hides the divider on the last.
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
import com.yt.jalvadex.bean.me.BalanceBean

class BalanceAdapter(context: Context?) :
    ListBaseAdapter<BalanceBean>(context) {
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
        // add and refund are credits shown with a plus in dark grey; sub is a debit shown with a
        // minus in red, so sub with money 12.5 shows -12.5.
        when (bean.tradeType) {
            "add" -> {
                //增加。在“赠送”
                categoryTV.text = "赠送"
                priceTV.text = "+" + bean.money
                priceTV.setTextColor(Color.parseColor("#232323"))
            }

            "refund" -> {
                //退款。在“售后退款”
                categoryTV.text = "售后退款"
                priceTV.text = "+" + bean.money
                priceTV.setTextColor(Color.parseColor("#232323"))
            }

            "sub" -> {
                categoryTV.text = "购物消费"
                priceTV.text = "-" + bean.money
                priceTV.setTextColor(Color.parseColor("#FF0000"))
            }
        }

        // createTime must be non-null; it is turned into a Long timestamp for DateUtils.
        timeTV.text =
            DateUtils.getTimeYMDHMS(bean.createTime!!.toLong())
        if (position == 0) {
            labelTV?.visible()
        }else  {
            labelTV?.gone()
        }
        // With 3 items the divider is invisible only at position 2, which keeps that row the same
        // height as rows with a visible divider.
        if (position == items.size - 1) {
            lineV.invisible()
        } else {
            lineV.visible()
        }
    }
}
