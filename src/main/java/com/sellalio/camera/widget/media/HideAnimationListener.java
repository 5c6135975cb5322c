/*
 * Hides the player's control layout once a hide animation finishes, after the base listener's own
 * end handling has run.
 */
package com.sellalio.camera.widget.media;

import android.view.View;
import android.view.animation.Animation;

/**
 * VideoSuperPlayer 控制视图隐藏动画监听器
 */
public class HideAnimationListener extends VideoSuperPlayer.BaseAnimationListener {

    public final VideoSuperPlayer videoPlayer;
    public HideAnimationListener(VideoSuperPlayer videoPlayer) {
        // The base listener is an inner class of VideoSuperPlayer, so it must be built on an
        // enclosing instance; it receives null.
        videoPlayer.super(null);

        this.videoPlayer = videoPlayer;
    }

    /**
     * 动画播放完成
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        VideoSuperPlayer.getControlLayout(videoPlayer).setVisibility(View.GONE);
    }

}
