/*
 * Shows the user's profile page. It has a collapsing header with the account name, score and
 * balance, a set of shortcut entries that route to other screens, and a paged two-column list of
 * mall goods. initView builds the list, its adapter and its footer, and registers for EventBus
 * events. initData then wires the click, scroll and load-more listeners, and lazyLoad fetches the
 * first goods page. setUserView refreshes the header: with a token it starts loadUserInfo and
 * updateUserInfo as separate coroutines. lazyLoad and loadMore share pageNum and mallGoodsBeans,
 * and item clicks index into mallGoodsBeans.
 */
package com.yt.jalvadex.ui.frag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.event.LoginEvent
import com.yt.mylibrary.bean.event.UserInfoSavedEvent
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.setImage
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.FragMemberBinding
import jalvadex.address.DialogLauncher
import jalvadex.api.ApiEndpoints
import jalvadex.api.TabChangeListener
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.common2.WeChatShare
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.router.Router
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.coroutines.CoroutineRunner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import jalvadex.support.SupportHelper
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own click listener for the header and order buttons, and onClick dispatches
 * by view id.
 */
class MemberFragment : CoreKotFragment<FragMemberBinding>(), View.OnClickListener {
    /**
     * Distance in pixels that the app bar has collapsed, stored as a positive number (the negated
     * AppBarLayout offset). setTitle compares it with 100dp.
     */
    var scrollOffset = 0
    /**
     * Wrapper adapter set on the recycler view. It reports item clicks by position, and initData
     * resolves that position against mallGoodsBeans.
     */
    private var mHRecyclerViewAdapter: LRecyclerViewAdapter? = null
    /**
     * Inner goods adapter. lazyLoad replaces its items and loadMore appends to them.
     */
    private var voucherAdapter: MallLikeGoodsAdapter? = null
    /**
     * Every goods bean loaded so far, in display order. It is created empty in initView and grown
     * by both lazyLoad and loadMore, so click positions map onto it.
     */
    private var mallGoodsBeans: MutableList<BaseMallGoodsBean>? = null
    /**
     * Value from the article reply that is sent back on the next getArticle call. Only a non-empty
     * reply value overwrites it.
     */
    private var jkey: String? = null

    /**
     * Set at the end of the first-page coroutine in lazyLoad, whether or not parsing succeeded. A
     * lazyLoad call made before that point starts another fetch.
     */
    var isInit = false
    var gridItemDecoration: CustomGridItemDecoration? = null
    private var layoutManager: CustomStaggerGridLayoutManager? = null

    var _tabChangeListener: TabChangeListener? = null
    /**
     * Next page to request from the goods endpoint, starting at 1. It advances only after a page
     * returns a full 20 items, so a failed request keeps the same number.
     */
    private var pageNum = 1

    /**
     * Endpoint fetched by getArticle. Its reply is read for url and jkey fields.
     */
    private val url = "https://api.example/article"
    /**
     * EventBus delivers this on the main thread, which setUserView needs because it touches views.
     * Registration happens in initView and ends in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(userInfoSavedEvent: UserInfoSavedEvent) {
        setUserView()

    }

    /**
     * A login event refreshes the header the same way a saved user-info event does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: LoginEvent) {
        setUserView()
    }


    /**
     * Returns true when the stored token is not the empty string. Otherwise it opens the login
     * screen and returns false, so callers skip their navigation.
     */
    private fun checkIsGotoLogin(): Boolean {
        if (UserInfoCache.getToken(hostActivity) == "") {
            BaseJumpUtil.startLogin(hostActivity)
            return false
        }
        return true
    }

