/*
 * A full-window, dialog-style checkout for one product, reached through the
 * "/hxyt/order/pay/dialogActivity" route with fields filled by the ARouter injector. initData
 * loads the product detail, then initSpecView turns specMap and attributeJson into tag rows and a
 * selection key, checkSpecValue, and the key's specMap entry becomes specBean, the source of most
 * prices. bindOrderView then lays out prices and pay options for the activity type, while
 * loadAddress picks an address in parallel. Buying creates an order, pays it with Alipay or WeChat
 * according to the selected button, and receives the outcome through payHandler or payReceiver.
 * Both outcomes branch on whether AppConstants.AppPolicyState.agreementVersion is empty.
 */
package com.yt.jalvadex.ui.activity.product

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import android.support.v4.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.PayReponse
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.layout.UnevenLayout
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.bean.product.GoodsBannerBean
import com.yt.jalvadex.bean.product.SpecAttriBean
import com.yt.jalvadex.bean.product.SpecBean
import com.yt.jalvadex.bean.product.SpecImgBean
import com.yt.jalvadex.bean.product.SpecLabelAttriBean
import com.yt.jalvadex.databinding.ActivityDialogGoodsPayBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import jalvadex.address.AddressDialog2
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.common2.WeChatShare
import jalvadex.common2.WxActions
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.alipay.PayResult
import jalvadex.router.Router
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import com.yt.mylibrary.bean.event.RefreshWeb
import org.greenrobot.eventbus.EventBus as EventDispatcher
import jalvadex.json.JsonData

@Route(path = "/hxyt/order/pay/dialogActivity")
class PayDetailDialogActivity : BaseDataBindingActivity<ActivityDialogGoodsPayBinding>() {

    /**
     * Chosen by loadAddress. When it is null, the address and buy taps open AddressDialog2
     * instead. buildOrderParams dereferences it with !!, and onBuyClicked checks it before that
     * code is reached.
     */
    private var addressBean: AddressBean? = null
    /**
     * Holds one entry per spec row in row order; updateCheckSpecValue walks it to rebuild the
     * selection key.
     */
    private var specLabelList: MutableList<SpecLabelAttriBean>? = null
    /**
     * Set from mallGoods.stock, or 0 when that is absent; together with 99 it caps buyNum.
     */
    private var stockCount = 0
    /**
     * The SKU matching checkSpecValue. It is null when no specMap key matches, which onBuyClicked
     * reports as out of stock. Many price lines read it with !!.
     */
    private var specBean: SpecBean? = null
    /**
     * Keys are the chosen spec values joined with "-" in row order, for example "Red-S" for rows
     * colour and size.
     */
    private var specMap: MutableMap<String, SpecBean>? = null
    /**
     * Created on the first showPayDialog call and reused after that; permission results and region
     * picks are forwarded to it.
     */
    private var payDialog: AddressDialog2? = null
    private var walletMoney = 0.0
    private var mallGoods: MallGoodsBean? = null
    /**
     * Taken from realTotalMoney in bindOrderView.
     */
    var totalPrice = 0.0
    /**
     * Set when an order is created and handed to the pay-complete page.
     */
    var orderId: String? = null
    private var cachedOrderNo: String? = null

    /**
     * An empty value makes initData close the screen at once.
     */
    @JvmField
    @Autowired(name = "productId")
    var productId: String = ""

    /**
     * Comes from the route. An empty value means the first value of each row is pre-selected;
     * after initSpecView it holds the key of the current selection.
     */
    @JvmField
    @Autowired(name = "checkSpecValue")
    var checkSpecValue: String = ""
    /**
     * Collects the pre-selected first values while addSpecRow runs; it is copied into
     * checkSpecValue only when the route gave no selection.
     */
    var checkCurrSpecValue: String = ""

    /**
     * When non-empty, the order is sent with productId set to columnId and productSpecId "0", and
     * the quantity handlers take prices from productPrice.
     */
    @JvmField
    @Autowired(name = "columnId")
    var columnId: String = ""

    /**
     * Parsed with toFloat whenever columnId is non-empty, so it must be numeric in that case or
     * the price updates throw.
     */
    @JvmField
    @Autowired(name = "productPrice")
    var productPrice: String = ""

    /**
     * The increase and decrease handlers keep it between 1 and the smaller of 99 and stockCount.
     */
    private var buyNum: Int = 1
    /**
     * Selects the layout branch in bindOrderView: "H5_GET_SCORE", "SHOPPING_CARD", or the default.
     */
    private var activityType: String = ""
    private var activityColumnIds: String = ""
    /**
     * The detail's banner images, which onBannerClick hands to the big-image viewer.
     */
    private val banners: MutableList<GoodsBannerBean> = mutableListOf()
    /**
     * The Message.what value that ties a runAlipay result to payHandler.
     */
    private val payResultWhat = 1

    private var payReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A missing status reads as -2, so only an explicit 0 counts as success below.
            val status = intent.getIntExtra("status", -2)

