/*
 * Shows the user's orders as five swipeable tabs, each backed by a fragment, with a MagicIndicator
 * title strip bound to the ViewPager. initView finds the views and settles the starting tab. The
 * first onResume builds the fragments, adapter and navigator through setupTabs. Later resumes,
 * updateData and an activity result with code 2 each ask every fragment to reload. Positions 0 to
 * 3 hold OrderChildFragment with a status code and position 4 holds OrderAfterFragment, and the
 * refresh loops cast by that layout. The activity registers itself as status-change listener on
 * every fragment.
 */
package com.yt.jalvadex.ui.activity.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.app.ApiUrls
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.indictors.ScaleTransitionPagerTitleView
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityMeOrderBinding
import com.yt.jalvadex.ui.frag.order.OrderAfterFragment
import com.yt.jalvadex.ui.frag.order.OrderChildFragment

import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.router.Router
import net.lucode.hackware.magicindicator.ViewPagerHelper
import jalvadex.view2.dpToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 我的订单Activity
 */
@Route(path = "/hxyt/order/Activity")
class MeOrderActivity : BaseDataBindingActivity<ActivityMeOrderBinding>(), OrderChildFragment.OrderStatusChangeListener {

    private var magicIndicator: MagicIndicator? = null
    /**
     * Null until the first onResume. onResume treats null as the signal to build the tabs, and the
     * other refresh paths do nothing while it is null.
     */
    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private var navigator: CommonNavigator? = null
    private var dataLoaded = false

    /**
     * Starting tab as a decimal string, used only when index is 0. For example, "3" opens 已完成.
     */
    @Autowired(name = "currentItem")
    @JvmField
    var currentItem: String = "0"

    /**
     * Starting tab position, and any non-zero value overrides currentItem. The ARouter injector
     * fills it from "index", then initView overwrites it from "select_index" when that extra is
     * present.
     */
    @Autowired(name = "index")
    @JvmField
    var index: Int = 0

    // 标题数组：全部/待付款/配送中/已完成/退款/售后（5个tab）
    private val titles = arrayOf("全部", "待付款", "配送中", "已完成", "退款/售后")
    // 状态码数组：0全部、1待付款、2配送中、3已完成、4退款/售后
    private val statusCodes = arrayOf(0, 1, 2, 3, 4)

    override fun getLayoutView(): Int {
        return R.layout.activity_me_order
    }

    override fun initData() {
    }

    /**
     * "select_index" overrides the injected "index" and keeps it when absent, so setupTabs later
     * sees the final value.
     */
    override fun initView() {
        // 初始化选中的tab index
        index = intent.getIntExtra("select_index", index)

        magicIndicator = findViewById(R.id.order_magic)
        viewPager = findViewById(R.id.order_viewpager)
        // 设置沉浸式状态栏
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * Runs on every return to the page, so besides building the tabs once it reloads all five
     * lists whenever the page is shown again.
     */
    override fun onResume() {
        super.onResume()
        // 页面事件上报
        AppStatisticsUtil.trackPageEvent(
            this,
            ActionType.VIEW.value,
            "订单页",
            ""
        )

        // Fragment列表尚未创建时初始化tabs
        if (fragments == null) {
            // setupTabs dereferences viewPager and magicIndicator with !!, so initView must have
            // found both before this first resume.
            setupTabs()
        } else {
            // 如果Fragment已存在，只需要刷新数据
            for (i in fragments!!.indices) {
                // Position 4 is the last of the five tabs built in setupTabs. The casts hold only
                // while that order stays the same.
                if (i == 4) {
                    // 最后一个tab是退款/售后，使用新的Fragment
                    (fragments!![i] as OrderAfterFragment).refresh()
                } else {
                    // 前4个tab使用通用的OrderChildFragment
                    (fragments!![i] as OrderChildFragment).forceRefresh()
                }
            }
        }
    }

    /**
     * Builds the fragments in titles order and hands them, with their titles, to LTPagerAdapter.
     * It then builds the indicator and selects the start tab. Calling it again replaces the
     * fragment list.
     */
    private fun setupTabs() {
        // 创建新的Fragment列表
        fragments = ArrayList()
        val titleStrs = ArrayList<CharSequence?>()
        var i = 0
        val l = titles.size
        while (i < l) {
            // Only the last title, i = 4, gets OrderAfterFragment. The others get
            // OrderChildFragment with the matching status code, so i = 1 gives status 1 (待付款).
            if (i == titles.size - 1) {
                // 第5个tab（售后）使用新的Fragment
                val fragment1 = OrderAfterFragment()
                fragment1.setOrderStatusChangeListener(this@MeOrderActivity)
                fragments?.add(fragment1)
            } else {
                // 前4个tab使用通用的OrderChildFragment
                val fragment = OrderChildFragment()
                fragment.setStatusIndex(statusCodes[i])
                fragment.setOrderStatusChangeListener(this@MeOrderActivity)
                fragments?.add(fragment)
            }

            titleStrs.add(titles[i])
            i += 1
        }
        // 设置viewpager适配器
        pagerAdapter = LTPagerAdapter(supportFragmentManager, fragments, titleStrs)
        // A limit equal to the tab count keeps all five pages attached instead of destroying
        // distant ones while swiping.
        viewPager!!.setOffscreenPageLimit(titles.size)
        viewPager!!.adapter = pagerAdapter

        // 配置指示器
        navigator = CommonNavigator(this)
        navigator!!.adapter = object : CommonNavigatorAdapter() {
            // The index parameter is the tab position and shadows the activity's index field.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setText(titles[index])
                val screenWidth = ScreenUtil.getScreenWidth(this@MeOrderActivity)
                // 如果大于5个就改重新计算
                val tabCount = if (titles.size <= 5) titles.size else 5
                val width = screenWidth / tabCount
                colorTransitionPagerTitleView.setMinScale(0.9f)
                //Normal字体大小
                colorTransitionPagerTitleView.textSize = 15f
                // This is R.dimen.dp_32 in pixels, e.g. 96 px at a density of 3.0.
                colorTransitionPagerTitleView.height =
                    resources.getDimensionPixelSize(R.dimen.dp_32)
                // Title colour moves between #646464 for unselected tabs and #222222 for the
                // selected one.
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#646464")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#222222")
                colorTransitionPagerTitleView.isBold = true
                // Tapping a title pages to that tab, and the indicator follows through the
                // ViewPagerHelper binding.
                colorTransitionPagerTitleView.setOnClickListener { view ->
                    viewPager!!.visibility = View.VISIBLE
                    viewPager!!.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getCount(): Int {
                return titles.size
            }

            // MODE_EXACTLY draws the line at the fixed dp_20 width rather than at the title's
            // width.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // 设置指示器的宽度固定
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        this@MeOrderActivity, R.color.color_red_cf_2
                    )
                )
                // 设置宽度
                linePagerIndicator.setLineWidth(
                    resources.getDimensionPixelSize(R.dimen.dp_20).toFloat()
                )
                // 设置圆角半径
                linePagerIndicator.setRoundRadius(
                    resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
                )
                return linePagerIndicator
            }
        }
        // 绑定
        magicIndicator!!.navigator = navigator
        // 设置分割线
        val titleContainer = navigator!!.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        // 15 dp converted to pixels, for example 45 px at a density of 3.0.
        titleContainer.dividerPadding =
            15f.dpToPx(this).toInt()

