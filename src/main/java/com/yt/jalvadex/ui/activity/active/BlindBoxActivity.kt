/*
 * Builds a screen with a tab strip over a pager of identical list fragments, a search box that
 * rotates through hot words, and a strip of purchase entries that scrolls sideways. initData fills
 * the pager and the indicator. It then loads the hot words and the strip entries at the same time
 * inside one coroutine scope. Once strip entries arrive, it clears feedLoaded and starts the
 * scroll timer. Later, onResume restarts the timer, and onPause and onDestroy cancel it, but the
 * timer only starts when none exists and feedLoaded is false.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityBlindBoxBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.router.Router
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import jalvadex.support.SupportHelper

/**
 * Opened through the router by this path; the layout comes from getLayoutView and is inflated
 * through data binding.
 */
@Route(path = "/hxyt/active/blindBox/activity")
class BlindBoxActivity : BaseDataBindingActivity<ActivityBlindBoxBinding>() {

    override fun getLayoutView(): Int{
        return R.layout.activity_blind_box
    }

    /**
     * Returning false keeps the base activity from adding its own title bar; the layout has its
     * own back button.
     */
    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * Creates one BlindBoxFragment per entry in tabTitles, so the number of pages always equals
     * the number of titles.
     */
    override fun initData() {
        //塞入Fragment
        fragments = ArrayList()
        // titleList matches tabTitles index for index and gives the adapter its page titles.
        var titleList = ArrayList<CharSequence>()
        for (i in tabTitles.indices) {
            val msgFragment = BlindBoxFragment()
            fragments?.add(msgFragment)
            titleList.add(tabTitles[i])
        }
        pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments, titleList)
        // The limit equals the page count, so each fragment stays alive once created and switching
        // tabs does not recreate it.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = pagerAdapter
        //指示器
        val commonNavigator = CommonNavigator(this)
        // In this adapter, OooO00o returns the tab count, OooO0O0 builds the indicator, and
        // OooO0OO builds the title view for a given index.
        commonNavigator.adapter =
            object : CommonNavigatorAdapter() {
                override fun OooO00o(): Int {
                    return tabTitles.size
                }

                override fun OooO0O0(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 1
                    indicator.setColors(
                        ContextCompat.getColor(
                            this@BlindBoxActivity,
                            R.color.color_33
                        )
                    )
                    // With zero height the line draws nothing; the selected tab shows through
                    // tagTextView's selected state, set in the listener below.
                    indicator.lineHeight = 0f
                    indicator.lineWidth =
                        resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
                    indicator.roundRadius =
                        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
                    return indicator
                }

