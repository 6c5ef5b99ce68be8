/*
 * Shows a ranking of mall products that is fetched page by page, under a search box that cycles
 * through hot search words. initData starts two loads. loadSearchWords fills the word flipper
 * through a callback, and a coroutine fetches page 1 into mallGoodsList and hands it to
 * MallGoodsHAdapter, which LRecyclerViewAdapter wraps. pageNum is shared state: each full page of
 * 20 raises it, and loadMore reads it to fetch the next page, appending to both the adapter and
 * mallGoodsList. addListener dereferences lRecyclerAdapter with !!, so initView must have run
 * before it.
 */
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
import com.yt.jalvadex.databinding.ActivityHotRankingBinding
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/active/hotRangking/activity")
class HotRankingActivity : BaseDataBindingActivity<ActivityHotRankingBinding>() {
    /**
     * Wraps mallGoodsAdapter for the list and dispatches its item clicks, which addListener maps
     * back to mallGoodsList.
     */
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    private var mallGoodsAdapter: MallGoodsHAdapter? = null

    /**
     * Products in display order, null until the first page arrives; the item click handler indexes
     * it by adapter position, so it must grow in step with what the adapter shows.
     */
    private var mallGoodsList: MutableList<BaseMallGoodsBean>? = null

    override fun getLayoutView(): Int {
        return R.layout.activity_hot_ranking
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * Next page to request. For example, page 1 returns 20 items, so this becomes 2; loadMore then
     * fetches page 2, gets 7 items, leaves this at 2 and disables load-more.
     */
    private var pageNum = 1

    override fun initData() {
        loadSearchWords()
        // cleanDialog comes after the try/catch, so an exception while parsing still closes the
        // dialog opened by showDialog.
        CoroutineLauncher.launch(lifecycleScope) {
            val request = EmptyRequest()
            request.putString("columnId", "531")
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 1)
            request.putString("activityType", "NEW_RETURN_SCORE")
            showDialog()
            val result1 =
                ApiClient2.getInstance(this@HotRankingActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCTS,
                    request,
                    JsonObject::class.java
                )
            try {
                LogUtil.d(localClassName + ",==initData0 $result1")
                // If the response or its "data" entry is missing, the list and adapter are left as
                // they were.
                if (result1?.getString("data") != null) {
                    // Each first-page load replaces any earlier list rather than adding to it.
                    mallGoodsList = ArrayList()
                    val jsonArray = result1.getJsonArray("data")
                    LogUtil.d(localClassName + ",==initData1 $jsonArray")
                    for (i in 0 until jsonArray.size()) {
                        val baseMallGoodsBean = JsonUtil.toObject(
                            jsonArray.getItem(i),
                            MallGoodsBean::class.java
                        ) as MallGoodsBean
                        baseMallGoodsBean.viewType = 5
                        mallGoodsList?.add(baseMallGoodsBean)
                    }

                    LogUtil.d(localClassName + ",==initData mallGoodsBeans:" + mallGoodsList!!.size)
                    // The adapter gets the same list instance that loadMore later appends to.
                    mallGoodsAdapter?.setItems(mallGoodsList)

                    // a page shorter than the page size means there is nothing more to load
                    if (mallGoodsList?.size!! < 20) {
                        binding.rankingList.setLoadMoreEnabled(false)
                        binding.rankingList.setNoMore(false)
                    } else {
                        pageNum += 1
                        binding.rankingList.setNoMore(false)
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            cleanDialog()
        }
    }

    /**
     * Shows the placeholder word at once, then swaps in the server's words only when at least one
     * non-empty word arrives, so a failure or empty reply keeps the placeholder.
     */
    private fun loadSearchWords() {
        setSearchWords(null)
        val request = EmptyRequest()
        ApiClient.getInstance(this).get(
            ApiEndpoints.hotWordsListPath,
            request,
            object : ResultCallback {
                override fun onSuccess(result: JsonObject?) {
                    val ls = mutableListOf<String>()
                    val jsonArray = result?.getJsonArray("data")
                    // A missing result or data array gives a count of 0, which skips the loop.
                    val count = jsonArray?.size() ?: 0
                    for (i in 0 until count) {
                        val jsonObject = jsonArray?.getJsonObject(i)
                        jsonObject?.getString("words")?.let {  elem ->
                            if (elem.isNotEmpty()) {
                                ls.add(elem.toString())
                            }
                        }
                    }
                    if (ls.isNotEmpty()) {
                        this@HotRankingActivity.setSearchWords(ls)
                    }
                }

                override fun onFail(message: String?) {

                }

                override fun onFinish() {

                }
            }
        )
    }

    /**
     * 设置搜索词
     */
    private fun setSearchWords(data: List<String>?) {
        // Null or empty input becomes a fresh mutable list, so the placeholder can be added
        // without touching the caller's list.
        val list = data?.toMutableList()?.takeIf { it.isNotEmpty() } ?: mutableListOf()
        val empty = list.isEmpty()
        if (empty) list.add("搜索商品")
        // Clearing first lets the second call, with the hot words, replace the placeholder instead
        // of adding to it.
        binding.searchFlipper.removeAllViews()
        for (i in list.indices) {
            val itemView = LayoutInflater.from(this@HotRankingActivity).inflate(
                R.layout.item_search_view,
                null
            )
            val content: TextView = itemView.findViewById(R.id.content)
            content.setTextColor(Color.parseColor("#666666"))
            val word = list[i]
            content.text = word
            // the placeholder word is not used as a search tag
            if (!empty) {
                itemView.tag = word
            }
            binding.searchFlipper.addView(itemView)
        }
        // Views switch every 5000 ms, but flipping starts only with two or more views, so a single
        // word or the placeholder stays still.
        binding.searchFlipper.flipInterval = 5000
        if (binding.searchFlipper.childCount > 1) {
            binding.searchFlipper.startFlipping()
        }
    }
    override fun initView() {
        val layoutManager = CustomLinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Pull-to-refresh is off, so new data comes only through load-more paging.
        binding.rankingList.setPullRefreshEnabled(false)
        binding.rankingList.layoutManager = layoutManager
        mallGoodsAdapter = MallGoodsHAdapter(this@HotRankingActivity)
        lRecyclerAdapter = LRecyclerViewAdapter(mallGoodsAdapter)
        binding.rankingList.adapter = lRecyclerAdapter

        val appBarLayoutLp = binding.appBarLayout.layoutParams
        // Assumes the app bar sits in a CoordinatorLayout with a CustomBehavior; any other setup
        // throws ClassCastException here.
        val behavior = (appBarLayoutLp as CoordinatorLayout.LayoutParams).behavior as CustomBehavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning true lets the user drag the app bar by touching it directly.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    /**
     * Fetches the page in pageNum with no progress dialog and appends it to the list already
     * shown.
     */
    private fun loadMore() {
        LogUtil.d("==loadMore page:$pageNum")
        // only pages after the first one are loaded here
        if (pageNum < 2) {
            return
        }
        CoroutineLauncher.launch(lifecycleScope) {
            val request = EmptyRequest()
            request.putString("columnId", "531")
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 1)
            request.putString("activityType", "NEW_RETURN_SCORE")
            val result1 =
                ApiClient2.getInstance(this@HotRankingActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCTS,
                    request,
                    JsonObject::class.java
                )
            try {
                if (result1?.getString("data") != null) {
                    val jsonArray = result1.getJsonArray("data")
                    // Holds only this page, for appendItems and the size check; each item also
                    // goes into mallGoodsList so that click positions still match.
                    val mallGoodsBeans: MutableList<BaseMallGoodsBean> = mutableListOf()
                    for (i in 0 until jsonArray.size()) {
                        val baseMallGoodsBean = JsonUtil.toObject(
                            jsonArray.getItem(i),
                            MallGoodsBean::class.java
                        ) as MallGoodsBean
                        baseMallGoodsBean.viewType = 5
                        mallGoodsBeans.add(baseMallGoodsBean)
                        mallGoodsList?.add(baseMallGoodsBean)
                    }
                    LogUtil.d("==loadMore mallGoodsBeans1:" + mallGoodsBeans.size)
                    mallGoodsAdapter?.appendItems(mallGoodsBeans)
                    // Only this page's size counts here, not the running total.
                    if (mallGoodsBeans.size < 20) {
                        binding.rankingList.setLoadMoreEnabled(false)
                        binding.rankingList.setNoMore(false)
                    } else {
                        pageNum += 1
                        binding.rankingList.setNoMore(false)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun addListener() {
        binding.backIv.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it))
                finish()
        }
        binding.searchView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it))
                // Opens the search with the word on the flipper's visible child; the placeholder
                // has no tag, so an empty string is passed.
                binding.searchFlipper.let { and ->
                    val childAt = and.getChildAt(and.displayedChild)
                    val tag = childAt?.tag?.toString() ?: ""
                    BaseJumpUtil.openSearch(this, tag, 1)
                }
        }
        lRecyclerAdapter!!.setOnItemClickListener { v: View, position: Int ->
            val bean = mallGoodsList!![position]
            if (bean is MallGoodsBean)
                BaseJumpUtil.startShopDetail(this@HotRankingActivity, v, bean, "year_page")
        }
        binding.rankingList.setOnLoadMoreListener {
            loadMore()
        }
    }

}
