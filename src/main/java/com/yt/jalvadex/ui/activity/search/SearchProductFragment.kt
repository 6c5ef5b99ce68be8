/*
 * Shows product search results as a paged vertical list with sort tabs. A sort tap sets sortMode,
 * and updateSortUi then updates the tab visuals and sortCode, raises isLoading and calls lazyLoad.
 * lazyLoad resets to page 1, fetches up to 10 items and replaces the list. Reaching the list end
 * calls onLoadMore, which sends the same name, sort code and activity type for pageNum and appends
 * the results. pageNum and mallGoodsBeans are shared by both loaders, and setSearchKey only stores
 * the key for the next request.
 */
package com.yt.jalvadex.ui.activity.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.FragmentSearchProductBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class SearchProductFragment : CoreKotFragment<FragmentSearchProductBinding>() {
    /**
     * Built in initView from the current time and passed to the detail screen on each item click.
     */
    private var uniqueId = ""
    /**
     * Holds the same items, in the same order, as goodsAdapter, because onItemClick uses an
     * adapter position to index into it; lazyLoad swaps in a new list on each reload.
     */
    private var mallGoodsBeans: MutableList<BaseMallGoodsBean>? = null
    private var goodsAdapter: MallGoodsHAdapter? = null
    /**
     * Wraps goodsAdapter for the load-more list; the item click listener is attached here in
     * initData.
     */
    private var recyclerAdapter: LRecyclerViewAdapter? = null

    //综合0，销量1，榜单2
    private var sortMode = 0
    private var priceSortIndex = 0
    /**
     * An empty value means the request carries no "type" parameter at all.
     */
    private var sortCode = ""
    private var searchKey = ""

    /**
     * The size check ignores positions past the loaded items; the cast holds because both loaders
     * only add MallGoodsBean instances.
     */
    private fun onItemClick(view: View?, position: Int) {
        if (position < (mallGoodsBeans?.size ?: 0)) {
            val bean = mallGoodsBeans!![position] as MallGoodsBean
            BaseJumpUtil.startShopDetail(hostActivity!!, view, bean, uniqueId)
        }
    }

    /**
     * Next page to request; it is 1 right after a reload and moves up only after a full page of 10
     * arrives.
     */
    private var pageNum = 1
    /**
     * Besides updating the tabs, this picks the sortCode for the request. Price mode toggles on
     * each tap: a first tap from another mode yields "41", a second "42", a third "41" again.
     * Every mode ends in a full reload.
     */
    private fun updateSortUi() {
        when (sortMode) {
            0 -> {
                mBinding.synthesisTxt.setSelected(true)
                mBinding.saleTxt.setSelected(false)
                mBinding.priceTxt.setSelected(false)
                mBinding.priceIcon.setImageResource(R.drawable.icon_option_default)
                mBinding.saleIcon.setImageResource(R.drawable.icon_option_default)
                priceSortIndex = 0
                sortCode = ""
            }
            1 -> {
                mBinding.saleTxt.setSelected(true)
                mBinding.synthesisTxt.setSelected(false)
                mBinding.priceTxt.setSelected(false)
                mBinding.priceIcon.setImageResource(R.drawable.icon_option_default)
                sortCode = "31"
            }
            2 -> {
                mBinding.saleTxt.setSelected(true)
                mBinding.synthesisTxt.setSelected(false)
                mBinding.priceTxt.setSelected(false)
                mBinding.priceIcon.setImageResource(R.drawable.icon_option_default)
                sortCode = "51"
            }
            3 -> {
                mBinding.priceTxt.setSelected(true)
                mBinding.saleTxt.setSelected(false)
                mBinding.synthesisTxt.setSelected(false)
                if (sortCode == "41") {
                    sortCode = "42"
                    mBinding.priceIcon.setImageResource(R.drawable.icon_option_up)
                } else {
                    sortCode = "41"
                    mBinding.priceIcon.setImageResource(R.drawable.icon_option_down)
                }

            }
        }
        // lazyLoad runs only while this flag is set and clears it itself, so it must be raised
        // before each call.
        isLoading = true
        lazyLoad()
    }

    /**
     * The item listener goes through recyclerAdapter?., so it is attached only if initView has
     * already created that adapter.
     */
    override fun initData() {
        mBinding.synthesisView.setOnClickListener(View.OnClickListener {
            sortMode = 0
            updateSortUi()
        })
        mBinding.saleView.setOnClickListener(View.OnClickListener {
            sortMode = 1
            updateSortUi()
        })
        mBinding.bangView.setOnClickListener(View.OnClickListener {
            sortMode = 2
            updateSortUi()
        })
        mBinding.priceView.setOnClickListener(View.OnClickListener {
            sortMode = 3
            updateSortUi()
        })

        mBinding.productList.setOnLoadMoreListener {
            onLoadMore()
        }
        recyclerAdapter?.setOnItemClickListener { view: View?, position: Int ->
            onItemClick(view, position)
        }
    }

    override fun initView(view: View?) {
        // The millisecond timestamp string is the second argument used to derive the id.
        uniqueId = TCSystemUtil.getUniqueId(hostActivity!!, System.currentTimeMillis().toString())
        val layoutManager: LinearLayoutManager =
            CustomLinearLayoutManager(hostActivity!!)
        layoutManager.setOrientation(OrientationHelper.VERTICAL)
        // Only load-more paging is used, so pull-to-refresh is switched off.
        mBinding.productList.setPullRefreshEnabled(false)
        mBinding.productList.setLayoutManager(layoutManager)

        mBinding.notDataIcon.setImageResource(R.drawable.icon_no_search_result)
        mBinding.notDataContent.setText("未搜索到相关商品~~")
        // The list shows notDataView on its own when it has no items.
        mBinding.productList.setEmptyView(mBinding.notDataView)


        goodsAdapter = MallGoodsHAdapter(hostActivity!!)
        recyclerAdapter = LRecyclerViewAdapter(goodsAdapter)
        mBinding.productList.setAdapter(recyclerAdapter)

        val footer = LoadingFooter(hostActivity!!)
        footer.setLoadingHint("加载中...")
        footer.setHintTextColor(R.color.color_99)
        footer.setNoMoreHint("已到底部")
        footer.setNoNetWorkHint("加载失败")
        // The footer shows the loading, no-more and failure hints during paging.
        mBinding.productList.setLoadMoreFooter(footer, true)

        // Starts in default sort, which also triggers the first fetch through updateSortUi.
        sortMode = 0
        updateSortUi()
    }


    private fun onLoadMore() {
        // Blocks paging until lazyLoad has received a full first page and moved pageNum to 2.
        if (pageNum <= 1) return
        lifecycleScope.launch {
            val request = EmptyRequest()
            request.putString("name", searchKey)
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 10)
            if (sortCode.isNotEmpty()) {
                request.putString("type", sortCode)
            }
            request.putString("activityType", "NEW_RETURN_SCORE")

            // A null response or a missing "data" array leaves data null, so nothing is appended.
            val jsonObject = ApiClient2.getInstance(hostActivity!!)
                .getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_LIST, request, JsonObject::class.java)
            val data = jsonObject?.getJsonArray("data")

            val mallGoodsBeans1 = ArrayList<BaseMallGoodsBean>()
            data?.forEach { j ->
                val mallGoodsBean = JsonUtil.parseObject(j.toString(),
                    MallGoodsBean::class.java)
                mallGoodsBean.setViewType(2)
                mallGoodsBeans1.add(mallGoodsBean)
            }
            // Appends to both the backing list and the adapter so that positions stay in step for
            // onItemClick.
            mallGoodsBeans?.addAll(mallGoodsBeans1)
            goodsAdapter?.addItems(mallGoodsBeans1)
            // A short page ends paging. With 7 items, no-more is shown and load-more is disabled.
            // With 10 items, pageNum advances for the next call.
            if ((data?.size ?: 0) < 10) {
                mBinding.productList.setNoMore(true)
                mBinding.productList.setLoadMoreEnabled(false)
            } else {
                mBinding.productList.setNoMore(false)
                pageNum++
            }
        }
    }

    override fun lazyLoad() {
        if (isLoading) {
            isLoading = false
            // A fresh list replaces the old one before the request starts; the adapter only
            // changes once setItems runs.
            mallGoodsBeans = ArrayList<BaseMallGoodsBean>()

            // Paging restarts from the first page for the new sort or key.
            pageNum = 1

            lifecycleScope.launch {
                val request = EmptyRequest()
                request.putString("name", searchKey)
                request.putInt("pageNum", pageNum)
                request.putInt("pageSize", 10)
                if (sortCode.isNotEmpty()) {
                    request.putString("type", sortCode)
                }
                request.putString("activityType", "NEW_RETURN_SCORE")

                val jsonObject = ApiClient2.getInstance(hostActivity!!)
                    .getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_LIST, request, JsonObject::class.java)
                val data = jsonObject?.getJsonArray("data")


                if (mallGoodsBeans!!.isNotEmpty()) {
                    mallGoodsBeans?.clear()
                    goodsAdapter?.clearItems()
                }

                data?.forEach { j ->
                    val mallGoodsBean = JsonUtil.parseObject(j.toString(), MallGoodsBean::class.java)
                    mallGoodsBean.setViewType(2)
                    mallGoodsBeans?.add(mallGoodsBean)
                }
                // Replaces the adapter contents with the freshly parsed first page.
                goodsAdapter?.setItems(mallGoodsBeans)
                LogUtil.d("==mallGoodsBeans:" + mallGoodsBeans!!.size)

                // Fewer than 10 results ends paging, but only while the device reports a network
                // connection. A full page re-enables load-more, sets pageNum to 2, scrolls back to
                // the top and hides emptyLayout.
                if (mallGoodsBeans!!.size < 10) {
                    if (SysUtil.isNetworkConnected(hostActivity!!!!)) {
                        mBinding.productList.setNoMore(true)
                        mBinding.productList.setLoadMoreEnabled(false)
                    }

                } else {
                    mBinding.productList.setNoMore(false)
                    mBinding.productList.setLoadMoreEnabled(true)
                    pageNum++
                    mBinding.productList.scrollToPosition(0)
                    mBinding.productList.visible()
                    emptyLayout?.gone()
                }
            }
        }
    }

    /**
     * Inflates the layout without attaching it to the container.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentSearchProductBinding? {
        return FragmentSearchProductBinding.inflate(inflater!!, container, false)
    }

    /**
     * Stores the key only; the key applies once the next lazyLoad or onLoadMore request is sent.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }
}
