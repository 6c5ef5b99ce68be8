/*
 * Builds the tab strip for SeasonActivity's column pager, with one scaling title for each entry in
 * the activity's tags and a white line indicator under the selected tab. The count and titles are
 * read from tags whenever the navigator asks for them, so tags must be filled before the navigator
 * is given this adapter. Tapping a title passes its index to selectPage, which moves the pager.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.indictors.ScaleTransitionPagerTitleView
import com.yt.jalvadex.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SeasonTabNavigatorAdapter(private val activity: SeasonActivity) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return activity.tags.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.setColors(ContextCompat.getColor(activity, R.color.white))
        // MODE_EXACTLY gives a line of fixed width, taken from the dp_30 dimension, with rounded
        // ends of dp_4 radius.
        indicator.lineWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_30).toFloat()
        indicator.roundRadius = activity.resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = ScaleTransitionPagerTitleView(context)
        view.text = activity.tags[index]
        view.minScale = 0.9f
        // The pixel sizes are divided by TCSystemUtil.getScaleDensity before being used as text
        // size and height.
        view.textSize = activity.resources.getDimensionPixelSize(R.dimen.sp_16) / TCSystemUtil.getScaleDensity(activity)
        view.height = (activity.resources.getDimensionPixelSize(R.dimen.dp_16) / TCSystemUtil.getScaleDensity(activity)).toInt()
        // Unselected titles are partly transparent white and shrink to minScale 0.9; the selected
        // title is opaque white.
        view.normalColor = Color.parseColor("#60FFFFFF")
        view.selectedColor = Color.parseColor("#ffffff")
        view.setBold(true)
        view.setOnClickListener { activity.selectPage(index) }
        return view
    }
}