    /**
     * Refreshes the header from the cached token. Without a token it resets the name, score,
     * balance and icon to defaults. With a token it fetches fresh data instead of reading the
     * cached user info.
     */
    private fun setUserView() {
        LogUtil.d("==setUserView:");
        val token = UserInfoCache.getToken(hostActivity)
        // Both a null token and an empty token take the logged-out path.
        if (token.isNullOrEmpty()) {
            mBinding.userIcon.setBorderWidth(0)
            mBinding.userName.setText("登录/注册")
            mBinding.ivLogin.visible()
            mBinding.integralTitle.setText("0")
            mBinding.balanceValue.setText("0")
            mBinding.userIdView.visible()
            mBinding.llVisitor.gone()
            mBinding.userIcon.setImageResource(R.drawable.icon_user_default)
            // With no network the loading state is shown; otherwise the content is shown.
            if (!SysUtil.isNetworkConnected(hostActivity!!)) {
                showLoading()
            } else {
                showContent()
            }
        } else {

            // Two child launches issue the user-info request and the card-list request separately.
            // Each callback writes only its own header fields, so neither depends on the other
            // finishing.
            CoroutineLauncher.launch(lifecycleScope) {
                CoroutineRunner.launchMain {
                    CoroutineLauncher.launch(this@launchMain) {
                        loadUserInfo()
                    }
                    CoroutineLauncher.launch(this@launchMain) {
                        //子协程2
                        updateUserInfo()
                    }
                }
            }
        }
    }
    /**
     * Shows the toolbar and title once the header has collapsed at least 100dp, and hides them
     * otherwise. For example, if 100dp is 300px, an offset of 299 hides the toolbar and 300 shows
     * it. The offset listener passes true, so scrolling only toggles the toolbar; lazyLoad passes
     * false, which also refreshes the user view.
     */
    private fun  setTitle(isScrolling:Boolean){
        if (scrollOffset >= ScreenUtil.dp2px(hostActivity, 100f)) {
            mBinding.toolbar.visible()
            mBinding.topUserTv.setText("个人中心")
        } else {
            mBinding.toolbar.gone()
            mBinding.topUserTv.setText("")
        }
        if(isScrolling){
            return
        }
        setUserView()
    }
    /**
     * Fetches the card list and shows its totalMoney in the balance field with a ¥ prefix. The
     * failure and finish callbacks are empty, so the balance keeps its previous text.
     */
    private fun updateUserInfo() {
        ApiClient.getInstance(hostActivity)
            .getWithoutParams(ApiEndpoints.myCardListPath,
            object : ResultCallback {
                override fun onSuccess(data: JsonObject) {
                    val totalMoney = data.getString("totalMoney")
                    LogUtil.d("updateUserInfo:$data");
                    mBinding.balanceValue.setText("¥$totalMoney")
                }

                override fun onFail(msg: String) {
                }

                override fun onFinish() {

                }
            })


    }

    /**
     * Fetches the logged-in user's info, saves the parsed UserInfo to UserInfoCache, then fills
     * the name, score, icon border and avatar.
     */
    private fun loadUserInfo(){
        val request = EmptyRequest()
        ApiClient.getInstance(hostActivity).get(ApiEndpoints.loginUserInfoPath, request
            , object : ResultCallback {
                override fun onSuccess(data: JsonObject) {
                    showContent()
                    LogUtil.d("==userOb:$data");
                    val correctTimeUserInfo =
                        JsonUtil.toBean(data.toJson(), UserInfo::class.java)
                    UserInfoCache.saveUserInfo(hostActivity, correctTimeUserInfo)
                    LogUtil.d("==userInfo:$correctTimeUserInfo");
                    mBinding.userName.setText(correctTimeUserInfo.account)
                    // The score gets the same ¥ prefix as the balance; when logged out it is reset
                    // to a plain 0.
                    mBinding.integralTitle.setText("¥" + correctTimeUserInfo.score)
                    mBinding.ivLogin.gone()
                    mBinding.userIdView.visibility = View.VISIBLE
                    mBinding.userIcon.setBorderWidth(
                        getResources().getDimensionPixelSize(
                            R.dimen.dp_0
                        )
                    )
                    LogUtil.d("==userInfo avatar:" + correctTimeUserInfo.avatar);
                    val avatar = correctTimeUserInfo.avatar
                    // A null or empty avatar falls back to the default icon.
                    if (avatar.isNullOrEmpty()) {
                        mBinding.userIcon.setImage(R.drawable.icon_user_default)
                    } else {
                        mBinding.userIcon.setImage(avatar)
                    }

                    mBinding.llVisitor.gone()
                }

                override fun onFail(msg: String) {
                    LogUtil.d("==error:$msg");
                    // Only this exact network-error message switches to the loading state. Any
                    // other failure message leaves the header as it was.
                    if (msg == "网络异常，请检查网络连接！") {
                        showLoading()
                        return
                    }

                }

                override fun onFinish() {

                }
            })




    }

