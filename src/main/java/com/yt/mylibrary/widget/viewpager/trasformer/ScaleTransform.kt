/*
 * Scales ViewPager pages by their offset from the centre. The centred page is shown at full size,
 * and pages shrink linearly to 14/15 of full size at one page away. Pages further out stay at that
 * minimum.
 */
package com.yt.mylibrary.widget.viewpager.trasformer

import android.view.View

import androidx.viewpager.widget.ViewPager

class ScaleTransform(viewpager: ViewPager) : ViewPager.PageTransformer {


    val viewPager: ViewPager = viewpager
    private val minScale = 0.93333334f

    private val edgeTranslation = 3.6f
    private val pageMargin = 40

    private fun isRtl(): Boolean {
        return viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    override fun transformPage(page: View, position: Float) {
        page.translationX = if (isRtl()) (-pageMargin * position) else (pageMargin * position)
        when {
            position <= -1f -> { //完全位于左侧之外的页，保持最小缩放
                page.scaleX = minScale
                page.scaleY = minScale
                page.translationX = edgeTranslation
            }
            position <= 0f -> { //左侧页靠近中间时逐渐放大
                page.scaleX = 1 + position / 15
                page.scaleY = 1 + position / 15
                page.translationX = (0 - position) * minScale
            }
            position <= 1f -> { //右侧页远离中间时逐渐缩小
                // At position 0.5 the scale is 1 - 0.5/15 ≈ 0.967. At ±1 it reaches 1 - 1/15 ≈
                // 0.9333, which equals minScale, so the size does not jump where the outer
                // branches take over.
                page.scaleX = 1 - position / 15
                page.scaleY = 1 - position / 15
                page.translationX = (0 - position) * minScale
            }
            else -> { //完全位于右侧之外的页，保持最小缩放
                page.scaleX = minScale
                page.scaleY = minScale
                page.translationX = edgeTranslation
            }
        }
    }

}
