/*
 * Shows a full-screen product purchase sheet. It loads product details and the address list, lets
 * the user pick one value per spec group, and shows prices for blind-box, SHOPPING_CARD or
 * ordinary goods, then creates an order and pays through WeChat, Alipay or a third option. Spec
 * choice is shared state: checkSpecValue holds the dash-joined values, refreshSpecView resolves it
 * to selectedSpec through specMap, and the price and order code read selectedSpec. Paying runs
 * submitPay, then PayResultCallback, then submitOrder, then a WeChat or Alipay request; results
 * return through wxReceiver or payHandler, and success ends in refreshUserAndExit.
 */
package com.yt.jalvadex.ui.activity.product

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import android.support.v4.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.PayReponse
import com.yt.mylibrary.bean.event.RefreshWeb
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.layout.UnevenLayout
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.bean.product.GoodsBannerBean
import com.yt.jalvadex.bean.product.SpecAttriBean
import com.yt.jalvadex.bean.product.SpecBean
import com.yt.jalvadex.bean.product.SpecImgBean
import com.yt.jalvadex.bean.product.SpecLabelAttriBean
import com.yt.jalvadex.databinding.ActivityDialogPayCardBinding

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
import org.greenrobot.eventbus.EventBus
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.alipay.PayResult
import jalvadex.router.Router

@Route(path = "/hxyt/card/pay/dialogActivity")
class PayCardDetailDialogActivity : BaseDataBindingActivity<ActivityDialogPayCardBinding>() {

    /**
     * 商品详情
     */
    private var mallGoods: MallGoodsBean? = null

    /***
     * 规格集合
     */
    private var specMap: MutableMap<String, SpecBean>? = null
    /***
     * 规格属性
     */
    private var specLabelList: MutableList<SpecLabelAttriBean>? = null
    /**
     * 规格Bean
     */
    private var selectedSpec: SpecBean? = null
    /***
     * 库存
     */
    private var stock = 0
    /**
     * 收获地址
     */
    private var address: AddressBean? = null
    /**
     * Set from the create-order response in PayResultCallback, right before submitOrder is started
     * with the same number.
     */
    var orderId:String? = null
    /***
     * 金额
     */
    var totalPrice =  0.0
    /***
     * 钱包支付时
     */
    private var walletMoney =  0.0
    /**
     * Created lazily by showPayDialog and then reused; onActivityResult and
     * onRequestPermissionsResult forward to it only when it already exists.
     */
    private var payDialog: AddressDialog2? = null
    private var pendingToken: String? = null

    /**
     * When true, a successful payment ends with result code 2 and finish; when false, it opens the
     * main route instead.
     */
    @Autowired(name = "shouldReturn")
    @JvmField
    var shouldReturn = false
    /**
     * Must be non-empty: initData finishes the activity at once when it is empty, before any
     * request is sent.
     */
    @Autowired(name = "productId")
    @JvmField
    var productId = ""

    /**
     * Dash-joined spec values, one per group in group order (e.g. "Red-S"), used as the key into
     * specMap. When it is empty at load time, the first value of each group becomes the selection.
     */
    @Autowired(name = "checkSpecValue")
    @JvmField
    var checkSpecValue = ""

    /**
     * A non-empty value switches pricing to productPrice and makes buildOrderParams send this id
     * as productId with the blind-box flags.
     */
    @Autowired(name = "columnId")
    @JvmField
    var columnId = ""

    /**
     * Parsed with toFloat in the blind-box branch of bindOrderView, so it must be a number string
     * whenever columnId is set.
     */
    @Autowired(name = "productPrice")
    @JvmField
    var productPrice = ""

    /***
     * 选中的规格
     */
    var checkCurrSpecValue = ""
    /**
     * 购买数量
     */
    private var buyNum = 1
    /**
     * 活动类型
     */
    private var activityType = ""
    /**
     * 主图
     */
    private var banners = mutableListOf<GoodsBannerBean>()
    /**
     * Tags the Alipay result that requestAlipay posts from its background thread; payHandler
     * ignores messages with any other what.
     */
    private val payMsgWhat = 1

    override fun useDeclaredTitleBar(): Boolean = true
    override fun getLayoutView() = R.layout.activity_dialog_pay_card

