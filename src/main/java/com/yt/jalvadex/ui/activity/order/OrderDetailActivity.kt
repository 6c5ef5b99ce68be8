/*
 * Shows one mall order: initView takes the order number from a deep-link URI's query or from the
 * launch extras, and initData sends it to the order-detail and delay-notice endpoints. The detail
 * callback fills the binding, keeps the first order item in goodsBean and copies it into
 * applyOrderBean. It then picks the status texts and action buttons from that item's status. For
 * an unpaid order a Timer refreshes the pay button and countdown once a second on the UI thread
 * until onDestroy cancels it; statuses "1" and "2" also load the latest tracking line in a
 * lifecycle coroutine. The click listeners read the fields that callback sets, so most of them
 * need the detail request to have succeeded first.
 */
package com.yt.jalvadex.ui.activity.order

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.dialog.DialogUtils
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.after.LogisticsBean
import com.yt.jalvadex.bean.order.ApplyOrderBean
import com.yt.jalvadex.databinding.ActivityOrderDetailBinding
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.listener2.OrderHelper
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router
import jalvadex.support.SupportHelper

/**
 * 订单详情页
 */
@Route(path = "/hxyt/orderDetail/Activity")
class OrderDetailActivity : BaseDataBindingActivity<ActivityOrderDetailBinding>() {
    /**
     * Order number sent as "orderNo" to the detail and delay-notice requests and as
     * "orderId"/"orderNo" to the pay and logistics pages; injected under "orderId", then
     * overwritten in initView from the link query or the launch extras.
     */
    @Autowired(name = "orderId")
    @kotlin.jvm.JvmField
    var orderId: String? = null

    /**
     * Shared by the delete and cancel flows; each click replaces it with a new HintDialog bound to
     * a different callback.
     */
    var mHintDialog: HintDialog? = null
    /**
     * Receipt-confirmation dialog, rebuilt on every accepted click of the confirm button.
     */
    var confirmDialog: HintDialog? = null

    /**
     * Epoch milliseconds at which the unpaid order's payment window closes; each countdown tick
     * subtracts the current time from it.
     */
    private var payExpirationTime: Long = 0
    /**
     * Created only for status "0" with isPay 0; startPayCountdown schedules nothing while this is
     * null.
     */
    private var payTimer: Timer? = null
    /**
     * Non-null once a task has been scheduled, which stops startPayCountdown from adding a second
     * one; onDestroy cancels it before the timer.
     */
    private var countdownTask: TimerTask? = null
    /**
     * First entry of orderInfoList, null until the detail request succeeds; members that use it
     * with !! (logistics, customer service, buy again) require that success with a non-empty list.
     */
    private var goodsBean: com.yt.jalvadex.bean.product.OrderGoodsBean? = null

    /**
     * Taken from the nested q_Order object's yqjoinId, and only when the response carries an
     * address.
     */
    private var yqJoinId: String?=null
    /**
     * Injected under "id" or read from the link's "orderInfoId"; passed as childrenOrderId to the
     * after-sale view page, as orderInfoId to the logistics page, and to the page-view tracking in
     * onResume.
     */
    @Autowired(name = "id")
    @kotlin.jvm.JvmField
    var childOrderId: String? = ""

