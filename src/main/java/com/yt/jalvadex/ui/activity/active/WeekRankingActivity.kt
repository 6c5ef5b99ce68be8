package com.yt.jalvadex.ui.activity.active

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityWeekRankingBinding

import kotlinx.coroutines.launch

import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/active/weekRangking/activity")
class WeekRankingActivity : BaseDataBindingActivity<ActivityWeekRankingBinding>() {

    /**
     * Mirrors what the adapter shows and is indexed by position in onGoodsItemClick. It stays null
     * until a first page with data arrives, is recreated on that page, and is extended by each
     * later page.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null
    /**
     * Wraps goodsAdapter for the list view and is the object that reports item clicks.
     */
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var goodsAdapter: MallGoodsHAdapter? = null
    /**
     * Next page number to request. It advances by one only when a page returns a full 20 items, so
     * after a short page it stays where it is. loadMoreProducts does nothing while it is below 2.
     */
    private var page = 1

    override fun getLayoutView(): Int {
        return R.layout.activity_week_ranking
    }

    override fun initView() {


        // Pull-to-refresh is turned off, so the list only grows through load-more.
        val layoutManager: LinearLayoutManager = CustomLinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rankingRecyclerView.setPullRefreshEnabled(false)
        binding.rankingRecyclerView.layoutManager = layoutManager
        //商品
        goodsAdapter = MallGoodsHAdapter(this)
        // goodsAdapter must be built before this wrapper, because the wrapper takes it and the
        // list view is given the wrapper.
        recyclerAdapter = LRecyclerViewAdapter(goodsAdapter)
        binding.rankingRecyclerView.adapter = recyclerAdapter

        // The casts assume the app bar's layout params carry a CustomBehavior; any other behavior
        // throws ClassCastException here.
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as CustomBehavior
        behavior.setDragCallback(AlwaysDragCallback())
    }

