/*
 * Shows a paged list of mall products, fetched from the product list endpoint with a fixed
 * activityType and a page size of 20. initView must run before initData, because it builds the
 * MallGoodsHAdapter wrapped in an LRecyclerViewAdapter and initData dereferences that wrapper with
 * !!. lazyLoad replaces the whole list starting from the current pageNum, and loadMore appends the
 * next page when the list asks for more. Both move pageNum forward only after a full page of 20
 * arrives. mallGoodsBeans mirrors the adapter's items so that click positions map back to
 * products.
 */
package com.yt.jalvadex.ui.frag

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.databinding.FraGiveGiftsBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class GiveGiftsFragment : CoreKotFragment<FraGiveGiftsBinding>() {

    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var mallAdapter: MallGoodsHAdapter? = null
    /**
     * Stays null until the first lazyLoad gets data, so a click before then fails on the !! in
     * initData.
     */
    private var mallGoodsBeans: MutableList<BaseMallGoodsBean>? = null

    var rowCount = 0
    private var columnId: String? = null
    /**
     * Next page to request, counted from 1, and shared by lazyLoad and loadMore.
     */
    private var pageNum = 1
    private var type = ""

    private fun loadMore() {
        LogUtil.d("==loadMore")
        // Skips the request while the fragment is not visible to the user.
        if (!isUserVisible) return
        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            // When offline, only the footer state is reset and pageNum is kept, so the next
            // load-more retries the same page.
            binding.recyclerView.setNoMore(false)
        } else lifecycleScope.launch {
            val request = EmptyRequest()
            request.putString("columnId", columnId)
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 1)
            request.putString("type", type)
            request.putString("activityType", "NEW_RETURN_SCORE")
            val obj: JsonObject? =
                ApiClient2.getInstance(hostActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCT_LIST,
                    request,
                    JsonObject::class.java
                )
            try {
                // A null response or a missing data field falls through to the else branch and
                // leaves the list unchanged.
                if (obj?.getValue("data") != null) {
                    val jsonArray: JsonArray = obj.getJsonArray("data")
                    val tempData: MutableList<BaseMallGoodsBean> = ArrayList()
                    val l = jsonArray.size
                    for (i in 0 until l) {
                        val b = JsonUtil.getObjectList(
                            jsonArray.getElement(i),
                            MallGoodsBean::class.java
                        )
                        (b as MallGoodsBean).viewType = 6
                        tempData.add(b)
                        // Appending here keeps the indices of mallGoodsBeans in step with the
                        // adapter's items, which the click listener relies on.
                        mallGoodsBeans?.add(b)
                    }
                    mallAdapter?.appendItems(tempData)

                    // A short page, such as 7 items, means nothing is left, so load-more is
                    // switched off and pageNum stays as it is. A full page of 20 moves pageNum,
                    // for example from 2 to 3, for the next request.
                    if (tempData.size < 20) {
                        binding.recyclerView.setLoadMoreEnabled(false)
                        binding.recyclerView.setNoMore(false)
                    } else {
                        pageNum++
                        binding.recyclerView.setNoMore(false)
                    }
                } else {
                    binding.recyclerView.setNoMore(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        binding.recyclerView.setOnLoadMoreListener {
            loadMore()
        }

        // The clicked position is used directly as an index into mallGoodsBeans.
        recyclerAdapter!!.setOnItemClickListener { v, position ->
            val goodsBean = mallGoodsBeans!![position]
            if (goodsBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(hostActivity!!, v, goodsBean, "")
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun initView(view: View?) {
        val linearLayoutManager = CustomLinearLayoutManager(hostActivity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLayoutManager(linearLayoutManager)

        mallAdapter = MallGoodsHAdapter(hostActivity)
        recyclerAdapter = LRecyclerViewAdapter(mallAdapter)
        binding.recyclerView.setAdapter(recyclerAdapter)
    }

    override fun lazyLoad() {
        lifecycleScope.launch {
            val request = EmptyRequest()
            request.putString("columnId", columnId)
            // Sends the current pageNum; setType resets it to the first page before reloading.
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 1)
            request.putString("type", type)
            request.putString("activityType", "NEW_RETURN_SCORE")
            // The dialog is shown only when the fragment is visible, but dismissLoadingDialog runs
            // after every request, including failed ones.
            if (userVisibleHint) showLoadingDialog()
            val obj: JsonObject? =
                ApiClient2.getInstance(hostActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCT_LIST,
                    request,
                    JsonObject::class.java
                )
            try {
                LogUtil.d("==initData0 id=$columnId, $obj")
                if (obj?.getValue("data") != null) {
                    // The old items are replaced only when data arrives, so a failed reload keeps
                    // the previous list and backing list.
                    mallGoodsBeans = ArrayList()
                    if (mallAdapter!!.itemCount > 0) mallAdapter?.clearItems()

                    val jsonArray: JsonArray = obj.getJsonArray("data")
                    val l = jsonArray.size
                    for (i in 0 until l) {
                        val b = JsonUtil.getObjectList(
                            jsonArray.getElement(i),
                            MallGoodsBean::class.java
                        )
                        (b as MallGoodsBean).viewType = 6;
                        mallGoodsBeans?.add(b);
                    }
                    LogUtil.d("==initData mallGoodsBeans:${mallGoodsBeans!!.size}");
                    mallAdapter?.setItems(mallGoodsBeans)
                    // A full first page turns load-more on and moves pageNum from 1 to 2, so the
                    // first scroll to the end requests page 2.
                    if (jsonArray.size < 20) binding.recyclerView.setLoadMoreEnabled(false)
                    else {
                        pageNum++
                        binding.recyclerView.setLoadMoreEnabled(true)
                        binding.recyclerView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissLoadingDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater?, parent: ViewGroup?): FraGiveGiftsBinding? {
        // The view is inflated without attaching it, leaving the parent to add it.
        return FraGiveGiftsBinding.inflate(inflater!!, parent, false)
    }

    // Changing the type reloads the list
    fun setType(type: String) {
        this.type = type
        pageNum = 1
        lazyLoad()
    }

    /**
     * Takes effect only on the next request, because nothing is reloaded here.
     */
    fun setColumnId(columnId: String) {
        this.columnId = columnId
    }
}
