/*
 * Fills after-sale order rows in a list: each row's numeric status picks its status label, its tag
 * label and whether the cancel-after-sale control shows, and the creation time, amount and item
 * count are formatted into text. Tapping that control passes a fast-click check, then opens a
 * HintDialog whose ConfirmDialogCallback sends the row's id to OrderHelper.applyAfterSale. The
 * adapter keeps the dialog so the callback's cancel path can dismiss it. When the request reports
 * progress 1, UpdateDataCallback calls the listener given to setStatusListener, so that listener
 * must be set and non-null by then or the !! throws.
 */
package com.yt.jalvadex.adapter.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.order.OrderAfterBean
import com.yt.jalvadex.ui.frag.order.OrderChildFragment
import java.util.Date
import jalvadex.listener2.OrderHelper
import jalvadex.listener2.ProgressListener

/**
 * The item type is nullable, but bindItem asserts each entry is non-null, so the list must hold no
 * null beans.
 */
class OrderAfterAdapter(context: Context?) : ListBaseAdapter<OrderAfterBean?>(context) {
    /**
     * Holds only the most recently shown dialog, because each tap replaces it; clearn dismisses
     * whichever dialog is stored here.
     */
    private var dialog: HintDialog? = null
    /**
     * Null until setStatusListener is called; read only by UpdateDataCallback.
     */
    private var statusListener: OrderChildFragment.OrderStatusChangeListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_order_after
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: SuperViewHolder, position: Int) {
        // Throws if the entry at this position is null.
        val data = mDataList[position]!!
        val orderStatus = holder.findView<TextView>(R.id.order_status)
        val orderDate = holder.findView<TextView>(R.id.order_date)
        val productImg = holder.findView<CustomImageView>(R.id.product_img)
        val productName = holder.findView<TextView>(R.id.product_name)
        val deleteOrder = holder.findView<TextView>(R.id.delete_order)
        val offAfterOrder = holder.findView<TextView>(R.id.off_after_order)
        val productSum = holder.findView<TextView>(R.id.product_sum)
        val realTotalPrice = holder.findView<TextView>(R.id.real_total_price)
        val returnPriceView = holder.findView<LinearLayout>(R.id.return_price_view)
        val preferentialPriceTag = holder.findView<TextView>(R.id.preferential_price_tag)
        val preferentialPrice = holder.findView<TextView>(R.id.preferential_price)
        // With an empty image or name the view is not updated, so it keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(data.productImg)) {
            productImg.setImage(data.productImg)
        }
        if (!TextUtils.isEmpty(data.productName)) {
            productName.text = data.productName
        }
        // Cleared on every bind because only status 9 sets it below, so a reused row cannot keep
        // an older refund text.
        preferentialPrice.text = ""
        // All branches use the same red status colour. Only statuses 1 and 2 show the cancel
        // button.
        when (data.status) {
            // Statuses 1 and 2 share the main label and differ only in the tag text.
            1 -> {
                orderStatus.text = "售后中"
                preferentialPriceTag.text = "审核中"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                visible(offAfterOrder)
            }
            2 -> {
                orderStatus.text = "售后中"
                preferentialPriceTag.text = "等待寄回"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                visible(offAfterOrder)
            }
            3 -> {
                orderStatus.text = "已寄回待处理"
                preferentialPriceTag.text = "已寄回待处理"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            4 -> {
                orderStatus.text = "售后中"
                preferentialPriceTag.text = "待退款"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            5 -> {
                orderStatus.text = "拒绝"
                preferentialPriceTag.text = "拒绝"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            6 -> {
                orderStatus.text = "撤销"
                preferentialPriceTag.text = "撤销"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            7 -> {
                orderStatus.text = "失败"
                preferentialPriceTag.text = "失败"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            8 -> {
                orderStatus.text = "寄回中"
                preferentialPriceTag.text = "寄回中"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            9 -> {
                orderStatus.text = "退款成功"
                preferentialPriceTag.text = "退款成功"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                // Only status 9 puts an amount in this field. For example, an amount of 12.5 shows the prefix
                // followed by MoneyUtil's formatting of "12.5".
                preferentialPrice.text = "极速退款成功¥" + MoneyUtil.moneyPrice(
                    data.amount.toString()
                )
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            10 -> {
                orderStatus.text = "退款失败"
                preferentialPriceTag.text = "退款失败"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            11 -> {
                orderStatus.text = "售后异常"
                preferentialPriceTag.text = "售后异常"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
            else -> {
                orderStatus.text = "售后异常"
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(deleteOrder)
                gone(offAfterOrder)
            }
        }
        // createTime is used as epoch milliseconds, since Date.time is in milliseconds.
        val currentDate = Date()
        currentDate.time = data.createTime
        orderDate.text = DateUtils.getTimeYMDHMS(currentDate)
        if (!TextUtils.isEmpty(data.productName)) {
        }
        // Shown for every status; for example, an amount of 12.5 gets the same MoneyUtil
        // formatting here as in the status 9 text.
        realTotalPrice.text = MoneyUtil.moneyPrice(data.amount.toString()).toString()
        // For example, a number of 2 shows as "x2".
        productSum.text = "x" + data.number
        // A fresh listener is set on each bind, so the click captures the bean bound to this row
        // at that time.
        offAfterOrder.setOnClickListener {
            // the fast-click check is keyed on the delete button
            if (BtnClickUtil.isFastClick(context, deleteOrder)) {
                // The callback holds this adapter and the bound bean, so confirming acts on the
                // row that was tapped.
                dialog = HintDialog(context, ConfirmDialogCallback(this, data))
                dialog!!.show()
                dialog!!.setContent("确认要取消售后吗？")
            }
        }
    }

    override fun onViewRecycled(holder: SuperViewHolder) {
        super.onViewRecycled(holder)
    }

    fun setStatusListener(statusListener: OrderChildFragment.OrderStatusChangeListener?) {
        this.statusListener = statusListener
    }

    /**
     * A nested class, not an inner one, so it reaches the adapter's private dialog and
     * statusListener only through the adapter it is given.
     */
    class ConfirmDialogCallback(
        private val adapter: OrderAfterAdapter,
        private val bean: OrderAfterBean
    ) : AbsCustomDialog.Callback {
        /**
         * The adapter's context must be an Activity, or the cast throws; the dialog is not
         * dismissed on this path.
         */
        override fun confrim() {
            OrderHelper.applyAfterSale(
                adapter.context as Activity, bean.id.toString(), UpdateDataCallback(adapter)
            )
        }

        override fun clearn() {
            // Throws if no dialog was ever stored; otherwise it dismisses the one shown last.
            adapter.dialog!!.dismiss()
        }

        internal class UpdateDataCallback(private val adapter: OrderAfterAdapter) : ProgressListener {
            override fun onProgress(progress: Int) {
                // Only progress 1 triggers a refresh, and any other value is ignored.
                if (progress == 1) {
                    val orderStatusChangeListener = adapter.statusListener
                    orderStatusChangeListener!!.updateData()
                }
            }
        }
    }
}
