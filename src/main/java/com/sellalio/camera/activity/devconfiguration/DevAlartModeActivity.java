/*
 * Lets the user pick one of five alarm light modes (0 to 4) and turn flash, siren and sound alarms
 * on or off for one device. onCreate asks AlarmLinkageManager for the current config. Every click
 * sends a full config built from the fields, with only the chosen value changed, and records what
 * it changed in a pending flag. onAlartConfigCallBack reads those flags to decide which UI change
 * the reply confirms, so local state changes only after the device answers. The confirmed mode
 * goes back to the caller as "alartTip" with result code 10. The sound play count comes back from
 * DevPlayAudioTimesActivity.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.AlartBean;
import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import androidx.annotation.Nullable;

import app.ability.DeviceAbilityChecker;
import app.devconfig.AlarmLinkageManager;
import app.devconfig.DeviceCallbacks;
import app.popup.LoadingDialog;

/*
 *报警联动方式
 */
public class DevAlartModeActivity extends BaseActivity implements DeviceCallbacks.AlartConfigCallback, BaseActivity.OnBackClickListener {
    @BindView(R.id.t_t1)
    public TextView tT1;
    @BindView(R.id.t_t2)
    public TextView tT2;
    @BindView(R.id.arert_times)
    public SettingItemView arertTimes;
    @BindView(R.id.t_t3)
    public TextView tT3;
    @BindView(R.id.iv_select_1)
    public ImageView ivSelect1;
    @BindView(R.id.iv_select_2)
    public ImageView ivSelect2;
    @BindView(R.id.iv_select_3)
    public ImageView ivSelect3;
    @BindView(R.id.iv_select_4)
    public ImageView ivSelect4;
    @BindView(R.id.iv_select_5)
    public ImageView ivSelect5;
    @BindView(R.id.t1)
    public TextView t1;
    @BindView(R.id.t2)
    public TextView t2;
    @BindView(R.id.t3)
    public TextView t3;
    @BindView(R.id.rlLay1)
    public RelativeLayout rlLay1;
    @BindView(R.id.rlLay2)
    public RelativeLayout rlLay2;
    @BindView(R.id.rlLay3)
    public RelativeLayout rlLay3;
    @BindView(R.id.rlLay4)
    public RelativeLayout rlLay4;
    @BindView(R.id.rlLay5)
    public RelativeLayout rlLay5;
    @BindView(R.id.arert_three)
    public SettingItemSwitch arertThree;
    @BindView(R.id.arert_two)
    public SettingItemSwitch arertTwo;
    @BindView(R.id.arert_one)
    public SettingItemSwitch arertOne;
    @BindView(R.id.iv_left_icon)
    public ImageView ivLeftIcon;
    @BindView(R.id.iv_left_icon2)
    public ImageView ivLeftIcon2;
    @BindView(R.id.iv_left_icon4)
    public ImageView ivLeftIcon4;
    @BindView(R.id.dev_support_action)
    public LinearLayout devSupportAction;


    /**
     * Local copy of the device's three alarm switches. Every set call sends all three, so switches
     * the user did not touch keep their values.
     */
    public boolean audioEnable, whiteLightFlash, policeLight;
    public String devSn;

    /**
     * Last mode index confirmed by the device. It stays -1 until a reply arrives and is returned
     * as the "alartTip" extra.
     */
    public int alartTipSucc = -1;


    public LoadingDialog loadingDialog;
    private AlarmLinkageManager alartModeManager;
    /**
     * Sound play count. It stays -1 until the config loads or the play-count screen returns a
     * value, and it is sent with every set call.
     */
    public int playCount = -1;

