package app.player;

import com.sellalio.camera.bean.PtzBaseBean;

import java.io.File;

/**
 * PlayerViewDispatcher has a static twin for most methods here, taking this interface first and
 * then the same argument types in order. Keep both in step. Every method does nothing unless an
 * implementer overrides it: the Kotlin screens override only the few they need.
 */
public interface PlayerControl {

    default void setDeviceName(String deviceName) { //设置设备名
    }

    default void showLoading() { //显示加载动画
    }

    default void hideLoading() { //隐藏加载动画
    }

    default void onVideoStarted() { //视频开始播放
    }

    default void onVideoStopped() { //视频停止播放
    }

    default void onPlayerStarted(String deviceId, int channel, String tag1, boolean isStream) {
    }

    default void setFullscreen(boolean isFullscreen) { //全屏切换
    }

    default void setMuted(boolean isMuted) { //静音
    }

    default void updateStreamState(String deviceId, int streamType, boolean isMainStream) { //码流切换
    }

    default void onChannelChanged(String deviceId, int newChannel, boolean isLiveChannel) { //频道改变
    }

    default void onChannelSwitched(String deviceId, int channel, String tag, boolean isStream) {
    }

    default void setVolume(int volume) { //音量调整
    }

    default void setRecording(boolean isRecording) { //录制状态
    }

    default void onDeviceChange(String newDeviceId, String newDeviceName, int channel) { //设备切换
    }

    default void refreshView() { //刷新视图
    }

    /**
     * resetPlayer and clearPlayer are separate calls. The dispatcher offers only clearPlayer.
     */
    default void resetPlayer() { //重置播放器
    }

    default void setProgress(int progress) { //播放进度
    }

    default void onScreenshotSaved(File screenshotFile) { //截图保存
    }

    default void setTalkEnabled(boolean isEnabled) { //对讲功能
    }

    default void setDeviceUrl(String deviceId, String url) { //设置设备URL
    }

    default void showTitle(String title) { //显示标题
    }

    default void setPtzControl(boolean isEnabled, int axis, float rate, String action) { //PTZ控制
    }

    default void clearPlayer() { //清空播放器
    }

    default void updatePtzPosition(String deviceId, PtzBaseBean ptzBean) {
    }

    default void setPtzPreset(String tag1, int preset, boolean setPreset, PtzBaseBean.PositionBean extraInfo) {
    }

    /**
     * Same leading arguments as setPtzPreset, with one extra string before the boolean and one
     * after it.
     */
    default void setPtzPresetFull(String tag1, int preset, String extra1, boolean setPreset, String extra2, PtzBaseBean.PositionBean extraInfo) {
    }

    /**
     * Six ints then two longs. With positional arguments only, swapping same-typed ones compiles
     * silently.
     */
    default void setRecordTimeRange(int id, int channel, int hour, int min, int sec, int type, long startTime, long endTime) {
    }
}
