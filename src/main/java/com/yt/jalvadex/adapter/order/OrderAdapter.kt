/*
 * Binds each order in a list row: its number, status label, creation time, a nested goods list,
 * quantity and price totals, and the set of action buttons that fit the first item's status.
 * bindItem runs per row and re-registers every click listener so each one captures that row's
 * OrderBean. The actions (pay, cancel, delete, confirm receipt, remind shipment, logistics,
 * after-sale, rebuy) either navigate through Router or call OrderHelper. Delete, confirm and
 * cancel go through the shared hintDialog field and report back through orderChildListener. The
 * context is cast to Activity throughout, so the adapter needs an Activity context.
 */
package com.yt.jalvadex.adapter.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.yt.mylibrary.app.ApiUrls
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.TCLayoutParamsUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.listview.SDListView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.order.ApplyOrderBean
import com.yt.jalvadex.bean.order.OrderBean
import com.yt.jalvadex.ui.frag.order.OrderChildFragment
import java.util.Date
import jalvadex.router.Router
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.listener2.OrderHelper
import jalvadex.listener2.ProgressListener
import jalvadex.json.JsonObject
import jalvadex.order3.OrderListAdapter
import jalvadex.support.SupportHelper

/**
 * 订单的适配器
 */
class OrderAdapter(context: Context?) : ListBaseAdapter<OrderBean>(context) {
    var reducedPrice: String? = null
    var freightPrice: String? = null
    /**
     * Its updateData is called when a delete, confirm-receipt or cancel request reports progress
     * 1; it is asserted non-null, so it must be set before any of those dialogs is confirmed.
     */
    var orderChildListener: OrderChildFragment.OrderStatusChangeListener? = null
    /**
     * One dialog field shared by all rows: each delete, confirm or cancel click replaces it, and
     * the cancel callback dismisses whatever dialog the field holds at that moment.
     */
    var hintDialog: HintDialog? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_order
    }

    override fun onViewRecycled(holder: SuperViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * 重新购买：用原订单的商品与地址再次下单
     */
    private fun rebuy(orderBean: OrderBean) {
        // Only the first order item is reordered, always with buyNum 1 and the original order's
        // delivery address; the other keys are sent as empty strings or nulls.
        val jsonObject = JsonObject()
        val product = orderBean.orderInfoList[0]
        // A productStatus of "2" is treated as sold out: a toast is shown and nothing is
        // submitted.
        if (orderBean.productStatus != null && orderBean.productStatus == "2") {
            TCToastUtils.showToast(context, "商品已售完，请隔段时间再试！")
            return
        }
        jsonObject.put("productId", product.productId)
        jsonObject.put("productSpecId", product.productSpecId)
        jsonObject.put("createType", "NORMAL")
        jsonObject.put("specialId", null)
        jsonObject.put("flag", "")
        jsonObject.put("buyNum", 1)
        jsonObject.put("pageSource", "")
        jsonObject.put("dynamicId", "")
        jsonObject.put("groupBuyType", null)
        jsonObject.put("groupBuyId", null)
        // The address is asserted non-null, so an order without an address throws here rather than
        // submitting a partial payload.
        jsonObject.put("address", orderBean.address!!.address)
        jsonObject.put("userName", orderBean.address!!.name)
        jsonObject.put("area", orderBean.address!!.area)
        jsonObject.put("city", orderBean.address!!.city)
        jsonObject.put("tel", orderBean.address!!.tel)
        jsonObject.put("province", orderBean.address!!.province)
        // OrderHelper receives the payload along with the context cast to Activity.
        OrderHelper.payWithChannel(context as Activity, jsonObject)
    }

    @SuppressLint("SetTextI18n")
    public override fun bindItem(holder: SuperViewHolder, position: Int) {
        // Rows are recycled, so every view whose content depends on the order has to be set again
        // on each bind, or it keeps the previous order's state.
        val bean: OrderBean = items[position]

        val orderNumber = holder.findView<TextView>(R.id.order_number)
        val orderStatus = holder.findView<TextView>(R.id.order_status)
        val orderDate = holder.findView<TextView>(R.id.order_date)
        val orderOperation = holder.findView<TextView>(R.id.order_operation)
        val goodsListView = holder.findView<SDListView>(R.id.goods_listview)
        val cleanOrder = holder.findView<TextView>(R.id.clean_order)
        val deleteOrder = holder.findView<TextView>(R.id.delete_order)
        val checkLogistics = holder.findView<TextView>(R.id.check_the_logistics)
        val remindDelivery = holder.findView<TextView>(R.id.remind_the_delivery)
        val confirmDelivery = holder.findView<TextView>(R.id.confirm_the_delivery)
        val lastBuy = holder.findView<TextView>(R.id.last_buy)
        val checkMea = holder.findView<TextView>(R.id.check_mea)
        val num2 = holder.findView<TextView>(R.id.num2)
        val preferentialPrice = holder.findView<TextView>(R.id.preferential_price)
        val preferentialPriceTag = holder.findView<TextView>(R.id.preferential_price_tag)
        val priceLabel = holder.findView<TextView>(R.id.price_label)
        val realTotalPrice = holder.findView<TextView>(R.id.real_total_price)
        val checkSaleAfter = holder.findView<TextView>(R.id.check_sale_after)
        val releasePriceView = holder.findView<LinearLayout>(R.id.release_price_view)
        val releasePrice = holder.findView<TextView>(R.id.release_price)
        val orderDelay = holder.findView<TextView>(R.id.orderDelay)
        if (!TextUtils.isEmpty(bean.orderNo)) {
            orderNumber.text = "订单编号：" + bean.orderNo
        }

        // Cleared explicitly in the else branch so a recycled row does not show another order's
        // delay text.
        if (!TextUtils.isEmpty(bean.orderDelay)) {
            orderDelay.text = bean.orderDelay
        } else {
            orderDelay.text = ""
        }
        val params: TCLayoutParamsUtil = TCLayoutParamsUtil.getInstance()
        // -2 is the Android WRAP_CONTENT value for both width and height; the three side margins
        // come from dimension resources.
        val llLayoutParams: LinearLayout.LayoutParams = params.getLLLayoutParams(context as Activity, -2, -2)
        llLayoutParams.topMargin = context!!.resources.getDimensionPixelSize(R.dimen.dp_10)
        llLayoutParams.leftMargin = context!!.resources.getDimensionPixelSize(R.dimen.dp_10)
        llLayoutParams.rightMargin = context!!.resources.getDimensionPixelSize(R.dimen.dp_10)
        // Only the last row gets the larger bottom margin; with 5 items, position 4 gets dp_20 and
        // positions 0 to 3 get dp_0.
        if (position == items.size - 1) {
            llLayoutParams.bottomMargin = context!!.resources.getDimensionPixelSize(R.dimen.dp_20)
        } else {
            llLayoutParams.bottomMargin = context!!.resources.getDimensionPixelSize(R.dimen.dp_0)
        }
        val orderInfoList = bean.orderInfoList
        val payType = bean.payType
        // For cash on delivery ("pay_delivery", as the comment further down names it) the total is
        // labelled as still to be paid; for any other or empty payType it is labelled as already
        // paid.
        if (!TextUtils.isEmpty(payType) && payType == "pay_delivery") {
            priceLabel.setText("需付款¥")
        } else {
            priceLabel.setText("实付¥")
        }
        var lableContent: String? = null
        var intoVisibility = false
        // The status of the first item alone decides the label, its color and which buttons show.
        // Each branch sets the visibility of the action views it lists, because the views may
        // still carry visibility from another order.
        val status = orderInfoList[0].orderinfoStatus
        when (status) {
            "0" -> {
                lableContent = "等待买家付款"
                orderStatus.setText(lableContent)
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                orderOperation.setText("继续付款")
                visible(orderOperation)
                visible(orderOperation)
                visible(cleanOrder)
                gone(remindDelivery)
                gone(checkLogistics)
                gone(confirmDelivery)
                gone(lastBuy)
                gone(checkMea)
                gone(deleteOrder)
                gone(checkSaleAfter)

                intoVisibility = true
            }
            "1" -> {
                // Awaiting shipment: remind delivery is offered, and the after-sale button is
                // relabelled as a refund request.
                lableContent = "待发货"
                orderStatus.setText(lableContent)
                orderStatus.setTextColor(Color.parseColor("#FF4142"))

                visible(remindDelivery)
                gone(orderOperation)
                gone(cleanOrder)
                gone(checkLogistics)
                gone(confirmDelivery)
                gone(lastBuy)
                gone(checkMea)
                gone(deleteOrder)
                //申请售后为退款
                checkSaleAfter.setText("申请退款")
                visible(checkSaleAfter)
                intoVisibility = true
            }
            "2" -> {
                // Awaiting receipt: the after-sale button reads as after-sale service, and
                // logistics is always shown.
                lableContent = "待收货"
                orderStatus.setText(lableContent)
                orderStatus.setTextColor(Color.parseColor("#FF4142"))
                gone(orderOperation)
                gone(cleanOrder)
                gone(remindDelivery)
                gone(lastBuy)
                gone(checkMea)
                gone(deleteOrder)
                //操作   申请售后为售后
                checkSaleAfter.setText("申请售后")
                visible(checkSaleAfter)
                // For cash on delivery the confirm-receipt button is hidden, so only logistics is
                // offered.
                if (!TextUtils.isEmpty(payType) && payType == "pay_delivery") { //货到付款
                    gone(confirmDelivery)
                    visible(checkLogistics)
                } else {
                    visible(checkLogistics)
                    visible(confirmDelivery)
                }
                intoVisibility = true
            }
            "3" -> {
                // Completed: the review (checkMea) and delete buttons are shown and everything
                // else is hidden.
                lableContent = "已完成"
                orderStatus.setText(lableContent)
                orderStatus.setTextColor(Color.parseColor("#999999"))
                gone(lastBuy)
                visible(checkMea)
                visible(deleteOrder)
                gone(cleanOrder)
                gone(orderOperation)
                gone(remindDelivery)
                gone(checkLogistics)
                gone(confirmDelivery)
                gone(checkSaleAfter)
                intoVisibility = true
            }
            "4" -> {
                // Closed: delete is the only action left visible.
                lableContent = "交易关闭"
                orderStatus.setText(lableContent)
                orderStatus.setTextColor(Color.parseColor("#999999"))
                visible(deleteOrder)
                gone(checkSaleAfter)
                gone(orderOperation)
                gone(cleanOrder)
                gone(remindDelivery)
                gone(checkLogistics)
                gone(confirmDelivery)
                gone(lastBuy)
                gone(checkMea)
                intoVisibility = true
            }
            "5" -> {
                // Invalid order: every action view in this branch is hidden.
                lableContent = "无效订单"
                orderStatus.setText(lableContent)
                orderStatus.setTextColor(Color.parseColor("#999999"))
                gone(checkSaleAfter)
                gone(deleteOrder)
                gone(orderOperation)
                gone(cleanOrder)
                gone(remindDelivery)
                gone(checkLogistics)
                gone(confirmDelivery)
                gone(lastBuy)
                gone(checkMea)
                intoVisibility = true
            }
            "6" -> {
                // After-sale done: every action view in this branch is hidden; the label uses a
                // third, darker color.
                lableContent = "已售后"
                orderStatus.setText(lableContent)
                orderStatus.setTextColor(Color.parseColor("#333333"))
                gone(deleteOrder)
                gone(checkSaleAfter)
                gone(orderOperation)
                gone(cleanOrder)
                gone(remindDelivery)
                gone(checkLogistics)
                gone(confirmDelivery)
                gone(lastBuy)
                gone(checkMea)
                intoVisibility = true
            }

        }

        // 未知状态时隐藏操作按钮
        if (!intoVisibility) {
            gone(orderOperation)
            gone(cleanOrder)
            gone(checkLogistics)
            gone(confirmDelivery)
            gone(remindDelivery)
            gone(lastBuy)
            gone(checkMea)
        }

        val date = Date()
        val createTime = bean.createTime
        // createTime is parsed as epoch milliseconds; a non-numeric string makes toLong throw
        // NumberFormatException.
        date.time = createTime.toLong()
        orderDate.setText(DateUtils.getTimeYMDHMS(date))
        // The nested list shows every item of this order, and bean.type is passed in so that
        // adapter can filter by order type.
        val orderListAdapter = OrderListAdapter(context, orderInfoList)
        orderListAdapter.setFilterStatus(bean.type) //传递订单类型
        goodsListView.setAdapter(orderListAdapter)
        // The click position i indexes orderInfoList directly, so it is assumed to match the
        // nested adapter's rows one to one.
        goodsListView.setOnItemClickListener { adapterView, view, i, l ->
            if (BtnClickUtil.isFastClick(context, view)) {
                val product = orderInfoList[i]
                LogUtil.d("==orderOperation orderStatus1:" + bean.orderStatus)
                var postcard: Postcard?
                if (bean.orderStatus == "0") {
                    postcard = Router.getInstance().build("/hxyt/order/pay/Activity").withString("orderId", "" + bean.orderNo)
                    // Navigating with request code 1 lets the hosting Activity receive a result
                    // when the opened page finishes.
                    postcard.navigation(context as Activity, 1)
                } else {
                    postcard = Router.getInstance().build("/hxyt/orderDetail/Activity")
                        .withString("orderId", "" + bean.orderNo)
                        .withString("id", "" + product.id)
                    postcard.navigation(context as Activity, 1)
                }

                // Each item tap is also tracked as a click event whose name includes the order
                // type.
                val jsonObject = JsonObject()
                jsonObject.put("eventName", "点击订单_" + bean.type)
                AppStatisticsUtil.trackPage(context as Activity, ActionType.CLICK.value, "model_mine", "mine_order_entrance", jsonObject)
            }
        }
        // Sums over all items: for items priced 12.5 x 2 and 3.0 x 1, realTotalPriceD is 28.0 and
        // the count is 3; reducedPriceD adds each item's reducedPrice.
        var reducedPriceD = 0.0
        var countAllNumForPuchase = 0
        var realTotalPriceD = 0.0
        for (index in orderInfoList.indices) {
            reducedPriceD += orderInfoList[index].reducedPrice
            realTotalPriceD += orderInfoList[index].productPrice * orderInfoList[index].productSum
            countAllNumForPuchase += orderInfoList[index].productSum//共多少件
        }
        num2.setText("共" + countAllNumForPuchase + "件")
        // The total is formatted with the pattern "#.##", so at most two decimal places are shown.
        realTotalPrice.setText(MoneyUtil.double1Tomoney(realTotalPriceD, "#.##").toString())
        val activityType = bean.orderInfoList[0].activityType
        // The tag is driven by the first item's activityType only; in that branch
        // preferentialPrice is left unchanged and only the tag text is set.
        if (activityType.contains("GET_SCORE_NEW")) { //活动类型含 GET_SCORE_NEW 时显示全额返标记
            preferentialPriceTag.text = "全额返"
            visible(preferentialPriceTag)
        } else {
            gone(preferentialPriceTag)
            preferentialPrice.setText("活动优惠已省¥" + MoneyUtil.double1Tomoney(reducedPriceD, "#.##") + ")")
        }
        /**
         * 订单操作
         */

        orderOperation.setOnClickListener { v ->
            if (!BtnClickUtil.isFastClick(context, v)) {
                return@setOnClickListener
            }
            LogUtil.d("==orderOperation orderStatus2:" + bean.orderStatus)
            // Only an order-level status of "0" does anything; the pay page opens without a
            // request code, unlike the item tap above.
            if (bean.orderStatus == "0") { //去付款，跳转到支付页面
                val postcard = Router.getInstance().build("/hxyt/order/pay/Activity").withString("orderId", "" + bean.orderNo)
                postcard.navigation()
                val jsonObject = JsonObject()
                jsonObject.put("eventName", "去支付")
                AppStatisticsUtil.trackPage(context as Activity, ActionType.CLICK.value, "model_mine", "mine_order_entrance", jsonObject)
            }
        }
        /**
         * 重新购买
         */
        lastBuy.setOnClickListener {
            // rebuy runs first and may return early on a sold-out product; the click is tracked
            // either way.
            rebuy(bean)
            val jsonObject = JsonObject()
            jsonObject.put("eventName", "重新购买")
            AppStatisticsUtil.trackPage(context as Activity, ActionType.CLICK.value, "model_mine", "mine_order_entrance", jsonObject)
        }
        /**
         * 提醒发货
         */
        remindDelivery.setOnClickListener { v ->
            if (BtnClickUtil.isFastClick(context, remindDelivery)) {
                // The support chat opens at a path under the image base URL, keyed by orderId;
                // note that this uses orderId, not orderNo.
                val s = ApiUrls.getImageBaseUrl() + "chat/chat?orderId=" + bean.orderId
                SupportHelper.showSupport(context, s)
            }
        }
        /**
         * 查看物流
         */
        checkLogistics.setOnClickListener {
            if (BtnClickUtil.isFastClick(context, checkLogistics)) {
                // Logistics are looked up with the order number plus the first item's id and child
                // order number.
                val postcard = Router.getInstance().build("/hxyt/logisticsDetail/Activity")
                    .withString("orderNo", bean.orderNo.toString())
                    .withString("orderInfoId", bean.orderInfoList[0].id.toString())
                    .withString("childOrderNo", bean.orderInfoList[0].childOrderNo.toString())
                postcard.navigation()
            }
        }

        deleteOrder.setOnClickListener {
            if (BtnClickUtil.isFastClick(context, deleteOrder)) {
                // Each tap creates a fresh dialog; its cancel callback dismisses it through the
                // shared field.
                hintDialog =
                    HintDialog(context, object : AbsCustomDialog.Callback {
                    override fun clearn() {
                        hintDialog!!.dismiss();
                    }
                    override fun confrim() {
                        OrderHelper.deleteOrder(
                            context as Activity,
                            bean.orderInfoList[0].id.toString(),
                            object : ProgressListener {
                                override fun onProgress(progress: Int) {
                                    // Only a progress value of 1 triggers the list refresh; any
                                    // other value is ignored here.
                                    if (progress == 1) {
                                        orderChildListener!!.updateData()
                                    }
                                }
                            })
                    }
                })
                hintDialog!!.show()

                // The message is set after show(), on the same dialog instance.
                hintDialog!!.setContent("确认要删除改订单?")
            }


        }

        /**
         * 确认收货
         */
        confirmDelivery.setOnClickListener {
            if (BtnClickUtil.isFastClick(context, deleteOrder)) {
                // Confirm receipt also acts on the first item's id and refreshes the list on
                // progress 1; title and content are set after showing.
                hintDialog =
                    HintDialog(context, object : AbsCustomDialog.Callback {
                        override fun clearn() {
                            hintDialog!!.dismiss()
                        }

                        override fun confrim() {
                            OrderHelper.confirmReceipt(
                                context as Activity,
                                bean.orderInfoList[0].id.toString(),
                                object : ProgressListener {
                                    override fun onProgress(progress: Int) {
                                        if (progress == 1) {
                                            orderChildListener!!.updateData()
                                        }
                                    }
                                })

                        }

                    })
                hintDialog!!.show()
                hintDialog!!.setTitle("确认收到货了吗？")
                hintDialog!!.setContent("为了保障售后权益，请检查后再确认收货")
            }
        }

        cleanOrder.setOnClickListener {
            if (BtnClickUtil.isFastClick(context, cleanOrder)) {
                // Cancelling is keyed by the order number, unlike delete and confirm, which use
                // the first item's id.
                hintDialog =
                    HintDialog(context, object : AbsCustomDialog.Callback {
                        override fun clearn() {
                            hintDialog!!.dismiss();
                        }
                        override fun confrim() {
                            OrderHelper.cancelOrder(
                                context as Activity,
                                bean.orderNo,
                                object : ProgressListener {
                                    override fun onProgress(progress: Int) {
                                        if (progress == 1) {
                                            orderChildListener!!.updateData()
                                        }
                                    }
                                })
                        }
                    })
                hintDialog!!.show()
                hintDialog!!.setContent("确认要取消该订单？")
            }
        }

        /**
         * 申请售后
         */
        checkSaleAfter.setOnClickListener { v ->
            if (BtnClickUtil.isFastClick(context, v)) {
                // Nothing happens unless the first item has a non-empty childOrderNo.
                if (bean.orderInfoList != null && !TextUtils.isEmpty(bean.orderInfoList[0]
                        .childOrderNo)) {
                    // An item still awaiting shipment (status "1") starts a new after-sale request
                    // built from the first item; any other status opens the existing after-sale
                    // view for that child order.
                    if (bean.orderInfoList[0].orderinfoStatus == "1") {

                        val applyOrderBean = ApplyOrderBean()
                        applyOrderBean.productId = "" + bean.orderInfoList[0].productId
                        applyOrderBean.productName = bean.orderInfoList[0].productName
                        applyOrderBean.productImage = bean.orderInfoList[0].productImg
                        applyOrderBean.productSum = bean.orderInfoList[0].productSum
                        applyOrderBean.productSkuSpec = bean.orderInfoList[0].productSkuSpec
                        applyOrderBean.childOrderNo = bean.orderInfoList[0].childOrderNo
                        applyOrderBean.childrenOrderId = "" + bean.orderInfoList[0].id
                        applyOrderBean.orderInfoStatus = bean.orderInfoList[0].orderinfoStatus
                        applyOrderBean.realTotalMoney =
                            bean.orderInfoList[0].realTotalMoney.toFloat()
                        applyOrderBean.productSpecId = bean.orderInfoList[0].productSpecId
                        applyOrderBean.activityType = bean.orderInfoList[0].activityType
                        applyOrderBean.createTime = bean.createTime.toLong()
                        // The amount is unit price times quantity, for example 19.9 x 2 = 39.8; it
                        // is stored separately from realTotalMoney.
                        applyOrderBean.amount = bean.orderInfoList[0].productPrice.toFloat() * bean.orderInfoList[0].productSum
                        applyOrderBean.isGet = 0

                        val build = Router.getInstance().build("/hxyt/applyAfterSale/Activity")
                            .withSerializable("applyOrderBean", applyOrderBean)
                            .withInt("afterType", 1)
                        build.navigation()


                    } else {
                        // This branch passes only ids and the creation time, so the target page
                        // loads the after-sale details by itself.
                        val postcard =
                            Router.getInstance().build("/hxyt/checkSale/Activity")
                                .withString(
                                    "childrenOrderId",
                                    "" + bean.orderInfoList[0].id
                                )
                                .withLong("createTime", bean.createTime.toLong())
                                .withString("orderNo",bean.orderNo)
                        postcard.navigation()
                    }
                }
            }
        }
    }
}
