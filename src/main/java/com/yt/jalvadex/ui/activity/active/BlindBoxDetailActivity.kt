/*
 * Shows one blind-box column: a header with shop and status, a stacked product pager with a
 * counter and arrows, a thumbnail banner, a photo list for the selected product, a scrolling buyer
 * ticker, a rotating hot-word bar, and an address form with a region picker that gates ordering.
 * initView sets up the views and starts the pan animation and the blink timer, and initData then
 * loads the column, its products and the first product's details. selectedProducts is the shared
 * list: the pager adapter holds it, and the counter, arrows, page listener and commitOnlineOrder
 * index into it through currentIndex, so loadProductList must have run before any of them. Two
 * Timers post work to the UI thread: the blink timer runs until onDestroy, and the ticker runs
 * between onResume and onPause. Buying checks for an address, then a bound card, then places the
 * order and opens the pay page with the returned order number.
 */
package com.yt.jalvadex.ui.activity.active

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.stx.xhb.xbanner.XBanner
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.widget.xbanner.ScaleXYPageTransformer
import com.yt.jalvadex.bean.blind_box.BlindBoxProductBean
import jalvadex.json.JsonArray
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
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.api2.ApiClient
import com.stx.xhb.xbanner.transformers.Transformer as PageTransformer
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.pickerview.PickerView
import jalvadex.router.Router

/**
 * Registered at this route; columnId and productPrice are filled in by ARouter's Autowired
 * injection from extras of the same names.
 */
@Route(path = "/hxyt/active/blindBoxDetail/activity")
class BlindBoxDetailActivity : BaseDataBindingActivity<ActivityBlindBoxDetailBinding>() {

    /**
     * Adapter for the selected product's detail photos, wrapped by recyclerAdapter in initView and
     * refilled by each loadProductDetail call.
     */
    private var infoPhotoAdapter: BlindBoxDetailInfoPhotoAdapter? = null
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Position last selected in bannerPager; loadProductDetail and commitOnlineOrder use it to
     * index selectedProducts.
     */
    private var currentIndex: Int = 0
    /**
     * Cursor into productList for the next product to append once a page past 25 is selected; it
     * wraps to 0 at productList's size.
     */
    private var buyUserIndex = 0
    /**
     * Upper bound for pageSelectCount, which goes back to 1 once it passes this value.
     */
    private var maxPageCount = 0
    /**
     * List the pager adapter holds: the box's products repeated until there are at least 40
     * entries, then extended one product at a time by onPageSelected.
     */
    private var selectedProducts: MutableList<BlindBoxListBean.ProductListDTO>? = null
    /**
     * A single copy of the box's products backing xBanner; its onPageSelected indexes this list by
     * banner position.
     */
    private var displayedProducts: MutableList<BlindBoxListBean.ProductListDTO>? = null
    /**
     * Single copy of the box's products that onPageSelected appends from, in order, as the pager
     * runs past page 25.
     */
    private var productList: MutableList<BlindBoxListBean.ProductListDTO>? = null
    private var productAdapter: BlindBoxProductAdapter? = null
    /**
     * Buyer ticker timer; null means stopped, and startBuyUsersScroll only creates a new one while
     * it is null, so cancelling must also clear it.
     */
    private var scrollTimer: Timer? = null
    /**
     * Spec parsed from the first key of the last loaded detail's specMap.
     */
    private var selectedSpec: SpecBean? = null

    /**
     * Flips filterLayout's selected state every 500 ms from initView until onDestroy.
     */
    private var blinkTimer: Timer? = null

    /**
     * Region picker built by initCityPicker and replaced on each call; until the first build it is
     * null and drawLayout's click does nothing.
     */
    private var cityPicker: PickerView<*>? = null

    /**
     * User's shipping address from loadUserAddress; while it is null, buyProduct opens the address
     * form instead of ordering.
     */
    private var address: AddressBean? = null

    /**
     * 已滚动的 x 偏移量
     */
    private var scrollOffset = 0

    /**
     * Column id sent as id when loading products, as columnId for the header, and as activeId for
     * nearby boxes and orders.
     */
    @JvmField
    @Autowired(name = "columnId")
    var columnId: String = ""

    /**
     * Price shown in priceText and sent unchanged as the order's totalAmount.
     */
    @JvmField
    @Autowired(name = "productPrice")
    var productPrice: String = ""

    /**
     * Last app-bar offset seen, so toolbar visibility is recomputed only when the offset changes.
     */
    private var lastAppBarOffset = 0

    override fun getLayoutView(): Int {
        return R.layout.activity_blind_box_detail
    }

