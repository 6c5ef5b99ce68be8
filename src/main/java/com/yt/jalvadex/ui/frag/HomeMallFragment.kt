/*
 * Drives a mall home screen: a search bar with rotating hot words, promotion banners, a
 * five-column grid of category blocks and a two-column goods feed loaded page by page. initView
 * builds the lists, adapters, load-more footer and audit-mode visibility, and initData wires the
 * click, refresh and load-more listeners onto them. lazyLoad resets the shared goodsList, navList
 * and pageNum before fetching search words, home config, categories and the first goods page.
 * loadMore then appends later pages using pageNum, and onDestroyView unregisters from EventBus and
 * stops the flip timer.
 */
package com.yt.jalvadex.ui.frag

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.event.LogOutEvent
import com.yt.mylibrary.bean.event.LoginEvent
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBannerOneBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsChildBannerBean
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.MallBlockAdapter
import com.yt.jalvadex.bean.NavBean
import com.yt.jalvadex.databinding.FragHomeMallBinding
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import jalvadex.api.ApiEndpoints
import jalvadex.api.TabChangeListener as OnTabChangeListener
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds list state that the load methods and click listeners share: navList backs the category
 * grid and goodsList backs the goods feed, so adapter positions index straight into them.
 */
class HomeMallFragment : CoreKotFragment<FragHomeMallBinding>() {
    private var gridLayoutManager: CustomStaggerGridLayoutManager? = null
    private var gridDecoration: CustomGridItemDecoration? = null
    /**
     * Kept non-null only while a timer runs; startFlipTimer checks it for null so at most one
     * timer is created per view.
     */
    var flipTimer: Timer? = null
    /**
     * Receives the tab switch requested by goFreeIntegralBtn; when it is null the click does
     * nothing.
     */
    var tabListener: OnTabChangeListener? = null
    // set by pull-to-refresh so the header is closed once the goods list has been reloaded
    var needRefresh = false
    private var blockRecyclerAdapter: LRecyclerViewAdapter? = null
    private var blockAdapter: MallBlockAdapter? = null
    /**
     * Same list object that loadCategories passes to blockAdapter, so a clicked grid position is a
     * valid index here.
     */
    private var navList: MutableList<NavBean>? = null

