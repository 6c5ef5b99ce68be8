/*
 * Builds a promotional product screen with three parts: a rotating search hint bar, a horizontal
 * header of cards with a vertical list below it inside the app bar, and a paged two-column grid of
 * recommended goods. initView must run before the loaders and addListener, because they use the
 * adapters it creates. initData shows the search words, then fetches the top goods and the first
 * recommended page at the same time. Scrolling the grid to its end calls loadMoreLikeGoods, which
 * builds on the paging state that loadLikeGoods leaves in pageNum. Item clicks look up the bean in
 * goodsList or likeGoodsList by adapter position, so each list must stay in step with its adapter.
 */
package com.yt.jalvadex.ui.activity.active

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityNewlyedZoneBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

/**
 * Reached through the router path below; the default title bar is turned off, and the layout
 * supplies its own back button and search bar.
 */
@Route(path = "/hxyt/active/newlywedZone/activity")
class NewlywedZoneActivity : BaseDataBindingActivity<ActivityNewlyedZoneBinding>() {

    /**
     * Holds only the top goods from index 3 onward, the same items given to
     * horizontalGoodsAdapter, so a list click position indexes straight into it.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null
    private var horizontalWrapperAdapter: LRecyclerViewAdapter? = null
    private var horizontalGoodsAdapter: MallGoodsHAdapter? = null
    private var likeWrapperAdapter: LRecyclerViewAdapter? = null
    /**
     * Collects every recommended page loaded so far, in order, so it matches the grid adapter's
     * positions for click lookups.
     */
    private var likeGoodsList: MutableList<BaseMallGoodsBean>? = null
    private var staggerLayoutManager: CustomStaggerGridLayoutManager? = null
    private var gridDecoration: CustomGridItemDecoration? = null
    private var likeGoodsAdapter: MallLikeGoodsAdapter? = null
    /**
     * The next recommended page to request. It starts at 1 and goes up only after a full page of
     * 20 arrives.
     */
    private var pageNum = 1

    override fun useDeclaredTitleBar(): Boolean = false

