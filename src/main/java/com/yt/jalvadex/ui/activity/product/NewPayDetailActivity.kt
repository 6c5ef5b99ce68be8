/*
 * Shows one order awaiting payment and lets the user pay it through WeChat or Alipay. initView
 * reads the order id from the intent. initData fetches the order detail, and bindOrderDetail fills
 * the address, pay options, prices and goods list from it. A Timer then refreshes the payment
 * deadline once per second on the UI thread. The pay button posts the order number, address and
 * channel: WeChat hands the response to WeChatShare and learns the outcome through wxCodeReceiver,
 * while Alipay runs the SDK on a worker thread and returns the result through handler. Returning
 * from the address screens updates addressId and city and reloads the detail.
 */
package com.yt.jalvadex.ui.activity.product

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.PayReponse
import com.yt.mylibrary.bean.event.RefreshWeb
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.bean.product.OrderGoodsBean
import com.yt.jalvadex.databinding.ActivityPayDetailBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmField
import jalvadex.alipay.AuthResult
import jalvadex.alipay.PayResult
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.common2.WeChatShare
import jalvadex.common2.WxActions
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import org.greenrobot.eventbus.EventBus
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.model2.CodeHolder
import jalvadex.order2.OrderGoodsAdapter
import jalvadex.router.Router

/**
 * 新版支付-订单页面
 */
@Route(path = "/hxyt/order/pay/Activity")
class NewPayDetailActivity : BaseDataBindingActivity<ActivityPayDetailBinding>() {

    /**
     * 商品列表
     */
    private var orderGoods: MutableList<OrderGoodsBean>? = null
    /**
     * Rebuilt each time bindOrderDetail gets an orderInfoList, and set as the list view's adapter
     * in place of the previous one.
     */
    private var goodsAdapter: OrderGoodsAdapter? = null

    /**
     * 收货地址
     */
    private var receiveAddress: String? = null
    /**
     * Phone number shown under the receiver name. It is set from a non-empty tel in the order
     * detail or from an address picked on the address screen.
     */
    private var receiverTel: String? = null

    /**
     * realTotalMoney:待支付总金额
     */
    private var realTotalMoney = 0.00

    /**
     * 支付超时时间
     */
    private var payExpirationTime: Long = 0

    /**
     * Receiver name. The pay button compares it and receiveAddress with the empty string and
     * refuses to pay while either is empty.
     */
    private var userName: String? = null

    /**
     * 累计的活动限购数量
     */
    private var activityMaxTotal = 0
    /**
     * 全局的系统sdk的调用参数值
     */
    //sdk支付的标识
    val SDK_PAY_FLAG: Int = 1
    /**
     * Handler message codes. The Alipay worker thread posts SDK_PAY_FLAG, and a message with
     * SDK_AUTH_FLAG is read as an authorization result.
     */
    val SDK_AUTH_FLAG = 2

    /**
     * 计时器使用
     */
    private var timer: Timer? = null
    /**
     * Non-null once the countdown is scheduled. startCountdown checks it, so repeated detail
     * reloads never put a second task on the same timer.
     */
    private var timerTask: TimerTask? = null

    /**
     * Set by the router's injection from the "orderId" extra and read again in initView. It is the
     * orderNo of the detail request and of both pay requests.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null //订单编号ID

    /**
     * Empty means no address has been chosen here. bindOrderDetail takes the server's address only
     * while this is empty, so a picked address survives a reload.
     */
    private var addressId = ""
    /**
     * When non-empty, initData sends it as the city parameter of the detail request. It is filled
     * from the address returned with result code 3.
     */
    private var city = "" //城市


    override fun getLayoutView(): Int {
        return R.layout.activity_pay_detail
    }

    /**
     * A missing intent or a missing extra falls back to "0", which closes the page before the
     * status bar is set up.
     */
    override fun initView() {
        var intent = intent
        orderId = intent?.extras?.getString("orderId") ?: "0"
        if (orderId == "0") {
            finish()
            return
        }
        StatusBarUtil.setTransparentForWindow(this)
    }

