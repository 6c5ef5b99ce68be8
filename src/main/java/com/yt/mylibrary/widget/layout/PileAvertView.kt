/*
 * Builds a row of circular avatar images inside a `PileView`. The `PileView` comes from a layout
 * that is inflated into this `LinearLayout` during construction. `setImages`, `setVisibleImages`
 * and `setVisibleImagesWithLayout` clear the `PileView`, optionally trim the list to a visible
 * count, inflate one item per entry and load it from a drawable id (`Int`) or a `String`.
 * `addImages` appends items without clearing and plays a shrink animation on each one. The
 * `single` flag is handed to the `PileView` only when one of the `set*Images` methods runs, so
 * `setSingle` must come before that call.
 */
package com.yt.mylibrary.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout

import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.setImage

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Class: pileAvertView
 */

class PileAvertView : LinearLayout {

    //堆集平均布局
    private var pileView: PileView? = null

    /**
     * 是否为单一类型
     */
    private var single: Boolean = false
    /**
     * Set in the constructor, after `super` returns, and used to inflate every layout;
     * `initPileView` depends on it already being assigned.
     */
    private var context: Context? = null

    /**
     * pile集
     *
     * @param context
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initPileView()
    }

    constructor(context: Context?) : this(context, null) {
        this.context = context
    }


    private fun initPileView() {
        val rootView =
            LayoutInflater.from(context).inflate(ResourceIds.WideIds.pileViewLayout, this)
        // Every method that adds items dereferences this with `!!`, so it must be non-null.
        // Calling `setPileView(null)` makes those calls throw.
        pileView = rootView.findViewById(ResourceIds.ViewIds.pileViewId)

    }


    /**
     * 添加图片
     *
     * @param imageList
     */
    fun addImages(imageList: List<Any?>, size: Int) {
        // Appends to whatever is already in `pileView`, unlike the `set*` methods, which clear it
        // first.
        val count = imageList.size
        for (i in 0 until count) {
            val imageView = LayoutInflater.from(context)
                .inflate(
                    ResourceIds.WideIds.pileItemLayout,
                    pileView,
                    false
                ) as CircleImageView
            // A `size` of `NO_SIZE` falls back to the `pileItemSize` dimension for both width and
            // height. Any other value is used directly as a square size in pixels.
            imageView.layoutParams = if (size != NO_SIZE) {
                LayoutParams(
                    size,
                    size
                )
            } else {
                LayoutParams(
                    resources.getDimensionPixelOffset(
                        ResourceIds.DimenIds.pileItemSize
                    ),
                    resources.getDimensionPixelOffset(
                        ResourceIds.DimenIds.pileItemSize
                    )
                )
            }
            if (imageList[i] != null) {
                // Any non-null element that is not an `Int` is cast to `String`, so elements of
                // another type throw `ClassCastException`.
                if (imageList[i] is Int) {
                    imageList[i]?.let { imageView.setImage(it as Int) }
                } else {
                    imageList[i]?.let { imageView.setImage(it as String) }
                }
            }
            //动画，图片从1.2倍缩小到原样
            val animation: Animation = ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f)
            // 动画持续时间是2秒
            animation.duration = 2000

            // 开启动画
            imageView.startAnimation(animation)
            pileView!!.addView(imageView)
        }
    }

    /**
     * 返回是否为单一类型
     *
     * @return
     */
    fun isSingle(): Boolean {
        return single
    }

    /**
     * 设置图片列表
     *
     * @param imageList
     */
    fun setImages(imageList: List<Any?>, size: Int) {
        // Passing `NO_SIZE` as the visible count means no items are dropped. The caller's `size`
        // is still applied to each item.
        setVisibleImages(imageList, NO_SIZE, size)
    }

    /**
     * 设置可以见的需要显示的数量和集合
     *
     * @param imageList
     * @param visibleCount
     */
    fun setVisibleImagesWithLayout(imageList: List<Any?>, visibleCount: Int, resId: Int) {
        if (pileView != null) {
            // Copies the current `single` flag into the `PileView` before the rebuild.
            pileView!!.setSingle(single)
        }
        val needVisibleImages: MutableList<Any?> = ArrayList()
        // Truncates only when a limit is given and the list is longer than it. For example, 5
        // images with `visibleCount` 3 keep indices 0–2, while 2 images with `visibleCount` 3 keep
        // both.
        if (visibleCount != NO_SIZE && imageList.size > visibleCount) {
            for (i in 0 until visibleCount) {
                needVisibleImages.add(imageList[i])
            }
        } else {
            for (o in imageList) {
                needVisibleImages.add(o)
            }
        }
        pileView!!.removeAllViews()
        val count = needVisibleImages.size
        for (i in 0 until count) {
            // `resId` must name a layout that contains a `CircleImageView` with id `itemImageId`;
            // otherwise the image lookup below returns nothing to load into. Items keep the size
            // defined in that layout.
            val rootView = LayoutInflater.from(context).inflate(
                resId,
                pileView,
                false
            )
            val imageView = rootView.findViewById<CircleImageView>(ResourceIds.ViewIds.itemImageId)
            // Null entries still add an item view, just without an image. Types other than `Int`
            // and `String` are skipped the same way.
            if (needVisibleImages[i] != null) {
                if (needVisibleImages[i] is Int) {
                    needVisibleImages[i]?.let {
                        imageView.setImage(it as Int)
                    }
                } else if (needVisibleImages[i] is String) {
                    imageView.setImage(needVisibleImages[i].toString())
                }
            }
            LogUtil.d("==pileView:$pileView")
            pileView!!.addView(rootView)
        }
    }

    /**
     * 设置可以见的需要显示的数量
     *
     * @param imageList
     * @param visibleCount
     */
    fun setVisibleImages(imageList: List<Any?>, visibleCount: Int, size: Int) {
        if (pileView != null) {
            pileView!!.setSingle(single)
        }
        val needVisibleImages: MutableList<Any?> =
            ArrayList()
        if (visibleCount != NO_SIZE && imageList.size > visibleCount) {
            for (i in 0 until visibleCount) {
                needVisibleImages.add(imageList[i])
            }
        } else {
            for (o in imageList) {
                needVisibleImages.add(o)
            }
        }
        pileView!!.removeAllViews()
        val count = needVisibleImages.size
        for (i in 0 until count) {
            // Inflating with `pileView` as the parent but without attaching still gives `rootView`
            // layout params generated by `pileView`. That is why width and height can be
            // overwritten below.
            val rootView = LayoutInflater.from(context).inflate(
                ResourceIds.WideIds.pileItemLayout,
                pileView,
                false
            )
            if (size != NO_SIZE) {
                rootView.layoutParams.width = size
                rootView.layoutParams.height = size
            }
            val imageView = rootView.findViewById<CircleImageView>(ResourceIds.ViewIds.itemImageId)
            if (needVisibleImages[i] != null) {
                if (needVisibleImages[i] is Int) {
                    needVisibleImages[i]?.let { imageView.setImage(it as Int) }
                } else if (needVisibleImages[i] is String) {
                    imageView.setImage(needVisibleImages[i].toString())
                }
            }
            pileView!!.addView(rootView)
        }
    }

    /**
     * Returns the same instance the `set*` methods fill, or whatever was last passed to
     * `setPileView`.
     */
    fun getPileView(): PileView? {
        return pileView
    }

    fun setPileView(pileView: PileView?) {
        this.pileView = pileView
    }

    fun setSingle(single: Boolean) {
        this.single = single
    }

    companion object {
        /**
         * The `-1` sentinel is used both as "no visible-count limit" and as "keep the default item
         * size".
         */
        const val NO_SIZE = -1
    }


}