        // Forwards page scroll and selection events to the indicator so the title strip tracks
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)

        // 切换到指定tab：index为0时使用currentItem
        try {
            // For example, index 2 opens 配送中 whatever currentItem holds, while index 0 with
            // currentItem "4" opens 退款/售后.
            if (index == 0) {
                // Integer.valueOf throws NumberFormatException on text such as "abc". The catch
                // below prints it and leaves the pager position unchanged.
                val currentItemInt = Integer.valueOf(currentItem)
                viewPager!!.currentItem = currentItemInt
            } else {
                viewPager!!.currentItem = index
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads every tab and does nothing before setupTabs has run. Here the after-sales tab is
     * found as the last list item rather than as position 4.
     */
    override fun updateData() {
        // 刷新所有tab，使用强制刷新方法
        if (fragments != null) {
            for (i in fragments!!.indices) {
                if (i == fragments!!.size - 1) {
                    // 最后一个tab是售后
                    (fragments!![i] as OrderAfterFragment).refresh()
                } else {
                    // 前4个tab使用通用的OrderChildFragment
                    (fragments!![i] as OrderChildFragment).forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 2 from a launched page reloads all tabs. Other codes leave the lists as
        // they are.
        if (resultCode == 2) {
            if (fragments != null) {
                for (i in fragments!!.indices) {
                    if (i == fragments!!.size - 1) {
                        // 最后一个tab是售后
                        (fragments!![i] as OrderAfterFragment).refresh()
                    } else {
                        // 前4个tab使用通用的OrderChildFragment
                        (fragments!![i] as OrderChildFragment).forceRefresh()
                    }
                }
            }
        }
    }

    /**
     * The after-sales query opens through the web-view route, with a URL built from
     * ApiUrls.imageBaseUrl plus the order-query path.
     */
    override fun addListener() {
        // 售后查询按钮
        binding.rightButtonText.setOnClickListener { view: View? ->
            if (BtnClickUtil.isFastClick(this, view)) {
                Router.getInstance()
                    .build("/hxyt/webview/activity")
                    .withString("url", ApiUrls.imageBaseUrl + "refundGoods/orderQuery")
                    .navigation()
            }
        }
        // 添加返回按钮的点击事件
        binding.backButton.setOnClickListener { _ -> finish() }
    }

    /**
     * Returns false, and the layout's own back and right buttons are wired in addListener.
     */
    override fun useDeclaredTitleBar(): Boolean {
        return false
    }
}
