/*
 * Shows an after-sale detail screen reached through its router path. initView does all the work:
 * it darkens the status bar text, fills the time label, and swaps in an app bar behavior whose
 * drag callback always allows dragging. getLayoutView supplies the layout for the base class.
 */
package com.yt.jalvadex.ui.activity.after

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityAftersaleDetailBinding

@Route(path = "/hxyt/saleDetail/Activity")
open class AfterSaleDetailActivity : BaseDataBindingActivity<ActivityAftersaleDetailBinding>() {

    @JvmField
    @Autowired(name = "id")
    var afterId: String = ""

    override fun getLayoutView(): Int {
        return R.layout.activity_aftersale_detail
    }

    /**
     * Returning true for every call lets the user drag the app bar whatever state the scrolling
     * content is in, replacing the default behavior's own decision.
     */
    class AlwaysDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true
        }
    }

    override fun initData() {}

    override fun addListener(){


    }

    override fun initView() {
        StatusBarUtil.setTextDark(this, true)
        // The time shown is the moment the screen builds its views, not a value read for afterId.
        binding.afterTimeTv.setText(DateUtils.getTimeFormatYMDHMS(System.currentTimeMillis()))

        //可以拖动
        val appBarLayoutParams: CoordinatorLayout.LayoutParams =
            binding.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
        // A fresh Behavior gets the drag callback and is then installed on the app bar's existing
        // CoordinatorLayout params, replacing any behavior declared in the layout. The cast above
        // throws if the app bar's parent is not a CoordinatorLayout.
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(AlwaysDragCallback())
        appBarLayoutParams.setBehavior(behavior)
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

}