    private var likeGoodsAdapter: MallLikeGoodsAdapter? = null
    private var likeGoodsRecyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Mirrors likeGoodsAdapter's items: loadGoodsData hands it over with setItems and loadMore
     * appends to both, so positions line up for the item click listener.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null
    /**
     * Next page to request; reset to 1 by lazyLoad and advanced only after a full page of 20
     * arrives.
     */
    private var pageNum = 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogOutEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
    }

    /**
     * Wires every click and scroll listener. The handlers read navList, goodsList and the adapters
     * when an event fires, so they see whatever the latest load put there.
     */
    override fun initData() {
        mBinding.topBanner.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                val userInfo = UserInfoCache.getUserInfo(hostActivity)
                LogUtil.d("userInfo:$userInfo")
                // Same condition as updateMemberState, so the banner's selected look and the page
                // it opens agree: no cached user or a new user goes to the newlywed zone, anyone
                // else to the draw-down card page.
                if (userInfo == null || userInfo.isNew) {
                    jalvadex.router.Router.instance().build("/hxyt/active/newlywedZone/activity").navigation()
                    val props = JsonObject()
                    props.put("clikType", "营销活动点击事件:会员专享");
                    AppStatisticsUtil.trackPage(hostActivity, ActionType.CLICK.value, "model_main_page", "main_recommend", props);
                } else {
                    jalvadex.router.Router.instance().build("/hxyt/active/drawDownCard/activity").navigation()
                }
            }

        }
        mBinding.searchView.setOnClickListener {
            if (BtnClickUtil.isFastClick(
                    hostActivity, it
                )
            ) {
                val flipper = mBinding.homeSearchContentFlipper
                val currentView = flipper.getChildAt(flipper.displayedChild)
                // Only real hot words carry a tag; the placeholder shown on fallback has none, so
                // the search page gets an empty string instead of the placeholder text.
                val currentText = currentView?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(requireActivity(),currentText, 1)
            }
        }
        mBinding.scanCodeBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
            }
        }
        mBinding.scanCodeBuyBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                jalvadex.router.Router.instance().build("/hxyt/scanCodeBuy/activity").navigation()
            }
        }
        mBinding.homeBanner1.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                jalvadex.router.Router.instance().build("/hxyt/active/blindBox/activity").navigation()
                val props = JsonObject()
                props.put("clikType", "营销活动点击事件:盲盒");
                AppStatisticsUtil.trackPage(hostActivity, ActionType.CLICK.value, "model_main_page", "main_recommend", props);
            }
        }
        mBinding.homeBanner2.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                jalvadex.router.Router.instance().build("/hxyt/active/season/activity").navigation()
                val props = JsonObject()
                props.put("clikType", "营销活动点击事件:无限回购");
                AppStatisticsUtil.trackPage(hostActivity, ActionType.CLICK.value, "model_main_page", "main_recommend", props);
            }
        }
        mBinding.homeBanner3.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                jalvadex.router.Router.instance().build("/hxyt/active/unlimitedRepurchase/activity").navigation()
                val props = JsonObject()
                props.put("clikType", "营销活动点击事件:免费试用");
                AppStatisticsUtil.trackPage(hostActivity, ActionType.CLICK.value, "model_main_page", "main_recommend", props);
            }
        }

        mBinding.goFreeIntegralBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                // Asks the host, through tabListener, to switch to tab 1, sub-tab 0, with the
                // given title.
                tabListener?.onTabChange(1,0,"免费兑")
            }
        }

        // Builds the category list route from the clicked NavBean, passing its ids as strings and
        // the grid position as index.
        blockRecyclerAdapter?.setOnItemClickListener { view, position ->
            val navBean = navList!![position]
            jalvadex.router.Router.instance().build("/hxyt/categoryList/activity")
                .withString("columnId", navBean.id.toString())
                .withString("childId", navBean.childId.toString())
                .withString("title", navBean.title)
                .withInt("index", position)
                .navigation()
            val props = JsonObject()
            props.put("clikType", "示例APP首页点击十大分类:"+navBean.title);
            AppStatisticsUtil.trackPage(hostActivity, ActionType.CLICK.value, "model_main_page", "main_recommend", props);
        }
        // Only MallGoodsBean items open the detail page; any other BaseMallGoodsBean entry in the
        // feed falls through with no action.
        likeGoodsRecyclerAdapter!!.setOnItemClickListener { v, position ->
            val item = goodsList!![position]

            if (item is MallGoodsBean){
                BaseJumpUtil.startShopDetail(hostActivity, v, item, "")
            }

        }

        // Paging for the goods feed comes from the RecyclerView's own load-more callback, not from
        // smartRefresh's onLoadMore, which is left empty.
        mBinding.recyclerView.setOnLoadMoreListener { loadMore() }
        mBinding.smartRefresh.setOnRefreshListener {
            // Set before lazyLoad so the end of loadGoodsData closes the header. The header waits
            // for the goods request only, not for the config or category requests.
            needRefresh = true
            lazyLoad()
        }
        mBinding.smartRefresh.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderReleased(header: RefreshHeader?, height: Int, maxDragHeight: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter?, isSuccess: Boolean) {
            }

            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            }

            @SuppressLint("RestrictedApi")
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, height: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader?, isSuccess: Boolean) {
                LogUtil.d("###onHeaderFinish:success=$isSuccess")
            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, height: Int, maxDragHeight: Int) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Inverts the drag progress: percent 0.01 gives 0.99, which keeps the banner at
                // 0.99 alpha, while percent 0.1 gives 0.9, below 0.98, so the banner is hidden.
                val alpha2 = 1- percent
                LogUtil.d("###onHeaderMoving:alpha2=$alpha2")
                mBinding.smartRefreshHeader.view
                // the center banner is only shown while the header is (almost) closed
                if (alpha2>=0.98F){
                    mBinding.homeCenterBanner.alpha = alpha2
                }else{
                    mBinding.homeCenterBanner.alpha = 0F
                }
            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, height: Int, maxDragHeight: Int) {
            }
        })

    }

    /**
     * Creates the lists and adapters that initData, lazyLoad and the load methods rely on, and
     * registers for EventBus events; onDestroyView undoes the registration.
     */
    protected override fun initView(view: View?) {
        EventBus.getDefault().register(this)
        goodsList = ArrayList()
        navList = ArrayList()

        // Pull-to-refresh for the screen comes from smartRefresh, so the block grid's own pull
        // refresh is switched off.
        mBinding.activeListView.setPullRefreshEnabled(false)
        val divider = ScreenUtil.dp2px(hostActivity, 10f)
        val screenPadding = ScreenUtil.dp2px(hostActivity, 15f)
        val topPadding = ScreenUtil.dp2px(hostActivity, 8f)
        // Spacing for the category grid is 10, 15 and 8 dp converted to pixels, with 5 matching
        // the span count of the layout manager below.
        val blockDecoration = CustomGridItemDecoration(divider, 5, screenPadding, topPadding)
        val blockLayoutManager = CustomStaggerGridLayoutManager(hostActivity, 5, StaggeredGridLayoutManager.VERTICAL)
        mBinding.activeListView.setLayoutManager(blockLayoutManager)
        // The block grid does not scroll by itself; it sits inside the scrolling page.
        blockLayoutManager.setScrollEnabled(false)
        mBinding.activeListView.addItemDecoration(blockDecoration)
        blockAdapter = MallBlockAdapter(hostActivity)
        blockRecyclerAdapter = LRecyclerViewAdapter(blockAdapter)
        mBinding.activeListView.setAdapter(blockRecyclerAdapter)

        val spanCount = 2
        val left = hostActivity!!.resources.getDimensionPixelSize(R.dimen.dp_2)
        val screenPadding3 = hostActivity!!.resources.getDimensionPixelSize(R.dimen.dp_8)
        val topPad = hostActivity!!.resources.getDimensionPixelSize(R.dimen.dp_8)

        gridDecoration = CustomGridItemDecoration(left, spanCount, screenPadding3, topPad).apply {
            setHeaderCount(-1)
        }
        // Two columns for the goods feed, matching the spanCount passed to gridDecoration.
        val likeLayoutManager = CustomStaggerGridLayoutManager(hostActivity, spanCount, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.setLayoutManager(likeLayoutManager)
        mBinding.recyclerView.addItemDecoration(gridDecoration!!)
        likeGoodsAdapter = MallLikeGoodsAdapter(hostActivity)
        likeGoodsRecyclerAdapter = LRecyclerViewAdapter(likeGoodsAdapter)
        mBinding.recyclerView.setAdapter(likeGoodsRecyclerAdapter)
        mBinding.recyclerView.setItemAnimator(null)
        val layoutParams = mBinding.appBarLayout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        (behavior as CustomBehavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })

        val mFooterView1 = LoadingFooter(hostActivity)
        mFooterView1.setLoadingHint("加载中...")
        mFooterView1.setHintTextColor(R.color.color_99)
        mFooterView1.setNoMoreHint("已到底部")
        mFooterView1.setNoNetWorkHint("加载失败")
        // The footer supplies the loading, end-of-list and failure hints that setNoMore and
        // setLoadMoreEnabled switch between.
        mBinding.recyclerView.addFooterView(mFooterView1, true)
        LogUtil.d("==appAudit:" + BaseApplication.appAudit)
        // in audit mode the promotion entries are hidden
        if ("true" == BaseApplication.appAudit) {
            mBinding.topBanner.gone()
            mBinding.functionView.gone()
            mBinding.scanCodeBtn.gone()
            mBinding.scanCodeBuyBtn.gone()
            mBinding.homeCenterBannerView.layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_186)
        } else {
            mBinding.homeCenterBannerView.layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_500)
            mBinding.topBanner.visible()
            mBinding.functionView.visible()
            mBinding.scanCodeBtn.visible()
            mBinding.scanCodeBuyBtn.visible()
        }
    }

    /**
     * Also serves as the pull-to-refresh handler, so every reload starts from page 1 with empty
     * lists.
     */
    override fun lazyLoad() {
        goodsList?.clear()
        navList?.clear()
        likeGoodsAdapter?.clear()
        // Hands the emptied navList to the grid so stale categories disappear before the new ones
        // arrive.
        blockAdapter?.setItems(navList)
        pageNum = 1
        // Re-enables paging that an earlier short page may have turned off.
        mBinding.recyclerView.setLoadMoreEnabled(true)
        loadSearchWords()
        // Runs in the fragment's lifecycleScope, so the loads are cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // the three requests run in parallel, the timer starts once all of them are done
            coroutineScope {
                this.launch { loadHomeConfig() }
                this.launch { loadCategories() }
                this.launch { loadGoodsData() }
            }
            // Only starts a timer if none exists, so repeated refreshes do not stack timers.
            startFlipTimer()
        }
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragHomeMallBinding {
        return FragHomeMallBinding.inflate(inflater!!, container, false)
    }

    override fun onDestroyView() {
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
        // The flip timer touches the binding each second; it stops with the view, and the next
        // lazyLoad starts a new one.
        flipTimer?.cancel()
        flipTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the banner's member look every time the page comes back, since login state can
        // change on other screens.
        updateMemberState()
    }

    /**
     * Covers fragments shown by tab switching, where onResume is not always called on each change.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            updateMemberState()
        }
    }

    /**
     * Uses the callback-based ApiClient rather than the suspend ApiClient2, so it runs alongside
     * the coroutine loads.
     */
    private fun loadSearchWords() {
        // Shows the placeholder first, so the flipper has content while the request runs; on
        // failure or an empty result the placeholder stays.
        showSearchWords(null)
        val request = EmptyRequest()
        ApiClient.getInstance(hostActivity).get(ApiEndpoints.HOT_WORDS_LIST, request, object : ResultCallback {
            override fun onSuccess(response: JsonObject?) {
                val words = mutableListOf<String>()
                val dataArray = response?.getJsonArray("data")
                // A null response or a missing data array gives a size of 0, so nothing replaces
                // the placeholder.
                val size = dataArray?.size() ?: 0
                for (i in 0 until size) {
                    val item = dataArray?.getJSONObject(i)
                    val text = item?.getString("words")
                    // Blank or missing entries are skipped, so ["a", "", "b"] yields two words.
                    if (!text.isNullOrEmpty()) {
                        words.add(text.toString())
                    }
                }
                if (words.isNotEmpty()) {
                    showSearchWords(words)
                }
            }

            override fun onFail(errorMessage: String?) {
            }

            override fun onFinish() {
            }
        })
    }

    private fun showSearchWords(words: List<String>?) {
        // For ["a", "b"] two views are made and flipped every 5 s; for null or an empty list a
        // single placeholder view is made and never flipped.
        val displayWords = if (words.isNullOrEmpty()) mutableListOf("搜索商品") else ArrayList(words)
        val isFallback = words.isNullOrEmpty()
        // Clears the previous words so each call replaces, rather than adds to, the flipper's
        // views.
        mBinding.homeSearchContentFlipper.removeAllViews()

        displayWords.forEach {
            val flipView = LayoutInflater.from(context).inflate(R.layout.item_search_view, null)
            val textView = flipView!!.findViewById<TextView>(R.id.content)
            textView.setTextColor(android.graphics.Color.parseColor("#A1A1A1"))
            textView.text = it
            if (!isFallback) {
                flipView.tag = it
            }
            mBinding.homeSearchContentFlipper.addView(flipView)
        }
        mBinding.homeSearchContentFlipper.flipInterval = 5000
        // Flipping only makes sense with at least two views; one word stays static.
        if (mBinding.homeSearchContentFlipper.childCount > 1) {
            mBinding.homeSearchContentFlipper.startFlipping()
        }
    }

    /**
     * Appends the categories from the response to navList and refreshes the grid. The grid's
     * paging is shut off every time, since it is one fixed set.
     */
    private suspend fun loadCategories() {

        val request = EmptyRequest()
        request.putString("isShow", "0")
        request.putString("showPosition", "INDEX_TEN")
        request.putString("activityType", "NEW_RETURN_SCORE")
        val response = ApiClient2.getInstance(hostActivity).getTypedWith(
            ApiEndpoints.YT_UNLIMITTED_TABS,
            request,
            JsonObject::class.java
        )
        try {
            // A missing or empty data string skips parsing, but the paging lines below still run.
            if (response != null && response.getString("data").isNullOrEmpty().not()) {
                LogUtil.d("==response loadBloackData:$response")
                // If data is present but not an array, the exception is caught below and the grid
                // keeps its emptied list.
                val dataArray = response.getJsonArray("data")!!
                for (i in 0 until dataArray.size()) {
                    val nav = JsonUtil.fromJson(dataArray.get(i), NavBean::class.java)
                    navList?.add(nav)
                }
                blockAdapter?.setItems(navList)
            }
            mBinding.activeListView.setLoadMoreEnabled(false)
            mBinding.activeListView.setNoMore(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the data.paramValue object for the home background and member images. A missing key
     * leaves that view as it was, and a malformed body is caught and logged.
     */
    private suspend fun loadHomeConfig() {

        val request = EmptyRequest()
        request.putString("key", "APP_HOME_KEY")
        val response = ApiClient2.getInstance(hostActivity).getTypedWith(
            ApiEndpoints.NEW_COMMON_APP_PRIMARY_KEY,
            request,
            JsonObject::class.java
        )
        try {
            response?.takeIf { it.getString("data").isNullOrEmpty().not() }?.let {
                LogUtil.d("==response loadHomeConfig:$response")
                val body: JsonObject = it.getJSONObject("data").getJSONObject("paramValue")
                if (body.getString("home_back_image").isNullOrEmpty().not()) {
                    val coverUrl = body.getString("home_back_image")
                    // The same image fills the top and center banners, both sized to the screen
                    // width.
                    mBinding.homeTopBanner.setImageMaxWidth(coverUrl,ScreenUtil.getScreenWidth(hostActivity))
                    mBinding.homeCenterBanner.setImageMaxWidth( coverUrl,ScreenUtil.getScreenWidth(hostActivity))
                }
                if (body.getString("home_back_vip").isNullOrEmpty().not()) {
                    val vipCover = body.getString("home_back_vip")
                    mBinding.sologVip.setImage( vipCover)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Treats no cached user as a member case too, matching the top banner's click rule.
     */
    private fun updateMemberState() {
        val userInfo = UserInfoCache.getUserInfo(hostActivity)
        val isMember = userInfo == null || userInfo.isNew
        mBinding.topBanner.setSelected(isMember)
    }

    /**
     * Loads the first goods page, then a second request whose result only has to be non-null, and
     * builds the feed as an optional banner entry followed by the parsed goods.
     */
    private suspend fun loadGoodsData() {
        val request = EmptyRequest()
        request.putInt("pageNum", pageNum)
        request.putInt("pageSize", 20)
        request.putInt("flag", 0)
        request.putString("activityType", "NEW_RETURN_SCORE")
        val response = ApiClient2.getInstance(hostActivity).getTypedWith(
            ApiEndpoints.YT_MALL_PRODUCT_LIST,
            request,
            JsonObject::class.java
        )
        try {
            // Only checks that data is not null, unlike the other loads which also reject an empty
            // string.
            response?.takeIf { it.getString("data") != null }?.let {
                val dataArray = it.getJsonArray("data")

                // banner entry placed at the top of the goods list
                val bean = MallGoodsBannerOneBean()

                val mallGoodsChildBannerBeans: MutableList<MallGoodsChildBannerBean> = ArrayList()

                // A separate request for the banner call; it shadows the outer request, which has
                // already been sent.
                val request = EmptyRequest()
                request.putString("columnId", "446")
                request.putInt("pageNum", 1)
                request.putInt("pageSize", 20)
                request.putInt("flag", 1)
                request.putString("activityType", "NEW_RETURN_SCORE")
                // A null banner response throws at the !! below. The catch then skips the whole
                // goods update for this load, leaving the list that lazyLoad emptied.
                val responseBanner = ApiClient2.getInstance(hostActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCTS,
                    request,
                    JsonObject::class.java
                )
                LogUtil.d("==responseBanner:$responseBanner")
                responseBanner!!.getJsonArray("data")
                // Items added since lazyLoad emptied the list are cleared once both responses
                // have arrived.
                if (goodsList!!.isNotEmpty()) {
                    goodsList?.clear()
                    likeGoodsAdapter?.clear()
                }
                val layouts = arrayOf(
                    R.drawable.banner_home_list4,
                    R.drawable.banner_home_list5
                )

                // Two child banners are built locally: index 0 uses the first drawable and the
                // grownMan route, index 1 the second drawable and grownMan2.
                for (i in 0 until 2) {

                    val childBannerBean = MallGoodsChildBannerBean()
                    childBannerBean.locationImg = layouts[i]
                    if (i == 0) {
                        childBannerBean.androidPath = "/hxyt/active/grownMan/activity"
                    } else {
                        childBannerBean.androidPath = "/hxyt/active/grownMan2/activity"
                    }
                    mallGoodsChildBannerBeans.add(childBannerBean)

                }

                bean.viewType = 1
                bean.mallGoodsChildBannerBeans = mallGoodsChildBannerBeans
                // In audit mode the banner entry is left out, so the feed starts directly with
                // goods.
                if (BaseApplication.appAudit != "true") {
                    goodsList?.add(bean)
                }

                val size = dataArray.size()
                for (i in 0 until  size) {
                    val item = JsonUtil.fromJson(dataArray.get(i), MallGoodsBean::class.java)
                    // Each item's view type is set before it is added so the adapter can choose
                    // its layout.
                    MallGoodsListModel.setViewType(item)
                    goodsList?.add(item)
                }

                likeGoodsAdapter?.setItems(goodsList)
                // The count excludes the banner entry: 20 goods moves pageNum from 1 to 2 for
                // loadMore, while 13 turns paging off.
                if (dataArray.size() < 20) {
                    mBinding.recyclerView.setLoadMoreEnabled(false)
                } else {
                    pageNum++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Outside the try, so the header closes even when the request or parsing fails.
        if (needRefresh) {
            mBinding.smartRefresh.finishRefresh()
            needRefresh = false
        }
    }

    /**
     * Appends the next page to both goodsList and the adapter. Its page size and short-page rule
     * match loadGoodsData.
     */
    private fun loadMore() {
        LogUtil.d("==loadMore")
        // Returns early when isUserVisible is false, so no request is sent.
        if (!isUserVisible) return
        // Without a network nothing is requested and pageNum stays put, so the next load-more asks
        // for the same page.
        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            mBinding.recyclerView.setNoMore(false)
            return
        }
        lifecycleScope.launch {
            val request = EmptyRequest()
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 0)
            request.putString("activityType", "NEW_RETURN_SCORE")
            val response = ApiClient2.getInstance(hostActivity).getTypedWith(
                ApiEndpoints.YT_MALL_PRODUCT_LIST,
                request,
                JsonObject::class.java
            )
            try {
                response?.takeIf { it.getString("data") != null }?.let {
                    val dataArray = it.getJsonArray("data")
                    // Collects the page separately so the adapter receives only the new items
                    // while goodsList gets every one.
                    val items = mutableListOf<MallGoodsBean>()
                    val size = dataArray.size()
                    for (i in 0 until size) {
                        val item = JsonUtil.fromJson(dataArray.get(i), MallGoodsBean::class.java)
                        MallGoodsListModel.setViewType(item)
                        items.add(item)
                        goodsList?.add(item)
                    }
                    likeGoodsAdapter?.addItems(items)
                    // Fewer than 20 items means the last page was reached and paging is turned
                    // off; a full page advances pageNum.
                    if (items.size < 20) {
                        mBinding.recyclerView.setLoadMoreEnabled(false)
                        mBinding.recyclerView.setNoMore(false)
                    } else {
                        pageNum++
                        mBinding.recyclerView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.recyclerView.setNoMore(false)
        }
    }

    /**
     * Toggles the two icons of the first promotion banner in step until the view is destroyed or
     * the task fails.
     */
    private fun startFlipTimer() {
        if (flipTimer == null) {
            flipTimer = Timer()
            // The task starts at once and repeats every 1000 ms on the Timer's own thread. It
            // posts the toggle of both icons to the main thread, so their states swap together
            // each second.
            flipTimer?.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        mBinding.homeBanner1Icon1.post {
                            mBinding.homeBanner1Icon1.isSelected = !mBinding.homeBanner1Icon1.isSelected
                            mBinding.homeBanner1Icon2.isSelected = !mBinding.homeBanner1Icon2.isSelected
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        flipTimer!!.cancel()
                        flipTimer = null
                    }
                }
            }, 0, 1000)
        }
    }

}