    /**
     * Photo entries handed to infoPhotoAdapter; cleared and rebuilt on each detail load, always
     * ending with two fixed entries.
     */
    var infoPhotos: MutableList<GoodsBannerBean> = ArrayList()
    private val scaleRatio = 0.85f
    private var pageSelectCount = 1
    /**
     * True until the first append past page 25; that first notification is posted 250 ms later,
     * and later ones run at once.
     */
    private var notifyPending = true
    /**
     * Buyer records the ticker re-inflates into bottomBar, one view per entry, each time it wraps.
     */
    var buyUsers: MutableList<JsonObject> = ArrayList()
    /**
     * Ticker period in milliseconds; each tick moves 1 px, so 5 ms gives nominally 200 px per
     * second.
     */
    private var scrollInterval = 5L
    /**
     * startBuyUsersScroll starts nothing while this is true.
     */
    internal var skipScroll = true
    /**
     * Region lists the picker reads by its three indexes: cityRegions[i] is a region, cities[i]
     * holds its cities and districts[i][j] holds the area names of city j; RegionListCallback
     * fills all three at the same index.
     */
    private var cityRegions = mutableListOf<CityRegionBean>()
    private var cities = ArrayList<MutableList<CityRegionBean.CityBean>>()
    private var districts = ArrayList<ArrayList<MutableList<String>>>()
    /**
     * Names picked in the region picker; submitAddress refuses to send while any of the three is
     * empty.
     */
    private var cityName = ""
    private var districtName = ""
    private var provinceName = ""

    /**
     * Date strings computed in initToolBar and shown in tvColumnDate as start-end.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Search radius sent with the nearby-boxes query, set by loadNearbyBoxes.
     */
    private var distance: String? = null

        /**
         * Adds one buyer view to hotChildView: the avatar from headImg and a line joining
         * nickname, the purchase text and productName, with 8dp margins on either side. A null
         * item adds nothing.
         */
        internal fun addHotView(itemObj: JsonObject?, hotChildView: LinearLayout) {
            LogUtil.d(this.toString(),"addHotView itemObj:" + itemObj)
            if (itemObj != null) {
                val lp: LinearLayout.LayoutParams
                // Inflated with a null parent, so the item root's own layout params are not
                // applied; lp below supplies wrap_content and the margins.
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
                lp.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
                lp.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
                hotChildView.addView(inflate, lp)
            }
    }

    /**
     * Sets up the app bar, the detail photo list, both pagers and the animations; the pagers get
     * their adapters and data later, in loadProductList.
     */
    override fun initView() {
        AndroidWorkaroundUtil.assistActivity(binding.headerLayout, "#00000000")

        val linearLayoutManager: LinearLayoutManager = CustomLinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        infoPhotoAdapter = BlindBoxDetailInfoPhotoAdapter(this)
        recyclerAdapter = LRecyclerViewAdapter(infoPhotoAdapter)
        val appBarLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The layout must give the app bar an AppBarLayout.Behavior, or the non-null assertion
        // throws; canDrag returning false stops the bar from being dragged by touch, so it only
        // moves with the scrolling content.
        val appBarLayoutBehavior = appBarLayoutParams.behavior as AppBarLayout.Behavior?
        appBarLayoutBehavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setAdapter(recyclerAdapter)

        // Keeps three pages on each side attached; transformPage also reads this value, hiding
        // pages 3 or more positions away and dividing the overlap offset by it.
        binding.bannerPager.offscreenPageLimit = 3
        // The true argument makes the pager draw pages in reverse order; transformPage then sets
        // each page's scale, offset and elevation from its position.
        binding.bannerPager.setPageTransformer(true) { page: View, position: Float ->
            transformPage(
                this,
                0.76f,
                page,
                position
            )
        }

        binding.xBanner.setPageTransformer(PageTransformer.Default)
        // loadProductList later replaces this with 15000 ms.
        binding.xBanner.setAutoPalyTime(3000)
        startPanAnimation()
        startBlinkTimer()
        initToolBar()
    }

    /**
     * 取消定时器 并且置空
     */
    private fun cancelScrollTimer(){
        // Clearing the field lets onResume's startBuyUsersScroll create a fresh timer, since a
        // cancelled java.util.Timer cannot be scheduled again.
        scrollTimer?.cancel()
        scrollTimer = null
    }

    private fun startPanAnimation() {
        val startTx = AnimationUtils.loadAnimation(this, R.anim.anim_blind_box_detail_pan)
        binding.bannerImage.startAnimation(startTx)
    }

