/*
 * Hosts a five-tab main screen in which a bottom navigation bar drives a view pager of fragment
 * pages. The centre tab opens a separate routed screen, and the order tab requires login. Launch
 * extras (index, tabName, from, push_extra) are read on start to pick the first tab, open a routed
 * screen or follow a push link. The page list is built in a coroutine after a remote config
 * request sets the ChannelGate window, and that window decides the second page. Taps flow from the
 * navigation listener through onTabSelected to selectTab, which restyles the title views and
 * reports analytics. Receivers and the EventBus subscription are registered on creation and
 * released in onDestroy.
 */
package com.yt.jalvadex

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import com.yt.mylibrary.app.AppConstants
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.bean.event.LogOutEvent
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.broadcast.NetWorkStateReceiver
import com.yt.mylibrary.utils.ActivityUtil
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.file.FileFinder
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.widget.bottomnavigation.AHBottomNavigation
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.app.HXApplication
import com.yt.jalvadex.databinding.ActivityMainViewBinding
import com.yt.jalvadex.ui.frag.HomeStore2Fragment
import com.yt.jalvadex.ui.frag.MemberFragment
import com.yt.jalvadex.ui.frag.NewHomeMallFragment
import com.yt.jalvadex.ui.frag.NewIntegerFragment
import com.yt.jalvadex.ui.frag.NewYearFragment
import com.yt.jalvadex.ui.frag.OrderHomeFragment
import kotlinx.coroutines.launch
import jalvadex.address.UpdateDialog
import jalvadex.api.ApiEndpoints
import jalvadex.api.TabChangeListener
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.common2.WxActions
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.bottomnav.BottomNavItem
import jalvadex.app.AppBroadcastActions
import jalvadex.router.Router
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import jalvadex.tabs.MainTabSwitcher
import org.greenrobot.eventbus.ThreadMode

/**
 * Main home page
 */
@Route(path = "/hxyt/main/activity")
class MainActivity : BaseDataBindingActivity<ActivityMainViewBinding>(),TabChangeListener {
    /**
     * Adapter over fragments, replaced each time loadNewYearConfig rebuilds the page list.
     */
    private var pagerAdapter: LTPagerAdapter? = null
    /** Pages shown in the main view pager */
    private var fragments: MutableList<LifecycleFragment>? = null
    /**
     * Page shown at startup, set by loadNewYearConfig. Elsewhere it is filled in by onTabSelected
     * only while still null, so later tab switches do not update it.
     */
    private var currentFragment: Fragment? = null

    /**
     * Created and registered once by registerNetworkReceiver, whose null check prevents a second
     * registration.
     */
    private var networkReceiver: NetWorkStateReceiver? = null

    /**
     * Tab position from the launch intent, where -1 means none was given. resetTabIndex may
     * overwrite it from tabName.
     */
    @Autowired(name = "index")
    @JvmField
    var index = -1

    /**
     * Tab key matched against TabName values in resetTabIndex and cleared back to empty there.
     */
    @Autowired(name = "tabName")
    @JvmField
    var tabName = ""

    /**
     * Launch source. A value of 1 selects the tab at index, and 2 also opens the newlywedZone
     * route. Any other value takes the default path in initData.
     */
    @Autowired(name = "from")
    @JvmField
    var from = -1
    private var updateDialog: UpdateDialog? = null

    companion object {
        /**
         * Keys accepted for tabName. resetTabIndex maps shop, integral, order and mine to index 0,
         * 1, 2 and 3.
         */
        enum class TabName(val value: String) {
            SHOP("shop"),
            INTEGRAL("integral"),
            ORDER("order"),
            MINE("mine")
        }
    }

