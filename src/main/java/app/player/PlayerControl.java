package app.player;

import com.sellalio.camera.bean.PtzBaseBean;

import java.io.File;

/**
 * PlayerViewDispatcher has a static twin for most methods here, taking this interface first and
 * then the same argument types in order. Keep both in step.
 */
public interface PlayerControl {

    void setDeviceName(String deviceName); //设置设备名

    void showLoading(); //显示加载动画

    void hideLoading(); //隐藏加载动画

    void onVideoStarted(); //视频开始播放

    void onVideoStopped(); //视频停止播放

    void onPlayerStarted(String deviceId, int channel, String tag1, boolean isStream);

    void setFullscreen(boolean isFullscreen); //全屏切换

    void setMuted(boolean isMuted); //静音

    void updateStreamState(String deviceId, int streamType, boolean isMainStream); //码流切换

    void onChannelChanged(String deviceId, int newChannel, boolean isLiveChannel); //频道改变

    void onChannelSwitched(String deviceId, int channel, String tag, boolean isStream);

    void setVolume(int volume); //音量调整

    void setRecording(boolean isRecording); //录制状态

    void onDeviceChange(String newDeviceId, String newDeviceName, int channel); //设备切换

    void refreshView(); //刷新视图

    /**
     * resetPlayer and clearPlayer are separate calls. The dispatcher offers only clearPlayer.
     */
    void resetPlayer(); //重置播放器

    void setProgress(int progress); //播放进度

    void onScreenshotSaved(File screenshotFile); //截图保存

    void setTalkEnabled(boolean isEnabled); //对讲功能

    void setDeviceUrl(String deviceId, String url); //设置设备URL

    void showTitle(String title); //显示标题

    void setPtzControl(boolean isEnabled, int axis, float rate, String action); //PTZ控制

    void clearPlayer(); //清空播放器

    void updatePtzPosition(String deviceId, PtzBaseBean ptzBean);

    void setPtzPreset(String tag1, int preset, boolean setPreset, PtzBaseBean.PositionBean extraInfo);

    /**
     * Same leading arguments as setPtzPreset, with one extra string before the boolean and one
     * after it.
     */
    void setPtzPresetFull(String tag1, int preset, String extra1, boolean setPreset, String extra2, PtzBaseBean.PositionBean extraInfo);

    /**
     * Six ints then two longs. With positional arguments only, swapping same-typed ones compiles
     * silently.
     */
    void setRecordTimeRange(int id, int channel, int hour, int min, int sec, int type, long startTime, long endTime);
}
