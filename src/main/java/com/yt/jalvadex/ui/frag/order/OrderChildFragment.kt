/*
 * Shows the logged-in user's orders as a paged list inside a scroll view, with a two-column grid
 * of recommended goods below it when the order list is short or empty. setStatusIndex fills
 * statusList, and both order requests send that list as a status filter. lazyLoad, which
 * forceRefresh also calls, resets pageNum and loads the first page. Scrolling rootScrollView near
 * its bottom calls loadMoreOrders for later pages. initView must run before initData and before
 * any load, because those use the adapters and lists it creates with !!.
 */
package com.yt.jalvadex.ui.frag.order

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.yt.mylibrary.app.ApiUrls
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.order.OrderAdapter
import com.yt.jalvadex.bean.order.OrderBean
import com.yt.jalvadex.databinding.FragOrderChildBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router
import java.util.Timer
import java.util.TimerTask

class OrderChildFragment : CoreKotFragment<FragOrderChildBinding>() {
    
    /**
     * Holds every loaded order in display order. The item click handler indexes into it by adapter
     * position, so it must match what orderAdapter shows. lazyLoad replaces it with a new empty
     * list before each first-page load.
     */
    private var orderList: MutableList<OrderBean>? = null
    /**
     * Next page to request, starting at 1. loadOrders raises it after a successful first page, and
     * loadMoreOrders raises it only when a full page of 20 comes back.
     */
    private var pageNum = 1
    
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null

    /**
     * True while a load-more request is pending. It is set just before the request, and onFail or
     * onFinish clears it, so the scroll listener cannot start a second request at the same time.
     */
    private var loadingMore = false

    private var orderAdapter: OrderAdapter? = null
    private var orderRecyclerAdapter: LRecyclerViewAdapter? = null

    /**
     * Backing list for the recommended grid. Its click handler indexes into it by position, and
     * loadRecommendGoods refills it in place.
     */
    private var mallGoodsBeans: MutableList<BaseMallGoodsBean>? = null

    private var likeGoodsRecyclerAdapter: LRecyclerViewAdapter? = null

    private var mallLikeGoodsAdapter: MallLikeGoodsAdapter? = null
    var gridItemDecoration: CustomGridItemDecoration?=null
    private var staggerLayoutManager: CustomStaggerGridLayoutManager? = null

    /**
     * Set by forceRefresh and cleared by loadOrders when the first page returns fewer than 20
     * orders.
     */
    private var needRefresh= false

    private var orderStatusChangeListener: OrderStatusChangeListener? = null

    var linearLayoutManager: CustomLinearLayoutManager? = null

    private var statusIndex:Int?=0
    /**
     * Status codes sent as the "status" filter. When the list is empty, no filter is sent and
     * orders of every status are requested.
     */
    var statusList:MutableList<String> = ArrayList()

    private var activityPageNum = 1

    private var recommendPageNum = 1

    /**
     * Callback handed to OrderAdapter as its orderChildListener.
     */
    interface OrderStatusChangeListener {
        fun updateData()
    }

    /**
     * The listener reaches the adapter only if it is set before initView, because initView copies
     * it once when it builds the adapter.
     */
    fun setOrderStatusChangeListener(onOrderStatusChangeListener: OrderStatusChangeListener?) {
        orderStatusChangeListener = onOrderStatusChangeListener
    }

    /**
     * Loads only for a logged-in user: it resets to page 1 with an empty orderList and then
     * requests that page. When no user is logged in, nothing is requested and the shown list stays
     * as it was.
     */
    override fun lazyLoad() {
        if (UserInfoCache.isLogin(hostActivity)) {
            pageNum =1
            orderList =  ArrayList()
            this.loadOrders()
        }
    }