    override fun initData() {
        // Shown before the loads start; the callbacks of loadTopImageList close it through
        // cleanDialog.
        loadingDialog?.show()
        // The box's products are loaded before its first product's detail, and both before the
        // pager, the counter and the arrows read them.
        lifecycleScope.launch {
            loadTopImageList()
            loadProductList()
            loadFirstProductDetail()
        }
        // Buyer ticker, region list, saved user, nearby boxes and address, each on its own.
        lifecycleScope.InitDataCoroutine(this)
        // coroutineScope runs these in order: the address request is awaited first,
        // loadSearchWords then starts its request without waiting, and initCityPicker builds the
        // picker from whatever the region lists hold at that point; RegionListCallback rebuilds it
        // once the regions arrive.
        lifecycleScope.launch {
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

        // The share icon only closes the address form and fades the dim layer out.
        binding.shareImage.setOnClickListener {
            hideAddressDialog()
        }

        // Steps one page back and stops at the first page.
        binding.backImage.setOnClickListener {
            if (binding.bannerPager.currentItem > 0) {
                binding.bannerPager.currentItem = binding.bannerPager.currentItem - 1
            }
        }

        binding.logoImage.setOnClickListener {
            LogUtil.d(this.toString(),
                "currentItem:" + binding.bannerPager.currentItem + ",count:" + (binding.bannerPager.childCount - 1)
            )
            // Steps one page forward and stops at the last entry of selectedProducts, which
            // loadProductList must already have set.
            if (binding.bannerPager.currentItem < selectedProducts!!.size - 1) {
                binding.bannerPager.currentItem = binding.bannerPager.currentItem + 1
            }
        }

        binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Updates currentIndex, grows the pager's list, refreshes the counter and loads the
            // newly selected product's details.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                // Past page 25, each selection appends the next product from productList, so the
                // pager keeps running. With three products, selecting pages 26, 27, 28 and 29
                // appends productList[0], [1], [2] and then [0] again; selections made while
                // moving back past 25 append too.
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
                // Counts selections and wraps to 1 once the count passes maxPageCount.
                pageSelectCount++;
                if (pageSelectCount > maxPageCount) {
                    pageSelectCount = 1;
                }
                // Shows position over current size: position 4 of 42 entries reads 5/42, and the
                // total rises as entries are appended.
                binding.titleText.text=""+(currentIndex+1)+"/"+selectedProducts!!.size
                // Each selection starts a detail request for that entry's productId.
                lifecycleScope.launch {
                    loadProductDetail(selectedProducts!![currentIndex].productId.toString());
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses; the toolbar shows once the bar has collapsed by more than 270dp. If 270dp
        // converts to 810 px, an offset of -900 shows it and -500 hides it.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if(lastAppBarOffset != verticalOffset){
                lastAppBarOffset = verticalOffset;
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
            // A true result from isFastClick lets the click through; an empty token sends the user
            // to login instead of buying.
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

        // Opens the region picker if it has been built.
        binding.drawLayout.setOnClickListener {
            LogUtil.d("show address")
            cityPicker?.apply {
                show();
            }
        }

        // The current flipper child's tag holds its word; the placeholder has no tag, so an empty
        // query is opened.
        binding.sideLayout.setOnClickListener {
            if(BtnClickUtil.isFastClick(this, it)) {
                val flipper: ViewFlipper = binding.noticeFlipper
                val currentView = flipper.getChildAt(flipper.displayedChild)
                val value = currentView?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(this@BlindBoxDetailActivity, value, 1)
            }
        }

    }

    /**
     * Fades the dim layer out, then clears the finished animation and sets the layer GONE.
     */
    fun hideDim() {
        val out: Animation = AnimationUtils.loadAnimation(this@BlindBoxDetailActivity, R.anim.anim_alpha_out)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.divider.animation = null
                binding.divider.visibility = View.GONE
            }
        })
        binding.divider.startAnimation(out)
    }

    /**
     * Loads one product's details. The images under data.imgMapList.info replace the photo list,
     * followed by a fixed image entry and an id -1 entry 30dp high, and the first value in
     * data.specMap becomes selectedSpec. A null or empty id makes no request. Any exception,
     * including a missing data object hitting a non-null assertion, is caught and printed.
     */
    private suspend fun loadProductDetail(productId: String?) {
        if (productId.isNullOrEmpty()) return

        val req = EmptyRequest()
        req.put("productId", productId.toString())
        try {
            val resButtonList = ApiClient2.getInstance(this).getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_DETAIL,req,
                JsonObject::class.java)
            LogUtil.d("==productResponse:" + resButtonList);
            val resImgMapList = resButtonList!!.getObject("data")!!.getObject("imgMapList")
            if (resImgMapList != null) {
                val infoArray = resImgMapList.getArray("info")
                // The backing list and the adapter are both emptied before the new entries are
                // parsed.
                infoPhotos.clear()
                infoPhotoAdapter?.clearItems()
                if (infoArray != null) {
                    for (i4 in 0 until infoArray.size()) {
                        val goodsBannerBean = JsonUtil.fromJson(infoArray.getStringAt(i4), GoodsBannerBean::class.java)
                        infoPhotos.add(goodsBannerBean)
                    }
                }

                // The two fixed entries are added after the parsed ones every time, so a product
                // with no info images still shows them.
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
                // Only the first key's value is parsed; which key comes first depends on
                // JsonObject's key order.
                for (key in resSpecMap.keys) {
                    val name = key as String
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

    /**
     * Both timers post to views, so they are cancelled before the activity is torn down.
     */
    override fun onDestroy() {
        cancelScrollTimer()
        blinkTimer?.cancel()
        blinkTimer = null
        super.onDestroy()
    }

    /**
     * The ticker stops while the activity is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        cancelScrollTimer()
    }

    /**
     * startBuyUsersScroll does nothing if the ticker is already running or skipScroll is true.
     */
    override fun onResume() {
        super.onResume()
        startBuyUsersScroll()
    }

    /**
     * With delay 0 and period 500 ms, filterLayout toggles at once and then twice a second, one
     * full on-off cycle per second. The task runs on the Timer's thread, so the change is posted
     * to the view.
     */
    private fun startBlinkTimer() {
        blinkTimer = Timer()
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
        // Positions are 0 for the centred page and ±1 for its neighbours. Scale drops by 0.12 per
        // step, so with 0.76 the centre is 0.76, neighbours 0.64 and pages two away 0.52;
        // elevations of 5, 4 and 3 keep the centre on top, and pages 3 or more away are GONE.
        page.visibility = if (abs(position) >= binding.bannerPager.offscreenPageLimit) View.GONE else View.VISIBLE
        page.elevation = 5 - abs(position)
        val pageWidth = binding.bannerPager.width
        // Offset per position unit: the scaled-away width halved and divided by
        // offscreenPageLimit, minus the page width, plus 20dp. For a 1000 px pager and page at
        // scale 0.76, that is 240/2/3 = 40, minus 1000, plus 20dp; if 20dp were 60 px, a page at
        // position 1 moves 900 px left and overlaps the centre.
        val pageTranslationX = (pageWidth - pageWidth * scale) / 2/binding.bannerPager.offscreenPageLimit - page.width + context.resources.getDimension(R.dimen.dp_20)
        page.translationX = pageTranslationX * position;
        val scaleFactor = scale - abs(position) * 0.12f;
        LogUtil.d("==scaleFactor:" + scaleFactor + ",position:" + position);
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }

    /**
     * Each step runs only when the one before it passes: no address opens the form, an unbound
     * card goes to goBindCard, and only then is the order placed.
     */
    private fun buyProduct() {
        if (address == null) {
            showAddressDialog()
            return
        }
        val userInfo = UserInfoCache.getUserInfo(this)
        // getUserInfo must return a cached user here; the click path only reaches buyProduct with
        // a non-empty token.
        if (!userInfo!!.isBindCard) {
            goBindCard()
            return
        }
        // The box is ordered at the server, whose order number opens the blind-box pay dialog.
        commitOnlineOrder()
    }

    private fun goBindCard() {
        LogUtil.d("==isBindCard appAudit:" + BaseApplication.appAudit);
        // When appAudit is "true", the card step is skipped and the box is ordered as in
        // buyProduct. Otherwise the card page opens with no extras.
        val paramValue2 = if (BaseApplication.appAudit  == "true") "/hxyt/order/pay/dialogActivity" else "/hxyt/buyCard/Activity"
        if (BaseApplication.appAudit  == "true") {
            commitOnlineOrder()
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
            // Every scrollInterval ms a tick, posted to the view thread, scrolls tagScrollView by
            // 1 px. When the offset reaches bottomBar's width minus the screen width, the bar is
            // rebuilt from buyUsers and scrolled back to 0. A 3000 px bar on a 1080 px screen
            // wraps after 1920 ticks, nominally 9.6 s at 5 ms.
            scrollTimer = Timer()
            scrollTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    binding.tagScrollView.post {
                        scrollOffset += 1

                        // The width check keeps an unmeasured or empty bar from resetting on every
                        // tick.
                        if (binding.bottomBar.measuredWidth > 0 && scrollOffset >= (binding.bottomBar.measuredWidth - ScreenUtil.getScreenWidth(this@BlindBoxDetailActivity))) {
                            binding.bottomBar.removeAllViews()
                            scrollOffset = 0;
                            binding.tagScrollView.scrollTo(0, 0)
                            for (i in 0..<buyUsers.size) {
                                addHotView(buyUsers[i], binding.bottomBar)
                            }
                        }
                        binding.tagScrollView.scrollBy(1, 0)
                    }
                }
            }, 0, scrollInterval)
        }
    }

    /**
     * 城市选择器
     */
    internal fun initCityPicker() {
        // On confirm, each name is read in its own try, so an index outside a list gives an empty
        // name rather than an exception. With no regions loaded, all three names are empty and
        // submitAddress rejects the form. timeText shows the three names separated by spaces.
        val picker = PickerBuilder(this) { options1, options2, options3, _ ->
            provinceName = try {
                if (cityRegions.size > 0) cityRegions[options1].name.orEmpty() else ""
            } catch (e: Exception) {
                ""
            }
            cityName = try {
                if (cities.size > 0 && cities[options1].size > 0) cities[options1][options2].name.orEmpty() else ""
            } catch (e: Exception) {
                ""
            }
            districtName = try {
                if (districts.size > 0 && districts[options1].size > 0) districts[options1][options2][options3] else ""
            } catch (e: Exception) {
                ""
            }
            binding.timeText.text = "$provinceName $cityName $districtName"
        }
            .setTitleText("城市选择")
            .setTitleSize(20)
            .setSubmitColor(Color.parseColor("#0155B8"))
            .setCancelColor(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setOutSideCancelable(false)
            .build<Any>()
        cityPicker = picker
        picker?.setPicker(cityRegions, cities, districts)
    }

    /**
     * Shows the placeholder first, then fetches hot words; each entry's non-empty words value is
     * kept, and the flipper is replaced only if at least one word came back. On failure the
     * placeholder stays.
     */
    internal fun loadSearchWords() {
        showSearchWords(null)
        val req = EmptyRequest()
        ApiClient.getInstance(this).get(
            ApiEndpoints.hotWordsListPath,
            req,
            object : ResultCallback {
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
        // Fills the flipper with one view per word, or with a single placeholder when words is
        // null or empty. Only real words get a tag, which sideLayout's click uses as the query.
        // Flipping, every 5 s, starts only with two or more views.
        var words = words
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
        if (binding.noticeFlipper.childCount > 1) {
            binding.noticeFlipper.startFlipping()
        }
    }

    /**
     * The first entry is taken whatever its status, then any later entry with status 1 replaces
     * it, so the last such entry wins: [A status 0, B status 1, C status 1] gives C, and an empty
     * array leaves null. If the request throws or returns null, address keeps its previous value,
     * because the reset comes after.
     */
    internal suspend fun loadUserAddress(){
        try {
            val reqAddress = ApiClient2.getInstance(this).getTyped(ApiEndpoints.MEMBER_USER_ADDRESS_LIST,JsonObject::class.java)
            LogUtil.d("initUserAddress response:" + reqAddress);
            val resData = reqAddress!!.getArray("data")
            address = null;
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

    /**
     * Slides the address form up from the bottom and fades the dim layer in as the slide starts;
     * the form is made visible right after the animation starts.
     */
    private fun showAddressDialog() {
        val animIn: Animation =
            AnimationUtils.loadAnimation(this@BlindBoxDetailActivity, R.anim.anim_bottom_in)
        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                showDim()
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.footerLayout.animation = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.footerLayout.startAnimation(animIn)
        binding.footerLayout.visible()
    }

    /**
     * Makes the dim layer visible when its fade-in starts and clears the finished animation from
     * it at the end.
     */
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

    /**
     * Starts the dim fade-out and the slide-down, then sets the form GONE.
     */
    private fun hideAddressDialog() {
        animateDialogOut()
        binding.footerLayout.gone()
    }

    private fun animateDialogOut() {
        hideDim()

        val animOut: Animation =
            AnimationUtils.loadAnimation(this@BlindBoxDetailActivity, R.anim.anim_bottom_out)
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.footerLayout.animation = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.footerLayout.startAnimation(animOut)
    }

    /**
     * Checks the form in order (name, the name's first character, phone, address text, the three
     * region names) and stops with a toast at the first failure. A 200 code reloads the saved
     * address so the next buy finds it; any other code shows the server's message. The form closes
     * after any response or exception inside the try.
     */
    private fun submitAddress() {
        lifecycleScope.launch {
            val inputName = binding.passwordInput.text.toString()
            val inputPhone = binding.codeInput.text.toString()
            val addressBody = binding.inputText.text.toString()
            if (inputName == "") {
                TCToastUtils.showToast(this@BlindBoxDetailActivity, "请填写姓名！")
                return@launch
            }
            // inputName is non-empty here, so index 0 exists.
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
                    loadUserAddress()
                }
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

    /**
     * Expanded or in-between shows no title, the blind_box_brn_status_fly icon and light
     * status-bar text. Collapsed shows the blind-box title, the icon's white variant and dark
     * status-bar text. After setting this listener, the method shows the date range.
     */
    private fun initToolBar() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                when (state) {
                    State.EXPANDED, State.INTERNEDIATE -> {
                        // 展开或中间状态
                        binding.collapsingToolbar.apply {
                            title = ""
                        }
                        binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly)
                        StatusBarUtil.setTextDark(this@BlindBoxDetailActivity, false)
                    }

                    State.COLLAPSED -> {
                        // 折叠状态
                        binding.collapsingToolbar.apply {
                            title = getString(R.string.blind_boxes)
                        }
                        binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly_white)
                        StatusBarUtil.setTextDark(this@BlindBoxDetailActivity, true)
                    }
                }
            }
        })
        val currentDateAndTime = DateUtil.currentDateAndTime()
        val start = DateUtil.stringToDateTime(currentDateAndTime)
        val currentDate = DateUtil.currentDate()
        // Drops the first five characters of getEndDate's result before showing it.
        startTime = DateUtil.getEndDate(start, currentDate).substring(5)
        endTime = DateUtil.getDetermineDate(start, currentDate)
        binding.tvColumnDate.text = "$startTime-$endTime"
        // Initial status icon; loadTopImageList replaces or hides it according to productStatus.
        binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly)


    }

    /**
     * canDrag returns true, so an app bar using this callback can be dragged directly; initView
     * installs its own callback that returns false.
     */
    class DisableAppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true // 始终允许拖动
        }
    }

    /**
     * Queries boxes near the stored location: region code, latitude and longitude from PreferUtil,
     * a 100000 radius, fixed state and type filters, and columnId as activeId, on the same
     * endpoint loadProductList uses. A failure closes the dialog and shows the message.
     */
    private fun loadNearbyBoxes() {
        distance = "100000"
        lifecycleScope.launch {
            val empty = EmptyRequest()
            empty.put("cityCode", PreferUtil.instance.regionCode)
            empty.put("businessState", "4")
            empty.put("activeState", "2")
            empty.put("productType", "2")
            empty.put("activeId", columnId)
            empty.put("distance", distance.toString())
            empty.put("latitude", PreferUtil.instance.latitude.toString())
            empty.put("longitude", PreferUtil.instance.longitude.toString())
            loadingDialog?.show()
            ApiClient2.getInstance(this@BlindBoxDetailActivity)
                .getWith(
                    ApiEndpoints.YT_BLIND_BOX_DETAIL, empty,
                    object : ResultCallback {
                        override fun onFinish() {
                            cleanDialog()
                        }

                        override fun onFail(msg: String) {
                            cleanDialog()
                            TCToastUtils.showToast(this@BlindBoxDetailActivity, msg)
                        }

                        override fun onSuccess(dataObj: JsonObject) {
                            val searchWordsBean =
                                JsonUtil.parseObject(
                                    dataObj.getString("data"),
                                    BlindBoxListBean::class.java
                                )
                            // On success the pager's list is refilled from the response list.
                            updateBrand(searchWordsBean.productList)

                        }
                    }
                )
        }

    }

    private fun updateBrand(list: MutableList<BlindBoxListBean.ProductListDTO>?) {
        // Before the pager has its adapter, loadProductList still builds the list from the box.
        if (list.isNullOrEmpty() || productAdapter == null) return
        // The pager's adapter holds selectedProducts: it is refilled in place (repeated to at
        // least 40, as loadProductList does), so the pager, the counter and the arrows keep
        // reading one list.
        val shown = selectedProducts ?: ArrayList<BlindBoxListBean.ProductListDTO>().also { selectedProducts = it }
        shown.clear()
        // The early return keeps list non-empty, so this loop ends: a list of 3 is added 14 times,
        // giving 42 entries. productList, displayedProducts and currentIndex are left as they
        // were.
        while (shown.size < 40) {
            shown.addAll(list)
        }
        productAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs loadNearbyBoxes, whose success also refills selectedProducts, alongside the loads
     * started in initData.
     */
    internal fun postInit() {
        loadNearbyBoxes()
    }

    /**
     * Binds one xBanner thumbnail: 82dp wide when its position equals bannerPager's current item,
     * 72dp otherwise. hot 1 to 3 shows the matching badge and 0 hides it; any other value leaves
     * the badge as the reused view last had it.
     */
    private fun bindTopImage(
        holder: XBanner,
        model: Any,
        itemView: View,
        position: Int
    ) {
        val parentView = itemView.findViewById<RelativeLayout>(R.id.prent_view)
        if (position == binding.bannerPager.currentItem) {
            parentView.layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_82)
        } else {
            parentView.layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_72)
        }

        val ivTop = itemView.findViewById<CustomImageView>(R.id.thumb)
        val flagThumb = itemView.findViewById<CustomImageView>(R.id.flag_thumb)
        val product = model as BlindBoxListBean.ProductListDTO
        // 根据热度设置角标
        when (product.hot) {
            0 -> {
                flagThumb.gone()
            }

            1 -> {
                flagThumb.setImage(R.drawable.blind_box_product_flag1)
                flagThumb.visible()
            }

            2 -> {
                flagThumb.setImage(R.drawable.blind_box_product_flag2)
                flagThumb.visible()
            }

            3 -> {
                flagThumb.setImage(R.drawable.blind_box_product_flag3)
                flagThumb.visible()
            }

            else -> {}
        }
        ivTop.setImage(product.productImage)
    }

    /**
     * Loads the column's products and wires both pagers. After resetting the three lists, one
     * response fills them: selectedProducts repeated to at least 40, and productList and
     * displayedProducts with one copy each. If the response is null, the lists stay empty but
     * xBanner is still configured.
     */
    @SuppressLint("SetTextI18n")
    private suspend fun loadProductList() {
        selectedProducts = ArrayList()
        productList = ArrayList()
        displayedProducts = ArrayList()
        var oo = EmptyRequest()
        oo.put("id", columnId.toString())
        val stringObject = ApiClient2.getInstance(this)
            .getTypedWith(
                ApiEndpoints.YT_BLIND_BOX_DETAIL, oo,
                JsonObject::class.java
            )
        LogUtil.d("==productResponse detail:" + stringObject)

        stringObject?.let {
            val blindBoxListBean = JsonUtil.parseObject(it.getString("data"), BlindBoxListBean::class.java)
            blindBoxListBean.productList?.let {
                if (it.isNotEmpty()) {
                    // The first product's details start loading before the pager gets its adapter.
                    loadProductDetail(blindBoxListBean.productList!![0].id.toString())
                }
            }
            // 设置数据源
            selectedProducts?.addAll(blindBoxListBean.productList)
            productList?.addAll(blindBoxListBean.productList)
            // 重复添加数据直到至少有40个条目
            while (selectedProducts!!.size < 40 && blindBoxListBean.productList.isNotEmpty()) {
                selectedProducts?.addAll(blindBoxListBean.productList)
            }
            LogUtil.d("==boxProductBeans size:" + selectedProducts!!.size)
            displayedProducts?.addAll(blindBoxListBean.productList)
            productAdapter = BlindBoxProductAdapter(this, selectedProducts)
            binding.bannerPager.adapter = productAdapter
            if (selectedProducts!!.size > 0) {
                // Starts one copy in, at index 7 for 7 products, so the user can also scroll back
                // toward the start.
                binding.bannerPager.currentItem = blindBoxListBean.productList.size
                binding.titleText.text =
                    "${currentIndex + 1}/${selectedProducts!!.size}"
            }
        }

        binding.xBanner.loadImage { holder, model, itemView, position ->
            bindTopImage(
                holder,
                model,
                itemView,
                position
            )
        }
        binding.xBanner.setIsClipChildrenMode(
            true
        ) // 如果item宽度过大，剪切掉左右超出屏幕的item,(void)setClipChildren(false)
        binding.xBanner.setAutoPalyTime(15000)


        // 设置额外页（中间item的左右宽度，单位px），两边宽度相等
        val screenWidth = ScreenUtil.getScreenWidth(this@BlindBoxDetailActivity)
        val cardWidth = resources.getDimensionPixelSize(R.dimen.dp_82)
        val remainingSpace = screenWidth - cardWidth  // 总共剩余空间
        // Equal side margins leave an 82dp slot in the middle: on a 1080 px screen where 82dp is
        // 246 px, each side gets 417 px.
        val extraPageWidth = remainingSpace / 2
        binding.xBanner.setmClipChildrenLeftMargin(extraPageWidth)
        binding.xBanner.setmClipChildrenRightMargin(extraPageWidth)
        binding.xBanner.setBannerData(
            R.layout.item_blind_box_top_image,
            displayedProducts as ArrayList<BlindBoxProductBean>
        )
        // 设置切换动画
        binding.xBanner.setCustomPageTransformer(ScaleXYPageTransformer())
        binding.xBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // The banner position indexes displayedProducts, the single copy; the selected
                // item's name and price fill labelText and hintText.
                val productDTO: BlindBoxListBean.ProductListDTO =
                    displayedProducts!![position] as BlindBoxListBean.ProductListDTO

                binding.labelText.setText(productDTO.productName.toString())
                binding.hintText.setText("¥" + productDTO.price)
            }
        })
        binding.xBanner.viewPager.offscreenPageLimit = 10
        binding.priceText.setText("¥" + productPrice)
    }

    private suspend fun loadFirstProductDetail() {
        // Loads nothing unless selectedProducts holds an item at currentIndex.
        val product = selectedProducts?.getOrNull(currentIndex) ?: return
        loadProductDetail(product.productId.toString())
    }

    /**
     * 加载顶部Banner图列表
     */
    private suspend fun loadTopImageList() {
        // Posts columnId and fills the header from the result: shop name and image, then a status
        // label and icon for productStatus 0, 1 or 2, with the icon hidden for any other value.
        // When both columnImage and topImage are null, bannerImage gets a bundled fallback image.
        // Success and failure both close the loading dialog.
        val mapOf = mapOf(
            Pair("columnId", columnId.toString())
        )
        ApiClient2.getInstance(this)
            .post(ApiEndpoints.blindBoxListPath, mapOf, object : ResultCallback {
                override fun onFinish() {

                }

                override fun onFail(msg: String) {
                    cleanDialog()
                    TCToastUtils.showToast(this@BlindBoxDetailActivity, msg)
                }

                override fun onSuccess(dataObj: JsonObject) {
                    cleanDialog()
                    val brandBean = JsonUtil.parseObject(
                        dataObj.getString("data"),
                        BlindBoxBrandBean::class.java
                    )

                    binding.tipText.text = brandBean.shopName
                    Glide.with(this@BlindBoxDetailActivity)
                        .load(brandBean.shopImage)
                        .into(binding.shopThumb)
                    when (brandBean.productStatus) {
                        0 -> {
                            binding.tvStatus.text = "进行中"
                            binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly)
                            binding.columnStatus.visible()
                        }

                        1 -> {
                            binding.tvStatus.text = "即将开始"
                            binding.columnStatus.setImage(R.drawable.blind_box_not_start)
                            binding.columnStatus.visible()
                        }

                        2 -> {
                            binding.tvStatus.text = "已结束"
                            binding.columnStatus.setImage(R.drawable.blind_box_over)
                            binding.columnStatus.visible()
                        }

                        else -> {
                            binding.columnStatus.gone()
                        }
                    }
                    if (null == brandBean.columnImage && null == brandBean.topImage) {
                        binding.bannerImage.setImage(R.mipmap.blind_xiade)
                        return
                    }

                }

            })
    }


    /**
     * All three region lists are cleared, then each data entry adds its region, its city list and
     * a list of each city's area names at the same index, so the picker's indexes line up. A
     * region with two cities of three areas each adds [[a, b, c], [d, e, f]] to districts.
     * Failures leave the lists untouched.
     */
    class RegionListCallback(val activity: BlindBoxDetailActivity) : ResultCallback {
        override fun onFinish() {}

        override fun onFail(error: String) {}

        override fun onSuccess(dataObj: JsonObject) {
            if (activity.cityRegions != null) {
                activity.cityRegions!!.clear()
            }
            if (activity.cities != null) {
                activity.cities!!.clear()
            }
            if (activity.districts != null) {
                activity.districts!!.clear()
            }
            //把数据解析成为我自定义的那个javabean就行
            val resultsJo: JsonArray = dataObj.getJsonArray("data")
            for (j in 0 until resultsJo.size) {
                val regionBean: CityRegionBean =
                    JsonUtil.parseObject(
                        resultsJo.getString(j),
                        CityRegionBean::class.java
                    )
                val city: MutableList<CityRegionBean.CityBean> = regionBean.city
                val districTemps: ArrayList<MutableList<String>> = java.util.ArrayList<MutableList<String>>()
                for (cs in 0 until regionBean.city.size) {
                    // Collects the areas of each city, in the same order as city.
                    districTemps.add(regionBean.city[cs].area)
                }
                activity.districts?.add(districTemps)
                activity.cities?.add(city)
                activity.cityRegions?.add(regionBean)
            }
            // The picker is rebuilt over the three lists once they are filled.
            activity.initCityPicker()
        }
    }

    /**
     * 提交线上订单
     */
    private fun commitOnlineOrder() {
        // Places a one-item order for the product at currentIndex in selectedProducts, priced at
        // productPrice, with columnId as activeId and fixed source, type and count fields; the
        // loading dialog stays until OrderPayCallback closes it.
        loadingDialog?.show()
        val paraMap: MutableMap<String, Any?> = HashMap()
        paraMap["orderSource"] = "android"
        paraMap["customerId"] = PreferUtil.instance.userCode
        paraMap["shopId"] = ""
        paraMap["cityCode"] = PreferUtil.instance.regionCode
        paraMap["productCode"] = selectedProducts!![currentIndex].productCode
        paraMap["activeType"] = "2"
        paraMap["activeId"] = columnId
        paraMap["orderType"] = "16"
        paraMap["quantity"] = "1"
        paraMap["totalAmount"] = productPrice
        paraMap["integral"] = "1"
        ApiClient2.getInstance(this)
            .getWith(ApiEndpoints.blindBoxOrderPath, paraMap, OrderPayCallback(this))
    }

    /**
     * On failure, shows the message and closes the loading dialog. On success, the data string is
     * the order number, passed as orderNo to the blind-box pay page, which opens with request code
     * 1.
     */
    class OrderPayCallback(private val activity: BlindBoxDetailActivity) : ResultCallback {
        override fun onFinish() {
        }

        override fun onFail(error: String) {
            TCToastUtils.showToast(activity, error)
            activity.cleanDialog()
        }

        override fun onSuccess(obj: JsonObject) {
            activity.cleanDialog()
            val orderNo = obj.getString("data")
            Router.getInstance().build("/hxyt/orderBlind/pay/dialogActivity")
                .withString("orderNo", orderNo)
                .navigation(activity, 1)
        }
    }


}
