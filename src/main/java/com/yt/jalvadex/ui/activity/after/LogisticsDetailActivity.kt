/*
 * Shows shipment tracking for one order next to a paged grid of recommended goods. initView wires
 * two lists: a tracking list that does not scroll on its own, and a two-column staggered grid with
 * a loading footer. initData then runs three loads at the same time in lifecycleScope: order
 * detail by orderNo, express detail by childOrderNo, and the first goods page. Each load writes
 * straight into binding views and adapters. pageNum is shared by loadInitialGoods and
 * loadMoreGoods, and paging only starts once the first page has come back full. addListener folds
 * or unfolds the tracking list, copies the carrier text and opens goods detail.
 */
package com.yt.jalvadex.ui.activity.after

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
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
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.after.SaleLogisticsAdapter
import com.yt.jalvadex.bean.after.LogisticsBean
import com.yt.jalvadex.bean.product.OrderGoodsBean
import com.yt.jalvadex.databinding.ActivityLogisticsDetailBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/logisticsDetail/Activity")
class LogisticsDetailActivity : BaseDataBindingActivity<ActivityLogisticsDetailBinding>() {

    /**
     * addListener switches this adapter's maxCount between 3 (folded) and -1 (unfolded) to control
     * how many tracking rows are bound.
     */
    private var saleAdapter: SaleLogisticsAdapter? = null
    /**
     * Rebuilt as a new list on every loadLogisticsInfo call, with one entry per element of the
     * response's infoText array.
     */
    private var logisticsList: MutableList<LogisticsBean>? =null
    private var logisticsRecyclerAdapter: LRecyclerViewAdapter? = null
    private var mallLikeAdapter: MallLikeGoodsAdapter? = null
    /**
     * Mirrors the like-adapter's items in the same order, because the item click at 337 indexes
     * this list by adapter position; loadInitialGoods replaces it and loadMoreGoods appends to it.
     */
    private var mallGoodsList: MutableList<BaseMallGoodsBean>? =null

    private var userName: String? = null
    private var addressText: String? = null
    private var tel: String? = null
    /**
     * Holds the first element of orderInfoList from the order-detail response, which feeds the
     * product name, image, spec, count and price views.
     */
    private var goodsBean: OrderGoodsBean? = null
    /**
     * 猜你喜欢
     */
    private var likeRecyclerAdapter: LRecyclerViewAdapter? = null

    /**
     * Only written to the log in loadOrderInfo; requests are keyed by orderNo and childOrderNo
     * instead.
     */
    @Autowired(name = "orderInfoId")
    @JvmField
    var orderInfoId: String = ""

    /**
     * Key for the express-detail request in loadLogisticsInfo.
     */
    @Autowired(name = "childOrderNo")
    @JvmField
    var childOrderNo: String = ""

    /**
     * Key for the order-detail request in loadOrderInfo.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String = ""




    /**
     * 商品id
     */
    private var productId = ""
    /**
     * Next page to request, starting at 1; loadMoreGoods stays idle until a full first page raises
     * it to 2.
     */
    private var pageNum = 1
    private var addressId = ""


    override fun useDeclaredTitleBar() = false

    override fun getLayoutView(): Int {
        return R.layout.activity_logistics_detail
    }

