/*
 * Shows season product columns as swipeable tabs, with a rotating hot-word search box above them.
 * initData first puts a placeholder word in the search box, then in a coroutine fetches a config
 * whose columnList entries each become a SeasonFragment and a tab title. The fragment and its
 * title are stored at the same index in fragments and tags. The pager adapter and tab navigator
 * are built only after both lists are filled, because SeasonTabNavigatorAdapter reads tags for its
 * count and titles and calls selectPage to switch pages. Tapping the search box opens search with
 * the hot word currently shown.
 */
package com.yt.jalvadex.ui.activity.active

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivitySeasonBinding
import com.yt.jalvadex.ui.frag.SeasonFragment
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = "/hxyt/active/season/activity")
class SeasonActivity : BaseDataBindingActivity<ActivitySeasonBinding>() {

    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null
    /**
     * Tab titles, readable by the navigator adapter; the title at index i belongs to the fragment
     * at index i of fragments.
     */
    val tags: MutableList<CharSequence> = mutableListOf()

    /**
     * The casts require the app bar's layout params to carry a CustomBehavior; any other behavior
     * makes this throw ClassCastException.
     */
    override fun initView() {
        // 设置可以拖动
        ((binding.appbarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomBehavior).setDragCallback(AppBarDragCallback())
    }

    override fun initData() {
        // Called outside the coroutine, so the placeholder search word is shown before the column
        // config arrives.
        loadSearchWords()
        lifecycleScope.launch {
            fragments = mutableListOf()
            val rs = ApiClient2.getInstance(this@SeasonActivity).getTypedWith(
                ApiEndpoints.YT_MALL_EXCHANGE_CONFIG,
                EmptyRequest().apply {
                    // Asks for the config stored under this key; the reply is expected to hold
                    // data.columnList.
                    appendParam("configKey", "WINTER_VIEW_CONFIG_KEY")
                },
                JsonObject::class.java
            )
            LogUtil.d("==response:$rs")
            if (rs != null) {
                try {
                    val dataJson = rs.getString("data")
                    // If data is missing or empty, parsing is skipped and the page gets no tabs.
                    if (!dataJson.isNullOrEmpty()) {
                        val colJson: JsonObject = rs.getJsonObject("data")
                        // A missing columnList makes !! throw, and the catch below swallows it, so
                        // no tabs are added.
                        val jList: JsonArray = colJson.getJsonArray("columnList")!!
                        for (i in 0 until jList.size()) {
                            val v: JsonObject = jList.getJsonObject(i)
                            val title = v.getString("title")
                            val fragment = SeasonFragment()
                            // The fragment and title are added together so both lists keep the
                            // same order; three columns give fragments 0..2 with titles tags 0..2.
                            fragment.setColumn(v.getString("columnId").toString(), title)
                            fragments?.add(fragment)
                            tags.add(title)
                        }
                    }
                } catch (ex: Exception) {
                }
            }

            // Runs even when the reply was null or parsing threw, in which case both lists may be
            // empty.
            pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments, tags)
            // Keeps every column page in memory, so switching tabs does not recreate fragments.
            binding.viewPager.offscreenPageLimit = tags.size
            binding.viewPager.adapter = pagerAdapter
            val navigator = CommonNavigator(this@SeasonActivity)
            // Created after tags is filled, because the adapter reads tags directly for its count
            // and titles.
            navigator.adapter = SeasonTabNavigatorAdapter(this@SeasonActivity)
            binding.magicIndicator.navigator = navigator
            navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Forwards pager scroll and selection to the indicator; taps on a tab move the pager
            // the other way through selectPage.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        }

    }

    override fun addListener() {
        binding.backIv.setOnClickListener { finish() }
        binding.searchView.setOnClickListener {
            // The search opens only when isFastClick returns true for this tap.
            if (BtnClickUtil.isFastClick(this@SeasonActivity, it)) {
                val v: View? = binding.homeSearchFlipper.getChildAt(binding.homeSearchFlipper.displayedChild)
                // The query is taken from the tag of the visible flipper child; placeholder views
                // have no tag, so search opens with an empty word.
                val hotWord: String = if (v != null) v.tag?.toString() ?: "" else ""
                BaseJumpUtil.openSearch(this@SeasonActivity, hotWord, 1)
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_season
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    // Lets the tab adapter switch pages, since the binding is not visible outside this class
    internal fun selectPage(index: Int) {
        binding.viewPager.setCurrentItem(index)
    }

    private fun loadSearchWords() {
        // Null shows the single placeholder word until the hot-word request succeeds.
        showSearchWords(null)
        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath, EmptyRequest(), object : ResultCallback {
            override fun onSuccess(rs: JsonObject?) {
                val words: MutableList<String> = mutableListOf()
                val jList: JsonArray? = rs?.getJsonArray("data")
                val len: Int = jList?.size() ?: 0
                for (i in 0 until len) {
                    val jObj: JsonObject? = jList?.getJsonObject(i)
                    val iWord: String = jObj?.getString("words") ?: ""
                    if (iWord.isNotEmpty()) {
                        words.add(iWord)
                    }
                }
                // An empty reply keeps the placeholder; the failure and finish callbacks do
                // nothing.
                if (words.isNotEmpty()) {
                    showSearchWords(words)
                }
            }

            override fun onFinish() {
            }

            override fun onFail(rs: String?) {
            }

        })
    }

    private fun showSearchWords(words0: MutableList<String>?) {
        val words: MutableList<String> = if (!words0.isNullOrEmpty()) {
            ArrayList(words0)
        } else {
            ArrayList()
        }
        val emptyWords = words.isEmpty()
        if (emptyWords) {
            words.add("搜索商品")
        }
        // Clears old views, since this runs once for the placeholder and again with the fetched
        // words.
        binding.homeSearchFlipper.removeAllViews()
        for (i in words.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val tv = view.findViewById<TextView>(R.id.content)
            tv.setTextColor(Color.parseColor("#ffffff"))
            val word = words[i]
            tv.text = word
            // Only real hot words get a tag, which the search click then uses as its query.
            if (!emptyWords) {
                view.tag = word
            }
            binding.homeSearchFlipper.addView(view)
        }
        // Each word stays visible for 5000 ms; flipping starts only with at least two words, so
        // the placeholder alone never flips.
        binding.homeSearchFlipper.flipInterval = 5000
        if (binding.homeSearchFlipper.childCount > 1) {
            binding.homeSearchFlipper.startFlipping()
        }
    }

}