    override fun addListener() {
        binding.backIcon.setOnClickListener { v ->
            if (BtnClickUtil.isFastClick(this, v)) {
                finish()
            }
        }

        //去支付
        binding.nextBtn.setOnClickListener { view ->
            try {
                // Channel label for the tracking event. If neither pay row is selected it stays
                // empty, no pay request is sent, and the click is still tracked.
                var way = "" //切换的支付方式描述
                // A visible no-address row means the detail had no address. The tap then opens the
                // add-address screen with request code 1 instead of paying.
                if (binding.orderNoneAddress.isShown) {
                    Router.getInstance().build("/hxyt/addAddress/Activity") //添加收货地址
                        .withString("id", "")
                        .navigation(this, 1)
                } else {
                    // Both values come from bindOrderDetail or from a picked address (result code
                    // 3).
                    if (userName == "" || receiveAddress == "") {
                        TCToastUtils.showToast(this, "请选择收货地址")
                        return@setOnClickListener
                    }
                    // The pay callbacks' onFinish closes this dialog, and so does the catch block
                    // below if building or sending the request throws.
                    showDialog()
                    val jsonObject = JsonObject()
                    jsonObject.put("orderNo", orderId)
                    // Holds the address id from the server detail, or the one from the last picked
                    // address.
                    jsonObject.put("addressId", "$addressId") //使用最新的收货地址
                    jsonObject.put("isUseRedPacket", 0)
                    jsonObject.put("isUseCoupon", false)
                    jsonObject.put("redPacketId", 0)
                    jsonObject.put("desc", binding.orderDetailLeave.text.toString()) //留言
                    jsonObject.put("isAnonymity", 0)
                    jsonObject.put("scorePay", 1)
                    jsonObject.put("type", "APP")
                    jsonObject.put("useCard", "false")
                    jsonObject.put("tradeType", "0")

                    // bindOrderDetail selects Alipay on every bind, so WeChat is used only after
                    // the user taps its row. channelId "2" goes with the WeChat endpoint and "1"
                    // with the Alipay endpoint.
                    if (binding.orderWxBtn.isSelected) {
                        way = "微信"
                        jsonObject.put("scorePay", 1)
                        jsonObject.put("channelId", "2")
                        jsonObject.put("type", "APP")
                        submitWxPay(jsonObject)
                        // The order event is logged with realTotalMoney as soon as the request is
                        // sent, before any response arrives.
                        AppStatisticsUtil.addEvent(this, "in_app_order", 0F, realTotalMoney )
                    } else if (binding.orderZfbBtn.isSelected) {
                        way = "支付宝"
                        jsonObject.put("scorePay", 1)
                        jsonObject.put("channelId", "1")
                        jsonObject.put("type", "APP")
                        submitAlipay(jsonObject)
                        AppStatisticsUtil.addEvent(this, "in_app_order", 0F, realTotalMoney )
                    }
                    val paramJson = JsonObject()
                    paramJson.put("eventName", "提交订单-$way")
                    //埋点：提交订单点击事件
                    AppStatisticsUtil.trackPage(
                        this, ActionType.CLICK.value,
                        "model_pay",
                        "general_order_detail", paramJson
                    )
                }
            } catch (e: Exception) {
                // Any exception while building or sending the request closes the dialog and shows
                // a timeout toast, so the page stays usable for another try.
                e.printStackTrace()
                cleanDialog()
                TCToastUtils.showToast("请求超时，请稍后重试")
            }
        }

        //未添加获取选择收货地址
        binding.orderNoneAddress.setOnClickListener { view ->
            Router.getInstance().build("/hxyt/addAddress/Activity") //添加收货地址
                .withString("id", "")
                .navigation(this, 1)
            // Clearing addressId and city lets bindOrderDetail take the server's address again on
            // a reload when the screen returns without a picked address.
            addressId = ""
            city = ""
        }

        //收货地址
        binding.orderAddressView.setOnClickListener { view ->
            var id = if (addressId.isNotEmpty()) addressId else "100"
            // Sends the current addressId, or "100" when it is empty, and opens the address list
            // with request code 1.
            Router.getInstance().build("/hxyt/meAddress/Activity")
                .withString("addressId", id)
                .navigation(this, 1)
            // Same reset as the no-address row: the id and city come back only through result code
            // 3.
            addressId = ""
            city = ""
        }

        // The two pay rows act as a radio pair: selecting one clears the other, and the pay button
        // reads these selected flags.
        binding.orderWxView.setOnClickListener { view ->
            binding.orderWxBtn.setSelected(true)
            binding.orderZfbBtn.setSelected(false)
        }

        binding.orderZfbView.setOnClickListener { view ->
            binding.orderWxBtn.setSelected(false)
            binding.orderZfbBtn.setSelected(true)
        }

    }

