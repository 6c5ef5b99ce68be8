/*
 * Drives a short-video player's overlay, made up of a cover image and a progress bar. Player state
 * changes decide whether the cover is visible: it shows while idle, preparing or in error, and
 * hides once playback starts, which also begins progress updates. Progress comes from a
 * self-reposting Runnable. The progressRunning flag keeps startProgress and stopProgress from
 * posting it twice or removing it when it is not running. Each tick passes the position and
 * duration to every control component and then to this controller's bar. An optional listener
 * hears when the player goes idle and when buffering reaches the end.
 */
package com.yt.mylibrary.video.controller

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.video.VideoBean
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

class TikTokController : BaseVideoController {
    private var videoBean: VideoBean? = null
    constructor(context: Context) : super(context){
        bindViews()

    }

    /**
     * Only this constructor stores a VideoBean; the others leave videoBean null.
     */
    constructor(context: Context, videoBean: VideoBean) : super(context){
        this.videoBean=videoBean
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindViews()
    }

    private var progressBar: ProgressBar? = null
    private var coverImage: ImageView? = null
    private var playStateListener: VideoPlayStateListener? = null

    /**
     * Set when preparing starts and used to log the time elapsed up to prepared and playing;
     * getTime and setTime also read and replace it.
     */
    private var startTime: Long = 0

    /**
     * True from the moment startProgress posts mShowProgress until stopProgress runs or the
     * runnable finds playback stopped.
     */
    private var progressRunning: Boolean = false


    override fun getLayoutId(): Int {
        return ResourceIds.WideIds.layout_tiktok_controller
    }

    override fun initView() {
        super.initView()
        // bindViews also runs in every constructor; calling it again only repeats the same two
        // lookups and reassigns the fields.
        bindViews()
    }

    private fun bindViews() {
        progressBar = findViewById(ResourceIds.ViewIds.progress_bar)
        coverImage = findViewById(ResourceIds.ViewIds.cover_image)
    }


    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        LogUtil.d("==onPlayStateChanged playState:" + playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                // onIdle fires only when the cover was hidden, so repeated idle states with the
                // cover already visible do not notify the listener again.
                if (!coverImage!!.isShown){
                    coverImage!!.visibility=VISIBLE
                    getVideoPlayState()?.onIdle()
                }
            }

            VideoView.STATE_PREPARING -> {
                startTime = System.currentTimeMillis()
                LogUtil.d("==time1:" +(System.currentTimeMillis()-startTime) + "/time:"+startTime)
                if (coverImage!=null) {
                    if (!coverImage!!.isShown) {
                        coverImage!!.visibility = VISIBLE
                    }
                }
            }

            VideoView.STATE_PLAYING -> {
                LogUtil.d("==time3:" +(System.currentTimeMillis()-startTime))
                coverImage!!.visibility = GONE
                // Calling startProgress on every PLAYING state is harmless, because its
                // progressRunning guard ignores a call while updates are already posted.
                mControlWrapper.startProgress()

            }

            VideoView.STATE_PREPARED -> {
                LogUtil.d("==time2:" + (System.currentTimeMillis()-startTime))

            }

