/*
 * Plays a live stream in videoLiveLayout. It either adopts a VideoView already registered under
 * "liveVideo" in VideoViewManager, or builds its own with a LiveDetailController and a
 * CustomPlayer from LivePlayerFactory. liveDetailController is set only when it builds its own
 * view, and the lifecycle overrides check it. So an adopted view plays on across this screen's
 * pause and destroy, while its own view is paused, resumed and released.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.AndroidWorkaroundUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.CommonUtils
import com.yt.mylibrary.utils.system.KeyboardUtil
import com.yt.mylibrary.video.controller.LiveDetailController
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityLiveBinding
import jalvadex.player.CustomPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

@Route(path = "/hxyt/active/live/activity")
class LiveActivity : BaseDataBindingActivity<ActivityLiveBinding>() {

    override fun getLayoutView(): Int {
        return R.layout.activity_live
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    private var videoView: VideoView? = null
    /**
     * 控制器
     */
    protected var liveDetailController: LiveDetailController? = null

    /**
     * The adopted view is unmuted, set to centre-crop and started again, but it gets no controller
     * here.
     */
    override fun initData() {
        // reuse the shared live video view when one is already registered
        if (VideoViewManager.instance().get("liveVideo") != null) {
            videoView =
                VideoViewManager.instance().get("liveVideo") as VideoView?
            videoView?.setMute(false)
            // A view can have only one parent, so it is detached from its previous container
            // before addView, which would otherwise throw IllegalStateException.
            CommonUtils.removeViewFormParent(videoView)
            binding.videoLiveLayout.addView(videoView)
            videoView?.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            videoView?.start()
        } else {
            videoView = VideoView(this)
            liveDetailController = LiveDetailController(this)
            // The controller is told not to follow screen orientation.
            liveDetailController!!.setEnableOrientation(false)
            videoView?.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            videoView?.setPlayerBackgroundColor(Color.BLACK)
            val lpFactory = LivePlayerFactory()
            videoView?.setPlayerFactory(lpFactory)
            videoView?.setVideoController(liveDetailController)
            binding.videoLiveLayout.addView(videoView)
            videoView?.setUrl("https://live.example/h5-livePlay/pages/liveTV/screenLive.html?zbd=NDA0ZDA1NDk4ZmE2NWYxNDIwODkyZTA5OTUyNmEyODY=")
            videoView?.start()
            videoView?.setMute(false)
        }
    }

    override fun initView() {
        AndroidWorkaroundUtil.assistActivity(binding.rootLayout)
    }

    override fun onPause() {
        super.onPause()
        // only the player built by this screen follows its lifecycle
        if (liveDetailController != null) videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (liveDetailController != null) videoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (liveDetailController != null) videoView?.release()
    }

    /**
     * Supplies a new CustomPlayer each time the VideoView asks for a player.
     */
    class LivePlayerFactory : PlayerFactory<CustomPlayer>() {
        override fun createPlayer(context: Context): CustomPlayer? {
            return CustomPlayer(context);
        }
    }

    override fun addListener() {
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.bottomInputLayout.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                // Tapping the bottom input area brings up the keyboard through KeyboardUtil.
                val keyboardUtil = KeyboardUtil(this)
                keyboardUtil.keyboard()
            }
        }
    }

}
