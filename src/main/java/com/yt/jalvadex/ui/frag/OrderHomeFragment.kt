/*
 * Builds a five-tab order screen whose pages load lazily, and keeps those pages refreshed in
 * response to bus events. The first visible call to lazyLoad builds the page list once: the last
 * tab is an after-sales page and the other four are status-filtered order lists. It then wires a
 * tab indicator strip to the pager. The CodeHolder event handler and updateData both refresh every
 * page by casting each list slot back to its page type. Both therefore rely on the slot order that
 * lazyLoad sets up.
 */
package com.yt.jalvadex.ui.frag

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.indictors.ScaleTransitionPagerTitleView
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.FragHomeOrderBinding
import com.yt.jalvadex.ui.frag.order.OrderAfterFragment
import com.yt.jalvadex.ui.frag.order.OrderChildFragment
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jalvadex.model2.CodeHolder

class OrderHomeFragment : CoreKotFragment<FragHomeOrderBinding>(),
    OrderChildFragment.OrderStatusChangeListener {
    /**
     * Tab labels; their count drives the page count, the indicator count and the offscreen limit.
     */
    private val titles = arrayOf("全部", "待付款", "配送中", "已完成", "退款/售后")
    /**
     * Status index handed to each list page, equal to its position; the value 4 is never passed
     * because slot 4 gets the after-sales page instead.
     */
    private val tabTypes = arrayOf(0, 1, 2, 3, 4)
    /**
     * Set only at the end of lazyLoad, so repeated visibility changes do not rebuild the pager.
     */
    private var loaded = false
    /**
     * Stays null until lazyLoad runs; the event handler checks for null and returns early.
     */
    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null

    // Page to select once the pager has been built
    private var pendingPage = 0

    // Opens the login screen when no token is stored
    private fun ensureLoggedIn(): Boolean {
        // A stored token equal to the empty string is treated as logged out.
        val token = UserInfoCache.getToken(hostActivity)
        if (token == "") {
            BaseJumpUtil.startLogin(hostActivity)

            return false
        }
        return true
    }

    // ─── Lifecycle ───

    override fun initView(rootView: View?) {
        // Registers for the CodeHolder events that onEvent handles.
        EventBus.getDefault().register(this)
    }

    private fun launchLoad() {
        lifecycleScope.launch {
            lazyLoad()
        }

    }

    /**
     * Runs on each visible hint and returns at once after the first successful build.
     */
    override fun lazyLoad() {
        // Build the pager only once
        if (loaded) return

        fragments = ArrayList<LifecycleFragment>()
        val titleList: MutableList<CharSequence> = ArrayList()

        for (i in titles.indices) {
            // Slot 4 is the after-sales page; the refresh loops cast by this same index.
            if (i == 4) {
                val afterFragment: OrderAfterFragment = OrderAfterFragment ()
                afterFragment.setOrderStatusChangeListener(this)
                fragments?.add(afterFragment)
            } else {
                val childFragment = OrderChildFragment()
                // For example, tab 2 gets status index 2.
                childFragment.setStatusIndex(tabTypes[i])
                childFragment.setOrderStatusChangeListener(this)
                fragments?.add(childFragment)
            }
            titleList.add(titles[i])
        }

        pagerAdapter = LTPagerAdapter(childFragmentManager, fragments, titleList)
        // Keeps all five pages alive (limit 5), so the refresh loops reach pages that are already
        // created.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.viewPager.setAdapter(pagerAdapter)

        // assign indicator to viewpager
        val commonNavigator = CommonNavigator(hostActivity)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With exact mode the underline keeps the dp_20 width under each title instead of
                // stretching to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setColors(
                    ContextCompat.getColor(
                        hostActivity!!,
                        R.color.color_red_cf_2
                    )
                )
                indicator.setLineWidth(resources.getDimensionPixelSize(R.dimen.dp_20).toFloat())
                indicator.setRoundRadius(resources.getDimensionPixelSize(R.dimen.dp_4).toFloat())
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setText(titles[index])
                simplePagerTitleView.setMinScale(0.9f)
                simplePagerTitleView.setTextSize(15f)
                // Pixel size of the dp_32 dimension, e.g. 96 px at a density of 3.0.
                simplePagerTitleView.setHeight(
                    resources.getDimensionPixelSize(R.dimen.dp_32)
                )
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"))
                // Normal and selected colours are identical, so the selected tab is set apart only
                // by scale (unselected tabs shrink to 0.9) and the indicator line.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"))
                simplePagerTitleView.setBold(true)
                simplePagerTitleView.setOnClickListener { view ->
                    binding.viewPager.setVisibility(View.VISIBLE)
                    // A tap jumps the pager to that tab's index.
                    binding.viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }
        })
        binding.magicIndicator.setNavigator(commonNavigator)
        // Links pager scrolling to the indicator, so swipes move the underline.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // A non-zero page is applied after the adapter is set and then cleared, so it takes effect
        // only once.
        if (pendingPage != 0) {
            binding.viewPager.setCurrentItem(pendingPage)
            pendingPage = 0
        }

        loaded = true
    }
    // ─── Binding ───
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragHomeOrderBinding =
        FragHomeOrderBinding.inflate(inflater!!, container, false)

    override fun initData() {
    }
    private var userVisible2 = false
    /**
     * Stores the flag only; nothing shown reads it.
     */
    fun setUserVisible2(visible: Boolean) {
        userVisible2 = visible
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    // ─── EventBus ───
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CodeHolder) {
        // An event with code "0" causes no refresh.
        if (event.code == "0") return
        // A missing token opens login and skips the refresh.
        if (!ensureLoggedIn()) return
        LogUtil.d("==BusOrderEvent type:"+event.code+","+ensureLoggedIn())
        // Tabs not built yet load fresh data when they are created
        val list = fragments ?: return
        // All events trigger a full refresh
        for (i in titles.indices) {
            if (i == 4) (list[i] as OrderAfterFragment).refresh()
            else         (list[i] as OrderChildFragment).forceRefresh()
        }
    }
    override fun onResume() {
        super.onResume()
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoad()
        }
    }

    /**
     * Uses non-null assertions, so it must only be called after lazyLoad has built the page list.
     */
    override fun updateData() {
        for (i in titles.indices) {
            if (i == 4) (fragments!![i] as OrderAfterFragment).refresh()
            else         (fragments!![i] as OrderChildFragment).forceRefresh()
        }
    }
}