            if (WxActions.playAction == action) {
                LogUtil.d("##WX_PLAY:temporarilyToken=" + AppConstants.AppPolicyState.agreementVersion)
                // With an empty agreementVersion, the broadcast always navigates and closes the
                // screen. Otherwise only a success reacts, by reloading member info, and a failure
                // leaves the dialog open.
                if (AppConstants.AppPolicyState.agreementVersion.isEmpty()) {
                    if (status == 0) navigatePayComplete() else navigateOrderList()
                    finish()
                } else if (status == 0) {
                    loadMemberInfo()
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. That
     * lets runAlipay, which runs on a worker thread, hand its result back for UI work.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                // msg.obj is the map that PayTask.payV2 returned.
                val result = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = result.resultStatus
                LogUtil.d("##MSG_ALIPAY:temporarilyToken=" + AppConstants.AppPolicyState.agreementVersion)
                if (AppConstants.AppPolicyState.agreementVersion.isEmpty()) {
                    // The code treats only resultStatus "9000" as a successful payment; any other
                    // value counts as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) navigatePayComplete()
                    else {
                        navigateOrderList()
                        TCToastUtils.showToast(this@PayDetailDialogActivity, "支付失败")
                    }
                    finish()
                } else if (TextUtils.equals(resultStatus, "9000")) {
                    loadMemberInfo()
                } else {
                    TCToastUtils.showToast(this@PayDetailDialogActivity, "支付失败")
                }
            }
        }
    }

    override fun getLayoutView(): Int = R.layout.activity_dialog_goods_pay

    override fun useDeclaredTitleBar(): Boolean = true

    /**
     * Alipay starts selected, and the balance button is left in its default state. The receiver is
     * registered here so that WeChat results can arrive while the screen is open.
     */
    override fun initView() {
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.goNum.text = buyNum.toString()
        binding.orderWxBtn.isSelected = false
        binding.orderZfbBtn.isSelected = true

        val filter = IntentFilter(WxActions.playAction)
        if (Build.VERSION.SDK_INT >= 33) {
            // The flags overload exists from API 33. 4 is the value of
            // Context.RECEIVER_NOT_EXPORTED, so only this app can deliver WxActions.playAction. The
            // receiver is unregistered in onDestroy.
            registerReceiver(payReceiver, filter, 4)
        } else {
            registerReceiver(payReceiver, filter)
        }
        // The dialog draws its own header, so the base title bar is hidden and the status bar
        // colour is set to 0.
        titleBar?.gone()
        StatusBarUtil.setColor(this, 0)
    }

    /**
     * Also re-run after an address is saved and on result code 3, re-fetching both the product and
     * the addresses.
     */
    override fun initData() {
        if (productId.isEmpty()) {
            finish()
            return
        }
        LogUtil.d("==initData:$productId")
        val params = EmptyRequest().apply {
            put("productId", productId)
            put("pageSourceV2", "")
        }

        ApiClient.getInstance(this).get(ApiEndpoints.productDetailPath, params, object : ResultCallback {
            override fun onSuccess(dataObj: JsonObject) {
                // Any exception while parsing or binding dismisses the loading dialog, and the
                // background is still set afterwards.
                try {
                    LogUtil.d("==dataObj:${dataObj.toJsonString()}")
                    mallGoods = JsonUtil.fromJson(dataObj.toString(), MallGoodsBean::class.java)
                    activityType = dataObj.getString("activityType")
                    activityColumnIds = dataObj.getString("activityColumnIds")
                    // Must run before bindOrderView, because the price branches there read
                    // specBean, which this call sets.
                    initSpecView()

                    // The banner list is replaced only when the response contains a banner array.
                    val imgArr = dataObj.getJSONObject("imgMapList")?.getJSONArray("banner")
                    imgArr?.let {
                        banners.clear()
                        for (i in 0 until it.size) {
                            banners.add(JsonUtil.fromJson(it.getString(i), GoodsBannerBean::class.java))
                        }
                    }
                    binding.productName.text = mallGoods!!.productName
                    bindOrderView(dataObj, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cleanDialog()
                }
                binding.rootLayout.setBackgroundColor(Color.parseColor("#51000000"))
            }
            override fun onFail(msg: String?) {
                cleanDialog()
                TCToastUtils.showToast(this@PayDetailDialogActivity, msg)
            }
            override fun onFinish() {}
        })
        // Runs in parallel with the product request, and either response can arrive first.
        loadAddress()
    }

    override fun addListener() {
        binding.dialogClose.setOnClickListener { onBackClick(it) }
        binding.reduction.setOnClickListener { onDecreaseClick(it) }
        binding.addImage.setOnClickListener { onIncreaseClick(it) }
        binding.nextBtnLayout.setOnClickListener { onSubmitClick(it) }
        binding.goodsImg.setOnClickListener { onBannerClick(it) }
        binding.addressView.setOnClickListener { onAddressClick(it) }
        binding.orderWxView.setOnClickListener { onWxSelectClick(it) }
        binding.orderZfbView.setOnClickListener { onAlipaySelectClick(it) }
        binding.orderFanView.setOnClickListener { onBalanceSelectClick(it) }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * Requires a stored login token. With no address yet it opens the create dialog; otherwise it
     * opens the picker with request code 1.
     */
    private fun onAddressClick(v: View) {
        if (BtnClickUtil.isFastClick(this, v)) {
            val token = UserInfoCache.getToken(this)
            if (token.isNullOrEmpty()) {
                BaseJumpUtil.startLogin(this)
                return
            }
            if (addressBean == null) {
                showPayDialog()
            } else {
                openAddressSelect()
            }
        }
    }

    private fun onSubmitClick(v: View) {
        if (BtnClickUtil.isFastClick(this, v)) {
            onBuyClicked()
        }
    }

    /**
     * The WeChat and Alipay handlers clear each other but leave orderFanBtn alone. payByOrderId
     * checks WeChat, then Alipay, then balance, so the first selected button in that order decides
     * the channel.
     */
    private fun onWxSelectClick(v: View) {
        binding.bottomPayIcon.setImage(R.drawable.icon_wx_small)
        binding.bottomPayValue.text = "微信支付"
        binding.orderWxBtn.isSelected = true
        binding.orderZfbBtn.isSelected = false
    }

    private fun onAlipaySelectClick(v: View) {
        binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
        binding.bottomPayValue.text = "支付宝支付"
        binding.orderWxBtn.isSelected = false
        binding.orderZfbBtn.isSelected = true
    }

    /**
     * Selecting the balance option clears both other buttons.
     */
    private fun onBalanceSelectClick(v: View) {
        binding.bottomPayIcon.setImage(R.drawable.icon_fan_small)
        binding.bottomPayValue.text = "消费金支付"
        binding.orderFanBtn.isSelected = true
        binding.orderWxBtn.isSelected = false
        binding.orderZfbBtn.isSelected = false
    }

    /**
     * Lowering the count below 1 is refused with a toast, and the reduction view's selected state
     * acts as the enable flag. For example, buyNum 3 with stock 5 becomes 2, and both buttons stay
     * enabled because 2 > 1, 2 < 99 and 2 < 5.
     */
    private fun onDecreaseClick(v: View) {
        if (buyNum <= 1) {
            TCToastUtils.showToast(this, "最低购买1件商品~")
            return
        }
        if (!binding.reduction.isSelected) return

        buyNum--
        binding.goNum.text = buyNum.toString()
        binding.reduction.isSelected = buyNum > 1
        binding.addImage.isSelected = buyNum < 99 && buyNum < stockCount

        // Blind-box pricing multiplies productPrice by the quantity; for example, "9.9" × 2 shows
        // 19.8. Otherwise the unit price is specBean.price.
        if (columnId.isNotEmpty()) {
            binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}"
            binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}补贴"
            binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}，已选"
            binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString()).toString()
            binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString())}"
        } else {
            binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}"
            binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}补贴"
            binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}，已选"
            binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString()).toString()
            binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString())}"
        }
        refreshSpecPriceSplit()
    }

    /**
     * addImage.isSelected is the gate, and initSpecView first sets it from stockCount, so a stock
     * of 0 refuses every increase with a toast.
     */
    private fun onIncreaseClick(v: View) {
        if (!binding.addImage.isSelected) {
            TCToastUtils.showToast(this, "超出购买件数！")
            return
        }
        if (buyNum < 99 && buyNum < stockCount) {
            buyNum++
            binding.goNum.text = buyNum.toString()
            binding.addImage.isSelected = buyNum < 99 && buyNum < stockCount
            binding.reduction.isSelected = buyNum > 1

            if (columnId.isNotEmpty()) {
                binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}"
                binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}补贴"
                binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}，已选"
                binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString()).toString()
                binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString())}"
            } else {
                binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}"
                binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}补贴"
                binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}，已选"
                binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString()).toString()
                binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString())}"
            }
            refreshSpecPriceSplit()
        } else {
            // The toast shows the current count as the maximum.
            TCToastUtils.showToast(this, "最高可购买${buyNum}件商品")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only used for "H5_GET_SCORE". It splits the formatted total at "." into an integer view and
     * a fraction view; for a formatted value of "12.50" they show "12" and ".50". The formatted
     * value must contain a "." for the second part to exist.
     */
    private fun refreshSpecPriceSplit() {
        if (activityType == "H5_GET_SCORE") {
            val split = MoneyUtil.moneyDoublePrice((specBean!!.price * buyNum).toString())
            val priceParts = split.split(".")
            binding.tvPrice.text = priceParts[0]
            binding.tvPriceD.text = ".${priceParts[1]}"
        }
    }

    // ========== Navigation ==========

    private fun navigateOrderList() {
        // Opens the order list at tab index 1.
        Router.getInstance().build("/hxyt/order/Activity")
            .withInt("select_index", 1).navigation()
    }

    // Refreshes the cached user info after payment, then leaves the dialog
    fun loadMemberInfo() {
        // Runs in lifecycleScope, so it is cancelled with the activity. Navigation and finish
        // happen only when the response code is 200. cleanDialog runs in every case, including
        // failures and other codes.
        lifecycleScope.launch {
            try {
                val resp = ApiClient2.getInstance(this@PayDetailDialogActivity)
                    .getTyped(ApiEndpoints.NEW_MEMBER_INFO, JsonObject::class.java)
                if (resp != null && resp.getInteger("code") == 200) {
                    val info = JsonUtil.fromJson(resp.getString("data"), UserInfo::class.java)
                    UserInfoCache.saveUserInfo(this@PayDetailDialogActivity, info)
                    delay(500L)
                    // After this, later pay results take the branch for an empty agreementVersion,
                    // which navigates and closes the screen.
                    AppConstants.AppPolicyState.agreementVersion = ""
                    // Balance payments go to the order list with request code 1; the other ways go
                    // to the main screen with needLogin "1".
                    if (binding.orderFanBtn.isSelected) {
                        Router.getInstance().build("/hxyt/order/Activity")
                            .navigation(this@PayDetailDialogActivity, 1)
                    } else {
                        Router.getInstance().build("/hxyt/main/activity").withInt("from", 2).withInt("index", 0)
                            .withString("needLogin", "1").navigation()
                    }
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cleanDialog()
        }
    }

    private fun navigatePayComplete() {
        // Uses the orderId stored by requestPay or PayResultCallback.
        BaseJumpUtil.openPlayComplete(this, orderId)
    }

    // ========== Activity Result ==========

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("PayActivityResult", "==onActivityResult: $requestCode, $resultCode")

        // requestCode is not checked, and results without data are ignored. Code 3 reloads
        // everything. Code 6 passes a picked region to the address dialog, which requires all
        // three extras.
        if (data != null) {
            when (resultCode) {
                3 -> initData() // refresh
                6 -> {
                    val province = data.getStringExtra("provinceStr")
                    val city = data.getStringExtra("cityStr")
                    val area = data.getStringExtra("areaStr")
                    payDialog?.setRegion(province!!, city!!, area!!)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the address dialog can continue its location lookup once permission is
        // answered.
        payDialog?.onLocationPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        payReceiver?.let { unregisterReceiver(it) }
    }

    // ========== Banner ==========

    private fun onBannerClick(v: View) {
        // Fills the application's shared imgs list, then always opens the viewer at index 0 with a
        // scale-up animation from the centre of the tapped view.
        if (banners.size > 0) {
            val imgUrls = banners.map { it.imgUrl }
            val imgList = imgUrls.toMutableList()

            val app = BaseApplication.getInstance()
            app.imgs.clear()
            app.imgs.addAll(imgList)

            val options = ActivityOptionsCompat.makeScaleUpAnimation(
                v, v.measuredWidth / 2, v.measuredHeight / 2, 0, 0
            )
            Router.getInstance().build("/goods/big/image")
                .withInt("index", 0).withOptionsCompat(options).navigation()
        }
    }

    // ========== Order Params & Pay ==========

    private fun buildOrderParams(isPreview: Boolean): JsonObject {
        // Blind-box orders send columnId as productId with productSpecId "0"; otherwise the
        // product and SKU ids are sent. For example, columnId "12" gives productId "12" and
        // isBlindBox true. Every address field is read with !!, so addressBean must be set first.
        val params = JsonObject()
        params.put("channel", TCSystemUtil.getChannel(this))
        params.put("createType", "NORMAL")

        if (columnId.isNotEmpty()) {
            params.put("productId", columnId)
            params.put("productSpecId", "0")
            params.put("direct", false)
            params.put("isBlindBox", true)
        } else {
            params.put("productId", mallGoods?.id)
            params.put("productSpecId", specBean!!.id)
        }

        params.put("pageSourceV2", "")
        params.put("buyNum", buyNum)
        params.put("address", addressBean!!.address)
        params.put("userName", addressBean!!.name)
        params.put("area", addressBean!!.area)
        params.put("city", addressBean!!.city)
        params.put("tel", addressBean!!.tel)
        params.put("province", addressBean!!.province)

        LogUtil.d("=== pay params=$params")
        return params
    }

    /**
     * Every pay way shares the same fields; only channelId differs. WeChat and balance both send
     * "2" through payByWechat, and Alipay sends "1". If no button is selected, nothing is sent.
     */
    fun payByOrderId(orderId: String) {
        val params = JsonObject().apply {
            put("orderNo", orderId)
            put("addressId", addressBean?.id)
            put("isUseRedPacket", 0)
            put("isUseCoupon", false)
            put("redPacketId", 0)
            put("desc", "")
            put("isAnonymity", 0)
            put("scorePay", 1)
            put("type", "APP")
            put("useCard", "false")
            put("tradeType", "0")
        }

        if (binding.orderWxBtn.isSelected) {
            params.put("isUseMoneyDeduction", false)
            params.put("channelId", "2")
            payByWechat(params)
        } else if (binding.orderZfbBtn.isSelected) {
            params.put("isUseMoneyDeduction", false)
            params.put("channelId", "1")
            payByAlipay(params)
        } else if (binding.orderFanBtn.isSelected) {
            params.put("isUseMoneyDeduction", false)
            params.put("channelId", "2")
            payByWechat(params)
        }
    }

    // ========== Spec Label Logic ==========

    private fun updateCheckSpecValue() {
        // Rebuilds the key from each row's checked value in row order. For example, rows [Red
        // checked, Blue] and [S, M checked] give "Red-M". A row with nothing checked adds nothing,
        // so the key gets shorter.
        checkSpecValue = ""
        for (i in specLabelList!!.indices) {
            val spanValues = specLabelList!![i].spanValue
            for (j in spanValues.indices) {
                if (spanValues[j].isCheck) {
                    if (checkSpecValue == "") checkSpecValue = spanValues[j].value
                    else checkSpecValue += "-" + spanValues[j].value
                    LogUtil.getInstance().d("==la:" + spanValues[j].label)
                }
            }
        }
        // Looks up specBean again for the new key.
        refreshSpecPrice()
    }

    // ========== Spec & Address ==========

    private fun openAddressSelect() {
        // Passes the current address id so the picker can mark it; its result comes back to
        // onActivityResult.
        val idStr = addressBean?.id?.toString()
        Router.getInstance().build("/hxyt/meAddressDialog/Activity")
            .withString("addressId", idStr).navigation(this, 1)
    }

    /**
     * Any exception, including specBean still being null when the price lines are written, is
     * caught and returns false. The views not yet updated keep their previous values.
     */
    private fun initSpecView(): Boolean {
        try {
            stockCount = mallGoods?.stock ?: 0
            specMap = HashMap()

            val specMapJsonStr = mallGoods?.specMap
            // Each entry of the specMap JSON string becomes a SpecBean stored under its key.
            val specMapObj = JsonUtil.parseObject(specMapJsonStr)
            specMapObj?.let {
                for (key in it.keys) {
                    val specKey = key as String
                    val specBeanObj = JsonUtil.fromJson(it.getString(specKey), SpecBean::class.java) as SpecBean
                    specMap!![specKey] = specBeanObj
                }
            }

            // Each value of the first row gets the proImg of the first specMap key that starts
            // with that value plus "-" when there are several rows, or with the bare value when
            // there is one. specMap is a HashMap, so with several matches the one chosen depends
            // on its iteration order.
            val specImgList = mutableListOf<SpecImgBean>()

            val attributeJson = mallGoods?.attributeJson
            val specArrays = JsonUtil.parseArray(attributeJson)

            LogUtil.d("==attriArr0:$specArrays")
            if (specArrays != null) {
                LogUtil.d("==attriArr1:$specArrays")
                if (specArrays.size > 0) {
                    val specRootJson: JsonObject = specArrays.get(0) as JsonObject
                    val specValueArr = specRootJson.getJSONArray("spanValue")
                    // The first row must contain a spanValue array, or this throws and the catch
                    // returns false.
                    for (i in 0 until specValueArr!!.size) {
                        val specImgBean = SpecImgBean()
                        val value = specValueArr.getString(i)
                        specImgBean.spanValue = value
                        for (entry in specMap!!.entries.iterator()) {
                            val key = entry.key
                            val spec = entry.value
                            if (key.startsWith(
                                    if (specArrays.size > 1) value + "-" else value.toString()
                                )
                            ) {
                                specImgBean.setProImg(spec.proImg)
                                break
                            }
                        }
                        specImgList.add(specImgBean)
                    }
                }

                // The rows are rebuilt from scratch, so a repeated initData does not add duplicate
                // rows or selections.
                specLabelList = mutableListOf()
                LogUtil.d("==attriArr2:$specArrays")
                binding.dialogSkuSpecView.removeAllViews()
                checkCurrSpecValue = ""

                // Only the first row receives the image list, matching how specImgList was built.
                for (i in 0 until specArrays.size) {
                    if (i == 0) {
                        addSpecRow(i, specArrays.size, specArrays.getJSONObject(i), specImgList, i == specArrays.size - 1)
                    } else {
                        addSpecRow(i, specArrays.size, specArrays.getJSONObject(i), null, i == specArrays.size - 1)
                    }
                }
                LogUtil.d("==attriArr3:$specBean")
            }

            binding.goNum.text = buyNum.toString()
            // The increase button starts enabled only when the stock is above the current count.
            binding.addImage.isSelected = buyNum < 99 && buyNum < stockCount
            LogUtil.d("==initSpecView specBean:$specBean")

            // specBean was set by refreshSpecPrice when addSpecRow built the last row.
            binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}"
            binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}补贴"
            binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}，已选"
            refreshSpecPriceSplit()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Builds one row: a title, one tag per value, and a divider that is hidden on the last row.
     * After the last row it settles the selection key.
     */
    private fun addSpecRow(
        index: Int, totalSpecRows: Int, specRowJson: JsonObject,
        specImgList: List<SpecImgBean>?, isLast: Boolean
    ) {
        val specLabelAttri = SpecLabelAttriBean()
        val row = LayoutInflater.from(this).inflate(R.layout.item_skuspec, null)
        val skuSpec = row.findViewById<TextView>(R.id.dialog_skuSpec_title)
        val skuSpecTag = row.findViewById<UnevenLayout>(R.id.dialog_skuSpec_listView)
        val line = row.findViewById<View>(R.id.line)
        if (isLast) line.gone()

        val spanName = specRowJson.getString("spanName")
        specLabelAttri.spanName = spanName
        skuSpec.text = spanName.toString()

        val spanValueArr = specRowJson.getJSONArray("spanValue")
        val specAttriList = mutableListOf<SpecAttriBean>()
        LogUtil.d("==initSpecView spanValueArr:$spanValueArr")

        for (i in 0 until spanValueArr!!.size) {
            val specAttri = SpecAttriBean()
            specAttri.setValue(spanValueArr.getString(i))

            // When the router supplied no checkSpecValue, the first value of every row is
            // pre-checked and collected into checkCurrSpecValue. For rows [Red, Blue] and [S, M],
            // this gives "Red-S". When checkSpecValue is already set, the tag whose value matches
            // this row's part of it is drawn as checked.
            if (checkSpecValue.isEmpty()) {
                specAttri.isCheck = i == 0
                if (i == 0) {
                    LogUtil.d("==initSpecView checkSpecValue:" + specAttri.value)
                    if (checkCurrSpecValue == "") checkCurrSpecValue = specAttri.value
                    else checkCurrSpecValue += "-" + specAttri.value
                }
            } else {
                specAttri.isCheck = checkSpecValue.split("-").getOrNull(index) == specAttri.value
            }
            specAttri.setLabel(spanName)
            specAttriList.add(specAttri)

            // An image index past the end of the list is swallowed and leaves specImg null;
            // addSpecTag hides the image view in every case.
            var specImg: SpecImgBean? = null
            try {
                if (specImgList != null && specImgList.isNotEmpty()) {
                    specImg = specImgList[i]
                }
            } catch (ignored: Exception) {
            }

            addSpecTag(specAttriList, specAttri, skuSpecTag, specImg)
        }

        specLabelAttri.setSpanValue(specAttriList)
        specLabelList?.add(specLabelAttri)
        binding.dialogSkuSpecView.addView(row)

        // The key is resolved only after the last row, because it needs a value from every row.
        if (index == totalSpecRows - 1) {
            LogUtil.d("==initSpecView0 checkSpecValue:$checkSpecValue,checkCurrSpecValue:$checkCurrSpecValue")
            if (checkCurrSpecValue.isNotEmpty() && checkSpecValue.isEmpty()) {
                checkSpecValue = checkCurrSpecValue
            }
            LogUtil.d("==initSpecView1 checkSpecValue:$checkSpecValue,checkCurrSpecValue:$checkCurrSpecValue")
            refreshSpecPrice()
            LogUtil.d("==initSpecView2 specBean:$specBean,checkSpecValue:$checkSpecValue")
        }
    }

    /**
     * Colours the tag by isCheck. The layout's child order matches specAttriList, which
     * onSpecTagClick relies on to pair index i with child i.
     */
    @SuppressLint("CutPasteId")
    private fun addSpecTag(
        specAttriList: MutableList<SpecAttriBean>,
        specAttri: SpecAttriBean, unevenLayout: UnevenLayout, specImgBean: SpecImgBean?
    ) {
        val rowView = LayoutInflater.from(this).inflate(R.layout.item_spec_tag, null)
        val iv = rowView.findViewById<ImageView>(R.id.iv)
        val tvTag = rowView.findViewById<TextView>(R.id.tag)
        iv.gone()
        tvTag.text = specAttri.value.toString()

        if (specAttri.isCheck) {
            tvTag.setTextColor(Color.parseColor("#dd1a21"))
            rowView.setBackgroundResource(R.drawable.bg_ffeaea_and_ea3340_4corners)
        } else {
            tvTag.setTextColor(Color.parseColor("#333333"))
            rowView.setBackgroundResource(R.drawable.bg_fff_and_ddd_4corners)
        }

        rowView.setOnClickListener { onSpecTagClick(rowView, specAttriList, unevenLayout, specAttri) }
        unevenLayout.addView(rowView)
    }

    private fun onSpecTagClick(
        v: View, specAttriList: MutableList<SpecAttriBean>,
        unevenLayout: UnevenLayout, clickAttri: SpecAttriBean
    ) {
        // Within the tapped row, every tag whose value equals the tapped value becomes checked and
        // the rest are cleared. The selection key is then rebuilt.
        if (BtnClickUtil.isFastClick(this, v)) {
            for (i in specAttriList.indices) {
                val attri = specAttriList[i]
                val child = unevenLayout.getChildAt(i)
                attri.isCheck = clickAttri.value == attri.value

                if (attri.isCheck) {
                    child.findViewById<TextView>(R.id.tag)?.setTextColor(Color.parseColor("#dd1a21"))
                    child.setBackgroundResource(R.drawable.bg_ffeaea_and_ea3340_4corners)
                } else {
                    child.findViewById<TextView>(R.id.tag)?.setTextColor(Color.parseColor("#333333"))
                    child.setBackgroundResource(R.drawable.bg_fff_and_ddd_4corners)
                }
            }
            updateCheckSpecValue()
        }
    }

    private fun refreshSpecPrice() {
        // A key with no match leaves specBean null and skips every view update below.
        specBean = specMap!![checkSpecValue]
        LogUtil.d("==initSpecView:$activityType,checkSpecValue:$checkSpecValue,specBean:$specMap")

        if (specBean != null) {
            LogUtil.d("==initSpecView:$activityType,specBean:$specBean")

            // Falls back to the product's originalPrice when the SKU has none.
            var originalPrice = specBean!!.originalPrice?.toString()
            if (originalPrice.isNullOrEmpty()) originalPrice = mallGoods!!.originalPrice!!.toString()

            // "H5_GET_SCORE" shows the unit price; the other types show the quantity total.
            if (activityType == "H5_GET_SCORE") {
                binding.listItemView.gone()
                binding.tvPrice.text = MoneyUtil.moneyPrice(specBean!!.price.toString())
                binding.dialogSkuSpec1.gone()
                binding.fanView.gone()
            } else {
                binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString())
                binding.tvPricePay2.text = MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString()) + "元"
                binding.listItemView.gone()
                binding.dialogSkuSpec1.visible()
                binding.fanView.visible()
                binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString())}"
            }

            // When columnId is set, the selected-spec line is hidden; otherwise it shows the SKU
            // text, or the fixed count text for the matching "SHOPPING_CARD" case.
            if (columnId.isEmpty()) {
                if (activityType == "SHOPPING_CARD" && activityColumnIds != "472") {
                    binding.dialogSkuSpec1.text = "数量 1张"
                } else {
                    binding.dialogSkuSpec1.text = "已选:${specBean!!.skuSpec}"
                }
                binding.dialogSkuSpec1.visible()
            } else {
                binding.dialogSkuSpec1.gone()
            }

            binding.dialogOProductPrice.text = "¥${MoneyUtil.moneyPrice(originalPrice)}"
            binding.dialogOProductPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.dialogOProductPrice.gone()
            binding.goodsImg.setImage(specBean!!.proImg)
            LogUtil.d("initSpecView", "specBean=" + specBean?.skuSpec)
        }
    }

    // ========== Ali Pay ==========

    private fun payByAlipay(params: JsonObject) {
        // The loading dialog is dismissed in onFinish whether the request succeeds or fails. The
        // "data" string is the order info for the Alipay SDK.
        showDialog()
        ApiClient.getInstance(this).postJsonObject(ApiEndpoints.aliPayPath, params, object : ResultCallback {
            override fun onSuccess(data: JsonObject) {
                val payData = data.getString("data")
                LogUtil.d("####confirmZFB=$payData")
                if (!TextUtils.isEmpty(payData)) {
                    val activity = this@PayDetailDialogActivity
                    // PayTask.payV2 blocks until the payment ends, so it runs on a new thread.
                    Thread { runAlipay(activity, payData) }.start()
                } else {
                    TCToastUtils.showToast(this@PayDetailDialogActivity, "支付调用失败！")
                }
            }

            override fun onFail(msg: String?) {
                TCToastUtils.showToast(this@PayDetailDialogActivity, msg)
            }

            override fun onFinish() {
                cleanDialog()
            }
        })
    }

    /**
     * Wraps the SDK's result map in a Message tagged with payResultWhat and sends it to
     * payHandler.
     */
    private fun runAlipay(activity: PayDetailDialogActivity, payInfo: String) {
        val alipay = PayTask(activity)
        val result = alipay.payV2(payInfo, true)
        LogUtil.d("msp", result.toString())
        val msg = Message()
        msg.what = activity.payResultWhat
        msg.obj = result
        activity.payHandler.sendMessage(msg)
    }

    // ========== WeChat Pay ==========

    private fun payByWechat(params: JsonObject) {
        showDialog()
        val url = ApiEndpoints.wechatPayPath
        ApiClient.getInstance(this).postJsonObject(url, params, object : ResultCallback {
            override fun onSuccess(resp: JsonObject) {
                LogUtil.d("resp:$resp")
                // A body whose status is "error" shows its msg; any other body is treated as
                // WeChat pay parameters.
                if (resp.getString("status") != null && resp.getString("status") == "error") {
                    TCToastUtils.showToast(this@PayDetailDialogActivity, resp.getString("msg"))
                } else {
                    resp.getString("signType")
                    val reponse = JsonUtil.fromJson(
                        resp.toJsonString(), PayReponse::class.java
                    ) as PayReponse
                    // A true return only means the WeChat client was launched. The actual outcome
                    // arrives later as a WxActions.playAction broadcast to payReceiver.
                    val b = WeChatShare.payWithWeChat(this@PayDetailDialogActivity, reponse)
                    LogUtil.d("resp2:$resp,call:$b")
                    if (!b) TCToastUtils.showToast(this@PayDetailDialogActivity, "支付调用失败！")
                }
            }

            override fun onFail(msg: String?) {
                TCToastUtils.showToast(this@PayDetailDialogActivity, msg)
            }

            override fun onFinish() {
                cleanDialog()
            }
        })
    }

    // ========== Pay Dialog ==========

    private fun showPayDialog() {
        // On the first call it creates the dialog with a listener; saving an address re-runs
        // initData, which reloads the address as well.
        if (payDialog == null) {
            payDialog = AddressDialog2(this, this, object : AddressDialog2.AddressDialogListener {
                override fun onAddressSaved(addressId: String?) {
                    initData()
                }

                override fun onClose() {}
            })
        }
        if (payDialog != null) payDialog!!.show()

        val phone = UserInfoCache.getUserPhone(this)
        // Pre-fills the phone from the cached user when one is stored.
        if (!phone.isNullOrEmpty()) {
            payDialog?.setPhone(UserInfoCache.getUserPhone(this))
        }

        // The window is resized after show(), making the dialog fill the screen.
        val dialogWindow = payDialog?.window
        val layoutParams = payDialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.let { dialogWindow!!.attributes = it }
    }

    // ========== Buy & Pay ==========

    private fun onBuyClicked() {
        val token = AppConstants.AppPolicyState.agreementVersion
        // The login token is checked only when agreementVersion is empty; a non-empty value skips
        // this check.
        if (token.isEmpty()) {
            val t = UserInfoCache.getToken(this)
            if (t.isNullOrEmpty()) {
                BaseJumpUtil.startLogin(this)
                return
            }
        }
        // A null specBean means the current selection matched no SKU.
        if (specBean == null) {
            TCToastUtils.showToast(this, "库存不足!")
            return
        }
        if (addressBean == null) {
            showPayDialog()
        } else {
            requestPay(false)
        }
    }

    /**
     * Logs a tracking click, then creates the order. An order id returned in "data" is stored and
     * paid immediately, and an empty one shows a toast.
     */
    private fun requestPay(isClose: Boolean) {
        if (!refreshScoreState()) return

        val trackParams = JsonObject().apply {
            put("clikType", "拉起支付")
        }
        AppStatisticsUtil.trackPage(this, ActionType.CLICK.value,
            "model_main_page", "main_recommend", trackParams)

        val params = buildOrderParams(false)

        ApiClient.getInstance(this).postJsonObject(ApiEndpoints.createMallOrderPath, params, object : ResultCallback {
            override fun onSuccess(data: JsonObject) {
                orderId = data.getString("data")
                if (!TextUtils.isEmpty(orderId)) {
                    payByOrderId(orderId!!)
                } else {
                    TCToastUtils.showToast(this@PayDetailDialogActivity, "支付调用失败！")
                }
            }

            override fun onFail(msg: String?) {
                TCToastUtils.showToast(this@PayDetailDialogActivity, msg)
            }

            override fun onFinish() {}
        })
    }

    private fun refreshScoreState(): Boolean {
        if (activityType == "H5_GET_SCORE") {
            UserInfoCache.getUserScore(this)
        }
        return true
    }

    private fun loadAddress() {
        // obj and its "data" array must be present. The first address is the default choice, and
        // any later entry with status 1 replaces it. For example, [A, B(1), C(1)] picks C, and an
        // empty list shows the no-address view.
        ApiClient.getInstance(this).getWithoutParams(ApiEndpoints.addressListPath, object : ResultCallback {
            override fun onSuccess(obj: JsonObject?) {
                val data = obj!!.getJSONArray("data")
                addressBean = null
                for (i in 0 until data!!.size) {
                    val tmp = data.getJSONObject(i)
                    if (i == 0) {
                        addressBean = JsonUtil.fromJson(
                            data.getString(i), AddressBean::class.java
                        ) as AddressBean
                    } else if (tmp.getIntValue("status") == 1) {
                        addressBean = JsonUtil.fromJson(
                            data.getString(i), AddressBean::class.java
                        ) as AddressBean
                    }
                }
                if (addressBean != null) {
                    binding.orderAddressView.visible()
                    binding.orderNoneAddress.gone()
                    binding.orderUserName.text = addressBean?.name
                    binding.orderUserNumber.text = addressBean?.tel
                    binding.orderUserAddress.text =
                        addressBean?.province + addressBean?.city + addressBean?.area + addressBean?.address
                } else {
                    addressBean = null
                    binding.orderAddressView.gone()
                    binding.orderNoneAddress.visible()
                }
            }

            override fun onFail(msg: String?) {
                TCToastUtils.showToast(this@PayDetailDialogActivity, msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * Sets the pay options, the freight and the totals, then uses one of four layouts: blind box
     * when columnId is set, otherwise by activityType. A final pass hides the pay ways that
     * payTypeList leaves out. All but the blind-box branch read specBean with !!.
     */
    private fun bindOrderView(obj: JsonObject, isHttp: Boolean) {
        // Pay view visibility
        val payData = obj.getJSONArray("payTypeList")
        // Only the listed types ("wx", "alibaba") stay visible once the price branches below have
        // run. An empty or missing list shows both.
        if ((payData?.size ?: 0) > 0) {
            for (i in 0 until payData!!.size) {
                val mObject = payData[i]
                if ("wx" == mObject) binding.orderWxView.visible()
                else if ("alibaba" == mObject) binding.orderZfbView.visible()
            }
        } else {
            binding.orderWxView.visible()
            binding.orderZfbView.visible()
        }

        LogUtil.d("==setView:${obj.toJsonString()}")
        // A freight of zero or less shows the free-shipping text instead of an amount.
        val freights = obj.getDouble("freights")
        if (freights > 0) binding.freightWayPrice.text = "¥$freights"
        else binding.freightWayPrice.text = "全国包邮"

        totalPrice = obj.getDouble("realTotalMoney")
        walletMoney = obj.getDouble("walletMoney")
        binding.goodsTotalPrice.text = MoneyUtil.moneyPrice(obj.getDoubleValue("totalMoney").toString()) + "元"

        LogUtil.d("==columnId:$columnId,moduleType:$activityType")

        // Price display
        if (columnId.isNotEmpty()) {
            binding.tvPricePay2?.text =
                MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString()).toString()
            binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
            binding.nextBtnTv.text = "支付订单"
            binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}"
            binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}补贴"
            binding.bottomPayValue.text = "支付宝支付"
            binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}，已选"
            binding.nextBtnPrice.visible()
            binding.nextBtnFPrice.visible()
            binding.fanView.visible()
            binding.tvScore.gone()

            LogUtil.d("price=$specBean")
            binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString()).toString()
            binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString())}"

            binding.rlPriceReal.visible()
            binding.productName.gone()
            binding.orderWxView.visible()
            binding.orderZfbView.visible()
            binding.orderFanView.gone()
            binding.freightDeductionView.gone()
            binding.reductionView.visible()

        } else if (activityType == "H5_GET_SCORE") {
            binding.titleLtv.text = "确认订单"
            binding.goodsLjPrice.text = "礼金抵扣"
            binding.tvScore.visible()
            binding.rlPriceReal.gone()
            binding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.dp_20).toFloat())
            binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}，已选"
            binding.bottomPayValue.text = "消费金支付"
            binding.nextBtnTv.text = "确认换购"
            val userInfo = UserInfoCache.getUserInfo(this)
            binding.balanceValue.text = "余额:" + MoneyUtil.moneyPrice(userInfo.score.toString())
            binding.nextBtnPrice.gone()
            binding.nextBtnFPrice.gone()
            binding.productName.visible()
            binding.bottomPayIcon.setImage(R.drawable.icon_fan_small)
            binding.fanView.gone()
            binding.orderWxView.gone()
            binding.orderZfbView.gone()
            binding.orderFanBtn.setSelected(true)
            binding.orderZfbBtn.setSelected(false)
            binding.orderFanView.visible()
            binding.freightDeductionView.gone()
            binding.reductionView.visible()
            refreshSpecPriceSplit()
            binding.nextBtnLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#00C9A7"))

        } else if (activityType == "SHOPPING_CARD") {
            // This sub-layout shows the freight deduction priced from curPrice and hides the
            // quantity controls. The other sub-layout keeps the quantity controls and hides the
            // deduction.
            if (activityColumnIds != "472") {
                binding.freightDeductionPrice.text = "¥${MoneyUtil.moneyPrice(specBean!!.curPrice.toString())}"
                binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
                binding.nextBtnTv.text = "支付邮费"
                binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}"
                binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}补贴"
                binding.bottomPayValue.text = "支付宝支付"
                binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}，已选"
                binding.nextBtnPrice.visible()
                binding.nextBtnFPrice.visible()
                binding.fanView.visible()
                binding.tvScore.gone()
                LogUtil.d("price=$specBean")
                binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString()).toString()
                binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString())}"
                binding.rlPriceReal.visible()
                binding.productName.gone()
                binding.orderWxView.visible()
                binding.orderZfbView.visible()
                binding.orderFanView.gone()
                binding.freightDeductionView.visible()
                binding.reductionView.gone()
            } else {
                binding.freightDeductionPrice.text = "¥${MoneyUtil.moneyPrice(specBean!!.curPrice.toString())}"
                binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
                binding.nextBtnTv.text = "支付订单"
                binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}"
                binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}补贴"
                binding.bottomPayValue.text = "支付宝支付"
                binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}，已选"
                binding.nextBtnPrice.visible()
                binding.nextBtnFPrice.visible()
                binding.fanView.visible()
                binding.tvScore.gone()
                LogUtil.d("price=$specBean")
                binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString()).toString()
                binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString())}"
                binding.rlPriceReal.visible()
                binding.productName.gone()
                binding.orderWxView.visible()
                binding.orderZfbView.visible()
                binding.orderFanView.gone()
                binding.freightDeductionView.gone()
                binding.reductionView.visible()
                binding.nextBtnLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EA3340"))
            }
        } else {
            binding.titleLtv.text = "确认免单"
            binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
            binding.nextBtnTv.text = "支付订单"
            binding.nextBtnPrice.text = "¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}"
            binding.nextBtnFPrice.text = "下单后返¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}补贴"
            binding.bottomPayValue.text = "支付宝支付"
            binding.bottomPayPrice.text = "小计¥${MoneyUtil.moneyPrice((specBean!!.price * buyNum).toString())}，已选"
            binding.nextBtnPrice.visible()
            binding.nextBtnFPrice.visible()
            binding.fanView.visible()
            binding.tvScore.gone()
            LogUtil.d("price=$specBean")
            binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString()).toString()
            binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * specBean!!.price).toString())}"
            binding.rlPriceReal.visible()
            binding.productName.gone()
            binding.orderWxView.visible()
            binding.orderZfbView.visible()
            binding.orderFanView.gone()
            binding.freightDeductionView.gone()
            binding.reductionView.visible()
            binding.nextBtnLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EA3340"))
        }
        if ((payData?.size ?: 0) > 0) {
            if ((0 until payData!!.size).none { "wx" == payData[it] }) binding.orderWxView.gone()
            if ((0 until payData.size).none { "alibaba" == payData[it] }) binding.orderZfbView.gone()
        }

        // These lines run for every branch and reset the original-price and discount rows.
        binding.dialogOProductPrice.gone()
        binding.goodsMarginLabel.text = "活动优惠"
        binding.goodsMarginPrice.text = ""
        binding.goodsMarginLabel.visibility = View.VISIBLE
        binding.goodsMarginPrice.visibility = View.VISIBLE
        binding.nextBtnLayout.visible()
    }

    /**
     * isRecharge and the balance option decide how a create response ends: the screen closes,
     * member info is reloaded, or the order is paid.
     */
    class PayResultCallback(
        val isRecharge: Boolean,
        val activity: PayDetailDialogActivity
    ) : ResultCallback {
        override fun onSuccess(params: JsonData) {
            // Recharge ends the screen, and a selected balance option (orderFanBtn) reloads member info. Only the
            // remaining case posts RefreshWeb and pays the returned order.
            if (isRecharge) {
                activity.finish()
                return
            }
            if (activity.binding.orderFanBtn.isSelected) {
                activity.loadMemberInfo()
                return
            }
            EventDispatcher.getDefault().post(RefreshWeb())
            // A null "data" leaves activity.orderId unchanged, and nothing is paid.
            val orderId = params.getString("data") ?: return
            activity.orderId = orderId
            activity.payByOrderId(orderId)
        }
        override fun onFinish() {

        }
        override fun onFail(error: String) {
            // Failures only show the message; the screen stays open.
            TCToastUtils.showToast(activity, error)
        }
    }
}
