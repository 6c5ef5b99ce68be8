/*
 * Shows a column's products as a horizontal header strip above a vertical list, fetched from the
 * mall product endpoint in pages of 20. setColumnAndTitle supplies the id and title, initView
 * builds the header and wraps MallGoodsHAdapter in LRecyclerViewAdapter, initData wires the
 * listeners, and lazyLoad fetches the first page. From that first page, the first three products
 * become header cards through addSubView and the rest go to the adapter, while loadMoreData
 * appends whole later pages. Both fetch paths share pageNum and mallGoodsBeans, and pageNum
 * advances only after a full page.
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
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.yt.jalvadex.databinding.FraUnlimitedBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class UnlimitedFragment : CoreKotFragment<FraUnlimitedBinding>() {

    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    private var horizontalAdapter: MallGoodsHAdapter? = null
    /**
     * Products in the vertical list, without the three header cards; item clicks index into it and
     * loadMoreData appends to it. It stays null until lazyLoad parses a response with data.
     */
    private var mallGoodsBeans: MutableList<BaseMallGoodsBean>? = null

    /**
     * Set by setColumnAndTitle and sent as the columnId parameter of every page request.
     */
    private var columnId: String? = null
    private var title: String? = null


    /**
     * Page to request next, starting at 1; it grows only after a page returned 20 or more items,
     * so a short page leaves it unchanged.
     */
    private var pageNum: Int = 1
    /**
     * Horizontal container inside the list header that receives each card built by addSubView.
     */
    private var headerLayout: LinearLayout? = null
    private var titleView6: TextView? = null


    /**
     * Inflates one header card for a product and appends it to headerLayout. The card is dp_147
     * wide with a dp_10 end margin, and the image height is set to that same width. The name is
     * hidden when empty. The struck-through original price is filled in but then hidden. The stock
     * label shows virtualStock, or 0 when it is null. Tapping the card opens the product detail.
     */
    @SuppressLint("MissingInflatedId")
    private fun addSubView(mallGoodsBean: MallGoodsBean) {
        val layoutInflater = LayoutInflater.from(hostActivity)
        val llRootView = layoutInflater.inflate(R.layout.item_unlimited, null)

        val iv = llRootView.findViewById<CustomImageView>(R.id.discover_thumb)
        val name = llRootView.findViewById<TextView>(R.id.discover_title)
        val price = llRootView.findViewById<TextView>(R.id.price)
        val opriceTV = llRootView.findViewById<TextView>(R.id.o_price)
        val discountLay = llRootView.findViewById<LinearLayout>(R.id.product_view1_fan)
        val discountTxt = llRootView.findViewById<TextView>(R.id.product_view1_stock)

        val imgWidth = resources.getDimensionPixelSize(R.dimen.dp_147)
        iv?.layoutParams?.height = imgWidth

        if (!TextUtils.isEmpty(mallGoodsBean.productImg)) {
            iv?.setImageMaxWidth(mallGoodsBean.productImg, imgWidth)
        }
        if (!TextUtils.isEmpty(mallGoodsBean.productName)) {
            name?.maxLines = 2
            name?.text = mallGoodsBean.productName
            name?.visibility = View.VISIBLE
        } else {
            name?.visibility = View.GONE
        }


        opriceTV!!.text = "原价${MoneyUtil.moneyPrice(mallGoodsBean.originalPrice.toString())}"
        opriceTV.paint?.run {
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        opriceTV.gone()
        var discountTV = mallGoodsBean.virtualStock ?: 0
        discountTxt?.text = "${discountTV}件"

        val params: ViewGroup.MarginLayoutParams =
            RelativeLayout.LayoutParams(imgWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginEnd = (resources.getDimensionPixelSize(R.dimen.dp_10))
        llRootView.layoutParams = params

        // 可以为子视图添加点击事件或设置其他属性
        llRootView.setOnClickListener {
            BaseJumpUtil.startShopDetail(hostActivity!!, view, mallGoodsBean, "")
        }

        // 将子视图添加到容器中
        headerLayout?.addView(llRootView)
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FraUnlimitedBinding? {
        return FraUnlimitedBinding.inflate(inflater!!, container, false)
    }


    /**
     * Running sum of every onScrolled dy in pixels, so it rises while scrolling down and falls
     * while scrolling back up.
     */
    var scrollOffset: Int = 0

    /**
     * Inflates the header against rootLayout without attaching it, then adds it to the list
     * through addHeaderView. It sets a vertical layout manager, disables pull-to-refresh and shows
     * the title. title is read only here, so setColumnAndTitle must run before the view is
     * created.
     */
    @SuppressLint("MissingInflatedId")
    override fun initView(view: View?) {
        val layoutInflater = LayoutInflater.from(hostActivity)

        val llHeaderView =
            layoutInflater.inflate(R.layout.header_unlimited, binding.rootLayout, false)
        headerLayout = llHeaderView.findViewById(R.id.header_layout)
        titleView6 = llHeaderView.findViewById(R.id.title_tv)

        val manager = CustomLinearLayoutManager(hostActivity)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.recyclerView.setPullRefreshEnabled(false)

        binding.recyclerView.layoutManager = manager
        horizontalAdapter = MallGoodsHAdapter(hostActivity)
        lRecyclerAdapter = LRecyclerViewAdapter(horizontalAdapter)
        binding.recyclerView.adapter = lRecyclerAdapter

        lRecyclerAdapter?.run {
            addHeaderView(llHeaderView)
        }
        titleView6?.text = title

    }


    /**
     * Relies on initView having created lRecyclerAdapter, which is dereferenced with !! below.
     */
    override fun initData() {

        binding.recyclerView.setOnLoadMoreListener {
            loadMoreData()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy

                // If dp_10 resolved to 30 px, scrolling down 12 then 20 gives 32 and switches to
                // the solid colour. Scrolling back up 5 gives 27 and restores the drawable.
                if (scrollOffset >= resources.getDimensionPixelSize(R.dimen.dp_10)) {
                    binding.recyclerView.setBackgroundColor(Color.parseColor("#F8DD54"))
                } else {
                    binding.recyclerView.setBackgroundResource(R.drawable.bg_unlimited_repurchase_list)
                }
            }
        })

        lRecyclerAdapter!!.run {
            setOnItemClickListener { view, position ->
                val mallGoodsBean = mallGoodsBeans!![position]
                if (mallGoodsBean is MallGoodsBean) {
                    BaseJumpUtil.startShopDetail(hostActivity!!, view, mallGoodsBean, "")
                }
            }
        }
    }

    /**
     * Requests page pageNum of 20 products with a fixed flag and activityType. The loading dialog
     * is shown only while the fragment is visible to the user.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            val ps = EmptyRequest().apply {
                put("columnId", columnId)
                put("pageNum", pageNum)
                put("pageSize", 20)
                put("flag", 1)
                put("activityType", "NEW_RETURN_SCORE")
            }
            if (userVisibleHint) {
                showLoadingDialog()
            }
            val result = ApiClient2.getInstance(hostActivity)
                .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, ps, JsonObject::class.java)
            try {
                LogUtil.d("==initData0 id=${columnId}, $result")
                // Goes on only when the response has a data field, which is then read again as a
                // JSON array.
                result?.getString("data")?.let {
                    mallGoodsBeans = mutableListOf()
                    val dataJson = result.getJsonArray("data")
                    LogUtil.d("==initData1 $dataJson")
                    // With a full page of 20, indexes 0 to 2 become header cards and the other 17
                    // go to the list.
                    for (index in 0 until dataJson.size()) {
                        val mallGoodsBean = JsonUtil.fromJson(dataJson.get(index), MallGoodsBean::class.java)
                        mallGoodsBean.viewType = 1
                        // 前三个商品放在头部横向展示
                        if (index < 3) {
                            addSubView(mallGoodsBean)
                        } else {
                            mallGoodsBeans?.add(mallGoodsBean)
                        }
                    }

                    val beans = mallGoodsBeans!!
                    LogUtil.d("==initData mallGoodsBeans:${beans.size}")
                    horizontalAdapter?.setItems(beans)

                    // A page shorter than 20 means there are no later pages, so load-more is
                    // switched off. A full page moves pageNum on for loadMoreData.
                    if (dataJson.size() < 20) {
                        binding.recyclerView.setLoadMoreEnabled(false)
                    } else {
                        pageNum++
                        binding.recyclerView.setNoMore(false)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Reached whether parsing finished or threw, because exceptions inside the try are
            // caught and printed.
            dismissLoadingDialog()
        }

    }

    /**
     * Fetches the next page and appends all of its items, with no header split, to the adapter and
     * to the shared mallGoodsBeans. This keeps click positions aligned with the rows. It returns
     * early when the fragment is not visible. With no network it only resets the footer through
     * setNoMore(false).
     */
    private fun loadMoreData() {
        LogUtil.d("==loadMore")
        if (!isUserVisible) {
            return
        }
        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            binding.recyclerView.setNoMore(false)
            return
        }

        lifecycleScope.launch {
            val ps = EmptyRequest().apply {
                put("columnId", columnId)
                put("pageNum", pageNum)
                put("pageSize", 20)
                put("flag", 1)
                put("activityType", "NEW_RETURN_SCORE")
            }
            var result = ApiClient2.getInstance(hostActivity)
                .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, ps, JsonObject::class.java)
            try {
                // A response without data skips this block and falls through to the elvis branch,
                // which only calls setNoMore(false).
                result?.getString("data")?.let {
                    val dataJson = result.getJsonArray("data")
                    // This local list shadows the field, so the field is reached through
                    // this@UnlimitedFragment.
                    val mallGoodsBeans = mutableListOf<BaseMallGoodsBean>()
                    for (index in 0 until dataJson.size()) {
                        val mallGoodsBean = JsonUtil.fromJson(dataJson.get(index), MallGoodsBean::class.java)
                        mallGoodsBean.viewType = 1
                        mallGoodsBeans.add(mallGoodsBean)
                        this@UnlimitedFragment.mallGoodsBeans?.add(mallGoodsBean)
                    }

                    horizontalAdapter?.appendItems(mallGoodsBeans)
                    // Applies the same page rule as lazyLoad. For example, 7 items disable
                    // load-more and leave pageNum alone, while 20 items move pageNum from 2 to 3.
                    if (mallGoodsBeans.size < 20) {
                        binding.recyclerView.setLoadMoreEnabled(false)
                        binding.recyclerView.setNoMore(false)
                    } else {
                        pageNum++
                        binding.recyclerView.setNoMore(false)
                    }
                } ?: binding.recyclerView.setNoMore(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Must be called before initView and lazyLoad: the title is copied into the header once, and
     * the id is sent with every request.
     */
    fun setColumnAndTitle(id: String, title: String) {
        this.columnId = id
        this.title = title
    }

}
