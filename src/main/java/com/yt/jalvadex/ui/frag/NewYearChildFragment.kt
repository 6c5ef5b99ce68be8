/*
 * Shows one column of a promotional goods list in a two-column staggered grid and pages through a
 * product endpoint 20 items at a time. The caller passes the column id and title through setColumn
 * before the fragment loads. initView builds the grid and wraps MallLikeGoodsAdapter in
 * LRecyclerViewAdapter, and initData wires up load-more and item clicks. lazyLoad fetches the
 * current page and replaces the list, putting an optional banner first; loadMore appends later
 * pages. Both fetch paths share pageNum and goodsList, and item clicks look up positions in
 * goodsList, so it has to stay in step with the adapter's items.
 */
package com.yt.jalvadex.ui.frag

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBannerOneBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsChildBannerBean
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.FraNewYearChildBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

/*
    年货节子fragment
 */
class NewYearChildFragment : CoreKotFragment<FraNewYearChildBinding>() {

    /**
     * Set only by setColumn and sent as the columnId request parameter, so it is null in the
     * request if setColumn was never called.
     */
    private var columnId: String? = null
    private var title: String? = null
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var goodsAdapter: MallLikeGoodsAdapter? = null
    /**
     * Holds the same entries as the adapter so a click position can be mapped back to a bean. It
     * stays null until a response with data arrives, and when a banner is present that banner
     * takes index 0.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null
    /**
     * The next page to request. It starts at 1 and moves on only after a full page of 20 comes
     * back.
     */
    private var pageNum = 1 // 当前页码

