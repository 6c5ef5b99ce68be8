/*
 * Shows a holiday home page with a search bar that cycles hot search words, three promotional
 * banners and a member entry that each open a routed screen, and a tab strip over a pager of child
 * fragments built from a server config. initData wires the clicks and initView makes the app bar
 * draggable. lazyLoad calls loadData, which fetches search words, starts a one-second icon blink,
 * and fetches the column list in a coroutine to fill fragments and tags. The pager adapter, the
 * tab navigator and getTags all share the tags list, and its indices line up with fragments.
 */
package com.yt.jalvadex.ui.frag

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.NavBean
import com.yt.jalvadex.databinding.FragNewYearBinding
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper as IndicatorHelper
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as NavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator as NavigatorIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as NavigatorTitleView
import jalvadex.router.Router

class NewYearFragment : CoreKotFragment<FragNewYearBinding>() {
    private var pagerAdapter: LTPagerAdapter? = null

    /**
     * Non-null while the banner icon blink is scheduled; startFlipTimer creates a timer only when
     * this is null, and a failure inside the task resets it to null.
     */
    private var timer: Timer? = null
    /**
     * Replaced with a new empty list at the start of each loadData coroutine, then filled with one
     * child fragment per column, in the same order as the titles added to tags.
     */
    private var fragments: MutableList<LifecycleFragment>? = null
    /**
     * Tab titles, where index i names fragment i; the navigator adapter reads this list for its
     * count and titles, and getTags returns it.
     */
    private val tags = ArrayList<CharSequence>()


    override fun initData() {
        // Each handler below runs its action only when BtnClickUtil.isFastClick returns true for
        // the host activity and the clicked view.
        requireBinding().yearUserVip.setOnClickListener { view -> onMemberClick(view) }
        requireBinding().searchView.setOnClickListener { v: View -> onSearchClick(v) }

        requireBinding().homeBanner1.setOnClickListener { view -> onBlindBoxClick(view) }
        requireBinding().homeBanner2.setOnClickListener { view -> onWeekRankClick(view) }
        requireBinding().homeBanner3.setOnClickListener { view -> onHotRankClick(view) }

    }

