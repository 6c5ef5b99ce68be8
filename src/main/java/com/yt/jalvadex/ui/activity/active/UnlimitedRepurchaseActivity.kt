/*
 * Shows a page with a search bar whose hint rotates through hot search words, over a tab strip and
 * a ViewPager of UnlimitedFragment pages. initData puts a placeholder hint in the ViewFlipper at
 * once, then replaces it when the hot-words callback returns at least one word. Meanwhile a
 * lifecycleScope coroutine requests the tab list and adds one fragment and one title to the
 * parallel `fragments` and `tags` lists for each entry. It then wires the pager adapter, the
 * CommonNavigator and the indicator. TabNavigatorAdapter reads `tags` from the activity, so the
 * tags must be filled before the navigator is set.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.indictors.ScaleTransitionPagerTitleView
import com.yt.mylibrary.utils.visible
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.NavBean
import com.yt.jalvadex.databinding.ActivityUnlimitedRepurchaseBinding
import com.yt.jalvadex.ui.frag.UnlimitedFragment
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = "/hxyt/active/unlimitedRepurchase/activity")
class UnlimitedRepurchaseActivity: BaseDataBindingActivity<ActivityUnlimitedRepurchaseBinding>() {

    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null
    val tags: MutableList<CharSequence> = ArrayList()

    override fun getLayoutView(): Int = R.layout.activity_unlimited_repurchase
    override fun useDeclaredTitleBar(): Boolean = false

    override fun initView() {
        // The app bar's behavior is cast to CustomBehavior, so a layout that gives it any other
        // behavior throws ClassCastException here.
        val params = binding.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        (behavior as CustomBehavior).setDragCallback(AlwaysDragCallback())
    }

    override fun addListener() {
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.searchView.setOnClickListener {
            // Search opens only when isFastClick returns true for the clicked view.
            if (BtnClickUtil.isFastClick(this,it)){
                val flipper: ViewFlipper = binding.homeSearchContent
                // The placeholder entry carries no tag, so an empty keyword is searched
                val currentSearchWord:String = flipper.getChildAt(flipper.displayedChild)?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(this,currentSearchWord,1)
            }
        }
    }

    override fun initData() {
        loadSearchWords()

        // Runs in lifecycleScope, so the tab request and view wiring stop when the activity's
        // lifecycle ends.
        lifecycleScope.launch {
            // A fresh fragment list is created before the request, so a null or failed response
            // still leaves a non-null, empty list for the adapter.
            fragments = ArrayList()
            val extras = EmptyRequest()
            extras.put("activityType", "NEW_RETURN_SCORE")
            extras.put("isShow", "1")
            val response = ApiClient2.getInstance(this@UnlimitedRepurchaseActivity).getTypedWith(
                ApiEndpoints.YT_UNLIMITTED_TABS,
                extras,
                JsonObject::class.java
            )
            LogUtil.d("==response:$response")
            // A null response skips parsing; the adapter is then built with zero pages and the
            // indicator is hidden below.
            response?.let {
                try {
                    val dataStr = it.getString("data")
                    // "data" is read as a string first; a null or empty value skips the array
                    // parsing entirely.
                    if (!dataStr.isNullOrEmpty()){
                        val headArr = it.getJsonArray("data")
                        // If "data" is not an array this throws, the catch swallows it, and tabs
                        // added before the failure are kept.
                        val size = headArr!!.size()
                        for (i  in 0 until size) {
                            val headBean = JsonUtil.fromJson(headArr.getElement(i), NavBean::class.java)
                            val unlimitedfragment = UnlimitedFragment()
                            val id = headBean.id.toString()
                            val title = headBean.title
                            unlimitedfragment.setColumnAndTitle(id,title)
                            fragments?.add(unlimitedfragment)
                            // The fragment and its title are appended in the same iteration, so
                            // index i in `fragments` and `tags` always refers to the same tab,
                            // which the adapter and navigator rely on.
                            tags.add(headBean.title)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }


            pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments, tags)
            // Keeps every tab page alive off screen. With zero tags, ViewPager falls back to its
            // default limit of one.
            binding.viewPager.offscreenPageLimit = tags.size
            binding.viewPager.adapter = pagerAdapter

            val commonNavigator = CommonNavigator(this@UnlimitedRepurchaseActivity)
            // The adapter reads `tags` on each call instead of copying it, so its count and titles
            // follow the list as it stands.
            commonNavigator.adapter = TabNavigatorAdapter(this@UnlimitedRepurchaseActivity)
            binding.magicIndicator.setNavigator(commonNavigator)
            commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Binds the indicator to the pager's scroll and page-change events, so both stay on
            // the same tab.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

            // The tab strip appears only when there is a choice: one tab hides it, three tabs show
            // it.
            if (tags.size > 1) {
                binding.magicIndicator.visible()
            } else {
                binding.magicIndicator.gone()
            }
        }
    }

    private fun loadSearchWords() {
        // The placeholder shows right away. If the request fails or yields no non-empty words, it
        // stays, because onFail and onFinish do nothing.
        showSearchWords(null)
        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath,EmptyRequest(),object: ResultCallback {
            override fun onSuccess(response: JsonObject?) {
                val hotWords = ArrayList<String>()
                response?.getJsonArray("data")?.let {
                    val size = it.size()
                    for (i in 0 until size) {
                        // Entries that are missing or have a blank "words" value are skipped, so
                        // hotWords holds only usable keywords.
                        val w = it.getJsonObject(i)?.getString("words")
                        if (!w.isNullOrEmpty()) {
                            hotWords.add(w)
                        }
                    }
                }
                if (hotWords.isNotEmpty()) {
                    showSearchWords(hotWords)
                }
            }

            override fun onFail(message: String?) {
            }

            override fun onFinish() {
            }

        })
    }

    private fun showSearchWords(words: MutableList<String>?) {
        // A null or empty input becomes a new list, so the placeholder is never added to the
        // caller's list.
        val data: MutableList<String> = if (words.isNullOrEmpty()) {
            ArrayList()
        } else {
            words
        }
        // Placeholder items get no view tag, so the search click falls back to an empty keyword
        // for them.
        val isPlaceholder = data.isEmpty()
        if (isPlaceholder) {
            data.add("搜索商品")
        }
        // Clears earlier children, so the second call replaces the placeholder instead of
        // appending after it.
        binding.homeSearchContent.removeAllViews()
        for (i in data.indices) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_search_view, null as ViewGroup?)
            val tv = view.findViewById<TextView>(R.id.content)
            tv.setTextColor(Color.parseColor("#232323"))
            val text = data[i]
            tv.text = text
            if (!isPlaceholder) {
                view.tag = text

            }
            binding.homeSearchContent.addView(view)
        }
        // Each word stays on screen for 5000 ms before the flipper advances.
        binding.homeSearchContent.flipInterval = 5000
        // Flipping starts only with two or more items. For example, the lone placeholder stays
        // still.
        if (binding.homeSearchContent.childCount > 1) {
            binding.homeSearchContent.startFlipping()
        }
    }

    /**
     * Builds the tab titles and the line indicator from the activity's `tags`, and holds the
     * activity for its resources, binding and list.
     */
    private class TabNavigatorAdapter(
        private val activity: UnlimitedRepurchaseActivity,
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = activity.tags.size

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            indicator.setColors(ContextCompat.getColor(activity, R.color.color_red_f0))
            // Dimension resources are converted to pixels for the indicator's line width and
            // corner radius.
            indicator.lineWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_30).toFloat()
            indicator.roundRadius = activity.resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
            titleView.text = activity.tags[index]
            titleView.minScale = 0.9f
            // The pixel size is divided by the value from TCSystemUtil.getScaleDensity before it
            // is passed to the sp-based textSize setter. For example, 48 px over 3 gives 16.
            titleView.textSize = activity.resources.getDimensionPixelSize(R.dimen.sp_16) / TCSystemUtil.getScaleDensity(activity)
            // Uses the same division as the text size, truncated to an Int pixel height.
            titleView.height = (activity.resources.getDimensionPixelSize(R.dimen.dp_16) / TCSystemUtil.getScaleDensity(activity)).toInt()
            titleView.normalColor = Color.parseColor("#333333")
            titleView.selectedColor = Color.parseColor("#DD0200")
            titleView.setBold(true)
            // Each title captures its own index, so tapping it moves the pager to that same page.
            titleView.setOnClickListener { activity.binding.viewPager.setCurrentItem(index) }
            return titleView
        }
    }
}
