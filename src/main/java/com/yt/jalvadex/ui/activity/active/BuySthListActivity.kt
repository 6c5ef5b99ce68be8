/*
 * Shows a two-part product screen whose content depends on the routed mode. In "new" mode it uses
 * one pair of column ids, banner images and titles, and in any other mode it uses another. A
 * horizontal header strip is filled once from the strip column. A paged two-column grid comes from
 * the tab column and is sorted by the tab chosen in checkTab. Page-1 loads reset pageNum, and each
 * full page of 20 raises it so the load-more listener can fetch the next one. goodsList mirrors
 * the adapter's items in the same order so that item clicks can look up the bean by position.
 */
package com.yt.jalvadex.ui.activity.active

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityBuySthListBinding

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/buySthList/activity")
class BuySthListActivity : BaseDataBindingActivity<ActivityBuySthListBinding>() {



    /**
     * Wraps goodsAdapter so the list view can hold the loading footer, and is the target of the
     * item click listener.
     */
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var goodsAdapter: MallLikeGoodsAdapter? = null
    /**
     * Created in initView and re-added to recyclerAdapter on every page-1 load.
     */
    private var loadingFooter: LoadingFooter? = null
    /**
     * Next page to request. It is reset to 1 by loadProductList and goes up by one after each full
     * page of 20. The load-more listener does nothing while it is 1.
     */
    private var pageNum = 1

    /**
     * Filled by the generated injector from the "mode" extra. Only the exact value "new" switches
     * column ids, images and titles.
     */
    @JvmField
    @Autowired(name = "mode")
    var mode: String = ""
    /**
     * Column ids used when mode is anything other than "new". columnId picks the first for the
     * header strip, and tabColumnId picks the second for the grid.
     */
    private var defaultColumnId = "538"
    private var defaultTabColumnId = "538"
    // mode 为 "new" 时使用
    private var newColumnId = "537"
    // mode 为 "new" 时使用
    private var newTabColumnId = "537"

    /**
     * Created in initData and must exist before any list load, since the loaders dereference it
     * with !!. Item clicks index into it, so its order must match the adapter.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null

    /**
     * Set only by checkTab to "31", "51", "41" or "42", and sent as the "type" parameter on every
     * grid request.
     */
    private var sortType = ""//排序类型，默认为空
    /**
     * Set in initView before any header view is built. When it is empty, header tags keep their
     * layout text.
     */
    private var tagText = ""