            VideoView.STATE_ERROR -> {
                coverImage!!.visibility = VISIBLE
            }
        }
    }


    override fun setProgress(duration: Int, position: Int) {
        progressBar?.let {
            // A zero duration disables the bar and skips the division. For example, position 30000
            // and duration 60000 with max 1000 give 0.5 × 1000 = 500.
            if (duration > 0) {
                it.isEnabled = true
                val pos = 1.0 * position / duration
                val max = it.max
                it.progress = (pos * max).toInt()
            } else {
                it.isEnabled = false
            }
            val percent = mControlWrapper.bufferedPercentage
            // bufferedPercentage is an Int, so 99 gives 990 and stays below 995; only 100 fills
            // the secondary bar and calls onBufferComplete, and it does so on every tick while the
            // value stays at 100.
            if (percent * 10 >= 995) {
                it.secondaryProgress = it.max
                getVideoPlayState()?.onBufferComplete()
            } else {
                it.secondaryProgress = percent * 10
            }
        }
    }

    private fun setImageSize(intrinsicWidth:Int,intrinsicHeight:Int){
        var scale = MoneyUtil.floatTomoney(intrinsicHeight, intrinsicWidth, "#.#")
        var screenWidth = width;
        var screenHeight = height;
        LogUtil.d("==thum3 setImageSize:" + screenWidth + " height:" + screenHeight+" intrinsicWidth:"+intrinsicWidth+" intrinsicHeight:"+intrinsicHeight+ " scale:"+scale+" title:"+videoBean!!.title
        )
        if (!(scale < 1.1) && !(scale >= 1.76)) {
            if (intrinsicWidth * screenHeight < screenWidth * intrinsicHeight) {
                screenWidth = intrinsicWidth * screenHeight / intrinsicHeight;
            } else if (intrinsicWidth * screenHeight > screenWidth * intrinsicHeight) {
                screenHeight = screenWidth * intrinsicHeight / intrinsicWidth;
            }
            coverImage?.scaleType=ImageView.ScaleType.FIT_CENTER
        }else{
            //==thum setImageSize:859.0 height:715.0 intrinsicWidth:1440 intrinsicHeight:1440  1：1 目标宽高差不多的拉伸
            if (intrinsicWidth * screenHeight > screenWidth * intrinsicHeight) {
                screenWidth = intrinsicWidth * screenHeight / intrinsicHeight;
            } else {
                screenHeight = screenWidth * intrinsicHeight / intrinsicWidth;
            }
            coverImage?.scaleType=ImageView.ScaleType.CENTER_CROP
        }

        LogUtil.d("##setImageSize2:" + screenWidth + " height:" + screenHeight
        )

        if (coverImage==null){
            val p = FrameLayout.LayoutParams(screenWidth, screenHeight)
            coverImage?.layoutParams=p
        }
        LogUtil.d("==thum4 setImageSize:" +coverImage!!.measuredWidth + " height:" + coverImage!!.measuredHeight+ "  title:"+videoBean!!.title)
    }



    protected var mShowProgress: Runnable = object : Runnable {
        override fun run() {
            val pos = setProgress()
            if (mControlWrapper.isPlaying) {
                // This waits until the position reaches the next multiple of 10 ms, scaled by
                // playback speed. Position 12345 at speed 1.0 waits 5 ms; at speed 2.0 it waits
                // 2.5, truncated to 2.
                val delayed = (10 - (pos % 10)) / mControlWrapper.speed
                postDelayed(this, delayed.toLong())

            } else {
                // Once playback is no longer playing, the runnable stops reposting and clears the
                // flag so that a later startProgress can post it again.
                progressRunning = false
            }
        }
    }

    private fun setProgress(): Int {
        val position = mControlWrapper.currentPosition.toInt()
        val duration = mControlWrapper.duration.toInt()
        handleSetProgress(duration, position)
        return position
    }


    private fun handleSetProgress(duration: Int, pos: Int) {
        // Each element of mControlComponents is destructured to its first component, which
        // receives the same duration and position before this controller's own bar is updated.
        for ((component) in mControlComponents) {
            component.setProgress(duration, pos)
        }
        setProgress(duration, pos)
    }


    override fun startProgress() {
        if (progressRunning) return
        post(mShowProgress)
        progressRunning = true
    }

    override fun stopProgress() {
        if (!progressRunning) return
        removeCallbacks(mShowProgress)
        progressRunning = false
    }

    // 是否显示移动网络播放提示, 比如：当前是4g网络，是否切换成wifi播放
    override fun showNetWarning(): Boolean {
        // Returning false means this controller never asks for the mobile-network warning.
        return false
    }

    fun getTime(): Long {
        return startTime
    }

    fun setTime(time: Long) {
        startTime = time
    }

    var title="";


    /**
     * Callbacks fire from this controller only: onIdle from the idle state, and onBufferComplete
     * from setProgress once buffering reaches 100.
     */
    interface VideoPlayStateListener {

        fun onBufferComplete()
        fun onIdle()
    }

    fun getVideoPlayState():VideoPlayStateListener?{
        return playStateListener;
    }
    fun setVideoPlayState(playStateListener:VideoPlayStateListener?){
        this.playStateListener=playStateListener
    }
}
