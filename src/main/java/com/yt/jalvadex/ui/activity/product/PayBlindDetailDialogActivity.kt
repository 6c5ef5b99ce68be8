/*
 * Shows a full-screen checkout dialog for an existing order number. initData starts two requests:
 * one for the order detail, which bindOrderInfo turns into the price, product and payment-method
 * views, and one for the address list, from which loadDefaultAddress picks the delivery address.
 * The pay button builds one request from orderNo, the chosen address and the selected method, and
 * payByWeChat or payByAlipay posts it. Alipay results come back from a worker thread through
 * payResultHandler, and WeChat results arrive as a broadcast registered in onCreate. Both end by
 * opening the success page or the order list and finishing. Saving an address and the picker
 * result loop back into initData to refresh the page.
 */
package com.yt.jalvadex.ui.activity.product

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.support.v4.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.PayReponse
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.bean.product.GoodsBannerBean
import com.yt.jalvadex.bean.product.OrderGoodsBean
import com.yt.jalvadex.databinding.ActivityDialogBlindGoodsPayBinding
import jalvadex.address.AddressDialog2
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.common2.WeChatShare
import jalvadex.common2.WxActions
import jalvadex.router.Router
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.alipay.PayResult

/**
 * The companion injector class copies the "orderNo" intent extra into orderNo when it is run.
 */
