/*
 * Shows a paged two-column staggered list of blind boxes. lazyLoad fetches page one behind a
 * loading dialog, puts a two-image banner built from the first two boxes at the top and hands the
 * list to the adapter; loadBlindBoxes fetches later pages and appends them. Both keep goodsList in
 * step with the adapter, because item clicks look up goodsList by position to open the detail
 * route. pageNum is shared state: it only advances after a page reaches ten entries, and the
 * load-more listener only fetches once it is past one. initView must build the adapters before
 * initData attaches listeners to them.
 */
package com.yt.jalvadex.ui.activity.active

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.BlindBoxListBean
import com.yt.mylibrary.bean.product.MallGoodsBannerOneBean
import com.yt.mylibrary.bean.product.MallGoodsChildBannerBean
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.FragBlindBoxBinding
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router

class BlindBoxFragment : CoreKotFragment<FragBlindBoxBinding>() {
    private var goodsAdapter: MallLikeGoodsAdapter? = null
    /**
     * Fragment-side copy of the rows shown by the adapter, banner included, used to map a clicked
     * position back to its bean; it stays null until lazyLoad runs, so the safe-call adds in
     * loadBlindBoxes do nothing before then.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null
    private var layoutManager: CustomStaggerGridLayoutManager? = null
    var itemDecoration: CustomGridItemDecoration? = null
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Next page to request, counted from 1: after page one reaches ten entries it becomes 2, and
     * each later page of ten adds one more.
     */
    private var pageNum = 1
    /**
     * Fetches page pageNum and appends its boxes to both the adapter and goodsList; it is only
     * called from the load-more listener.
     */
    private fun loadBlindBoxes() {
        lifecycleScope.launch {
            //盲盒列表
            val request = EmptyRequest().also { map ->
                map.put("pageNum", pageNum)
                map.put("pageSize", 10)
            }
            val response = ApiClient2.getInstance(hostActivity)
                .getTypedWith(ApiEndpoints.YT_BLIND_BOX_LIST, request, JsonObject::class.java)
            LogUtil.d(this@BlindBoxFragment.javaClass.toString(), "###response:$response")

            // On a null response nothing changes and pageNum stays put, so the next load-more asks
            // for the same page again.
            if (response != null) {
                try {
                    val dataArr = response.getArray("data")
                    LogUtil.d(this@BlindBoxFragment.javaClass.toString(), "###response dataArr:" + dataArr.size())
                    val list = mutableListOf<BaseMallGoodsBean>()

                    for (i in 0 until dataArr.size()) {
                        val item = dataArr.getJsonObject(i)
                        val blindBoxListBean = JsonUtil.fromJson(item, BlindBoxListBean::class.java)
                        // Box rows are tagged viewType 3 and the banner row viewType 1, so the
                        // adapter receives both kinds in one list.
                        blindBoxListBean.viewType = 3
                        list.add(blindBoxListBean)
                        goodsList?.add(blindBoxListBean)
                    }
                    // Only the new rows are appended, which keeps earlier adapter positions, and
                    // so goodsList indexes, unchanged.
                    goodsAdapter?.appendItems(list)

                    // Ten matches the pageSize sent, so a shorter page is read as the last one and
                    // load-more is switched off for good.
                    if (list.size >= 10) {
                        pageNum += 1
                        binding.recyclerView.setNoMore(false)
                    } else {
                        binding.recyclerView.setLoadMoreEnabled(false)
                    }

                    delay(500)
                    // pageNum is 3 right after page two came back full, so this full refresh runs
                    // at most once, half a second after that append.
                    if (pageNum == 3) {
                        recyclerAdapter?.notifyDataSetChanged()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initData() {
        // The !! throws if initView has not created recyclerAdapter yet.
        recyclerAdapter!!.setOnItemClickListener { view, position ->
            val bean = goodsList!![position]
            // Position 0 holds the banner bean, so the type check makes clicks on the banner row
            // do nothing here.
            if (bean is BlindBoxListBean) {
                Router.getInstance().build("/hxyt/active/blindBoxDetail/activity")
                    .withString("columnId", bean.id.toString())
                    .withString("productPrice", bean.price.toString()).navigation()
            }

        }
        /**加载更多*/
        binding
            .recyclerView.setOnLoadMoreListener {
            // pageNum is still 1 when page one was short or failed, so load-more then never
            // triggers a fetch.
            if (pageNum > 1) {
                loadBlindBoxes()
            }
        }
    }

    override fun initView(view: View?) {
        itemDecoration = CustomGridItemDecoration(ScreenUtil.dp2px(hostActivity, 4.0f), 2, ScreenUtil.dp2px(hostActivity, 8.0f), ScreenUtil.dp2px(hostActivity, 8.0f))
        itemDecoration!!.setHeaderCount(-1)
        itemDecoration?.setMixed(true)

        /** 给瀑布流指定span count,和方向, 网格布局管理器  */
        layoutManager = CustomStaggerGridLayoutManager(hostActivity, 2, RecyclerView.VERTICAL)
        layoutManager!!.setAutoMeasureEnabled(true)
        layoutManager?.invalidateSpanAssignments()
        binding  .recyclerView.layoutManager = layoutManager
        binding  .recyclerView.addItemDecoration(itemDecoration!!)

        goodsAdapter = MallLikeGoodsAdapter(hostActivity)
        // The recycler view gets this wrapper rather than goodsAdapter itself; the footer and the
        // click listener in initData are attached through it.
        recyclerAdapter = LRecyclerViewAdapter(goodsAdapter)
        binding  .recyclerView.adapter = recyclerAdapter
        binding .recyclerView.itemAnimator = null //关闭item动画效果
        /**设置loadingFooter look and feel*/
        val footer = LoadingFooter(hostActivity)
        footer.setLoadingHint("加载中...")
        footer.setHintTextColor(R.color.color_99)
        footer.setNoMoreHint("已到底部")
        footer.setNoNetWorkHint("加载失败")
        // The footer shows the loading, no-more and failed states that setNoMore and
        // setLoadMoreEnabled switch between.
        binding .recyclerView.addFooterView(footer, true)
    }

    /**
     * Resets goodsList to a new empty list on each call, then loads page one and replaces the
     * adapter's items with it.
     */
    override fun lazyLoad() {
        goodsList = ArrayList()
        lifecycleScope.launch {
            // coroutineScope waits for the inner launch, so the outer coroutine ends only after
            // page one has been handled.
            coroutineScope {
                launch {
            //盲盒列表
            showLoadingDialog()
                    val startTime = System.currentTimeMillis()
                    LogUtil.d(this.toString(), "startTime:" + startTime)
                    val request = EmptyRequest().also { map ->
                        map.put("pageNum", pageNum)
                        map.put("pageSize", 10)
                    }
                    val response = ApiClient2.getInstance(hostActivity)
                        .getTypedWith(ApiEndpoints.YT_BLIND_BOX_LIST, request, JsonObject::class.java)
                    LogUtil.d(this@BlindBoxFragment.javaClass.toString(), "###response:$response")
                    try {
                        if (response != null) {
                            val dataArr = response.getArray("data")
                            LogUtil.d(this@BlindBoxFragment.javaClass.toString(), "###response dataArr:" + dataArr.size())
                            for (i in 0 until dataArr.size()) {
                                val item = dataArr.getJsonObject(i)
                                val blindBoxListBean = JsonUtil.fromJson(item, BlindBoxListBean::class.java)
                                blindBoxListBean.viewType = 3
                                if (goodsList != null) {
                                    goodsList!!.add(blindBoxListBean)
                                }
                            }
                            //横滚banner，插入到列表首位
                            val mallGoodsBannerOneBean = MallGoodsBannerOneBean()
                            val lubotuUrlFullBeans: MutableList<MallGoodsChildBannerBean> = java.util.ArrayList<MallGoodsChildBannerBean>()
                            val listPic = arrayOf(
                                R.drawable.banner_home_list1,
                                R.drawable.banner_home_list3
                            )
                            // Builds one banner entry per drawable, two in all, each pointing to
                            // the blind box detail route.
                            for (i in listPic.indices) {
                                val mallGoodsChildBannerBean = MallGoodsChildBannerBean()
                                mallGoodsChildBannerBean.locationImg = listPic[i]
                                mallGoodsChildBannerBean.androidPath = "/hxyt/active/blindBoxDetail/activity"
                                // Entry i copies id and price from box i when it exists; for
                                // example with a single box, entry 0 gets that box and entry 1
                                // keeps no id. The casts hold because only boxes are in goodsList
                                // before the banner is added.
                                if (i == 0) {
                                    if (goodsList!!.size > 0) {
                                        val bean: BlindBoxListBean? =
                                            goodsList!![i] as BlindBoxListBean
                                        mallGoodsChildBannerBean.id = bean!!.id
                                        mallGoodsChildBannerBean.priceDesc = bean.price
                                    }
                                } else {
                                    if (goodsList!!.size > 1) {
                                        val bean: BlindBoxListBean? =
                                            goodsList!![i] as BlindBoxListBean
                                        mallGoodsChildBannerBean.id = bean!!.id
                                        mallGoodsChildBannerBean.priceDesc = bean.price
                                    }
                                }

                                lubotuUrlFullBeans.add(mallGoodsChildBannerBean)
                            }

                            mallGoodsBannerOneBean.viewType = 1
                            mallGoodsBannerOneBean.mallGoodsChildBannerBeans = lubotuUrlFullBeans
                            // The banner is inserted after the loop so that indexes 0 and 1 above
                            // still referred to boxes.
                            goodsList?.add(0, mallGoodsBannerOneBean)
                            goodsAdapter?.setItems(goodsList)

                            // This count includes the banner, so nine boxes plus the banner
                            // already reach ten and move pageNum to 2.
                            if (goodsList!!.size >= 10) {
                                pageNum += 1
                                binding.recyclerView.setNoMore(false)
                            } else {
                                binding.recyclerView.setLoadMoreEnabled(false)
                            }
                        }
                        LogUtil.d(
                            this.javaClass.toString(),
                            "startTime2:" + (System.currentTimeMillis() - startTime)
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // Placed after the try block so the dialog also closes on a null response or a
                    // parse error.
                    dismissLoadingDialog()
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): FragBlindBoxBinding {
        // Inflates without attaching to parent; the !! throws if no inflater is passed.
        return FragBlindBoxBinding.inflate(inflater!!, parent, false)
    }
}
