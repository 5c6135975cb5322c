package com.sellalio.camera.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import java.io.IOException;

/**
 * Plays a local video file (a recording in the album) on a texture view, with the media
 * controller below it: play and pause, a seek bar with the time, and full-screen buttons. The
 * controls fade out a few seconds after the last touch.
 */
public class VideoSuperPlayer extends RelativeLayout implements VideoMediaController.MediaControlListener {
    private static final int MSG_HIDE_CONTROLS = 10;
    private static final int MSG_REFRESH = 11;
    private static final long REFRESH_MS = 500;
    private static final long HIDE_AFTER_MS = 4000;

    /** What the screen showing the player is asked to do. */
    public interface VideoPlayCallback {
        void onRequestFullScreen();

        void onRequestExitFullScreen();

        void onCloseVideo();

        void onPlayFinish();
    }

    /** An animation listener that does nothing; the fade of the controls extends it. */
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

    private final VideoMediaController controller;
    private final TextureView videoView;
    private final PlayerMessageHandler handler;
    private MediaPlayer player;
    private VideoPlayCallback callback;
    private Surface surface;

    public VideoSuperPlayer(Context context) {
        this(context, null);
    }

    public VideoSuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.super_video_view, this);
        controller = findViewById(R.id.controller);
        videoView = findViewById(R.id.video_view);
        controller.setMediaControl(this);
        handler = new PlayerMessageHandler(this);
        videoView.setOnClickListener(v -> showControls());
    }

    public void setVideoPlayCallback(VideoPlayCallback callback) {
        this.callback = callback;
    }

    public void setPageType(VideoMediaController.PageType pageType) {
        controller.setPageType(pageType);
    }

    /** Plays the file from position ms, at once or only when the user presses play. */
    public void loadAndPlay(MediaPlayer mediaPlayer, String path, int position, boolean autoPlay) {
        player = mediaPlayer;
        try {
            player.reset();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                controller.setPlayState(VideoMediaController.PlayState.PAUSE);
                handler.removeMessages(MSG_REFRESH);
                if (callback != null) {
                    callback.onPlayFinish();
                }
            });
            player.setOnPreparedListener(mp -> {
                controller.resetProgress(mp.getDuration());
                mp.seekTo(position);
                if (autoPlay) {
                    mp.start();
                    controller.setPlayState(VideoMediaController.PlayState.PLAY);
                    handler.sendEmptyMessage(MSG_REFRESH);
                }
                showControls();
            });
            attachSurface();
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void attachSurface() {
        if (videoView.isAvailable()) {
            surface = new Surface(videoView.getSurfaceTexture());
            player.setSurface(surface);
            return;
        }
        videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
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
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    /** Stops and lets go of the player's surface; the player itself belongs to MediaPlayerHolder. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Not prepared yet: nothing plays.
            }
            player = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private void showControls() {
        handler.removeMessages(MSG_HIDE_CONTROLS);
        controller.clearAnimation();
        controller.setVisibility(VISIBLE);
        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, HIDE_AFTER_MS);
    }

    @Override
    public void onPlayPauseClick() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            controller.setPlayState(VideoMediaController.PlayState.PAUSE);
            handler.removeMessages(MSG_REFRESH);
        } else {
            player.start();
            controller.setPlayState(VideoMediaController.PlayState.PLAY);
            handler.sendEmptyMessage(MSG_REFRESH);
        }
        showControls();
    }

    @Override
    public void onSeekChanged(VideoMediaController.SeekState seekState, int progress) {
        if (player == null) {
            return;
        }
        if (seekState == VideoMediaController.SeekState.STOP) {
            player.seekTo((int) ((long) player.getDuration() * progress / 100));
            handler.sendEmptyMessage(MSG_REFRESH);
        } else {
            handler.removeMessages(MSG_REFRESH);
        }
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

    static VideoMediaController getControlLayout(VideoSuperPlayer player) {
        return player.controller;
    }

    /** Moves the seek bar to the playing position and asks for the next refresh. */
    static void refreshProgress(VideoSuperPlayer player) {
        if (player.player != null && player.player.isPlaying() && player.player.getDuration() > 0) {
            player.controller.setProgressAndBuffer(
                    (int) ((long) player.player.getCurrentPosition() * 100 / player.player.getDuration()), 100);
            player.handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_MS);
        }
    }

    static void refreshTime(VideoSuperPlayer player) {
        if (player.player != null) {
            player.controller.updateTimeText(player.player.getCurrentPosition(), player.player.getDuration());
        }
    }

    /** Fades the controls out; HideAnimationListener takes them out of the layout when it ends. */
    static void hideControls(VideoSuperPlayer player) {
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(300);
        fade.setAnimationListener(new HideAnimationListener(player));
        player.controller.startAnimation(fade);
    }
}