    override fun initView() {
        // The app bar's behavior must be a CustomBehavior, otherwise the cast and the !! below
        // throw during initView.
        val params = binding.appBar?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as CustomBehavior?
        behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning true lets the user drag the app bar by touching it directly, not only by
            // scrolling content.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true

            }
        })

        // Scrolling is turned off here and nested scrolling is turned off at 105, so the tracking
        // list moves with the page instead of scrolling inside it.
        val carrierManager = CustomLinearLayoutManager(this)
        carrierManager.setScrollEnabled(false)
        saleAdapter = SaleLogisticsAdapter(this)
        // The LRecyclerViewAdapter wrapper is what trackingRecycler receives, so refreshes after
        // maxCount changes go through it, as at 329.
        logisticsRecyclerAdapter = LRecyclerViewAdapter(saleAdapter!!)
        binding.trackingRecycler.setPullRefreshEnabled(false)
        binding.trackingRecycler.setNestedScrollingEnabled(false)
        binding.trackingRecycler.setLayoutManager(carrierManager)
        binding.trackingRecycler.setAdapter(logisticsRecyclerAdapter!!)



        // Pull-to-refresh is off, so this grid only grows through load-more paging.
        binding.productRecycler.setPullRefreshEnabled(false)

        mallGoodsList = ArrayList()
        // The 2 here matches the span count of the staggered manager created next.
        val itemDecoration = CustomGridItemDecoration(
            ScreenUtil.dp2px(this, 4f), 2,
            ScreenUtil.dp2px(this, 8f), ScreenUtil.dp2px(this, 8f)
        )
        val manager = CustomStaggerGridLayoutManager(this, 2, LinearLayoutManager.VERTICAL)
        manager.setAutoMeasureEnabled(true)
        binding.productRecycler.setLayoutManager(manager)
        binding.productRecycler.addItemDecoration(itemDecoration)

        mallLikeAdapter =
            MallLikeGoodsAdapter(this)

        // The click listener set at 337 is attached to this wrapper and gets positions from it.
        likeRecyclerAdapter = LRecyclerViewAdapter(mallLikeAdapter!!)
        binding.productRecycler.setAdapter(likeRecyclerAdapter)
        binding.productRecycler.setItemAnimator(null)
        val footerView = LoadingFooter(this)
        footerView.setLoadingHint("加载中...")
        footerView.setHintTextColor(R.color.color_99)
        footerView.setNoMoreHint("已到底部")
        footerView.setNoNetWorkHint("加载失败")
        // The footer shows the loading, no-more and failure hints set above while the grid pages.
        binding.productRecycler.addFooterView(footerView, true)
        StatusBarUtil.setTextDark(this, true)
    }


    override fun initData() {
        lifecycleScope.launch {
            // coroutineScope returns only after all three child loads finish; each one fills
            // different views, so their order does not matter.
            coroutineScope {
                launch { loadOrderInfo() }
                launch { loadLogisticsInfo() }
                launch { loadInitialGoods() }
            }
        }
    }


    /**
     * Sends orderNo, then fills the address, contact and first-product views from data.address and
     * data.orderInfoList.
     */
    private suspend fun loadOrderInfo() {
        try {
            val request = EmptyRequest().apply {
                put("orderNo", orderNo)
            }
            val reponse = ApiClient2.getInstance(this@LogisticsDetailActivity)
                .getTypedWith(
                    ApiEndpoints.YT_ORDER_DETAIL,
                    request,
                    JsonObject::class.java
                )
                    as JsonObject?
            LogUtil.d(
                "==orderInfoId reponse:" + reponse + ",orderInfoId=" + orderInfoId
            )
            if (reponse != null) {
                // Each address and contact field is used only when present, and stepRootLayout
                // becomes visible only when an address object exists.
                reponse.getJsonObject("data")?.let { data ->
                    data.getJsonObject("address")?.let { addressObj ->
                        if (addressObj.getString("address") != null) {
                            // Joins province, city, area and street with no separators; for
                            // example "A"+"B"+"C"+"12 Road" gives "ABC12 Road".
                            addressText =
                                addressObj.getString("province") + addressObj.getString("city") +
                                        addressObj.getString("area") + addressObj.getString("address")
                            binding.dateText.text = addressText
                        }
                        if (data.getString("tel") != null) {
                            tel = data.getString("tel")
                        }
                        if (addressObj.getString("id") != null) {
                            addressId = addressObj.getString("id")
                        }
                        if (data.getString("userName") != null) {
                            userName = data.getString("userName")
                            // tel is set before this line, so the title shows the name, a space
                            // and the phone.
                            binding.titleText.text = userName + " " + tel
                        }
                        binding.stepRootLayout.visible()
                    }
                    val aOrderArr = data.getJsonArray("orderInfoList")
                    if (aOrderArr != null) {
                        // Only index 0 is converted, so this loop is the same as taking the first
                        // element.
                        for (c in 0 until aOrderArr.size()) {
                            if (c == 0) {
                                goodsBean = JsonUtil.toJavaObject(
                                    aOrderArr.getJsonObject(c),
                                    OrderGoodsBean::class.java
                                )
                            }
                        }
                    }
                    LogUtil.d("==aOrderArr:" + aOrderArr)
                    // If orderInfoList is missing or empty, goodsBean is null, the !! throws, and
                    // the catch leaves every product view unset.
                    productId = goodsBean!!.productId
                    binding.phoneText.text = goodsBean!!.productName
                    binding.arrowImage.setImage(
                        goodsBean!!.productImg
                    )

                    binding.addressText.text = goodsBean!!.productSkuSpec
                    binding.nameText.text = "x" + goodsBean!!.productSum
                    val price = MoneyUtil.moneyDoublePrice(goodsBean!!.realTotalMoney)
                    // Splits the formatted price at the dot into whole and fraction parts shown
                    // separately; for example "12.50" shows "12" and ".50". A value with no dot
                    // makes priceList[1] throw, which the catch absorbs.
                    val priceList: List<String> = price.split(".")
                    binding.timeText.text = priceList[0]
                    binding.statusText.text = "." + priceList[1]
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends childOrderNo, then fills the carrier line and the tracking rows from the
     * express-detail response.
     */
    private suspend fun loadLogisticsInfo() {
        try {
            val request = EmptyRequest().apply {
                put("childOrderNo", childOrderNo)
            }
            val reponse = ApiClient2.getInstance(this@LogisticsDetailActivity)
                .getTypedWith(
                    ApiEndpoints.YT_LOGISTICS_EXPRESS_DETAIL,
                    request,
                    JsonObject::class.java
                )
                    as JsonObject?
            LogUtil.d(
                "==loadLogisticsInfo reponse:" + reponse + ",childOrderNo=" + childOrderNo
            )
            if (reponse != null) {
                val data = reponse.getJsonObject("data")
                val expressKey = data
                    .getString("expressKey")
                if (expressKey != null) {
                    // Carrier name and tracking number are joined with a space; the copy button at
                    // 311 copies this text.
                    binding.carrierText.text = expressKey + " " +
                            data.getString("expressEno")
                }
                val infoList = data.getJsonArray("infoText")
                logisticsList = ArrayList()
                for (c in 0 until infoList.size()) {
                    val logisticsBean = JsonUtil.toJavaObject<LogisticsBean>(
                        infoList.getJsonObject(c),
                        LogisticsBean::class.java
                    )
                    // The first entry in server order gets the 运输中 label, and all later entries
                    // get an empty status.
                    if (c == 0) {
                        logisticsBean.status = "运输中"
                    } else {
                        logisticsBean.status = ""
                    }
                    logisticsList?.add(logisticsBean)
                }
                // Every load starts folded at three rows.
                saleAdapter?.maxCount = 3
                saleAdapter?.setItems(logisticsList)
                // The tracking list never pages, so load-more is turned off once its items are
                // set.
                binding.trackingRecycler.setNoMore(true)
                binding.trackingRecycler.setLoadMoreEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests page pageNum of column 431 with page size 20, the same parameters loadMoreGoods
     * uses.
     */
    private  suspend fun loadInitialGoods(){
            //猜你喜欢
            val request = EmptyRequest()
            request.put("columnId", "431");
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 1)
            request.put("activityType", "NEW_RETURN_SCORE")
        // The request is sent before the try, so a failure here is not caught inside this method.
        val reponse = ApiClient2.getInstance(this@LogisticsDetailActivity)
                .getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCTS,
                    request,
                    JsonObject::class.java
                )
                    as JsonObject?
            try {
                mallGoodsList = ArrayList()
                // A null response makes this !! throw, and the catch below handles it before any
                // items are set.
                LogUtil.d("==initData response:" + reponse!!.getString("data"))
                // The array is parsed only when data is present.
                reponse.getString("data")?.let {
                    val likeArray = reponse.getJsonArray("data")
                    for (c in 0 until likeArray.size()) {
                        val mallGoodsBean = JsonUtil.toJavaObject<MallGoodsBean>(
                            likeArray.getJsonObject(c),
                            MallGoodsBean::class.java
                        )
                        // Each bean gets its view type before it is added, so the adapter can pick
                        // a layout.
                        MallGoodsListModel.setViewType(mallGoodsBean)
                        mallGoodsList?.add(mallGoodsBean)
                    }
                    LogUtil.d("==initData response2:" + mallGoodsList!!.size + ",mallGoodsAdapter:" + mallLikeAdapter)
                    mallLikeAdapter?.setItems(mallGoodsList)
                    // Fewer than 20 items means this was the only page, so load-more stops. A full
                    // page raises pageNum to 2, which lets loadMoreGoods run.
                    if (likeArray.size() < 20) {
                        binding.productRecycler.setNoMore(true)
                        binding.productRecycler.setLoadMoreEnabled(false)
                    } else {
                        pageNum++
                        binding.productRecycler.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    override fun addListener() {
        binding.topImage.setOnClickListener { finish() }

        // Copies the carrier text built at 238 to the clipboard.
        binding.orderNumberText.setOnClickListener {
            // The copy and the toast run only when BtnClickUtil.isFastClick returns true.
            if (BtnClickUtil.isFastClick(this, it)) {
                TCTextUtil.copy(this, binding.carrierText.text.toString())
                TCToastUtils.showToast("复制成功~~")
            }
        }

        binding.detailLayout.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                // statusImage's selected state records whether the tracking list is unfolded; each
                // tap flips it together with maxCount and the label text.
                if (binding.statusImage.isSelected) {
                    binding.statusImage.isSelected = false
                    saleAdapter?.maxCount = 3
                    binding.trackingStatusText.text = "查看更多物流信息"
                } else {
                    binding.trackingStatusText.text = "收起"
                    saleAdapter?.maxCount = -1
                    binding.statusImage.isSelected = true
                }
                // Rebinds the tracking list so the new maxCount takes effect.
                logisticsRecyclerAdapter?.notifyDataSetChanged()
            }
        }

        binding.productRecycler.setOnLoadMoreListener {
            loadMoreGoods()
        }

        // position indexes mallGoodsList, which matches the adapter because both receive the same
        // beans in the same order. Only MallGoodsBean items open the detail screen.
        likeRecyclerAdapter!!.setOnItemClickListener { view, position ->
            val bean = mallGoodsList!![position]

            if (bean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(this, view, bean, "")
            }
        }

    }

    /**
     * Does nothing until the first page has raised pageNum to 2. Otherwise it requests the next
     * page and appends it to the grid.
     */
    private fun loadMoreGoods(){
        if (pageNum < 2) return
        // Each load-more event starts its own coroutine in lifecycleScope.
        lifecycleScope.launch {
            val request = EmptyRequest()
            request.put("columnId", "431");
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 1)
            request.put("activityType", "NEW_RETURN_SCORE")
            val reponse = ApiClient2.getInstance(this@LogisticsDetailActivity)
                .getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCTS,
                    request,
                    JsonObject::class.java
                )
                        as JsonObject?

            try {
                LogUtil.d("==loadMore response:" + reponse!!.getString("data"))
                reponse.getString("data")?.let {
                    val likeArray = reponse.getJsonArray("data")
                    LogUtil.d("==loadMore response2:")
                    val mallGoodsBeans: MutableList<BaseMallGoodsBean> =
                        ArrayList<BaseMallGoodsBean>()
                    for (c in 0 until likeArray.size()) {
                        val mallGoodsBean = JsonUtil.toJavaObject<MallGoodsBean>(
                            likeArray.getJsonObject(c),
                            MallGoodsBean::class.java
                        )
                        MallGoodsListModel.setViewType(mallGoodsBean)
                        mallGoodsBeans.add(mallGoodsBean)
                        // Each bean goes into both the page batch for appendItems and
                        // mallGoodsList, keeping click positions in line with the adapter.
                        mallGoodsList?.add(mallGoodsBean)
                    }
                    LogUtil.d("==loadMore mallGoodsBeans:${mallGoodsList!!.size},mallGoodsBeans1=${mallGoodsBeans.size}")
                    mallLikeAdapter?.appendItems(mallGoodsBeans)
                    // A page shorter than 20 turns load-more off. A full page moves pageNum on to
                    // the next page.
                    if (mallGoodsBeans.size < 20) {
                        binding.productRecycler.setLoadMoreEnabled(false)
                        binding.productRecycler.setNoMore(false)
                    } else {
                        pageNum += 1
                        binding.productRecycler.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