    /**
     * Builds one card for the header strip and appends it to headerLayout. product must be
     * non-null. index only affects the leading margin.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun addProductView(product: MallGoodsBean?, index: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_category_top, null)
        val productImage = view.findViewById<CustomImageView>(R.id.discover_thumb)
        val productNameTextView = view.findViewById<TextView>(R.id.discover_title)
        val productPriceTextView = view.findViewById<TextView>(R.id.price)
        val productOPriceTextView: TextView = view.findViewById(R.id.o_price)
        val productView1Fan = view.findViewById<LinearLayout>(R.id.product_view1_fan)
        val productView1Stock = view.findViewById<TextView>(R.id.product_view1_stock)
        val tagTV = view.findViewById<TextView>(R.id.tag_tv)
        val imageWidth = resources.getDimensionPixelSize(R.dimen.dp_140)
        // Prefers sceneImg and falls back to productImg. If both are empty, the image is left
        // unset.
        if (!TextUtils.isEmpty(product!!.sceneImg)) {
            productImage?.setImageMaxWidth(product.sceneImg, imageWidth)
        } else if (!TextUtils.isEmpty(product.productImg)) {
            productImage?.setImageMaxWidth(product.productImg, imageWidth)
        }

        // The current price is filled only when appAudit is exactly "true". Otherwise the view
        // keeps its layout text.
        if (BaseApplication.appAudit == "true") {
            productPriceTextView?.text = "${MoneyUtil.moneyPrice(product.price)}"
        }
        productOPriceTextView.text = "原价" + MoneyUtil.moneyPrice("${product.originalPrice}")
        // Assigning the flags replaces any other paint flags with just strike-through and
        // anti-aliasing.
        productOPriceTextView.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        if (tagText.isNotEmpty()){
            tagTV.text = tagText
        }
        // A null stock shows as "0件".
        val stockCount = product.virtualStock ?: 0 // 取出库存
        productView1Stock?.text = "$stockCount"+"件"
        // Cards are inflated without a parent, so their layout params are built here. Each card
        // has a fixed width equal to the image width.
        val params = RelativeLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Only the first card gets a start margin, and every card gets an end margin. This makes
        // the outer edges and the gaps between cards all equal 10dp.
        if (index == 0) {
            params.marginStart = resources.getDimensionPixelSize(R.dimen.dp_10)
        }
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
        view.layoutParams = params
        view.setOnClickListener {
            BaseJumpUtil.startShopDetail(
                this,
                it,
                product,
                ""
            )
        }
        binding.headerLayout.addView(view)
    }

    /**
     * Applies the chosen sort tab (0 default, 1, 2, 3 toggling) to the tab views and sortType,
     * then reloads the grid from page 1. Values outside 0–3 change nothing but still trigger a
     * reload.
     */
    fun checkTab(check: Int) {
        LogUtil.d("checkTab i:$check")
        when (check) {
            0 -> {//默认
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.typeface = Typeface.DEFAULT_BOLD
                binding.exchangeTv.typeface = Typeface.DEFAULT
                binding.integralTv.typeface = Typeface.DEFAULT
                binding.saleTv.typeface = Typeface.DEFAULT

                binding.saleTv.isSelected = false
                binding.allTv.isSelected = true
                binding.exchangeTv.isSelected = false
                binding.integralTv.isSelected = false
                sortType = ""
            }
            1 -> {
                // Tabs 1 and 2 return early when already active, so a repeated tap sends no
                // request. Tab 0's repeat is blocked in addListener instead.
                if (sortType == "31") {
                    return
                }
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.typeface = Typeface.DEFAULT
                binding.exchangeTv.typeface = Typeface.DEFAULT_BOLD
                binding.integralTv.typeface = Typeface.DEFAULT
                binding.saleTv.typeface = Typeface.DEFAULT

                binding.saleTv.isSelected = false
                binding.allTv.isSelected = false
                binding.exchangeTv.isSelected = true
                binding.integralTv.isSelected = false
                sortType = "31"

            }
            2 -> {
                if (sortType == "51") {
                    return
                }
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.typeface = Typeface.DEFAULT
                binding.exchangeTv.typeface = Typeface.DEFAULT
                binding.integralTv.typeface = Typeface.DEFAULT_BOLD
                binding.saleTv.typeface = Typeface.DEFAULT

                binding.saleTv.isSelected = false
                binding.allTv.isSelected = false
                binding.exchangeTv.isSelected = false
                binding.integralTv.isSelected = true
                sortType = "51"
            }
            3 -> {
                binding.allTv.typeface = Typeface.DEFAULT
                binding.exchangeTv.typeface = Typeface.DEFAULT
                binding.integralTv.typeface = Typeface.DEFAULT
                binding.saleTv.typeface = Typeface.DEFAULT_BOLD

                binding.saleTv.isSelected = true
                binding.allTv.isSelected = false
                binding.exchangeTv.isSelected = false
                binding.integralTv.isSelected = false

                // 再次点击时切换升降序
                if (sortType == "41") {
                    // A first tap on tab 3 gives "41" with icon_sort2. A second tap gives "42"
                    // with icon_sort3, and a third goes back to "41". Coming from any other tab
                    // always starts at "41".
                    sortType = "42"
                    binding.saleIcon.setImage(R.drawable.icon_sort3)
                } else {
                    binding.saleIcon.setImage(R.drawable.icon_sort2)
                    sortType = "41"
                }
            }
        }
        // The reload runs in its own lifecycleScope coroutine, so checkTab returns at once and
        // callers do not wait for the result.
        lifecycleScope.launch {
            LogUtil.d("checkTab loadListData")
            loadProductList()
        }

    }

    /**
     * Replaces the flipper's children with one view per word. A null or empty list shows a single
     * placeholder word instead.
     */
    private fun showSearchWords(list1: MutableList<String>?) {
        // isLocal marks the placeholder. Only server words get a tag, so a search tap on the
        // placeholder opens search with empty text.
        var isLocal = false
        val list = if (list1 == null || list1.isEmpty()) {
            isLocal = true
            mutableListOf()
        } else {
            list1
        }
        val showList = list
        if (showList.isEmpty()) {
            showList.add("搜索商品")
            isLocal = true
        }
        binding.homeSearchContentTxt.removeAllViews()
        for (i in 0 until showList.size) {
            val viewTitle1 =
                LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val title1 = viewTitle1.findViewById<TextView>(R.id.content)
            title1.setTextColor(Color.parseColor("#999999"))
            val word = showList[i]
            title1.text = word
            if (!isLocal) {
                viewTitle1.tag = word
            }
            binding.homeSearchContentTxt.addView(viewTitle1)
        }
        // 设置 ViewFlipper 的切换时间间隔
        binding.homeSearchContentTxt.apply {
            // The interval is in milliseconds, so each word stays visible for 5 seconds.
            flipInterval = 5000
            // 如果 viewFlipper 中有多个视图（即两个或以上），则自动开始播放
            if (childCount > 1) {
                startFlipping()
            }
        }
    }

