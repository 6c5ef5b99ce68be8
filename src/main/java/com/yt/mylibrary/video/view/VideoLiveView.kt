/*
 * A video-controller overlay that inflates the live-stream layout into itself and registers with
 * the player as a control component. When `attach` runs, it stores the `ControlWrapper` it is
 * given. The playback, visibility, progress and lock callbacks have empty bodies, so player events
 * do not change this view. At construction it also derives `itemWidth`, half of the screen width
 * that is left after the horizontal padding.
 */
package com.yt.mylibrary.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.utils.ScreenUtil

import jalvadex.listener.OnItemClickListener
import jalvadex.listener.OnItemLongClickListener

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 直播布局
 */
class VideoLiveView : FrameLayout, IControlComponent {


    /**
     * Stays null until the player controller calls `attach`.
     */
    private var controlWrapper: ControlWrapper? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Set in every constructor as (screen width − horizontalPadding) / 2 with integer division,
     * e.g. a 1080 px screen with 40 px padding gives (1080 − 40) / 2 = 520.
     */
    private var itemWidth = 0


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * The controller receives this view itself, so the inflated layout is what gets shown over the
     * video.
     */
    override fun getView(): View? {
        return this
    }

    /**
     * This and the following state callbacks are deliberately empty, so no controller event alters
     * this view.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {

    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    /**
     * 显示进度变化
     */
    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * The three constructors repeat the same inflate-then-measure body, so a change here must also
     * be made in the other two. Passing true attaches the layout directly under this
     * `FrameLayout`.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(
                ResourceIds.WideIds.videoLiveLayout, this, true
        )
        itemWidth = (ScreenUtil.getScreenWidth(context)
                - resources.getDimensionPixelOffset(ResourceIds.DimenIds.horizontalPadding)) / 2
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        LayoutInflater.from(context).inflate(
                ResourceIds.WideIds.videoLiveLayout, this, true
        )
        itemWidth = (ScreenUtil.getScreenWidth(context)
                - resources.getDimensionPixelOffset(ResourceIds.DimenIds.horizontalPadding)) / 2
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(
                ResourceIds.WideIds.videoLiveLayout, this, true
        )
        itemWidth = (ScreenUtil.getScreenWidth(context)
                - resources.getDimensionPixelOffset(ResourceIds.DimenIds.horizontalPadding)) / 2
    }



}