    /**
     * Listener hook handed to NewIntegerFragment and MemberFragment in loadNewYearConfig. It moves
     * the navigation only when index is below the five tab titles, so index 5 is ignored.
     */
    override fun onTabChange(index: Int, pageIndex: Int, tabName: String?) {
        if (tabTitles.size>index){
            binding.navigation.setCurrentItem(index,)
        }
    }
    private var iconViews: ArrayList<CustomImageView> = arrayListOf()
    private var titleViews: ArrayList<TextView> = arrayListOf()
    /**
     * Five titles in navigation order. Slot 2 has an empty title, and tapping that item opens a
     * routed screen in onTabSelected instead of a page.
     */
    private val tabTitles =
        arrayOf("首页", "免单","" ,"订单", "我的")

    /**
     * Synchronize get view for multithread safe access
     */
    @Synchronized
    private fun ensureIconViews(): ArrayList<CustomImageView> {
        // Filled from the binding on the first call and returned unchanged afterwards. The lock is
        // the activity instance.
        if (iconViews.isEmpty()) {
            iconViews = arrayListOf(
                binding.mallBigIcon,
                binding.homeBigIcon,
                binding.shoppingBigIcon,
                binding.meBigIcon
            )
        }
        return iconViews
    }

    @Synchronized
    private fun ensureTitleViews(): ArrayList<TextView> {
        // Five title views, index-aligned with the navigation items. setNavButtonStatus skips
        // index 2.
        if (titleViews.isEmpty()) {
            titleViews = arrayListOf(
                binding.mallBigText,
                binding.homeBigText,
                binding.shoppingXxText,
                binding.shoppingBigText,
                binding.meBigText
            )
        }
        return titleViews
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_main_view
    }

    /**
     * Adds the five navigation items and styles the bar, then chooses the first tab from the from
     * and index values.
     */
    override fun initData() {
        val item1 = BottomNavItem(tabTitles[0], getDrawable(R.drawable.sel_home_bg))
        val item2 = BottomNavItem(tabTitles[1], getDrawable(R.drawable.sel_integral_bg))
        val item3 = BottomNavItem(
            tabTitles[2],
            resources.getDrawable(R.drawable.home_icon_nor_store)
        )
        val item4 = BottomNavItem(tabTitles[3], getDrawable(R.drawable.sel_order_bg))
        val item5 = BottomNavItem(tabTitles[4], getDrawable(R.drawable.sel_mer_bg))
        binding.navigation.addItem(item1)
        binding.navigation.addItem(item2)
        binding.navigation.addItem(item3)
        binding.navigation.addItem(item4)
        binding.navigation.addItem(item5)
        binding.navigation.forceTint = false
        binding.navigation.setDefaultBackgroundColor(Color.parseColor("#00000000"))

        binding.navigation.setBehaviorTranslationEnabled(false)

        // Every navigation colour is transparent, so the bar's own tint stays invisible. The
        // selected state is shown by the title views that setNavButtonStatus resizes.
        binding.navigation.setAccentColor(Color.TRANSPARENT)
        binding.navigation.setInactiveColor(Color.TRANSPARENT)
        binding.navigation.setTranslucentNavigationEnabled(true)
        binding.navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        binding.navigation.setNotificationTextColor(Color.TRANSPARENT)
        binding.navigation.setNotificationBackgroundColor(Color.TRANSPARENT)

        // Every tap goes through onTabSelected, and its Boolean result is the listener's return
        // value.
        binding.navigation.setOnTabSelectedListener { position, wasSelected ->
            onTabSelected(position, wasSelected)
        }
        LogUtil.d(localClassName, "==from:$from,index:$index")
        if (from == 1) {
            if (exitReceiver != null) {
                unregisterReceiver(exitReceiver)
            }
            binding.navigation.setCurrentItem(index)
            val intent = Intent()
            intent.action = AppBroadcastActions.EXIT_ACTION
            sendBroadcast(intent)
            // With from 1 and no index, tab 1 is selected. Otherwise the given index is used, so
            // index 3 selects tab 3.
            if (index == -1) {
                selectTab(1, true)
            }else{
                selectTab(index, true)
            }
        } else if (from == 2) {//2. 新人专区
            if (exitReceiver != null) {
                unregisterReceiver(exitReceiver)
            }
            binding.navigation.setCurrentItem(index)
            val intent = Intent()
            intent.action = AppBroadcastActions.EXIT_ACTION
            sendBroadcast(intent)
            // This path broadcasts EXIT_ACTION and then opens a routed screen on top without
            // calling selectTab.
            Router.getInstance().build("/hxyt/active/newlywedZone/activity")
                .navigation()
        } else {
            // fragments is filled only inside the coroutine in loadNewYearConfig, so it can still
            // be empty here. In that case, or with no index, tab 1 is selected on the UI thread.
            if (index == -1 || fragments == null || fragments!!.size <= 0) {
                runOnUiThread {
                    selectIntegerTab()
                }
            } else {
                if (exitReceiver != null) {
                    unregisterReceiver(exitReceiver)
                }
                binding.navigation.setCurrentItem(index)
                val intent = Intent()
                intent.action = AppBroadcastActions.EXIT_ACTION
                sendBroadcast(intent)
                if (index == -1) {
                    selectTab(0, true)
                }
            }
        }
    }