    private var titleView4: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun initView(savedInstanceState: View?) {

        val spaceDp = hostActivity!!.resources.getDimensionPixelSize(R.dimen.dp_2)

        val customGridItemDecoration = CustomGridItemDecoration(
            spaceDp, 2,
            hostActivity!!.resources.getDimensionPixelSize(R.dimen.dp_8),
            hostActivity!!.resources.getDimensionPixelSize(R.dimen.dp_8)
        )
        customGridItemDecoration.headerCount = -1

        val layoutManager: CustomStaggerGridLayoutManager =
            CustomStaggerGridLayoutManager(hostActivity, 2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(customGridItemDecoration)
        // Pull-to-refresh is off, so load-more is the only way the list grows after the first
        // fetch.
        binding.recyclerView.setPullRefreshEnabled(false)

        binding.recyclerView.layoutManager = layoutManager
        goodsAdapter = MallLikeGoodsAdapter(hostActivity)
        recyclerAdapter = LRecyclerViewAdapter(goodsAdapter)
        binding.recyclerView.adapter = recyclerAdapter

        titleView4?.text = title

    }



    /**
     * Builds a request for page pageNum with size 20, waits for getTypedWith on the lifecycle
     * scope, then rebuilds goodsList from scratch and hands the whole list to the adapter.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            LogUtil.d("#### initData columnId:$columnId")
            val request = EmptyRequest().apply {
                putParameter("columnId", columnId)
                putParameter("pageNum", pageNum)
                putParameter("pageSize", 20)
                putParameter("flag", 1)
                putParameter("activityType", "NEW_RETURN_SCORE")
            }
            // The loading dialog is shown only while the fragment is visible, but it is dismissed
            // unconditionally after the try/catch.
            if (userVisibleHint) {
                showLoadingDialog()
            }
            val res = ApiClient2.getInstance(hostActivity).getTypedWith(
                ApiEndpoints.YT_MALL_PRODUCTS,
                request,
                JsonObject::class.java
            )

            try {
                LogUtil.d("==initData0 id=$id, $res")
                // When the response or its data field is missing, goodsList and the adapter keep
                // whatever they held before.
                if (res?.getString("data") != null) {
                    // 加载数据
                    goodsList = ArrayList()

                    val bean = MallGoodsBannerOneBean()
                    val mallGoodsChildBannerBeans = mutableListOf<MallGoodsChildBannerBean>()
                    val bannerList: Array<Int?> =
                        arrayOf(R.drawable.banner_home_list7)

                    val bannerChild = MallGoodsChildBannerBean().apply {
                        locationImg = bannerList[0]
                        androidPath = "/hxyt/buySthList/activity"
                    }
                    mallGoodsChildBannerBeans.add(bannerChild)

                    bean.viewType = 1
                    bean.mallGoodsChildBannerBeans = mallGoodsChildBannerBeans

                    // The banner bean goes first unless appAudit is "true", which shifts each
                    // goods item down by one position in both goodsList and the adapter.
                    if (BaseApplication.appAudit != "true") {
                        goodsList?.add(bean)
                    }

                    val jsonArray = res.getJsonArray("data")
                    LogUtil.d("==initData1 $jsonArray")
                    // Each element is parsed into a MallGoodsBean, and setViewType is applied
                    // before the bean is added. For example, 20 elements plus the banner give
                    // goodsList 21 entries.
                    for (index in 0 until jsonArray.size()) {
                        val obj = jsonArray.get(index)
                        val goodsBean =
                            JsonUtil.fromJson(obj, MallGoodsBean::class.java)
                        MallGoodsListModel.setViewType(goodsBean)
                        goodsList?.add(goodsBean)
                    }

                    goodsAdapter?.setItems(goodsList)

                    // A short first page (for example 12 items) turns load-more off and leaves
                    // pageNum at 1.
                    if (jsonArray.size() < 20) {
                        binding.recyclerView.setLoadMoreEnabled(false)
                    } else {
                        // A full first page moves pageNum on, so load more asks for page 2.
                        pageNum++
                        binding.recyclerView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Sits after the try/catch, so a failure while parsing the data still closes the
            // dialog.
            dismissLoadingDialog()
        }
    }

    override fun initData() {
        binding.recyclerView.setOnLoadMoreListener {
            loadMore()
        }
        recyclerAdapter!!.setOnItemClickListener { view, position ->
            val itemBean = goodsList!![position]

            // The is-check skips the banner bean, so tapping it opens no detail page.
            if (itemBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(hostActivity, view, itemBean,"year_page")
            }
        }
    }

    /**
     * Returns early when canLoadMore is false. Without a network connection it makes no request
     * and only calls setNoMore(false).
     */
    private fun loadMore() {
        LogUtil.d("==loadMore")
        if (!canLoadMore()) return

        val context: Context = hostActivity!!
        if (SysUtil.isNetworkConnected(context)) {
            lifecycleScope.launch {
                LogUtil.d("#### loadMore columnId:$columnId")
                val request = EmptyRequest().apply {
                    putParameter("columnId", columnId)
                    putParameter("pageNum", pageNum)
                    putParameter("pageSize", 20)
                    putParameter("flag", 1)
                    putParameter("activityType", "NEW_RETURN_SCORE")
                }
                val res = ApiClient2.getInstance(hostActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCTS,
                    request,
                    JsonObject::class.java
                )
                try {
                    if (res?.getString("data") != null) {

                        val jsonArray = res.getJsonArray("data")
                        // Collects only this page's beans for appendItems, while the same beans
                        // also go into goodsList so that click positions keep matching the
                        // adapter.
                        val goodsSubList = ArrayList<MallGoodsBean>()
                        for (index in 0 until jsonArray.size()) {
                            val obj = jsonArray.get(index)
                            val goodsBean =
                                JsonUtil.fromJson(obj, MallGoodsBean::class.java)
                            MallGoodsListModel.setViewType(goodsBean)
                            goodsSubList.add(goodsBean)
                            goodsList?.add(goodsBean)
                        }
                        goodsAdapter?.appendItems(goodsSubList)
                        // A short page (for example 7 items) disables load-more and leaves pageNum
                        // unchanged. A full page of 20 moves pageNum on for the next call.
                        if (goodsSubList.size < 20) {
                            binding.recyclerView.setLoadMoreEnabled(false)
                            binding.recyclerView.setNoMore(false)
                        } else {
                            pageNum++
                            binding.recyclerView.setNoMore(false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.recyclerView.setNoMore(false)
        }
    }

    override fun createBinding(inflater: LayoutInflater?, parent: ViewGroup?): FraNewYearChildBinding? {
        // Inflates without attaching to the parent. A null inflater throws at the !! operator.
        return FraNewYearChildBinding.inflate(inflater!!,parent,false);
    }

    // 要传递的参数
    fun setColumn(id: String, title: String) {
        // Both values are read later: columnId by every request, and title by initView, so this
        // must be called before those run.
        this.columnId = id
        this.title = title
    }
}
