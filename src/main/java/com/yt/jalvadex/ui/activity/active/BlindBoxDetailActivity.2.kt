package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.bean.product.BlindBoxListBean
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.AndroidWorkaroundUtil
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.adapter.blind_box.BlindBoxProductAdapter
import com.yt.jalvadex.adapter.product.BlindBoxDetailInfoPhotoAdapter
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.bean.product.GoodsBannerBean
import com.yt.jalvadex.bean.product.SpecBean
import com.yt.jalvadex.databinding.ActivityBlindBoxDetailBinding
import com.yt.jalvadex.R
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.BaseRequest
import jalvadex.api2.ResultCallback
import jalvadex.api2.ApiClient
import com.stx.xhb.xbanner.transformers.Transformer as PageTransformer
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.pickerview.PickerView
import jalvadex.router.Router

@Route(path = "/hxyt/active/blindBoxDetail/activity")
class BlindBoxDetailActivity : BaseDataBindingActivity<ActivityBlindBoxDetailBinding>() {

    private var infoPhotoAdapter: BlindBoxDetailInfoPhotoAdapter? = null
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var currentIndex: Int = 0
    private var buyUserIndex = 0
    private var maxPageCount = 0
    private var selectedProducts: MutableList<BlindBoxListBean.ProductListDTO>? = null
    private var displayedProducts: MutableList<BlindBoxListBean.ProductListDTO>? = null
    private var productList: MutableList<BlindBoxListBean.ProductListDTO>? = null
    private var productAdapter: BlindBoxProductAdapter? = null
    private var scrollTimer: Timer? = null
    private var selectedSpec: SpecBean? = null

    private var blinkTimer: Timer? = null

    private var cityPicker: PickerView<*>? = null

    private var address: AddressBean? = null

    /**
     * 已滚动的 x 偏移量
     */
    private var scrollOffset = 0

    @JvmField
    @Autowired(name = "columnId")
    var columnId: String = ""

    @JvmField
    @Autowired(name = "productPrice")
    var productPrice: String = ""

    private var lastAppBarOffset = 0

    override fun getLayoutView(): Int {
        return R.layout.activity_blind_box_detail
    }

    var infoPhotos: MutableList<GoodsBannerBean> = ArrayList()
    private val scaleRatio = 0.85f
    private var pageSelectCount = 1
    private var notifyPending = true
    var buyUsers: MutableList<JsonObject> = ArrayList()
    private var scrollInterval = 5L
    private var skipScroll = true
    private var cityRegions = mutableListOf<CityRegionBean>()
    private var cities = ArrayList<MutableList<CityRegionBean.CityBean>>()
    private var districts = ArrayList<ArrayList<MutableList<String>>>()
    private var cityName = ""
    private var districtName = ""
    private var provinceName = ""

        internal fun addHotView(itemObj: JsonObject?, hotChildView: LinearLayout) {
            LogUtil.d(this.toString(),"addHotView itemObj:" + itemObj)
            // A null item adds nothing.
            if (itemObj != null) {
                val lp: LinearLayout.LayoutParams
                val inflate = LayoutInflater.from(this@BlindBoxDetailActivity)
                    .inflate(R.layout.item_blind_box_buy, null)
                val userPic: CustomImageView = inflate.findViewById(R.id.user_pic)
                val tag = inflate.findViewById<TextView>(R.id.tag)
                userPic.setImage(itemObj.getString("headImg"))
                tag.text =
                    itemObj.getString("nickname") + "购买了" + itemObj.getString("productName")
                lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 8 dp on each side separates neighbouring entries in the scrolling strip.
                lp.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
                lp.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
                hotChildView.addView(inflate, lp)
            }
    }

