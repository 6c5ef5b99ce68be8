/*
 * Shows a product listing screen, opened through an ARouter route, with a header strip of product
 * cards from a sub-column and a two-column staggered grid of paged products from the main column.
 * initData creates goodsList, then starts loadSubProducts, which fills the header through
 * addProductView, and checkTab(0), which styles the tabs, sets saleType and reloads page one
 * through loadListData. Scrolling to the end calls loadMore, but only once pageNum has passed 1.
 * pageNum, saleType and goodsList are shared by all the loaders. The loaders and the item-click
 * listener dereference goodsList with !!, so initData must run before them, and addListener needs
 * the recyclerAdapter created in initView.
 */
package com.yt.jalvadex.ui.activity.active

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityExchangeListBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/exchangeList/activity")
class ExchangeListActivity : BaseDataBindingActivity<ActivityExchangeListBinding>() {
    /**
     * Wraps goodsAdapter so the grid can have a footer and item clicks; the footer is
     * loadingFooter.
     */
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var goodsAdapter: MallLikeGoodsAdapter? = null
    /**
     * Holds every grid item in the same order as the adapter. The click listener reads it by
     * adapter position, so each load must add to both lists together.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null
    private var loadingFooter: LoadingFooter? = null

    @JvmField
    @Autowired(name = "index")
    var index: Int = 0

    /**
     * The main column whose products fill the grid; it is sent to MALL_PRODUCT_LIST by both list
     * loaders.
     */
    @JvmField
    @Autowired(name = "columnId")
    var columnId: String = ""

    /**
     * The sub-column that feeds the header strip; it is also passed to every product-detail jump.
     */
    @JvmField
    @Autowired(name = "childColumnId")
    var childColumnId: String = ""

    /**
     * Shown as the page title and as each header card's category label, and stamped onto each grid
     * bean.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    /**
     * The next page to request. loadListData resets it to 1, and a load only raises it after a
     * full page of 20 items. It stays 1 when the first page was short, and the load-more listener
     * checks this to block further requests.
     */
    private var pageNum = 1
    /**
     * The value sent as "type". An empty string is the "all" tab; checkTab sets the other values.
     */
    private var saleType: String = ""

    /**
     * Inflates one header card, fills it from the bean and appends it to headerLayout. The bean
     * must be non-null. Only the card at index 0 gets a start margin, so three cards get margins
     * of 10dp start and end, then end only, then end only.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun addProductView(mallGoodsBean: MallGoodsBean?, index: Int) {
        val view = LayoutInflater.from(this@ExchangeListActivity)
            .inflate(R.layout.item_enjoy_gift_top, null)
        val imageView = view.findViewById<CustomImageView?>(R.id.discover_thumb)
        val titleTv = view.findViewById<TextView?>(R.id.discover_title)
        val categoryTv = view.findViewById<TextView>(R.id.title_tv)
        val priceTv = view.findViewById<TextView?>(R.id.price)
        val pointTv = view.findViewById<TextView?>(R.id.o_price)
        val shareLayout = view.findViewById<LinearLayout?>(R.id.product_view1_fan)
        val stockTv = view.findViewById<TextView?>(R.id.product_view1_stock)

        // Serves as both the card width and the maximum image width, so the image loads at the
        // card's size.
        val itemWidth = (resources.getDimensionPixelSize(R.dimen.dp_136))

        // sceneImg is preferred over productImg; if both are empty the image is left unset.
        if (!TextUtils.isEmpty(mallGoodsBean!!.sceneImg)) {
            imageView?.setImageMaxWidth(mallGoodsBean.sceneImg, itemWidth)
        } else if (!TextUtils.isEmpty(mallGoodsBean.productImg)) {
            imageView?.setImageMaxWidth(mallGoodsBean.productImg, itemWidth)
        }

        categoryTv.setText(title)
        titleTv!!.setText(mallGoodsBean.productName.toString())

        priceTv!!.text = "¥${MoneyUtil.moneyPrice(mallGoodsBean.price.toString())}"

        // A null virtualStock is shown as "0件".
        val stock = mallGoodsBean.virtualStock ?: 0
        stockTv?.setText("${stock}件")

        val params = RelativeLayout.LayoutParams(
            itemWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
        )

        // 设置边距
        if (index == 0) {
            params.marginStart =
                resources.getDimensionPixelSize(R.dimen.dp_10)
        }
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
        // 设置Layout
        view.layoutParams = params

        // Tapping a card opens the product detail for this bean under childColumnId.
        view.setOnClickListener { v: View? ->
            BaseJumpUtil.startShopDetail(
                this@ExchangeListActivity,
                v,
                mallGoodsBean,
                "",
                childColumnId
            )
        }
        binding.headerLayout.addView(view)
    }


    /**
     * Takes a tab index from 0 to 3, bolds and selects the matching label, sets saleType, then
     * starts a fresh first-page load. Tabs 1 and 2 return without reloading when they are already
     * active. Any other index changes no tab but still reloads.
     */
    private fun checkTab(i: Int) {
        LogUtil.d("checkTab i:$i")
        when (i) {
            0 -> {
                // 全部
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT)
                binding.integralTv.setTypeface(Typeface.DEFAULT)
                binding.saleTv.setTypeface(Typeface.DEFAULT)

                binding.saleTv.setSelected(false)
                binding.allTv.setSelected(true)
                binding.exchangeTv.setSelected(false)
                binding.integralTv.setSelected(false)
                saleType = ""
            }

            1 -> {
                // 兑
                if (saleType == "31") {
                    return
                }
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.setTypeface(Typeface.DEFAULT)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.integralTv.setTypeface(Typeface.DEFAULT)
                binding.saleTv.setTypeface(Typeface.DEFAULT)

                binding.saleTv.setSelected(false)
                binding.allTv.setSelected(false)
                binding.exchangeTv.setSelected(true)
                binding.integralTv.setSelected(false)
                saleType = "31"
            }

            2 -> {
                // 积分
                if (saleType == "51") {
                    return
                }
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.setTypeface(Typeface.DEFAULT)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT)
                binding.integralTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.saleTv.setTypeface(Typeface.DEFAULT)
                binding.saleTv.setSelected(false)
                binding.allTv.setSelected(false)
                binding.exchangeTv.setSelected(false)
                binding.integralTv.setSelected(true)
                saleType = "51"
            }

