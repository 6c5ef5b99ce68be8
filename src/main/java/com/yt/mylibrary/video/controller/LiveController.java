/*
 * Live-stream controller on top of the player's base controller. It shows a loading progress bar
 * while the player prepares or buffers. It hides the whole controller when playback is prepared or
 * fails and shows it again when playing starts. Play/pause clicks go through onClick to the shared
 * control wrapper. Seek-bar drags suspend progress updates and the auto-hide timer until the drag
 * ends. The gesture and touch callbacks only log or return false, so they consume no events.
 */
package com.yt.mylibrary.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.utils.LogUtil;

import org.jetbrains.annotations.NotNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 直播控制器
 */
public class LiveController extends BaseVideoController implements View.OnClickListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /**
     * Loading indicator: visible during PREPARING and BUFFERING, gone in every other handled state
     * except PAUSED, which leaves it unchanged. Protected so subclasses can reach it.
     */
    protected ProgressBar progressBar;

    private FrameLayout container;

    public LiveController(@NonNull @NotNull Context context) {
        super(context);
    }

    public LiveController(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveController(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        // The base controller inflates this layout; it must provide the progressBar and container
        // ids looked up in initView.
        return ResourceIds.WideIds.liveControllerLayout;
    }

    @Override
    protected void initView() {
        // super.initView must run first so the layout exists before the findViewById calls below.
        super.initView();
        // Auto-hide delay of 2000 milliseconds used by the base controller's fade-out.
        mDefaultTimeout = 2000;
        progressBar = findViewById(ResourceIds.ViewIds.progressBar);
        container = findViewById(ResourceIds.ViewIds.container);
        // Cleared first so the following show() call treats the controller as hidden and actually
        // displays it.
        mShowing = false;
        setOnTouchListener(this);
        show();
    }

    @Override
    public void onClick(View v) {
        // Only the playButton id toggles playback; clicks from any other view are ignored.
        if (v.getId() == ResourceIds.ViewIds.playButton) {
            mControlWrapper.togglePlay();
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        LogUtil.Companion.getInstance().d("==onDoubleTap:");
        // Returning false leaves the double tap unconsumed for other handlers.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        LogUtil.Companion.getInstance().d("==onDoubleTapEvent:");
        return false;
    }

    @Override
    public boolean onDown(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        LogUtil.Companion.getInstance().d("==onLongPress:");
    }

    /**
     * Example trace: PREPARING shows the spinner. PREPARED hides spinner and controller. PLAYING
     * re-shows the controller and starts progress updates. BUFFERING and BUFFERED toggle only the
     * spinner.
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        LogUtil.Companion.d("==onPlayStateChanged playState:" + playState);
        switch (playState) {
            case VideoView.STATE_IDLE: // 0
                progressBar.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PREPARING:// 1
                progressBar.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PREPARED:// 2
                progressBar.setVisibility(View.GONE);
                // The controller stays hidden between PREPARED and PLAYING.
                setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYING:// 3
                progressBar.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                // Starts the wrapper's periodic progress updates, which onStartTrackingTouch stops
                // while the seek bar is dragged.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:// 4
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:// 5
                // On completion the controls are hidden through the base hide() instead of
                // setVisibility, so its hiding logic still runs.
                hide();
                progressBar.setVisibility(View.GONE);
                break;
            case VideoView.STATE_BUFFERING:// 6
                progressBar.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_BUFFERED:// 7
                progressBar.setVisibility(View.GONE);
                break;
            case VideoView.STATE_ERROR: // -1
                progressBar.setVisibility(View.GONE);
                // An error hides the spinner and the whole controller.
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtil.Companion.getInstance().d("==onShowPress:");
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Allows parent views to intercept later touch events again after a tap.
        requestDisallowInterceptTouchEvent(false);
        LogUtil.Companion.getInstance().d("==onSingleTapUp:");
        return false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While the user drags, both progress updates and auto-hide are paused so the bar and
        // controls stay put; onStopTrackingTouch restarts both.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false so touches keep flowing to the normal view handling and gesture logic.
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
    }

    @Override
    protected void setProgress(int duration, int position) {

    }

    @Override
    public boolean showNetWarning() {
        // Returning false means this controller never asks for a network warning.
        return false;
    }

    public void noOp() {

    }
}
