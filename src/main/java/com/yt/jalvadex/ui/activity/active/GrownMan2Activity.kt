/*
 * Shows a search bar with rotating hint words above a tabbed pager whose tabs come from a server
 * column config. initData first fills the flipper with a placeholder and asks for hot words, then
 * fetches the column config in a coroutine and builds one GrownMan2Fragment per column. Each
 * column's title goes into tags. The pager adapter and the tab navigator are wired only after that
 * loop, because NavigatorAdapter reads tags for its count and titles. Tapping the search bar opens
 * search with the tag of the hint now showing.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.yt.jalvadex.databinding.ActivityGrownMan2Binding
import com.yt.jalvadex.ui.frag.GrownMan2Fragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import jalvadex.json.JsonObject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/hxyt/active/grownMan2/activity")
class GrownMan2Activity : BaseDataBindingActivity<ActivityGrownMan2Binding>() {

    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null
    /**
     * Tab titles, filled in the same loop as fragments so tab i matches page i; NavigatorAdapter
     * reads this list directly.
     */
    val tags : MutableList<CharSequence> = mutableListOf()

    override fun getLayoutView(): Int {
        return R.layout.activity_grown_man2
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * The placeholder is shown at once. A hot-word reply replaces it only when at least one word
     * is non-empty, so a failure or an empty list leaves the placeholder in place.
     */
    private fun loadSearchWords(){
        showSearchWords(null)
        val request = EmptyRequest()
        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath,request,object : ResultCallback {
            override fun onFinish() {
            }

            override fun onFail(error: String?) {
            }

            override fun onSuccess(result: JsonObject?) {
                val datas = mutableListOf<String>()
                val array = result?.getJsonArray("data")
                val size = array?.size ?: 0
                for (i in 0 until size) {
                    val words = array?.getJsonObject(i)?.getString("words")
                    // Null or empty entries are skipped, so a reply of three items with one blank
                    // word shows two hints.
                    if(words != null && words.isNotEmpty()){
                        datas.add(words.toString())
                    }
                }
                if(datas.isNotEmpty()){
                    showSearchWords(datas)
                }
            }
        })
    }

    private fun showSearchWords(datas: MutableList<String>?) {
        // download is true when there are no real words. Only in that case is the placeholder
        // used, and it gets no tag.
        val download = datas == null || datas.isEmpty()
        val tipsList = if(download){
            mutableListOf()
        }else{
            datas!!
        }
        if(tipsList.isEmpty()){
            tipsList.add("搜索商品")
        }
        // This method runs twice, first for the placeholder and then for the real words; clearing
        // the flipper keeps the placeholder from staying alongside the real words.
        binding.searchFlipper.removeAllViews()
        for (i in tipsList.indices) {
            val view = LayoutInflater.from(this).inflate(
                R.layout.item_search_view,  null)
            val textView = view.findViewById<View>(R.id.content) as TextView
            textView.setTextColor(Color.parseColor("#232323"))
            val word = tipsList[i]
            textView.text = word
            // Only real words are tagged, so tapping the placeholder opens search with an empty
            // string.
            if(!download){
                view.tag = word
            }
            binding.searchFlipper.addView(view)
        }
        binding.searchFlipper.flipInterval = 5000
        val childCount = binding.searchFlipper.childCount
        // Flipping starts only with two or more children; a single hot word or the placeholder
        // stays still.
        if (childCount > 1) {
            binding.searchFlipper.startFlipping()
        }
    }

    /**
     * The cast assumes the layout gives the app bar a CustomBehavior, or it throws. The callback
     * lets the app bar be dragged in every case.
     */
    override fun initView() {
        ((binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomBehavior)
            .setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
    }

    override fun initData() {
        loadSearchWords()
        lifecycleScope.launch {
            // The list is rebuilt on each call; it is filled only after the suspend call below
            // returns.
            fragments = mutableListOf()
            val request = EmptyRequest().apply {
                put("configKey", "DREAM_VIEW_CONFIG_KEY")
            }
            val result = ApiClient2.getInstance(this@GrownMan2Activity).getTypedWith(ApiEndpoints.YT_MALL_EXCHANGE_CONFIG, request,JsonObject::class.java)
            LogUtil.d("==response:$result")

            if(result != null){
                try {
                    // data is first read as a string just to check that it is present and
                    // non-empty, then read again as an object. A missing columnList throws through
                    // the !! and lands in the catch below.
                    val data = result.getString("data")
                    if(data != null && data.isNotEmpty()){
                        val columnList = result.getJsonObject("data").getJsonArray("columnList")!!
                        val size = columnList.size
                        for (i in 0 until size) {
                            val column = columnList.getJsonObject(i)
                            val title = column.getString("title")
                            val grownMan2Fragment = GrownMan2Fragment()
                            // When columnId is null, toString gives the text "null" rather than
                            // failing.
                            val columnId = column.getString("columnId").toString()
                            grownMan2Fragment.setColumnInfo(columnId,title)
                            fragments?.add(grownMan2Fragment)
                            tags.add(title)
                        }
                    }
                } catch (e: Exception) {
                    // Any parse failure is only printed. The pager is still built with whatever
                    // columns were added before it, which may be none.
                    e.printStackTrace()
                }
            }

            pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments, tags)
            // The limit equals the tab count, so all column pages stay alive once loaded instead
            // of being rebuilt on swipe.
            binding.viewPager.offscreenPageLimit = tags.size
            binding.viewPager.adapter = pagerAdapter

            val commonNavigator = CommonNavigator(this@GrownMan2Activity)
            // The adapter reads tags lazily, so it is created after the loop has filled them.
            val commonNavigatorAdapter: CommonNavigatorAdapter = NavigatorAdapter(this@GrownMan2Activity)
            commonNavigator.setAdapter(commonNavigatorAdapter)
            binding.magicIndicator.setNavigator(commonNavigator)
            val linearLayout = commonNavigator.titleContainer // must after setNavigator, because in the method, mTitleContainer will be created.
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Binding keeps the indicator's scroll and selection in step with the pager's pages.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        }
    }

    override fun addListener() {
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.searchView.setOnClickListener {
            // Search opens only when BtnClickUtil.isFastClick returns true for this view.
            if(BtnClickUtil.isFastClick(this,it)){
                val currentView = binding.searchFlipper.getChildAt(binding.searchFlipper.displayedChild)
                // The tag of the child now on display is the hot word; the placeholder has none,
                // so an empty string is passed.
                val search = currentView?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(this,search,1)
            }
        }

    }

    /**
     * Builds the tab strip from the activity's tags: one title view per entry plus a single white
     * line indicator.
     */
    class NavigatorAdapter(private val activity: GrownMan2Activity) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return activity.tags.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator =
                LinePagerIndicator(context)
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            linePagerIndicator.setColors(Color.parseColor("#ffffff"))
            // The indicator uses a fixed width (MODE_EXACTLY) and a fixed corner radius, both read
            // as pixel sizes from dimens.
            linePagerIndicator.lineWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_30).toFloat()
            linePagerIndicator.roundRadius = activity.resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
            return linePagerIndicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: ScaleTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(context)
            simplePagerTitleView.text = activity.tags[index]
            simplePagerTitleView.minScale = 0.9f
            // The pixel size is divided by TCSystemUtil.getScaleDensity before it is passed to
            // textSize. For example, 48 px divided by 3 gives 16.
            simplePagerTitleView.textSize =
                activity.resources.getDimensionPixelSize(R.dimen.sp_16) / TCSystemUtil.getScaleDensity(activity)
            // Height uses the same division and drops the fraction, so 47 px divided by 3 gives
            // 15.
            simplePagerTitleView.height =
                (activity.resources.getDimensionPixelSize(R.dimen.dp_16) / TCSystemUtil.getScaleDensity(activity)).toInt()
            simplePagerTitleView.normalColor = Color.parseColor("#ffffff")
            // Normal and selected colors are the same, so the selected tab shows only through
            // scaling (unselected titles shrink to 0.9) and the line indicator.
            simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
            simplePagerTitleView.isBold = true
            // A tap only moves the pager. ViewPagerHelper's binding then moves the indicator to
            // match.
            simplePagerTitleView.setOnClickListener {
                activity.binding.viewPager.currentItem = index
            }
            return simplePagerTitleView
        }
    }
}
