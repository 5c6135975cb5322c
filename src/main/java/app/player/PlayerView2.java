/*
 * Declares what a player screen must support: binding a device and channel, live, playback and
 * cloud playback, talk and audio, screenshots and recording, rocker input and video mode. Only
 * signatures are given, so call order and return meanings are set by each implementer.
 */
package app.player;

import android.graphics.Bitmap;

import com.kongqw.rockerlibrary.view.RockerView;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;

import java.io.File;

/**
 * 播放器控制接口
 */
public interface PlayerView2 {
    // 设备绑定
    void bindDevice(DevicesBean mDevice, int mChannel);
    
    // 播放控制
    void startLive();
    void pausePlay();      // 暂停播放
    void resumePlay();     // 继续播放
    void stopLive();       // 停止播放
    /**
     * Takes the landscape flag and returns a boolean whose meaning each implementer defines.
     */
    boolean toggleFullscreen(boolean isLandscape);

    // 预置位
    void onPlaybackIdle();
    
    void onOnlyTalk();
    void onVoiceStopped();
    void startCloudPlay();
    
    /**
     * 播放回放（用于录像回放）
     */
    void startPlayback();
    
    /**
     * 停止回放
     */
    void releaseTask();
    
    void resetView(); // 停止视频

    void setStream(int stream);

    /**
     * The int is named alarmItem although the method sets the talk model.
     */
    void setTalkModel(int alarmItem);
    
    // 截图与录像
    File getScreenshotFile();
    boolean isRecording();
    
    // UI控制
    void hideControls();
    void takeScreenshot();

    /**
     * Cloud playback can start from an AlarmsBean here, or from a still Bitmap in the next method.
     */
    void setCloudVideoUrlAndPlay(AlarmsBean alarmsBean);
    void setCloudQuickBrowsePlay(Bitmap bitmap);

    void setRockerListener(RockerView.Direction strategy);

    /**
     * The rocker position arrives as two raw floats; no range is fixed here.
     */
    void onRockerMoved(float rockerX, float rockerY);
    
    // 设备信息
    void setVideoModel(PlayerConstants.VideoModel videoModel);
    void setCurrentChannel(int currentChannel);
    
    // 获取设备名称
    String stopRecord();

    void stopAudio();
}
