/*
 * Detail-page video controller that inflates its own layout and reacts to play-state changes. A
 * progress bar appears while the player buffers and disappears when buffering ends or playback
 * starts. It also times preparation: PREPARING stores the start time and PREPARED logs the elapsed
 * milliseconds. The logged figure is only meaningful when those two states arrive in that order.
 */
package com.yt.mylibrary.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.utils.LogUtil;

import org.jetbrains.annotations.NotNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频控制器
 */
public class LiveDetailController extends BaseVideoController {

    private ProgressBar progressBar;

    private FrameLayout container;

    private AppCompatImageView playButton;

    /**
     * Wall-clock milliseconds of the last PREPARING state. It stays 0 until the first one, so a
     * PREPARED without a prior PREPARING would log the whole current time.
     */
    long prepareStartTime = 0;


    public LiveDetailController(@NonNull @NotNull Context context) {
        super(context);
    }

    public LiveDetailController(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveDetailController(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.WideIds.liveDetailLayout;
    }

    @Override
    protected void initView() {
        // super.initView must run first so the views exist before they are looked up.
        super.initView();
        container = findViewById(ResourceIds.ViewIds.container);
        playButton = findViewById(ResourceIds.ViewIds.playButton);
        // Uses the progressBarDetail id, not the progressBar id used by the live controller.
        progressBar = findViewById(ResourceIds.ViewIds.progressBarDetail);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);

        switch (playState) {
            case VideoView.STATE_ERROR:
                break;
            case VideoView.STATE_PREPARING:
                prepareStartTime = System.currentTimeMillis();
                break;
            case VideoView.STATE_PREPARED:
                // Example: PREPARING at 1000 ms and PREPARED at 1350 ms logs "STATE_PREPARED:350".
                LogUtil.Companion.getInstance().e("STATE_PREPARED:" + (System.currentTimeMillis() - prepareStartTime));
                break;
            case VideoView.STATE_PLAYING:
                // The spinner is hidden once playing starts; no preparing state shows it, only
                // BUFFERING.
                progressBar.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PAUSED:
                break;
            case VideoView.STATE_BUFFERING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_BUFFERED:
                progressBar.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                LogUtil.Companion.getInstance().e("STATE_PLAYBACK_COMPLETED:" + playState);
                break;
            case VideoView.STATE_IDLE:
                break;
            default:
                break;
        }


    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        // Only defers to the base class; no extra handling for player-state changes.
        super.onPlayerStateChanged(playerState);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }


}