    /**
     * Mode index of the last mode click. While it is -1, a reply with no pending switch is treated
     * as the initial config load.
     */
    public int setAlartModeTip = -1;
    /**
     * The pending-switch flags isDowhite, isAutioTip and isPoliceLightTip use 1 for a switch being
     * turned off, 2 for one being turned on and -1 when nothing is pending.
     */
    public int isDowhite = -1;
    public int isAutioTip = -1;
    public int isPoliceLightTip = -1;
    public DevicesBean devicesBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 99 that carries result code 999 and a count other than -1 is
        // taken. It updates the field and the label, and later set calls include the new count.
        if (requestCode == 99 && resultCode == 999) {
            if (null != data) {
                int playcount = data.getIntExtra("playCount", -1);
                if (playcount == -1) {
                    return;
                }
                playCount = playcount;
                arertTimes.setRightText(playCount + getString(R.string.dev_audio_times));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devalart_mode);
        setTvTitle(getString(R.string.dev_light_mode));
        loadingDialog = new LoadingDialog(this);
        alartModeManager = new AlarmLinkageManager(this);
        // The "device_info" extra must be present because its serial is read at once.
        devicesBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
        devSn = devicesBean.getSn();
        if (DeviceAbilityChecker.isFourgEnabled(devicesBean)) {
            setTvTitle(DevAlartModeActivity.this.getString(R.string.white_name));
        }

        // The fifth mode row is shown only for devices that pass the type check; the fourth row
        // follows below by its own capability check.
        if (DeviceAbilityChecker.isType21Or26(devicesBean)) {
            rlLay5.setVisibility(View.VISIBLE);
        } else {
            rlLay5.setVisibility(View.GONE);
        }

        if (DeviceAbilityChecker.isModel3Supported(devicesBean)) {
            rlLay4.setVisibility(View.VISIBLE);
        } else {
            rlLay4.setVisibility(View.GONE);
        }

        if (devSn != null) {
            // This reply normally reaches the initial-load branch of onAlartConfigCallBack, since
            // no flag is set yet.
            loadingDialog.show();
            alartModeManager.requestAlarmLinkageConfig(devSn);
        }
        if (DeviceAbilityChecker.isHumanShapeBoxSupported(devicesBean)){
            tT3.setText(DevAlartModeActivity.this.getString(R.string.tv_humanoid_smart_alert));
        }
        setBackClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back sets the result but does not consume the key, so super then closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("alartTip", alartTipSucc);
            setResult(10, intent);
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.arert_one, R.id.arert_two, R.id.arert_three, R.id.rlLay5, R.id.arert_times, R.id.rlLay4, R.id.rlLay1, R.id.rlLay2, R.id.rlLay3})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each of the five mode rows sends its index (0 to 4) with the current switch values
            // and records that index so the reply can be matched.
            case R.id.rlLay1://灯光模式
                loadingDialog.show();
                setAlartModeTip = 0;
                alartModeManager.setAlarmLinkageConfig(devSn, 0, audioEnable, whiteLightFlash, policeLight, playCount);
                break;
            case R.id.rlLay2:
                loadingDialog.show();
                setAlartModeTip = 1;
                alartModeManager.setAlarmLinkageConfig(devSn, 1, audioEnable, whiteLightFlash, policeLight, playCount);
                break;
            case R.id.rlLay3:
                loadingDialog.show();
                setAlartModeTip = 2;
                alartModeManager.setAlarmLinkageConfig(devSn, 2, audioEnable, whiteLightFlash, policeLight, playCount);
                break;
            case R.id.rlLay4:
                loadingDialog.show();
                setAlartModeTip = 3;
                alartModeManager.setAlarmLinkageConfig(devSn, 3, audioEnable, whiteLightFlash, policeLight, playCount);
                break;
            case R.id.rlLay5:
                loadingDialog.show();
                setAlartModeTip = 4;
                alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, policeLight, playCount);
                break;
            // The three switch rows always send light type 4 with one flag flipped. For example,
            // with whiteLightFlash true, isDowhite becomes 1 and false is sent.
            case R.id.arert_one://闪灯
                loadingDialog.show();
                if (whiteLightFlash) {
                    isDowhite = 1;
                    alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, false, policeLight, playCount);
                } else {
                    isDowhite = 2;
                    alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, true, policeLight, playCount);
                }
                break;
            case R.id.arert_two://警笛
                loadingDialog.show();
                if (policeLight) {
                    isPoliceLightTip = 1;
                    alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, false, playCount);
                } else {
                    isPoliceLightTip = 2;
                    alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, true, playCount);
                }
                break;
            case R.id.arert_three://声音报警
                loadingDialog.show();
                if (audioEnable) {
                    isAutioTip = 1;
                    alartModeManager.setAlarmLinkageConfig(devSn, 4, false, whiteLightFlash, policeLight, playCount);
                } else {
                    isAutioTip = 2;
                    alartModeManager.setAlarmLinkageConfig(devSn, 4, true, whiteLightFlash, policeLight, playCount);
                }
                break;
            case R.id.arert_times:
                // The play-count screen gets the whole current config and the serial; its answer
                // comes back through onActivityResult.
                Intent intent = new Intent(this,DevPlayAudioTimesActivity.class);
                intent.putExtra("audioEnable",audioEnable);
                intent.putExtra("whiteLightFlash",whiteLightFlash);
                intent.putExtra("policeLight",policeLight);
                intent.putExtra("playCount",playCount);
                intent.putExtra("devSn",devSn);
                startActivityForResult(intent,99);
                break;
        }
    }

    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("alartTip", alartTipSucc);
        setResult(10, intent);
        finish();
    }

    /**
     * Pending switch flags are checked first, in the order flash, sound, siren. Each applies its
     * change, resets itself and returns, so a reply confirms at most one switch. Only with no
     * switch pending does the mode selection run.
     */
    @Override
    public void onAlartConfigCallBack(AlartBean object) {
        if (object != null) {
            try {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                if (isDowhite != -1) {
                    if (isDowhite == 1) {
                        whiteLightFlash = false;
                        arertOne.setRightImg(R.mipmap.st_switch_off);
                    } else if (isDowhite == 2) {
                        whiteLightFlash = true;
                        arertOne.setRightImg(R.mipmap.st_switch_on);
                    }
                    isDowhite = -1;
                    return;
                }

                // The sound switch also shows or hides the play-count row, which matters only
                // while sound is on.
                if (isAutioTip != -1) {
                    if (isAutioTip == 1) {
                        audioEnable = false;
                        arertThree.setRightImg(R.mipmap.st_switch_off);
                        arertTimes.setVisibility(View.GONE);
                    } else if (isAutioTip == 2) {
                        audioEnable = true;
                        arertThree.setRightImg(R.mipmap.st_switch_on);
                        arertTimes.setVisibility(View.VISIBLE);
                    }
                    isAutioTip = -1;
                    return;
                }

                if (isPoliceLightTip != -1) {
                    if (isPoliceLightTip == 1) {
                        policeLight = false;
                        arertTwo.setRightImg(R.mipmap.st_switch_off);
                    } else if (isPoliceLightTip == 2) {
                        policeLight = true;
                        arertTwo.setRightImg(R.mipmap.st_switch_on);
                    }
                    isPoliceLightTip = -1;
                    return;
                }

                // setAlartModeTip is never reset here. Once a mode has been clicked, the
                // initial-load branch below is not reached again, and later replies reapply that
                // mode.
                if (setAlartModeTip == 0) {
                    alartTipSucc = 0;
                    ivSelect1.setVisibility(View.VISIBLE);
                    ivSelect2.setVisibility(View.INVISIBLE);
                    ivSelect3.setVisibility(View.INVISIBLE);
                    ivSelect4.setVisibility(View.INVISIBLE);
                    ivSelect5.setVisibility(View.INVISIBLE);
                    devSupportAction.setVisibility(View.GONE);
                } else if (setAlartModeTip == 1) {
                    alartTipSucc = 1;
                    ivSelect1.setVisibility(View.INVISIBLE);
                    ivSelect2.setVisibility(View.VISIBLE);
                    ivSelect3.setVisibility(View.INVISIBLE);
                    ivSelect5.setVisibility(View.INVISIBLE);
                    ivSelect4.setVisibility(View.INVISIBLE);
                    devSupportAction.setVisibility(View.GONE);
                } else if (setAlartModeTip == 2) {
                    alartTipSucc = 2;
                    ivSelect1.setVisibility(View.INVISIBLE);
                    ivSelect2.setVisibility(View.INVISIBLE);
                    ivSelect3.setVisibility(View.VISIBLE);
                    ivSelect4.setVisibility(View.INVISIBLE);
                    ivSelect5.setVisibility(View.INVISIBLE);
                    devSupportAction.setVisibility(View.GONE);
                } else if (setAlartModeTip == 3) {
                    alartTipSucc = 3;
                    ivSelect1.setVisibility(View.INVISIBLE);
                    ivSelect2.setVisibility(View.INVISIBLE);
                    ivSelect3.setVisibility(View.INVISIBLE);
                    ivSelect5.setVisibility(View.INVISIBLE);
                    ivSelect4.setVisibility(View.VISIBLE);
                    devSupportAction.setVisibility(View.GONE);
                } else if (setAlartModeTip == 4) {
                    alartTipSucc = 4;
                    ivSelect1.setVisibility(View.INVISIBLE);
                    ivSelect2.setVisibility(View.INVISIBLE);
                    ivSelect3.setVisibility(View.INVISIBLE);
                    ivSelect4.setVisibility(View.INVISIBLE);
                    ivSelect5.setVisibility(View.VISIBLE);
                    // Shows the extra options row; it stays hidden for modes 0 to 3.
                    devSupportAction.setVisibility(View.VISIBLE);
                } else if (setAlartModeTip == -1) {
                    try {
                        audioEnable = object.getParams().isAudioEnable();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // On the first load, every field is taken from the device reply. The lightType
                    // then picks the check icon; for example, 2 sets alartTipSucc to 2 and shows
                    // only the third icon. A value outside 0 to 4 leaves the icons and
                    // alartTipSucc as they were.
                    int lightType = object.getParams().getLightType();
                    audioEnable = object.getParams().isAudioEnable();
                    whiteLightFlash = object.getParams().isWhiteLightFlash();
                    policeLight = object.getParams().isPoliceLight();
                    playCount = object.getParams().getPlayCount();
                    if (audioEnable) {
                        arertThree.setRightImg(R.mipmap.st_switch_on);
                        arertTimes.setVisibility(View.VISIBLE);
                    } else {
                        arertThree.setRightImg(R.mipmap.st_switch_off);
                        arertTimes.setVisibility(View.GONE);
                    }
                    if (whiteLightFlash) {
                        arertOne.setRightImg(R.mipmap.st_switch_on);
                    } else {
                        arertOne.setRightImg(R.mipmap.st_switch_off);
                    }
                    if (policeLight) {
                        arertTwo.setRightImg(R.mipmap.st_switch_on);
                    } else {
                        arertTwo.setRightImg(R.mipmap.st_switch_off);
                    }
                    // This label uses a different string resource from the one set after the
                    // play-count screen returns.
                    arertTimes.setRightText(playCount + getString(R.string.dev_audio_times_set));
                    if (lightType == 0) {
                        alartTipSucc = 0;
                        ivSelect1.setVisibility(View.VISIBLE);
                        ivSelect2.setVisibility(View.INVISIBLE);
                        ivSelect3.setVisibility(View.INVISIBLE);
                        ivSelect4.setVisibility(View.INVISIBLE);
                    } else if (lightType == 1) {
                        alartTipSucc = 1;
                        ivSelect1.setVisibility(View.INVISIBLE);
                        ivSelect2.setVisibility(View.VISIBLE);
                        ivSelect3.setVisibility(View.INVISIBLE);
                        ivSelect4.setVisibility(View.INVISIBLE);
                    } else if (lightType == 2) {
                        alartTipSucc = 2;
                        ivSelect1.setVisibility(View.INVISIBLE);
                        ivSelect2.setVisibility(View.INVISIBLE);
                        ivSelect3.setVisibility(View.VISIBLE);
                        ivSelect4.setVisibility(View.INVISIBLE);
                    } else if (lightType == 3) {
                        alartTipSucc = 3;
                        ivSelect1.setVisibility(View.INVISIBLE);
                        ivSelect2.setVisibility(View.INVISIBLE);
                        ivSelect3.setVisibility(View.INVISIBLE);
                        ivSelect5.setVisibility(View.INVISIBLE);
                        ivSelect4.setVisibility(View.VISIBLE);
                    } else if (lightType == 4) {
                        alartTipSucc = 4;
                        ivSelect1.setVisibility(View.INVISIBLE);
                        ivSelect2.setVisibility(View.INVISIBLE);
                        ivSelect3.setVisibility(View.INVISIBLE);
                        ivSelect5.setVisibility(View.VISIBLE);
                        devSupportAction.setVisibility(View.VISIBLE);
                        ivSelect4.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                // Any exception from the reply, such as missing params, is printed and swallowed,
                // so the UI may be partly updated.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onAlartConfigBackErr() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // All pending switch flags are cleared so the next reply is not taken as confirming a
        // failed toggle. The mode flag and field values stay as they were.
        isDowhite = -1;
        isAutioTip = -1;
        isPoliceLightTip = -1;
    }
}
