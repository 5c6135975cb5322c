/*
 * Plays a video file on a TextureView with an overlay of controls. loadAndPlay takes a MediaPlayer
 * from the caller, sets the data source and prepares it asynchronously, and the prepared flag
 * gates every control action until onPrepared fires. The surface and the player can become ready
 * in either order: whichever arrives second attaches the surface. Delayed handler messages drive a
 * one-second refresh loop while playing and a three-second countdown to hide the controls, and
 * each touch or control use restarts that countdown. Close, full-screen and finish events go to
 * the VideoPlayCallback.
 */
package com.sellalio.camera.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.sellalio.camera.databinding.SuperVideoViewBinding;

import java.io.IOException;

/**
 * Player of a video file (super_video_view): the picture, and the controls (VideoMediaController)
 * to pause, seek and go full screen. While it plays, the progress and time are refreshed each
 * second (PlayerMessageHandler, message 11); the controls fade out three seconds after they were
 * last touched (message 10, HideAnimationListener) and come back on a touch.
 */
public class VideoSuperPlayer extends RelativeLayout implements VideoMediaController.MediaControlListener,
        TextureView.SurfaceTextureListener {

    /** What the screen holding the player is asked to do. */
    public interface VideoPlayCallback {
        void onCloseVideo();

        void onRequestFullScreen();

        void onRequestExitFullScreen();

        /**
         * Called from the completion listener once the file has played to its end.
         */
        void onPlayFinish();
    }

    /** Animation listener that does nothing of its own; subclasses pick the steps they need. */
    public class BaseAnimationListener implements Animation.AnimationListener {
        public BaseAnimationListener(Object unused) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Message ids posted to the handler: one hides the controls, the other refreshes time and
     * progress.
     */
    static final int MSG_HIDE_CONTROLS = 10;
    static final int MSG_REFRESH = 11;
    private static final long HIDE_DELAY_MS = 3000;
    private static final long REFRESH_MS = 1000;

    private final SuperVideoViewBinding binding;
    private final PlayerMessageHandler handler;
    /**
     * Supplied by the caller in loadAndPlay; close does not release it.
     */
    private MediaPlayer player;
    /**
     * Set when the texture is available and cleared when it is destroyed, so a later loadAndPlay
     * only attaches a live surface.
     */
    private Surface surface;
    private VideoPlayCallback callback;
    /**
     * False until onPrepared fires, and reset by loadAndPlay and close; while false, play, pause,
     * seek and the refreshes leave the player alone, which also covers a player that was never
     * loaded.
     */
    private boolean prepared;
    /**
     * The latest buffering percentage, passed to the controls with each progress update.
     */
    private int bufferPercent;

    public VideoSuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SuperVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        handler = new PlayerMessageHandler(this);
        binding.controller.setMediaControl(this);
        binding.videoView.setSurfaceTextureListener(this);
        binding.videoCloseView.setOnClickListener(v -> onClose());
    }

    /**
     * Static so code holding only the player instance can reach the controls view.
     */
    public static View getControlLayout(VideoSuperPlayer player) {
        return player.binding.controller;
    }

    /** Moves the progress bar to where the video is, and asks for the next refresh while it plays. */
    public static void refreshProgress(VideoSuperPlayer player) {
        if (player.prepared && player.player.getDuration() > 0) {
            // Position times 100 in long arithmetic, then divided by duration: 30000 ms of 120000
            // ms gives 25. The long keeps large positions from overflowing an int.
            int percent = (int) (player.player.getCurrentPosition() * 100L / player.player.getDuration());
            player.binding.controller.setProgressAndBuffer(percent, player.bufferPercent);
        }
    }

    public static void refreshTime(VideoSuperPlayer player) {
        if (player.prepared) {
            player.binding.controller.updateTimeText(player.player.getCurrentPosition(), player.player.getDuration());
            // Reschedules itself only while playing, so pausing or finishing ends the loop;
            // starting playback posts MSG_REFRESH again to restart it.
            if (player.player.isPlaying()) {
                player.handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_MS);
            }
        }
    }

    public static void hideControls(VideoSuperPlayer player) {
        // A 300 ms fade from opaque to transparent; the listener is given the player for when the
        // fade ends.
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(300);
        fade.setAnimationListener(new HideAnimationListener(player));
        player.binding.controller.startAnimation(fade);
    }

    private void showControls() {
        // Cancels a running fade, and removing the pending hide before posting a new one restarts
        // the three-second countdown instead of stacking hides.
        binding.controller.clearAnimation();
        binding.controller.setVisibility(VISIBLE);
        handler.removeMessages(MSG_HIDE_CONTROLS);
        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, HIDE_DELAY_MS);
    }

    public void setVideoPlayCallback(VideoPlayCallback callback) {
        this.callback = callback;
    }

    public void setPageType(VideoMediaController.PageType pageType) {
        binding.controller.setPageType(pageType);
    }

    /** Plays the file at path with mediaPlayer, from seekTo ms, starting at once when autoPlay. */
    public void loadAndPlay(MediaPlayer mediaPlayer, String path, int seekTo, boolean autoPlay) {
        player = mediaPlayer;
        // Cleared before the new source is set so controls ignore clicks until this file is ready.
        prepared = false;
        binding.progressbar.setVisibility(VISIBLE);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            binding.progressbar.setVisibility(GONE);
            binding.controller.resetProgress(mp.getDuration());
            // A seekTo of 0 or less leaves playback at the start.
            if (seekTo > 0) {
                mp.seekTo(seekTo);
            }
            if (autoPlay) {
                mp.start();
                binding.controller.setPlayState(VideoMediaController.PlayState.PLAY);
                // Starts the one-second refresh loop.
                handler.sendEmptyMessage(MSG_REFRESH);
            }
            // The controls are shown even when autoPlay is false, so the user can start playback.
            showControls();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
        player.setOnCompletionListener(mp -> {
            // The refresh loop stops by itself here, because isPlaying is now false.
            binding.controller.setPlayState(VideoMediaController.PlayState.PAUSE);
            if (callback != null) {
                callback.onPlayFinish();
            }
        });
        try {
            player.reset();
            player.setDataSource(path);
            // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface
            // later.
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // The spinner is hidden, but prepared stays false, so play and seek do nothing for
            // this source.
            binding.progressbar.setVisibility(GONE);
        }
    }

    /** Stops the refreshes; the player itself is released by its holder. */
    public void close() {
        // Passing null removes every pending hide and refresh message.
        handler.removeCallbacksAndMessages(null);
        prepared = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showControls();
        }
        // Returning true claims the whole gesture; only the initial press shows the controls.
        return true;
    }

    @Override
    public void onPlayPauseClick() {
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            binding.controller.setPlayState(VideoMediaController.PlayState.PAUSE);
        } else {
            player.start();
            binding.controller.setPlayState(VideoMediaController.PlayState.PLAY);
            handler.sendEmptyMessage(MSG_REFRESH);
        }
        showControls();
    }

    @Override
    public void onSeekChanged(VideoMediaController.SeekState seekState, int progress) {
        if (seekState == VideoMediaController.SeekState.DOING && prepared) {
            // Converts the bar percentage to milliseconds: 40 on a 90000 ms video seeks to 36000
            // ms, using long arithmetic to avoid overflow.
            player.seekTo((int) (player.getDuration() * (long) progress / 100));
            // Updates the time text straight away instead of waiting for the next refresh.
            refreshTime(this);
        }
        // Runs for every seek state, so dragging keeps the controls from hiding.
        showControls();
    }

    @Override
    public void onExpandClick() {
        if (callback != null) {
            callback.onRequestFullScreen();
        }
    }

    @Override
    public void onShrinkClick() {
        if (callback != null) {
            callback.onRequestExitFullScreen();
        }
    }

    @Override
    public void onClose() {
        if (callback != null) {
            callback.onCloseVideo();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true tells the TextureView it may release the SurfaceTexture itself.
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