    /**
     * Loads the product detail and the address list. It is called again after an address is saved
     * and when a result with code 3 comes back, so specs, banners and prices are rebuilt from
     * scratch on each call.
     */
    override fun initData() {
        val pid = productId
        if (pid.isEmpty()){
            finish()
            return
        }
        LogUtil.d("==initData:"+productId)
        val params = EmptyRequest()
        params.put("productId", productId)
        params.put("pageSourceV2", "")
        ApiClient.getInstance(this@PayCardDetailDialogActivity).get(ApiEndpoints.PRODUCT_DETAIL_PATH, params, object : ResultCallback {
            @SuppressLint("WrongConstant")
            override fun onSuccess(dataObj: JsonObject) {
                try {
                    LogUtil.d("==dataObj:"+dataObj.toJSONString())
                    mallGoods = JsonUtil.parseBean(dataObj.toString(), MallGoodsBean::class.java)
                    activityType = dataObj.getString("activityType")
                    activityColumnIds = dataObj.getString("activityColumnIds")
                    // Must run before bindOrderView: it fills specMap and, through
                    // refreshSpecView, selectedSpec, which bindOrderView reads with !!.
                    // activityColumnIds is set first because both code paths branch on it.
                    loadSpecs()
                    val imgMap = dataObj.getJsonObject("imgMapList")
                    val bannerArr = imgMap?.getJsonArray("banner")
                    // When imgMapList or its banner array is missing, the banners from an earlier
                    // load stay as they are.
                    if (bannerArr != null) {
                        banners.clear()
                        for (i in 0 until bannerArr.size) {
                            val bean = JsonUtil.parseBean(bannerArr.getString(i), GoodsBannerBean::class.java)
                            banners.add(bean)
                        }
                    }
                    bindOrderView(dataObj,false)
                } catch (e:Exception){
                    e.printStackTrace()
                    // A parse or binding error only dismisses the loading dialog; the views keep
                    // whatever had already been bound.
                    cleanDialog()
                }
                // The dim backdrop is applied after both a normal bind and a caught exception, but
                // not when the request fails.
                binding.root.setBackgroundColor(Color.parseColor("#51000000"))
            }
            override fun onFail(error: String?) {
                cleanDialog()
                TCToastUtils.showToast(this@PayCardDetailDialogActivity,error)
            }

            override fun onFinish() {
            }
        })
        // Sent right after the product request without waiting for its callback.
        loadAddress()
    }