    /**
     * Registers all listeners. mHRecyclerViewAdapter must already exist here, as created in
     * initView, because the item-click hookup dereferences it with !!.
     */
    override fun initData() {



        mBinding.ivMessage.setOnClickListener(this)
        mBinding.ivSettings.setOnClickListener(this)
        mBinding.llVisitor.setOnClickListener(this)
        mBinding.userName.setOnClickListener(this)
        mBinding.ivLogin.setOnClickListener(this)
        mBinding.userIcon.setOnClickListener(this)
        mBinding.orderAll.setOnClickListener(this)
        mBinding.ivOrderAll.setOnClickListener(this)
        mBinding.ivOrderUnpay.setOnClickListener(this)
        mBinding.ivOrderPaied.setOnClickListener(this)
        mBinding.ivOrderSending.setOnClickListener(this)
        mBinding.ivOrderService.setOnClickListener(this)
        // AppBarLayout reports zero or negative offsets while collapsing, so negating gives a
        // positive distance; for example, -150 becomes 150. setTitle runs only when that distance
        // changes.
        mBinding.btAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var temVerticalOffset = -verticalOffset
            if (scrollOffset != temVerticalOffset) {
                scrollOffset = temVerticalOffset
                setTitle(true)
            }

        })
        // This entry and the shortcuts below act only when BtnClickUtil.isFastClick returns true
        // for the clicked view.
        mBinding.userIdValue.setOnClickListener(View.OnClickListener { v: View? ->
            if (BtnClickUtil.isFastClick(
                    hostActivity,
                    v
                )
            ) DialogLauncher().showRuleDialog(hostActivity!!)
        })
        // Touches on the toolbar are forwarded to ivSettings, and its dispatch result is returned
        // as whether the touch was consumed.
        mBinding.toolbar.setOnTouchListener { v, event ->
            LogUtil.d("onTouchListener")
            return@setOnTouchListener mBinding.ivSettings.dispatchTouchEvent(event)
        }
        mBinding.recyclerView.setOnLoadMoreListener { this.loadMore() }
        // The position indexes mallGoodsBeans directly. Only MallGoodsBean entries open the detail
        // screen; other BaseMallGoodsBean types do nothing.
        mHRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            val bean = mallGoodsBeans!![position]
            if (bean is MallGoodsBean) {
                val mallGoodsBean: MallGoodsBean = bean
                BaseJumpUtil.startShopDetail(hostActivity, view, mallGoodsBean, "")
            }
        }
        mBinding.settingView.setOnClickListener(View.OnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) Router.getInstance()
                .build("/hxyt/setting/Activity").navigation()
        })
        // When BaseApplication.appAudit equals the string "true", the service entry is hidden.
        // initView hides further entries under the same check.
        if (BaseApplication.appAudit == "true") {
            mBinding.serviceView.gone()
        }
        mBinding.serviceView.setOnClickListener(View.OnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                SupportHelper.showSupport(hostActivity!!, "")
            }
        })
        // Navigates first, then records a click event whose clikType label names the entry.
        mBinding.newProductTrialView.setOnClickListener(View.OnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                Router.getInstance()
                    .build("/hxyt/giveGiftsList/activity").navigation()
                var jsonObject = JsonObject()
                jsonObject.put("clikType", "营销活动点击事件:送礼指南")
                AppStatisticsUtil.trackPage(
                    hostActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    jsonObject
                )
            }
        })
        mBinding.blindBoxView.setOnClickListener(View.OnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                Router.getInstance()
                    .build("/hxyt/active/blindBox/activity").navigation()
                var jsonObject = JsonObject()
                jsonObject.put("clikType", "营销活动点击事件:盲盒")
                AppStatisticsUtil.trackPage(
                    hostActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    jsonObject
                )
            }
        })
        mBinding.memberZoneView.setOnClickListener(View.OnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                Router.getInstance()
                    .build("/hxyt/active/memberZone/activity").navigation()
            }
        })
        // Follows the same route-then-track pattern as the entries above, with its own clikType
        // label.
        mBinding.freeConversionView.setOnClickListener(View.OnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                Router.getInstance().build("/hxyt/buySthList/activity")
                    .navigation()
                var jsonObject = JsonObject()
                jsonObject.put("clikType", "营销活动点击事件:")
                AppStatisticsUtil.trackPage(
                    hostActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    jsonObject
                )
            }
        })
        mBinding.balanceView.setOnClickListener(View.OnClickListener { v: View? ->
            if (BtnClickUtil.isFastClick(
                    hostActivity,
                    v
                )
            ) Router.getInstance()
                .build("/hxyt/balance/activity").navigation()
        })
        mBinding.cashGiftView.setOnClickListener(View.OnClickListener { v: View? ->
            if (BtnClickUtil.isFastClick(
                    hostActivity,
                    v
                )
            ) Router.getInstance()
                .build("/hxyt/cashGift/activity").navigation()
        })
        // Shares an article through getArticle, which does nothing unless the fragment is visible
        // and the network is connected.
        mBinding.weixinArticleView.setOnClickListener(View.OnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                getArticle()
            }
        })
    }
    /**
     * Requests an article link and shares it as a web page. It returns silently when the fragment
     * is not visible or offline. The request carries the stored jkey and a non-zero user id when
     * present, plus the screen width, height and DPI under sw, sh and dp.
     */
    private fun  getArticle(){

        if(!isUserVisible){
            return
        }
        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            return
        }
        CoroutineLauncher.launch(lifecycleScope) {
            val request = EmptyRequest()
            if(!jkey.isNullOrEmpty()) {
                request.putString("jkey", jkey)
            }
            val userId = UserInfoCache.getUserId(hostActivity)
            if(userId!=0) {
                request.putInt("uid", userId)
            }
            request.putInt("sw", ScreenUtil.getScreenWidth(hostActivity))
            request.putInt("sh", ScreenUtil.getScreenHeight(hostActivity))
            request.putInt("dp", TCSystemUtil.getDPI(hostActivity))
            // The typed reply may be null, and realData is handled null-safely below.
            val response = ApiClient2.getInstance(hostActivity).getTypedWith(url , request , JsonObject::class.java)

            try {
                // Fields are read either from a nested data object or from the top level. For
                // example, a reply {data:{url:..}} uses the inner object, while {url:..} is read
                // as it is.
                var realData = response
                if (realData != null) {
                    val data = realData.getJsonObject("data")
                    if (data != null) {
                        realData = data
                    }
                }
                val urlInfo = realData?.getString("url")?:""
                val jkeyInfo = realData?.getString("jkey")?:""
                // An empty jkey in the reply does not clear a previously stored one.
                if ( !jkeyInfo.isNullOrEmpty() ) {
                    this@MemberFragment.jkey = jkeyInfo
                }
                // Nothing is shared when the reply has no url.
                if(!urlInfo.isNullOrEmpty() ) {
                    WeChatShare.shareWebPageNoCallback(
                        hostActivity,
                        "公众号文章",
                        "",
                        urlInfo,
                        ""
                    )
                }
            } catch (e: Exception) {
               // Exceptions are printed and dropped, so a reply that fails here shares nothing.
               e.printStackTrace()
            }
        }
    }

    /**
     * Sets up the list before any data arrives. It registers with EventBus, creates the empty
     * goods list, the two-column staggered layout with spacing decoration, the wrapped adapter,
     * and a footer with loading, end and failure hints.
     */
    override fun initView(view: View?) {
        EventBus.getDefault().register(this)
        mBinding.recyclerView.setPullRefreshEnabled(false)
        mallGoodsBeans = ArrayList()

        gridItemDecoration = CustomGridItemDecoration(
            ScreenUtil.dp2px(hostActivity, 4f), 2, ScreenUtil.dp2px(hostActivity, 8f), ScreenUtil.dp2px(
                hostActivity,8f))
            .apply { setHeaderCount(-1) }
        gridItemDecoration?.setMixed(true)
        layoutManager = CustomStaggerGridLayoutManager(hostActivity, 2, GridLayoutManager.VERTICAL)
        layoutManager!!.setAutoMeasureEnabled(true)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        mBinding.recyclerView.addItemDecoration(gridItemDecoration!!)

        voucherAdapter = MallLikeGoodsAdapter(hostActivity)
        mHRecyclerViewAdapter = LRecyclerViewAdapter(voucherAdapter!!)


        mBinding.recyclerView.setAdapter(mHRecyclerViewAdapter)
        mBinding.recyclerView.setItemAnimator(null)
        val footerView = LoadingFooter(hostActivity)
        footerView.setLoadingHint("加载中...")
        footerView.setHintTextColor(R.color.color_99)
        footerView.setNoMoreHint("已到底部")
        footerView.setNoNetWorkHint("加载失败")
        mBinding.recyclerView.setLoadMoreFooter(footerView, true)
        StatusBarUtil.setDarkMode(requireActivity())

        // With appAudit "true", the trial, blind box and article entries are also hidden.
        // ivSettings and ivMessage are hidden in both branches.
        if (BaseApplication.appAudit == "true") {
            mBinding.newProductTrialView.gone()
            mBinding.blindBoxView.gone()
            mBinding.ivSettings.gone()

            mBinding.ivMessage.gone()

            mBinding.weixinArticleView.gone()

        } else {

            mBinding.ivSettings.gone()

            mBinding.ivMessage.gone()



        }
    }

    /**
     * Inflates without attaching to the container, leaving attachment to the fragment machinery.
     */
    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragMemberBinding? {
        return FragMemberBinding.inflate(inflater!!, container, false)
    }

    /**
     * Calls setTitle(false) on every call, which also refreshes the header. It fetches the first
     * goods page only while isInit is false, using the same column, page size, flag and activity
     * type as loadMore.
     */
    override fun lazyLoad() {
        setTitle(false)
        if (!isInit) {
            CoroutineLauncher.launch(lifecycleScope) {
                val request = EmptyRequest()
                request.putString("columnId", "431")
                request.putInt("pageNum", pageNum)
                request.putInt("pageSize", 20)
                request.putInt("flag", 1)
                request.putString(
                    "activityType",
                    "NEW_RETURN_SCORE"
                )
                val response = ApiClient2.getInstance(hostActivity)
                    .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, request, JsonObject::class.java)

                try {
                    // A null response throws at !! and lands in the catch, leaving the list empty;
                    // isInit is still set afterwards.
                    LogUtil.d("==initData response:" + response!!.getString("data"))
                    if (response.getString("data") != null) {
                        val jsonArray = response.getJsonArray("data")
                        // Each item is parsed to a MallGoodsBean and given a view type before
                        // being added to the shared list.
                        for (i in 0 until jsonArray.size()) {
                            val mallGoodsBean =
                                JsonUtil.toBean(jsonArray.getItem(i), MallGoodsBean::class.java)
                            MallGoodsListModel.setViewType(mallGoodsBean)
                            mallGoodsBeans?.add(mallGoodsBean)
                        }

                        // setItems receives the whole shared list, so the adapter and
                        // mallGoodsBeans stay aligned for click positions.
                        voucherAdapter?.setItems(mallGoodsBeans)
                        // A page shorter than 20 marks the end: for example, 12 items turns on
                        // no-more and disables load more. Exactly 20 items moves pageNum from 1 to
                        // 2 for loadMore.
                        if (jsonArray.size() < 20) {
                            mBinding.recyclerView.setNoMore(true)
                            mBinding.recyclerView.setLoadMoreEnabled(false)
                        } else {
                            pageNum = pageNum + 1
                            mBinding.recyclerView.setNoMore(false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isInit = true
            }
        }
    }

    /**
     * The name, icon and login views only trigger the login check. Every other handled id
     * navigates only when checkIsGotoLogin returns true.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_login || id == R.id.user_icon || id == R.id.user_name) {
            checkIsGotoLogin()
        } else if (id == R.id.ll_visitor) {
            if (checkIsGotoLogin()) {
                Router.getInstance()
                    .build("/hxyt/visitor/Activity").navigation()
            }
        } else if (id == R.id.order_all) {
            if (checkIsGotoLogin()) {
                AppStatisticsUtil.logUmeng(hostActivity, "jalvadex_click_MassageMyOrder")
                Router.getInstance()
                    .build("/hxyt/order/Activity").withInt("select_index", 0)
                    .navigation()
            }
        } else if (id == R.id.iv_order_all) {
            if (checkIsGotoLogin()) {
                AppStatisticsUtil.logUmeng(hostActivity, "jalvadex_click_MassageMyOrder")
                Router.getInstance()
                    .build("/hxyt/order/Activity").withInt("select_index", 0).navigation()
            }
        } else if (id == R.id.iv_order_unpay) {
            if (checkIsGotoLogin()) {
                AppStatisticsUtil.logUmeng(hostActivity, "jalvadex_click_MassageMyOrder")
                Router.getInstance()
                    .build("/hxyt/order/Activity").withInt("select_index", 1).navigation()
            }
        } else if (id == R.id.iv_order_paied) {
            if (checkIsGotoLogin()) {
                AppStatisticsUtil.logUmeng(hostActivity, "jalvadex_click_MassageMyOrder")
                Router.getInstance()
                    .build("/hxyt/order/Activity").withInt("select_index", 2).navigation()
            }
        } else if (id == R.id.iv_order_sending) {
            if (checkIsGotoLogin()) {
                AppStatisticsUtil.logUmeng(hostActivity, "jalvadex_click_MassageMyOrder")
                Router.getInstance()
                    .build("/hxyt/order/Activity").withInt("select_index", 3).navigation()
            }
        } else if (id == R.id.iv_order_service) {
            if (checkIsGotoLogin()) {
                Router.getInstance()
                    .build("/hxyt/order/Activity").withInt("select_index", 4).navigation()
            }
        } else if (id == R.id.iv_message) {
            // iv_message is hidden in initView in both branches, but when clicked it still routes
            // to the scanCodeBuy screen.
            if (checkIsGotoLogin()) {
                Router.getInstance()
                    .build("/hxyt/scanCodeBuy/activity").navigation()
            }
        }
    }

    /**
     * Unregisters before the view is torn down so that events stop calling setUserView on a
     * binding that is going away. The matching registration is in initView.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Refreshes the header on resume only when the fragment is visible, so a hidden tab issues no
     * user requests.
     */
    override fun onResume() {
        super.onResume()

        StatusBarUtil.setDarkMode(requireActivity())
        if (isUserVisible) {
            setUserView()
        }
    }

    /**
     * A visibility change refreshes the header only once the view exists, because setUserView
     * reads the binding.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            setUserView()
        }
    }


    //region 数据获取
    /**
     * 加载更多数据，recyclerView.onLoadMoreListener 回调方法
     */
    private fun loadMore() {
        // Fetches page pageNum with the same parameters as lazyLoad. It returns early when not
        // visible, and when offline it only calls setNoMore(false) and returns.
        if (!isUserVisible) {
            return
        }
        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            mBinding.recyclerView.setNoMore(false)
            return
        }
        CoroutineLauncher.launch(lifecycleScope) {
            val request = EmptyRequest()
            request.putString("columnId", "431")
            request.putInt("pageNum", pageNum)
            request.putInt("pageSize", 20)
            request.putInt("flag", 1)
            request.putString(
                "activityType",
                "NEW_RETURN_SCORE"
            )
            val response = ApiClient2.getInstance(hostActivity)
                .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, request, JsonObject::class.java)

            try {
                LogUtil.d("==loadMore response:" + response!!.getString("data"))
                if (response.getString("data") != null) {
                    val jsonArray = response.getJsonArray("data")
                    LogUtil.d("==loadMore response2:")
                    // New items go into both a page-local list, which is appended to the adapter,
                    // and the shared list used for click positions.
                    val mallGoodsBeans1: MutableList<BaseMallGoodsBean> = ArrayList()
                    for (i in 0 until jsonArray.size()) {
                        val mallGoodsBean =
                            JsonUtil.toBean(jsonArray.getItem(i), MallGoodsBean::class.java)
                        MallGoodsListModel.setViewType(mallGoodsBean)
                        mallGoodsBeans1.add(mallGoodsBean)
                        mallGoodsBeans?.add(mallGoodsBean)
                    }
                    LogUtil.d("==loadMore mallGoodsBeans:" + mallGoodsBeans!!.size + ",mallGoodsBeans1=" + mallGoodsBeans1.size)
                    // 更新UI
                    voucherAdapter?.appendItems(mallGoodsBeans1)
                    // A page shorter than 20 turns off further loading. A full 20 advances
                    // pageNum, for example from 2 to 3.
                    if (mallGoodsBeans1.size < 20) {
                        mBinding.recyclerView.setLoadMoreEnabled(false)
                        mBinding.recyclerView.setNoMore(false)
                    } else {
                        pageNum = pageNum + 1
                        mBinding.recyclerView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                // Failures are printed and pageNum is left unchanged, so the next load-more asks
                // for the same page.
                e.printStackTrace()
            }
        }
    }
}
