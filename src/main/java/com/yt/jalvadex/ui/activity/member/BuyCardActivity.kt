/*
 * Runs a screen for buying or activating a card: a banner of two local images, a payment route for
 * one mall product, a card-activation sheet and an address sheet with a three-level region picker.
 * initData starts three loads: region data through AddrManager, which builds the picker, the
 * user's address list, and a product list whose first item is kept in mallGoodsBean before its
 * spec map is fetched. createOrder opens a payment activity for result with request code 1, and a
 * result code 2 from it is passed on before this screen finishes. A successful card bind refreshes
 * and caches member info, sets result 2, then either finishes or routes to the main screen.
 */
package com.yt.jalvadex.ui.activity.member

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.AddrManager
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.CommondImgBean
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.bean.product.SpecBean
import com.yt.jalvadex.databinding.ActivityBuyCardBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalvadex.address.DialogLauncher
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.pickerview.PickerView
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import com.stx.xhb.xbanner.transformers.Transformer as PageTransformer

/**
 * Registered with ARouter under this path, so other screens open it by path string rather than by
 * class.
 */
@Route(path = "/hxyt/buyCard/Activity")
class BuyCardActivity : BaseDataBindingActivity<ActivityBuyCardBinding>() {
    // 轮播banner
    var banners: MutableList<CommondImgBean>? = null

    // 配货商品信息
    private var mallGoodsBean: MallGoodsBean? = null
    /**
     * Rebuilt as a new HashMap on each successful product-detail call, keyed by the keys of the
     * response's specMap object.
     */
    private var specMap: MutableMap<String, SpecBean>? = null
    /**
     * After loadProductSpecs, holds the spec of the last key visited in the loop, so with two keys
     * it is the second one's value.
     */
    var specBean: SpecBean? = null
    private var address: AddressBean? = null
    /**
     * Stays null until region data arrives and showCityPicker builds it; the address-field click
     * uses a safe call, so a tap before then does nothing.
     */
    private var regionPicker: PickerView<Any>? = null
    /**
     * regionList, cityList and areaList are parallel: index i in each belongs to province i, and
     * areaList[i][j] is the area names of city j of that province.
     */
    private val regionList: ArrayList<CityRegionBean> = ArrayList<CityRegionBean>()
    private val cityList: ArrayList<MutableList<CityRegionBean.CityBean>> = ArrayList<MutableList<CityRegionBean.CityBean>>()
    private val areaList: ArrayList<ArrayList<List<String>>> = ArrayList<ArrayList<List<String>>>()
    /**
     * Set to the key of the final spec visited in loadProductSpecs, alongside specBean.
     */
    private var specKey: String? = ""
    /**
     * The three names are set only by the picker callback and start empty; saveAddress refuses to
     * submit while any of them is empty.
     */
    private var cityName = ""
    private var areaName = ""
    private var provinceName = ""

    /**
     * Returns false so the base class supplies no declared title bar; the layout's backIv button
     * closes the screen instead.
     */
    override fun useDeclaredTitleBar(): Boolean = false

    override fun getLayoutView(): Int = R.layout.activity_buy_card