    override fun initView(view: View?) {
        mallGoodsBeans = ArrayList()
        // Pull-to-refresh is off, so reloading goes only through lazyLoad or forceRefresh.
        mBinding.orderRecyclerView.setPullRefreshEnabled(false)
        // 创建布局管理器
        linearLayoutManager = CustomLinearLayoutManager(hostActivity)
        mBinding.orderRecyclerView.setLayoutManager(linearLayoutManager)
        mBinding.orderRecyclerView.setHasFixedSize(true)
        // Nested scrolling is off so the outer rootScrollView does the scrolling.
        // isScrolledToBottom reads that scroll view's position to trigger paging.
        mBinding.orderRecyclerView.setNestedScrollingEnabled(false)

        // The base class's empty-state icon and title are reused as a tappable prompt. initData
        // opens the order-query web page when the title is clicked.
        iconView?.setImageResource(R.drawable.icon_no_order)
        iconView?.setVisibility(View.VISIBLE)
        titleView?.text = "输入手机号查询订单"
        titleView?.setBackgroundResource(R.drawable.bg_0000_and_99_22corners)
        titleView?.setTextColor(Color.parseColor("#DD1A21"))
        titleView?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DD1A21"))
        titleView?.visible()
        // 创建适配器
        orderAdapter = OrderAdapter(
            hostActivity
        )
        if (orderStatusChangeListener != null) {
            orderAdapter!!.orderChildListener = orderStatusChangeListener
        }

        orderRecyclerAdapter = LRecyclerViewAdapter(orderAdapter)
        mBinding.orderRecyclerView.setAdapter(orderRecyclerAdapter)

        mBinding.recommendRecyclerView.setPullRefreshEnabled(false)
        // 设置 GridItemDecoration
        gridItemDecoration = CustomGridItemDecoration(ScreenUtil.dp2px(hostActivity,4F),2,ScreenUtil.dp2px(hostActivity,8F),ScreenUtil.dp2px(hostActivity,8F)).apply {
            setHeaderCount(-1)
        }

        staggerLayoutManager = CustomStaggerGridLayoutManager(hostActivity, 2,StaggeredGridLayoutManager.VERTICAL)// 2个column
        mBinding.recommendRecyclerView.setLayoutManager(staggerLayoutManager)
        mBinding.recommendRecyclerView.addItemDecoration(gridItemDecoration!!)

        mallLikeGoodsAdapter = MallLikeGoodsAdapter(
            hostActivity
        )
        likeGoodsRecyclerAdapter = LRecyclerViewAdapter(mallLikeGoodsAdapter)
        mBinding.recommendRecyclerView.setAdapter(likeGoodsRecyclerAdapter)
    }

    override fun initData() {
        orderRecyclerAdapter!!.setOnItemClickListener { view, position ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                if (this.orderList != null && orderList!!.size > position) {
                    val orderBean = orderList!![position]
                    if (orderBean != null) {
                        LogUtil.d("==orderBean orderNo1:" + orderBean.orderNo + ",")
                        // Status "0" (unpaid, as in OrderAdapter) opens the payment page. Every
                        // other status opens the detail page, which reads the id of the first
                        // orderInfoList entry, so that list must hold at least one non-null entry.
                        if (orderBean.orderStatus == "0") {
                            Router.getInstance()
                                .build("/hxyt/order/pay/Activity")
                                .withString("orderId", orderBean.orderNo.toString() + "")
                                .navigation(hostActivity,1)
                        }else{
                            Router.getInstance()
                                .build("/hxyt/orderDetail/Activity")
                                .withString("orderId", orderBean.orderNo.toString()+"")
                                .withString("id",(orderBean.orderInfoList[0] as OrderBean.OrderInfoListDTO?)!!.id.toString() + "")
                                .navigation(hostActivity,1)
                        }

                       // After navigating, records a click event under model_mine /
                       // mine_order_entrance whose name includes the order's type.
                       val params = JsonObject()
                        params.put("eventName", "点击订单_" + orderBean.type)
                        AppStatisticsUtil.trackPage(
                            hostActivity,
                            ActionType.CLICK.value,
                            "model_mine",
                            "mine_order_entrance",
                            params
                        )
                    }
                }
            }
        }