    /**
     * Province, city, area and street joined with no separator, e.g. "A" + "B" + "C" + "D" gives
     * "ABCD".
     */
    private var fullAddress: String?=null
    private var userName: String?=null
    private var tel: String?=null
    /**
     * Address id from the response; stays empty when the response has no address or no id.
     */
    private var addressId: String = ""
    /**
     * Order number as returned by the server, forwarded to the after-sale view page.
     */
    internal var orderNo: String? = ""
    /**
     * Built field by field in onSuccess from goodsBean and the response, then serialized to the
     * after-sale apply page for status "1"; its createTime also goes to the after-sale view page.
     */
    var applyOrderBean: ApplyOrderBean = ApplyOrderBean()
    private var productId: String = ""
    private var productName: String = ""
    /**
     * Holds realTotalMoney as a Double string, e.g. 12.5 becomes "12.5", and is sent as price to
     * customer service.
     */
    private var productPrice: String = ""
    private var statusText: String = ""
    private var createTime: Long = 0
    /**
     * Amount paid from the response, or the item's unit productPrice when paySource is missing and
     * the activity type is H5_GET_SCORE.
     */
    private var realTotalMoney: Double = 0.0
    /**
     * Freight string kept only when present and not "0".
     */
    private var freights: String = ""
    /**
     * Read from the response; buyAgain refuses when it equals 2.
     */
    private var productStatus: Int?=null//2：已售完
    private var productImage:String =""
    /**
     * Copied from the first item's orderinfoStatus rather than an order-level field; it drives the
     * button layout, the after-sale click target and the branch taken in loadLogisticsInfo.
     */
    private var orderStatus:String=""//{0：待付款；1：待发货；2：待收货；3：交易完成；4：已取消；5：无效订单；6：售后单}
    override fun getLayoutView(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * Starts the delay-notice request and the detail request back to back with no ordering between
     * their callbacks; both can write serviceHint, so whichever succeeds last decides the text.
     */
    override fun initData() {
        getDelayedReason()
        val params = EmptyRequest()
        params.put("orderNo", orderId)
        LogUtil.d("==orderId:" + orderId + ",id:" + childOrderId)
        // The loading dialog opened here is closed in onFinish, on the success and the failure
        // path alike.
        DialogUtils.showDialog(loadingDialog)
        ApiClient.getInstance(this).get(ApiEndpoints.mallOrderDetailPath, params,
            object : ResultCallback {
                override fun onFinish() {
                    DialogUtils.closeDialog(loadingDialog)
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: JsonObject) {
                    // Switches to the content view before any field is filled, so missing fields
                    // leave the layout's own defaults visible.
                    showContentView()
                    // 收货地址信息
                    val address = data.getJSONObject("address")
                    // Name, phone, the q_Order id and the address card are all handled only inside
                    // this branch, even though tel and userName are top-level fields; with no
                    // address they stay blank and the card keeps its layout visibility.
                    if (address != null) {
                        //合并收货地址所在地区和详细地址
                        if (address.getString("address") != null) {
                            fullAddress = address.getString("province") + address.getString("city") + address.getString(
                                "area"
                            ) + address.getString("address")
                            binding.orderUserAddress.text = fullAddress
                        }
                        if (data.getString("tel") != null) {
                            tel = data.getString("tel")
                            binding.orderUserNumber.text = tel
                        }
                        if (address.getString("id") != null) addressId = address.getString("id")
                        if (data.getString("userName") != null) {
                            userName = data.getString("userName")
                            binding.orderUserName.text = userName
                        }

                        // Presence of q_Order is tested through getString before it is read as an
                        // object.
                        if (data.getString("q_Order") != null) {
                            val childrenOrder = data.getJSONObject("q_Order")
                            yqJoinId = childrenOrder.getString("yqjoinId")
                        }

                        binding.orderAddressView.visible()
                    }
                    //orderNo是订单编号
                    orderNo = data.getString("orderNo")

                    // createTime is checked through getString, then read as epoch milliseconds and
                    // formatted to date and time; applyOrderBean.createTime reads it again later
                    // with !!.
                    if (data.getString("createTime") != null) {
                        createTime = data.getLong("createTime")
                        val calendar = Date()
                        calendar.time = data.getLong("createTime")!!
                        binding.placeOrderTime.text = DateUtils.getTimeYMDHMS(calendar)
                    }
                    // The pay-time row is shown only when payTime exists and hidden otherwise.
                    if (data.getString("payTime") != null) {
                        val calendar = Date()
                        calendar.time = data.getLong("payTime")!!
                        binding.payTime.text = DateUtils.getTimeYMDHMS(calendar)
                        binding.payView.visible()
                    } else {
                        binding.payView.gone()
                    }
                    // isPay 0 means unpaid; payType and paySource together choose the payment
                    // label below.
                    val payStatus = data.getInteger("isPay") //Integer {0:待付款}
                    val payType=data.getString("payType")
                    val paySource = data.getString("paySource") //支付方式
                    // Label precedence: unpaid first, then payType "source", then the paySource
                    // table; a null or unlisted paySource leaves payWay unchanged here, and it may
                    // be set later by the H5_GET_SCORE branch or by status "4".
                    if (payStatus != null && payStatus == 0) {
                        binding.payWay.text="待付款"
                    }else{
                        if (payType=="source") {
                            binding.payWay.text="礼金"
                        }else{
                            when (paySource) {
                                "alipay" -> {
                                    binding.payWay.text="支付宝"
                                }
                                "express" -> {
                                    binding.payWay.text="先用后付"
                                }
                                "consumption" -> {
                                    binding.payWay.text="消费金抵扣"
                                }
                                "wallet" -> {
                                    binding.payWay.text="钱包抵扣"
                                }
                                "redPacketDeduction" -> {
                                    binding.payWay.text="红包金抵扣"
                                }
                                "wx" -> {
                                    binding.payWay.text="微信"
                                }
                                "vip" -> {
                                    binding.payWay.text="vip钱包"
                                }
                                "scoreExchange" ->{
                                    binding.payWay.text="礼金兑换"
                                }
                            }
                        }

                    }
                    // The second pay block is hidden only for pay-on-delivery orders
                    // ("pay_delivery").
                    if (payType!=null && payType=="pay_delivery") {
                        binding.payView2.gone()
                    }else{
                        binding.payView2.visible()
                    }
                    // A non-empty orderDelay replaces the service hint; an empty or missing one
                    // leaves whatever getDelayedReason or the layout put there.
                    if (data.getString("orderDelay") != null) {
                        if (data.getString("orderDelay").length > 0) {
                            binding.serviceHint.text = data.getString("orderDelay")
                        }
                    }
                    // A positive consumptionAmount is shown with a leading minus, e.g. 3.0 gives
                    // "-" followed by moneyPrice("3.0").
                    if(data.getDouble("consumptionAmount") !=null && data.getDouble("consumptionAmount")>0) {
                        binding.freightDeductionPrice.text =
                            "-" + MoneyUtil.moneyPrice(data.getDouble("consumptionAmount").toString())
                        binding.goodsDeductionLabel.visible()
                        binding.freightDeductionPrice.visible()
                    }else{
                        binding.goodsDeductionLabel.gone()
                        binding.freightDeductionPrice.gone()
                    }
                    // max_term holds the scoreMoney string; its row is shown only when the string
                    // is non-empty, not "0.00" and has no minus sign, e.g. "5.00" becomes "-" +
                    // moneyPrice("5.00") + "元".
                    var max_term = ""
                    if (data.getString("scoreMoney") != null) max_term =
                        data.getString("scoreMoney")
                    if (max_term != "" && max_term != "0.00" && !max_term.contains("-")) {
                        binding.goodsMjPriceValue.text =
                            "-" + MoneyUtil.moneyPrice(max_term) + "元"
                        binding.goodsMjPrice.visible()
                        binding.goodsMjPriceValue.visible()
                    } else {
                        binding.goodsMjPrice.gone()
                        binding.goodsMjPriceValue.gone()
                    }
                    // The literal text "null" is treated like a missing value; any other value is
                    // shown as returned, without money formatting.
                    if (data.getString("redPacketMoney") != null && data.getString("redPacketMoney") != "null") {
                        binding.goodsRedPacketPriceValue.text = data.getString("redPacketMoney")
                        binding.goodsRedPacketPrice.visible()
                        binding.goodsRedPacketPriceValue.visible()
                    } else {
                        binding.goodsRedPacketPrice.gone()
                        binding.goodsRedPacketPriceValue.gone()
                    }
                    // A present freight other than "0" is shown with a ¥ prefix; otherwise the row
                    // says the platform bears it; goodsFreightWay1 is hidden in both cases.
                    if (data.getString("freights") != null && data.getString("freights") != "0") {
                        freights = data.getString("freights")
                        binding.freightWayPrice.text="¥${MoneyUtil.moneyPrice(freights)}"
                        binding.goodsFreightWay1.gone()
                    } else {
                        binding.goodsFreightWay1.gone()
                        binding.freightWayPrice.text="平台承担"
                    }

                    //商品类型
                    val productType = data.getInteger("productType")
                    // Only productType 2 shows the goodsJk rows; their values are not set here.
                    when (productType) {
                        2 -> {
                            binding.goodsJkPriceValue.visible()
                            binding.goodsJkPrice.visible()
                        }
                        else -> {
                            binding.goodsJkPrice.gone()
                            binding.goodsJkPriceValue.gone()
                        }
                    }
                    productStatus = data.getIntValue("productStatus")
                    // Only index 0 is parsed, so further items never reach the page; with a null
                    // or empty array goodsBean keeps its earlier value, which is null on first
                    // load.
                    val goodsArray = data.getJSONArray("orderInfoList")
                    if (goodsArray != null) {
                        for (i in 0 until goodsArray.size) {
                            if (i == 0) goodsBean = JsonUtil.parseObject(
                                goodsArray.getJSONObject(i),
                                com.yt.jalvadex.bean.product.OrderGoodsBean::class.java
                            )
                        }
                    }
                    //商品信息
                    if (goodsBean!!.childOrderNo != null) binding.orderNumberValue.text =
                        goodsBean!!.childOrderNo //订单编号
                    // realTotalMoney is read with getDouble and then fills productPrice and the
                    // three price fields below.
                    realTotalMoney = data.getDouble("realTotalMoney").toDouble() //实际支付
                    // A missing paySource on an H5_GET_SCORE item relabels the payment and uses
                    // the unit price, not price times quantity, as the amount shown.
                    if(paySource==null){
                        if(goodsBean!!.activityType=="H5_GET_SCORE"){
                            binding.payWay.text="消费兑换金"
                            realTotalMoney=goodsBean!!.productPrice.toDouble()
                        }
                    }
                    // Every status decision below uses the item's status, not an order-level one.
                    orderStatus=goodsBean!!.orderinfoStatus
                    productId = goodsBean!!.productId.toString()
                    productName = goodsBean!!.productName
                    productImage=goodsBean!!.productImg
                    productPrice = realTotalMoney.toString()
                    // applyOrderBean mirrors the first item so the after-sale apply page can work
                    // without another request.
                    applyOrderBean.productId = productId
                    applyOrderBean.productName = productName
                    applyOrderBean.productImage = goodsBean!!.productImg
                    applyOrderBean.productSum = goodsBean!!.productSum.toInt()
                    applyOrderBean.productSkuSpec = goodsBean!!.productSkuSpec
                    applyOrderBean.childOrderNo = goodsBean!!.childOrderNo
                    applyOrderBean.childrenOrderId = goodsBean!!.id.toString()
                    applyOrderBean.orderInfoStatus = goodsBean!!.orderinfoStatus
                    applyOrderBean.realTotalMoney = goodsBean!!.realTotalMoney.toFloat()
                    applyOrderBean.productSpecId =
                        goodsBean!!.productSpecId.toInt()

                    applyOrderBean.activityType = goodsBean!!.activityType
                    applyOrderBean.createTime = data.getLong("createTime")!!
                    // Line amount is unit price times quantity as Float, e.g. productPrice "19.9"
                    // and productSum "3" give 59.7.
                    val price = (goodsBean!!.productPrice).toFloat()*goodsBean!!.productSum.toInt()
                    applyOrderBean.amount = price

                    // The same realTotalMoney is formatted into three fields; goodsMarginPrice is
                    // hidden again a few lines below.
                    binding.payPrice.text="¥${MoneyUtil.moneyPrice(realTotalMoney.toString())}"

                    binding.needToPayPrice.text="¥${MoneyUtil.moneyPrice(realTotalMoney.toString())}"

                    binding.goodsMarginPrice.text="¥${MoneyUtil.moneyPrice(realTotalMoney.toString())}"

                    // Order total before deductions, formatted with a "元" suffix.
                    binding.goodsTotalPriceValue.text="${MoneyUtil.moneyPrice(data.getDouble("totalMoney").toString())}元"


                    binding.productImg.setImage(goodsBean!!.productImg)
                    binding.productName.text = goodsBean!!.productName
                    binding.productSum.text=goodsBean!!.productSum
                    binding.productSkuSpec.text = goodsBean!!.productSkuSpec
                    /** 根据订单状态进行相应的页面显示 */
                    when (orderStatus) {
                        //订单状态 {0：待付款；1：待发货；2：待收货；3：交易完成；4：已取消；5：无效订单；6：售后单}
                        "0" -> {
                            // Status "0", unpaid: the countdown text, the pay button and the
                            // cancel button are set up here.
                            statusText = "待付款"
                            binding.orderStatus.text="待付款"//待付款
                            binding.topOrderStatus.text="待付款"//顶端待付款
                            payExpirationTime=data.getLongValue("payExpirationTime") //支付截止时间，单位毫秒

                            LogUtil.d("==payExpirationTime0 payStatus:"+payStatus+",payExpirationTime:"+payExpirationTime)
                            // With isPay null neither branch runs, so goPay keeps its layout
                            // visibility and no countdown starts.
                            if (payStatus != null) {
                                if (payStatus==0) {
                                    // The timer must exist before startPayCountdown, which
                                    // schedules only when payTimer is non-null; the direct update
                                    // paints the text before the first tick.
                                    payTimer = Timer()
                                    updatePayCountdown()
                                    startPayCountdown()
                                } else {
                                    binding.goPay.gone()
                                }
                            }
                            // Only status "0" makes the cancel button visible; other statuses
                            // leave it as the layout sets it.
                            binding.cleanOrder.visible()//取消订单
                            binding.remindTheDelivery.gone()//提醒发货
                            binding.againGoBuy.gone()//再次购买
                            binding.confirm.gone()//确定收货
                            binding.checkTheLogistics.gone()//查看物流
                            binding.afterSales.gone()//申请售后
                            binding.deleteOrder.gone()//删除订单
                            binding.logisticsView.gone()
                        }
                        "1" -> {
                            // Status "1", awaiting shipment: the after-sale button becomes a
                            // refund request and the tracking panel shows the pending step.
                            statusText = "待发货"
                            binding.topOrderTime.text="平台将会尽快为您安排发货"
                            binding.orderStatus.text="待发货"
                            binding.topOrderStatus.text="待发货"

                            binding.goPay.gone()//去支付
                            binding.remindTheDelivery.visible()//提醒发货
                            binding.againGoBuy.gone()//再次购买
                            binding.confirm.gone()//确定收货
                            binding.checkTheLogistics.gone()//查看物流

                            // With status "1" the after-sale click opens the apply page with
                            // afterType 1 instead of the after-sale view page.
                            binding.afterSales.text="申请退款"
                            binding.afterSales.visible()//申请售后
                            binding.deleteOrder.gone()//删除订单
                            binding.logisticsView.visible()
                            loadLogisticsInfo()
                        }
                        "2" -> {
                            // Status "2", awaiting receipt: shows logistics unless the order is
                            // pay-on-delivery, plus the auto-receipt countdown.
                            statusText = "待收货"

                            binding.orderStatus?.text="待收货"


                            binding.topOrderStatus.text="待收货"

                            binding.goPay.gone()//去支付
                            binding.remindTheDelivery.gone()//提醒发货
                            binding.againGoBuy.gone()//再次购买
                            //先用后付订单不显示查看物流
                            if(TextUtils.isEmpty(payType)|| payType != "pay_delivery"){
                                binding.confirm.gone()//确定收货
                                binding.checkTheLogistics.visible()//查看物流
                            } else {
                                binding.confirm.gone()//确定收货
                                binding.checkTheLogistics.gone()//查看物流

                            }


                            binding.afterSales.text="申请售后"
                            binding.afterSales.visible()//申请售后
                            if(goodsBean!=null){
                                //自动收货截止时间（时间戳，单位毫秒）
                                val expressTime = data.getLongValue("deliveryExpirationTime")

                                // Remaining seconds until auto-receipt, truncated by integer
                                // division; e.g. 90061 s gives di = 1, shi = 3661/3600 = 1 and fen
                                // = (90061 - 86400 - 3600)/60 = 1, so the text reads "01天01时01分".
                                val time = (expressTime-System.currentTimeMillis())/1000

                                LogUtil.getInstance().d("==time:$expressTime/$time /${System.currentTimeMillis()}")
                                //剩余天
                                var di = time/86400
                                //剩余时
                                var shi = (time-di*86400)/3600
                                //剩余分
                                var fen = (time- di * 3600 * 24 - shi * 3600) / 60
                                // Values below 10 get a leading zero, e.g. 5 becomes "05" while 12
                                // stays "12".
                                val DS=if(di<10) "0$di" else "$di"
                                val FS=if(fen<10) "0$fen" else "$fen"
                                val SS=if(shi<10) "0$shi" else "$shi"
                                // A deadline that has passed, or equals now, hides the line
                                // instead of showing zeros or negatives.
                                if (time>0){
                                    binding.topOrderTime.text="自动收货时间："+DS+"天"+SS+"时"+FS+"分"

                                    binding.topOrderTime.visible()
                                }else{
                                    binding.topOrderTime.gone()
                                }
                            }else{
                                binding.topOrderTime.gone()
                            }
                            binding.deleteOrder.gone()//删除订单
                            binding.logisticsView.visible()
                            loadLogisticsInfo()
                        }
                        "3" -> {
                            // Status "3", completed: buy-again and logistics are offered; the
                            // tracking panel is shown but loadLogisticsInfo is not called, so its
                            // step text stays as in the layout.
                            statusText = "交易完成"
                            binding.orderStatus?.text="交易完成"
                            binding.topOrderStatus.text="交易完成"

                            binding.topOrderTime.text="感谢您在示例商城购物，欢迎再次光临"

                            binding.goPay.gone()//去支付
                            binding.remindTheDelivery.gone()//提醒发货
                            binding.againGoBuy.visible()//再次购买
                            binding.deleteOrder.gone()//删除订单
                            binding.confirm.gone()//确定收货
                            binding.checkTheLogistics.visible()//查看物流
                            binding.afterSales.gone()//申请售后
                            binding.logisticsView.visible()
                        }
                        "4" -> {
                            // Status "4", cancelled: the payment label is replaced by the
                            // cancelled text and closeRemarks, when present, becomes the top line.
                            statusText = "已取消"
                            binding.payWay.text="已取消"
                            binding.orderStatus?.text="交易关闭"
                            binding.topOrderStatus.text="交易关闭"
                            if(data.getString("closeRemarks")!=null) {
                                binding.topOrderTime?.text = data.getString("closeRemarks").toString()
                                binding.topOrderTime?.visible()
                            } else {
                                binding.topOrderTime?.gone()
                            }
                            binding.goPay.gone()//去支付
                            binding.remindTheDelivery.gone()//提醒发货
                            binding.againGoBuy.gone()//再次购买
                            binding.confirm.gone()//确定收货
                            binding.checkTheLogistics.gone()//查看物流
                            binding.afterSales.gone()//申请售后
                            binding.deleteOrder.gone()//删除订单
                            binding.logisticsView.gone()//物流轨迹
                        }
                        "5" -> {
                            // Status "5", invalid: hides the top line and the pay, reminder,
                            // buy-again, receipt, logistics, after-sale and delete buttons.
                            statusText = "无效订单"
                            binding.orderStatus.text="无效订单"
                            binding.topOrderStatus.text="无效订单"
                            binding.topOrderTime.gone()

                            binding.goPay.gone()//去支付
                            binding.remindTheDelivery.gone()//提醒发货
                            binding.againGoBuy.gone()//再次购买
                            binding.confirm.gone()//确定收货
                            binding.checkTheLogistics.gone()//查看物流
                            binding.afterSales.gone()//申请售后
                            binding.deleteOrder.gone()//删除订单
                            binding.logisticsView.gone()//物流轨迹
                        }
                        "6"//售后单
                        -> {
                            // Status "6", after-sale: shows a processing notice and hides the pay,
                            // reminder, buy-again, receipt, logistics, after-sale and delete
                            // buttons; any status outside "0"–"6" leaves all of these views as the
                            // layout defines them.
                            statusText = "已售后"

                            binding.topOrderTime.text="平台正在加急处理您的售后"


                            binding.orderStatus.text="已售后"
                            binding.topOrderStatus.text="已售后"
                            binding.topOrderTime.visible()

                            binding.goPay.gone()//去支付
                            binding.remindTheDelivery.gone()//提醒发货
                            binding.againGoBuy.gone()//再次购买
                            binding.confirm.gone()//确定收货
                            binding.checkTheLogistics.gone()//查看物流
                            binding.afterSales.text="查看售后"//查看售后
                            binding.afterSales.gone()//申请售后
                            binding.deleteOrder.gone()//删除订单
                            binding.logisticsView.gone()//物流轨迹

                        }
                    }

                    // The margin row is hidden for every order, after its value was filled above.
                    binding.goodsMarginLabel.gone()//保证金
                    binding.goodsMarginPrice.gone()//保证金价格

                    binding.goodsTotalPrice.text = "商品总额"

                    //有活动名称时展示活动名称，否则展示活动优惠金额
                    val activityName = data.getString("activityName")

                    // A non-empty activityName is shown in place of an amount; otherwise only a
                    // discountMoney above 0 shows the row, e.g. 2.0 gives "-" + moneyPrice("2.0")
                    // + "元".
                    if (activityName == null || activityName.isEmpty()) {

                        val discountMoney = data.getDouble("discountMoney")
                        if (discountMoney != null) {
                            if(discountMoney>0) {
                                binding.goodsPtljPrice.text = "活动优惠"
                                binding.goodsPtljPriceValue.text="-${MoneyUtil.moneyPrice(discountMoney.toString())}元"
                                binding.goodsPtljPrice.visible()
                                binding.goodsPtljPriceValue.visible()
                            }else{
                                binding.goodsPtljPrice.gone()
                                binding.goodsPtljPriceValue.gone()
                            }
                        } else {
                            binding.goodsPtljPrice.gone()
                            binding.goodsPtljPriceValue.gone()
                        }
                    } else {
                        binding.goodsPtljPrice.text = "活动优惠"
                        binding.goodsPtljPriceValue.text = activityName.toString()
                        binding.goodsPtljPrice.visible()
                        binding.goodsPtljPriceValue.visible()
                    }

                    //钱包金抵扣
                    val walletMoney = data.getDouble("walletMoney")
                    LogUtil.getInstance().d("==walletMoney:$walletMoney")
                    // Wallet deduction rows appear only for a positive walletMoney; null or zero
                    // hides both views.
                    if (walletMoney != null) {
                        if(walletMoney>0) {
                            binding.freightWalletPrice.text= "-${MoneyUtil.moneyPrice(walletMoney.toString())}元"
                            binding.freightWalletPrice.visible()
                            binding.goodsWalletWay.visible()
                        }else{
                            binding.freightWalletPrice.gone()
                            binding.goodsWalletWay.gone()
                        }
                    } else {
                        binding.freightWalletPrice.gone()
                        binding.goodsWalletWay.gone()
                    }

                    //红包金抵扣
                    val walletRedPacket = data.getDouble("redPacketDeductionAmount")
                    // Same rule for the red-packet deduction: positive shows a minus-prefixed
                    // amount, null or zero hides the rows.
                    if (walletRedPacket != null) {
                        if(walletRedPacket>0) {
                            binding.freightAllWalletPrice.text="-${MoneyUtil.moneyPrice(walletRedPacket.toString())}元"
                            binding.freightAllWalletPrice.visible()
                            binding.goodsAllWalletWay.visible()
                        }else{
                            binding.freightAllWalletPrice.gone()
                            binding.goodsAllWalletWay.gone()
                        }
                    } else {
                        binding.freightAllWalletPrice.gone()
                        binding.goodsAllWalletWay.gone()
                    }
                }

                // Only this exact network-error message switches to the error view; any other
                // failure text is shown as a toast and the page stays as it was.
                override fun onFail(t: String) {
                    if (t == "网络异常，请检查网络连接！") {
                        showErrorView()
                    } else {
                        TCToastUtils.showToast(this@OrderDetailActivity, t)
                    }

                }
            })
    }

    /**
     * Resolves the order ids before initData runs, either from a deep-link URI or from the launch
     * extras.
     */
    override fun initView() {
        if (intent.data != null) {
            try {
                val uri = intent.data
                val query = uri!!.queryParameterNames
                // Only orderId, orderInfoId and channel are read; other query keys are ignored,
                // and channel is stored in the application object.
                for (it in query) {
                    when (it) {
                        "orderId" -> {
                            orderId = uri.getQueryParameter(it)
                        }
                        "orderInfoId" -> {
                            childOrderId = uri.getQueryParameter(it)
                        }
                        "channel" -> {
                            val channel = uri.getQueryParameter(it)
                            BaseApplication.getInstance().setPackChannel(channel)
                            LogUtil.getInstance().d("==channel:$channel")
                        }
                    }
                }
                // Reached only when the query parsing throws nothing, so a failed parse keeps the
                // normal back behaviour.
                backToMain = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Launches without a URI must carry extras; a missing "orderId" key sets orderId to
            // null, replacing any injected value.
            orderId = intent.extras!!.getString("orderId")
        }
        // Tracking text can contain links, shown in the app's blue.
        binding.orderLogisticsStep.setLinkTextColor(resources.getColor(R.color.blue))

    }

    /**
     * 通过链接打开本页时，返回时跳转到主页
     */
    private var backToMain:Boolean=false
    /**
     * When opened from a link, going back first navigates to the main screen and then still
     * finishes this page through super.
     */
    override fun onBackPressed() {
        if(backToMain){
            Router.getInstance()
                .build("/hxyt/main/activity")
                .navigation()
        }
        super.onBackPressed()
    }

    /**
     * Routes the base class's close action through onBackPressed so the link rule above also
     * applies.
     */
    override fun closeActivity() {
        onBackPressed()
    }

    override fun addListener() {
        // The top back icon finishes directly, so unlike the system back it never opens the main
        // screen.
        binding.backIv.setOnClickListener {//返回
            finish()
        }
        /** 复制 */
        binding.orderNumberCopy.setOnClickListener {
            // Copies whatever is displayed in the order-number field, which is the first item's
            // childOrderNo once loaded.
            TCTextUtil.copy(
                this@OrderDetailActivity,
                binding.orderNumberValue.text.toString()
            )
            TCToastUtils.showToast(this@OrderDetailActivity, "复制成功")
        }

        // Status "1" opens the after-sale apply page with isGet 0 and afterType 1; any other
        // status opens the after-sale view page with the child order id, createTime and orderNo.
        binding.afterSales.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                /** 申请售后 */
                when (orderStatus) {
                    //订单状态 {0：待付款；1：待发货；2：待收货；3：交易完成；4：已取消；5：无效订单；6：售后单}
                    "1" -> {
                        applyOrderBean.isGet = 0
                        Router.getInstance().build("/hxyt/applyAfterSale/Activity")
                            .withSerializable("applyOrderBean", applyOrderBean)
                            .withInt("afterType", 1)
                            .navigation()
                    }
                    else -> {
                        Router.getInstance().build("/hxyt/checkSale/Activity")
                            .withString("childrenOrderId", childOrderId.toString())
                            .withLong("createTime",applyOrderBean.createTime)
                            .withString("orderNo",orderNo)
                            .navigation()
                    }
                }
            }
        }
        // Builds a new delete dialog on each click; its content is set after show.
        binding.deleteOrder.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                /** 删除订单 */
                mHintDialog = HintDialog(this,
                    DeleteOrderDialogCallback(this)
                )
                mHintDialog?.show()
                mHintDialog?.setContent("确认要删除改订单?")
            }
        }
        // Opens customer service with the current item's details, then records a click event.
        binding.contactCustomerService.setOnClickListener {//联系客服
            if (BtnClickUtil.isFastClick(this, it)) {
                openCustomerService()

                val properties = JsonObject()
                properties.put("eventName", "联系客服")
                AppStatisticsUtil.trackPage(
                    this, ActionType.CLICK.value, "model_mine", "MINE_SALES_RETURN_DETAIL",
                    properties
                )
            }
        }
        // Needs goodsBean to be loaded, since its childOrderNo is passed along with both order
        // ids.
        binding.checkTheLogistics.setOnClickListener {//查看物流
            if (BtnClickUtil.isFastClick(this, it)) {
                Router.getInstance().build("/hxyt/logisticsDetail/Activity")
                    .withString("orderInfoId", childOrderId)
                    .withString("orderNo", orderId)
                    .withString("childOrderNo",goodsBean!!.childOrderNo)
                    .navigation()
            }
        }
        //         确定收货

        binding.confirm.setOnClickListener {
            // Shows the receipt-confirmation dialog with a title and a notice, then records the
            // click.
            if (BtnClickUtil.isFastClick(this, it)) {
                confirmDialog = HintDialog(
                    this,
                    CancelDialogCallback(this)
                )
                confirmDialog?.show()
                confirmDialog?.setTitle("确认收到货了吗？")
                confirmDialog?.setContent("为了保障售后权益，请检查后再确认收货")
                val properties= JsonObject()
                properties.put("eventName","确认收货")
                AppStatisticsUtil.trackPage(this, ActionType.CLICK.value,
                    "model_mine","mine_order_detail",properties)
            }
        }
        // Fast-click guarded; buyAgain does its own checks before ordering.
        binding.againGoBuy.setOnClickListener {//再次购买
            if (BtnClickUtil.isFastClick(this, it)) {
                buyAgain()
            }
        }
        // The shipment reminder opens the same customer-service page as the contact button.
        binding.remindTheDelivery.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                    openCustomerService()
            }
        }

        // Sends only orderId to the pay page; the click is tracked after navigation starts.
        binding.goPay.setOnClickListener {
            /** 去支付 */
            if (BtnClickUtil.isFastClick(this, it)) {
                Router.getInstance().build("/hxyt/order/pay/Activity")
                    .withString("orderId", orderId).navigation()


                val properties = JsonObject()
                properties.put("eventName", "去支付")
                AppStatisticsUtil.trackPage(
                    this, ActionType.CLICK.value, "model_mine", "mine_order_detail",
                    properties
                )
            }
        }

        // Cancel-order flow: a new dialog bound to RefundDialogCallback is created on each click.
        binding.cleanOrder.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                mHintDialog = HintDialog(this,
                    RefundDialogCallback(this)

                )
                mHintDialog?.show()
                mHintDialog?.setContent("确认要取消该订单？")
            }
        }


    }


    /**
     * A child page returning resultCode 2 closes this page as well, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode==2){
            finish()
        }
    }

    /**
     * Runs in lifecycleScope, so the work stops with the activity; status "1" only shows the
     * pending icons and text without a request, while every other status shows the in-transit
     * icons and fetches tracking by childOrderNo, writing the first infoText entry's context to
     * the step field. Any exception, such as missing data or a null goodsBean, is caught and
     * printed, leaving the panel as it was.
     */
    @SuppressLint("SetTextI18n")
    private fun loadLogisticsInfo() {
        lifecycleScope.launch {
            try {

                binding.logisticsView.visible()
                LogUtil.d("####orderStatus:"+orderStatus)
                when (orderStatus){
                    "1"->{
                        binding.iconStep.visible()
                        binding.iconStep2.gone()
                        binding.iconRegionStep2.visible()
                        binding.iconRegionStep.gone()
                        binding.orderStatusTv.text="待发货"
                    }
                    else->{
                        // Status "2" keeps the second region icon as in the pending case; other
                        // statuses switch to the first one.
                        if (orderStatus == "2") {
                            binding.iconRegionStep2.visible()
                            binding.iconRegionStep.gone()
                        } else {
                            binding.iconRegionStep2.gone()
                            binding.iconRegionStep.visible()
                        }
                        binding.iconStep.gone()
                        binding.iconStep2.visible()
                        binding.orderStatusTv.text="运输中"
                        val params=EmptyRequest()
                        LogUtil.d("==childOrderNo:${goodsBean!!.childOrderNo},childOrderNo:${goodsBean!!.childOrderNo}")
                        params.put("childOrderNo",goodsBean!!.childOrderNo)
                        val response=ApiClient2.getInstance(this@OrderDetailActivity)
                            .getTypedWith(ApiEndpoints.YT_LOGISTICS_EXPRESS_DETAIL,params,
                            JsonObject::class.java)
                        LogUtil.d("==loadLogisticsInfo reponse:$response")
                        // A null response skips the update; an empty infoText array also leaves
                        // the step text unchanged.
                        response?.let {
                            val payload = it.getJSONObject("data")
                            val infoTextArray = payload.getJSONArray("infoText")!!
                            for (i in 0 until infoTextArray.size) {
                                val context: LogisticsBean =
                                    JsonUtil.parseObject(infoTextArray.getJSONObject(i), LogisticsBean::class.java)
                                // Only the newest entry, index 0, is displayed.
                                if (i == 0) {
                                    binding.orderLogisticsStep.text=context.context
                                }else{
                                    context.status=""
                                }
                            }

                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }




    /**
     * 开始支付倒计时
     */
    private fun startPayCountdown() {
        // Schedules at most one task, with no initial delay and a 1000 ms period; the task runs on
        // the timer thread, so each tick posts updatePayCountdown to the UI thread.
        if (payTimer != null && countdownTask == null) {
            countdownTask = object : TimerTask() {
                override fun run() {
                    try {
                        runOnUiThread {
                            updatePayCountdown()
                        }
                    } catch (ex: Exception) {

                    }
                }
            }
            payTimer!!.schedule(countdownTask, 0L, 1000)
        }
    }
    /**更新支付倒计时 */
    private fun updatePayCountdown() {

        // Time left in milliseconds; while positive it is formatted and written into both the pay
        // button and the top line, e.g. a value shown as "02:05" becomes "02分05" in the sentence.
        val differenceTime = payExpirationTime - System.currentTimeMillis()
        LogUtil.d("==payExpirationTime:"+payExpirationTime+",differenceTime:"+differenceTime)
        if (differenceTime > 0) {
            val time = DateUtils.getTimeMS(differenceTime) //格式化（能转化成分秒的时间）
            binding.goPay.text="去支付 $time" //待支付：去支付
            binding.topOrderTime.text = "订单将在"+time.replace(":", "分")+"秒后自动取消，请尽快支付"
            // Shows the button only when it is not already displayed, so ticks do not keep setting
            // its visibility.
            if (!binding.goPay.isShown) {
                binding.goPay.visible()
            }
        } else {
            // Once the deadline passes the pay button is hidden; the timer keeps ticking until
            // onDestroy.
            binding.goPay.gone()
        }
    }

    /**
     * Refuses when productStatus is 2; otherwise builds a normal order request for the same
     * product and spec, with the special, group-buy and source fields set to null or empty, and
     * passes it to OrderHelper.payWithChannel.
     */
    private fun buyAgain() {
        if (goodsBean!! == null) {
            TCToastUtils.showToast(this, "数据错误，稍后再试！")
            return
        }
        // 当商品的状态为2时,无法购买
        if ( productStatus!=null &&productStatus==2) {
            TCToastUtils.showToast(this, "商品已售完，请隔段时间再试！")
            return
        }else {
            /** 再次购买 */
            val orderJson=JsonObject()
            orderJson.put("productId",goodsBean!!.productId)
            orderJson.put("productSpecId",goodsBean!!.productSpecId)
            orderJson.put("createType", "NORMAL")
            orderJson.put("specialId", null)
            orderJson.put("flag", "" as String?)
            orderJson.put("pageSource","" as String?)
            orderJson.put("dynamicId","" as String?)
            orderJson.put("groupBuyType", null)
            orderJson.put("groupBuyId", null)
            OrderHelper.payWithChannel(this,orderJson)

        }

    }

    /**
     * Fetches the delay notice for orderId with no loading dialog; the mere presence of the
     * delayedFlag key, whatever its value, shows delayedReason, and failures change nothing.
     */
    private fun getDelayedReason(){
        val params= EmptyRequest()
        params.put("orderNo",orderId)
        ApiClient.getInstance(this).get(
            ApiEndpoints.checkOrderAddressPath,params,object :ResultCallback{
                override fun onFinish() {
                }

                override fun onSuccess(data: JsonObject) {
                    if(data.has("delayedFlag")){
                         binding.serviceHint.text=data.getString("delayedReason")
                    }
                }

                override fun onFail(t: String) {
                }

            }
        )
    }

    /**
     * Builds a query string starting with "&" from the first item, the saved product fields and
     * the cached user phone, and passes it with "11" to SupportHelper.openWebView; it needs
     * goodsBean to be loaded.
     */
    private fun openCustomerService(){

        SupportHelper
            .openWebView(this,
                    "&realTotalMoney=${goodsBean!!.realTotalMoney}&number=${goodsBean!!.productSum}&originalPrice=${goodsBean!!.productOprice}" +
                        "&childOrderNo=${goodsBean!!.childOrderNo}&productName=${productName}&productImage=${productImage}&productId=${productId}&price=$productPrice&phone=${UserInfoCache.getUserPhone(this)}",
                "11")
    }

    /**
     * Records a page view on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()

        /**应用统计*/
        AppStatisticsUtil.trackPageEvent(this, ActionType.VIEW.value, "订单详情页", childOrderId)
    }

    /**
     * The layout draws its own header with backIv, so the base class title bar is not used.
     */
    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * Cancels the task and then the timer and drops both references, so no countdown update runs
     * after the page is destroyed.
     */
    override fun onDestroy() {
        countdownTask?.cancel()
        countdownTask = null
        payTimer?.cancel()
        payTimer = null
        super.onDestroy()
    }

}