    /**
     * Shows the placeholder at once and replaces it only if the response yields at least one
     * non-empty "words" entry. Failures leave the placeholder in place.
     */
    private fun loadSearchWords() {
        showSearchWords(null)
        val params = EmptyRequest()
        ApiClient.getInstance(this).get(ApiEndpoints.HOT_WORDS_LIST, params, object : ResultCallback {
            override fun onSuccess(responseData: JsonObject?) {
                val list = mutableListOf<String>()
                val jsonArray = responseData?.getJsonArray("data")
                // A missing "data" array counts as size 0, so the loop is skipped and no words are
                // shown.
                for (i in 0 until (jsonArray?.size() ?: 0)) {
                    val item = jsonArray?.getJsonObject(i)
                    val words = item?.getString("words")
                    if (!words.isNullOrEmpty()) {
                        list.add(words)
                    }
                }
                if (list.isNotEmpty()) {
                    showSearchWords(list)
                }
            }

            override fun onFail(errorMessage: String?) {

            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Picks the grid's column id by mode. It is read each time a grid page is requested.
     */
    private val tabColumnId: String
        get() = if (mode == "new") {
            newTabColumnId
        } else {
            defaultTabColumnId
        }

    /**
     * Loads the horizontal strip from columnId, which differs from the tab list's tabColumnId.
     * Views are appended without clearing headerLayout, so this runs once from initData.
     */
    private suspend fun fetchProducts() {

        // Sends the shared pageNum as it stands when called. It is the same paging field the grid
        // uses.
        val params = EmptyRequest()
        params.put("columnId", columnId)
        params.put("pageNum", pageNum)
        params.put("pageSize", 20)
        params.put("flag", 1)
        params.put("activityType", "NEW_RETURN_SCORE")
        val response =
            ApiClient2.getInstance(this@BuySthListActivity)
                .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, params, JsonObject::class.java)
        try {

            // A null response throws here and is caught below, so the strip simply stays empty.
            LogUtil.d("==initData response:" + response!!.getString("data"))

            if (response.getString("data") != null) {

                val jsonArray = response.getJsonArray("data")
                LogUtil.d("==initData response2:")

                // Each element is parsed separately and its index passed on, so only the first
                // card gets the leading margin.
                for (j1 in 0 until jsonArray.size()) {
                    val product = JsonUtil.parseObject(jsonArray.getString(j1), MallGoodsBean::class.java)
                    addProductView(product, j1)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    /**
     * Requests page 1 of the grid for the current sortType and replaces the list contents.
     * Failures are only logged and leave the current items shown.
     */
    private suspend fun loadProductList() {

        pageNum = 1
        val params = EmptyRequest()
        params.put("columnId", tabColumnId)
        params.put("pageNum", pageNum)
        params.put("pageSize", 20)
        params.put("flag", 1)
        params.put("activityType", "NEW_RETURN_SCORE")
        params.put("type", sortType)
        LogUtil.d("==initData response0:")

        val response =
            ApiClient2.getInstance(this@BuySthListActivity)
                .getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_LIST, params, JsonObject::class.java)
        try {


            LogUtil.d("==initData response1:" + response!!.getString("data"))

            // When "data" is null, the old items stay and load-more settings are not touched.
            if (response.getString("data") != null) {

                // Old items are cleared when present. The footer is re-added and load-more
                // re-enabled on every page-1 load.
                if (goodsList!!.size > 0) {
                    goodsList?.clear()
                    goodsAdapter?.clearItems()
                }
                recyclerAdapter?.addFooterView(loadingFooter)
                binding.categoryListView.setLoadMoreEnabled(true)
                val jsonArray = response.getJsonArray("data")

                LogUtil.d("==initData response2:" + jsonArray.size())

                // Each bean gets a fixed category tag and a view type before it is added to
                // goodsList.
                for (j1 in 0 until jsonArray.size()) {
                    val product = JsonUtil.parseObject(jsonArray.getString(j1), MallGoodsBean::class.java)
                    product.categoryTag = "订单补贴"
                    MallGoodsListModel.setViewType(product)
                    goodsList?.add(product)
                }
                LogUtil.d("==initData mallGoodsBeans:" + goodsList!!.size)
                // goodsList itself is passed, so the adapter and the click lookup see the same
                // order.
                goodsAdapter?.setItems(goodsList)

                // This compares the whole list, which after the clear equals the page size. For
                // example, 20 items raise pageNum to 2 and allow load-more, while 13 items disable
                // it and leave pageNum at 1.
                if (goodsList!!.size < 20) {
                    binding.categoryListView.setLoadMoreEnabled(false)
                } else {
                    pageNum++
                    binding.categoryListView.setNoMore(false)
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    /**
     * Appends the page at pageNum to both goodsList and the adapter, keeping them in the same
     * order. It only moves pageNum forward after a full page.
     */
    private fun loadMoreProducts() {

        lifecycleScope.launch {

            val params = EmptyRequest()
            params.put("columnId", tabColumnId)
            params.put("pageNum", pageNum)
            params.put("pageSize", 20)
            params.put("flag", 1)
            params.put("activityType", "NEW_RETURN_SCORE")
            params.put("type", sortType)

            val response =
                ApiClient2.getInstance(this@BuySthListActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCT_LIST,
                    params,
                    JsonObject::class.java
                )
            try {

                LogUtil.d("==loadMore response:" + response!!.getString("data"))
                if (response.getString("data") != null) {

                    val jsonArray = response.getJsonArray("data")
                    LogUtil.d("==loadMore response2:")

                    // This batch holds only the new items, so the adapter appends them instead of
                    // re-adding earlier pages.
                    val mallGoodsBeans1: MutableList<BaseMallGoodsBean> = ArrayList()
                    for (j1 in 0 until jsonArray.size()) {
                        val product = JsonUtil.parseObject(jsonArray.getString(j1), MallGoodsBean::class.java)
                        MallGoodsListModel.setViewType(product)
                        product.categoryTag = "本周推荐"
                        mallGoodsBeans1.add(product)
                        goodsList?.add(product)
                    }
                    LogUtil.d("==loadMore mallGoodsBeans:" + goodsList!!.size + ",mallGoodsBeans1=" + mallGoodsBeans1.size)
                    goodsAdapter?.appendItems(mallGoodsBeans1)

                    // With pageNum 2, a batch of 20 moves it to 3. A batch of 7 leaves it at 2 and
                    // disables further loading.
                    if (mallGoodsBeans1.size < 20) {
                        binding.categoryListView.setLoadMoreEnabled(false)
                        binding.categoryListView.setNoMore(false)
                    } else {
                        pageNum++
                        binding.categoryListView.setNoMore(false)
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.categoryListView.setNoMore(false)
            }
        }
    }
    /**
     * Picks the header strip's column id by mode. fetchProducts reads it once during initData.
     */
    private val columnId: String
        private get() {
            if (mode == "new") {
                return newColumnId
            } else {
                return defaultColumnId
            }
        }




    /**
     * Sets up the two-column grid, its adapter chain and the mode-specific header look. It also
     * creates the loading footer that the page-1 loads later re-attach.
     */
    override fun initView() {

        // Only load-more paging is used, so pull-to-refresh is turned off.
        binding.categoryListView.setPullRefreshEnabled(false)
        val layoutManager = CustomStaggerGridLayoutManager(this, 2, StaggeredGridLayoutManager.VERTICAL)
        // Items get 2dp spacing between them and 8dp on the two outer sides.
        val spacingInPixels = ScreenUtil.dp2px(this, 2f)
        val itemDecoration =
            CustomGridItemDecoration(
                spacingInPixels,
                2,
                ScreenUtil.dp2px(this, 8f),
                ScreenUtil.dp2px(this, 8f)
            )
        itemDecoration.setHeaderCount(-1)
        binding.categoryListView.setLayoutManager(layoutManager)
        binding.categoryListView.addItemDecoration(itemDecoration)
        binding.categoryListView.setEmptyView(binding.emptyView)
        goodsAdapter = MallLikeGoodsAdapter(this)
        recyclerAdapter = LRecyclerViewAdapter(goodsAdapter)
        binding.categoryListView.setAdapter(recyclerAdapter)
        if (mode == "new") {
            binding.topBanner.setImage(R.drawable.bg_buy_sth_cover)
            // The post runs after layout, so the banner height measured with the first cover image
            // can be read. That height is then pinned before switching to the second image,
            // keeping the area the same size.
            binding.topBanner.post {
                val height = binding.topBanner.height
                if (height > 0) {
                    binding.topBanner.setImage(R.drawable.bg_buy_sth_cover2)
                    val viewGroup = binding.topBanner.layoutParams
                    viewGroup.height = height
                    binding.topBanner.layoutParams = viewGroup

                    val userHeaderView = binding.userHeaderView

                    // The header's image is reached as the first child of its first child. If that
                    // view is not a FrameLayout holding a CustomImageView, the safe casts skip the
                    // update.
                    val frameLayout = userHeaderView.getChildAt(0) as? FrameLayout
                    val imageView = frameLayout?.getChildAt(0) as? CustomImageView
                    imageView?.setImage(R.drawable.bg_buy_sth_cover2)
                    val layoutParams = imageView?.layoutParams
                    layoutParams?.height = height
                    imageView?.layoutParams = layoutParams

                }else{
                    binding.topBanner.setImage(R.drawable.bg_buy_sth_cover2)
                    val userHeaderView = binding.userHeaderView

                    val frameLayout = userHeaderView.getChildAt(0) as? FrameLayout
                    val imageView = frameLayout?.getChildAt(0) as? CustomImageView
                    imageView?.setImage(R.drawable.bg_buy_sth_cover2)
                }
            }
            binding.vipCardView.setBackgroundResource(R.drawable.bg_buy_sth_top2)
            binding.titleLogo.text = "城市奥莱"
            tagText = "本周主推"
            // A color tint is applied only in "new" mode.
            binding.tvSearch.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F85E35"))
        } else {
            binding.topBanner.setImage(R.drawable.bg_buy_sth_cover)
            val userHeaderView = binding.userHeaderView

            val frameLayout = userHeaderView.getChildAt(0) as? FrameLayout
            val imageView = frameLayout?.getChildAt(0) as? CustomImageView
            imageView?.setImage(R.drawable.bg_buy_sth_cover)
            binding.vipCardView.setBackgroundResource(R.drawable.bg_buy_sth_top)
            binding.titleLogo.text = "居家日用"
            tagText = ""
        }


        loadingFooter = LoadingFooter(this)
        loadingFooter?.setLoadingHint("加载中...")
        loadingFooter?.setHintTextColor(R.color.color_99)
        loadingFooter?.setNoMoreHint("已到底部")
        loadingFooter?.setNoNetWorkHint("加载失败")
        // The footer is attached here once, while loadProductList adds it to recyclerAdapter on
        // each page-1 load.
        binding.categoryListView.setLoadMoreFooter(loadingFooter,true)



    }

    /**
     * goodsList must exist before the loads start, because they dereference it.
     */
    override fun initData() {
        goodsList = ArrayList<BaseMallGoodsBean>()
        lifecycleScope.launch {
            loadSearchWords()
            // The strip load and the first tab load are started as siblings, so their requests run
            // concurrently. checkTab(0) hands the grid request to a separate lifecycleScope
            // coroutine.
            coroutineScope {
                launch {
                    fetchProducts()
                }
                launch {
                    checkTab(0)
                }
            }
        }
    }

    override fun addListener() {
        binding.categoryListView.setOnLoadMoreListener {
            // While pageNum is 1 the first page was short or has not loaded yet, so a load-more
            // request is ignored.
            if (pageNum > 1) {
                loadMoreProducts()
            }
        }

        // position is used directly as an index into goodsList, which relies on goodsList matching
        // the adapter item for item.
        recyclerAdapter!!.setOnItemClickListener { view, position ->
            val mallGoodsBean = goodsList!!.get(position)
            // Only MallGoodsBean entries open a detail page, and other bean types do nothing when
            // tapped.
            if (mallGoodsBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(
                    this@BuySthListActivity,
                    view,
                    mallGoodsBean,
                    ""
                )
            }
        }

        binding.backIv.setOnClickListener {
            finish()
        }

        binding.allView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                // Tab 0 has no repeat check inside checkTab, so a tap while the default sort is
                // already active is dropped here.
                if (sortType=="") return@setOnClickListener
                checkTab(0)
            }
        }
        binding.exchangeView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                checkTab(1)
            }
        }
        binding.integralView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                checkTab(2)
            }
        }
        binding.saleView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                checkTab(3)
            }
        }
        binding.searchView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                // 获取 ViewFlipper 中当前显示的 View 的 tag
                val currentIndex = binding.homeSearchContentTxt.displayedChild
                // The tag exists only on server words. For the placeholder, or if no child is
                // found, empty text is passed to search.
                val currentView = binding.homeSearchContentTxt.getChildAt(currentIndex)
                val text = currentView?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(this, text, 1)
            }
        }


    }



    override fun getLayoutView(): Int  = R.layout.activity_buy_sth_list

    /**
     * Returning false means the layout's own top bar, with its back button, is used.
     */
    override fun useDeclaredTitleBar(): Boolean {
        return false
    }
}
