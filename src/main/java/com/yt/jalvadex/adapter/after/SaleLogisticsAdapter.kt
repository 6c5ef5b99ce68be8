/*
 * Lists the tracking steps of an after-sale shipment as a vertical timeline, one LogisticsBean per
 * row. maxCount caps how many rows getItemCount reports. bindItem styles the first row as the head
 * of the timeline, with its own step icon and no connector line. Every later row uses the second
 * icon and shows the line.
 */
package com.yt.jalvadex.adapter.after

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.textview.MediumBoldTextView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.after.LogisticsBean

class SaleLogisticsAdapter(context: Context?) : ListBaseAdapter<LogisticsBean>(context) {

    /**
     * Row limit read by getItemCount; 0 or -1 means show every item.
     */
    var maxCount: Int = 0

    override fun getLayoutId(type: Int): Int {
        return R.layout.item_login_sale_logistics
    }

    override fun getItemCount(): Int {
        if (maxCount == -1 || maxCount == 0) {
            return items.size
        }
        // Otherwise the count is the smaller of items.size and maxCount: maxCount 3 gives 3 rows
        // for 5 items and 2 rows for 2 items.
        return if (items.size >= maxCount) {
            maxCount
        } else {
            items.size
        }
    }
    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: SuperViewHolder, position: Int) {
        val bean = items[position]
        val logisticsStatus: MediumBoldTextView = holder.findView(R.id.logistics_status)
        val iconStep: CustomImageView = holder.findView(R.id.icon_step)
        val iconStep2: CustomImageView = holder.findView(R.id.icon_step2)
        val logisticsContent: TextView = holder.findView(R.id.logistics_content)
        val logisticsTime: TextView = holder.findView(R.id.logistics_time)
        val line1: View = holder.findView(R.id.line1)

        // The first row shows iconStep and makes line1 invisible, which keeps its space in the
        // layout, unlike gone; the status label ends up hidden on every row.
        if (position == 0) {
            logisticsStatus.text = bean.status.toString()
            logisticsStatus.gone()
            iconStep.visible()
            iconStep2.gone()
            line1.invisible()
        }else{
            logisticsStatus.gone()
            iconStep.gone()
            iconStep2.visible()
            line1.visible()
        }

        // Links inside the step text are coloured with the app's blue.
        logisticsContent.setLinkTextColor(context.getColor(R.color.blue))
        if(!TextUtils.isEmpty(bean.context)){
            logisticsContent.text = bean.context
            logisticsContent.visible()
        }else {
            logisticsContent.gone()
        }
        if(!TextUtils.isEmpty(bean.context)){
            logisticsTime.text = bean.time
        }else {
            logisticsTime.gone()
        }
    }
}