    /**
     * Fills the banner, asks AddrManager for region data through a callback, and starts the
     * address and product requests as two concurrent children of one coroutine.
     */
    override fun initData() {
        banners = mutableListOf<CommondImgBean>()
        val otherBean1 = CommondImgBean()
        otherBean1.img = R.drawable.buy_card_cover1
        val otherBean2 = CommondImgBean()
        otherBean2.img = R.drawable.buy_card_cover2
        banners?.add(otherBean1)
        banners?.add(otherBean2)
        // banners!! cannot fail here because the list was assigned and filled just above.
        binding.xbanner.OooOo0O(R.layout.item_common_img, banners!!)
        // 初始化地址信息
        AddrManager.get(object : ResultCallback {
            override fun onSuccess(dataObj: JsonObject) {
                // Clearing first keeps the three parallel lists aligned if this callback runs
                // again, instead of appending a second copy.
                regionList.clear()
                cityList.clear()
                areaList.clear()
                // Example: a province with two cities having 3 and 4 areas appends one
                // CityRegionBean, its two-city list, and a list of two area-name lists of sizes 3
                // and 4.
                dataObj.getJsonArray("data").let { data ->
                    for (i in 0 until data.size()) {
                        val regionBean =
                            JsonUtil.fromJson(data.get(i), CityRegionBean::class.java)
                        val cityBeans = regionBean.city
                        val areas = ArrayList<List<String>>()
                        regionBean.city.let {
                            for (j in 0 until it.size) {
                                areas.add(regionBean.city[j].area)
                            }
                        }
                        areaList.add(areas)
                        cityList.add(cityBeans)
                        regionList.add(regionBean)
                    }
                }
                // The picker is built only after the lists are filled, so its data matches; a
                // later success builds a new picker.
                showCityPicker()
            }

            override fun onFinish() {}
            // On failure nothing is built, so regionPicker stays null and the address field stays
            // inert.
            override fun onFail(error: String) {}
        })
        lifecycleScope.launch {
            coroutineScope {
                // loadAddressList launches its own coroutine in lifecycleScope, so this child
                // returns at once and the fetch runs independently of the product request.
                launch {
                    // 获取地址列表数据
                    loadAddressList(false)
                }
                launch {
                    // Query for the product list; only the first returned item is used below.
                    val jsonRequest = EmptyRequest().apply {
                        put("columnId", "472")
                        put("pageNum", 1)
                        put("pageSize", 20)
                        put("flag", 1)
                        put("activityType", "SHOPPING_CARD")
                    }
                    // Suspends until the response arrives; a null response skips the block below
                    // through the safe call.
                    val response = ApiClient2.getInstance(this@BuyCardActivity)
                        .getTypedWith(
                            ApiEndpoints.YT_MALL_PRODUCTS,
                            jsonRequest,
                            JsonObject::class.java
                        )
                    try {
                        val hotStyleString = response?.getString("data")
                        // Checking getString("data") first avoids reading a missing array.
                        if (hotStyleString != null) {
                            val dataArray = response.getJsonArray("data")
                            LogUtil.d("SECOND_HOT_STYLE response:" + response.toString())
                            // With an empty array mallGoodsBean keeps its earlier value, which is
                            // null on first load.
                            if (dataArray.size() > 0) {
                                mallGoodsBean = JsonUtil.fromJson(
                                    dataArray.get(0),
                                    MallGoodsBean::class.java
                                )
                            }
                            // loadProductSpecs reads mallGoodsBean with !!, so it needs the
                            // product to have been set.
                            loadProductSpecs()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    override fun initView() {
        binding.xbanner.setPageTransformer(PageTransformer.Default) // 设置XBanner页面切换效果
        // The bind callback casts each model to CommondImgBean and the item's thumb view to
        // CustomImageView, so every banner item must come from the banners list and
        // item_common_img layout.
        binding.xbanner.OooOOo { _, model, view, _ ->
            run {
                val img = view.findViewById<View?>(R.id.thumb) as CustomImageView
                img.setImage((model as CommondImgBean).img)
            }
        }
        // Makes the status bar transparent so the layout draws beneath it.
        StatusBarUtil.setTransparentForWindow(this@BuyCardActivity)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun addListener() {
        binding.backIv.setOnClickListener {
            finish()
        }
        // When appAudit is the string "true" the service button is hidden; its listener below is
        // still attached.
        if (BaseApplication.appAudit == "true") {
            binding.serviceBtn.gone()
        }
        binding.serviceBtn.setOnClickListener {
            // Here and in the other gated listeners, the action runs only when
            // BtnClickUtil.isFastClick returns true for that view.
            if (BtnClickUtil.isFastClick(this, it)) {
                DialogLauncher().showRuleDialog(this@BuyCardActivity)
            }
        }
        // Not gated by isFastClick; createOrder itself returns early while no product is loaded.
        binding.submitBtn.setOnClickListener {
            LogUtil.d("==submitBtn")
            createOrder()
        }
        binding.activateBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                showActivateDialog()
            }
        }
        binding.dialogClose.setOnClickListener {
            hideAddressDialog()
        }
        // A tap on the address sheet's own view also closes it.
        binding.dialogView.setOnClickListener {
            hideAddressDialog()
        }
        binding.dialogAddressView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                // Opens the region picker once built; its callback writes the chosen names into
                // dialogAddressName.
                regionPicker?.show()
            }
        }
        binding.saveAddressBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                saveAddress()
            }
        }
        binding.dialogViewBg.setOnClickListener {
            hideActivateDialog()
        }
        binding.dialogActivateOff.setOnClickListener {
            hideActivateDialog()
        }
        binding.dialogActivateConfirm.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                bindCard()
            }
        }
        // An empty listener makes the activation dialog clickable, so taps on its body are
        // consumed and not passed to views beneath it.
        binding.activateDialog.setOnClickListener {
        }
    }

    /**
     * Called after a successful card bind: fetches member info, caches it, waits half a second,
     * sets result 2, then leaves the screen.
     */
    private fun refreshMemberInfo() {
        lifecycleScope.launch {
            try {
                val response = ApiClient2.getInstance(this@BuyCardActivity)
                    .getTyped(ApiEndpoints.NEW_MEMBER_INFO, JsonObject::class.java)
                // Any code other than 200, or a null response, skips saving and navigation,
                // leaving the screen open.
                if (response != null && response.getInteger("code") == 200) {
                    val userInfo = JsonUtil.fromJson(
                        response.getString("data"), UserInfo::class.java
                    )
                    UserInfoCache.saveUserInfo(this@BuyCardActivity, userInfo)
                    delay(500)
                    setResult(2)
                    // A missing shouldReturn extra counts as false, which routes to the main
                    // screen rather than just finishing.
                    val shouldReturn = intent?.getBooleanExtra("shouldReturn", false) ?: false
                    if (shouldReturn) {
                        finish()
                    } else {
                        Router.getInstance()
                            .build("/hxyt/main/activity")
                            .withInt("from", 2)
                            .withInt("index", 0)
                            .withString("needLogin", "1")
                            .navigation()
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try/catch in every case, clearing the loading dialog that bindCard
            // showed.
            cleanDialog()
        }
    }

    /**
     * Opens the payment dialog activity for the loaded product, passing on the caller's
     * shouldReturn flag.
     */
    private fun createOrder() {
        // Only works once the product list has set mallGoodsBean; until then it does nothing.
        val bean = mallGoodsBean ?: return
        LogUtil.d("==createOrder:mallGoodsBean=" + bean.id)
        val shouldReturn = intent?.getBooleanExtra("shouldReturn", false) ?: false
        // navigation(this, 1) starts the route for a result with request code 1, which
        // onActivityResult matches.
        Router.getInstance()
            .build("/hxyt/card/pay/dialogActivity")
            .withString("productId", bean.id.toString())
            .withString("checkSpecValue", "")
            .withBoolean("shouldReturn", shouldReturn)
            .navigation(this, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The dim background is made visible at animation start so the fade-in is seen.
     */
    fun showDim() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.dialogViewBg.visible()
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.setAnimation(null)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.dialogViewBg.startAnimation(animation)
    }

    /**
     * The dim background is set GONE only when the fade-out ends, so the fade stays visible.
     */
    fun hideDim() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.setAnimation(null)
                binding.dialogViewBg.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.dialogViewBg.startAnimation(animation)
    }

    /**
     * 显示弹窗并给动画监听
     */
    private fun showAddressDialog() {
        // showDim is called from the slide-in's start callback, so the dim and the sheet animate
        // together.
        LogUtil.d("==showAddressDialogView")
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                showDim()
            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.dialogView.setAnimation(null)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        binding.dialogView.startAnimation(animation)
        // The sheet is made visible right after its slide-in animation is started.
        binding.dialogView.visible()
    }

    /**
     * 隐藏弹窗并开启动画和给动画监听
     */
    private fun hideAddressDialog() {
        // Unlike hideActivateDialog, the sheet is set GONE right after the slide-out is started
        // rather than when it ends.
        animateDialogOut()
        binding.dialogView.gone()
    }

    /**
     * 开启动画和给动画监听
     */
    private fun animateDialogOut() {
        // Starts the background fade-out together with the sheet's slide-out.
        hideDim()
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.dialogView.setAnimation(null)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        binding.dialogView.startAnimation(animation)
    }

    /**
     * Builds the picker with a callback that turns the three selected positions into names; each
     * lookup is wrapped so an out-of-range index gives "" instead of a crash.
     */
    private fun showCityPicker() {
        regionPicker = PickerBuilder(
            this@BuyCardActivity
        ) { options1, options2, options3, _ ->
            // 返回的分别是三个级别的选中位置
            provinceName = try {
                // Example: options1 = 2 picks regionList[2].name.
                if (regionList.size > 0) regionList[options1].name else ""
            } catch (e: Exception) {
                ""
            }
            cityName =
                try {
                    // Example: options (1, 0) pick the first city of the second province.
                    if (cityList.size > 0 && cityList[options1].size > 0) cityList[options1][options2].name else ""
                } catch (e: Exception) {
                    ""
                }
            areaName =
                try {
                    // Example: options (1, 0, 3) pick the fourth area name of the first city of
                    // the second province.
                    if (areaList.size > 0 && areaList[options1].size > 0) areaList[options1][options2][options3] else ""
                } catch (e: Exception) {
                    ""
                }
            // The label shows the three names separated by spaces, with empty parts left blank.
            binding.dialogAddressName.text = "$provinceName $cityName $areaName"
        }
            .setTitle("城市选择")
            .setTitleSize(20)
            .setSubmitColor(Color.parseColor("#0155B8"))
            .setCancelColor(Color.parseColor("#999999"))
            .setItemTextSize(18)
            .setCyclic(false)
            .build<Any>()
        // The picker gets the three parallel lists; their nesting must match for its cascading
        // columns.
        regionPicker?.setData(regionList, cityList, areaList)
    }

    /**
     * Fetches the user's addresses and keeps one: the first entry, replaced by any later entry
     * whose status is 1, the last such winning. Example: statuses [0, 1, 0, 1] pick index 3; [1,
     * 0] keeps index 0.
     */
    private fun loadAddressList(isAdd: Boolean) {
        lifecycleScope.launch {
            try {
                val response = ApiClient2.getInstance(this@BuyCardActivity)
                    .getTyped(ApiEndpoints.MEMBER_USER_ADDRESS_LIST, JsonObject::class.java)
                LogUtil.d("initUserAddress response:" + response.toString())
                // A null response throws here, before address is reset, so the earlier address is
                // kept and the error only printed.
                val data = response!!.getJsonArray("data")
                // Reset before the loop so an empty list leaves address null.
                address = null
                for (i in 0 until data.size()) {
                    val json = data.getJsonObject(i)
                    if (i == 0) {
                        address = JsonUtil.fromJson(data.get(i), AddressBean::class.java)
                    } else if (json.getInt("status") == 1) {
                        address = JsonUtil.fromJson(data.get(i), AddressBean::class.java)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches the product detail through the callback-based client; showDialog runs before the
     * request and onFinish clears it.
     */
    private fun loadProductSpecs() {
        val jsonRequest = EmptyRequest().apply {
            put("productId", mallGoodsBean!!.id.toString())
            put("pageSourceV2", "")
        }
        showDialog()
        ApiClient.getInstance(this)
            .get(ApiEndpoints.productDetailPath, jsonRequest, object : ResultCallback {
                @SuppressLint("WrongConstant")
                override fun onSuccess(dataObj: JsonObject) {
                    // If the response has no specMap object, specMap is left as an empty map and
                    // specBean and specKey keep their earlier values.
                    val specJson = dataObj.getJsonObject("specMap")
                    specMap = HashMap()
                    specJson?.also {
                        it.keys.forEach { key ->
                            val k = key as String
                            val mallGoodsSpec = JsonUtil.fromJson(it.getString(k), SpecBean::class.java)
                            specKey = k
                            specBean = mallGoodsSpec
                            specMap!![k] = mallGoodsSpec
                        }
                    }
                }

                override fun onFinish() {
                    cleanDialog()
                }

                override fun onFail(msg: String?) {
                    // On failure the server message is shown; onFinish still clears the loading
                    // dialog.
                    TCToastUtils.showToast(this@BuyCardActivity, msg)
                }
            })
    }

    /**
     * Validates the address form in a fixed order, showing only the first failing message, then
     * posts the new address and reloads the address list on code 200.
     */
    private fun saveAddress() {
        lifecycleScope.launch {
            val name = binding.nickName.text.toString()
            val phone = binding.dialogPhone.text.toString()
            val detailAddress = binding.addressDetailName.text.toString()
            var errMsg = ""
            if (name == "") {
                errMsg = "请填写姓名！"
            } else if (!TCTextUtil.isContainChinese(name[0].toString())) {
                errMsg = "姓名第一个字符必须中文"
            } else if (!SysUtil.isPhone(phone)) {
                errMsg = "请填写正确的手机号码！"
            } else if (detailAddress == "") {
                errMsg = "请填写详细地址！"
            } else if (cityName == "" || provinceName == "" || areaName == "") {
                errMsg = "请选择地址！"
            }
            if (errMsg.isNotEmpty()) {
                TCToastUtils.showToast(this@BuyCardActivity, errMsg)
                return@launch
            }
            val json = JsonObject()
            // Sent as the string "0"; loadAddressList treats only later entries with status 1 as
            // preferred.
            json.put("status", "0")
            json.put("name", name)
            json.put("tel", phone)
            json.put("city", cityName)
            json.put("province", provinceName)
            json.put("area", areaName)
            json.put("address", detailAddress)
            val response = ApiClient2.getInstance(this@BuyCardActivity)
                .postTypedWithBody(
                    ApiEndpoints.addAddressPath,
                    json,
                    JsonObject::class.java
                )
            try {
                LogUtil.d("==addressSave response:" + response.toString())
                // A null response throws here; the catch still closes the sheet.
                val success = response!!.getInteger("code")
                if (success == null || success != 200) {
                    TCToastUtils.showToast(response.getString("message"))
                } else {
                    loadAddressList(true)
                }
                // The sheet closes both on success and when the server returns an error code.
                hideAddressDialog()
            } catch (e: Exception) {
                e.printStackTrace()
                hideAddressDialog()
            }
        }
    }

    /**
     * Same slide-in pattern as the address sheet, applied to the activation dialog.
     */
    private fun showActivateDialog() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                showDim()
            }
            override fun onAnimationEnd(p0: Animation?) {
                binding.activateDialog.setAnimation(null)
            }
            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        binding.activateDialog.startAnimation(animation)
        binding.activateDialog.visible()
    }

    /**
     * The dialog is set GONE only when its slide-out ends, unlike the address sheet.
     */
    private fun hideActivateDialog() {
        hideDim()
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.activateDialog.setAnimation(null)
                binding.activateDialog.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.activateDialog.startAnimation(animation)
    }

    /**
     * Checks that card number and password are non-empty, posts them with agree set to true, and
     * on code 200 hands over to refreshMemberInfo, which clears the loading dialog.
     */
    private fun bindCard() {
        lifecycleScope.launch {
            val cardNo = binding.bindCardNumber.text.toString()
            val cardPass = binding.bindCardPassword.text.toString()
            LogUtil.d("==bindCard cardNo:$cardNo")
            if (cardNo.isEmpty()) {
                TCToastUtils.showToast(this@BuyCardActivity, "请输入卡号!")
                return@launch
            }
            if (cardPass.isEmpty()) {
                TCToastUtils.showToast(this@BuyCardActivity, "请输入卡密码!")
                return@launch
            }
            LogUtil.d("==bindCard")
            val json = JsonObject()
            json.put("cardNo", cardNo)
            json.put("cardPass", cardPass)
            json.put("agree", true)
            // The loading dialog is cleared either in the failure branch below or at the end of
            // refreshMemberInfo.
            showDialog()
            val response = ApiClient2.getInstance(this@BuyCardActivity)
                .postTypedWithBody(
                    ApiEndpoints.NEW_LOGIN_BING_CARD,
                    json,
                    JsonObject::class.java
                )
            LogUtil.d("==bindCard response:" + response.toString())
            val code = response?.getInteger("code")
            // Success needs a response with code exactly 200; a null code or response counts as
            // failure.
            if (response != null && code != null && code == 200) {
                refreshMemberInfo()
            } else {
                // A null response shows no message; the loading dialog is still cleared.
                response?.also {
                    TCToastUtils.showToast(it.getString("message"))
                }
                cleanDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("BuyCardActivity onActivityResult", "requestCode=$requestCode, resultCode=$resultCode")
        // Request code 1 comes from createOrder; result 2 from the payment screen is passed up to
        // this screen's caller before finishing.
        if (requestCode == 1 && resultCode == 2) {
            setResult(2)
            finish()
        }
    }
}