    override fun initView() {
        AndroidWorkaroundUtil.assistActivity(binding.headerLayout, "#00000000")

        val linearLayoutManager: LinearLayoutManager = CustomLinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        infoPhotoAdapter = BlindBoxDetailInfoPhotoAdapter(this)
        recyclerAdapter = LRecyclerViewAdapter(infoPhotoAdapter)
        val appBarLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = appBarLayoutParams.behavior as AppBarLayout.Behavior?
        appBarLayoutBehavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // The app bar cannot be dragged directly; it moves only with the scrolling content.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setAdapter(recyclerAdapter)

        // This keeps three pages on each side attached, so the overlapping neighbours drawn by
        // transformPage exist.
        binding.bannerPager.offscreenPageLimit = 3
        binding.bannerPager.setPageTransformer(true) { page: View, position: Float ->
            transformPage(
                this,
                0.76f,
                page,
                position
            )
        }

        binding.xBanner.setPageTransformer(PageTransformer.Default)
        binding.xBanner.setAutoPalyTime(3000)
        startPanAnimation()
        startBlinkTimer()
    }

    /**
     * 取消定时器 并且置空
     */
    private fun cancelScrollTimer(){
        scrollTimer?.cancel()
        scrollTimer = null
    }

    private fun startPanAnimation() {
        val startTx = AnimationUtils.loadAnimation(this, R.anim.anim_blind_box_detail_pan)
        binding.bannerImage.startAnimation(startTx)
    }

    override fun initData() {
        lifecycleScope.launch {
            // The three steps run in order. loadUserAddress suspends until it finishes, while
            // loadSearchWords returns right away and completes in its callback.
            coroutineScope {
                loadUserAddress()
                loadSearchWords()
                initCityPicker()
            }
        }
    }

    override fun addListener() {
        binding.coverImage.setOnClickListener {
            finish()
        }

        binding.iconImage.setOnClickListener {
            finish()
        }

        binding.shareImage.setOnClickListener {
            hideAddressDialog()
        }

        binding.backImage.setOnClickListener {
            // This keeps the pager from moving below the first page.
            if (binding.bannerPager.currentItem > 0) {
                binding.bannerPager.currentItem = binding.bannerPager.currentItem - 1
            }
        }

        binding.logoImage.setOnClickListener {
            LogUtil.d(this.toString(),
                "currentItem:" + binding.bannerPager.currentItem + ",count:" + (binding.bannerPager.childCount - 1)
            )
            // This keeps the pager from moving past the last selected product.
            if (binding.bannerPager.currentItem < selectedProducts!!.size - 1) {
                binding.bannerPager.currentItem = binding.bannerPager.currentItem + 1
            }
        }

        binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                // Past page 25 the pager grows by one page on each selection. It cycles through
                // productList via buyUserIndex, which wraps to 0 at its size, so swiping never
                // reaches an end.
                if(position >25){
                    if (buyUserIndex >= productList!!.size) {
                            buyUserIndex = 0
                        }
                    selectedProducts!!.add(productList!![buyUserIndex])
                        buyUserIndex++
                        if (notifyPending) {
                            binding.bannerPager.postDelayed({
                                productAdapter?.notifyDataSetChanged()
                                notifyPending = false
                            }, 250L)
                        } else {
                            productAdapter?.notifyDataSetChanged()
                        }
                }
                pageSelectCount++;
                // pageSelectCount runs from 1 to maxPageCount and wraps back to 1.
                if (pageSelectCount > maxPageCount) {
                    pageSelectCount = 1;
                }
                // For example, position 2 of 10 products shows "3/10".
                binding.titleText.text=""+(currentIndex+1)+"/"+selectedProducts!!.size
                // Each selection starts its own request, bound to the activity lifecycle.
                lifecycleScope.launch {
                    loadProductDetail(selectedProducts!![currentIndex].productId.toString());
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if(lastAppBarOffset != verticalOffset){
                lastAppBarOffset = verticalOffset;
                // verticalOffset is 0 when expanded and negative while collapsing. The toolbar
                // shows once more than 270 dp has scrolled away.
                if(-verticalOffset > ScreenUtil.dp2px(this,270f)){
                    binding.toolbar.visible()
                }else{
                    binding.toolbar.gone()
                }
            }
        })