            3 -> {
                // 销量
                binding.allTv.setTypeface(Typeface.DEFAULT)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT)
                binding.integralTv.setTypeface(Typeface.DEFAULT)
                binding.saleTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.saleTv.setSelected(true)
                binding.allTv.setSelected(false)
                binding.exchangeTv.setSelected(false)
                binding.integralTv.setSelected(false)

                // Each tap on the sales tab alternates the type and the icon: from any other tab,
                // "" becomes "41" with icon_sort2; the next tap gives "42" with icon_sort3, and
                // the one after that gives "41" again.
                if (saleType == "41") {
                    saleType = "42"
                    binding.saleIcon.setImage(R.drawable.icon_sort3)
                } else {
                    binding.saleIcon.setImage(R.drawable.icon_sort2)
                    saleType = "41"
                }
            }
        }

        // Launched in lifecycleScope, so the reload is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            LogUtil.d("checkTab loadListData")
            loadListData()
        }
    }

    /**
     * Requests page 1 of the main column with the current saleType and replaces the grid with the
     * result. Errors from parsing or from the !! checks are caught and printed, leaving the grid
     * as it was.
     */
    private suspend fun loadListData() {
        pageNum = 1
        val params = EmptyRequest()
        params.put("columnId", columnId)
        params.put("pageNum", pageNum)
        params.put("pageSize", 20)
        params.put("flag", 1)
        params.put("activityType", "H5_GET_SCORE")
        params.put("type", saleType)

        LogUtil.d("==initData response0:")

        val responseJson = ApiClient2.getInstance(this)
            .getTypedWith(
                ApiEndpoints.MALL_PRODUCT_LIST,
                params,
                JsonObject::class.java
            )

        try {

            // The null check on the response sits inside the try, so a null response ends in the
            // catch with no change to the list.
            LogUtil.d("==initData response1:" + responseJson!!.get("data"))

            // A response without "data" returns before anything is cleared, so the previous items
            // stay on screen.
            if (responseJson.get("data") == null) {
                return
            }

            // The list is only cleared when it holds items. The footer is added back and load-more
            // is switched on again on every first page, because an earlier short page may have
            // turned load-more off.
            if (goodsList!!.size > 0) {
                goodsList?.clear()
                goodsAdapter?.clearItems()
            }
            recyclerAdapter?.addFooterView(loadingFooter)
            binding.categoryListView.setLoadMoreEnabled(true)

            val dataJson = responseJson.getJsonArray("data")
            LogUtil.d("==initData response2:" + dataJson.size())

            // Each item gets the page title and a view type before it is added, as loadMore also
            // does, so that both loaders build items the same way.
            for (i in 0..<dataJson.size()) {
                val bean = JsonUtil.parseObject(dataJson.getItem(i), MallGoodsBean::class.java)
                bean.title = this.title
                MallGoodsListModel.setViewType(bean)
                goodsList?.add(bean)
            }
            LogUtil.d("==initData mallGoodsBeans:" + goodsList!!.size)

            // The adapter receives the whole goodsList, which keeps click positions in line with
            // goodsList.
            goodsAdapter?.setItems(goodsList)
            // A page of fewer than 20 items is the last page. For example, 13 items turn load-more
            // off, show "no more" and leave pageNum at 1. Exactly 20 items raise pageNum to 2.
            if (goodsList!!.size < 20) {
                binding.categoryListView.setLoadMoreEnabled(false)
                binding.categoryListView.setNoMore(true)
            } else {
                pageNum++
                binding.categoryListView.setNoMore(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests page pageNum with the same parameters as loadListData and appends the result. Each
     * bean goes into goodsList and into the batch that is appended to the adapter, so the two stay
     * aligned for clicks.
     */
    private fun loadMore() {
        lifecycleScope.launch {
            val params = EmptyRequest()
            params.put("columnId", columnId)
            params.put("pageNum", pageNum)
            params.put("pageSize", 20)
            params.put("flag", 1)
            params.put("activityType", "H5_GET_SCORE")
            params.put("type", saleType)

            val responseJson = ApiClient2.getInstance(this@ExchangeListActivity)
                .getTypedWith(
                    ApiEndpoints.MALL_PRODUCT_LIST,
                    params,
                    JsonObject::class.java
                )

            try {

                LogUtil.d("==loadMore response:" + responseJson!!.get("data"))

                if (responseJson.get("data") == null) {
                    // This ends only the launched coroutine; the list is left as it was.
                    return@launch
                }

                val dataJson = responseJson.getJsonArray("data")
                LogUtil.d("==loadMore response2:")

                val mallGoodsBeans = ArrayList<MallGoodsBean>()
                for (i in 0..<dataJson.size()) {

                    val bean = JsonUtil.parseObject(dataJson.getItem(i), MallGoodsBean::class.java)
                    bean.title = this@ExchangeListActivity.title
                    MallGoodsListModel.setViewType(bean)
                    mallGoodsBeans.add(bean)

                    goodsList?.add(bean)
                }
                LogUtil.d("==loadMore mallGoodsBeans:" + goodsList!!.size + ",mallGoodsBeans1=" + mallGoodsBeans.size)

                goodsAdapter?.appendItems(mallGoodsBeans)
                // A short page turns load-more off; a full page raises pageNum. For example, with
                // pageNum at 2, 20 items make it 3, and 8 items stop further loads.
                if (mallGoodsBeans.size < 20) {
                    binding.categoryListView.setNoMore(false)
                    binding.categoryListView.setLoadMoreEnabled(false)
                } else {
                    pageNum++
                    binding.categoryListView.setNoMore(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure pageNum is not raised, so the next load-more request asks for the
                // same page again.
                binding.categoryListView.setNoMore(false)
            }
        }
    }

    /**
     * Loads the header strip from MALL_PRODUCTS for childColumnId, with no "type". It sends
     * whatever pageNum holds at that moment. Each bean becomes a header card through
     * addProductView with its position; these beans do not get a title or a view type.
     */
    private suspend fun loadSubProducts() {
        val params = EmptyRequest()
        params.put("columnId", childColumnId)
        params.put("pageNum", pageNum)
        params.put("pageSize", 20)
        params.put("flag", 1)
        params.put("activityType", "H5_GET_SCORE")

        val responseJson = ApiClient2.getInstance(this)
            .getTypedWith(
                ApiEndpoints.MALL_PRODUCTS,
                params,
                JsonObject::class.java
            )

        try {
            LogUtil.d("==initData response:" + responseJson!!.get("data"))

            if (responseJson.get("data") == null) {
                return
            }

            val dataJson = responseJson.getJsonArray("data")
            LogUtil.d("==initData response2:")

            for (i in 0..<dataJson.size()) {
                val bean = JsonUtil.parseObject(dataJson.getItem(i), MallGoodsBean::class.java)

                addProductView(bean, i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Load-more only runs after a full first page has raised pageNum above 1.
     */
    override fun addListener() {
        binding.categoryListView.setOnLoadMoreListener {
            if (pageNum > 1) {
                loadMore()
            }
        }

        // The position indexes goodsList directly. Only MallGoodsBean items open the detail
        // screen; other BaseMallGoodsBean types do nothing.
        recyclerAdapter!!.setOnItemClickListener { view1: View, position: Int ->
            val baseBean: BaseMallGoodsBean = goodsList!![position]
            if (baseBean is MallGoodsBean) {
                val mallGoodsBean =
                    baseBean
                BaseJumpUtil.startShopDetail(
                    this@ExchangeListActivity,
                    view1,
                    mallGoodsBean,
                    "",
                    childColumnId
                )
            }
        }

        binding.backIv.setOnClickListener { v: View? -> finish() }

        // The click goes through only when isFastClick returns true. The "all" tab is also ignored
        // while saleType is already empty, so tapping it again does not reload.
        binding.allView.setOnClickListener { v: View? ->
            if (BtnClickUtil.isFastClick(
                    this@ExchangeListActivity,
                    v
                ) && saleType != ""
            ) {
                checkTab(0)
            }
        }
        binding.exchangeView.setOnClickListener { v: View? ->
            if (BtnClickUtil.isFastClick(
                    this@ExchangeListActivity,
                    v
                )
            ) {
                checkTab(1)
            }
        }
        binding.integralView.setOnClickListener { v: View? ->
            if (BtnClickUtil.isFastClick(
                    this@ExchangeListActivity,
                    v
                )
            ) {
                checkTab(2)
            }
        }

        binding.saleView.setOnClickListener { v: View? ->
            if (BtnClickUtil.isFastClick(
                    this@ExchangeListActivity,
                    v
                )
            ) {
                checkTab(3)
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_exchange_list
    }

    /**
     * The back button and title come from this layout's own views instead.
     */
    public override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * Sets up the grid: pull-to-refresh off, two staggered columns with spacing, the empty view,
     * and the adapter wrapped in LRecyclerViewAdapter. It also shows the cached user's score as
     * the balance and attaches the loading footer.
     */
    public override fun initView() {
        binding.categoryListView.setPullRefreshEnabled(false)

        val slm = CustomStaggerGridLayoutManager(this, 2, 1)

        val gridItemDecoration = CustomGridItemDecoration(
            ScreenUtil.dp2px(
                this@ExchangeListActivity,
                2.0f
            ), 2, ScreenUtil.dp2px(
                this@ExchangeListActivity, 8.0f
            ), ScreenUtil.dp2px(this@ExchangeListActivity, 8.0f)
        )
        // 不单独处理头部项
        gridItemDecoration.setHeaderCount(-1)
        binding.categoryListView.setLayoutManager(slm)
        binding.categoryListView.addItemDecoration(gridItemDecoration)

        binding.categoryListView.setEmptyView(binding.emptyView)

        goodsAdapter = MallLikeGoodsAdapter(this)
        recyclerAdapter = LRecyclerViewAdapter(goodsAdapter)
        binding.categoryListView.setAdapter(recyclerAdapter)

        val userInfo = UserInfoCache.getUserInfo(this)
        binding.balanceTv.setText("消费金：¥" + userInfo.score)

        binding.titleLogo.setText(title)

        StatusBarUtil.setTextDark(this@ExchangeListActivity, true)

        // The footer shows the loading, end-of-list and failure hints while pages load.
        loadingFooter = LoadingFooter(this)
        loadingFooter?.setLoadingHint("加载中...")
        loadingFooter?.setHintTextColor(R.color.color_99)
        loadingFooter?.setNoMoreHint("已到底部")
        loadingFooter?.setNoNetWorkHint("加载失败")
        binding.categoryListView.addFooterView(loadingFooter, true)
    }

    /**
     * goodsList is created before any loader can touch it. The two child coroutines run the header
     * load and the first tab load side by side on lifecycleScope, and checkTab then launches its
     * own reload.
     */
    public override fun initData() {
        goodsList = ArrayList<BaseMallGoodsBean>()
        lifecycleScope.launch {
            coroutineScope {
                launch { loadSubProducts() }
                launch { checkTab(0) }
            }
        }
    }
}
