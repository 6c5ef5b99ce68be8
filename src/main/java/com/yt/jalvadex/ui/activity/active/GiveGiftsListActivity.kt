/*
 * Shows a gift list screen: a rotating search hint bar, a row of four sort buttons, and a tabbed
 * pager with one GiveGiftsFragment per column returned by the server. initData first shows a
 * placeholder search hint and requests hot words, then loads the tab config. Each column becomes a
 * fragment, a title in tags and an entry in navBeans, and the pager and indicator are built from
 * those lists. Sort button taps go through selectTab, which restyles the buttons, updates
 * sortOrder and passes it to the fragment on the current page. sortOrder and sortedPage persist
 * between taps, so a repeated tap can be skipped.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.NavBean
import com.yt.jalvadex.databinding.ActivityGiveGiftsListBinding
import com.yt.jalvadex.ui.frag.GiveGiftsFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

/**
 * 赠送列表页
 */
@Route(path = "/hxyt/giveGiftsList/activity")
class GiveGiftsListActivity : BaseDataBindingActivity<ActivityGiveGiftsListBinding>() {

    /**
     * Filled in loadGiftTabs with one fragment per column, in the same order as tags, so a pager
     * index picks both a fragment and its title.
     */
    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null
    /**
     * Filled from the launch intent's "index" extra by the autowired injector, keeping 0 when the
     * extra is absent; columnId, title and childId below are filled the same way.
     */
    @JvmField
    @Autowired(name = "index")
    var index = 0
    @JvmField
    @Autowired(name = "columnId")
    var columnId = ""
    @JvmField
    @Autowired(name = "title")
    var title = ""
    @JvmField
    @Autowired(name = "childId")
    var childId = ""
    /**
     * Tab titles, shared by the pager adapter and the indicator adapter, whose count is the size
     * of this list.
     */
    val tags = mutableListOf<CharSequence>()

    private var goodsList: MutableList<BaseMallGoodsBean>? = null

    private var defaultId = "538"
    /**
     * Sort value last chosen in selectTab and passed to the current fragment; empty means the
     * default sort.
     */
    private var sortOrder = ""
    /**
     * Pager index that last received sortOrder; starting at -1 matches no page, so the first sales
     * or price tap is never skipped.
     */
    private var sortedPage = -1
    val navBeans: MutableList<NavBean> = mutableListOf()

    override fun getLayoutView(): Int {
        return R.layout.activity_give_gifts_list
    }

    /**
     * loadSearchWords only starts its request and returns at once; loadGiftTabs then runs inside
     * coroutineScope, which waits for the suspending tab load to finish.
     */
    override fun initData() {
        goodsList = mutableListOf()
        lifecycleScope.launch {
            loadSearchWords()

            coroutineScope {
                launch {
                     loadGiftTabs()
                }
            }
        }
    }