    override fun getLayoutView(): Int = R.layout.activity_newlyed_zone

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun addProductView(mallGoodsBean: MallGoodsBean, index: Int) {
        // Builds one header card and adds it to headerLayout; loadTopGoods calls it for result
        // positions 0 to 2.
        val view = LayoutInflater.from(this).inflate(R.layout.item_category_top, null)
        val productImgIv = view.findViewById<CustomImageView>(R.id.discover_thumb)
        val productTitleTv = view.findViewById<TextView>(R.id.discover_title)
        val productRPriceTv = view.findViewById<TextView>(R.id.price)
        val productRawPriceTv = view.findViewById<TextView>(R.id.o_price)
        val productRecommendLayout = view.findViewById<LinearLayout>(R.id.product_view1_fan)
        val productRecommendTv = view.findViewById<TextView>(R.id.product_view1_stock)
        val imgWidth = resources.getDimensionPixelSize(R.dimen.dp_140)
        // Uses the scene image first and falls back to the product image. If both are empty, no
        // image is set.
        if (!TextUtils.isEmpty(mallGoodsBean.sceneImg)) {
            productImgIv?.setImageMaxWidth(mallGoodsBean.sceneImg, imgWidth)
        } else if (!TextUtils.isEmpty(mallGoodsBean.productImg)) {
            productImgIv?.setImageMaxWidth(mallGoodsBean.productImg, imgWidth)
        }

        // The current price is written only when the application's audit flag is the string
        // "true"; otherwise the layout's own text stays.
        if (BaseApplication.appAudit == "true") {
            productRPriceTv?.text = MoneyUtil.moneyPrice(mallGoodsBean.price).toString()
        }
        productRawPriceTv!!.text = "原价" + MoneyUtil.moneyPrice(mallGoodsBean.originalPrice.toString());
        // Replaces the paint flags with strike-through plus anti-alias, so the original price is
        // drawn crossed out.
        productRawPriceTv.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // A null virtual stock is shown as 0.
        val stock = mallGoodsBean.virtualStock ?: 0
        productRecommendTv?.text = stock.toString() + "件"

        val layoutParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(imgWidth, resources.getDimensionPixelSize(R.dimen.dp_212))
        // Only the first card gets a start margin, and every card gets an end margin. With three
        // cards this gives even 10dp gaps from the left edge and between cards.
        if (index == 0) {
            layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.dp_10)
        }
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
        view.layoutParams = layoutParams
        view.setOnClickListener {
            BaseJumpUtil.startShopDetail(this@NewlywedZoneActivity, it, mallGoodsBean, "")
        }
        binding.headerLayout.addView(view)
    }

    override fun initData() {
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed. The search words start first; they do not suspend and only register a
        // callback.
        lifecycleScope.launch {
            loadSearchWords()
            // Both loads run at the same time, and coroutineScope returns only after both finish.
            coroutineScope {
                launch {
                    loadLikeGoods()
                }
                launch {
                    loadTopGoods()
                }
            }
        }
    }

    /**
     * Requests one page of 10 items. For example, a 10-item result gives 3 header cards and 7 list
     * rows with viewType 2.
     */
    suspend fun loadTopGoods() {
        val requestParams = EmptyRequest()
        requestParams.put("columnId", "432")
        requestParams.put("pageNum", 1)
        requestParams.put("pageSize", 10)
        requestParams.put("flag", 1)
        requestParams.put("activityType", "NEW_RETURN_SCORE")
        // The dialog is shown before the request, and cleanDialog is called after the try/catch,
        // so a parse error still dismisses it.
        showDialog()
        val result = ApiClient2.getInstance(this)
            .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, requestParams, JsonObject::class.java)
        try {
            LogUtil.d("==initData0 " + result)
            // Rows are added only when the response has a data field. Otherwise goodsList keeps
            // its old value and the adapter is not touched.
            if (result?.optString("data") != null) {
                goodsList = ArrayList()
                val array = result.optJsonArray("data")
                LogUtil.d("==initData1 $array")
                for (i in 0 until array.size) {
                    val item = array.opt(i)
                    val mallGoodsBean = JsonUtil.fromJson(item, MallGoodsBean::class.java)
                    // The first three goods go into the header, the rest into the list
                    if (i < 3) {
                        addProductView(mallGoodsBean, i)
                    } else {
                        mallGoodsBean.viewType = 2
                        goodsList?.add(mallGoodsBean)
                    }
                }
                LogUtil.d("==initData mallGoodsBeans:" + goodsList!!.size)
                horizontalGoodsAdapter?.setItems(goodsList)
                // The list below the header shows only this one page, so its load-more is turned
                // off.
                binding.productRecyclerView.setLoadMoreEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cleanDialog()

    }

    /**
     * Fetches the next recommended page of 20 and appends it to both the grid adapter and
     * likeGoodsList.
     */
    private fun loadMoreLikeGoods() {
        LogUtil.d("==loadMore page:$pageNum")
        // pageNum is still 1 only when the first page came back short or has not loaded yet, and
        // in that case there is nothing more to fetch.
        if (pageNum < 2) {
            return
        }
        lifecycleScope.launch {
            val requestParams = EmptyRequest()
            requestParams.put("columnId", "410")
            requestParams.put("pageNum", pageNum)
            requestParams.put("pageSize", 20)
            requestParams.put("flag", 1)
            requestParams.put("activityType", "NEW_RETURN_SCORE")
            val result = ApiClient2.getInstance(this@NewlywedZoneActivity)
                .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, requestParams, JsonObject::class.java)
            try {
                if (result?.optString("data") != null) {
                    val array = result.optJsonArray("data")
                    val mallRecommendsBeans = ArrayList<BaseMallGoodsBean>()
                    for (i in 0 until array.size) {
                        val item = array.opt(i)
                        val bean = JsonUtil.fromJson(item, MallGoodsBean::class.java)
                        MallGoodsListModel.setViewType(bean)
                        mallRecommendsBeans.add(bean)
                        likeGoodsList?.add(bean)
                    }
                    LogUtil.d("==loadMore mallGoodsBeans1:" + mallRecommendsBeans.size)
                    likeGoodsAdapter?.appendItems(mallRecommendsBeans)
                    // A short page marks the end and turns load-more off. A full page moves to the
                    // next one; for example, a full page 2 sets pageNum to 3.
                    if (mallRecommendsBeans.size < 20) {
                        binding.productRecommendView.setLoadMoreEnabled(false)
                        binding.productRecommendView.setNoMore(false)
                    } else {
                        pageNum++
                        binding.productRecommendView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the first recommended page with the current pageNum and replaces the grid's items.
     * likeGoodsList is reset before the request so that clicks index the fresh list.
     */
    suspend fun loadLikeGoods() {
        val requestParams = EmptyRequest()
        requestParams.put("columnId", "410")
        requestParams.put("pageNum", pageNum)
        requestParams.put("pageSize", 20)
        requestParams.put("flag", 1)
        requestParams.put("activityType", "NEW_RETURN_SCORE")
        likeGoodsList = ArrayList()
        val result = ApiClient2.getInstance(this)
            .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, requestParams, JsonObject::class.java)
        try {
            if (result?.optString("data") != null) {
                val array = result.optJsonArray("data")
                for (i in 0 until array.size) {
                    val item = array.opt(i)
                    val bean = JsonUtil.fromJson(item, MallGoodsBean::class.java)
                    MallGoodsListModel.setViewType(bean)
                    likeGoodsList?.add(bean)
                }
                LogUtil.d("==initData mallRecommendsBeans:" + likeGoodsList!!.size)
                likeGoodsAdapter?.setItems(likeGoodsList)
                // With fewer than 20 items, for example 12, load-more is turned off and pageNum
                // stays 1, which also stops loadMoreLikeGoods. A full page of 20 sets pageNum to
                // 2.
                if (array.size < 20) {
                    binding.productRecommendView.setLoadMoreEnabled(false)
                } else {
                    pageNum++
                    binding.productRecommendView.setNoMore(false)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the placeholder hint at once, then replaces it only if the hot-words request returns
     * at least one non-empty word. Failure and finish are ignored.
     */
    private fun loadSearchWords(){
        showSearchWords(null as List<String>?);
        val requestParams = EmptyRequest()
        ApiClient.getInstance(this).get(ApiEndpoints.HOT_WORDS_LIST, requestParams, object : ResultCallback {
            override fun onFail(msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onSuccess(result: JsonObject?) {
                val searchWords = ArrayList<String>()
                val data: JsonArray? = result?.optJsonArray("data")
                // A missing data array counts as size 0, so no words are added and the placeholder
                // stays.
                val size = data?.size ?: 0
                for (i in 0 until size) {
                    val item = data?.optJsonObject(i)
                    val words = item?.optString("words")
                    if (!words.isNullOrEmpty()) {
                        searchWords.add(words)
                    }
                }
                if (searchWords.isNotEmpty()) {
                    showSearchWords(searchWords)
                }
            }
        })
    }

    /**
     * Rebuilds the flipper's children from the given words. A null or empty list becomes one
     * placeholder item.
     */
    private fun showSearchWords(searchWords: List<String>?) {
        val data: MutableList<String> = if (searchWords.isNullOrEmpty()) {
            ArrayList<String>()
        } else {
            searchWords.toMutableList()
        }
        val isDefault = data.isEmpty()
        if (isDefault) {
            data.add("搜索商品")
        }
        // The old children are removed first, so the second call after the hot words arrive
        // replaces the placeholder instead of adding to it.
        binding.homeSearchContent.removeAllViews()
        for (i in data.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val contentView = view.findViewById<View>(R.id.content) as TextView
            contentView.setTextColor(Color.parseColor("#B3FFFFFF"))
            val content = data[i]
            contentView.text = content
            // Only real words get a tag, so a search started from the placeholder sends an empty
            // string.
            if (!isDefault) {
                view.tag = content
            }
            binding.homeSearchContent.addView(view)
        }

        // Flips every 5000 ms, but only when there are at least two items; a single hint stays
        // still.
        binding.homeSearchContent.flipInterval = 5000
        if (binding.homeSearchContent.childCount > 1) {
            binding.homeSearchContent.startFlipping()
        }

    }

    override fun initView() {
        // The top list's own scrolling is turned off, so it moves with the coordinator layout and
        // does not scroll by itself.
        val layoutManager = CustomLinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.setScrollEnabled(false)
        binding.productRecyclerView.setPullRefreshEnabled(false)
        binding.productRecyclerView.setLayoutManager(layoutManager)
        horizontalGoodsAdapter = MallGoodsHAdapter(this)
        horizontalWrapperAdapter = LRecyclerViewAdapter(horizontalGoodsAdapter)
        binding.productRecyclerView.setAdapter(horizontalWrapperAdapter)

        val appBarParams: CoordinatorLayout.LayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Assumes the app bar uses CustomBehavior; the cast fails if the layout sets another
        // behavior.
        val behavior = appBarParams.behavior as CustomBehavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback(){
            // Always allowing drags lets the user scroll the app bar by dragging it directly.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })

        binding.productRecommendView.setPullRefreshEnabled(false)
        var itemSpace = ScreenUtil.dp2px(this, 0f)
        // Two-column spacing with 0 item space and 8dp for the other two spacing values, matching
        // the staggered grid's span count of 2.
        gridDecoration = CustomGridItemDecoration(itemSpace, 2, ScreenUtil.dp2px(this, 8f), ScreenUtil.dp2px(this, 8f))
        staggerLayoutManager =
            CustomStaggerGridLayoutManager(this, 2, StaggeredGridLayoutManager.VERTICAL)
        staggerLayoutManager!!.setAutoMeasureEnabled(true)
        binding.productRecommendView.setLayoutManager(staggerLayoutManager)
        binding.productRecommendView.addItemDecoration(gridDecoration!!)
        likeGoodsAdapter = MallLikeGoodsAdapter(this)
        likeWrapperAdapter = LRecyclerViewAdapter(likeGoodsAdapter)
        binding.productRecommendView.setAdapter(likeWrapperAdapter)

        // The footer shows loading, end-of-list and network-failure hints while pages load.
        val footView = LoadingFooter(this)
        footView.setLoadingHint("加载中...")
        footView.setHintTextColor(R.color.color_99)
        footView.setNoMoreHint("已到底部")
        footView.setNoNetWorkHint("加载失败")
        binding.productRecommendView.setLoadMoreFooter(footView, true)
    }

    override fun addListener() {
        binding.appBarLayout.addOnOffsetChangedListener { _, _ ->
        }
        // Adapter positions match goodsList because the three header items were never added to it.
        horizontalWrapperAdapter!!.setOnItemClickListener { v, position ->
            val mallGoodsBean = goodsList!![position]
            if (mallGoodsBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(this@NewlywedZoneActivity, v, mallGoodsBean, "")
            }
        }
        likeWrapperAdapter!!.setOnItemClickListener { v, position ->
            val mallGoodsBean = likeGoodsList!![position]
            if (mallGoodsBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(this@NewlywedZoneActivity, v, mallGoodsBean, "")
            }
        }
        binding.backIv.setOnClickListener { finish() }
        // A fast-click check guards the search jump. The search uses the tag of the hint shown at
        // that moment, or an empty word if there is none.
        binding.searchView.setOnClickListener { v: View? ->
            if(BtnClickUtil.isFastClick(this, v)) {
                val view: View? = binding.homeSearchContent.getChildAt(binding.homeSearchContent.displayedChild)
                val searchWord = view?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(this, searchWord, 1)
            }
        }
        // The wrapper calls this when the grid reaches its end; loadMoreLikeGoods decides from
        // pageNum whether to fetch.
        binding.productRecommendView.setOnLoadMoreListener {
            loadMoreLikeGoods()
        }
    }
}
