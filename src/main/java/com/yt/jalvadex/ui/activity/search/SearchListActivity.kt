/*
 * Search results screen. initData puts the injected keyword into the edit text and builds the
 * tabs. Each search click rebuilds the tabs with the chosen keyword and records it in a
 * comma-separated history in SharedPreUtil. A single "商品" tab holds a SearchProductFragment.
 * MagicIndicator shows the tab titles and is bound to searchViewPager. The Enter and Search keys
 * in the edit text reuse the click path through performClick.
 */
package com.yt.jalvadex.ui.activity.search

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.animation.AccelerateInterpolator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.indictors.ScaleTransitionPagerTitleView
import com.yt.mylibrary.utils.shared.SharedPreUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivitySearchListBinding

import kotlin.jvm.JvmField

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

@Route(path = "/hxyt/search/list")
class SearchListActivity : BaseDataBindingActivity<ActivitySearchListBinding>() {

    /* ---------- 参数 ---------- */
    @Autowired(name = "key")
    @JvmField
    var keyStr: String = ""

    @Autowired(name = "flag")
    @JvmField
    var flag: Int = 1

    /* ---------- 视图相关 ---------- */
    private var pagerAdapter: LTPagerAdapter? = null

    private var fragments: MutableList<LifecycleFragment>? = null

    /**
     * The navigator adapter reads this list through getCount and getTitleView. It must be filled
     * before initMagicIndicator runs.
     */
    private var titles: MutableList<CharSequence> = ArrayList()

    private var commonNavigator: CommonNavigator? = null

    /**
     * 初始化MagicIndicator
     */
    private fun initMagicIndicator() {
        // adjustMode set to true spreads the title views across the navigator's width instead of
        // letting them scroll.
        commonNavigator = CommonNavigator(this).apply {
            this.adjustMode = true
        }
        commonNavigator?.setAdapter(object : CommonNavigatorAdapter() {
            var indicator: LinePagerIndicator? = null

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context).apply {
                    this.text = titles[index]
                    this.minScale = 0.9f
                    this.textSize = 18f
                    this.setBold(true)

                    // Each title is one third of the screen width. For example, a 1080 px wide
                    // screen gives 360 px titles, and the height is 42 dp converted to pixels.
                    this.width = ScreenUtil.getScreenWidth(this@SearchListActivity) / 3
                    this.height = ScreenUtil.dp2px(this@SearchListActivity, 42F)
                    this.normalColor = Color.parseColor("#333333")
                    // The normal and selected colors are the same, so the title color does not
                    // change with selection.
                    this.selectedColor = Color.parseColor("#333333")
                    // Tapping a title moves the pager to that index. The bound indicator then
                    // follows.
                    this.setOnClickListener {
                        binding.searchViewPager.currentItem = index
                    }

                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth set below, rather than at
                    // the title's width.
                    this.mode = LinePagerIndicator.MODE_EXACTLY
                    this.setColors(Color.parseColor("#333333"))
                    this.lineHeight = this@SearchListActivity.resources.getDimension(R.dimen.dp_3)
                    this.roundRadius = this@SearchListActivity.resources.getDimension(R.dimen.dp_2)
                    this.lineWidth = this@SearchListActivity.resources.getDimension(R.dimen.dp_20)
                    this.startInterpolator = AccelerateInterpolator()
                }
                // This is non-null here, because it was assigned just above.
                return indicator!!
            }

        })
        binding.magicIndicator.setNavigator(commonNavigator)
        commonNavigator!!.titleContainer.showDividers = 2
        // After this call, paging and indicator position stay in sync in both directions.
        ViewPagerHelper.bind(
            binding.magicIndicator,
            binding.searchViewPager
        )
        binding.searchViewPager.currentItem = 0
    }

    private fun setupTabs(key: String?) {
        // Clearing first stops repeated searches from piling up titles. Each call also builds a
        // new fragment list and a new adapter.
        titles.clear()
        binding.searchViewPager.removeAllViews()
        titles.add("商品")

        fragments = ArrayList()
        val circleFag = SearchProductFragment()
        // A null key is searched as "".
        circleFag.setSearchKey(key ?: "")
        fragments?.add(circleFag)

        this.pagerAdapter = LTPagerAdapter(
            supportFragmentManager,
            fragments,
            titles
        )
        binding.searchViewPager.adapter = pagerAdapter
        // The navigator is rebuilt last, after titles and the adapter are set, so getCount sees
        // the new tab list.
        initMagicIndicator()
    }

    override fun addListener() {
        binding.backButton.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            // The search runs only when BtnClickUtil.isFastClick returns true for this view.
            if (BtnClickUtil.isFastClick(this, it)) {
                // The key is the trimmed text. If the text is empty, the previous keyStr is used
                // instead. keyStr then takes the untrimmed text. Example: keyStr "tea" and an
                // empty field give a search for "tea", and keyStr becomes "". A second empty click
                // then shows the toast.
                var key = binding.searchEditText.text.toString().trim()
                if (key.isNullOrEmpty()) {
                    key = keyStr
                }
                keyStr = binding.searchEditText.text.toString()
                if (!key.isNullOrEmpty()) {
                    setupTabs(key)
                } else {
                    TCToastUtils.showToast("请输入搜索关键字！")
                    return@setOnClickListener
                }
                // 2.将原来重复的删掉
                val key_search_history_str = SharedPreUtil.get(
                    "key_search_history_str",
                    ""
                ).split(",").filter { it != key }.joinToString(",")
                // 3.历史记录（同步）
                if (key_search_history_str == "") {
                    // This branch stores the key alone when nothing else remains. Example: stored
                    // "tea" and a search for "tea" filter to "", so "tea" is saved without a
                    // trailing comma.
                    SharedPreUtil.set("key_search_history_str", key)
                } else {
                    // History is comma-separated, newest first. Example: stored "c,b,a", search
                    // "b": removing the entry "b" gives "c,a", and "b,c,a" is saved.
                    SharedPreUtil.set(
                        "key_search_history_str",
                        key + "," + key_search_history_str
                    )
                }
            }
        }
        // Only Enter and Search are consumed, and both trigger the same click handler. All other
        // keys return false and reach the edit text normally.
        binding.searchEditText.setOnKeyListener { _, keyCode, _ ->
            var handled = false
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                binding.tvSearch.performClick()
                handled = true
            }
            handled
        }
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setTextDark(this, true)
    }

    /**
     * The injected keyword is shown with the cursor at its end. setupTabs runs even when the
     * keyword is empty, giving one tab searched with "".
     */
    override fun initData() {
        keyStr?.let {
            if (it != "") {
                binding.searchEditText.setText(it)
                binding.searchEditText.setSelection(it.length)
            }
        }
        setupTabs(keyStr)
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_search_list
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }
}
