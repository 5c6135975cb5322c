/*
 * Static counterparts to PlayerControl's callbacks, each taking the target PlayerControl first and
 * then that callback's arguments. Every body is empty, so any call returns without reading its
 * arguments or touching the view, even when the view is null. Parameter names often differ from
 * those in the interface, so match each pair by method name and argument types, not by parameter
 * names. stopVideo and onCloudUrlReady have no PlayerControl method of the same name. When you
 * change a PlayerControl signature, change the method of the same name here to match.
 */
package app.player;

import com.sellalio.camera.bean.PtzBaseBean;

import java.io.File;

/**
 * 播放器View调度器
 * 静态方法实现
 */
public final class PlayerViewDispatcher {

    // ==================== 设备/频道 ====================
    public static void onDeviceChange(PlayerControl view, String deviceId, String oldDeviceId, int oldChannel) {
    }

    /**
     * isPlay here takes the place of isLiveChannel in PlayerControl.onChannelChanged.
     */
    public static void onChannelChanged(PlayerControl view, String deviceId, int newChannel, boolean isPlay) {
    }

    /**
     * callerTag and isPlay take the places of tag and isStream in PlayerControl.onChannelSwitched.
     */
    public static void onChannelSwitched(PlayerControl view, String deviceId, int channel, String callerTag, boolean isPlay) {
    }

    // ==================== 播放状态 ====================
    public static void showLoading(PlayerControl view) {
    }

    public static void hideLoading(PlayerControl view) {
    }

    public static void onVideoStarted(PlayerControl view) {
    }

    public static void onVideoStopped(PlayerControl view) {
    }

    /**
     * PlayerControl has no method named stopVideo, so this one has no interface method to match.
     */
    public static void stopVideo(PlayerControl view) {
    }

    /**
     * model and isPlay line up with tag1 and isStream in PlayerControl.onPlayerStarted.
     */
    public static void onPlayerStarted(PlayerControl view, String deviceId, int channel, String model, boolean isPlay) {
    }

    // ==================== 音量/静音 ====================
    public static void setVolume(PlayerControl view, int volume) {
    }

    public static void setMuted(PlayerControl view, boolean mute) {
    }

    // ==================== 全屏 ====================
    public static void setFullscreen(PlayerControl view, boolean isFullscreen) {
    }

    // ==================== 录制 ====================
    public static void setRecording(PlayerControl view, boolean isRecording) {
    }

    /**
     * Takes the same eight arguments in the same order as PlayerControl.setRecordTimeRange: id,
     * channel, hour, minute, second, type, then start and end times as longs.
     */
    public static void setRecordTimeRange(PlayerControl view, int id, int channel, int hour, int min, int sec, int type,
                                          long startTime, long endTime) {
    }

    // ==================== 截图 ====================
    public static void onScreenshotSaved(PlayerControl view, File file) {
    }

    // ==================== 对讲 ====================
    public static void setTalkEnabled(PlayerControl view, boolean enable) {
    }

    // ==================== 进度 ====================
    public static void setProgress(PlayerControl view, int position) {
    }

    // ==================== URL ====================
    public static void setDeviceUrl(PlayerControl view, String model, String url) {
    }

    /**
     * Has no PlayerControl counterpart and passes only a URL, with no device id.
     */
    public static void onCloudUrlReady(PlayerControl view, String url) {
    }

    // ==================== 标题 ====================
    public static void showTitle(PlayerControl view, String title) {
    }

    // ==================== 刷新/清空 ====================
    public static void refreshView(PlayerControl view) {
    }

    public static void clearPlayer(PlayerControl view) {
    }

    // ==================== PTZ ====================
    public static void setPtzControl(PlayerControl view, boolean canMove, int direction, float position, String status) {
    }

    /**
     * Takes the same device id and PtzBaseBean as PlayerControl.updatePtzPosition.
     */
    public static void updatePtzPosition(PlayerControl view, String deviceId, PtzBaseBean ptzBean) {
    }

    /**
     * isDefault fills the slot that PlayerControl.setPtzPreset calls setPreset.
     */
    public static void setPtzPreset(PlayerControl view, String deviceId, int presetId,
                                    boolean isDefault, PtzBaseBean.PositionBean position) {
    }

    /**
     * presetName, isDefault and extra fill the slots of extra1, setPreset and extra2 in
     * PlayerControl.setPtzPresetFull.
     */
    public static void setPtzPresetFull(PlayerControl view, String deviceId, int presetId, String presetName,
                                        boolean isDefault, String extra,
                                        PtzBaseBean.PositionBean position) {
    }

    // ==================== 流状态 ====================
    public static void updateStreamState(PlayerControl view, String deviceId, int streamType, boolean isMain) {
    }
}
