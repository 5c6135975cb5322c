/*
 * Plays the install help video from InstallConfig.helpVideoUrl inside a PlayerView. The player is
 * built in the constructor but only prepared when the play button is tapped. The first rendered
 * frame hides the progress bar and sets isReady, which gates pause and resume. Detaching from the
 * window releases the player, and attaching again builds a fresh one; player methods synchronize
 * on the view so these steps do not interleave.
 */
package com.sellalio.camera.activity.homepage.devs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import media.PlayerMediaSource;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;
import com.sellalio.camera.R;
import com.sellalio.camera.databinding.ViewInstallExoplayerBinding;

import config.InstallConfig;

import app.util.Logger;

public class InstallExoplayerView extends RelativeLayout implements View.OnClickListener, VideoListener {

    public  String                  sourceUrl;
    private String                  tag           = getClass().getSimpleName();
    public  SimpleExoPlayer         player;
    public  PlayerView              playerView;
    /**
     * Becomes true on the first rendered frame and false after releasePlayer; pause and resume do
     * nothing while it is false.
     */
    public  boolean                 isReady       = false;

    private void setupClickListener() {
        binding.llPlayBtnLay.setOnClickListener(this);
    }
    /**
     * Always rebinds playerView to the layout's player view, which releasePlayer had nulled.
     */
    private synchronized void initPlayer(){
        playerView = binding.videoplayer;

        if (player == null) {
            // Built with default renderers, track selector and load control. playWhenReady is set
            // now, so playback starts as soon as startPlayer3 prepares a source.
            player = new SimpleExoPlayer.Builder(getContext(), new DefaultRenderersFactory(getContext())).setTrackSelector(new DefaultTrackSelector()).setLoadControl(new DefaultLoadControl()).build();
            playerView.setPlayer(player);
            player.setPlayWhenReady(true);
        }
        // The listener is added on every call; initPlayer runs from the constructor and on reattach after a release.
        player.addVideoListener(this);
    }
    private synchronized void startPlayer3() {
        try {
            // Does nothing without a help video URL or after release; prepare keeps the current
            // position and resets player state.
            if (!TextUtils.isEmpty(InstallConfig.helpVideoUrl)&&player != null&&playerView != null) {
                player.prepare(PlayerMediaSource.buildMediaSource(InstallConfig.helpVideoUrl),false, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.i(tag, "startPlayer() : " + e.getLocalizedMessage());
        }
    }

    public synchronized void pause() {
        if (player != null && isReady) {
            player.setPlayWhenReady(false);
        }
    }

    public synchronized void resume() {
        if (player != null && isReady) {
            player.setPlayWhenReady(true);
        }
    }

    public ViewInstallExoplayerBinding binding;

    public InstallExoplayerView(Context context) {
        this(context, null);
    }

    public InstallExoplayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstallExoplayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated before initPlayer, which reads binding.videoplayer.
        binding = ViewInstallExoplayerBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initPlayer();
        setupClickListener();
    }

    /**
     * Resets isReady so later pause and resume calls do nothing. The player stays null afterwards
     * until the view is attached again, so startPlayer3 will not prepare before then.
     */
    public synchronized void releasePlayer() {
        // Playback is paused and stopped with a reset before release, then the listener is removed
        // and the reference dropped.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop(true);
            player.release();
            player.removeVideoListener(this);
            player = null;
        }
        if(playerView != null){
            playerView.setPlayer(null);
            playerView = null;
        }
        isReady = false;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_play_btn_lay:
                // The play button and background image are hidden and the progress bar shown until
                // onRenderedFirstFrame hides it.
                binding.llPlayBtnLay.setVisibility(View.GONE);
                binding.ivPlayerBg.setVisibility(View.GONE);
                binding.pbProgress.setVisibility(View.VISIBLE);
                startPlayer3();
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (this) {
            // After the constructor the player already exists, so only a reattach following a
            // release rebuilds it.
            if (player == null) {
                initPlayer();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    @Override
    public void onRenderedFirstFrame() {
        // Called by the player when video first appears.
        binding.pbProgress.setVisibility(View.GONE);
        isReady = true;
    }

}