    /**
     * Runs on start and again after the address screens return. Each run posts the refresh events,
     * reloads the detail with the current city, and rebinds every section.
     */
    override fun initData() {
        EventBus.getDefault().post(RefreshWeb()) //发送刷新事件
        EventBus.getDefault().post(CodeHolder("1"))
        //获取订单详情数据
        var params = EmptyRequest().apply {
            addParam("orderNo", orderId)
            if(city.isNotEmpty()) {
                addParam("city", city)
            }
        }
        showDialog()
        ApiClient.getInstance(this)
            .get(
                ApiEndpoints.mallOrderDetailPath, params,
                object : ResultCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(obj: JsonObject) {
                        LogUtil.d("==YT_ORDER_DETAIL obj:$obj")
                        bindOrderDetail(obj, true)
                        //计算剩余时间数据
                        if (timer == null) timer = Timer()
                        updateCountdown()
                        startCountdown()
                    }

                    override fun onFail(error: String) {
                        TCToastUtils.showToast(this@NewPayDetailActivity, error)
                    }

                    override fun onFinish() {
                        cleanDialog()
                    }
                })
    }

    /**
     * Branches on resultCode only, not requestCode. 2 reloads the detail, 3 applies the chosen
     * address and reloads, 4 closes the page, and 10 only logs the cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            2 -> {
                initData()
            }

            3 -> {
                //选择收货地址后更新数据
                val addressBean = data!!.getParcelableExtra<Parcelable>("addressBean") as AddressBean?
                addressId = addressBean!!.id.toString() //下次保存使用
                city = addressBean.city //城市
                userName = addressBean.name
                receiveAddress = addressBean.address
                receiverTel = addressBean.tel
                binding.orderUserName.text = addressBean.name
                binding.orderUserNumber.text = addressBean.tel
                binding.orderUserAddress.text =
                    addressBean.province + addressBean.city + addressBean.area + " " + addressBean.address
                // The reload sends the new city, so the detail, including freight and totals, is
                // rebound for this address.
                initData()
            }

            4 -> {
                finish() //关闭当前页面
            }

            10 -> { //取消支付
                LogUtil.getInstance().d("==取消支付")
            }
        }
    }

    /**
     * Cancelling the timer stops ticks that would post UI updates after the page is gone. The
     * receiver is unregistered before the base class finishes destroying the page.
     */
    override fun onDestroy() {
        timer?.cancel()
        wxCodeReceiver?.let {
            unregisterReceiver(it)
        }
        super.onDestroy()
    }

    /**
     * Set on the first resume, so later resumes do not register the receiver again.
     */
    private var receiverRegistered = false

    //接收微信支付结果，成功时跳转到购买完成页面
    var wxCodeReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // A missing status extra reads as -2. Only status 0 on the WeChat pay action counts as
        // paid: it logs the pay event and opens the completion page. Other statuses are ignored,
        // and this page is not finished here.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val status = intent.getIntExtra("status", -2)
            if (WxActions.playAction.equals(action)) {
                if (status == 0) { //支付成功
                    AppStatisticsUtil.addEvent(this@NewPayDetailActivity, "in_app_pay", 0F, realTotalMoney )
                    //跳转到购买完成页面
                    BaseJumpUtil.openPlayComplete(this@NewPayDetailActivity, orderId)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        //微信支付
        intentFilter.addAction(WxActions.playAction)
        // The flags parameter exists from API 33. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from this app.
        // Registered on the first resume only; onDestroy releases it.
        if (!receiverRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(wxCodeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(wxCodeReceiver, intentFilter)
            }
            receiverRegistered = true
        }
        // Logged on every resume, not only the first, so returning from the address screens or
        // from WeChat counts as another view.
        AppStatisticsUtil.trackPageEvent(
            this@NewPayDetailActivity, ActionType.VIEW.value,
            "general_order_detail",""
        )
    }

    //是否使用组件中声明的标题栏
    override fun useDeclaredTitleBar(): Boolean {
        return false
    }


    /**
     * 微信订单提交
     */
    private fun submitWxPay(jsonObject: JsonObject) {
        // The response is checked in order. A status of "error" shows msg. A signType of
        // FullDeduction or FREE_SCORE_ORDER counts as already paid. Anything else is parsed into
        // PayReponse for the WeChat client, whose result arrives through wxCodeReceiver.
        ApiClient.getInstance(this)
            .postJsonObject(
                ApiEndpoints.wechatPayPath, jsonObject,
                object : ResultCallback {
                    override fun onSuccess(obj: JsonObject) {
                        //异常错误提示
                        if (obj.getString("status") != null && obj.getString("status") == "error") {
                            TCToastUtils.showToast(this@NewPayDetailActivity, obj.getString("msg"))
                        } else if (obj.getString("signType") != null && (obj.getString("signType") == "FullDeduction" || obj.getString(
                                "signType"
                            ) == "FREE_SCORE_ORDER")
                        ) {
                            //signType 为 FullDeduction 或 FREE_SCORE_ORDER 时直接跳到支付完成页面
                            AppStatisticsUtil.addEvent(this@NewPayDetailActivity, "in_app_pay", 0F, realTotalMoney )
                            // Finishing after the jump means that pressing back from the
                            // completion page does not return to this paid order.
                            BaseJumpUtil.openPlayComplete(this@NewPayDetailActivity, orderId)
                            finish()
                        } else {
                            //微信支付
                            val it = JsonUtil.parseObject(obj.toJsonString(), PayReponse::class.java)
                            //跳转支付页面
                            WeChatShare.payWithWeChat(this@NewPayDetailActivity, it)
                        }
                    }

                    override fun onFail(error: String) {
                        TCToastUtils.showToast(this@NewPayDetailActivity, error)
                    }

                    override fun onFinish() {
                        cleanDialog()
                    }
                })
    }

    /**
     * 阿里支付订单提交
     */
    private fun submitAlipay(jsonObject: JsonObject) {
        // The data field holds the signed order string for the Alipay SDK, or FullDeduction or
        // FREE_SCORE_ORDER when no payment is needed. An empty string shows a failure toast.
        ApiClient.getInstance(this)
            .postJsonObject(
                ApiEndpoints.aliPayPath, jsonObject,
                object : ResultCallback {
                    override fun onSuccess(obj: JsonObject) {
                        val orderInfo = obj.getString("data")
                        if (!orderInfo.equals("")) {
                            if (orderInfo.equals("FullDeduction") || orderInfo == "FREE_SCORE_ORDER") {
                                AppStatisticsUtil.addEvent(this@NewPayDetailActivity, "in_app_pay", 0F, realTotalMoney )
                                BaseJumpUtil.openPlayComplete(this@NewPayDetailActivity, orderId)
                                finish()
                            } else {
                                var activity = this@NewPayDetailActivity
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread. Its result map returns to the main thread through
                                // handler as an SDK_PAY_FLAG message.
                                val runnable = Runnable {
                                    val result: Map<String, String> = PayTask(activity).payV2(orderInfo, true)
                                    Log.i("msp", result.toString())
                                    val msg = Message().apply {
                                        what = SDK_PAY_FLAG
                                        this.obj = result
                                    }
                                    //将支付结果返回到handler中，这条线程与主线程不是同一个线程
                                    handler.sendMessage(msg)
                                }
                                 val payThread = Thread(runnable)
                                payThread.start() //线程启动
                            }
                        } else {
                            TCToastUtils.showToast(this@NewPayDetailActivity, "支付调用失败！")
                        }
                    }

                    override fun onFail(error: String) {
                        TCToastUtils.showToast(this@NewPayDetailActivity, error)
                    }

                    override fun onFinish() {
                        cleanDialog()
                    }
                })
    }


    /**
     * sdk 处理回调
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Runs on the main thread, so the toasts, the jump to the completion page and finish are
        // all safe to call from here.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    // Only resultStatus "9000" counts as success: it logs the pay event, opens the
                    // completion page and closes this one. Any other status shows a failure toast
                    // and leaves the order payable on this page.
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AppStatisticsUtil.addEvent(this@NewPayDetailActivity, "in_app_pay", 0F, realTotalMoney )
                        BaseJumpUtil.openPlayComplete(this@NewPayDetailActivity, orderId)
                        finish()
                        TCToastUtils.showToast(this@NewPayDetailActivity, "支付成功")
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        TCToastUtils.showToast(this@NewPayDetailActivity, "支付失败")
                    }
                }

                SDK_AUTH_FLAG -> {
                    // Authorization needs both resultStatus "9000" and resultCode "200"; any other
                    // pair shows the failure toast.
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    val resultStatus = authResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        TCToastUtils.showToast(this@NewPayDetailActivity, "授权成功")
                    } else {
                        // 其他状态值则为授权失败
                        TCToastUtils.showToast(this@NewPayDetailActivity, "授权失败")
                    }
                }

                else -> {
                }
            }
        }
    }


    /**
     * 绑定订单列表数据
     */
    private fun bindOrderDetail(obj: JsonObject, isFirst: Boolean) {
        // tel and userName replace the shown receiver only when the response has a non-empty
        // value, so an empty field keeps whatever was picked before.
        val address = obj.getJsonObject("address")
        if (obj.getString("tel") != null && obj.getString("tel") != "") {
            receiverTel = obj.getString("tel")
            binding.orderUserNumber.text = receiverTel
        }
        if (obj.getString("userName") != null && obj.getString("userName") != "") {
            userName = obj.getString("userName")
            LogUtil.d("==sUerName:$userName")
            binding.orderUserName.text = userName
        }
        // The server address is applied only while no address has been chosen. A null address
        // object switches the page to the no-address row, which the pay button checks through
        // isShown.
        if (addressId.isEmpty()) {
            if (address != null) {
                if (address.getString("address") != null && address.getString("address") != "") {
                    // receiveAddress holds only province, city and area. The street is added only
                    // to the displayed text.
                    receiveAddress = address.getString("province") + address.getString("city") + address.getString("area")
                    binding.orderUserAddress.text = receiveAddress +address.getString("address")
                }
                if (address.getString("id") != null && address.getString("id") != "") {
                    // Storing the server's id means later reloads keep this address unless a row
                    // tap clears addressId again.
                    addressId = address.getString("id")
                }
                binding.orderAddressView.visible()
                binding.orderNoneAddress.gone()
            } else {
                binding.orderNoneAddress.visible()
                binding.orderAddressView.gone()
            }
        }

        // Deadline in epoch milliseconds, which updateCountdown compares with
        // System.currentTimeMillis. A deadline at or before now hides the countdown.
        payExpirationTime = obj.getLongValue("payExpirationTime")
        // Each "wx" or "alibaba" entry makes its row visible, and other entries are skipped.
        // Without a list, only the WeChat row is made visible here.
        if (obj.getString("payTypeList") != null) {
            val payTypeList = obj.getJsonArray("payTypeList")
            for (i in 0 until payTypeList.size) {
                val payType = payTypeList.get(i)
                if (payType == "wx") { //微信支付
                    binding.orderWxView.visible()
                } else if (payType == "alibaba") { //支付宝支付
                    binding.orderZfbView.visible()
                }
            }
            binding.zfLabelView.visible()
        } else {
            binding.zfLabelView.visible()
            binding.orderWxView.visible()
        }

        //运费信息
        var freights = obj.getDoubleValue("freights")

        // A positive freight is shown struck through, e.g. 8.0 shows "¥8.0" crossed out. Zero or
        // less hides the price and shows the label instead.
        if (freights > 0) {
            binding.freightWayPrice.text = "¥$freights"
            binding.freightWayPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.freightWayLabel.gone()
        } else {
            binding.freightWayPrice.text = "¥10"
            binding.freightWayPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.freightWayPrice.gone()
            binding.freightWayLabel.visible()
        }

        realTotalMoney = 0.00
        //实际的总付款，可能为0
        realTotalMoney = obj.getDoubleValue("realTotalMoney")
        //商品总价
        val totalMoney = obj.getDoubleValue("totalMoney")
        // Each entry is re-read from its JSON string as an OrderGoodsBean; an entry that parses to
        // null throws at the !! below.
        val orderInfoList = obj.getJsonArray("orderInfoList")
        if (orderInfoList != null) {
            //商品数据--》加入订单列表数据
            orderGoods = ArrayList()
            // The list is rebuilt from scratch, so a reload never keeps goods from the previous
            // response.
            for (i in 0 until orderInfoList.size) {
                val it = JsonUtil.parseObject(
                    orderInfoList.getString(i),
                    OrderGoodsBean::class.java
                )
                orderGoods!!.add(it!!)
            }
            goodsAdapter = OrderGoodsAdapter(this, orderGoods)
            binding.orderDetailList.setAdapter(goodsAdapter)
        }
        //商品总价
        binding.goodsTotalPriceValue.text = "¥" + MoneyUtil.moneyPrice(obj.getDouble("totalMoney").toString())
        //实付金额
        binding.realTotalMoneyPrice.text = "¥" + MoneyUtil.moneyPrice(realTotalMoney.toString())
        //根据商品模板设置价格标签，并累计限购数量
        for (it in orderGoods.orEmpty()) {
            // Items with template 2 add their activityMax to activityMaxTotal and switch the label
            // to selling price. Because the label is set per item, the last item in the list
            // decides it.
            var shelfTemplateId = it.shelfTemplateId
            if (shelfTemplateId != null && shelfTemplateId == 2) {
                activityMaxTotal += it.activityMax
                binding.goodsTotalPrice.setText("商品售价")
            } else {
                binding.goodsTotalPrice.setText("商品总价")
            }
        }


        // The pay button, the return line, the merchant margin and goodsXiadanPrice all show
        // realTotalMoney, not totalMoney.
        binding.nextBtnPrice.text = "¥" + MoneyUtil.moneyDoublePrice(realTotalMoney.toString())
        binding.nextBtnFPrice.text = "下单后返¥" + MoneyUtil.moneyDoublePrice(realTotalMoney.toString())

        //商家营销优惠
        binding.goodsMarginLabel.visible()
        binding.goodsMarginPrice.visible()

        binding.goodsMarginPrice.text = "¥" + MoneyUtil.moneyDoublePrice(realTotalMoney.toString())

        binding.goodsXiadanPrice.text = MoneyUtil.moneyDoublePrice(realTotalMoney.toString()) + "元"

        // Every bind resets the choice to Alipay, including reloads after an address change.
        binding.orderWxBtn.setSelected(false)
        binding.orderZfbBtn.setSelected(true)

    }


    /**
     * 启动支付时长计算
     */
    private fun startCountdown() {
        // Returns without scheduling when no timer exists yet or a task is already running.
        // Calling it after every reload therefore leaves at most one task.
        if (timer == null || timerTask != null) {
            return
        }
        timerTask = object : TimerTask() {
            override fun run() {
                try {
                    // Timer ticks run on the timer's background thread, so the view update is
                    // posted to the UI thread.
                    this@NewPayDetailActivity.runOnUiThread { updateCountdown() }
                } catch (e: Exception) {
                }
            }
        }
        // The first tick runs at once, then one every 1000 ms until onDestroy cancels the timer.
        timer!!.schedule(timerTask!!, 0, 1000)
    }

    /**
     * 计数器倒计时，页面显示剩余时间
     */
    private fun updateCountdown() {
        // A deadline 90 000 ms ahead gives differenceTime 90000, which DateUtils.getTimeMS
        // formats. Each ':' in that text becomes the minute character and the seconds character is
        // appended. Once the deadline passes, the label is hidden while the timer keeps ticking.
        val differenceTime: Long = payExpirationTime - System.currentTimeMillis()
        LogUtil.d("==payExpirationTime:" + payExpirationTime + ",differenceTime:" + differenceTime)
        if (differenceTime > 0L) {
            var endTimerFormatTime = DateUtils.getTimeMS(differenceTime)
            binding.payTime.text = "剩" + endTimerFormatTime.replace(":", "分") + "秒 自动取消订单"
            if (!binding.payTime.isShown) {
                binding.payTime.visible()
            }
        } else {
            binding.payTime.gone()
        }
    }


}