    override fun initView() {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Alipay is the default; the chosen payment method lives only in these selected flags,
        // which submitOrder reads.
        binding.orderWxBtn.isSelected = false
        binding.orderZfbBtn.isSelected = true
        val intentFilter = IntentFilter()
        intentFilter.addAction(WxActions.playAction)
        // On API 33 and above the receiver must be registered with an export flag; not exported
        // means other apps cannot deliver this action to it. onDestroy unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(wxReceiver, intentFilter)
        }
        titleBar?.gone()
        StatusBarUtil.setColor(this,0)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("PayActivityResult", "==onActivityResult: $requestCode, $resultCode")
        // A null Intent is ignored for every result code, including 3.
        if (data == null) return
        // Code 3 reloads the whole sheet; code 6 carries the province, city and area chosen for
        // the address dialog.
        if (resultCode == 3) {
            initData()
        }else if (resultCode == 6) {
                val pStr = data.getStringExtra("provinceStr")
                val cStr = data.getStringExtra("cityStr")
                val aStr = data.getStringExtra("areaStr")
                // All three extras are unwrapped with !!, so a code-6 result must carry every one
                // of them.
                payDialog?.setRegion(pStr!!, cStr!!, aStr!!)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only when the address dialog has been created.
        payDialog?.onLocationPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun addListener() {
        binding.dialogClose.setOnClickListener {
            onBackPressed()
        }
        binding.nextBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(this@PayCardDetailDialogActivity, it)) {
                onPayClick()
            }
        }
        // The banner URLs are handed to the viewer through the application's shared imgs list,
        // which is cleared first, and the viewer opens at index 0 with a scale-up animation from
        // the image centre.
        binding.goodsImg.setOnClickListener {
            if (banners.size > 0){
                // 组装网络图片List<String>集合数据
                val list: MutableList<String> = mutableListOf()
                for (i in 0 until banners.size) {
                    list.add(banners[i].imgUrl)
                }
                // Clearing first keeps images from an earlier product out of the viewer.
                BaseApplication.getInstance().imgs.clear()
                BaseApplication.getInstance().imgs.addAll(list)
                val options = ActivityOptionsCompat.makeScaleUpAnimation(it, it.measuredWidth / 2, it.measuredHeight / 2, 0, 0)
                Router.getInstance().build("/goods/big/image").withInt("index", 0).withOptionsCompat(options).navigation()
            }
        }
        binding.addressView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this@PayCardDetailDialogActivity, it)) {
                openAddressDialog()
            }
        }
        binding.orderWxView.setOnClickListener {
            binding.bottomPayIcon.setImage(R.drawable.icon_wx_small)
            binding.orderWxBtn.isSelected = true
            binding.orderZfbBtn.isSelected = false
        }
        binding.orderZfbView.setOnClickListener {
            binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
            binding.orderWxBtn.isSelected = false
            binding.orderZfbBtn.isSelected = true
        }
        // This option clears the WeChat and Alipay flags; submitOrder then falls through to its
        // third branch.
        binding.orderFanView.setOnClickListener {
            binding.bottomPayIcon.setImage(R.drawable.icon_fan_small)
            binding.orderFanBtn.isSelected = true
            binding.orderWxBtn.isSelected = false
            binding.orderZfbBtn.isSelected = false
        }
    }

    private fun onPayClick() {
        // The login screen opens only when both agreementVersion and the cached token are empty;
        // either one being set lets the order go ahead.
        if (AppConstants.AppPolicyState.agreementVersion.isNullOrEmpty() && UserInfoCache.getToken(this).isNullOrEmpty()) {
            BaseJumpUtil.startLogin(this)
            return
        }
        // selectedSpec is null when the current value combination has no entry in specMap, so no
        // order is created for it.
        if (selectedSpec== null) {
            TCToastUtils.showToast(this, "库存不足!")
           return
        }
        submitPay(false)
    }

    /**
     * Always returns true, so submitPay never stops here; for H5_GET_SCORE it calls getUserScore
     * first.
     */
    private fun checkPayPermission(): Boolean {
        if (activityType == "H5_GET_SCORE") {
            UserInfoCache.getUserScore(this)
        }
        return true
    }

    private fun showPayDialog() {
        if (payDialog == null) {
            // Saving an address in this dialog reloads the whole sheet through initData, which
            // also refetches the address list.
            payDialog = AddressDialog2(this, this, object : AddressDialog2.AddressDialogListener {
                override fun onAddressSaved(addressJson: String?) {
                    initData()// 地址更新后重新查询
                }

                override fun onClose() {
                }
            })
        }
        payDialog?.show()
        // The phone is filled only when a cached one exists; otherwise the dialog keeps its own
        // value.
        if (!UserInfoCache.getUserPhone(this).isNullOrEmpty()) payDialog?.setPhone(UserInfoCache.getUserPhone(this))
        val window = payDialog?.window
        val layoutParams = window?.attributes
        // Full-screen size is applied to the dialog window after show().
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
    }

    /**
     * 装载规格
     */
    private fun loadSpecs(): Boolean {
        // Returns false as soon as any step throws, and true otherwise; specMap and the tag views
        // are rebuilt on every call.
        try {
            stock = mallGoods?.stock ?: 0
            specMap = HashMap()
            // Each key of the goods' specMap JSON maps to one SpecBean; refreshSpecView later
            // looks these up with the dash-joined selection, so keys are expected in that form.
            val specMapJsonObj = JsonUtil.toJsonObject(mallGoods?.specMap)
            if (specMapJsonObj != null) {
                for (key in specMapJsonObj.keys) {
                    val skuSpecArr = JsonUtil.parseBean(specMapJsonObj.getString(key), SpecBean::class.java)
                    specMap!![key] = skuSpecArr
                }
            }
            // 规格图片
            val proImgs = mutableListOf<SpecImgBean>()
            val attriArr = JsonUtil.parseArray(mallGoods?.attributeJson)
            LogUtil.d("==attriArr0:$attriArr")
            if (attriArr != null) {
                LogUtil.d("==attriArr1:$attriArr")
                // Only the first attribute group gets images, one entry per value, in the same
                // order as its tags.
                if (attriArr.size > 0){
                    val skuSpec = attriArr[0] as JsonObject
                    // 多个子元素
                    val spanValueArr = skuSpec.getJsonArray("spanValue")
                    val imgSize = spanValueArr.size
                    for (i in 0 until imgSize) {
                        val specImgBean = SpecImgBean()
                        val vs = spanValueArr.getString(i)
                        specImgBean.spanValue = vs
                        for ((key, value) in specMap!!) {
                            // With several groups the prefix ends in a dash, so "Red" matches
                            // "Red-S" but not "Redwine-S". The first key found in the map's
                            // iteration order supplies the image.
                            if (key.startsWith(if (attriArr.size > 1) "$vs-" else vs.toString())) {
                                specImgBean.proImg = value.proImg
                                break
                            }
                        }
                        proImgs.add(specImgBean)
                    }
                }
                // 属性
                specLabelList = mutableListOf()
                LogUtil.d("==attriArr2:$attriArr")
                // Old tag views and the accumulated default are cleared; addSpecGroupView appends
                // to checkCurrSpecValue, so a reload would otherwise produce "Red-S-Red-S".
                binding.dialogSkuSpecView.removeAllViews()
                checkCurrSpecValue = ""
                for (i in 0 until attriArr.size) {
                    // Only group 0 receives the image list; the last group is flagged so that its
                    // divider is hidden and the selection is resolved after it.
                    if (i == 0) {
                        addSpecGroupView(i, attriArr.size, attriArr.getJsonObject(i), proImgs, i == attriArr.size - 1)
                    } else {
                        addSpecGroupView(i, attriArr.size, attriArr.getJsonObject(i), null, i == attriArr.size - 1)
                    }
                }
            }
            // Runs after the group views so that refreshSpecView has set selectedSpec. If no key
            // matched, the !! throws into the catch and loadSpecs returns false before
            // updateScorePrice. Example: price "19.9" with buyNum 1 gives "19.9" for formatting.
            binding.bottomPayPrice.text = "¥${MoneyUtil.moneyPrice((selectedSpec!!.price.toDouble() * buyNum).toString())}"
            updateScorePrice()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 打开地址管理
     */
    private fun openAddressDialog() {
        // Started for a result with request code 1, so its answer arrives in onActivityResult; the
        // id is null when no address has been loaded.
        Router.getInstance().build("/hxyt/meAddressDialog/Activity")
            .withString("addressId",address?.id?.toString())
            .navigation(this, 1)
    }

    /**
     * 勾选属性
     */
    private fun collectCheckedSpecValue() {
        // Rebuilds the key from the checked tags, group by group in specLabelList order: Red
        // checked under Color and M under Size give "Red-M". A group with nothing checked adds no
        // part, so the key then has fewer parts than groups.
        checkSpecValue = ""
        for (specLabelAttriBean in specLabelList!!) {
            val specAttriBeans = specLabelAttriBean.spanValue
            for (i in specAttriBeans.indices) {
                if (specAttriBeans[i].isCheck) {
                    if (checkSpecValue == "") {
                        checkSpecValue = specAttriBeans[i].value
                    } else {
                        checkSpecValue = "$checkSpecValue-${specAttriBeans[i].value}"
                    }
                    LogUtil.getInstance().d("==la:"+specAttriBeans[i].label)
                }
            }
        }
        refreshSpecView()
    }

    /**
     * Set from the product detail response; for SHOPPING_CARD goods, the value "472" picks a
     * different layout in bindOrderView and refreshSpecView.
     */
    private var activityColumnIds = ""
    /**
     * 刷新费用明细
     */
    private fun bindOrderView(obj: JsonObject, isFirstTime: Boolean) {
        // Shows the pay options, freight and totals, then the price block for one of three cases:
        // blind box when columnId is set, SHOPPING_CARD, or ordinary goods. The spec-based
        // branches read selectedSpec with !!, so loadSpecs must have resolved it.
        val payTypeArr = obj.getJsonArray("payTypeList")
        if (payTypeArr != null && payTypeArr.size > 0){
            for (i in 0 until payTypeArr.size) {
                val payType = payTypeArr[i]
                if ("wx" == payType){
                    binding.orderWxView.visible()
                }else if ("alibaba" == payType){
                    binding.orderZfbView.visible()
                }
            }
        }else{// 未返回，则显示支付宝和微信
            binding.orderWxView.visible()
            binding.orderZfbView.visible()
        }
        LogUtil.d("==setView:"+obj.toJSONString())
        val freight = obj.getDoubleValue("freights")
        // A freight of zero or less shows the nationwide free-shipping text instead of a price.
        if (freight > 0){
            binding.freightWayPrice.text = "¥$freight"
        }else{
            binding.freightWayPrice.text = "全国包邮"
        }
        totalPrice = obj.getDoubleValue("realTotalMoney")
        walletMoney = obj.getDoubleValue("walletMoney")
        // The goods total shown comes from totalMoney read as a BigDecimal, not from
        // realTotalMoney.
        val totalMoney = obj.getBigDecimal("totalMoney")
        binding.goodsTotalPriceValue.text = "${MoneyUtil.moneyPrice(totalMoney.toString())}元"
        LogUtil.d("==columnId:$columnId,moduleType:$activityType")
        // The bottom and rebate prices use productPrice from the route rather than the spec price:
        // productPrice "9.9" with buyNum 1 gives "9.9" for formatting. tvPricePay2 still uses the
        // spec price.
        if (columnId.isNotEmpty()) {//盲盒
            binding.tvPricePay2?.text = MoneyUtil.moneyPrice((buyNum.toDouble() * selectedSpec!!.price.toDouble()).toString())
            binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
            binding.bottomPayPrice.text =
                "¥${MoneyUtil.moneyPrice((productPrice.toFloat() * buyNum).toString())}"
            binding.fanView.visible()
            LogUtil.d("price=$selectedSpec")
            binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString())
            binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * productPrice.toFloat()).toString())}"
            binding.rlPriceReal.visible()
            binding.orderWxView.visible()
            binding.orderZfbView.visible()
            binding.orderFanView.gone()
            binding.freightDeductionView.gone()
            binding.reductionView.visible()
        } else if (activityType == "SHOPPING_CARD") {// 权益卡
            // Column id 472 uses the same layout as ordinary goods and also fills
            // freightDeductionPrice with curPrice; other cards prefix the subtotal label, show the
            // deduction row and hide the reduction row.
            if (activityColumnIds == "472"){
                binding.freightDeductionPrice.text = "¥${MoneyUtil.moneyPrice(selectedSpec!!.curPrice.toString())}"
                binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
                binding.bottomPayPrice.text =
                    "¥${MoneyUtil.moneyPrice((selectedSpec!!.price.toDouble() * buyNum).toString())}"
                binding.fanView.visible()
                LogUtil.d("price=$selectedSpec")
                binding.tvPricePay.text = MoneyUtil.moneyPrice((buyNum * selectedSpec!!.price.toDouble()).toString())
                binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum * selectedSpec!!.price.toDouble()).toString())}"
                binding.rlPriceReal.visible()
                binding.orderWxView.visible()
                binding.orderZfbView.visible()
                binding.orderFanView.gone()
                binding.freightDeductionView.gone()
                binding.reductionView.visible()
            }else{
                binding.freightDeductionPrice.text = "¥${MoneyUtil.moneyPrice(selectedSpec!!.curPrice.toString())}"
                binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
                binding.bottomPayPrice.text =
                    "小计¥${MoneyUtil.moneyPrice((selectedSpec!!.price.toDouble() * buyNum).toString())}"
                binding.fanView.visible()
                LogUtil.d("price=$selectedSpec")
                binding.tvPricePay.text =
                    MoneyUtil.moneyPrice((buyNum * selectedSpec!!.price.toDouble()).toString())
                binding.fanValue.text =
                    "¥${MoneyUtil.moneyPrice((buyNum * selectedSpec!!.price.toDouble()).toString())}"
                binding.rlPriceReal.visible()
                binding.orderWxView.visible()
                binding.orderZfbView.visible()
                binding.orderFanView.gone()
                binding.freightDeductionView.visible()
                binding.reductionView.gone()
            }

        } else {
            binding.bottomPayIcon.setImage(R.drawable.icon_zfb_small)
            binding.bottomPayPrice.text =
                "¥${MoneyUtil.moneyPrice((selectedSpec!!.price.toDouble() * buyNum).toString())}"
            binding.fanView.visible()
            LogUtil.d("price=$selectedSpec")
            binding.tvPricePay.text =
                MoneyUtil.moneyPrice((buyNum * selectedSpec!!.price.toDouble()).toString())
            binding.fanValue.text =
                "¥${MoneyUtil.moneyPrice((buyNum * selectedSpec!!.price.toDouble()).toString())}"
            binding.rlPriceReal.visible()
            binding.orderWxView.visible()
            binding.orderZfbView.visible()
            binding.orderFanView.gone()
            binding.freightDeductionView.gone()
            binding.reductionView.visible()
        }
        // Every branch above makes WeChat and Alipay visible again, so this pass hides any option
        // missing from a non-empty payTypeList: ["alibaba"] leaves only Alipay showing.
        if (payTypeArr != null && payTypeArr.size > 0) {
            if ((0 until payTypeArr.size).none { "wx" == payTypeArr[it] }) binding.orderWxView.gone()
            if ((0 until payTypeArr.size).none { "alibaba" == payTypeArr[it] }) binding.orderZfbView.gone()
        }
        binding.goodsPtljPrice.text = "活动优惠"
        binding.goodsPtljPriceValue.text = ""
        binding.goodsPtljPrice.visibility = View.VISIBLE
        binding.goodsPtljPriceValue.visibility = View.VISIBLE
        binding.nextBtn.visible()
    }

    /**
     * 刷新积分抵扣价格
     */
    private fun updateScorePrice() {
        // Splits the formatted price at the dot into the integer and fraction views: a result of
        // "12.50" becomes "12" and ".50". The result must contain a dot, or split[1] throws.
        if (activityType == "H5_GET_SCORE") {
            val price = MoneyUtil.moneyDoublePrice((selectedSpec!!.price.toDouble() * buyNum).toString())
            val split = price.split(".")
            binding.tvPrice.text = split[0]
            binding.tvPriceD.text = "." + split[1]
        }
    }

    /**
     * Handles the WeChat pay broadcast. A missing status reads as -2, which counts as failure. On
     * success both branches end in refreshUserAndExit, because handlePaySuccess only calls it.
     */
    private var wxReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val status = intent.getIntExtra("status", -2)
            if (WxActions.playAction == action) {
                LogUtil.d("##WX_PLAY:temporarilyToken=${AppConstants.AppPolicyState.agreementVersion}")
                // status 为 0 表示微信支付成功
                if (AppConstants.AppPolicyState.agreementVersion.isNullOrEmpty()) {
                    if (0 == status) handlePaySuccess() else showPayFailed()
                } else {
                    if (0 == status) refreshUserAndExit() else showPayFailed()
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payMsgWhat) {
                // The obj is the result map that requestAlipay's thread got from payV2.
                @Suppress("UNCHECKED_CAST") val result = msg.obj as Map<String?, String?>
                val resultInfo = PayResult(result)
                val resultStatus = resultInfo.resultStatus

                 LogUtil.d("##MSG_ALIPAY:temporarilyToken=${AppConstants.AppPolicyState.agreementVersion},resultStatus=$resultStatus")
                // resultStatus 为 9000 表示支付宝支付成功
                if (AppConstants.AppPolicyState.agreementVersion.isNullOrEmpty()){
                    if (TextUtils.equals(resultStatus, "9000")) handlePaySuccess()
                    else {
                        showPayFailed()
                        TCToastUtils.showToast(this@PayCardDetailDialogActivity, "支付失败")
                    }
                }else{
                    if (TextUtils.equals(resultStatus, "9000")) refreshUserAndExit()
                    else {
                        TCToastUtils.showToast(this@PayCardDetailDialogActivity, "支付失败")
                        showPayFailed()
                    }
                }
            }
        }
    }

    /**
     * Handles the create-order response. With isClose it only finishes; submitPay passes false
     * here. If the third payment option is selected, it also just finishes. Otherwise it posts
     * RefreshWeb and starts payment with the returned order number.
     */
    class PayResultCallback(private val isClose: Boolean, private val activity: PayCardDetailDialogActivity) : ResultCallback {
        override fun onSuccess(params: JsonObject) {
            if (isClose) { // 如果是关闭操作，直接结束当前活动
                activity.finish()
                return
            }

            val isFanPayMode = activity.binding.orderFanBtn.isSelected
            if (isFanPayMode) {
                activity.finish()
            } else {
                EventBus.getDefault().post(RefreshWeb())

                // 订单号不为空时发起支付
                val orderNo = params.getString("data")
                // With no data in the response, no payment starts and no message is shown.
                if (orderNo != null) {
                    activity.orderId = orderNo
                    activity.submitOrder(orderNo)
                }
            }
        }

        override fun onFail(error: String) {
            TCToastUtils.showToast(activity, error)
        }

        override fun onFinish() {
        }
    }

    /**
     * Posts the pay parameters and hands the returned payload to the WeChat SDK; it also serves
     * the third payment option. A status of "error" shows the server msg and stops, and onFinish
     * dismisses the loading dialog opened here.
     */
    private fun requestWxPay(obj: JsonObject) {
        showDialog()
        ApiClient.getInstance(this).postJsonObject(ApiEndpoints.PAY_CARD_ORDER_PATH, obj,object : ResultCallback {
            override fun onSuccess(resp: JsonObject) {
                LogUtil.d("resp:$resp")
                if (resp.getString("status") != null && resp.getString("status") == "error") {
                    TCToastUtils.showToast(this@PayCardDetailDialogActivity, resp.getString("msg"))
                    return
                }
                resp.getString("signType")
                val payResp: PayReponse = JsonUtil.parseBean(resp.toJSONString(), PayReponse::class.java)
                val call = WeChatShare.payWithWeChat(this@PayCardDetailDialogActivity, payResp)
                LogUtil.d("resp2:$resp,call:$call")
                // False means WeChat could not be started, so the failure toast is shown here.
                if (!call) {
                    TCToastUtils.showToast(this@PayCardDetailDialogActivity, "支付调用失败！")
                }
            }
            override fun onFail(error: String) {
                TCToastUtils.showToast(this@PayCardDetailDialogActivity, error)
            }
            override fun onFinish() {
                cleanDialog()
            }
        })
    }

    /**
     * Posts the pay parameters and expects the Alipay order string in data. payV2 blocks while the
     * Alipay sheet is open, so it runs on a new thread and posts its result map to payHandler
     * tagged with payMsgWhat.
     */
    private fun requestAlipay(obj: JsonObject) {
        showDialog()
        ApiClient.getInstance(this).postJsonObject(ApiEndpoints.PAY_CARD_ORDER_PATH, obj, object : ResultCallback {
            override fun onSuccess(object1: JsonObject) {
                val sign = object1.getString("data")
                if (!TextUtils.isEmpty(sign)) {
                    Thread {
                        val alipay = PayTask(this@PayCardDetailDialogActivity)
                        val result = alipay.payV2(sign, true)
                        LogUtil.d("msp", result.toString())
                        val msg = Message()
                        msg.what = payMsgWhat
                        msg.obj = result
                        payHandler.sendMessage(msg)
                    }.start()
                } else {
                    // An empty or missing data string means no Alipay sheet is opened.
                    TCToastUtils.showToast(this@PayCardDetailDialogActivity, "支付调用失败！")
                }
            }
            override fun onFail(error: String) {
                TCToastUtils.showToast(this@PayCardDetailDialogActivity, error)
            }
            override fun onFinish() {
                // The loading dialog closes when the server answers, before the Alipay result
                // returns.
                cleanDialog()
            }
        })
    }

    private fun showPayFailed() {
        TCToastUtils.showToast(this@PayCardDetailDialogActivity, "支付调用失败！")
    }

    private fun handlePaySuccess() {
        refreshUserAndExit()
    }

    /**
     * Fetches fresh member info and caches it, waits 500 ms, then clears agreementVersion. It
     * returns result 2 when shouldReturn is set; otherwise it opens the main route with from 2,
     * index 0 and needLogin "1". A response without code 200, or a caught error, leaves the
     * activity open, and cleanDialog runs in both cases.
     */
    private fun refreshUserAndExit() {
        lifecycleScope.launch {
            try {
                val resp =
                    ApiClient2.getInstance(this@PayCardDetailDialogActivity).getTyped(ApiEndpoints.NEW_MEMBER_INFO, JsonObject::class.java)
                if (resp != null) {
                    if (resp.getInteger("code") == 200) {
                        val userInfo= JsonUtil.parseBean(resp.getString("data"), UserInfo::class.java)
                        UserInfoCache.saveUserInfo(this@PayCardDetailDialogActivity, userInfo)
                        delay(500)
                        // Cleared only after the new user info has been saved, so a failed refresh
                        // keeps the value the pay handlers branch on.
                        AppConstants.AppPolicyState.agreementVersion = ""
                        if (shouldReturn) {
                            setResult(2)
                            finish()
                        } else {
                            Router.getInstance().build("/hxyt/main/activity")
                                .withInt("from", 2)
                                .withInt("index", 0).withString("needLogin", "1").navigation()
                            finish()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cleanDialog()
        }
    }

    /**
     * 构建订单参数
     */
    private fun buildOrderParams(isPreview: Boolean): JsonObject {
        // Blind-box orders send columnId as productId, with spec id "0" and the blind-box flags.
        // Other orders send the goods id and need selectedSpec for its id.
        val params = JsonObject()
        params["channel"] = TCSystemUtil.getChannel(this)
        params["createType"] = "NORMAL"
        if (columnId.isNotEmpty()){// 盲盒
            params["productId"] = columnId
            params["productSpecId"] = "0"
            params["direct"] = false
            params["isBlindBox"] = true
        }else{
            params["productId"] =mallGoods?.id
            params["productSpecId"] = selectedSpec!!.id
        }
        params["pageSourceV2"] = ""
        params["buyNum"] = buyNum
        return params
    }

    /***
     * 支付订单
     *
     */
    fun submitOrder(orderId: String) {
        // Sends the order number, the current address id (null when none is loaded) and fixed pay
        // options, then picks the request by the selected payment flag.
        val params = JsonObject()
        params["orderNo"] = orderId
        params["addressId"] = address?.id
        params["isUseRedPacket"] = 0
        params["isUseCoupon"] = false
        params["redPacketId"] = 0
        params["desc"] = ""
        params["isAnonymity"] = 0
        params["scorePay"] = 1
        params["type"] = "APP"
        params["useCard"] = "false"
        params["tradeType"] = "0"
        // Checked in order WeChat, Alipay, then the third option, so the first selected flag wins;
        // with none selected, no request is sent.
        if (binding.orderWxBtn.isSelected) {
            //wx
            params["isUseMoneyDeduction"] = false
            params["channelId"] = "12"
            requestWxPay(params)
        } else if (binding.orderZfbBtn.isSelected) {
            //Ali
            params["isUseMoneyDeduction"] = false
            params["channelId"] = "11"
            requestAlipay(params)
        } else if (binding.orderFanBtn.isSelected) {
            params["isUseMoneyDeduction"] = false
            params["channelId"] = "2"
            requestWxPay(params)
        }
    }

    /***
     * 创建订单
     */
    private fun submitPay(isClose: Boolean) {
        // The click is reported before the order is created. The create-order answer goes to
        // PayResultCallback, which continues with submitOrder.
        if (!checkPayPermission() ) return
        // 数据上报
        val param1 = JsonObject()
        param1["clikType"] = "拉起支付"
        AppStatisticsUtil.trackPage(this@PayCardDetailDialogActivity, ActionType.CLICK.value, "model_main_page", "main_recommend", param1)
        ApiClient.getInstance(this).postJsonObject(
            ApiEndpoints.CREATE_CARD_ORDER_PATH,
            buildOrderParams(false),
            PayResultCallback(isClose,this@PayCardDetailDialogActivity)
        )
    }

    /**
     * 添加规格分类
     */
    private fun addSpecGroupView(index: Int, length: Int, obj: JsonObject, ruleImgs: List<SpecImgBean>?, end: Boolean) {
        // Builds one spec group: a title, one tag per value, and a divider that is hidden on the
        // last group. The group is added to specLabelList so collectCheckedSpecValue can read its
        // checks later. After the last group, the default selection is committed and
        // refreshSpecView resolves selectedSpec.
        val groupBean = SpecLabelAttriBean()
        val view = LayoutInflater.from(this).inflate(R.layout.item_skuspec, null)
        val title = view.findViewById<TextView>(R.id.dialog_skuSpec_title)
        val goodsLabelsLayout = view.findViewById<UnevenLayout>(R.id.dialog_skuSpec_listView)
        val line = view.findViewById<View>(R.id.line)
        if (end) line.gone()
        val spanName = obj.getString("spanName")
        groupBean.spanName = spanName
        title.text = spanName.toString()
        val spanValueArr = obj.getJsonArray("spanValue")
        val specs = mutableListOf<SpecAttriBean>()
        LogUtil.d("==initSpecView spanValueArr:$spanValueArr")
        for (j in 0 until spanValueArr.size) {
            val attriBean = SpecAttriBean()
            attriBean.value = spanValueArr.getString(j)
            // Without a preselection, each group's first value is checked and appended: Color[Red,
            // Blue] and Size[S, M] give "Red-S". When checkSpecValue is already set, the tag whose
            // value matches this group's part of it is drawn as checked.
            if (checkSpecValue.isEmpty()) {
                attriBean.isCheck = j == 0
                if (j == 0) {
                    LogUtil.d("==initSpecView checkSpecValue:" + attriBean.value)
                    if (checkCurrSpecValue == "") {
                        checkCurrSpecValue = attriBean.value
                    } else {
                        checkCurrSpecValue = "$checkCurrSpecValue-${attriBean.value}"
                    }
                }
            } else {
                // index is the group position, so a preselection shorter than the group count
                // leaves every tag in the later groups unchecked through getOrNull.
                attriBean.isCheck = checkSpecValue.split("-").getOrNull(index) == attriBean.value
            }
            attriBean.label = spanName
            specs.add(attriBean)
            // ruleImgs is indexed by tag position and only the first group gets a list. A missing
            // entry is caught and gives no image.
            val ruleImg = try {
                if (ruleImgs.isNullOrEmpty()) null else ruleImgs[j]
            } catch (e: Exception) {
                null
            }
            // specs is passed while it is still being filled; clicks happen later, when it holds
            // the whole group.
            addSpecTagView(specs, attriBean, goodsLabelsLayout, ruleImg)
        }
        groupBean.spanValue = specs
        specLabelList?.add(groupBean)
        binding.dialogSkuSpecView.addView(view)
        // A preselection passed in through the route is kept; only without one does the joined
        // default, such as "Red-S", become checkSpecValue.
        if (index == length - 1) {
            LogUtil.d("==initSpecView0 checkSpecValue:$checkSpecValue,checkCurrSpecValue:$checkCurrSpecValue")
            if (checkCurrSpecValue.isNotEmpty()) {
                if (checkSpecValue.isEmpty()) {
                    checkSpecValue = checkCurrSpecValue.toString()
                }
            }
            LogUtil.d("==initSpecView1 checkSpecValue:$checkSpecValue,checkCurrSpecValue:$checkCurrSpecValue")
            refreshSpecView()
            LogUtil.d("==initSpecView2 specBean:$selectedSpec,checkSpecValue:$checkSpecValue")
        }
    }

    /**
     * 刷新商品规格
     */
    private fun refreshSpecView() {
        // The full joined key must match exactly. When it does not, selectedSpec becomes null and
        // the views keep their previous prices, while onPayClick shows the stock toast.
        selectedSpec = specMap!![checkSpecValue]
        LogUtil.d("==initSpecView:$activityType,checkSpecValue:$checkSpecValue,specBean:$specMap")
        if (selectedSpec != null) {
            LogUtil.d("==initSpecView:$activityType,specBean:$selectedSpec")
            val originalPrice = if (selectedSpec?.originalPrice?.toString().isNullOrEmpty()) mallGoods!!.originalPrice!!.toString() else null
            // Each price is the spec price times buyNum: "19.9" with buyNum 2 gives 39.8 before
            // formatting.
            binding.tvPricePay.text =
                MoneyUtil.moneyPrice((buyNum.toDouble() * selectedSpec!!.price.toDouble()).toString())
            binding.tvPricePay2.text =
                "${MoneyUtil.moneyPrice((buyNum.toDouble() * selectedSpec!!.price.toDouble()).toString())}元"
            binding.listItemView.gone()
            binding.dialogSkuSpec1.visible()
            binding.fanView.visible()
            binding.fanValue.text = "¥${MoneyUtil.moneyPrice((buyNum.toDouble() * selectedSpec!!.price.toDouble()).toString())}"
            // Blind box hides the selected-spec line; SHOPPING_CARD goods with a column id other
            // than 472 show a fixed one-card quantity instead of the spec name.
            if (columnId.isNotEmpty()){
                binding.dialogSkuSpec1.gone()
            }else{
                if (activityType == "SHOPPING_CARD") {// 权益卡
                    if (activityColumnIds == "472"){
                        binding.dialogSkuSpec1.text = "已选:${selectedSpec!!.skuSpec}"
                    }else{
                        binding.dialogSkuSpec1.text = "数量 1张"
                    }
                }else{
                    binding.dialogSkuSpec1.text = "已选:${selectedSpec!!.skuSpec}"
                }
                binding.dialogSkuSpec1.visible()
            }
            binding.goodsImg.setImage(selectedSpec!!.proImg)
            LogUtil.d("initSpecView", "specBean=${selectedSpec?.skuSpec ?: null}")
        }
    }

    /**
     * 添加规格属性
     */
    @SuppressLint("CutPasteId")
    private fun addSpecTagView(
        specAttriBeans: List<SpecAttriBean>,
        specBean: SpecAttriBean,
        unevenLayout: UnevenLayout,
        ruleImg: SpecImgBean?
    ) {
        // Draws one tag, red when checked and grey otherwise. Its click updates every sibling by
        // position, which requires UnevenLayout's children to be in the same order as
        // specAttriBeans.
        val view = LayoutInflater.from(this).inflate(R.layout.item_spec_tag, null)
        val iv = view.findViewById<ImageView>(R.id.iv)
        val tv = view.findViewById<TextView>(R.id.tag)
        iv.gone()
        tv.text = specBean.value.toString()
        if (specBean.isCheck) {
            tv.setTextColor(Color.parseColor("#dd1a21"))
            view.setBackgroundResource(R.drawable.bg_ffeaea_and_ea3340_4corners)
        } else {
            tv.setTextColor(Color.parseColor("#333333"))
            view.setBackgroundResource(R.drawable.bg_fff_and_ddd_4corners)
        }
        view.setOnClickListener {
            if (BtnClickUtil.isFastClick(this@PayCardDetailDialogActivity, view)) {
                for (m in specAttriBeans.indices) {
                    val attrs = specAttriBeans[m]
                    val child = unevenLayout.getChildAt(m)
                    // Matching is by value, so two tags with the same value in one group would
                    // both be checked.
                    attrs.isCheck = specBean.value == attrs.value
                    if (attrs.isCheck) {
                        child.findViewById<TextView>(R.id.tag)?.setTextColor(Color.parseColor("#dd1a21"))
                        child.setBackgroundResource(R.drawable.bg_ffeaea_and_ea3340_4corners)
                    } else {
                        child.findViewById<TextView>(R.id.tag)?.setTextColor(Color.parseColor("#333333"))
                        child.setBackgroundResource(R.drawable.bg_fff_and_ddd_4corners)
                    }
                }
                // Rebuilds the joined key and resolves the new spec after this group's flags
                // change.
                collectCheckedSpecValue()
            }
        }
        unevenLayout.addView(view)
    }

    /**
     * 给收货地址赋值
     */
    private fun loadAddress() {
        // Picks the first address, then lets each later entry with status 1 replace it, so the
        // last status-1 entry wins: statuses [0,1,1] select the third. An empty list leaves
        // address null but still shows the address block with the cached phone.
        ApiClient.getInstance(this@PayCardDetailDialogActivity).getWithoutParams(ApiEndpoints.ADDRESS_LIST_PATH, object : ResultCallback {
            override fun onSuccess(obj: JsonObject?) {
                val resultArray = obj!!.getJsonArray("data")
                address = null
                for (i in 0 until resultArray.size) {
                    val data = resultArray.getJsonObject(i)
                    if (i == 0) {
                        address = JsonUtil.parseBean(resultArray.getString(i), AddressBean::class.java)
                    } else if (data.getIntValue("status") == 1) {
                        address = JsonUtil.parseBean(resultArray.getString(i), AddressBean::class.java)
                    }
                }
                binding.orderAddressView.visible()
                binding.orderNoneAddress.gone()
                binding.orderUserNumber.text = UserInfoCache.getUserPhone(this@PayCardDetailDialogActivity)
            }

            override fun onFail(error: String?) {
                TCToastUtils.showToast(this@PayCardDetailDialogActivity, error)
            }

            override fun onFinish() {
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Unregisters the receiver registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        val receiver = wxReceiver
        if (receiver != null) unregisterReceiver(receiver)
    }
}
