package app.player;

/**
 * 回放控制接口
 */
public interface PlaybackCallback {
    void onPlayStart();       // 回放开始
    void onPlayPause();       // 回放暂停
    void onPlayStop();        // 回放停止
    void onPlayError();       // 回放错误

    /**
     * Toggles playback availability, separately from the four event callbacks.
     */
    void setPlaybackEnabled(boolean enabled);
}
