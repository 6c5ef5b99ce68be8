/*
 * Shows a user's after-sale orders inside a nested scroll view and adds a two-column grid of
 * recommended goods when the list is short or empty. lazyLoad runs only for a logged-in user: it
 * resets paging and calls loadOrderList, which fetches the first page. From then on, scrolling
 * near the bottom of rootScrollView calls loadMoreOrders for further pages. The loadMoreTv text
 * "加载到最后" acts as the end-of-list flag, and loading2 stops load-more requests from overlapping.
 * initView must run before any load or initData, because those steps dereference the adapters it
 * creates with !!.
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
import com.yt.mylibrary.utils.dialog.DialogUtils
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.adapter.order.OrderAfterAdapter
import com.yt.jalvadex.bean.order.OrderAfterBean
import com.yt.jalvadex.databinding.FragOrderChildBinding
import java.util.Timer
import java.util.TimerTask
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router

class OrderAfterFragment : CoreKotFragment<FragOrderChildBinding>() {

    /** 退款售后列表 */
    private var orderList: MutableList<OrderAfterBean>? = null

    /**
     * Created in initView and used only as the order list's layout manager.
     */
    var linearLayoutManager: CustomLinearLayoutManager? = null

    /**
     * Built in initView; the load callbacks call it with !!, so they depend on initView having
     * run.
     */
    private var adapter: OrderAfterAdapter? = null

    /**
     * Set by refresh and cleared only in loadOrderList's short-first-page branch.
     */
    private var refreshPending = false

    /** 推荐商品列表 */
    private var likeGoodsList: MutableList<BaseMallGoodsBean>? = null
    /**
     * Stops overlapping loadMoreOrders calls. It is set before the POST and cleared in both
     * onFinish and onFail.
     */
    private var loading2 = false
    /**
     * Reset to 1 by lazyLoad and raised only after successful loads, as traced in loadOrderList
     * and loadMoreOrders.
     */
    private var pageNum = 1

    /**
     * Not changed in this class, so every recommendation request asks for page 1.
     */
    private var likeGoodsPageNum = 1
    /**
     * Wraps adapter; initData sets item clicks on this wrapper, not on adapter itself.
     */
    private var orderRecyclerAdapter: LRecyclerViewAdapter? = null
    private var likeGoodsAdapter: MallLikeGoodsAdapter? = null
    private var recommendAdapter: LRecyclerViewAdapter? = null
    /**
     * Two vertical columns for the recommendation grid, built in initView.
     */
    private var staggerLayoutManager: CustomStaggerGridLayoutManager? = null
    var gridItemDecoration: CustomGridItemDecoration? = null

    /**
     * Passed to adapter only inside initView, so it must be set through
     * setOrderStatusChangeListener before the view is created.
     */
    private var orderStatusChangeListener: OrderChildFragment.OrderStatusChangeListener? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * 状态列表
     */
    var statusList: List<Int> = ArrayList()

    private fun restoreState() {
    }

    /**
     * 停止轮询任务
     */
    private fun cancelTimerTask() {
        // Clearing the field after cancel makes a second call, such as a repeated onPause, do
        // nothing.
        timerTask?.let { task ->
            task.cancel()
            timerTask = null
        }
    }

    override fun onResume() {
        super.onResume()
        restoreState()
    }

    override fun onPause() {
        super.onPause()
        cancelTimerTask()
    }

    /**
     * 加载推荐商品列表
     */
    private fun loadLikeGoods() {
        // Runs on lifecycleScope, so the request is tied to the fragment's lifecycle rather than a
        // callback.
        CoroutineLauncher.launch(lifecycleScope) {
            val param = EmptyRequest()
            param.put("columnId", "431")
            param.put("pageNum", likeGoodsPageNum)
            param.put("pageSize", 20)
            param.put("flag", 1)
            param.put("activityType", "NEW_RETURN_SCORE")
            val api = ApiEndpoints.YT_MALL_PRODUCTS
            // A null response fails at the !! below and lands in the catch, which leaves
            // likeGoodsList and the grid unchanged.
            val response = ApiClient2.getInstance(hostActivity)
                .getTypedWith(api, param, JsonObject::class.java)

            try{
                LogUtil.d("==initData response data:" + response!!.get("data"))
                if (response.get("data") != null) {
                    LogUtil.d("==initData response2:")
                    val dataArr = response.getArray("data")
                    likeGoodsList?.clear()
                    for (i in 0..<dataArr.size()) {
                        val goodsInfo =  JsonUtil.fromJson(dataArr.get(i), MallGoodsBean::class.java)
                        // Each bean gets its view type before it is added, because the adapter
                        // renders from that type.
                        MallGoodsListModel.setViewType(goodsInfo)
                        // likeGoodsList is emptied before the loop, so each call replaces what
                        // it held before.
                        likeGoodsList?.add(goodsInfo)
                    }
                }
                // likeGoodsList is created in initView, so this !! relies on initView having run.
                LogUtil.d("==initData mallGoodsBeans:" + likeGoodsList!!.size);
                likeGoodsAdapter?.setItems(likeGoodsList)
                // Only one page of recommendations is shown, so the list's own load-more is
                // switched off and marked finished.
                mBinding.recommendRecyclerView.setLoadMoreEnabled(false)
                mBinding.recommendRecyclerView.setNoMore(true)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查滚动视图是否滚动到底部
     */
    private fun isScrolledToBottom(): Boolean {
        val nestedScrollView = mBinding.rootScrollView
        // Assumes the scroll view has at least one child. It measures the remaining gap below the
        // viewport. Example: child bottom 2000, height 1200, scrollY 760 gives diff 40, which
        // counts as the bottom.
        val view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1)
        val diff = view.bottom - (nestedScrollView.getHeight() + nestedScrollView.getScrollY())

        return diff <= 50
    }

    private fun loadOrderList() {
        // The first page is a GET with no parameters, so statusList and pageNum are not sent here;
        // they only shape loadMoreOrders.
        ApiClient.getInstance(hostActivity)
            .getWithoutParams(ApiEndpoints.AFTER_SALE_LIST_PATH, object : ResultCallback {
                override fun onSuccess(dataObj: JsonObject) {
                    showContent()
                    // Counts the first page as loaded, so pageNum goes from 1 to 2.
                    pageNum += 1
                    // Both the backing list and the adapter are emptied so a reload replaces rows
                    // instead of appending to them.
                    orderList!!.clear()
                    if (adapter != null) {
                        adapter!!.clearItems()
                    }

                    // 处理主数据列表
                    if (dataObj.get("list") != null && dataObj.getArray("list").size() > 0) {
                        LogUtil.d("loadAfterOrderList list:" + dataObj.getArray("list"))
                        // This local array hides the field of the same name, so the field is
                        // reached through this@OrderAfterFragment.
                        val orderList =  dataObj.getArray("list")
                        for (i in 0..<orderList.size()) {
                            val orderBean = JsonUtil.fromJson(orderList.get(i), OrderAfterBean::class.java)
                            this@OrderAfterFragment.orderList!!.add(orderBean)
                        }

                        adapter!!.setItems(this@OrderAfterFragment.orderList)
                        mBinding.notDataView.visibility = View.GONE
                        mBinding.orderRecyclerView.visibility = View.VISIBLE

                        LogUtil.d("==listArr:" + orderList.size())
                        // The list's built-in load-more is turned off because paging is driven by
                        // the scroll view's listener.
                        mBinding.orderRecyclerView.setNoMore(true)
                        mBinding.orderRecyclerView.setLoadMoreEnabled(false)
                        // Fewer than 20 rows means the first page is short, so recommendations are
                        // loaded below it. With 20 or more, pageNum is raised again (1 to 3), so
                        // the first loadMoreOrders asks for page 3.
                        if(orderList.size() < 20){
                            if(refreshPending){
                                refreshPending = false
                            }
                            mBinding.recommendView.visible()
                            LogUtil.d("==Recommend1")
                            loadLikeGoods()
                        }else{
                            pageNum += 1
                        }
                    } else {
                        // 处理列表为空的情况
                        LogUtil.d("==Recommend2")
                        // The empty state and recommendations are shown together when the response
                        // has no rows.
                        mBinding.notDataContent.setText("暂无订单")
                        mBinding.orderRecyclerView.gone()
                        mBinding.notDataView.visible()
                        mBinding.recommendView.visible()
                        loadLikeGoods()
                    }
                }

                override fun onFinish() {
                    DialogUtils.closeDialog(loadingDialog)
                }

                override fun onFail(error: String) {
                    // Only this exact network-error message shows the loading state. Any other
                    // error shows the empty view and hides the list.
                    if (error == "网络异常，请检查网络连接！") {
                        showLoading()
                    } else {
                        mBinding.notDataView.visibility = View.VISIBLE
                        mBinding.orderRecyclerView.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * 加载更多
     */
    private fun loadMoreOrders() {
        // A request in flight makes further bottom-scroll events return here without sending
        // anything.
        if (loading2) return;
        LogUtil.d("==loadMore:" + loading2)
        val params = JsonObject()
        params.put("content", "")
        // status is sent only when statusList is non-empty; content is always an empty string.
        if(statusList.size>0){
            params.put("status", statusList)
        }
        params.put("pageNum", pageNum)
        // Later pages use size 10, while the first page's short-list check uses 20.
        params.put("pageSize", 10)
        loading2 = true
        ApiClient.getInstance(hostActivity)
            .postJsonObject(ApiEndpoints.AFTER_SALE_LIST_PATH, params, object : ResultCallback {
                override fun onSuccess(obj: JsonObject) {
                    // pageNum rises only on success, so a failed page is requested again on the
                    // next scroll to the bottom.
                    pageNum += 1
                    val  dateArr =obj.getArray("list")
                    val orderBeans: MutableList<OrderAfterBean?> = ArrayList()
                    if (dateArr != null && dateArr.size()>0) {
                        for (i in 0..<dateArr.size()){
                            val orderBean =  JsonUtil.fromJson(dateArr.get(i), OrderAfterBean::class.java)
                            // New rows are appended to the whole list, while orderBeans counts
                            // only this page and decides whether the end was reached.
                            orderList!!.add(orderBean)
                            orderBeans.add(orderBean)
                        }
                        LogUtil.d("==orderBeans1:" + orderBeans.size)
                        // A page shorter than 10 rows, say 7, sets the end label, and the scroll
                        // listener then stops requesting.
                        if (orderBeans.size < 10) {
                            mBinding.loadMoreTv.setText("加载到最后")
                            mBinding.loadMoreBar.invisible()
                            mBinding.loadMoreView.visible()
                        }
                        // The adapter is given the whole accumulated list, not only the new page.
                        adapter!!.setItems(orderList)
                    } else {
                        mBinding.loadMoreTv.setText("加载到最后")
                        mBinding.loadMoreBar.invisible()
                        mBinding.loadMoreView.visible()
                    }
                }

                override fun onFinish() {
                   // loading2 is also cleared in onFail, so the guard is released whichever
                   // callback ends the request.
                   loading2 = false
                }

                override fun onFail(error: String) {
                   loading2 = false
                }
            })
    }

    override fun initView(parent: View?) {
        // Must exist before loadLikeGoods, which adds to it and reads it with !!.
        likeGoodsList = ArrayList()
        mBinding.orderRecyclerView.setPullRefreshEnabled(false)
        linearLayoutManager = CustomLinearLayoutManager(hostActivity)
        mBinding.orderRecyclerView.setLayoutManager(linearLayoutManager)
        // 设置 RecyclerView 为非滚动状态
        mBinding.orderRecyclerView.setHasFixedSize(true);
        // The list does not scroll by itself, so rootScrollView's scroll position drives paging.
        mBinding.orderRecyclerView.setNestedScrollingEnabled(false);
        // iconView and titleView come from the base class. The title is styled as a red button,
        // and initData makes it open the order-query web page.
        iconView?.setImageResource(com.yt.jalvadex.R.drawable.icon_no_order)
        iconView?.visibility = View.VISIBLE
        titleView?.text = "输入手机号查询订单"
        titleView?.setBackgroundResource(com.yt.jalvadex.R.drawable.bg_0000_and_99_22corners)
        titleView?.setTextColor(Color.parseColor("#DD1A21"));
        titleView?.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DD1A21")));
        titleView?.visible()
        adapter = OrderAfterAdapter(hostActivity)
        orderRecyclerAdapter = LRecyclerViewAdapter(adapter)
        mBinding.orderRecyclerView.setAdapter(orderRecyclerAdapter)
        // A listener set after this point never reaches adapter.
        if(orderStatusChangeListener !=null){
            adapter!!.setStatusListener(orderStatusChangeListener)
        }

        mBinding.recommendRecyclerView.setPullRefreshEnabled(false)
        // Item spacing is 4dp inside the two columns and 8dp at the edges, all converted to pixels
        // first.
        val margin_4 = ScreenUtil.dp2px(hostActivity, 4f)
        val margin_8 = ScreenUtil.dp2px(hostActivity, 8f)
        gridItemDecoration =
            CustomGridItemDecoration(margin_4, 2, margin_8, margin_8)
        gridItemDecoration!!.setHeaderCount(-1)

        staggerLayoutManager =
            CustomStaggerGridLayoutManager(
                hostActivity,  /*spanCount*/
                2,
                /*VERTICAL*/
                StaggeredGridLayoutManager.VERTICAL
            );
        mBinding.recommendRecyclerView.setLayoutManager(staggerLayoutManager);
        mBinding.recommendRecyclerView.addItemDecoration(gridItemDecoration!!);
        likeGoodsAdapter = MallLikeGoodsAdapter(hostActivity)
        recommendAdapter = LRecyclerViewAdapter(likeGoodsAdapter)
        mBinding.recommendRecyclerView.setAdapter(recommendAdapter);
    }

    override fun initData() {
        // A click is handled only when BtnClickUtil.isFastClick returns true and the position lies
        // within orderList.
        orderRecyclerAdapter!!.setOnItemClickListener { v, position ->
            if (BtnClickUtil.isFastClick(
                    hostActivity,
                    v
                ) && orderList != null && orderList!!.size > position
            ) {
                val orderData = orderList!![position]
                if (orderData != null) {
                    LogUtil.d("###open1:" + System.currentTimeMillis())
                    // The detail screen gets the order id as a string.
                    Router.getInstance().build("/hxyt/saleDetail/Activity")
                        .withString("id", orderData.id.toString())
                        .navigation(hostActivity, 1)

                    // Each opened order also sends a click-tracking event under the mine-order
                    // entrance.
                    val parentObjectData = JsonObject()
                    parentObjectData.put("eventName", "点击订单_")

                    AppStatisticsUtil.trackPage(
                        hostActivity,
                        ActionType.CLICK.value,
                        "model_mine",
                        "mine_order_entrance",
                        parentObjectData
                    ) //页面点击（埋点接口）
                }
            }
        }
        mBinding.rootScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 处理滚动事件
            if (isScrolledToBottom()) {
                // 到达底部，加载更多数据
                mBinding.loadMoreView.visible()
                // The "加载到最后" label doubles as the end-of-list flag. Once loadMoreOrders sets it,
                // later scrolls to the bottom only show the footer and send no further request
                // until the next reload.
                if(mBinding.loadMoreTv.text.toString()!="加载到最后") {
                    loadMoreOrders()
                }
            }
        })

        titleView?.setOnClickListener { v ->
            if (BtnClickUtil.isFastClick(
                    hostActivity,
                    v
                )) {
                Router.getInstance()
                    .build("/hxyt/webview/activity")
                    .withString("url", ApiUrls.getImageBaseUrl()+"refundGoods/orderQuery")
                    .navigation()
            }
        }

        if(recommendAdapter!=null) {
            recommendAdapter!!.setOnItemClickListener { v, position ->
                val obj: BaseMallGoodsBean = likeGoodsList!!.get(position)
                if (obj is MallGoodsBean) {
                    BaseJumpUtil.startShopDetail(hostActivity, v, obj, "")
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragOrderChildBinding? {
        // The layout is inflated without attaching it, and the fragment adds the returned root
        // itself.
        return FragOrderChildBinding.inflate(inflater!!,container, false)
    }

    override fun lazyLoad() {
        // When not logged in nothing is loaded, and orderList stays null.
        if(UserInfoCache.isLogin(hostActivity)) {
            pageNum = 1
            orderList = ArrayList()
            // Clearing the end label lets scrolling load pages again after an earlier load reached
            // the end.
            mBinding.loadMoreTv.setText("")
            // 开始加载数据
            loadOrderList()
        }
    }

    /**
     * 刷新方法，由外部调用
     */
    fun refresh() {
        // The flag is set before lazyLoad so the reload that follows can see it.
        refreshPending = true
        lazyLoad()
    }

    /**
     * Must be called before initView to reach the adapter.
     */
    fun setOrderStatusChangeListener(orderStatusChangeListener: OrderChildFragment.OrderStatusChangeListener?) {
        this.orderStatusChangeListener = orderStatusChangeListener
    }
}