    /**
     * Position 2 opens a routed screen, and position 3 sends a logged-out user to login. Both
     * return without moving the pager. Other positions switch the pager without animation and then
     * restyle through selectTab. The method always returns true.
     */
    private fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        if (position == 2) {
            Router.getInstance().build("/hxyt/active/unlimitedRepurchase/activity").navigation()
            return true
        }
        if (position == 3 && !UserInfoCache.isLogin(this)) {
            BaseJumpUtil.login(this)
            return true
        }
        // currentFragment is filled here only when still null, taking the page at position if the
        // list is long enough.
        if (currentFragment == null) {
            if (fragments!!.size > position) {
                currentFragment = fragments!![position]
            }
        }
        binding.mainViewPager.setCurrentItem(position, false)
        // Without a current page, selectTab is skipped, so no styling or tracking happens.
        if (currentFragment == null) {
            return true
        }
        LogUtil.d("###setOnTabSelectedListener position:$position")
        selectTab(position, wasSelected)
        return true
    }

    /**
     * Does nothing while the navigation has no child views. Otherwise it moves the bar to tab 1
     * and styles it.
     */
    private fun selectIntegerTab() {
        if (binding.navigation.childCount > 0) {
            binding.navigation.setCurrentItem(1)
            selectTab(1, true)
        }
    }

    /**
     * Tells MainTabSwitcher the position. For 0 to 4 it then makes the status bar transparent with
     * dark text, restyles the titles and sends a click record under model_main_page and
     * main_recommend with a per-tab clikType label. Tabs 0, 3 and 4 also send a view event.
     * Positions outside 0 to 4 reach only MainTabSwitcher.
     */
    private fun selectTab(position: Int, wasSelected: Boolean) {
        MainTabSwitcher.selectTab(position)
        LogUtil.d("###setNavigations position=$position")
        when (position) {
            1 -> {
                setNavButtonStatus(1)
                StatusBarUtil.setTransparentForWindow(this)
                StatusBarUtil.setTextDark(this, true)

                val params1 = JsonObject()
                params1.put("clikType", "消费")
                AppStatisticsUtil.trackPage(
                    this@MainActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    params1
                )
            }
            // A tap on position 2 returns in onTabSelected before selectTab, so this branch is
            // reached from initData or resetTabIndex. For example, tabName order gives index 2.
            2 -> {
                setNavButtonStatus(2)
                StatusBarUtil.setTransparentForWindow(this)
                StatusBarUtil.setTextDark(this, true)

                val params1 = JsonObject()
                params1.put("clikType", "线下店")
                AppStatisticsUtil.trackPage(
                    this@MainActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    params1
                )
            }
            3 -> {
                StatusBarUtil.setTransparentForWindow(this)
                StatusBarUtil.setTextDark(this, true)
                setNavButtonStatus(3)
                AppStatisticsUtil.trackPageEvent(this, ActionType.VIEW.value, "消息页", "")

                val params1 = JsonObject()
                params1.put("clikType", "订单")
                AppStatisticsUtil.trackPage(
                    this@MainActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    params1
                )
            }
            4 -> {
                StatusBarUtil.setTransparentForWindow(this)
                StatusBarUtil.setTextDark(this, true)
                setNavButtonStatus(4)
                AppStatisticsUtil.trackPageEvent(this, ActionType.VIEW.value, "我的", "")
                val params1 = JsonObject()
                params1.put("clikType", "我的")
                AppStatisticsUtil.trackPage(
                    this@MainActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend", params1
                )
            }

            0 -> {
                StatusBarUtil.setTransparentForWindow(this)
                StatusBarUtil.setTextDark(this, true)
                setNavButtonStatus(0)
                AppStatisticsUtil.trackPageEvent(this, ActionType.VIEW.value, "商城首页", "")
                val params1 = JsonObject()
                params1.put("clikType", "首页")
                AppStatisticsUtil.trackPage(
                    this@MainActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend", params1
                )
            }

            else -> {}
        }
    }

    /**
     * Order matters here. fragments must exist before the coroutine in loadNewYearConfig fills it,
     * and registerWxReceiver sets WxActions.api before its receiver can fire.
     */
    override fun initView() {
        fragments = ArrayList()
        resetTabIndex(intent)
        val intent = intent
        handlePushExtra(intent)
        loadNewYearConfig()
        registerWxReceiver()

        //初始化应用进入后台和从后台进入前台回调监听
        (BaseApplication.getInstance().getmContext() as HXApplication).setAppBackListener { activity, isBack ->
            onAppBack(activity, isBack)
        }
        StatusBarUtil.setColor(this, android.graphics.Color.WHITE)
        if (UserInfoCache.isLogin(this).not()) {
            // post queues the login route on the main thread, so it runs after initView returns.
            binding.root.post { openOneLoginPhone() }
        }

    }

    private fun onAppBack(activity: Activity, isBack: Boolean) {
    }

    /**
     * Re-registers the app with WeChat whenever the refresh action arrives. It reads the API
     * object that registerWxReceiver stored in WxActions.
     */
    private val wxReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val iwxApi = WxActions.getApi()
            iwxApi.registerApp(AppConstants.ThirdPartyKeys.wxAppId)
            LogUtil.d("wxReceiver getWxID:" + AppConstants.ThirdPartyKeys.wxAppId)
        }
    }

    private fun loadNewYearConfig() {
        // Fetch the new-year config, then build the tab pages
        lifecycleScope.launch {
            // Any failure, including a null response reaching !!, is caught and printed. Page
            // building below still runs with whatever ChannelGate times were set before.
            try {
                LogUtil.d("new_year_config initMain:")
                val params = EmptyRequest().apply { put("key", "new_year_config") }
                val response =
                    ApiClient2.getInstance(this@MainActivity)
                        .getTypedWith(
                            ApiEndpoints.NEW_COMMON_APP_PRIMARY_KEY, params, JsonObject::class.java
                        )
                LogUtil.d("new_year_config response:$response")
                // Reads data.paramValue. Its start_time and end_time are converted by
                // DateUtils.dateToTime and stored as the ChannelGate window.
                val paramValue = response!!.getJsonObject("data").getJsonObject("paramValue");
                if (paramValue != null) {
                    AppConstants.ChannelGate.startTime = DateUtils.dateToTime(
                        paramValue.getString("start_time")
                    ).toLong()
                    AppConstants.ChannelGate.endTime = DateUtils.dateToTime(
                        paramValue.getString("end_time")
                    ).toLong()
                }
                LogUtil.d(
                    "new_year_config startTime:${AppConstants.ChannelGate.startTime},endTime:${AppConstants.ChannelGate.endTime}"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The list is rebuilt from scratch. Old pages and pager views are cleared before the
            // five pages are added in tab order.
            fragments?.clear()
            binding.mainViewPager.removeAllViews()
            val integerFragment = NewIntegerFragment()
            integerFragment.listener = this@MainActivity
            fragments?.add(integerFragment)
           // Inside the ChannelGate window, page 1 is NewYearFragment; otherwise it is
           // NewHomeMallFragment.
           if(AppConstants.ChannelGate.isWithinWindow()){
               fragments!!.add(NewYearFragment());
           }else{
               fragments!!.add(NewHomeMallFragment());
           }
            fragments?.add(HomeStore2Fragment())
            fragments!!.add(OrderHomeFragment())
            val memberFragment = MemberFragment()
            memberFragment._tabChangeListener = this@MainActivity
            fragments!!.add(memberFragment)
            pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments)
            // A limit equal to the page count (5) keeps every page alive while switching tabs.
            binding.mainViewPager.offscreenPageLimit = fragments!!.size

            binding.mainViewPager.adapter = pagerAdapter
            // Starts on the navigation's current item, so a tab already chosen in initData or
            // resetTabIndex is kept. currentFragment is taken from the same index.
            binding.mainViewPager.currentItem = currentTabIndex
            currentFragment = fragments!![currentTabIndex]
        }
    }

    /**
     * Current navigation position, or 0 when the navigation lookup yields null.
     */
    val currentTabIndex: Int
        get() = binding.navigation?.currentItem ?: 0

    private fun openOneLoginPhone() {
        Router.getInstance().build("/hxyt/oneLoginPhoneActivity").navigation()
    }

    /**
     * Watches connectivity changes. On API 33 and above it registers with RECEIVER_NOT_EXPORTED,
     * so only the system or this app can deliver to it.
     */
    private fun registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = NetWorkStateReceiver()
            val filter = IntentFilter()
            filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(
                    networkReceiver,
                    filter,
                    null,
                    null,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                registerReceiver(networkReceiver, filter, null, null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogOutEvent) {
    }

    /**
     * Handles a relaunch while the activity is alive, where only from 1 with a real index moves
     * the navigation. The index and from fields stay unchanged. Because setIntent is not called,
     * intent still returns the original launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val index = intent?.extras?.getInt("index", -1) ?: -1
        val from = intent?.extras?.getInt("from", -1) ?: -1
        if (from == 1 && index != -1) {
            binding.navigation.setCurrentItem(index)
        }
    }

    override fun addListener() {}

    /**
     * finishWithoutActivity runs before super.onCreate. EventBus and the network receiver are then
     * registered, and both are released in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtil.finishWithoutActivity(this)
        super.onCreate(savedInstanceState)
        EventBus.getDefault()
            .register(this)
        registerNetworkReceiver()
        AppStatisticsUtil.reportFirstOpen(this, "home")

        SysUtil.checkSystemGlobalSettings(this)
        FileFinder.clean(this)
        val pushToken = UMConfigure.getUMIDString(this)
        LogUtil.d("toMainType pushToken:$pushToken")
    }

    /**
     * Releases what onCreate and initView registered, then calls MainTabSwitcher.destroyTab and
     * ActivityUtil.exit before super.onDestroy.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        unregisterNetworkReceiver()
        unregisterWxReceiver()
        MainTabSwitcher.destroyTab()
        ActivityUtil.exit()

        super.onDestroy()
    }

    /**
     * Unregisters the network receiver only if registerNetworkReceiver created it.
     */
    private fun unregisterNetworkReceiver() {
        val receiver = networkReceiver
        if (receiver != null) unregisterReceiver(receiver)
    }

    private fun unregisterWxReceiver() {
        unregisterReceiver(wxReceiver)
    }

    /**
     * Process push extra info to select which page jump to when_event is click push message
     *
     * @param intent intent
     */
    private fun handlePushExtra(intent: Intent) {
        if (null != intent.extras) {
            val pushExtra = intent.extras!!.getString("push_extra", "")
            if (null != pushExtra && "" != pushExtra) {
                val jsonObject = JsonUtil.parse(pushExtra)
                val url = jsonObject.getString("url")
                val data = jsonObject.getString("data")
                if (null != url && "" != url) {
                    if (url.contains("http://") || url.contains("https://")) {
                        Router.getInstance().build("/hxyt/webview/activity")
                            .withString("url", url).navigation()
                    } else if (url.contains("/hxyt") && (null == data || "" != data || !data.startsWith("{"))) {
                        Router.getInstance().build(url).navigation()
                    }
                }
            }
        }
    }

    /**
     * Creates the WeChat API with signature checking on and stores it in WxActions.api for
     * wxReceiver to read. The receiver listens for the WeChat refresh action and is not exported
     * on API 33 and above.
     */
    private fun registerWxReceiver() {
        WxActions.api =
            WXAPIFactory.createWXAPI(
                this, AppConstants.ThirdPartyKeys.wxAppId, true
            )
        val filter = IntentFilter()
        filter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                wxReceiver, filter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(wxReceiver, filter)
        }
    }

    /**
     * Reset tabName&index
     *
     * @param intent intent
     */
    @Synchronized
    private fun resetTabIndex(intent: Intent?) {
        // An injected tabName takes precedence. Otherwise the string extra is read, and then any
        // extras value under tabName through toString. A name matching a TabName sets index, so
        // order gives 2, while an unknown name leaves index as it was.
        if (tabName.isEmpty()) {
            tabName = intent?.getStringExtra("tabName") ?: ""
            if (tabName.isEmpty()) {
                tabName = intent?.extras?.get("tabName")?.toString() ?: ""
                if (tabName.isNotEmpty()) {
                    intent?.extras?.remove("tabName")
                }
            } else {
                intent?.removeExtra("tabName")
            }
        }
        if (tabName == TabName.SHOP.value) {
            index = 0
        } else if (tabName == TabName.INTEGRAL.value) {
            index = 1
        } else if (tabName == TabName.ORDER.value) {
            index = 2
        } else if (tabName == TabName.MINE.value) {
            index = 3
        }
        LogUtil.d("resetTabIndex", "tabName=$tabName, index=$index")

        // Only a named tab with an index moves the bar. Exceptions from the navigation or
        // selectTab are printed rather than thrown.
        if (tabName.isNotEmpty() && index != -1) {
            try {
                binding.navigation?.setCurrentItem(index)
                selectTab(index, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleared so that a later call reads the tab name from the intent again.
        tabName = ""
    }

    private fun setNavButtonStatus(nowIndex: Int) {
        // Loops over the five title views and skips index 2. The view at nowIndex is selected at
        // 22sp, and the rest are set to 18sp. For example, nowIndex 3 enlarges shoppingBigText and
        // leaves shoppingXxText untouched.
        LogUtil.d("###setNavButtonStatus2 position=$nowIndex,getNavTvs=${ensureTitleViews().size},getNavIvs=${ensureIconViews().size}")
        val length = ensureTitleViews().size
        for (i in 0 until length) {
            if (i != 2) {
                LogUtil.d("###position i=$i,position=$nowIndex")
                val isSelect = i == nowIndex
                ensureTitleViews()[i].isSelected = isSelect

                if (isSelect) {
                    ensureTitleViews()[i].setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 22f
                    )
                } else {
                    ensureTitleViews()[i].setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 18f
                    )
                }
            }
        }
    }
 /**
  * Hides hintText after any permission result, whether granted or denied.
  */
 override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.d("==onRequestPermissionsResult")
        binding.hintText.gone()
    }
}
