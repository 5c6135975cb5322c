/*
 * Lets the user set a device's speaker volume and microphone volume with two SeekBars. The current
 * values are read from MicrophoneManager and AudioVolumeManager, and new values are sent when the
 * user lets go of a bar. setDeviceInfo must run first: it creates both helpers, which the send
 * paths use whenever device is set. For type 4 devices the speaker volume is read and written per
 * channel on four channels, and for other types as a single channel 0 value. release drops the
 * helpers and the device, which stops any further sends.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dev.config.bean.AudioOutputBean;
import com.dev.config.bean.AudioOutputNvrBean;
import com.dev.config.bean.AudioOutputSetBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.MicrophoneBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;

import app.devconfig.AudioVolumeManager;
import app.devconfig.DeviceCallbacks;
import app.devconfig.MicrophoneManager;

// ============ 设备声音设置布局 ================
public class Tab_DeviceVoice_View extends RelativeLayout {
    private SeekBar volumeSeekBar;
    private SeekBar microphoneSeekBar;
    private TextView microphoneText;
    private TextView volumeText;
    private LinearLayout microphoneLay;

    private DevicesBean device;
    /**
     * Taken from the device's microphone config and sent back with every volume change; stays 0
     * when the microphone reports disabled.
     */
    private int microphoneMode = 0;

    private MicrophoneManager microphoneHelper;
    private AudioVolumeManager audioOutputHelper;
    private VoiceCallback voiceCallback;

    // ============== 设置回掉 ===========================
    public class VoiceCallback implements DeviceCallbacks.AudioOutputCallback {
        private VoiceCallback() {
        }

        @Override
        public void onSetAudioOutputBack(DevSetBaseBean devSet) {

        }

        @Override
        public void onGetAudioOutputBack(AudioOutputBean data) {
            // Falls back to 50 when the read fails or has no params, so the bar always moves to a
            // defined value.
            int left = 50;
            if (data.isResult() && data.getParams() != null) {
                left = data.getParams().getAudioOutputVolume();
            }
            volumeSeekBar.setProgress(left);

        }

        @Override
        public void onGetNvrAudioOutputBack(AudioOutputNvrBean data) {

            // The NVR reply is used only when it succeeds and its first entry is non-null;
            // otherwise the bar is left where it was.
            if (data.isResult() && data.getParams() != null && data.getParams().size() > 0
                    && data.getParams().get(0) != null) {
                int left = 50;

                // 取第一个有效通道的音量
                for (AudioOutputNvrBean.ParamsBean bean : data.getParams()) {
                    if (bean.isResult() && bean.getParams() != null) {
                        left = bean.getParams().getAudioOutputVolume();
                        break;
                    }
                }
                volumeSeekBar.setProgress(left);

            }
        }

        @Override
        public void onSetNvrAudioOutputBack(DevSetMoreBaseBean devSet) {

        }

        @Override
        public void onGetAudioOutputErr() {

        }

        @Override
        public void onSetAudioOutputErr() {

        }

        @Override
        public void onGetNvrAudioOutputErr() {

        }
    }

    private AudioOutputSetBean buildVolumeSetBean(int value) {
        AudioOutputSetBean bean = new AudioOutputSetBean();
        bean.setChannel(0);
        bean.setAudioOutputVolume(value);
        return bean;
    }

    private ArrayList<AudioOutputSetBean> buildChannelSetList(int value) {
        ArrayList<AudioOutputSetBean> result = new ArrayList<>();
        // Builds one entry per channel 0 to 3, each with the same volume, matching the four
        // channels queried in requestConfig.
        int dateType = 4;
        for (int i = 0; i < dateType; i++) {
            AudioOutputSetBean bean = new AudioOutputSetBean();
            bean.setChannel(i);
            bean.setAudioOutputVolume(value);
            result.add(bean);
        }
        return result;
    }


    public Tab_DeviceVoice_View(Context context) {
        super(context);
        initView(context);
    }

    public Tab_DeviceVoice_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_voice_control, this);
        volumeSeekBar = findViewById(R.id.sb_volume);
        microphoneSeekBar = findViewById(R.id.sb_microphone_bar);
        volumeText = findViewById(R.id.volume_tv);
        microphoneText = findViewById(R.id.tv_microphone_volume);
        microphoneLay = findViewById(R.id.ll_microphone_lay);

        //  ======== 监听器
        initSeekBarListeners();
    }

    /**
     * 初始化SeekBar监听器
     */
    private void initSeekBarListeners() {
        // 音量调节监听
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the label on every step, while the device is only sent a value in
                // onStopTrackingTouch, so a drag makes one request.
                volumeText.setText(progress + "%");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = volumeSeekBar.getProgress();
                float f = Math.round(progress);
                setVolumeConfig((int) f);
            }
        });

        // 通话音量调节监听
        microphoneSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                microphoneText.setText(progress + "%");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                setMicrophonevolume(progress);
            }
        });
    }

    /**
     * 设置麦克风音量
     */
    private void setMicrophonevolume(int progress) {
        // device is set only together with microphoneHelper in setDeviceInfo and is cleared with
        // it in release, so this check also keeps the helper non-null.
        if (device != null) {
            microphoneHelper.setMicrophoneVolume(device.getSn(), microphoneMode, progress);
        }
    }

    //  ===========初始设置 ===================
    public void setDeviceInfo(@NonNull DevicesBean devices) {
        // Each call builds new helpers and drops any earlier ones without calling their release.
        device = devices; //获取传过来的数据

        microphoneHelper = new MicrophoneManager();
        // The microphone config is requested here and again inside requestConfig, so two
        // microphone requests go out before the listener below is attached.
        microphoneHelper.requestMicrophoneConfig(devices.getSn());
        voiceCallback = new VoiceCallback();
        audioOutputHelper = new AudioVolumeManager(voiceCallback);

        requestConfig(devices);


        //  ====== 获取麦克风设置
        microphoneHelper.setBasicListener(new DeviceCallbacks.KeyedCallback<MicrophoneBean, DevSetBaseBean>() {
            @Override
            public void onSuccess(MicrophoneBean data) {
                if (data == null || !data.isResult() || data.getParams() == null) { //检测失败
                    // A failed or empty read hides the whole microphone row, so its bar cannot
                    // send values the device did not report.
                    microphoneLay.setVisibility(GONE);
                    return;
                }

                if (data.getParams().isEnable()) {
                    microphoneMode = data.getParams().getMode();
                    microphoneSeekBar.setProgress(data.getParams().getVolume());
                }

                microphoneLay.setVisibility(VISIBLE);
            }

            @Override
            public void onError(DevSetBaseBean errorInfo) {

            }
        });


    }




    /**
     * 查询配置
     */
    public void requestConfig(@NonNull DevicesBean devices) {
        try {
            // 声音查询
            if (microphoneHelper != null) {
                microphoneHelper.requestMicrophoneConfig(devices.getSn());
            }
            // Type 4 asks for volume on channels 0 to 3; other types ask once. Any exception is
            // printed and swallowed, so a failed query leaves the bars unchanged.
            if (devices.getType() == 4) {
                int[] channels = {0, 1, 2, 3};
                if (audioOutputHelper != null) {
                    audioOutputHelper.requestNvrAudioOutput(devices.getSn(), channels);
                }
            } else {
                // 查询音量
                if (audioOutputHelper != null) {
                    audioOutputHelper.requestAudioOutput(devices.getSn());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改变音量
     */
    public void setVolumeConfig(int progress) {

        if (device != null) {
            // The same type 4 split as requestConfig: all four channels get the same value,
            // otherwise only channel 0 is set.
            if (device.getType() == 4) {
                audioOutputHelper.setNvrAudioOutput(device.getSn(), buildChannelSetList(progress));
            } else {
                audioOutputHelper.setAudioOutput(device.getSn(), buildVolumeSetBean(progress));
            }
        }
    }



    /**
     * 释放资源
     */
    public void release() {
        if (microphoneHelper != null) {
            microphoneHelper.release();
            microphoneHelper = null;
        }
        if (audioOutputHelper != null) {
            audioOutputHelper.release();
            audioOutputHelper = null;
        }
        // After this, both bar listeners find device null and send nothing until setDeviceInfo
        // runs again.
        device = null;
    }

}