@Route(path = "/hxyt/orderBlind/pay/dialogActivity")
class PayBlindDetailDialogActivity :
    BaseDataBindingActivity<ActivityDialogBlindGoodsPayBinding>() {

    /**
     * Created on the first showPayDialog call and reused afterwards; region and permission results
     * from this activity are forwarded to it.
     */
    private var payDialog: AddressDialog2? = null

    private var goods: MallGoodsBean? = null
    /**
     * Set by loadDefaultAddress. While it is null, the address row opens the new-address dialog
     * instead of the picker, and submitOrder sends a null addressId.
     */
    private var address: AddressBean? = null

    /**
     * Filled from the order's realTotalMoney in bindOrderInfo and shown in every price label.
     */
    var realTotalMoney: Double = 0.0

    /**
     * If it is still empty when initData runs, the activity closes at once.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String = ""
    /**
     * bindOrderInfo compares it with 20 to decide whether the price block is hidden.
     */
    private var goodsStatus: Int = -1
    /**
     * onBannerClick does nothing while this list is empty.
     */
    private var banners: List<GoodsBannerBean> = ArrayList()

    /**
     * The Alipay worker thread and payResultHandler share this Message.what tag to recognise the
     * result message.
     */
    private val payResultWhat = 1

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_dialog_blind_goods_pay
    }

    override fun initView() {
        // Stretches the activity window over the whole screen so it covers it like a full-screen
        // dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Alipay starts out selected; submitOrder reads these selected flags to choose the payment
        // path.
        binding.orderWxButton.isSelected = false
        binding.orderZfbButton.isSelected = true
    }

    /**
     * pay 结果处理
     */
    @SuppressLint("HandlerLeak")
    private val payResultHandler: Handler = object : Handler() {
        // Runs on the main thread that created the handler, so the navigation and toast calls here
        // do not run on the Alipay worker thread.
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                // The worker thread puts the map returned by payV2 into msg.obj.
                @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = payResult.getResultStatus()
                // Only the status string "9000" opens the success page; any other status,
                // including null, goes to the order list with a failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    gotoPaySuccess()
                } else {
                    gotoOrderList()
                    TCToastUtils.showToast(this@PayBlindDetailDialogActivity, "支付失败")
                }
                // The activity closes after either outcome.
                this@PayBlindDetailDialogActivity.finish()
            }
        }
    }

    override fun addListener() {
        binding.dialogCloseButton.setOnClickListener { v: View -> onBackClick(this, v) }
        binding.nextButton.setOnClickListener { v: View -> onPayClick(this, v) }
        binding.goodsImage.setOnClickListener { v: View -> onBannerClick(this, v) }
        binding.addressView.setOnClickListener { v: View -> onNextClick(this, v) }
        binding.orderWxView.setOnClickListener { v: View -> onWeChatSelected(this, v) }
        binding.orderZfbView.setOnClickListener { v: View -> onAlipaySelected(this, v) }
    }

    /**
     * Opens the new-address dialog, creating it only once. It prefills the stored phone number
     * when there is one and sets the dialog window to match the parent in both directions after
     * showing it.
     */
    private fun showPayDialog() {
        if (payDialog == null) {
            payDialog = AddressDialog2(this, this, object : AddressDialog2.AddressDialogListener {
                override fun onClose() {

                }

                // Saving an address reruns initData, so both the order detail and the address list
                // are fetched again.
                override fun onAddressSaved(addressText: String?) {
                    this@PayBlindDetailDialogActivity.initData()
                }
            })
        }
        payDialog?.show()

        // 初始化手机号码
        if (!(UserInfoCache.getUserPhone(this).isNullOrEmpty())) {
            payDialog?.setPhone(UserInfoCache.getUserPhone(this))
        }

        // 弹窗铺满屏幕
        val dialogWindow = payDialog?.window
        val params = dialogWindow?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes = params
    }


    /**
     * Finishes immediately when orderNo is empty. Otherwise it starts the order-detail GET and the
     * address-list request without waiting for either, so their callbacks can arrive in any order.
     */
    override fun initData() {
        if (orderNo.isNullOrEmpty()) {
            finish()
            return
        }

        val oo = EmptyRequest()
        oo.addParam("orderNo", orderNo)

        ApiClient.getInstance(this).get(ApiEndpoints.mallOrderDetailPath, oo, object : ResultCallback {
                @SuppressLint("WrongConstant")
                override fun onSuccess(dataObj: JsonObject) {
                    try {
                        LogUtil.d("==dataObj:" + dataObj.toJsonString())
                        // A parse or binding exception only closes the loading dialog, and the
                        // views keep whatever was already set.
                        goods = JsonUtil.fromJson(dataObj.toString(), MallGoodsBean::class.java)
                        bindOrderInfo(dataObj, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@PayBlindDetailDialogActivity.cleanDialog()
                    }
                }

                override fun onFail(s: String?) {
                    // On failure the server message is shown as a toast and the page stays open.
                    this@PayBlindDetailDialogActivity.cleanDialog()
                    TCToastUtils.showToast(this@PayBlindDetailDialogActivity, s)
                }

                override fun onFinish() {
                }

            })

        // 获取默认地址
        loadDefaultAddress()
    }

    /** 退出页面  */
    private fun onBackClick(activity: PayBlindDetailDialogActivity, v: View) {
        activity.onBackPressed()
    }

    /** 下单购买  */
    private fun onPayClick(activity: PayBlindDetailDialogActivity, v: View) {
        if (BtnClickUtil.isFastClick(activity, v)) {
            submitOrder(activity.orderNo!!)
        }
    }

    private fun onBannerClick(activity: PayBlindDetailDialogActivity, v: View) {
        // Replaces the contents of the application's shared image list with every banner URL. It
        // then opens the big-image route at index 0 with a scale-up animation that starts at the
        // tapped view's centre with a 0 by 0 size.
        if (banners.size > 0) {
            val imgs = ArrayList<String>()
            for (i in banners.indices) {
                imgs.add(banners[i].imgUrl)
            }
            BaseApplication.getInstance().getImgs().clear()
            BaseApplication.getInstance().getImgs().addAll(imgs)
            val scaleUpOption = ActivityOptionsCompat.makeScaleUpAnimation(
                v, v.measuredWidth / 2,
                v.measuredHeight / 2, 0, 0
            )
            Router.getInstance().build("/goods/big/image")
                .withInt("index", 0).withOptionsCompat(scaleUpOption).navigation()
        }
    }

    /** 订单地址  */
    private fun onNextClick(activity: PayBlindDetailDialogActivity, v: View) {
        // With an empty token the login screen opens. Otherwise, with no loaded address the
        // new-address dialog opens, and with one the address picker opens and returns through
        // onActivityResult.
        if (BtnClickUtil.isFastClick(activity, v)) {
            if (UserInfoCache.getToken(activity).isNullOrEmpty()) {
                BaseJumpUtil.startLogin(activity)
                return
            }
            if (activity.address == null) {
                showPayDialog()
            } else {
                gotoAddressSelect()
            }
        }
    }

    /** 支付宝支付  */
    private fun onAlipaySelected(activity: PayBlindDetailDialogActivity, v: View) {
        activity.binding.orderWxButton.isSelected = false
        activity.binding.orderZfbButton.isSelected = true
    }

    /** 微信支付  */
    private fun onWeChatSelected(activity: PayBlindDetailDialogActivity, v: View) {
        // The two handlers always leave exactly one method button selected.
        activity.binding.orderWxButton.isSelected = true
        activity.binding.orderZfbButton.isSelected = false
    }

    /**
     * Posts the order request to the WeChat pay endpoint behind a loading dialog, which onFinish
     * closes.
     */
    private fun payByWeChat(obj: JsonObject) {
        showDialog()
        ApiClient.getInstance(this).postJsonObject(ApiEndpoints.wechatPayPath, obj,
            object : ResultCallback {
                override fun onSuccess(result: JsonObject) {
                    // A status of "error" only shows the server message, and the page stays open
                    // for another attempt.
                    if (result.getString("status") != null && result.getString("status") == "error") {
                        TCToastUtils.showToast(
                            this@PayBlindDetailDialogActivity,
                            result.getString("msg")
                        )
                    } else {
                        val signType = result.getString("signType")
                        // The signType values FullDeduction and FREE_SCORE_ORDER skip the WeChat
                        // SDK and go straight to the success page. Any other value is parsed as a
                        // PayReponse and handed to the SDK.
                        if (signType != "FullDeduction" && signType != "FREE_SCORE_ORDER") {
                            val reponse =
                                JsonUtil.fromJson(result.toJsonString(), PayReponse::class.java)
                            // If the SDK call returns false, the user lands on the order list. If
                            // it returns true, the activity stays open and waits for the result
                            // broadcast handled by payStatusReceiver.
                            if (!WeChatShare.payWithWeChat(this@PayBlindDetailDialogActivity, reponse)) {
                                gotoOrderList()
                                this@PayBlindDetailDialogActivity.finish()
                            }
                        } else {
                            gotoPaySuccess()
                            this@PayBlindDetailDialogActivity.finish()
                        }
                    }
                }

                override fun onFail(error: String) {
                    TCToastUtils.showToast(this@PayBlindDetailDialogActivity, error)
                }

                override fun onFinish() {
                    cleanDialog()
                }
            })
    }

    /**
     * Posts the order request to the Alipay endpoint; the signed order string comes back in the
     * response's data field.
     */
    private fun payByAlipay(obj: JsonObject) {
        showDialog()
        ApiClient.getInstance(this).postJsonObject(ApiEndpoints.aliPayPath, obj,
            object : ResultCallback {
                override fun onSuccess(result: JsonObject) {
                    val payInfo = result.getString("data")
                    LogUtil.d("==rsa2：$payInfo")
                    if (!payInfo.isNullOrEmpty()) {
                        // These two data values skip the Alipay SDK and open the success page
                        // directly.
                        if (payInfo == "FullDeduction" || payInfo == "FREE_SCORE_ORDER") {
                            gotoPaySuccess()
                            this@PayBlindDetailDialogActivity.finish()
                        } else {
                            // payV2 blocks until the user leaves the Alipay flow, so it runs on a
                            // new thread and hands its result map to payResultHandler.
                            val payRunnable = Runnable {
                                val alipay =
                                    PayTask(this@PayBlindDetailDialogActivity)
                                val result = alipay.payV2(payInfo, true)
                                LogUtil.d("msp", result.toString())

                                val msg = Message()
                                msg.what = payResultWhat
                                msg.obj = result
                                payResultHandler.sendMessage(msg)
                            }
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        }
                    } else {
                        // An empty or missing data value shows a failure toast, opens the order
                        // list and closes the page.
                        TCToastUtils.showToast(this@PayBlindDetailDialogActivity, "支付调用失败！")
                        gotoOrderList()
                        this@PayBlindDetailDialogActivity.finish()
                    }
                }

                override fun onFail(error: String) {
                    TCToastUtils.showToast(this@PayBlindDetailDialogActivity, error)
                }

                override fun onFinish() {
                    cleanDialog()
                }
            })
    }

    //订单列表页
    private fun gotoOrderList() {
        // Opens the order list with select_index 1; every caller finishes this activity right
        // after.
        Router.getInstance()
            .build("/hxyt/order/Activity")
            .withInt("select_index", 1)
            .navigation()
    }

    //支付成功
    private fun gotoPaySuccess() {
        BaseJumpUtil.openPlayComplete(this, orderNo)
    }

    private fun gotoAddressSelect() {
        // Starts the address picker for a result with request code 1 and passes the current
        // address id, or null. onActivityResult ignores the request code and acts only on the
        // result code.
        Router.getInstance()
            .build("/hxyt/meAddressDialog/Activity")
            .withString("addressId", this.address?.id?.toString())
            .navigation(this, 1)
    }

    /**
     * 绑定信息  商品
     * @param isFirstTime 是否是第一次进入
     */
    private fun bindOrderInfo(goodsInfo: JsonObject, isFirstTime: Boolean) {
        /** 支付方式  */
        val payTypeList = goodsInfo.getJsonArray("payTypeList")
        // Each "wx" or "alibaba" entry shows the matching method row and any other entry is
        // ignored. The loop only makes rows visible, so rows not listed keep their layout
        // visibility. A missing or empty list hides WeChat and shows only Alipay.
        if (payTypeList != null && payTypeList.size() > 0) {
            for (i in 0 until payTypeList.size()) {
                val pay = payTypeList.get(i)
                if (pay == "wx") {
                    binding.orderWxView.visibility = View.VISIBLE
                } else if (pay == "alibaba") {
                    binding.orderZfbView.visibility = View.VISIBLE
                }
            }
        } else {
            binding.orderWxView.gone()
            binding.orderZfbView.visibility = View.VISIBLE
        }

        //实际付款
        this.realTotalMoney = goodsInfo.getDouble("realTotalMoney");
        goodsInfo.getString("totalMoney")
        binding.goodsTotalPriceValue.text =
            "¥" + MoneyUtil.moneyPrice(this.realTotalMoney.toString())
        binding.tvPricePay2.text = MoneyUtil.moneyPrice(this.realTotalMoney.toString()).toString()

        /** 商品信息  */
        var orderList = ArrayList<OrderGoodsBean>()
        // Every order item is parsed, but only the first sets the image, name and price views; a
        // missing array leaves those views unchanged.
        val orderInfoList = goodsInfo.getJsonArray("orderInfoList")
        if (orderInfoList != null) {
            for (i in 0 until orderInfoList.size()) {
                val bean = JsonUtil.fromJson(
                    orderInfoList.get(i),
                    OrderGoodsBean::class.java
                )
                if (i == 0) {
                    binding.goodsImage.setImage(bean.getProductImg())
                    binding.productName.text = bean.getProductName()
                    binding.tvPrice.text = MoneyUtil.moneyPrice(this.realTotalMoney.toString()).toString()
                    val remain = (10 + (Math.random() * 30)).toInt()
                    binding.productVolume.text = "仅剩" + remain + "件"
                }
                orderList.add(bean)
            }
        }
        // getDimensionPixelSize already converts dp to pixels, so the size is applied with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        binding.tvPrice.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.dp_28).toFloat()
        )

        try {
            binding.nextButton.visible()
            // goodsStatus 20 hides the price block; any other value shows it.
            if (goodsStatus == 20) {
                binding.dialogProductPrice.gone()
            } else {
                binding.dialogProductPrice.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  获取默认地址
     */
    private fun loadDefaultAddress() {

        // Takes the first address in data, then lets any later entry with status 1 replace it, so
        // the last status-1 entry after index 0 wins. For example, statuses [0,1,1] pick index 2,
        // while [1,0] keep index 0.
        ApiClient.getInstance(this).getWithoutParams(ApiEndpoints.addressListPath,
            object : ResultCallback {
                override fun onSuccess(obj: JsonObject?) {
                    val dataArray = obj!!.getJsonArray("data")
                    address = null

                    for (i in 0 until dataArray.size()) {
                        val item = dataArray.getJsonObject(i)
                        if (i == 0) {
                            address =
                                JsonUtil.fromJson(dataArray.get(i), AddressBean::class.java)
                            continue
                        }

                        if (item.getInt("status") == 1) {
                            address =
                                JsonUtil.fromJson(dataArray.get(i), AddressBean::class.java)
                        }
                    }
                    // An empty list leaves address null and shows the no-address view instead of
                    // the address details.
                    if (address != null) {
                        binding.orderAddressView.visible()
                        binding.orderNoneAddress.gone()
                        binding.orderUserName.text = address?.name
                        binding.orderUserNumber.text = address?.tel
                        binding.orderUserAddress.text = address?.province + address?.city + address?.area + address?.address
                    } else {
                        address = null
                        binding.orderAddressView.gone()
                        binding.orderNoneAddress.visible()
                    }
                }

                override fun onFail(s: String?) {
                    TCToastUtils.showToast(this@PayBlindDetailDialogActivity, s)
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * 提交订单
     * @param orderId 订单号
     */
    private fun submitOrder(orderId: String) {
        // Builds one request body with fixed flags plus orderNo and the current address id, which
        // is null when no address is loaded.
        val obj = JsonObject()
        obj.put("orderNo", orderId)
        obj.put("addressId", address?.id)
        obj.put("isUseRedPacket", 0)
        obj.put("isUseCoupon", false)
        obj.put("redPacketId", 0)
        obj.put("desc", "")
        obj.put("isAnonymity", 0)
        obj.put("scorePay", 1)
        obj.put("type", "APP")
        obj.put("channelId", "1")
        obj.put("useCard", "false")
        obj.put("tradeType", "0")
        // The WeChat check comes first; each branch adds isUseMoneyDeduction false and sets
        // scorePay to 1 again before posting. With neither button selected, nothing is sent.
        if (binding.orderWxButton.isSelected) {
            obj.put("isUseMoneyDeduction", false)
            obj.put("scorePay", 1)
            payByWeChat(obj)
        } else if (binding.orderZfbButton.isSelected) {
            obj.put("isUseMoneyDeduction", false)
            obj.put("scorePay", 1)
            payByAlipay(obj)
        }
    }

    //微信支付结果广播
    private var payStatusReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // Only WxActions.playAction is handled. A status extra of 0 opens the success page; any
        // other value, including the default of -2 when the extra is missing, opens the order
        // list. The activity finishes either way.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val errCode = intent.getIntExtra("status", -2)
            if (WxActions.playAction == action) {
                if (errCode == 0) {
                    gotoPaySuccess()
                } else {
                    gotoOrderList()
                }
                this@PayBlindDetailDialogActivity.finish()
            }
        }
    }

    /**
     * Registers the WeChat result receiver for the activity's whole life. From API 33 it is
     * registered as not exported, so only broadcasts from this app reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction(WxActions.playAction)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(payStatusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(payStatusReceiver, intentFilter)
        }
    }

    /**
     * Unregisters the receiver registered in onCreate, so each registration is matched by one
     * unregistration.
     */
    override fun onDestroy() {
        super.onDestroy()
        val receiver = payStatusReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * Calls without data are ignored. Result code 3 reruns initData, and result code 6 passes the
     * province, city and area strings to the address dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("PayActivityResult", "==onActivityResult: $requestCode, $resultCode")
        if (data == null) {
            return
        }

        if (resultCode == 3) {
            initData() //刷新默认地址
        } else if (resultCode == 6) {
            val provinceStr = data.getStringExtra("provinceStr")
            val cityStr = data.getStringExtra("cityStr")
            val areaStr = data.getStringExtra("areaStr")
            payDialog?.setRegion(provinceStr!!, cityStr!!, areaStr!!)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the address dialog's location handler; nothing happens if
        // the dialog was never created.
        payDialog?.onLocationPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
    }
}
