/*
 * Shows one column's products as a vertical list under a header that holds a horizontal row of
 * goods cards. setColumn has to be called before the view is built, because initView reads the
 * title and every request sends columnId. initView builds the header and adapters, and lazyLoad
 * then fetches the first page: the first three items become header cards through createGoodsView
 * and the rest fill goodsList and the adapter. initData wires paging to loadMore, which appends
 * later pages. A scroll listener keeps a running scrollY that switches the list background.
 */
package com.yt.jalvadex.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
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
import com.yt.jalvadex.databinding.FraSeasonBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class SeasonFragment : CoreKotFragment<FraSeasonBinding>() {
    /**
     * Sent as columnId in every request and stays null until setColumn runs.
     */
    private var columnId: String? = null
    /**
     * Page number for the next request; it starts at 1 and advances only after a full page of 20
     * items arrives.
     */
    private var pageNum = 1
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var horizontalAdapter: MallGoodsHAdapter? = null
    /**
     * Holds the items shown below the header, and the item click handler looks items up here by
     * position; it stays null until lazyLoad parses data, so loadMore's adds to it are skipped
     * before then.
     */
    private var goodsList:MutableList<BaseMallGoodsBean>?=null
    /**
     * Receives one card view per header item from createGoodsView.
     */
    private var headerLayout:LinearLayout? = null
    private var titleView5:TextView? = null
    private var title: String? = null
    protected override fun createBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): FraSeasonBinding? {
        // Inflates without attaching to the parent, so the caller does the attaching; inflater
        // must not be null.
        return FraSeasonBinding.inflate(inflater!!, parent, false)
    }

    /**
     * 设置栏目
     * @param id 栏目id
     * @param title 栏目标题
     */
    fun setColumn(id: String,title:String) {
        // Only stores the values; the title reaches the screen when initView runs, so a later call
        // does not change the shown title.
        columnId = id
        this.title = title
    }
    /**
     * Running sum of vertical scroll deltas from the listener in initData; the setter and getter
     * let callers save and restore it.
     */
    private var scrollY = 0
    fun setScrollY(scrollY: Int) {
        this.scrollY = scrollY
    }
    fun getScrollY(): Int {
        return scrollY
    }

    @SuppressLint("MissingInflatedId")
    protected override fun initView(savedInstanceState: View?) {
        // Inflated against rootLayout for layout params but not attached there; it becomes the
        // adapter's header view below.
        val header= LayoutInflater.from(hostActivity).inflate(R.layout.header_season, binding!!.rootLayout,false)
        headerLayout = header!!.findViewById(R.id.header_layout)
        titleView5 = header.findViewById(R.id.title_tv)
        val manager = CustomLinearLayoutManager(hostActivity)
        manager.orientation = RecyclerView.VERTICAL
        // Pull refresh is off, so data comes only from lazyLoad and loadMore.
        binding!!.recyclerView.setPullRefreshEnabled(false)
        binding!!.recyclerView.layoutManager = manager
        horizontalAdapter= MallGoodsHAdapter(hostActivity)
        // The wrapper adds header and click support around MallGoodsHAdapter; items are set on
        // horizontalAdapter, while the header and click listener go on the wrapper.
        recyclerAdapter =LRecyclerViewAdapter(horizontalAdapter)
        binding!!.recyclerView.adapter =recyclerAdapter
        recyclerAdapter?.addHeaderView(header)
        // Uses the title stored by setColumn, which is null if setColumn was not called.
        titleView5?.text =title
    }

    /**
     * Requests page pageNum with pageSize 20; for example, 23 items give 3 header cards and 20
     * list items, and since 23 is not below 20, pageNum becomes 2.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            val request = EmptyRequest()
            request["columnId"] =columnId
            request["pageNum"] =pageNum
            request["pageSize"] =20
            request["flag"] =1
            request["activityType"] ="NEW_RETURN_SCORE"
            // The loading dialog is shown only when the fragment is visible to the user.
            if (userVisibleHint) {
                showLoadingDialog()
            }
            // The request runs before the try block, and dismissLoadingDialog runs after the try
            // whether parsing succeeds or throws.
            val data: JsonObject? = ApiClient2.getInstance(hostActivity).getTypedWith(ApiEndpoints.activityProductsPath,request,JsonObject::class.java)
            try {
                LogUtil.d("==initData0 id=$columnId, $data")
                if (data?.get("data") != null) {
                     // A fresh list replaces goodsList on each successful call, so the list items
                     // are not duplicated.
                     goodsList = ArrayList<BaseMallGoodsBean>()
                    val jsonArray: JsonArray = data!!.getJsonArray("data")
                    LogUtil.d("==initData1 $jsonArray")
                    for (i in 0 until jsonArray.size()) {
                        val mallGoodsBean: MallGoodsBean = JsonUtil.parseObject<MallGoodsBean>(jsonArray.getJsonObject(i), MallGoodsBean::class.java)
                        // Every parsed item gets viewType 1, header cards and list items alike.
                        mallGoodsBean.viewType =1
                        // the first three goods go into the header row, the rest into the list
                        if(i<3){
                            createGoodsView(mallGoodsBean);
                        }else {
                            goodsList?.add(mallGoodsBean)
                        }
                    }
                    LogUtil.d("==initData mallGoodsBeans:" + goodsList!!.size)
                    horizontalAdapter?.setItems(goodsList)
                    // The count includes the three header items; fewer than 20 means the last
                    // page, so load-more is turned off.
                    if (jsonArray.size() < 20) {
                        binding!!.recyclerView.setLoadMoreEnabled(false)
                    } else {
                        pageNum++
                        binding!!.recyclerView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissLoadingDialog()
        }
    }


    protected override fun initData() {
        binding!!.recyclerView.setOnLoadMoreListener{loadMore()}
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with a positive threshold of dp_10 pixels, the background becomes
                // the fixed color once the total downward scroll reaches it and returns to the
                // drawable when scrolling back below it.
                scrollY += dy
                if (scrollY >= resources.getDimensionPixelSize(R.dimen.dp_10)) {
                    binding!!.recyclerView.setBackgroundColor(Color.parseColor("#E00C08"))
                } else {
                    binding!!.recyclerView.setBackgroundResource(R.drawable.bg_season_list)
                }
            }
        })

        recyclerAdapter!!.setOnItemClickListener { v, position ->
            val item = goodsList?.getOrNull(position)
            if (item is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(
                    hostActivity!!,
                    v,
                    item,""
                )
            }
        }
    }

    private fun loadMore() {
        LogUtil.d("==loadMore")
        // Does nothing while the fragment is not visible; when offline it only resets the footer
        // state and sends no request.
        if (!this.isUserVisible) {
            return
        }
        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            binding!!.recyclerView.setNoMore(false)
            return
        }
        lifecycleScope.launch {
            val request = EmptyRequest()
            request["columnId"] =columnId
            // Same parameters as lazyLoad, with the current pageNum.
            request["pageNum"] =pageNum
            request["pageSize"] =20
            request["flag"] =1
            request["activityType"] ="NEW_RETURN_SCORE"

            val data: JsonObject? = ApiClient2.getInstance(hostActivity).getTypedWith(ApiEndpoints.activityProductsPath,request,JsonObject::class.java)
            try {
                if (data?.get("data") != null) {
                    val jsonArray: JsonArray = data!!.getJsonArray("data")
                    // Collects only this page for appendItems, while goodsList keeps every page
                    // for click lookups.
                    val mallGoodsBeans: MutableList<BaseMallGoodsBean> = ArrayList<BaseMallGoodsBean>()
                    for (i in 0 until jsonArray.size()) {
                        val mallGoodsBean: MallGoodsBean =
                            JsonUtil.parseObject(jsonArray.getJsonObject(i), MallGoodsBean::class.java)
                        mallGoodsBean.viewType = 1
                        mallGoodsBeans.add(mallGoodsBean)
                        goodsList?.add(mallGoodsBean)
                    }
                    horizontalAdapter?.appendItems(mallGoodsBeans)
                    // For example, a 12-item page turns load-more off and keeps pageNum, while a
                    // 20-item page moves pageNum on.
                    if (mallGoodsBeans.size < 20) {
                        binding!!.recyclerView.setLoadMoreEnabled(false)
                        binding!!.recyclerView.setNoMore(false)
                    } else {
                        pageNum++
                        binding!!.recyclerView.setNoMore(false)
                    }
                } else {
                    // When the response has no data, only the footer state is reset and nothing is
                    // appended.
                    binding!!.recyclerView.setNoMore(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    @SuppressLint("MissingInflatedId")
    private fun createGoodsView(bean: MallGoodsBean) {
        val discover_item = LayoutInflater.from(hostActivity).inflate(R.layout.item_unlimited, null)
        val discover_thumb = discover_item.findViewById<CustomImageView>(R.id.discover_thumb)
        val discover_title = discover_item.findViewById<TextView>(R.id.discover_title)
        val price = discover_item.findViewById<TextView>(R.id.price)
        val oPrice = discover_item.findViewById<TextView>(R.id.o_price)
        val lvFan = discover_item.findViewById<LinearLayout>(R.id.product_view1_fan)
        val tvStock  = discover_item.findViewById<TextView>(R.id.product_view1_stock)
        // A single dp_147 pixel width is used for the image's max width and for the card's layout
        // width.
        val shopImgW = resources.getDimensionPixelSize(R.dimen.dp_147)
        // The image loads only when productImg is non-empty; the title view is hidden when
        // productName is empty.
        if (!TextUtils.isEmpty(bean.productImg)) {
            discover_thumb?.setImageMaxWidth(bean.productImg, shopImgW)
        }
        if (!TextUtils.isEmpty(bean.productName)) {
            discover_title?.maxLines = 2
            discover_title?.text = bean.productName
            discover_title?.visibility = View.VISIBLE
        } else {
            discover_title?.visibility = View.GONE
        }
        // The original price gets strike-through text but is then hidden by gone(), so the card
        // shows no original price.
        oPrice.text = "原价"+ MoneyUtil.moneyPrice(bean.originalPrice.toString())
        oPrice.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        oPrice.gone()
        // A null virtualStock is shown as 0 followed by 件.
        val virtualStock = bean.virtualStock ?: 0
        tvStock?.text = "$virtualStock"+ "件"
        val layoutParams: ViewGroup.MarginLayoutParams =
            RelativeLayout.LayoutParams(shopImgW, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The fixed width plus marginEnd of dp_10 spaces the cards in the header row.
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
        discover_item.layoutParams = layoutParams
        // A tap on the card opens the detail screen for this bean.
        discover_item.setOnClickListener { BaseJumpUtil.startShopDetail(hostActivity!!, view, bean,"") }
        headerLayout?.addView(discover_item)
    }
}
