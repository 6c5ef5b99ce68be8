/*
 * Builds a tabbed screen whose tabs come from a remote channel configuration, above a search bar
 * that rotates hot search words. initData first starts the hot-word request, which reports back
 * through a callback. In parallel, a lifecycle coroutine fetches the configuration and creates one
 * GrownManFragment per column, adding its title to tags at the same position. Only after that are
 * the pager adapter, the indicator navigator and the pager binding wired up, so tab titles and
 * pages share indices. A search click reads the tag of whichever flipper child is showing, so that
 * tag decides the word passed on.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.utils.indictors.ScaleTransitionPagerTitleView
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityGrownManBinding
import com.yt.jalvadex.ui.frag.GrownManFragment
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.api2.ApiClient2 as SuspendApiClient
import net.lucode.hackware.magicindicator.ViewPagerHelper
import jalvadex.json.JsonObject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/hxyt/active/grownMan/activity")
class GrownManActivity : BaseDataBindingActivity<ActivityGrownManBinding>() {

    //Fragments
    private var fragments: MutableList<LifecycleFragment>? = null

    //Pager Adapter
    private var pagerAdapter: LTPagerAdapter? = null

    //Tags
    val tags: MutableList<CharSequence> = ArrayList()


    override fun getLayoutView(): Int {
        return R.layout.activity_grown_man
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * The cast throws ClassCastException unless the layout gives the app bar a CustomBehavior;
     * canDrag returning true lets drags that start on the app bar itself scroll it.
     */
    override fun initView() {
        val params = binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as CustomBehavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    override fun initData() {
        // Hot words load on their own callback path and do not wait for the tab configuration
        // below.
        loadSearchWords()

        lifecycleScope.launch {
            fragments = ArrayList()

            // 频道接口请求
            // 获取频道配置数据
            val request = EmptyRequest()
            request.addParam("configKey", "LOVE_VIEW_CONFIG_KEY")

            // This suspends until the configuration arrives; a null result skips parsing, so the
            // adapter below is built with no tabs.
            val data = SuspendApiClient.getInstance(this@GrownManActivity)
                .getTypedWith(ApiEndpoints.YT_MALL_EXCHANGE_CONFIG, request, JsonObject::class.java)
            LogUtil.d("==response:$data")
            if (data != null) {
                try {
                    val dataString = data.getString("data")
                    // A missing or empty "data" string leaves both lists empty, giving a pager
                    // with zero pages.
                    if (dataString == null || dataString.isEmpty()) {
                        // data数据异常
                    } else {
                        // 根据返回的JSON数据动态添加Fragment
                        val dataObj = data.getJsonObject("data")
                        // A missing columnList throws here and lands in the catch below, so no
                        // tabs are added; an error on a later column keeps the columns already
                        // added.
                        val columnList = dataObj.getJsonArray("columnList")!!
                        val size = columnList.size()
                        // 动态添加Fragment
                        for (i in 0 until size) {
                            val column = columnList.getJsonObject(i)
                            // 栏目标题
                            val title = column.getString("title")
                            // 动态添加栏目
                            val fragment = GrownManFragment()
                            // A null columnId becomes the text "null" through toString rather than
                            // failing.
                            val columnId = column.getString("columnId").toString()
                            fragment.setColumnInfo(columnId, title)
                            fragments?.add(fragment)
                            // 标题
                            tags.add(title)
                        }
                    }
                } catch (e: Exception) {
                    // JSON解析错误
                }
            }

            // This runs whether parsing succeeded, failed or was skipped, so the screen always
            // gets an adapter, possibly an empty one.
            pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments, tags)
            // Sets the offscreen limit to the tab count so every page can stay alive: with four
            // columns the limit is 4.
            binding!!.viewPager.offscreenPageLimit = tags.size
            binding!!.viewPager.adapter = pagerAdapter

            val commonNavigator = CommonNavigator(this@GrownManActivity)
            // The navigator asks for count and titles from tags, so it must be attached after tags
            // is filled.
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tags.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.setColors(
                        ContextCompat.getColor(
                            this@GrownManActivity,
                            R.color.color_red_f0
                        )
                    )
                    // MODE_EXACTLY draws the underline at exactly 30dp wide with 4dp rounded
                    // corners, whatever the title width.
                    indicator.lineWidth = resources.getDimensionPixelSize(R.dimen.dp_30).toFloat()
                    indicator.roundRadius = resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.text = tags[index]
                    simplePagerTitleView.minScale = 0.9f
                    // The pixel size is divided by the scaled density to get a value in sp again,
                    // because the textSize setter takes sp; at scaled density 3, 48px gives 16.
                    simplePagerTitleView.textSize =
                        (resources.getDimensionPixelSize(R.dimen.sp_16) / TCSystemUtil.getScaleDensity(
                            this@GrownManActivity
                        )).toFloat()
                    // Uses the same division, but the result is truncated to an Int and used
                    // directly as the view height.
                    simplePagerTitleView.height =
                        (resources.getDimensionPixelSize(R.dimen.dp_16) / TCSystemUtil.getScaleDensity(
                            this@GrownManActivity
                        )).toInt()
                    simplePagerTitleView.normalColor = Color.parseColor("#232323")
                    simplePagerTitleView.selectedColor = Color.parseColor("#DD0200")
                    simplePagerTitleView.setBold(true)
                    // Tapping a title selects the pager page at the same index.
                    simplePagerTitleView.setOnClickListener { binding!!.viewPager.currentItem = index }
                    return simplePagerTitleView
                }
            }
            binding!!.magicIndicator.navigator = commonNavigator
            commonNavigator.titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
            // Links the indicator and pager so page scrolls move the indicator and selection
            // changes stay in step.
            ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
        }
    }

    override fun addListener() {
        binding!!.backIv.setOnClickListener { v -> onBackClick(this, v) }
        binding!!.searchView.setOnClickListener { v -> onSearchClick(this, v) }
    }

    private fun onBackClick(activity: GrownManActivity, v: View) {
        activity.finish()
    }

    /**
     * The search page opens only when isFastClick returns true.
     */
    private fun onSearchClick(activity: GrownManActivity, v: View) {
        if (BtnClickUtil.isFastClick(activity, v)) {
            // The placeholder view has no tag, so in that case the word falls back to an empty
            // string.
            var word =
                binding!!.searchFlipper.getChildAt(binding!!.searchFlipper.displayedChild)?.tag?.toString()
            if (word == null) {
                word = ""
            }
            BaseJumpUtil.openSearch(activity, word, 1)
        }
    }

    /**
     * The placeholder is shown first; a failed request, or one with no usable words, never
     * replaces it.
     */
    private fun loadSearchWords() {
        showSearchWords(null)
        val request = EmptyRequest()
        ApiClient.getInstance(this@GrownManActivity)
            .get(ApiEndpoints.hotWordsListPath, request, object : ResultCallback {
                override fun onFinish() {}

                override fun onSuccess(data: JsonObject?) {
                    val wordList = ArrayList<String>()
                    val dataArr = data?.getJsonArray("data")
                    // A null response or a missing array gives a size of 0, so the loop is skipped
                    // and wordList stays empty.
                    val size = dataArr?.size() ?: 0
                    for (i in 0 until size) {
                        val dataObj = dataArr?.getJsonObject(i)
                        val words = dataObj?.getString("words")
                        // Only null or empty entries are dropped; entries made only of whitespace
                        // are kept.
                        if (words != null && words.isNotEmpty()) {
                            wordList.add(words)
                        }
                    }
                    if (wordList.isNotEmpty()) {
                        showSearchWords(wordList)
                    }
                }

                override fun onFail(message: String?) {}
            })
    }

    /**
     * A null or empty list switches to the single placeholder "搜索商品", shown as text but not stored
     * as a tag.
     */
    private fun showSearchWords(wordList: List<String>?) {
        val remoteWords = if (wordList == null || wordList.isEmpty()) {
            ArrayList<String>()
        } else {
            wordList.toMutableList()
        }
        // Recording empty before adding the placeholder is what keeps the placeholder untagged in
        // the loop below.
        val empty = remoteWords!!.isEmpty()
        if (empty) {
            remoteWords.add("搜索商品")
        }

        // Clearing first lets a second call replace the placeholder instead of adding more views
        // after it.
        binding!!.searchFlipper.removeAllViews()
        for (word in remoteWords) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val content = view.findViewById<TextView>(R.id.content)
            content.setTextColor(Color.parseColor("#232323"))
            content.text = word
            if (!empty) {
                view.tag = word
            }
            binding!!.searchFlipper.addView(view)
        }

        // Each word stays for 5000 ms, and flipping starts only when there are at least two views,
        // so a single word stays put.
        binding!!.searchFlipper.flipInterval = 5000
        if (binding!!.searchFlipper.childCount > 1) {
            binding!!.searchFlipper.startFlipping()
        }
    }
}