        binding.actionLayout.setOnClickListener {
            BtnClickUtil.isFastClick(this, it)
        }
        binding.filterLayout.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                if(UserInfoCache.getToken(this).equals("")) {
                    BaseJumpUtil.login(this);
                }else{
                    buyProduct()
                }
            }
        }

        binding.subtitleText.setOnClickListener {
            if(BtnClickUtil.isFastClick(this, it)) {
                submitAddress()
            }
        }

        binding.drawLayout.setOnClickListener {
            LogUtil.d("show address")
            cityPicker?.apply {
                show();
            }
        }

        binding.sideLayout.setOnClickListener {
            if(BtnClickUtil.isFastClick(this, it)) {
                val flipper: ViewFlipper = binding.noticeFlipper
                val currentView = flipper.getChildAt(flipper.displayedChild)
                val value = currentView?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(this@BlindBoxDetailActivity, value, 1)
            }
        }

    }

    fun hideDim() {
        val out: Animation = AnimationUtils.loadAnimation(this@BlindBoxDetailActivity, R.anim.anim_alpha_out)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.divider.animation = null
                // GONE is set only after the fade ends, so the fade stays visible.
                binding.divider.visibility = View.GONE
            }
        })
        binding.divider.startAnimation(out)
    }

    private suspend fun loadProductDetail(productId: String?) {
        // A null or empty id makes no request and leaves the current images as they are.
        if (productId.isNullOrEmpty()) return

        val req = BaseRequest()
        req.put("productId", productId.toString())
        try {
            val resButtonList = ApiClient2.getInstance(this).getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_DETAIL,req,
                JsonObject::class.java)
            LogUtil.d("==productResponse:" + resButtonList);
            val resImgMapList = resButtonList!!.getObject("data")!!.getObject("imgMapList")
            if (resImgMapList != null) {
                val infoArray = resImgMapList.getArray("info")
                infoPhotos.clear()
                infoPhotoAdapter?.clearItems()
                if (infoArray != null) {
                    for (i4 in 0 until infoArray.size()) {
                        val goodsBannerBean = JsonUtil.fromJson(infoArray.getStringAt(i4), GoodsBannerBean::class.java)
                        infoPhotos.add(goodsBannerBean)
                    }
                }

                // After the detail images, a fixed image and then a spacer entry (id -1, height
                // dp_30) are always appended, in that order.
                val goodsBannerBean = GoodsBannerBean().apply {
                    imgUrl = "https://images.example/other/8ba214b7cdd84dd88d83988fd5111082.png"
                }
                infoPhotos.add(goodsBannerBean)

                val anotherBannerBean = GoodsBannerBean().apply {
                    id = -1
                    height = resources.getDimension(R.dimen.dp_30)
                }
                infoPhotos.add(anotherBannerBean)

                infoPhotoAdapter?.setItems(infoPhotos)
                binding.recyclerView.setLoadMoreEnabled(false)
            }

            val resSpecMap = resButtonList.getObject("data")!!.getObject("specMap")
            if (resSpecMap != null) {
                var index = 0;
                for (key in resSpecMap.keySet()) {
                    val name = key as String
                    // Only the first key of specMap is parsed into selectedSpec; the rest are
                    // skipped.
                    if (index == 0) {
                        selectedSpec = JsonUtil.fromJson(resSpecMap.getString(name), SpecBean::class.java)
                    }
                    index++;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        cancelScrollTimer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the timer here halts the ticker while the page is hidden; onResume restarts it.
        cancelScrollTimer()
    }

    override fun onResume() {
        super.onResume()
        startBuyUsersScroll()
    }

    private fun startBlinkTimer() {
        blinkTimer = Timer()
        // This toggles filterLayout's selected state every 500 ms from the first tick, on the UI
        // thread via post.
        blinkTimer!!.schedule(object : TimerTask() {
            override fun run() {
                binding.filterLayout.post {
                    binding.filterLayout.isSelected = !binding.filterLayout.isSelected
                }
            }
        }, 0, 500)
    }

    /**
     * 根据位置设置页面的显示、层级、平移和缩放
     **/
    private fun transformPage(context: Context, scale: Float, page: View, position: Float) {
        // Pages whose distance reaches offscreenPageLimit (3) are hidden, so this follows the
        // limit set in initView.
        page.visibility = if (abs(position) >= binding.bannerPager.offscreenPageLimit) View.GONE else View.VISIBLE
        // The centre page gets elevation 5, one away gets 4 and two away gets 3, so nearer pages
        // draw above farther ones.
        page.elevation = 5 - abs(position)
        val pageWidth = binding.bannerPager.width
        // This is the shift per unit of position. With pager width 1000, scale 0.76 and limit 3:
        // (1000 - 760) / 2 / 3 = 40. Subtract the page width and add dp_20, and neighbours are
        // pulled in to overlap the centre page.
        val pageTranslationX = (pageWidth - pageWidth * scale) / 2/binding.bannerPager.offscreenPageLimit - page.width + context.resources.getDimension(R.dimen.dp_20)
        page.translationX = pageTranslationX * position;
        // With scale 0.76 this gives 0.76 at the centre, 0.64 one page away and 0.52 two away.
        val scaleFactor = scale - abs(position) * 0.12f;
        LogUtil.d("==scaleFactor:" + scaleFactor + ",position:" + position);
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }

    private fun buyProduct() {
        // Order matters: an address is required before the card check, and both come before the
        // pay route opens with request code 1.
        if (address == null) {
            showAddressDialog()
            return
        }
        val userInfo = UserInfoCache.getUserInfo(this)
        if (!userInfo!!.isBindCard) {
            goBindCard()
            return
        }
        Router.getInstance().build("/hxyt/order/pay/dialogActivity")
            .withString("productId",selectedProducts!![currentIndex].productId.toString())
            .withString("columnId",columnId)
            .withString("productPrice",productPrice)
            .navigation(this@BlindBoxDetailActivity, 1)
    }

    private fun goBindCard() {
        LogUtil.d("==isBindCard appAudit:" + BaseApplication.appAudit);
        // When appAudit is "true", the card step is skipped and the pay dialog opens with the same
        // extras as buyProduct. Otherwise the card page opens with no extras.
        val paramValue2 = if (BaseApplication.appAudit  == "true") "/hxyt/order/pay/dialogActivity" else "/hxyt/buyCard/Activity"
        if (BaseApplication.appAudit  == "true") {
            Router.getInstance().build(paramValue2)
                .withString("productId",selectedProducts!![currentIndex].productId.toString())
                .withString("columnId",columnId)
                .withString("productPrice",productPrice)
                .navigation(this@BlindBoxDetailActivity, 1)
        }else{
            LogUtil.d("##goBindCard paramValue2:")
            Router.getInstance().build(paramValue2).navigation(this@BlindBoxDetailActivity, 1)
        }
    }

    /**
     * 开始轮播购买用户
     */
    internal fun startBuyUsersScroll(){
        //开始移动
        if(scrollTimer == null && skipScroll ==false) {
            // The ticker starts only when no timer exists and skipScroll is false.
            // cancelScrollTimer nulls the field so onResume can start it again after onPause.
            scrollTimer = Timer()
            // The strip moves one pixel every scrollInterval ms (5), starting with the first tick.
            scrollTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // Timer ticks run on their own thread, so view changes are posted to the UI
                    // thread.
                    binding.productList.post {
                        scrollOffset += 1

                        // measuredWidth > 0 keeps the reset from firing before layout. At that
                        // point 0 minus the screen width is negative, so any offset would pass.
                        // Once the strip has scrolled its width minus one screen, it is rebuilt
                        // from buyUsers and rewound to 0.
                        if (binding.hotChildView1.measuredWidth > 0 && scrollOffset >= (binding.hotChildView1.measuredWidth - ScreenUtil.getScreenWidth(this@BlindBoxDetailActivity))) {
                            binding.hotChildView1.removeAllViews()
                            scrollOffset = 0;
                            binding.productList.scrollTo(0, 0)
                            for (i in 0..<buyUsers.size) {
                                addHotView(buyUsers[i], binding.hotChildView1)
                            }
                        }
                        binding.productList.scrollBy(1, 0)
                    }
                }
            }, 0, scrollInterval)
        }
    }

    /**
     * 城市选择器
     */
    internal fun initCityPicker() {
        val picker = PickerBuilder(this) { options1, options2, options3, _ ->
            provinceName = try {
                if (cityRegions.size > 0) cityRegions[options1].name else ""
            } catch (e: Exception) {
                ""
            }
            cityName = try {
                if (cities.size > 0 && cities[options1].size > 0) cities[options1][options2].name else ""
            } catch (e: Exception) {
                ""
            }
            districtName = try {
                if (districts.size > 0 && districts[options1].size > 0) districts[options1][options2][options3] else ""
            } catch (e: Exception) {
                ""
            }
            binding.addressText.text = "$provinceName $cityName $districtName"
        }
            .setTitleText("城市选择")
            .setTitleSize(20)
            .setSubmitColor(Color.parseColor("#0155B8"))
            .setCancelColor(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setOutSideCancelable(false)
            .build<Any>()
        // The picker binds to cityRegions, cities and districts as they stand when it is built.
        cityPicker = picker
        picker?.setPicker(cityRegions, cities, districts)
    }

    internal fun loadSearchWords() {
        // The placeholder shows at once and is replaced only when the response holds at least one
        // non-empty word. A failure keeps the placeholder.
        showSearchWords(null)
        val req = BaseRequest()
        ApiClient.getInstance(this).get(
            ApiEndpoints.hotWordsListPath,
            req,
            object : ResultCallback() {
                override fun onSuccess(response: JsonObject?) {
                    val words = ArrayList<String>()
                    val dataArray = response?.getArray("data")
                    val dataSize = dataArray?.size() ?: 0
                    for (i in 0..<dataSize) {
                        val dataObj = dataArray?.getObjectAt(i)
                        val serviceInfo = if (dataArray != null && dataObj != null) dataObj.getString("words") else null
                        if (serviceInfo != null && serviceInfo.isNotEmpty()) words.add(serviceInfo)
                    }
                    if (!words.isEmpty())
                        showSearchWords(words)
                }

                override fun onFail(errorMessage: String?) {

                }

                override fun onFinish() {
                }
            })
    }

    /**
     * 输入框-显示轮播的不同词
     */
    private fun showSearchWords(words: MutableList<String>?) {
        var words = words
        // Null or empty input shows a single placeholder with no tag, so a tap on sideLayout
        // searches with "".
        if (words == null || words.isEmpty()) {
            words = ArrayList<String>()
        }
        val empty = words.isEmpty()
        if (empty) words.add("搜索商品")
        binding.noticeFlipper.removeAllViews()
        for (i in words.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val contentView: View = view!!.findViewById(R.id.content)
            (contentView as TextView).setTextColor(Color.parseColor("#B3FFFFFF"))
            val name = words[i]
            contentView.text = name
            if (!empty) view.tag = name
            binding.noticeFlipper.addView(view)
        }
        binding.noticeFlipper.setFlipInterval(5000)
        // A single view is never flipped; flipping starts only with two or more.
        if (binding.noticeFlipper.childCount > 1) {
            binding.noticeFlipper.startFlipping()
        }
    }

    private suspend fun loadUserAddress(){
        try {
            val reqAddress = ApiClient2.getInstance(this).getTyped(ApiEndpoints.MEMBER_USER_ADDRESS_LIST,JsonObject::class.java)
            LogUtil.d("initUserAddress response:" + reqAddress);
            val resData = reqAddress!!.getArray("data")
            address = null;
            // The first address is the fallback, and any later entry with status 1 replaces it, so
            // the last such entry wins. address is reset to null first, so an empty list leaves
            // none and buyProduct then opens the address dialog.
            for (i3 in 0 until resData.size()) {
                val dataObj = resData.getObjectAt(i3)
                if (i3 == 0) {
                    address = JsonUtil.fromJson(resData.getStringAt(i3), AddressBean::class.java)
                } else {
                    val status = dataObj.getInt("status")
                    if (status == 1) {
                        address = JsonUtil.fromJson(resData.getStringAt(i3), AddressBean::class.java)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showAddressDialog() {
        val animIn: Animation =
            AnimationUtils.loadAnimation(this@BlindBoxDetailActivity, R.anim.anim_bottom_in)
        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The dim fades in as the dialog starts sliding up.
                showDim()
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.dialogView.animation = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.dialogView.startAnimation(animIn)
        binding.dialogView.visible()
    }

    fun showDim() {
        val animIn: Animation =
            AnimationUtils.loadAnimation(this@BlindBoxDetailActivity, R.anim.anim_alpha_in)
        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.divider.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.divider.animation = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.divider.startAnimation(animIn)
    }

    private fun hideAddressDialog() {
        animateDialogOut()
        binding.dialogView.gone()
    }

    private fun animateDialogOut() {
        hideDim()

        val animOut: Animation =
            AnimationUtils.loadAnimation(this@BlindBoxDetailActivity, R.anim.anim_bottom_out)
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.dialogView.animation = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.dialogView.startAnimation(animOut)
    }

    private fun submitAddress() {
        lifecycleScope.launch {
            val inputName = binding.passwordInput.text.toString()
            val inputPhone = binding.codeInput.text.toString()
            val addressBody = binding.inputText.text.toString()
            if (inputName == "") {
                TCToastUtils.showToast(this@BlindBoxDetailActivity, "请填写姓名！")
                return@launch
            }
            // inputName[0] cannot fail here because the empty check above returns first.
            if (!TCTextUtil.isContainChinese("" + inputName[0])) {
                TCToastUtils.showToast(this@BlindBoxDetailActivity, "姓名第一个字符必须中文")
                return@launch
            }
            if (!SysUtil.isPhone(inputPhone)) {
                TCToastUtils.showToast(this@BlindBoxDetailActivity, "请填写正确的手机号码！")
                return@launch
            }
            if (addressBody == "") {
                TCToastUtils.showToast(this@BlindBoxDetailActivity, "请填写详细地址！")
                return@launch
            }
            if (cityName == "" || provinceName == "" || districtName == "") {
                TCToastUtils.showToast(this@BlindBoxDetailActivity, "请选择地址！")
                return@launch
            }
            val apiPath = ApiEndpoints.addAddressPath;
            // 构建添加地址请求参数
            val reqAddAddress = JsonObject().apply {
                // The new address is saved with status "0". loadUserAddress therefore chooses it
                // only when it is first in the list and no later entry has status 1.
                put("status", "0")
                put("name", inputName)
                put("tel", inputPhone)
                put("city", cityName)
                put("province", provinceName)
                put("area", districtName)
                put("address", addressBody)
            }
            val responseAddAddress =
                ApiClient2.getInstance(this@BlindBoxDetailActivity).postTypedWithBody(
                    apiPath,
                    reqAddAddress,
                    JsonObject::class.java
                )
            try {
                LogUtil.d("==addressSave response:" + responseAddAddress);
                val code = responseAddAddress!!.getInteger("code");
                if (code == null || code != 200) {
                    TCToastUtils.showToast(responseAddAddress.getString("message"))
                } else {
                    // Reloading fills address, so the next buy tap passes the address check in
                    // buyProduct.
                    loadUserAddress()
                }
                // The dialog closes whether the save succeeded, failed or threw.
                hideAddressDialog()
            }catch (e: Exception) {
                e.printStackTrace()
                hideAddressDialog()
            }
        }
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

}