    override fun addListener() {
        val view = binding
        view.backIv.setOnClickListener { onBackClick(it) }

        // The four sort buttons map to selectTab cases 0 to 3 in this order.
        view.allView.setOnClickListener { onDefaultSortClick(it) }
        view.exchangeView.setOnClickListener { onSalesSortClick(it) }
        view.integralView.setOnClickListener { onPriceSortClick(it) }
        view.saleView.setOnClickListener { onTabThreeClick(it) }

        view.searchView.setOnClickListener { onSearchClick(it) }

        // The offset is only logged; no view reacts to it.
        view.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(appBarLayout, verticalOffset)
        })
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    override fun initView() {


    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 默认
     */
    private fun onDefaultSortClick(view: View) {
        // The handler continues only when isFastClick returns true; every click handler here
        // starts with the same guard.
        if (!BtnClickUtil.isFastClick(this, view)) return
        // With sortOrder already empty the default sort is active, so a second tap neither
        // restyles the buttons nor reloads.
        if (sortOrder != "") {
            //默认没有降序
            selectTab(0)
        }
    }

    private fun onSalesSortClick(view: View) {
        if (!BtnClickUtil.isFastClick(this, view)) return
        selectTab(1)
    }

    private fun onPriceSortClick(view: View) {
        if (!BtnClickUtil.isFastClick(this, view)) return
        selectTab(2)
    }

    /**
     * 搜索
     */
    private fun onSearchClick(view: View) {
        if (!BtnClickUtil.isFastClick(this, view)) return
        // The key is the tag of the hint the flipper currently shows; the placeholder hint has no
        // tag, so searching from it passes an empty key.
        val index = binding.homeSearchContentTxt.displayedChild
        val child = binding.homeSearchContentTxt.getChildAt(index)
        val key = child?.tag?.toString() ?: ""

        BaseJumpUtil.openSearch(this, key, 1)
    }

    private fun onTabThreeClick(view: View) {
        if (!BtnClickUtil.isFastClick(this, view)) return

        selectTab(3)
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        LogUtil.d("verticalOffset:$verticalOffset")

    }


    /**
     * Each case bolds and selects one sort button and deselects the other three before setting
     * sortOrder; the fragment update at the end runs for every case unless case 1 or 2 returned
     * early.
     */
    private fun selectTab(i: Int) {
        LogUtil.d("checkTab i:$i")
        when (i) {
            0 -> {
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT)
                binding.integralTv.setTypeface(Typeface.DEFAULT)
                binding.saleTv.setTypeface(Typeface.DEFAULT)

                binding.saleTv.isSelected = false
                binding.saleView.isSelected = false
                binding.allTv.isSelected = true
                binding.allView.isSelected = true
                binding.exchangeTv.isSelected = false
                binding.exchangeView.isSelected = false
                binding.integralTv.isSelected = false
                binding.integralView.isSelected = false


                // Clearing the order also means the next tap on sort 3 starts again at "41".
                sortOrder = ""
            }
            1 -> {
                // Tapping the already active sales sort on the page that already has it returns
                // before the fragment is told anything, so no reload happens.
                if (sortOrder == "31" && sortedPage == binding.viewPager.currentItem) return

                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.setTypeface(Typeface.DEFAULT)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.integralTv.setTypeface(Typeface.DEFAULT)
                binding.saleTv.setTypeface(Typeface.DEFAULT)

                binding.saleTv.isSelected = false
                binding.saleView.isSelected = false
                binding.allTv.isSelected = false
                binding.allView.isSelected = false
                binding.exchangeTv.isSelected = true
                binding.exchangeView.isSelected = true
                binding.integralTv.isSelected = false
                binding.integralView.isSelected = false

                sortOrder = "31"
            }
            2 -> {
                // Same early return as the sales sort: a repeated tap on the active price sort
                // on the page that already has it does nothing.
                if (sortOrder == "51" && sortedPage == binding.viewPager.currentItem) return

                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.setTypeface(Typeface.DEFAULT)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT)
                binding.integralTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.saleTv.setTypeface(Typeface.DEFAULT)

                binding.saleTv.isSelected = false
                binding.saleView.isSelected = false
                binding.allTv.isSelected = false
                binding.allView.isSelected = false
                binding.exchangeTv.isSelected = false
                binding.exchangeView.isSelected = false
                binding.integralTv.isSelected = true
                binding.integralView.isSelected = true

                sortOrder = "51"
            }
            3 -> {
                binding.allTv.setTypeface(Typeface.DEFAULT)
                binding.exchangeTv.setTypeface(Typeface.DEFAULT)
                binding.integralTv.setTypeface(Typeface.DEFAULT)
                binding.saleTv.setTypeface(Typeface.DEFAULT_BOLD)

                binding.saleTv.setSelected(true)
                binding.saleView.setSelected(true)
                binding.allTv.setSelected(false)
                binding.allView.setSelected(false)
                binding.exchangeTv.setSelected(false)
                binding.exchangeView.setSelected(false)
                binding.integralTv.setSelected(false)
                binding.integralView.setSelected(false)

                // Sort 3 toggles on repeated taps: from any other order it becomes "41" with
                // icon_sort2, from "41" it becomes "42" with icon_sort3, and a third tap goes back
                // to "41".
                when (sortOrder) {
                    "41" -> {
                        sortOrder = "42"
                        binding.saleIcon.setImage(R.drawable.icon_sort3)
                    }
                    else -> {
                        binding.saleIcon.setImage(R.drawable.icon_sort2)
                        sortOrder = "41"
                    }
                }
            }
        }

        // Hands the new order to the fragment on the visible page and records that page in
        // sortedPage; if fragments is still null or the page index has no fragment, nothing is
        // sent and sortedPage keeps its old value.
        lifecycleScope.launch {
            LogUtil.d("checkTab loadListData")
            val current = fragments?.getOrNull(binding.viewPager.currentItem) ?: return@launch
            val fragment = current as GiveGiftsFragment
            fragment.setType(sortOrder)
            sortedPage = binding.viewPager.currentItem
        }
    }

    /**
     * With a null or empty list, one untagged placeholder hint is shown; real words each get their
     * own child view, tagged with the word so that onSearchClick can read it.
     */
    private fun showSearchWords(words: List<String>?) {
        val words = if (words.isNullOrEmpty()) mutableListOf<String>() else words.toMutableList()
        val ownWords = words.isEmpty()
        if (ownWords) {
            words.add("搜索商品")
        }
        // Old children are removed, so a later call with server words replaces the placeholder
        // instead of adding to it.
        binding.homeSearchContentTxt.removeAllViews()
        for (i in words.indices) {
            val childLayout = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)//创建每条项目，实际就是用作滚动的一个view
            val childTv = childLayout.findViewById<TextView>(R.id.content)
            childTv.setTextColor(Color.parseColor("#999999"))
            val item = words[i]
            childTv.text = item
            if (!ownWords) {
                childLayout.tag = item
            }
            binding.homeSearchContentTxt.addView(childLayout)
        }
        // Each hint stays for 5000 ms; flipping starts only with two or more children, so the
        // single placeholder stays still.
        binding.homeSearchContentTxt.setFlipInterval(5000)
        if (binding.homeSearchContentTxt.childCount > 1) {
            binding.homeSearchContentTxt.startFlipping()
        }
    }

    /**
     * Builds one tab per entry of data.columnList. Nothing is built when the response is null or
     * its data string is null or empty, and any exception while parsing is printed and stops the
     * build at that point.
     */
    private suspend fun loadGiftTabs() {
        fragments = mutableListOf()
        val params = EmptyRequest()
        params.putString("configKey", "GIFT_PAGE_CONFIG")
        params.putInt("type", 1)

        ApiClient2.getInstance(this)
            .getTypedWith(ApiEndpoints.YT_MALL_EXCHANGE_CONFIG, params, JsonObject::class.java).also { response ->
                LogUtil.d("==response:$response")
            }?.let { response ->
                try {
                    if (!response.getString("data").isNullOrEmpty()) {
                        val jb = response.getJsonObject("data")
                        val columnList = jb!!.getJsonArray("columnList")
                        LogUtil.d("==response1:$columnList")
                        val size = columnList!!.size()
                        for (i in 0 until size) {
                            val navBean = JsonUtil.parseObject(columnList.getItem(i), NavBean::class.java)
                            val groupRefreshFrag = GiveGiftsFragment()
                            // Each fragment is keyed by the entry's childColumnId, while the
                            // entry's title goes into tags at the same index.
                            groupRefreshFrag.setColumnId(navBean.childColumnId.toString())
                            fragments?.add(groupRefreshFrag)
                            navBeans.add(navBean)
                            tags.add(navBean.title)
                        }
                        LogUtil.d("==response tags:$tags")

                        pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments, tags)
                        // The off-screen page limit equals the tab count, so no fragment's page is
                        // destroyed when the user pages away.
                        binding.viewPager.offscreenPageLimit = tags.size
                        binding.viewPager.adapter = pagerAdapter

                        initTabIndicator()

                        // Selecting the default sort here styles the buttons and sends an empty
                        // order to the fragment on the first page.
                        selectTab(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Builds one title view per entry of tags and binds the indicator to the pager, so paging and
     * title highlighting follow each other.
     */
    private fun initTabIndicator() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tags.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineWidth = resources.getDimensionPixelSize(R.dimen.dp_0).toFloat()
                indicator.roundRadius = resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()

                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.item_give_gifts_title)

                val tagTitle = commonPagerTitleView.findViewById<TextView>(R.id.tag_title)
                tagTitle.text = tags[index]
                // Tapping a title switches the page and resets the sort to the default for the new
                // page; swiping between pages does not call selectTab, so the sort buttons keep
                // their previous state.
                commonPagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index)
                    selectTab(0)
                }

                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tagTitle.isSelected = true

                        // The background shape of the strip depends on the selected position: with
                        // three tabs, index 0 uses the top-right corner shape, index 2 the
                        // top-left one, and index 1 the shape with both top corners; a single tab
                        // is index 0 and takes the first branch.
                        if (index == 0) {
                            binding.magicIndicatorView.setBackgroundResource(R.drawable.bg_top_right_10corner)
                        } else if (index == tags.size - 1) {
                            binding.magicIndicatorView.setBackgroundResource(R.drawable.bg_top_left_10corner)
                        } else {
                            binding.magicIndicatorView.setBackgroundResource(R.drawable.bg_white_top_10corner)
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tagTitle.isSelected = false
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })

                return commonPagerTitleView
            }
        }

        binding.magicIndicator.navigator = navigator
        navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * The placeholder is shown at once, then hot words are requested; the list is replaced only
     * when the response has at least one non-empty "words" value, so a failure or an empty reply
     * keeps the placeholder.
     */
    private fun loadSearchWords() {
        showSearchWords(null)

        val params = EmptyRequest()
        val callback = object : ResultCallback {
            override fun onFinish() {
            }

            override fun onSuccess(response: JsonObject?) {
                val words = mutableListOf<String>()
                val content = response?.getJsonArray("data")
                // A missing data array counts as zero entries, and null or empty words are
                // skipped.
                val len = content?.size() ?: 0
                for (i in 0 until len) {
                    val bean = content?.getJsonObject(i)
                    val t: String? = bean?.getString("words")
                    if (!t.isNullOrEmpty()) {
                        words.add(t)
                    }
                }
                if (words.isNotEmpty()) {
                    showSearchWords(words)
                }
            }

            override fun onFail(msg: String?) {
            }
        }
        val client = ApiClient.getInstance(this)
        client.get(ApiEndpoints.hotWordsListPath, params, callback)
    }

}