    override fun initData() {

        // The search words load through the callback client while the coroutine below fetches the
        // first page. Neither one waits on the other.
        loadSearchWords()
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            val rankingParams = EmptyRequest()
            rankingParams.addParam("columnId", "530")
            rankingParams.addIntParam("pageNum", page)
            rankingParams.addIntParam("pageSize", 20)
            rankingParams.addIntParam("flag", 1)
            rankingParams.addParam("activityType", "NEW_RETURN_SCORE")

            // The dialog is shown before the suspending request. cleanDialog runs after the try
            // block, so an exception while parsing still clears it.
            this@WeekRankingActivity.showDialog()
            val responseData: JsonObject? = ApiClient2.getInstance(this@WeekRankingActivity)
                .getTypedWith<JsonObject>(ApiEndpoints.YT_MALL_PRODUCTS, rankingParams, JsonObject::class.java)

            try {
                val localClassName = this@WeekRankingActivity.localClassName
                LogUtil.d("$localClassName,==initData0 $responseData")
                // Both the response and its "data" value must be non-null; otherwise the list and
                // page stay untouched.
                if (responseData != null && responseData.getString("data") != null) {
                    goodsList = mutableListOf()
                    val data = responseData.getJsonArray("data")
                    val className = this@WeekRankingActivity.localClassName
                    LogUtil.d("$className,==initData1 $data")
                    for (i1 in 0 until data.size) {
                        // Each element is read back as a string and parsed into a MallGoodsBean.
                        // Every item gets viewType 2, as loadMoreProducts also does.
                        val mallGoodsBean = JsonUtil.fromJson(data.getString(i1), MallGoodsBean::class.java)
                        mallGoodsBean.viewType = 2
                        goodsList?.add(mallGoodsBean)
                    }
                    val className1 = this@WeekRankingActivity.localClassName
                    LogUtil.d("$className1,==initData mallGoodsBeans:${goodsList!!.size}")
                    goodsAdapter?.setItems(goodsList)
                    // With 20 items, page becomes 2 and load-more stays enabled. With 13 items,
                    // load-more is disabled and page stays 1, so loadMoreProducts would return
                    // early in any case.
                    if (goodsList!!.size < 20) {
                        binding.rankingRecyclerView.setLoadMoreEnabled(false)
                        binding.rankingRecyclerView.setNoMore(false)
                    } else {
                        page += 1
                        binding.rankingRecyclerView.setNoMore(false)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            cleanDialog()
        }
    }

    override fun addListener() {

        // Both handlers act only when BtnClickUtil.isFastClick returns true for the clicked view.
        binding.backImage.setOnClickListener(View.OnClickListener { view: View? -> onCloseClick(view) })
        binding.searchView.setOnClickListener(View.OnClickListener { view: View? -> onSearchClick(view) })
        //商品
        recyclerAdapter!!.setOnItemClickListener { view, position -> onGoodsItemClick(view, position) }
        // Load-more events reach loadMoreProducts through onLoadMore.
        binding.rankingRecyclerView.setOnLoadMoreListener { onLoadMore() }
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    private fun onCloseClick(view: View?) {
        if (BtnClickUtil.isFastClick(this, view!!)) {
            finish()
        }
    }

    private fun onSearchClick(view: View?) {
        if (BtnClickUtil.isFastClick(this, view!!)) {
            // Reads the tag of the flipper child currently shown. Placeholder children carry no
            // tag, so in that case the search opens with an empty word.
            val currentView: View? = binding.homeSearchFlipper.getChildAt(binding.homeSearchFlipper.displayedChild)
            val targetWord = currentView?.tag?.toString() ?: ""
            BaseJumpUtil.openSearch(this, targetWord, 1)
        }
    }

    private fun onGoodsItemClick(view: View, position: Int) {
        // The click position is used directly as an index into goodsList. Only MallGoodsBean items
        // open the detail page.
        val item = goodsList!![position]
        if (item is MallGoodsBean) {
            BaseJumpUtil.startShopDetail(this@WeekRankingActivity, view, item, "year_page")
        }
    }

    private fun onLoadMore() {
        loadMoreProducts()
    }

    private fun loadSearchWords() {
        // The placeholder is shown first so the bar is filled while the request is pending. onFail
        // does nothing, so on failure the placeholder stays.
        showSearchWords(null)
        val params = EmptyRequest()
        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath, params, object : ResultCallback {
            override fun onFinish() {}

            override fun onFail(msg: String?) {}

            override fun onSuccess(data: JsonObject?) {
                val wordList = mutableListOf<String>()
                val array = data?.getJsonArray("data")
                val size = array?.size ?: 0
                // Skips words that are null or empty. For example, items {"words":"a"},
                // {"words":""} and {} give ["a"]. The flipper is rebuilt only if at least one word
                // survives.
                for (i in 0 until size) {
                    val word = array?.getJsonObject(i)?.getString("words")
                    if (!word.isNullOrEmpty()) {
                        wordList.add(word)
                    }
                }
                if (wordList.isNotEmpty()) {
                    showSearchWords(wordList)
                }
            }
        })
    }

    private fun showSearchWords(wordList: MutableList<String>?) {
        // A non-empty wordList is used as it is; otherwise a new list receives a single
        // placeholder entry.
        val list = if (wordList.isNullOrEmpty()) mutableListOf() else wordList
        val empty = list.isEmpty()
        if (empty) {
            list.add("搜索商品")
        }
        // Clears old children so that a second call replaces the placeholder instead of adding to
        // it.
        binding.homeSearchFlipper.removeAllViews()
        for (i in list.indices) {
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val textView = itemView.findViewById<View>(R.id.content) as TextView
            textView.setTextColor(Color.parseColor("#666666"))
            val currentItem = list[i]
            textView.text = currentItem
            // Only real words get a tag, which onSearchClick passes on to the search page.
            if (!empty) {
                itemView.tag = currentItem
            }
            binding.homeSearchFlipper.addView(itemView)
        }
        binding.homeSearchFlipper.setFlipInterval(5000)
        // Flipping starts only with two or more children; a single word stays still. Each word
        // shows for 5000 ms.
        if (binding.homeSearchFlipper.childCount > 1) {
            binding.homeSearchFlipper.startFlipping()
        }
    }

    /**
     * 加载更多产品数据
     */
    private fun loadMoreProducts() {
        LogUtil.d("==loadMore page:$page")
        // A page below 2 means the first page has not yet come back full, so no request is sent.
        if (page < 2) {
            return
        }
        lifecycleScope.launch {
            val rankingParams = EmptyRequest()
            rankingParams.addParam("columnId", "530")
            rankingParams.addIntParam("pageNum", page)
            rankingParams.addIntParam("pageSize", 20)
            rankingParams.addIntParam("flag", 1)
            rankingParams.addParam("activityType", "NEW_RETURN_SCORE")

            val responseData: JsonObject? = ApiClient2.getInstance(this@WeekRankingActivity)
                .getTypedWith<JsonObject>(ApiEndpoints.YT_MALL_PRODUCTS, rankingParams, JsonObject::class.java)

            try {
                if (responseData != null && responseData.getString("data") != null) {
                    val data = responseData.getJsonArray("data")
                    // This list holds only the current page and is handed to appendItems.
                    // goodsList receives the same items so that click positions keep matching the
                    // rows.
                    val list = mutableListOf<BaseMallGoodsBean>()
                    for (i1 in 0 until data.size) {
                        val mallGoodsBean = JsonUtil.fromJson(data.getString(i1), MallGoodsBean::class.java)
                        mallGoodsBean.viewType = 2
                        list.add(mallGoodsBean)
                        goodsList?.add(mallGoodsBean)
                    }
                    LogUtil.d("==loadMore mallGoodsBeans1:${list.size}")
                    goodsAdapter?.appendItems(list)
                    // Same rule as the first page: a full page advances page, and a short one
                    // disables load-more.
                    if (list.size < 20) {
                        binding.rankingRecyclerView.setLoadMoreEnabled(false)
                        binding.rankingRecyclerView.setNoMore(false)
                    } else {
                        page += 1
                        binding.rankingRecyclerView.setNoMore(false)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Runs after every load-more attempt, including one whose parsing threw.
            binding.rankingRecyclerView.setNoMore(false)
        }
    }

    /**
     * canDrag returns true unconditionally. initView installs this on the app bar's
     * CustomBehavior, so the bar accepts drag gestures whatever the list's scroll state.
     */
    internal class AlwaysDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true
        }
    }
}
