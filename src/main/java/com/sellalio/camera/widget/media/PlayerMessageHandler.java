/*
 * Dispatches UI messages for a VideoSuperPlayer: code 11 refreshes the shown progress and time,
 * code 10 hides the controls, and any other code is ignored.
 */
package com.sellalio.camera.widget.media;

import android.os.Handler;
import android.os.Message;

/**
 * 视频播放消息处理器
 */
public class PlayerMessageHandler extends Handler {

    public final VideoSuperPlayer videoPlayer;

    public PlayerMessageHandler(VideoSuperPlayer videoPlayer) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so
        // construction fails on a thread without one.
        super();

        this.videoPlayer = videoPlayer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 11: // 更新进度
                VideoSuperPlayer.refreshProgress(videoPlayer);
                VideoSuperPlayer.refreshTime(videoPlayer);
                break;
            case 10: // 隐藏控制视图
                VideoSuperPlayer.hideControls(videoPlayer);
                break;
            default:
                break;
        }
    }
}
