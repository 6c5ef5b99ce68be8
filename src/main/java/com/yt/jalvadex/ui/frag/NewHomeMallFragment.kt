/*
 * Builds a shop home screen: a collapsible header with search, banners and shortcut buttons above
 * a tab strip and pager whose pages come from a remote column list. refreshData loads the search
 * hint words and starts the banner icon timer, then in a coroutine fetches the columns and
 * rebuilds the pager adapter, the tab navigator and their binding. The fields navBeans, tabTitles
 * and fragments are filled in step, so the same index refers to one column in all three. The app
 * bar offset listener resizes a top spacer view while the header collapses. The timer keeps
 * running until onDestroy cancels it.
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
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.visible
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.NavBean
import com.yt.jalvadex.databinding.FragNewHomeMallBinding
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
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
import jalvadex.router.Router
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.coroutines.CoroutineLauncher
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class NewHomeMallFragment : CoreKotFragment<FragNewHomeMallBinding>() {
    private var pagerAdapter: LTPagerAdapter? = null
    private var currentIndex = 0
    /**
     * Created by startFlipTimer only while null, so calling refreshData again does not stack
     * timers; cleared again in onDestroy or when scheduling work fails.
     */
    var flipTimer: Timer? = null
    private var fragments: MutableList<LifecycleFragment>? = null

    /**
     * Tab labels, kept in the same order as navBeans and handed to the pager adapter.
     */
    val tabTitles: MutableList<CharSequence> = ArrayList()

    /**
     * Parsed columns; the navigator adapter reads this list each time it builds a title, so it
     * must be filled before the navigator is attached.
     */
    val navBeans: MutableList<NavBean> = ArrayList()

    /**
     * Starts at -1 rather than 0, so the first offset event, usually 0 when fully expanded, is not
     * dropped by the duplicate check in onAppBarOffsetChanged.
     */
    private var lastVerticalOffset = -1
    override fun initData() {
        mBinding.searchView.setOnClickListener {
            onSearchClick(it)
        }

        mBinding.ivGoBuy.setOnClickListener {
            onBuyCardClick(it)
        }

        mBinding.homeBanner4.setOnClickListener {
            onGiftGuideClick(it)
        }

        mBinding.homeBanner2.setOnClickListener {
            onBuySthClick(it)
        }
        mBinding.homeBanner3.setOnClickListener {
            onBlindBoxClick(it)
        }
        // Every header scroll step goes through onAppBarOffsetChanged, which sizes the top spacer
        // view.
        mBinding.appBarLayout?.addOnOffsetChangedListener { appBarLayout, i -> onAppBarOffsetChanged(appBarLayout,i)}

    }

    /**
     * Header layout setup that runs before any data is loaded.
     */
    override fun initView(view: View?) {
        val layoutParams = mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        (behavior as CustomBehavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        // In audit mode the promotional header parts are hidden; otherwise the banner, the center
        // header and the function area are shown.
        if (BaseApplication.appAudit == "true") {
            mBinding.topBanner.gone()
            mBinding.centerHeaderView.gone()
            mBinding.functionView.gone()
        } else {
            mBinding.topBanner.visible()
            mBinding.centerHeaderView.visible()
            if (TCSystemUtil.getChannel(
                    BaseApplication.getInstance()
                ) != "xiaomi"
            ) {
                mBinding.functionView.visible()
            } else {
                mBinding.functionView.visible()
            }
        }
    }

    override fun lazyLoad() {
        refreshData(false)
    }

    override fun createBinding(inflater: LayoutInflater?, parent: ViewGroup?): FragNewHomeMallBinding {
        // attachToParent is false so the fragment host adds the root itself; a null inflater
        // throws here.
        return FragNewHomeMallBinding.inflate(inflater!!,parent,false)
    }

    /**
     * Search words and the timer are handled outside the coroutine; the column request and all
     * pager and tab work run inside it on lifecycleScope, tied to the fragment's lifecycle.
     */
    fun refreshData(isOnRefresh:Boolean) {

        loadSearchWords()
        startFlipTimer()


        CoroutineLauncher.launch(lifecycleScope) {
            // The lists are reset before the request, so a failed or empty response leaves the
            // pager with zero pages rather than stale ones.
            fragments = ArrayList()
            navBeans.clear()
            tabTitles.clear()
            val emptyRequest = EmptyRequest()
            emptyRequest.addParam("configKey", "APP_INDEX_KEY")
            emptyRequest.addParam("type", 1)
            val response: JsonObject? =
                ApiClient2.getInstance(hostActivity).getTypedWith(
                    ApiEndpoints.YT_MALL_EXCHANGE_CONFIG,
                    emptyRequest,
                    JsonObject::class.java
                )
            LogUtil.d("==response:$response")
            try {
                // Parses only when the "data" field reads as a non-empty string; any parse error
                // is caught below, and columns added before the error stay in the lists.
                if ((!(response?.getString("data").isNullOrEmpty()))) {
                    val data = response?.getJsonObject("data")!!
                    val list = data.getJsonArray("columnList")!!
                    val size = list.size
                    // Each columnList entry becomes one NavBean, one child page configured with
                    // that column's id and title, and one tab title, e.g. three entries give three
                    // pages and three tabs.
                    for (i in 0 until size) {
                        val navBean = JsonUtil.fromJson(
                            list.getString(i),
                            NavBean::class.java
                        )
                        val newYearChildFragment = NewYearChildFragment()
                        LogUtil.d("==response childColumnId:" + navBean.childColumnId)
                        newYearChildFragment.setColumn(
                            navBean.childColumnId.toString(),
                            navBean.title
                        )
                        fragments?.add(newYearChildFragment)
                        navBeans.add(navBean)
                        tabTitles.add(navBean.title)
                    }
                    LogUtil.d("==response tags:$tabTitles")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The adapter is built even when no columns were parsed, which gives an empty pager.
            pagerAdapter = LTPagerAdapter(childFragmentManager, fragments, tabTitles)

            // Keeps every page alive: with three columns the limit is 3, so swiping never
            // recreates a child page.
            mBinding.viewPager.offscreenPageLimit = tabTitles.size
            mBinding.viewPager.adapter = pagerAdapter

            val commonNavigator = CommonNavigator(hostActivity)
            commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return navBeans.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setMode(2)
                    indicator.setColors(Color.parseColor("#FEE7BA"))
                    indicator.setLineWidth(resources.getDimensionPixelSize(R.dimen.dp_0).toFloat())
                    indicator.setRoundRadius(resources.getDimensionPixelSize(R.dimen.dp_4).toFloat())
                    return indicator
                }

                // Builds one tab from item_new_home_title: the column title and its child column
                // title, plus a divider line that is hidden on the last tab only.
                override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    commonPagerTitleView.setContentView(R.layout.item_new_home_title)
                    val textView = commonPagerTitleView.findViewById<TextView>(R.id.tag_title)
                    val subTitleView =
                        commonPagerTitleView.findViewById<TextView>(R.id.tag_sub_title)
                    val lineView = commonPagerTitleView.findViewById<View>(R.id.line_view)
                    textView.setText(navBeans[i].title)
                    subTitleView.setText(navBeans[i].childColumnTitle)

                    if (navBeans.size - 1 == i) {
                        lineView.invisible()
                    } else {
                        lineView.visible()
                    }
                    // Tapping a tab selects the page at the same index, which is valid because
                    // tabs and pages come from the same loop.
                    commonPagerTitleView.setOnClickListener(View.OnClickListener throttleClick@{
                        mBinding.viewPager.currentItem = i
                    })
                    // Selection state goes to both text views through isSelected, so their look
                    // follows the layout's selected-state resources.
                    commonPagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(i: Int, i2: Int) {
                                textView.isSelected = true
                                subTitleView.isSelected = true
                            }

                            override fun onDeselected(i: Int, i2: Int) {
                                textView.isSelected = false
                                subTitleView.isSelected = false
                            }

                            override fun onEnter(i: Int, i2: Int, f: Float, z: Boolean) {}
                            override fun onLeave(i: Int, i2: Int, f: Float, z: Boolean) {}
                        }
                    return commonPagerTitleView
                }
            })

            mBinding.magicIndicator.setNavigator(commonNavigator)
            commonNavigator.titleContainer.showDividers =
                LinearLayout.SHOW_DIVIDER_MIDDLE //指示器自动补中间的间距


            // Links pager scrolling to the indicator so swipes move the tab highlight and tab taps
            // move the pager.
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        }
    }

    /**
     * verticalOffset is 0 when the header is fully expanded and grows more negative as it
     * collapses. Within the first dp_60 pixels of collapse, the spacer height is dp_87 plus the
     * offset, e.g. an offset of -30 gives dp_87 minus 30 pixels. Beyond that range, if the last
     * recorded offset was inside it, the height is pinned at dp_87 minus dp_60.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Skips repeated events with the same offset, so layout params are not reset for no
        // change.
        if (lastVerticalOffset == verticalOffset) {
            return
        }
        LogUtil.d("==verticalOffset:$verticalOffset")
        LogUtil.d(
            "==verticalOffset:" + verticalOffset + ",lastVerticalOffset:" + lastVerticalOffset + ",dp_60:" + resources.getDimensionPixelSize(
                R.dimen.dp_60
            )
        )
        if (lastVerticalOffset != verticalOffset && -verticalOffset <= resources.getDimensionPixelSize(
                R.dimen.dp_60
            )
        ) {
            // Recorded only in this branch; offsets beyond dp_60 are not stored, so the clamp
            // branch runs again on each further step past the range.
            lastVerticalOffset = verticalOffset
            val params =
                mBinding.titleTopView.layoutParams as LinearLayout.LayoutParams
            params.height =
                resources.getDimensionPixelSize(R.dimen.dp_87) + verticalOffset
            mBinding.titleTopView.setLayoutParams(params)
        } else if (-lastVerticalOffset > 0 && -lastVerticalOffset <= resources.getDimensionPixelSize(
                R.dimen.dp_60
            )
        ) {
            LogUtil.d("==verticalOffset2:")
            val params =
                mBinding.titleTopView.layoutParams as LinearLayout.LayoutParams
            params.height =
                resources.getDimensionPixelSize(R.dimen.dp_87) - resources.getDimensionPixelSize(
                    R.dimen.dp_60
                )
            mBinding.titleTopView.setLayoutParams(params)
        }
    }

    private fun startFlipTimer() {
        if (flipTimer == null) {
            // Starts at once and fires every 1000 ms on the timer thread; each tick posts to the
            // view's thread and inverts the selected state of both banner icons.
            flipTimer = Timer()
            flipTimer?.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        // UI changes are posted to the root view because the timer thread must not
                        // touch views directly.
                        mBinding.root.post {
                            try {
                                mBinding.homeBanner1Icon1.isSelected = !mBinding.homeBanner1Icon1.isSelected
                                mBinding.homeBanner1Icon2.isSelected = !mBinding.homeBanner1Icon2.isSelected
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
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



    private fun onSearchClick(v: View?) {
        // isFastClick returning false stops here; the rest of the handler runs only when it
        // returns true.
        if (!BtnClickUtil.isFastClick(hostActivity, v)) {
            return
        }

        mBinding.let {
            // The keyword is the tag of the word currently shown by the flipper; the placeholder
            // entry carries no tag, so it opens search with an empty keyword.
            val view: View? = (it.homeSearchContentTxt.getChildAt(it.homeSearchContentTxt.getDisplayedChild()))
            var keyword = ""
            if(null != view && null != view.getTag()) {
                keyword = view.getTag().toString()
            }
            BaseJumpUtil.openSearch(requireActivity(), keyword, 1)
        }

    }

    private fun loadSearchWords() {
        // Shows the placeholder at once so the search box is never blank while the request is
        // pending; failure leaves the placeholder in place.
        showSearchWords(null)
        ApiClient.getInstance(hostActivity).get(
            ApiEndpoints.hotWordsListPath,EmptyRequest(),object : ResultCallback {
                override fun onSuccess(jsonObject: JsonObject?) {
                    val list: MutableList<String> = ArrayList()
                    // Each item of "data" contributes its "words" field; null or empty words are
                    // skipped, and if none remain the placeholder is kept.
                    val list2 = jsonObject?.getJsonArray("data")
                    val length = list2?.size ?: 0
                    for (i in 0 until length) {
                        val jsonObject2 = list2?.getJsonObject(i)
                        val charSequence: String? = jsonObject2?.getString("words")
                        if (charSequence != null && charSequence.isNotEmpty()) {
                            list.add(charSequence)
                        }
                    }
                    if (!list.isEmpty()) {
                        showSearchWords(list)
                    }
                }

                override fun onFail(str: String?) {

                }

                override fun onFinish() {

                }
            }
        )
    }

    private fun onBuyCardClick(v: View?) {
        if (!BtnClickUtil.isFastClick(hostActivity, v)) {
            return
        }

        val userInfo = UserInfoCache.getUserInfo(hostActivity)
        // Throws if no user info is cached. Users without a bound card go to the buy card screen
        // with request code 1; users with a card get the header collapsed instead.
        if (!userInfo!!.isBindCard) {
            Router.getInstance()
                .build("/hxyt/buyCard/Activity").navigation(hostActivity, 1)
            return
        }

        mBinding.appBarLayout.setExpanded(false)
    }

    private fun onGiftGuideClick(v: View?) {
        if (!BtnClickUtil.isFastClick(hostActivity, v)) {
            return
        }

        // Opens the gift guide list, then records a click event with this label under the main
        // page recommend section.
        Router.getInstance()
            .build("/hxyt/giveGiftsList/activity").navigation()

        val params = JsonObject()
        params["clikType"] = "营销活动点击事件:送礼指南"
        AppStatisticsUtil.trackPage(
            hostActivity,
            ActionType.CLICK.value,
            "model_main_page",
            "main_recommend",params
        )
    }
    private fun onBuySthClick(v: View?) {
        if (!BtnClickUtil.isFastClick(hostActivity, v)) {
            return
        }
        Router.getInstance()
            .build("/hxyt/buySthList/activity").navigation()


    }

    private fun onBlindBoxClick(v: View?) {
        if (!BtnClickUtil.isFastClick(hostActivity, v)) {
            return
        }

        Router.getInstance()
            .build("/hxyt/active/blindBox/activity").navigation()
    }

    /**
     * A null or empty list is replaced by a single placeholder entry. isEmpty is true only in that
     * case, and then no tag is set, which is how onSearchClick tells the placeholder apart from
     * real words. Each word becomes one flipper child that shows a new word every 5000 ms, and
     * flipping starts only with two or more children.
     */
    private fun showSearchWords(arrayList: MutableList<String>?) {
        var arrayList2: MutableList<String>? = arrayList
        if ((null == arrayList2) || (arrayList2.isEmpty())) {
            arrayList2 = ArrayList<String>()
        }
        val isEmpty = arrayList2?.isEmpty()
        if (isEmpty!!) {
            arrayList2?.add("搜索商品")
        }
        val viewFlipper = mBinding.homeSearchContentTxt
        // Clears the previous words so repeated loads do not add to the flipper.
        viewFlipper.removeAllViews()
        val length = arrayList2?.size
        for (i in 0 until length!!) {
            val inflate = LayoutInflater.from(hostActivity).inflate(R.layout.item_search_view, null)
            val itemName = inflate.findViewById<TextView>(R.id.content)
            itemName.setTextColor(Color.parseColor("#232323"))
            val charSequence = arrayList2[i]
            itemName.setText(charSequence)
            if (!isEmpty) {
                inflate.setTag(charSequence)
            }
            viewFlipper.addView(inflate)
        }
        viewFlipper.setFlipInterval(5000)
        if (viewFlipper.childCount > 1) {
            viewFlipper.startFlipping()
        }
    }

    /**
     * Stops the flip timer so it does not keep posting to views after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (this.flipTimer != null) {
                this.flipTimer?.cancel()
                this.flipTimer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
    }
}