    override fun initView(view: View?) {


        // The casts here assume the layout gives the app bar CoordinatorLayout params with a
        // CustomBehavior; any other params or behavior throws ClassCastException.
        val layoutParams = requireBinding().appBarLayout.layoutParams
        val coordinatorLayout = layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = coordinatorLayout.behavior as CustomBehavior
        //设置appbarlayout是否可以拖动
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning true for every app bar lets the user drag the bar itself, not only move it
            // by scrolling the content.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    override fun lazyLoad() {
        loadData(false)
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragNewYearBinding {
        // The binding is not attached to the container, and inflater must be non-null or the !!
        // throws.
        return FragNewYearBinding.inflate(inflater!!, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
    }


    private fun onSearchClick(v: View) {
        if (BtnClickUtil.isFastClick(hostActivity, v)) {
            // The view on screen in the flipper carries its word as a tag, but the placeholder has
            // no tag, so an empty string is passed and the search screen opens with no preset
            // term.
            val c: View? = requireBinding().homeSearchContentFlipper.getChildAt(requireBinding().homeSearchContentFlipper.displayedChild)
            val parent = c?.tag?.toString() ?: ""

            BaseJumpUtil.openSearch(requireActivity(), parent, 1)
        }
    }

    private fun onMemberClick(v: View) {
        if (BtnClickUtil.isFastClick(hostActivity, v)) {
            // The cached user picks the route: new users go to the new-user zone and a click event
            // is tracked, while others open the draw screen with no tracking.
            val userInfo = UserInfoCache.getUserInfo(hostActivity)
            LogUtil.d("userInfo:${userInfo}")
            //本地新用户才显示
            if (userInfo.isNew) {
                //新人专区
                Router.getInstance().build("/hxyt/active/newlywedZone/activity").navigation()
                val params = JsonObject()
                    params.put("clikType", "营销活动点击事件:会员专享")
                    AppStatisticsUtil.trackPage(
                        hostActivity,
                        ActionType.CLICK.value,
                        "model_main_page",
                        "main_recommend",
                        params
                    )
            } else {
                //抽抽乐
                Router.getInstance().build("/hxyt/active/drawDownCard/activity").navigation()
            }
        }
    }

    private fun onBlindBoxClick(v: View) {
        if (BtnClickUtil.isFastClick(hostActivity, v)) {
            Router.getInstance().build("/hxyt/active/blindBox/activity").navigation()
            // The click event is sent after navigation is requested, using the same page and
            // module keys as the member click.
            val params = JsonObject()
                params.put("clikType", "营销活动点击事件:盲盒")
                AppStatisticsUtil.trackPage(
                    hostActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    params
                )
        }
    }
    private fun onWeekRankClick(v: View) {
        if (BtnClickUtil.isFastClick(hostActivity, v)) {
            Router.getInstance().build("/hxyt/active/weekRangking/activity").navigation()
        }
    }

    private fun onHotRankClick(v: View) {
        if (BtnClickUtil.isFastClick(hostActivity, v)) {
            Router.getInstance().build("/hxyt/active/hotRangking/activity").navigation()
        }
    }


    private fun loadSearchWords() {
        // Shows the placeholder first so the bar is never empty while the request is in flight or
        // if it fails.
        setSearchWords(null)
        val request = EmptyRequest()
        val client: ApiClient = ApiClient.getInstance(hostActivity)
        // Calls get on the client with the hot-words endpoint and an empty request, and the
        // results arrive through the callback.
        client[ApiEndpoints.hotWordsListPath, request, object : ResultCallback {
            override fun onSuccess(data: JsonObject?) {
                val mapList: MutableList<String> = ArrayList()
                val jsonArray = data?.getJsonArray("data")
                val jsonLen = jsonArray?.size() ?: 0
                // Items whose words field is missing or empty are skipped; for example, three
                // items where the second is empty give a two-word list.
                for (i in 0 until jsonLen) {
                    val json = jsonArray?.getJsonObjectAt(i)
                    val title = json?.getString("words")
                    if (title.isNullOrEmpty()) {
                        continue
                    }
                    mapList.add(title)
                }

                // An empty result keeps the placeholder instead of clearing the bar.
                if (mapList.isNotEmpty()) {
                    setSearchWords(mapList)
                }
            }

            // A failure leaves the placeholder shown.
            override fun onFail(message: String?) {
            }

            override fun onFinish() {
            }
        }]
    }

    private fun setSearchWords(words: MutableList<String>?) {
        // Null or empty input becomes a fresh list holding one placeholder entry, which gets no
        // tag, so onSearchClick sends an empty term for it.
        val list: MutableList<String> = if (!words.isNullOrEmpty()) {
            words
        } else {
            ArrayList()
        }
        val empty = list.isEmpty()
        if (empty) {
            list.add("搜索商品")
        }
        // Old children are removed so that repeated calls replace the words instead of appending
        // to them.
        requireBinding().homeSearchContentFlipper.removeAllViews()
        for (i in list.indices) {
            val concernView = LayoutInflater.from(hostActivity).inflate(R.layout.item_search_view, null)
            val content = concernView.findViewById<TextView>(R.id.content)
            content.setTextColor(Color.parseColor("#232323"))
            content.text = list[i]
            if (!empty) {
                concernView.tag = list[i]
            }
            requireBinding().homeSearchContentFlipper.addView(concernView)
        }
        requireBinding().homeSearchContentFlipper.flipInterval = 5000
        // Flipping every 5000 ms starts only with two or more children; the single placeholder
        // stays still, while two words alternate.
        if (requireBinding().homeSearchContentFlipper.childCount > 1) {
            requireBinding().homeSearchContentFlipper.startFlipping()
        }
    }

    private fun startFlipTimer() {
        // The null check stops repeated loadData calls from starting a second timer.
        if (timer == null) {
            timer = Timer()
            // Runs on the timer's thread, first at once and then every 1000 ms, and flips both
            // icons' selected state on the main thread so they alternate once per second.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        // requireActivity throws once the fragment is detached, which lands in the
                        // outer catch; that catch cancels and clears the timer, so a later
                        // startFlipTimer can create a new one.
                        requireActivity().runOnUiThread {
                            try {
                                requireBinding().homeBanner1Icon1.isSelected = !requireBinding().homeBanner1Icon1.isSelected
                                requireBinding().homeBanner1Icon2.isSelected = !requireBinding().homeBanner1Icon2.isSelected
                            } catch (e: Exception) {
                                e.printStackTrace()
                                timer?.cancel()
                                timer = null
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        timer?.cancel()
                        timer = null
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * Gives outside code access to the blink timer; setTimer only swaps the field and does not
     * cancel the timer it replaces.
     */
    fun getTimer(): Timer? {
        return timer
    }

    fun setTimer(timer: Timer?) {
        this.timer = timer
    }


    /**
     * Returns the live list rather than a copy, so the navigator adapter sees any change the next
     * time it reads the list.
     */
    fun getTags():MutableList<CharSequence>{
        return tags
    }



    fun loadData(isOnRefresh: Boolean) {
        loadSearchWords()
        startFlipTimer()
        lifecycleScope.launch {
            // A new fragment list on each call, and the pager adapter built below receives this
            // same instance.
            this@NewYearFragment.fragments = ArrayList()
            val params = EmptyRequest()
            // Asks the exchange config endpoint for the entry under this key, with type 1.
            params.putString("configKey", "HAPPY_NEW_YEAR_KEY")
            params.putInt("type", 1)
            val response = ApiClient2.getInstance(hostActivity).getTypedWith(ApiEndpoints.YT_MALL_EXCHANGE_CONFIG, params, JsonObject::class.java)
            LogUtil.d("==response:" + response)
            if (response != null) {
                try {
                    val data = response.getString("data")
                    // data is first read as a string only to check that it is present and
                    // non-empty, then read as an object whose columnList must exist; if it is
                    // missing, the !! throws and the catch keeps whatever columns were already
                    // added.
                    if (!data.isNullOrEmpty()) {
                        val jsonArray = response.getJsonObject("data")!!.getJsonArray("columnList")!!
                        val jsonLen = jsonArray!!.size()
                        for (i in 0 until jsonLen) {
                            val json = jsonArray.getItem(i)
                            // Each column becomes a NavBean and then a child fragment given its
                            // child column id as a string and its title, and the title goes into
                            // tags at the same index.
                            val model = JsonUtil.toObject(json, NavBean::class.java)
                            val fragment_one = NewYearChildFragment()
                            fragment_one.setColumn(
                                model.childColumnId.toString(),
                                model.title
                            )
                            fragments?.add(fragment_one)
                            tags.add(model.title)
                        }
                        LogUtil.d("==response tags:" + tags)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With a null response or no columns, the adapter and navigator are still built, just
            // over empty lists.
            pagerAdapter = LTPagerAdapter(childFragmentManager, fragments, tags as MutableList<CharSequence?>?)
            // Setting the offscreen limit to the tab count keeps every created child fragment
            // alive; with five columns, for example, all five stay.
            requireBinding().viewPager.offscreenPageLimit = tags!!.size
            requireBinding().viewPager.adapter = pagerAdapter
            val commonNavigator = CommonNavigator(hostActivity)
            // The adapter reads tags on each call, so its count and titles follow the list as it
            // stands at that moment.
            commonNavigator.adapter = object : NavigatorAdapter() {

                override fun getCount(): Int {
                    return tags!!.size
                }

                override fun getIndicator(context: Context): NavigatorIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at lineWidth instead of matching the title's
                    // width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.setColors(
                        Color.parseColor("#FEE7BA")
                    )
                    //指示器宽度
                    indicator.lineWidth = getResources().getDimensionPixelSize(R.dimen.dp_0)
                        .toFloat()
                    indicator.roundRadius =
                        getResources().getDimensionPixelSize(R.dimen.dp_4).toFloat()
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): NavigatorTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    // commonPagerTitleView.setOnPagerTitleChangeListener之前添加布局
                    commonPagerTitleView.setContentView(R.layout.item_year_home_title)
                    val title = commonPagerTitleView.findViewById<TextView>(R.id.tag_title)
                    title.text = tags!![index]

                    // Tapping a title moves the pager to that index, and the bind at the end moves
                    // the strip in step when the pager is swiped.
                    commonPagerTitleView.setOnClickListener { requireBinding().viewPager.currentItem = index }
                    commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

                        override fun onSelected(index: Int, totalCount: Int) {
                            // The selected state lets the title layout style the current tab
                            // differently from the others.
                            title.isSelected = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            title.isSelected = false
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    })
                    return commonPagerTitleView
                }

            }
            requireBinding().magicIndicator.navigator = commonNavigator
            commonNavigator.titleContainer.setShowDividers(
                LinearLayout.SHOW_DIVIDER_MIDDLE
            ) //设置分割线的类型
            // This runs last, after the navigator is set on the indicator, and links the pager's
            // scroll and page events to the tab strip.
            IndicatorHelper.bind(requireBinding().magicIndicator, requireBinding().viewPager)
        }
    }

}
