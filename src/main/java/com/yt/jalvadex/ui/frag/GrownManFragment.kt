/*
 * Shows one column of mall goods as a paged list. lazyLoad fetches the first page for columnId,
 * puts the first three goods into a horizontal header and the rest into the list, and loadMore
 * fetches later pages and appends them. initView creates the header, the adapters and the recycler
 * setup; initData then wires load-more, scroll and click handlers onto them, and it dereferences
 * recyclerAdapter with !!. pageNum is shared by both fetches and only advances after a full page.
 * goodsList tracks the list items so a click position can be looked up.
 */
package com.yt.jalvadex.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.FraGrownManBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class GrownManFragment : CoreKotFragment<FraGrownManBinding>() {
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var goodsAdapter: MallGoodsHAdapter? = null
    /**
     * Holds list items only, never header goods, in the order they are given to goodsAdapter; the
     * item click handler indexes it by position.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null

    private var headerLayout: LinearLayout? = null
    private var titleView3: TextView? = null
    /**
     * Running sum of every scroll dy, so it approximates the list's vertical distance from the
     * top.
     */
    var scrollOffset = 0
    private var columnId: String? = null
    private var title: String? = null
    /**
     * Next page to request; it starts at 1 and grows only after a page returns 20 items.
     */
    private var pageNum = 1

    /**
     * Builds one header card from a bean and appends it to headerLayout. A null bean throws at the
     * first !!, and if initView has not set headerLayout the card is built but dropped.
     */
    @SuppressLint("MissingInflatedId")
    private fun addHeaderItem(mallGoodsBean: MallGoodsBean?) {
        val inflate = LayoutInflater.from(hostActivity).inflate(R.layout.item_unlimited, null)
        val discoverThumb = inflate.findViewById<CustomImageView>(R.id.discover_thumb)
        val discoverTitle = inflate.findViewById<TextView>(R.id.discover_title)
        val price = inflate.findViewById<TextView>(R.id.price)
        val oPrice = inflate.findViewById<TextView>(R.id.o_price)
        val returnLayout = inflate.findViewById<LinearLayout>(R.id.product_view1_fan)
        val productStock = inflate.findViewById<TextView>(R.id.product_view1_stock)

        val itemWidth = resources.getDimensionPixelSize(R.dimen.dp_147)
        // The image is loaded only for a non-empty URL, capped at the card width.
        if (mallGoodsBean!!.productImg?.isNotEmpty() == true && discoverThumb != null) {
            discoverThumb.setImageMaxWidth(mallGoodsBean.productImg, itemWidth)
        }

        // A null or empty name hides the title instead of leaving a blank two-line area.
        if (mallGoodsBean.productName?.isNotEmpty() == true) {
            discoverTitle?.maxLines = 2
            discoverTitle?.text = mallGoodsBean.productName
            discoverTitle?.visibility = View.VISIBLE
        } else {
            discoverTitle?.visibility = View.GONE
        }

        // The original price is prepared with a strike-through but kept hidden
        oPrice!!.text = "原价" + MoneyUtil.moneyPrice(mallGoodsBean.originalPrice.toString())
        oPrice.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        oPrice.gone()

        // A null stock shows as 0.
        productStock?.text = "${mallGoodsBean.virtualStock ?: 0}件"

        val layoutParams = RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
        inflate.layoutParams = layoutParams

        // Tapping a card opens the product detail page, passing the fragment's root view.
        inflate.setOnClickListener { view ->
            BaseJumpUtil.startShopDetail(hostActivity!!, getView(), mallGoodsBean,"")
        }
        if (headerLayout != null) {
            headerLayout!!.addView(inflate)
        }
    }


    /**
     * Fetches the next page with the same query as lazyLoad and appends it. It does nothing while
     * the fragment is not user-visible, and without a network it returns before any request.
     */
    private fun loadMore() {
        LogUtil.d("==loadMore")
        if (!isUserVisible) {
            return
        }

        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            binding.recyclerView.setNoMore(false);
            return
        }
        lifecycleScope.launch {
            val params = EmptyRequest()
            params.putString("columnId", columnId)
            params.putInt("pageNum", pageNum)
            params.putInt("pageSize", 20)
            params.putInt("flag", 1)
            params.putString("activityType", "NEW_RETURN_SCORE")
            // Parameters match lazyLoad exactly except for the current pageNum value.
            var resp= ApiClient2.getInstance(hostActivity).getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS,params, JsonObject::class.java)

            try {
                if (resp?.get("data") != null) {
                    val listResult = resp.getJsonArray("data")
                    val dataList = ArrayList<BaseMallGoodsBean>()
                    // Each bean goes into both dataList, for the adapter append, and goodsList, so
                    // click lookups stay aligned with the adapter's items.
                    for (i in 0 until listResult.size()) {
                        val goodsBean = JsonUtil.toJavaObject(listResult.getJsonObject(i), MallGoodsBean::class.java)
                        goodsBean.viewType = 1
                        dataList.add(goodsBean)
                        if (goodsList != null) {
                            goodsList!!.add(goodsBean)
                        }
                    }

                    if (goodsAdapter != null) {
                        goodsAdapter!!.appendItems(dataList)
                    }

                    // A short page is the last one, so load-more is turned off and pageNum stays
                    // put. A full page of 20 moves pageNum, for example from 2 to 3.
                    if (dataList.size < 20) {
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



    /**
     * Registers the handlers on the views that initView created.
     */
    override fun initData() {
        binding.recyclerView.setOnLoadMoreListener {
            loadMore()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is negative when scrolling up, so the offset falls back below dp_10 near the
                // top and the drawable background returns.
                scrollOffset += dy
                if (scrollOffset >= resources.getDimensionPixelSize(R.dimen.dp_10)) {
                    binding.recyclerView.setBackgroundColor(Color.parseColor("#FFCAD3"))
                } else {
                    binding.recyclerView.setBackgroundResource(R.drawable.bg_grown_man_list)
                }
            }
        })

        // Non-MallGoodsBean items are ignored. The lookup relies on goodsList having been filled
        // by lazyLoad.
        recyclerAdapter!!.setOnItemClickListener { view, position ->
            val goodsBean = goodsList!![position]
            if (goodsBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(hostActivity!!, view, goodsBean,"")
            }
        }

    }

    /**
     * Builds the header and the list. Pull-to-refresh is off, so paging only moves forward through
     * load-more.
     */
    @SuppressLint("MissingInflatedId")
    override fun initView(view: View?) {
        // rootLayout is passed for layout params only; the header is attached as a header view of
        // the wrapping adapter, not to rootLayout.
        val headView = LayoutInflater.from(hostActivity).inflate(R.layout.header_unlimited, binding.rootLayout, false)
        headerLayout = headView.findViewById(R.id.header_layout)
        titleView3 = headView.findViewById(R.id.title_tv)

        val layoutManager = CustomLinearLayoutManager(hostActivity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLayoutManager(layoutManager)
        goodsAdapter = MallGoodsHAdapter(hostActivity)
        recyclerAdapter = LRecyclerViewAdapter(goodsAdapter)
        binding.recyclerView.setAdapter(recyclerAdapter)
        recyclerAdapter?.addHeaderView(headView)
        // The title is read once here, so setColumnInfo must run before initView for it to show.
        if (titleView3 != null) titleView3!!.setText(this.title)
    }

    /**
     * Loads the first page. The loading dialog appears only when the fragment is user-visible, and
     * it is dismissed after the request whether parsing succeeds or throws.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            val params = EmptyRequest()
            params.putString("columnId", columnId)
            params.putInt("pageNum", pageNum)
            params.putInt("pageSize", 20)
            params.putInt("flag", 1)
            params.putString("activityType", "NEW_RETURN_SCORE")

            if (userVisibleHint) {
                showLoadingDialog()
            }
            var resp= ApiClient2.getInstance(hostActivity).getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS,params, JsonObject::class.java)
            try {
                LogUtil.d("==initData0 id=" + columnId + ", " + resp   )
                if (resp?.get("data") != null) {
                    // Each successful call replaces goodsList with a fresh list that setItems then
                    // hands to the adapter.
                    goodsList = ArrayList()
                    val listResult = resp.getJsonArray("data")
                    LogUtil.d("==initData1 $listResult")
                    // The first three goods go into the header, the rest into the list
                    for (i in 0 until listResult.size()) {
                        val goodsBean = JsonUtil.toJavaObject(listResult.getJsonObject(i), MallGoodsBean::class.java)
                        goodsBean.viewType = 1
                        // Example: 25 results give 3 header cards and 22 list items.
                        if (i < 3) {
                            addHeaderItem(goodsBean)
                        } else {
                            goodsList?.add(goodsBean)
                        }
                    }
                    LogUtil.d("==initData mallGoodsBeans:" + goodsList!!.size)
                    goodsAdapter?.setItems(goodsList)
                    // The full-page check counts header goods too, so 25 results count as full and
                    // pageNum becomes 2, while 12 results turn load-more off.
                    if (listResult.size() < 20) {
                        binding.recyclerView.setLoadMoreEnabled(false)
                    } else {
                        pageNum++
                        binding.recyclerView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissLoadingDialog()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): FraGrownManBinding? {
        // The binding is inflated without attaching it to the parent.
        return FraGrownManBinding.inflate(inflater!!, parent, false)
    }
    /**
     * Sets the column for later requests and the header title.
     */
    fun setColumnInfo(id: String, title: String) {
        this.columnId = id
        this.title = title
    }

}
