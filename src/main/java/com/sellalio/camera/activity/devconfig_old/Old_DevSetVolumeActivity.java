/*
 * Shows and changes a device's audio settings: output volume, a silent-mode switch, and a second
 * switch driven through setVoiceEnable. On creation it reads the device serial and the device
 * object from the intent, then posts one multicall query (id 20000) over the message tunnel on a
 * worker thread. OnEtsTunnel splits each reply by its JSON id, and refreshUi applies it on the UI
 * thread. Changes go out the same way: the seek bar sends its value when the finger lifts, and the
 * silent-mode switch sends a setConfig tagged 602. Each switch keeps its state as an "on"/"off"
 * view tag that the click handler reads.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ability.DeviceAbilityChecker;
import app.camera.support.DeviceConfigRequests;
import app.event.EtsTunnelListeners;
import app.popup.LoadingDialog;
import app.resources.CommandTemplates;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import app.listener.EtsTunnelListener;

import app.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//音量设置、静音、
public class Old_DevSetVolumeActivity extends BaseActivity implements
        SeekBar.OnSeekBarChangeListener, EtsTunnelListener {
    private final String TAG = Old_DevSetVolumeActivity.class.getSimpleName();

    @BindView(R.id.sb_volume)
    public SeekBar volumeSeekBar; //音量seekbar
    @BindView(R.id.volume_ig)
    public ImageView volumeIg; //音量图标
    @BindView(R.id.volume_tv)
    public TextView volumeTv;  //音量数值
    @BindView(R.id.sis_voice_reminder)
    public SettingItemSwitch sisVoiceReminder; //静音按钮状态
    @BindView(R.id.sis_dev_offline)
    public SettingItemSwitch sisDevOffline;  //设备离线
    /**
     * Created only in onCreate and set to null in onPause, so once the activity has paused no
     * loading dialog appears again; every use except the first show in onCreate is null-checked.
     */
    private LoadingDialog loadingDialog;
    /**
     * Device serial from the "sn" intent extra; every tunnel request is addressed to it, and it is
     * null if the extra was absent.
     */
    public String sn;
    /**
     * Remembers the last silent-mode request: -1 before any tap, 0 after asking for silent mode
     * false, 1 after asking for true. The 602 reply reads it to decide which way to flip the
     * switch, and changes nothing while it is still -1.
     */
    public int isSet = -1;//设置静音，取消静音

    //绑定事件
    @OnClick({R.id.sis_dev_offline, R.id.sis_voice_reminder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sis_voice_reminder: //静音开关
                // A tag of "off" means the reminder switch shows off, so a tap asks for silent
                // mode false to bring sound back. Any other tag, including null, sends true. The
                // switch image changes only when the 602 reply arrives.
                if ("off".equals((String) sisVoiceReminder.getTag())) {
                    isSet = 0;
                    setVoiceReminderSwitch(false);
                } else {
                    isSet = 1;
                    setVoiceReminderSwitch(true);
                }
                break;

            case R.id.sis_dev_offline:  //设备离线
                // Unlike the reminder switch, this one flips its tag and image at once, before the
                // request is sent. A null tag is treated as on, so the tap turns it off.
                if ("off".equals((String) sisDevOffline.getTag())) {
                    sisDevOffline.setTag("on");
                    sisDevOffline.setRightImg(R.mipmap.st_switch_on);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    DeviceConfigRequests.setVoiceEnable(sn, true);
                } else {
                    sisDevOffline.setTag("off");
                    sisDevOffline.setRightImg(R.mipmap.st_switch_off);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    DeviceConfigRequests.setVoiceEnable(sn, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first query goes out so the 20000 reply can reach OnEtsTunnel;
        // onResume adds it again and onPause removes it.
        EtsTunnelListeners.getInstance().addListener(this);
        setView(R.layout.activity_devset_volume);
        setTvTitle(getString(R.string.set_volume));
        sn = getIntent().getStringExtra("sn");

        volumeSeekBar.setOnSeekBarChangeListener(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setColor(R.color.style_blue_2_color);
        DevicesBean devicesBean = (DevicesBean) getIntent().getSerializableExtra("device");
        // Both switches are hidden when isFourgEnabled reports true for the device passed in the
        // intent; the volume control stays visible.
        if (DeviceAbilityChecker.isFourgEnabled(devicesBean)) {
            sisDevOffline.setVisibility(View.GONE);
            sisVoiceReminder.setVisibility(View.GONE);
        }

        // The three query templates are joined with commas into one params array, so a single
        // request returns all results as a batch under id 20000.
        String table = CommandTemplates.audioVolumeQuery
                + "," + CommandTemplates.silentModeQuery + "," + CommandTemplates.apQuery;
        final String json = "{\"id\":20000,\"method\":\"system.multicall\",\"params\":[ " + table + "]}";
        loadingDialog.show();
        // The native tunnel call runs on a new thread so it does not block the UI thread; its
        // answer arrives later through OnEtsTunnel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(Old_DevSetVolumeActivity.this.sn, json);
            }
        }).start();

    }

    @Override
    public void onResume() {
        super.onResume();
        EtsTunnelListeners.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EtsTunnelListeners.getInstance().removeListener(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void OnEtsTunnel(String device_id, String message, int status) {
        // Any incoming message closes the loading dialog; device_id and status are not examined,
        // and routing uses only the JSON id.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Logger.i(TAG, "OnEtsTunnel" + message);
        try {
            JSONObject object = new JSONObject(message);
            int mId = object.getInt("id");
            // A 20000 reply holds the individual answers as strings in its params array; each one
            // is parsed again and dispatched by its own id. Any other id, such as 602, is handled
            // directly.
            if (mId == 20000) {
                JSONArray jsonArray = object.getJSONArray("params");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String temp = jsonArray.getString(i);
                    JSONObject object1 = new JSONObject(temp);
                    int id = object1.getInt("id");
                    refreshUi(id, object1);
                }
            } else {
                refreshUi(mId, object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void refreshUi(final int id, final JSONObject message) {
        // Posted with runOnUiThread so the view updates run on the UI thread, whichever thread
        // delivered the tunnel message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Ids not listed here, including the 192 reply to a volume change, match no
                    // case and leave the UI unchanged.
                    switch (id) {
                        case 187: //获取系统音量
                            // The volume is the first element of the "table" array inside params.
                            // For params {"table":[60]} the seek bar is set to 60, and
                            // onProgressChanged then shows "60%" without sending a new volume.
                            String params = message.getString("params");
                            JSONObject jsonObject = new JSONObject(params);
                            JSONArray array1 = new JSONArray(jsonObject.getString("table"));
                            int a = array1.getInt(0);// 获取系统音量值
                            volumeSeekBar.setProgress(a);
                            break;

                        case 602:  // 静音
                            // The 602 reply is taken as confirming the last request: after asking
                            // for silent mode false the switch shows on, and after asking for true
                            // it shows off.
                            if (isSet == 0) {
                                sisVoiceReminder.setTag("on");
                                sisVoiceReminder.setRightImg(R.mipmap.st_switch_on);
                            } else if (isSet == 1) {
                                sisVoiceReminder.setTag("off");
                                sisVoiceReminder.setRightImg(R.mipmap.st_switch_off);
                            }
                            break;
                        case 601:
                            String silent = message.getString("params");
                            JSONObject object2 = new JSONObject(silent);
                            try {
                                // Silent mode true means the reminder switch shows off. If table
                                // is not a boolean, getBoolean throws and the catch reads it as an
                                // int, where only 1 counts as silent; for example, table 0 shows
                                // the switch on.
                                boolean isOn = object2.getBoolean("table"); // 获取静音默认状态
                                if (isOn) {
                                    sisVoiceReminder.setTag("off");
                                    sisVoiceReminder.setRightImg(R.mipmap.st_switch_off);
                                } else {
                                    sisVoiceReminder.setTag("on");
                                    sisVoiceReminder.setRightImg(R.mipmap.st_switch_on);
                                }
                            } catch (Exception e) {
                                int b = object2.getInt("table");  //获取静音默认状态
                                boolean isOn = false;
                                if (b == 1) {
                                    isOn = true;
                                } else {
                                    isOn = false;
                                }
                                if (isOn) {
                                    sisVoiceReminder.setTag("off");
                                    sisVoiceReminder.setRightImg(R.mipmap.st_switch_off);
                                } else {
                                    sisVoiceReminder.setTag("on");
                                    sisVoiceReminder.setRightImg(R.mipmap.st_switch_on);
                                }
                            }
                            break;
                        case 302:  //设备离线开关状态
                            // Without params the switch defaults to off; otherwise a table of
                            // true, or the int 1 in the fallback, shows it on.
                            if (message.has("params")) {
                                String silent1 = message.getString("params");
                                JSONObject object3 = new JSONObject(silent1);
                                try {
                                    boolean isOn1 = object3.getBoolean("table"); // 获取默认状态
                                    if (isOn1) {
                                        sisDevOffline.setTag("on");
                                        sisDevOffline.setRightImg(R.mipmap.st_switch_on);
                                    } else {
                                        sisDevOffline.setTag("off");
                                        sisDevOffline.setRightImg(R.mipmap.st_switch_off);
                                    }
                                } catch (Exception e) {
                                    int b = object3.getInt("table");
                                    boolean isOn2 = false;
                                    if (b == 1) {
                                        isOn2 = true;
                                    } else {
                                        isOn2 = false;
                                    }
                                    if (isOn2) {
                                        sisDevOffline.setTag("on");
                                        sisDevOffline.setRightImg(R.mipmap.st_switch_on);
                                    } else {
                                        sisDevOffline.setTag("off");
                                        sisDevOffline.setRightImg(R.mipmap.st_switch_off);
                                    }
                                }
                            } else {
                                sisDevOffline.setTag("off");
                                sisDevOffline.setRightImg(R.mipmap.st_switch_off);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs both for user drags and for setProgress calls from refreshUi; it only updates the
        // label and icon, with the small icon used for exactly 0.
        volumeTv.setText(progress + "%");

        if (progress == 0) {
            volumeIg.setImageResource(R.mipmap.set_sound_icon_s);
        } else {
            volumeIg.setImageResource(R.mipmap.set_sound_icon_big);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The volume is sent once, when the finger lifts, not on every drag step; a progress of 45
        // becomes "table":[45] in an AudioOutputVolume setConfig tagged id 192.
        final String json = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AudioOutputVolume\",\"table\":[" + Math.round(volumeSeekBar.getProgress()) + "],\"options\":\"\"},\"id\":192}";
        Logger.log(TAG, json);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, json);
            }
        }).start();

    }


    //设置静音、取消静音
    public void setVoiceReminderSwitch(boolean bool) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The boolean is concatenated as the JSON literal true or false; the answer returns with
        // id 602 and is applied in refreshUi through isSet.
        final String json = "{\"id\":602,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"Sound.SilentMode\",\"table\":" + bool + "}}";
        new Thread(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, json);
            }
        }).start();
    }

}