                override fun OooO0OO(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val simplePagerTitleView =
                        CommonPagerTitleView(context)
                    simplePagerTitleView.setContentView(R.layout.item_blind_box_title)
                    val tagTextView: TextView =
                        simplePagerTitleView.findViewById(R.id.tag_title)
                    tagTextView.text = tabTitles[index]
                    // Tapping a title shows the pager and jumps to that page; the indicator
                    // follows through the ViewPagerHelper link below.
                    simplePagerTitleView.setOnClickListener {
                        binding.viewPager.visibility = View.VISIBLE
                        binding.viewPager.currentItem = index
                    }

                    // Only selection changes are handled, and they toggle isSelected on the text
                    // view so its resources can restyle it; the leave and enter progress callbacks
                    // are ignored.
                    simplePagerTitleView.setOnPagerTitleChangeListener(
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) { //被选中
                                tagTextView.isSelected = true
                            }

                            override fun onDeselected(index: Int, totalCount: Int) { //未被选中
                                tagTextView.isSelected = false
                            }

                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                        })
                    return simplePagerTitleView
                }
            }

        binding.magicIndicator.navigator = commonNavigator
        // titleContainer is the LinearLayout that holds the title views, so SHOW_DIVIDER_MIDDLE
        // draws dividers between tabs only, never before the first or after the last.
        val navigatorLayout = commonNavigator.titleContainer
        //显示分割线
        navigatorLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        //分割线间距
        navigatorLayout.dividerPadding = net.lucode.hackware.magicindicator.buildins.UIUtil.OooO00o(this, 15.0)
        // Links the indicator to the pager, so swiping pages also moves the indicator and changes
        // the selected title.
        ViewPagerHelper.OooO00o(
            binding.magicIndicator,
            binding.viewPager
        )

        // coroutineScope waits for both child jobs, which run concurrently; all of them belong to
        // the activity's lifecycle scope.
        lifecycleScope.launch {
            coroutineScope {
                // loadHotData returns at once, because its result comes back through a callback.
                launch {
                    //刷新热词
                    loadHotData()
                }

                launch {
                    try {
                        // The result is forced non-null, so a null result throws like a failed
                        // request and ends in the catch below, leaving the strip empty and the
                        // timer unstarted.
                        val jObj = ApiClient2.getInstance(this@BlindBoxActivity)
                            .getTyped(ApiEndpoints.YT_COMMON_FAKE_USERS, JsonObject::class.java)
                        val array = jObj!!.getJsonArray("data")
                        // Each entry is kept in buyUsers for later rebuilds and also drawn now; a
                        // missing or empty array changes nothing, so feedLoaded stays true.
                        if (array != null && !array.isEmpty()) {
                            for (i in 0 until array.size) {
                                val itemObj = array.getJsonObject(i)
                                buyUsers.add(itemObj)
                                addHotView(itemObj, binding.hotChildLayout)
                            }
                            // Clearing the flag before startScrollTimer is what lets it create the
                            // timer, and it also lets later onResume calls restart it.
                            feedLoaded = false
                            startScrollTimer()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    delay(1000L)
                }
            }
        }
    }

    override fun initView() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_scale_repeat4)
        binding.listFlagImage.startAnimation(anim)
    }

    override fun addListener() {
        binding.ruleButton.setOnClickListener { view ->
            if (BtnClickUtil.isFastClick(this, view)) {
                Router.instance().build("/hxyt/active/blindBoxRule/activity").navigation()
            }
        }
        binding.backImage.setOnClickListener {
            finish()
        }

        //屏蔽服务按钮
        if (BaseApplication.appAudit == "true") {
            binding.serviceButton.gone()
        }

        binding.serviceButton.setOnClickListener { view ->
            if (BtnClickUtil.isFastClick(this, view)) {
                SupportHelper.showSupport(this, "")
            }
        }

        binding.searchViewLayout.setOnClickListener { view ->
            if (BtnClickUtil.isFastClick(this, view)) {
                // The keyword is the tag of the word currently shown; the placeholder view has no
                // tag, so in that case the keyword stays empty.
                val currentView: View? =
                    binding.viewFlipper.getChildAt(
                        binding.viewFlipper.displayedChild
                    )
                var keyword = ""
                if (currentView != null && currentView.tag != null) {
                    keyword = currentView.tag.toString()
                }
                BaseJumpUtil.openSearch(this, keyword, 1)
            }
        }

    }

    /**
     * Stopping here and restarting in onResume means the strip only moves while the screen is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopScrollTimer()
    }

    /**
     * Cancels the timer so no more scroll steps are posted once the activity is finished.
     */
    override fun onDestroy() {
        stopScrollTimer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        startScrollTimer()
    }

    private fun startScrollTimer() {
        // Both checks are needed: the null check stops a second timer, and feedLoaded blocks
        // starting before strip data exists.
        if (scrollTimer == null && !feedLoaded) {
            scrollTimer = Timer()
            // TimerTask runs on the timer's own thread, starting at once and repeating every
            // feedPeriod ms; each run posts to the scroll view so all view changes happen on the
            // main thread.
            scrollTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    binding.hotListScrollView.post {
                        // scrollOffset counts the pixels scrolled since the last reset.
                        scrollOffset += 1
                        // The reset fires once the right end of the row is in view. For example, a
                        // 3000 px row on a 1080 px screen resets after 1920 steps, about 9.6 s at
                        // 5 ms each. The width check matters because before layout the width is 0,
                        // and the offset would already pass the negative limit.
                        if (binding.hotChildLayout.measuredWidth > 0 && scrollOffset >= binding.hotChildLayout
                            .measuredWidth - ScreenUtil.getScreenWidth(this@BlindBoxActivity)
                        ) {
                            //恢复左侧
                            binding.hotChildLayout.removeAllViews()
                            scrollOffset = 0
                            binding.hotListScrollView.scrollTo(0, 0)

                            // Rebuilds the row from buyUsers in the same order, so the strip
                            // starts over from the first entry.
                            for (i in buyUsers.indices) {
                                val itemObj = buyUsers[i]
                                addHotView(itemObj, binding.hotChildLayout)
                            }
                        }
                        // Moves one pixel per tick, so the speed depends only on feedPeriod.
                        binding.hotListScrollView.scrollBy(1, 0)
                    }
                }
            }, 0, feedPeriod)
        }
    }

    private fun stopScrollTimer() {
        if (scrollTimer != null) {
            scrollTimer!!.cancel()
            scrollTimer = null
        }
    }

    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null
    /**
     * These titles set both the tab labels and the number of pages.
     */
    private val tabTitles:Array<String> = arrayOf(
        "全部",
        "不喜欢, 可退",
        "#品牌正版，售后无忧",
        "#真实发货"
    )
    private var scrollOffset = 0
    private var scrollTimer: Timer? = null
    /**
     * Milliseconds between one-pixel scroll steps, which gives about 200 pixels a second.
     */
    private var feedPeriod= 5L
    /**
     * Filled once in initData and read on the main thread for every rebuild after a reset.
     */
    var buyUsers = mutableListOf<JsonObject>()
    /**
     * Stays true until strip data arrives; while it is true, startScrollTimer does nothing.
     */
    private var feedLoaded = true

    /**
     * A null item adds nothing. The view is inflated without a parent, so its size is set here:
     * wrap_content in both directions with 8dp side margins.
     */
    private fun addHotView(itemObj: JsonObject?, hotChildLayout: LinearLayout) {
        LogUtil.d(this.toString(), "addHotView itemObj:$itemObj")
        if (itemObj != null) {
            val buyView = LayoutInflater.from(this@BlindBoxActivity).inflate(R.layout.item_blind_box_buy, null)
            val userPic = buyView.findViewById<CustomImageView>(R.id.user_pic)
            val buyTV = buyView.findViewById<TextView>(R.id.tag)
            userPic.setImage(itemObj.getString("headImg"))
            // The text joins the nickname and productName fields around a fixed phrase.
            buyTV.text = "${itemObj.getString("nickname")}购买了${itemObj.getString("productName")}"
            val layoutParams = LinearLayout.LayoutParams(-2, -2)
            layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
            layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
            hotChildLayout.addView(buyView, layoutParams)
        }
    }

    /**
     * 刷新热词
     */
    fun loadHotData() {
        // Shows the placeholder first so the box has content while the request runs; it is
        // replaced only if at least one non-empty word arrives, and it stays on failure.
        showSearchWords(null)

        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath, EmptyRequest(), object :
            ResultCallback {

            override fun onSuccess(data: JsonObject?) {
                val hotWords: MutableList<String> = ArrayList<String>()

                val objArr = data?.getJsonArray("data")
                // A missing array gives a length of 0, so the loop is skipped; null or empty words
                // are dropped.
                val length = objArr?.size ?: 0

                for (i in 0 until length) {
                    val obj = objArr?.getJsonObject(i)
                    val hotWord = obj?.getString("words")
                    if (hotWord?.isNotEmpty() == true) {
                        hotWords.add(hotWord)
                    }
                }
                if (!hotWords.isEmpty()) {
                    showSearchWords(hotWords)
                }
            }

            override fun onFail(errorMsg: String?) {
            }

            override fun onFinish() {
            }
        })

    }

    /**
     * 显示热搜词
     * @param words
     */
    private fun showSearchWords(words: MutableList<String>?) {
        var hotWords = words
        // A null or empty list is swapped for a new one, so the placeholder is never added to the
        // caller's list.
        if (hotWords == null || hotWords.isEmpty()) {
            hotWords = ArrayList<String>()
        }
        val placeHolder = hotWords.isEmpty()
        if (placeHolder) {
            hotWords.add("搜索商品")
        }
        // Removes the earlier views so that calling this twice, as loadHotData does, does not
        // stack the words.
        binding.viewFlipper.removeAllViews()
        for (i in hotWords.indices) {
            val searchOrder = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val contentTV = searchOrder.findViewById<TextView>(R.id.content)
            contentTV.setTextColor(Color.parseColor("#B3FFFFFF"))
            val searchWords = hotWords[i]
            contentTV.text = searchWords
            // Only real words get a tag, and the search click reads it as the keyword.
            if (!placeHolder) {
                searchOrder.tag = searchWords
            }
            binding.viewFlipper.addView(searchOrder)
        }
        binding.viewFlipper.flipInterval = 5000
        // Flipping starts only with two or more views, so a single word or the placeholder stays
        // still.
        if (binding.viewFlipper.childCount > 1) {
            binding.viewFlipper.startFlipping()
        }
    }

}