        // This check runs on every scroll change, so loadMoreOrders can be called many times near
        // the bottom; its loadingMore flag lets only one request run at a time.
        mBinding.rootScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isScrolledToBottom()) {
                mBinding.loadMoreView.visible()
                // This end text acts as the end-of-list marker. Once it is shown, further
                // scrolling requests no other page until the next reload.
                if (mBinding.loadMoreTv.getText().toString() != "加载到最后") {
                    this.loadMoreOrders()
                }
            }
        })

        // Opens a web view at ApiUrls.imageBaseUrl followed by "refundGoods/orderQuery".
        titleView?.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                Router.getInstance().build("/hxyt/webview/activity")
                    .withString("url", ApiUrls.imageBaseUrl+"refundGoods/orderQuery")
                    .navigation()
            }
        }

        // Only MallGoodsBean entries open the shop detail page; other BaseMallGoodsBean types do
        // nothing on click.
        likeGoodsRecyclerAdapter?.setOnItemClickListener { view: View, position: Int ->
            if (mallGoodsBeans!![position] is MallGoodsBean) {
                val bean = mallGoodsBeans!![position] as MallGoodsBean
                BaseJumpUtil.startShopDetail(hostActivity, view, bean,"")
            }
        }
    }

    /**
     * Requests page pageNum with a page size of 20 and the optional status filter, then rebuilds
     * the list from the response. The loading dialog is shown only while userVisibleHint is true,
     * and onFinish dismisses it.
     */
    private fun loadOrders() {
        val json = JsonObject()
        json.put("content", "")
        if(statusList.size>0){
            json.put("status", statusList)
        }
        json.put("pageNum", pageNum)
        json.put("pageSize", 20)
        if (userVisibleHint) {
            showLoadingDialog()
        }
        ApiClient.getInstance(hostActivity)
            .postJsonObject(ApiEndpoints.appOrderListPath, json, object : ResultCallback {
                override fun onSuccess(jsonObject: JsonObject) {
                    showContent()
                    // After the first page, pageNum becomes 2, so the first load-more asks for
                    // page 2.
                    pageNum++

                    orderList!!.clear()
                    // Clearing the end text lets the scroll listener request more pages again
                    // after a reload.
                    mBinding.loadMoreTv.setText("")
                    if (orderAdapter != null) {
                        orderAdapter!!.clearItems()
                    }

                    if (jsonObject.getJsonArray("data") != null && jsonObject.getJsonArray("data").size() > 0) {
                        val listArr = jsonObject.getJsonArray("data")
                        for (i2 in 0 until listArr.size()) {
                            val orderBean = JsonUtil.fromJson(
                                listArr.getJsonObject(i2),
                                OrderBean::class.java
                            )
                            orderList!!.add(orderBean)
                        }
                        // 更新适配器数据
                        orderAdapter!!.setItems(orderList)
                        mBinding.notDataView.visibility = View.GONE
                        mBinding.orderRecyclerView.visibility = View.VISIBLE

                        LogUtil.d("==listArr:" + listArr.size())
                        // The list's own load-more is turned off; paging is driven only by the
                        // scroll view listener.
                        mBinding.orderRecyclerView.setNoMore(true)
                        mBinding.orderRecyclerView.setLoadMoreEnabled(false)
                        if (listArr.size() < 20) {
                            if (needRefresh) {
                                needRefresh=false
                            }
                        }
                        // A page shorter than 20 means there are no more orders, so
                        // recommendations are shown instead of the load-more footer. For example,
                        // 7 orders load recommendations, while exactly 20 shows the footer.
                        if (listArr.size() < 20) {
                            mBinding.recommendView.visible()
                            LogUtil.d("==Recommend1")
                            this@OrderChildFragment.loadRecommendGoods()
                        } else {
                            mBinding.loadMoreView.visible()
                        }
                    } else {
                        // A missing or empty "data" array shows the empty view with its no-orders
                        // text, hides the list and still loads recommendations.
                        LogUtil.d("==Recommend2")
                        mBinding.notDataContent.text = "暂无订单"
                        mBinding.orderRecyclerView.gone()
                        mBinding.notDataView.visible()
                        mBinding.recommendView.visible()
                        this@OrderChildFragment.loadRecommendGoods()
                    }
                }

                override fun onFail(errorMsg: String) {
                    // When the error equals the fixed network-error message, showLoading is
                    // called. Any other error shows the empty view and hides the list.
                    if (errorMsg == "网络异常，请检查网络连接！") {
                        showLoading()
                    } else {
                        mBinding.notDataView.setVisibility(View.VISIBLE)
                        mBinding.orderRecyclerView.setVisibility(View.GONE)
                    }
                }

                override fun onFinish() {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Appends the next page to orderList and hands the whole list back to the adapter. For
     * example, with pageNum 2, a reply of 20 orders moves it to 3, while a reply of 5 leaves it at
     * 2 and shows the end text, which stops further scroll-triggered calls.
     */
    private fun loadMoreOrders() {
        if (loadingMore) {
            return
        }
        LogUtil.d("==loadMore:" + loadingMore)

        val json = JsonObject()
        json.put("content", "")
        if(statusList.size>0){
            json.put("status", statusList)
        }
        json.put("pageNum", pageNum)
        json.put("pageSize", 20)

        // Set before the request so scroll events that arrive while it is pending return early.
        this.loadingMore = true
        ApiClient.getInstance(hostActivity)
            .postJsonObject(ApiEndpoints.appOrderListPath, json, object : ResultCallback {
                override fun onSuccess(jsonObject: JsonObject) {
                    val listArr = jsonObject.getJsonArray("data")
                    val list: MutableList<OrderBean> =  ArrayList()
                    if (listArr != null && listArr.size() > 0) {
                        for (i2 in 0 until listArr.size()) {
                            val orderBean = JsonUtil.fromJson(
                                listArr.getJsonObject(i2),
                                OrderBean::class.java
                            )
                            orderList!!.add(orderBean)
                            list.add(orderBean)
                        }
                        LogUtil.d("==orderBeans1:" + list.size)
                        if (list.size >= 20) {
                            pageNum++
                        } else {
                            mBinding.loadMoreTv.setText("加载到最后")
                            mBinding.loadMoreBar.invisible()
                            mBinding.loadMoreView.visible()
                        }
                        orderAdapter!!.setItems(orderList)

                    } else {
                        // An empty or missing page also shows the end text, so scrolling stops
                        // requesting pages until the next reload.
                        mBinding.loadMoreBar.invisible()
                        mBinding.loadMoreTv.setText("加载到最后")
                        mBinding.loadMoreView.visible()
                    }
                }

                override fun onFail(errorMsg: String) {
                    loadingMore = false
                }

                override fun onFinish() {
                    loadingMore = false
                }
            })
    }

    // 判断是否滚动到底部
    private fun isScrolledToBottom(): Boolean {
        // Uses the bottom of the scroll view's last child as the content height and treats
        // anything within 50 px as the bottom. For example, content 2000, view height 800 and
        // scrollY 1160 leave 40 px, so the result is true.
        val contentHeight = mBinding.rootScrollView.getChildAt(mBinding.rootScrollView.childCount - 1).bottom
        val scrollViewHeight = mBinding.rootScrollView.height
        val scrollY = mBinding.rootScrollView.scrollY
        return contentHeight - (scrollViewHeight + scrollY) <= 50
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending timer task and drops the reference when the fragment leaves the
        // foreground.
        cancelTimerTask()
    }


    //取消倒计时
    private fun cancelTimerTask() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTimers()
    }


    private fun resumeTimers() {
    }

    /**
     * Maps a tab index to status codes: 0 clears the filter, 1 sends "0", 2 sends "1" and "2", and
     * 3 sends "3". Any other value leaves statusList unchanged. Nothing is reloaded here; the new
     * filter applies to the next request.
     */
    fun setStatusIndex(status:Int?){
        statusIndex = status
        when(status){
            0->{
                statusList.clear()
            }
            1->{
                statusList.clear()
                statusList.add("0")
            }
            2->{
                statusList.clear()
                statusList.add("1")
                statusList.add("2")
            }
            3->{
                statusList.clear()
                statusList.add("3")
            }
        }
        LogUtil.d("==setIndex:"+statusList.size)
    }

    private fun loadRecommendGoods(){
        // Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed. The column, flag and activity type are fixed, and the page number comes from
        // activityPageNum.
        lifecycleScope.launch{
            val request = EmptyRequest().apply {
                put("columnId", "431")
                put("pageNum", activityPageNum)
                put("pageSize", 20)
                put("flag", 1)
                put("activityType", "NEW_RETURN_SCORE")
            }
            val response = ApiClient2.getInstance(hostActivity).getTypedWith(
                ApiEndpoints.YT_MALL_PRODUCTS,
                request,
                JsonObject::class.java
            )

            try {
                LogUtil.d("==initData response:"+response)
                // A null response throws at response!!, which the catch below handles, so the grid
                // keeps its previous items.
                LogUtil.d("==initData response data:"+response!!.get("data"))

                if (response.get("data") != null) {
                    // Results replace the contents of mallGoodsBeans, which initView creates once.
                    val dataArr= response.getJsonArray("data")
                    mallGoodsBeans?.clear()
                    LogUtil.d("==initData response2:")
                    for (i in 0 until dataArr.size()) {
                        val mallGoodsBean = JsonUtil.fromJson(dataArr.getJsonObject(i),MallGoodsBean::class.java)
                        MallGoodsListModel.setViewType(mallGoodsBean)
                        mallGoodsBeans?.add(mallGoodsBean)
                    }
                }
                LogUtil.d("==initData mallGoodsBeans:"+mallGoodsBeans!!.size)
                // The adapter always receives the same list instance. If "data" was missing, it is
                // given the old contents again.
                mallLikeGoodsAdapter?.setItems(mallGoodsBeans!!)
                //设置不能加载更多
                mBinding.recommendRecyclerView.setLoadMoreEnabled(false)
                mBinding.recommendRecyclerView.setNoMore(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragOrderChildBinding? {
        // The view is inflated without being attached to the container, and the binding is
        // returned to the base class.
        return FragOrderChildBinding.inflate(inflater!!, container, false)
    }

    /**
     * When no user is logged in, lazyLoad requests nothing, so needRefresh stays true.
     */
    fun forceRefresh() {
        needRefresh = true // 设置刷新标志位
        lazyLoad() // 调用 lazyLoad() 实现懒加载
    }
}
