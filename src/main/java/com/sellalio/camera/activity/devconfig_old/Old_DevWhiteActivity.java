/*
 * Lets the user pick a camera's light or sound-and-light mode, turn its alarm-link white light,
 * police light and siren on or off, and open the siren play-count and time-schedule editors. Every
 * change or query is a JSON text sent through MNJni.RequestWithMsgTunnel on a cached thread pool.
 * Replies arrive in OnEtsTunnel, which closes the loading dialog and passes each reply, keyed by
 * its numeric "id", to refreshUi; refreshUi redraws the views on the main thread. Fields carry
 * state between a click and its reply: typeWhite records the chosen mode row, and isOne, iswo and
 * isThree record the requested switch values. The four time strings are filled either from the
 * 3333 reply or from the time-model screen's result, and setTimeModel turns them into a label.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;
import app.listener.EtsTunnelListener;
import app.devconfig.AlarmLinkManager;
import app.devconfig.DeviceCallbacks;
import app.devconfig.SmartLightHelper;
import app.event.EtsTunnelListeners;
import app.popup.LoadingDialog;
import app.resources.CommandTemplates;
import app.ability.DeviceAbilityChecker;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import com.dev.config.bean.AlartBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.LightSwithBean;
import com.google.gson.Gson;
import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevLightTimeModelActivity;
import com.sellalio.camera.activity.devconfiguration.DevPlayAudioTimesActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own tunnel listener, back-click listener and light-switch callback. The tunnel
 * listener is registered in onCreate and removed in onDestroy, so replies reach this screen only
 * while it exists.
 */
public class Old_DevWhiteActivity extends BaseActivity implements EtsTunnelListener, BaseActivity.OnBackClickListener, DeviceCallbacks.LightSwitchCallback {
    /**
     * Built from the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * The three alarm-link switches hold their state as the tag "on" or "off". The click handlers
     * read that tag to choose the value to request, and refreshUi rewrites it.
     */
    @BindView(R.id.arert_one)
    public SettingItemSwitch arertOne;
    @BindView(R.id.arert_two)
    public SettingItemSwitch arertTwo;
    @BindView(R.id.arert_three)
    public SettingItemSwitch arertThree;
    /**
     * Siren play-count row. It is shown only while the siren is on and a play count other than -1
     * is known.
     */
    @BindView(R.id.arert_times)
    public SettingItemView arertTimes;
    /**
     * Sub-menu that is made visible only when mode 4 is ticked, either from the 3333 reply or from
     * the 3334 acknowledgement.
     */
    @BindView(R.id.dev_support_action)
    public LinearLayout devSupportAction;
    /**
     * Shown before a request is sent and dismissed on any incoming tunnel message. It is set to
     * null in onDestroy, which is why OnEtsTunnel checks it for null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Native tunnel calls run here rather than on the main thread. Each click posts one task.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * Chosen mode row: 0 to 5 stand for rlLay1 to rlLay6, and -1 means nothing has been chosen or
     * reported yet. It is set when a row is clicked or from the 3333 reply's Mode, and it is
     * returned to the caller as "Whitetip".
     */
    public int typeWhite = -1;
    @BindView(R.id.iv_left_icon)
    public ImageView ivLeftIcon;
    @BindView(R.id.t1)
    public TextView t1;
    @BindView(R.id.iv_left_icon2)
    public ImageView ivLeftIcon2;
    @BindView(R.id.t2)
    public TextView t2;
    @BindView(R.id.iv_left_icon3)
    public ImageView ivLeftIcon3;
    @BindView(R.id.t3)
    public TextView t3;
    @BindView(R.id.iv_left_icon4)
    public ImageView ivLeftIcon4;
    @BindView(R.id.t4)
    public TextView t4;
    @BindView(R.id.iv_left_icon5)
    public ImageView ivLeftIcon5;
    @BindView(R.id.t5)
    public TextView t5;
    @BindView(R.id.t_t1)
    public TextView tT1;
    @BindView(R.id.t_t2)
    public TextView tT2;
    @BindView(R.id.t_t3)
    public TextView tT3;
    @BindView(R.id.t_t4)
    public TextView tT4;
    @BindView(R.id.t_t5)
    public TextView tT5;
    /**
     * Tick marks for rows rlLay1 to rlLay6. Each branch that draws them shows one mark and hides
     * the others it touches.
     */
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
    @BindView(R.id.iv_select_6)
    public ImageView ivSelect6;
    /**
     * Read from the intent extra "device_info" in onCreate. Its serial number is the target of
     * every request sent from this screen.
     */
    public DevicesBean deviceInfo;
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
    @BindView(R.id.rl_time_go)
    public RelativeLayout rlTimeGo;
    @BindView(R.id.rlLay6)
    public RelativeLayout rlLay6;
    @BindView(R.id.tv_timeModel)
    public TextView tvTimeModel;
    /**
     * Set from the model-2 ability check. It gates both the visibility of row 5 and whether the
     * AlertLink part of the 3333 reply is applied.
     */
    public boolean isSupportAlarm;
    /**
     * Last link configuration returned successfully by AlarmLinkManager. It pre-fills the
     * play-count editor, and that editor's result updates its play count.
     */
    public AlartBean mAlartBean;
    public AlarmLinkManager soundLightModeManager;
    /**
     * The values 1 or 0 requested by the last white-light, police-light and siren clicks. The
     * 3336, 3337 and 3338 acknowledgement branches draw the switches from these fields, not from
     * the reply body.
     */
    public int isOne;
    public int iswo;
    public int isThree;
    /**
     * Created only for model-1 devices; onDestroy releases it if it was created.
     */
    public SmartLightHelper lightSwithManager; //临时开启灯光
    /**
     * Written by getLightSwithConfig from the device's reply.
     */
    public boolean forceLightEnable; //临时开启灯光 true 开启，false:关闭。

    /**
     * Each handler either opens another screen or follows the same steps: show the dialog, record
     * the requested state in a field, and post the request to the pool. The UI changes only when
     * the matching reply comes back through OnEtsTunnel.
     */
    @OnClick({R.id.rlLay1, R.id.rlLay2, R.id.rlLay3, R.id.rlLay4, R.id.rlLay5, R.id.arert_one,
            R.id.arert_times, R.id.arert_two, R.id.rlLay6, R.id.rl_time_go, R.id.arert_three})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.arert_one:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // The tag "off" means the switch is currently off, so the request is 1 (on). Any
                // other tag, including a null tag before the 3333 reply has set one, requests 0.
                // For example, tag "off" leads to isOne = 1 and a request with "table":1.
                if ("off".equals(arertOne.getTag())) {
                    isOne = 1;
                } else {
                    isOne = 0;
                }
                // The task reads isOne when it runs. A second quick click can change isOne before
                // an earlier task sends its request.
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The id 3336 in this request comes back in the reply, and refreshUi's
                        // 3336 branch uses it to redraw the white-light switch.
                        String code = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.AlertLink.WhiteLightFlash\",\"table\":" + isOne + "},\"id\":3336}";
                        MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), code);
                    }
                });
                break;
            case R.id.arert_two:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // Same toggle rule for the police light. The reply id is 3337.
                if ("off".equals(arertTwo.getTag())) {
                    iswo = 1;
                } else {
                    iswo = 0;
                }
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        String code = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.AlertLink.PoliceLight\",\"table\":" + iswo + "},\"id\":3337}";
                        MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), code);
                    }
                });
                break;
            case R.id.arert_three:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // Same toggle rule for the siren. The reply id is 3338, and that branch also shows
                // or hides the play-count row.
                if ("off".equals(arertThree.getTag())) {
                    isThree = 1;
                } else {
                    isThree = 0;
                }
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        String code = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.AlertLink.Siren\",\"table\":" + isThree + "},\"id\":3338}";
                        MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), code);
                    }
                });
                break;
            // Opens the play-count editor with request code 99. The current flags and count are
            // passed only once mAlartBean has loaded; the serial number is always passed.
            // onActivityResult expects the result code 999 back.
            case R.id.arert_times:
                intent = new Intent(this, DevPlayAudioTimesActivity.class);
                if (mAlartBean != null && mAlartBean.getParams() != null) {
                    intent.putExtra("audioEnable", mAlartBean.getParams().isAudioEnable());
                    intent.putExtra("whiteLightFlash", mAlartBean.getParams().isWhiteLightFlash());
                    intent.putExtra("policeLight", mAlartBean.getParams().isPoliceLight());
                    intent.putExtra("playCount", mAlartBean.getParams().getPlayCount());
                }
                intent.putExtra("devSn", deviceInfo.getSn());
                startActivityForResult(intent, 99);
                break;
            // On model-1 devices rows 1 to 3 send acoustooptic mode templates. On other devices
            // they set the day-night colour instead: rlLay1 sends 1, rlLay2 sends 3 and rlLay3
            // sends 0. This matches the 300 branch of refreshUi, where table 1 ticks row 1, table
            // 3 ticks row 2 and table 0 ticks row 3.
            case R.id.rlLay1:
                typeWhite = 0;
                loadingDialog.show();
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceAbilityChecker.isModel1Supported(deviceInfo)) {
                            MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), CommandTemplates.acoustoopticSet0);
                        } else {
                            setDayNightColor(deviceInfo.getSn(), 1);
                        }
                    }
                });

                break;
            // Row 2: mode template 1 on model-1 devices, otherwise day-night value 3.
            case R.id.rlLay2:
                typeWhite = 1;
                loadingDialog.show();
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceAbilityChecker.isModel1Supported(deviceInfo)) {
                            MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), CommandTemplates.acoustoopticSet1);
                        } else {
                            setDayNightColor(deviceInfo.getSn(), 3);
                        }
                    }
                });
                break;
            // Row 3: mode template 2 on model-1 devices, otherwise day-night value 0.
            case R.id.rlLay3:
                typeWhite = 2;
                loadingDialog.show();
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceAbilityChecker.isModel1Supported(deviceInfo)) {
                            MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), CommandTemplates.acoustoopticSet2);
                        } else {
                            setDayNightColor(deviceInfo.getSn(), 0);
                        }
                    }
                });
                break;
            // Rows 4 to 6 always send a mode template and have no day-night fallback. onCreate
            // shows row 4 only for model-3 devices and row 5 only for model-2 devices; the
            // TimerModel part of the 3333 reply controls row 6.
            case R.id.rlLay4:
                typeWhite = 3;
                loadingDialog.show();
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), CommandTemplates.acoustoopticSet3);
                    }
                });
                break;
            case R.id.rlLay5:
                typeWhite = 4;
                loadingDialog.show();
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), CommandTemplates.acoustoopticSet4);
                    }
                });
                break;
            case R.id.rlLay6:
                typeWhite = 5;
                loadingDialog.show();
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), CommandTemplates.acoustoopticSet5);
                    }
                });
                break;
            // AppConfig.clickEnabled is a global flag. Clearing it here means a second tap is
            // ignored until onStop sets it back to true, so the time-model screen opens once. Its
            // result is recognised by result code 10, not by request code 9.
            case R.id.rl_time_go:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent timeModelIntent = new Intent(Old_DevWhiteActivity.this, DevLightTimeModelActivity.class);
                    timeModelIntent.putExtra("startTime1", startTime1);
                    timeModelIntent.putExtra("endTime1", endTime1);
                    timeModelIntent.putExtra("startTime2", startTime2);
                    timeModelIntent.putExtra("endTime2", endTime2);
                    timeModelIntent.putExtra("DevSn", deviceInfo.getSn());
                    startActivityForResult(timeModelIntent, 9);
                }
                break;
        }
    }

    /**
     * 时间段
     */
    public String startTime1 = "";
    /**
     * Time-period bounds, compared in setTimeModel against literals such as "08:00:00". They stay
     * empty until the 3333 reply or the time-model screen fills them.
     */
    public String endTime1 = "";
    public String startTime2 = "";
    public String endTime2 = "";

    /**
     * The listener must be registered and deviceInfo read before any query is posted, so that both
     * the replies and the ability checks have what they need.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devwhite);
        setTvTitle(getString(R.string.white_name));
        EtsTunnelListeners.getInstance().addListener(this);
        loadingDialog = new LoadingDialog(Old_DevWhiteActivity.this);
        deviceInfo = (DevicesBean) getIntent().getSerializableExtra("device_info");

        // The ability checks decide which rows are visible and how rows 1 to 3 are labelled and
        // used.
        boolean supportModel3 = DeviceAbilityChecker.isModel3Supported(deviceInfo);
        boolean supportModel1 = DeviceAbilityChecker.isModel1Supported(deviceInfo);
        isSupportAlarm = DeviceAbilityChecker.isModel2Supported(deviceInfo);// 是否支持警笛、白光、警灯三个开关
        if (supportModel3) {
            rlLay4.setVisibility(View.VISIBLE);
        } else {
            rlLay4.setVisibility(View.GONE);
        }
        if (isSupportAlarm) {
            rlLay5.setVisibility(View.VISIBLE);
        } else {
            rlLay5.setVisibility(View.GONE);
        }

        // The "isWhitteState" extra (default -1) ticks one of rows 1 to 4 before the device
        // replies. Any other value leaves the marks as the layout sets them, and the later 3333
        // reply can override them.
        if (supportModel1) {
            int isWhitteState = getIntent().getIntExtra("isWhitteState", -1);
            if (isWhitteState == 0) {
                ivSelect1.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.INVISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                ivSelect4.setVisibility(View.INVISIBLE);
            } else if (isWhitteState == 1) {
                ivSelect1.setVisibility(View.INVISIBLE);
                ivSelect2.setVisibility(View.VISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                ivSelect4.setVisibility(View.INVISIBLE);
            } else if (isWhitteState == 2) {
                ivSelect1.setVisibility(View.INVISIBLE);
                ivSelect2.setVisibility(View.INVISIBLE);
                ivSelect3.setVisibility(View.VISIBLE);
                ivSelect4.setVisibility(View.INVISIBLE);
            } else if (isWhitteState == 3) {
                ivSelect1.setVisibility(View.INVISIBLE);
                ivSelect2.setVisibility(View.INVISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                ivSelect4.setVisibility(View.VISIBLE);
            }
            // Sends the combined query that comes back as id 20000.
            cachedThreadPool.execute(runnable);
            //临时开启灯光回调
            lightSwithManager = new SmartLightHelper(this);
            // This activity is passed as the callback, so the result arrives in
            // getLightSwithConfig.
            this.lightSwithManager.getLightSwitchConfig(deviceInfo.getSn());

        } else {
            // Devices without model 1 reuse rows 1 to 3 as auto, on and off entries with
            // night-vision icons and texts. They query the day-night colour instead of the
            // acoustooptic configuration.
            ivLeftIcon.setImageResource(R.mipmap.home_set_night_auto);
            ivLeftIcon2.setImageResource(R.mipmap.home_set_night_on);
            ivLeftIcon3.setImageResource(R.mipmap.home_set_night_off);
            t1.setText(getText(R.string.night_autos));
            t2.setText(getText(R.string.night_open));
            t3.setText(getText(R.string.night_close));
            tT1.setText(R.string.dev_light_1);
            tT2.setText(R.string.dev_light_2);
            tT3.setText(R.string.dev_light_3);

            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), CommandTemplates.dayNightColorQuery);
                }
            });
        }

        /**
         * 声光设置
         */
        setSoundLightModeListener();


        // Routes the title-bar back button to onBackClick, which returns typeWhite.
        setBackClickListener(this);
    }

    /**
     * 声光设置监听器
     */
    private void setSoundLightModeListener() {
        // The listener is attached before loadLinkConfig is called, so a result delivered by the
        // manager has a listener to receive it.
        soundLightModeManager = new AlarmLinkManager();
        soundLightModeManager.setBasicListener(new DeviceCallbacks.KeyedCallback<AlartBean, DevSetBaseBean>() {
            @Override
            public void onSuccess(AlartBean mAlartBean) {
                // Only results marked successful and carrying params are applied. Anything else,
                // like onError, leaves the views unchanged.
                if (mAlartBean != null && mAlartBean.isResult() && mAlartBean.getParams() != null) {
                    Logger.i(TAG, "== onGetDataCallback == : " + new Gson().toJson(mAlartBean));
                    Old_DevWhiteActivity.this.mAlartBean = mAlartBean;
                    // audioEnable drives the same siren switch that the 3333 reply drives from
                    // Siren. Whichever result arrives last sets what the switch shows.
                    if (mAlartBean.getParams().isAudioEnable()) {
                        arertThree.setRightImg(R.mipmap.st_switch_on);
                        arertThree.setTag("on");
                        arertTimes.setVisibility(View.VISIBLE);
                    } else {
                        arertThree.setRightImg(R.mipmap.st_switch_off);
                        arertThree.setTag("off");
                        arertTimes.setVisibility(View.GONE);
                    }
                    // A play count of -1 hides the row even when audio is on. For example,
                    // audioEnable true with playCount 3 shows the row with "3" followed by the
                    // times suffix.
                    mPlayCount = mAlartBean.getParams().getPlayCount();
                    if (mPlayCount == -1) {
                        arertTimes.setVisibility(View.GONE);
                    } else {
                        arertTimes.setVisibility(View.VISIBLE);
                        arertTimes.setRightText(mPlayCount + getString(R.string.dev_audio_times));
                    }
                }
            }

            @Override
            public void onError(DevSetBaseBean devSetBaseBean) {

            }
        });
        soundLightModeManager.loadLinkConfig(deviceInfo.getSn());
    }

    /**
     * Joins two query templates with a comma inside a system.multicall params array with id 20000,
     * giving text of the form {"id":20000,"method":"system.multicall","params":[ A,B]}.
     * OnEtsTunnel splits the reply back into its parts.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.i("hjz", "runnable");
            String code = CommandTemplates.acoustoopticQuery + "," + CommandTemplates.policeLightQuery;
            code = "{\"id\":20000,\"method\":\"system.multicall\",\"params\":[ " + code + "]}";
            MNJni.RequestWithMsgTunnel(deviceInfo.getSn(), code);
        }
    };

    /**
     * The sn argument is only logged. Every message is parsed, and any incoming message dismisses
     * the loading dialog.
     */
    @Override
    public void OnEtsTunnel(String sn, String msg, int flag) {
        Logger.i("DevWhiteActivity", sn + ",," + msg);

        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        try {
            JSONObject rootData = new JSONObject(msg);
            int id = rootData.getInt("id");
            // A multicall reply carries its results in "params". Each element is parsed on its own
            // and routed by its own id, so an element with id 3333 reaches the sound-and-light
            // branch just as a single reply would.
            if (id == 20000) {
                Logger.i("Old_DevWhiteActivity", "20000,," + msg);
                JSONArray params1 = rootData.getJSONArray("params");
                for (int i = 0; i < params1.length(); i++) {
                    String backResult = params1.getString(i);
                    JSONObject jsonObject = new JSONObject(backResult);
                    refreshUi(jsonObject.getInt("id"), jsonObject);
                }
            } else {
                refreshUi(id, rootData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 临时开启灯光状态 回调
     */
    @Override
    public void getLightSwithConfig(LightSwithBean lightSwithBean) {
        // A null bean or null params leaves forceLightEnable unchanged, and exceptions thrown
        // while reading it are swallowed.
        if (lightSwithBean != null) {
            try {
                LightSwithBean.ParamsBean params = lightSwithBean.getParams();
                if (params != null) {
                    this.forceLightEnable = params.isForceLightEnable();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 临时开启灯光设置回调
     */
    @Override
    public void setLightSwitchConfig(DevSetBaseBean setLightSwithBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the play-count editor. A missing playCount (-1) changes nothing. Otherwise the
        // row text and the cached bean are updated, so the next time the editor opens it is
        // pre-filled with the new count.
        if (requestCode == 99 && resultCode == 999) {
            if (data != null) {
                int playCount = data.getIntExtra("playCount", -1);
                if (playCount == -1) {
                    return;
                }
                arertTimes.setRightText(playCount + getString(R.string.dev_audio_times));
                if (mAlartBean != null && mAlartBean.getParams() != null) {
                    mAlartBean.getParams().setPlayCount(playCount);
                }
            }
        } else if (data != null) {
            // Result code 10 with data is read as the time schedule for any request code. All four
            // strings are replaced, and setTimeModel then relabels the row.
            if (10 == resultCode) {
                startTime1 = data.getStringExtra("startTime1");
                endTime1 = data.getStringExtra("endTime1");
                startTime2 = data.getStringExtra("startTime2");
                endTime2 = data.getStringExtra("endTime2");
                setTimeModel();
            }
        }
    }

    /**
     * Returns typeWhite as "Whitetip" with result code 10, and also pushes it to
     * LivePlayActivity.Instance when that is not null. For example, after row 5 is chosen, 4 is
     * sent.
     */
    @Override
    public void onBackClick() {
        Intent result = new Intent();
        result.putExtra("Whitetip", typeWhite);
        setResult(10, result);
        LivePlayActivity ins = LivePlayActivity.Instance;
        if (null != ins) {
            ins.setRept(typeWhite);
        }
        finish();

    }

    @Override
    public void onDestroy() {
        // The listener is removed here, so tunnel replies no longer reach this screen once it is
        // destroyed.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (null != lightSwithManager) {
            lightSwithManager.release();
        }
        EtsTunnelListeners.getInstance().removeListener(this);
    }

    /**
     * The hardware back key sets the same result as onBackClick, but it leaves finishing to the
     * superclass and does not call LivePlayActivity.setRept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent result = new Intent();
            result.putExtra("Whitetip", typeWhite);
            setResult(10, result);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        // Runs whenever another screen covers this one or it closes. It re-enables rl_time_go
        // after that tap cleared the flag.
        super.onStop();
        //都要恢复按钮
        AppConfig.clickEnabled = true;
    }

    /**
     * -1 means no play count is known. It is set from the AlarmLinkManager result.
     */
    public int mPlayCount = -1;

    /**
     * Sends setConfig with id 301 for VideoInOptions[0].DayNightColor on channel 0, and runs on
     * the caller's thread (the pool). No branch of refreshUi handles id 301, so the reply only
     * dismisses the dialog.
     */
    public void setDayNightColor(String devSn, int value) {
        String code = "{\"id\":301,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\",\"table\":" + value + "}}";
        MNJni.RequestWithMsgTunnel(devSn, code);
    }

    /**
     * 根据设备透传返回的 id 刷新界面
     * 配置协议：AcoustoopticMode、AcoustoopticMode.AlertLink、AcoustoopticMode.TimerModel
     * TimeSchedule：最多两个时间段
     */
    public void refreshUi(int id, JSONObject rootData) {
        // Posted to the main thread so views are touched there, whatever thread delivered the
        // message. Any exception inside a branch ends that branch's redraw without reporting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Day-night reply: "params" is parsed again as JSON. Table 0, 1 and 3 tick
                    // rows 3, 1 and 2; any other value leaves the marks unchanged.
                    if (id == 300) {
                        Logger.i("Old_DevWhiteActivity", "300 红外");
                        String params = rootData.getString("params");
                        JSONObject jobject = new JSONObject(params);
                        int table = jobject.getInt("table");
                        if (table == 0) {
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.VISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                        } else if (table == 1) {
                            ivSelect1.setVisibility(View.VISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                        } else if (table == 3) {
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.VISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                        }
                    } else if (id == 618) {//是否具备红蓝灯能力
                        Logger.i("Old_DevWhiteActivity", "是否具备红蓝灯能力 618：：：" + rootData);
                        String params = rootData.getString("params");
                        JSONObject jobject = new JSONObject(params);
                        try {
                            boolean definition = jobject.getBoolean("definition");
                            if (definition) {
                                arertTwo.setVisibility(View.VISIBLE);
                            } else {
                                arertTwo.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            arertTwo.setVisibility(View.GONE);
                        }
                    } else if (id == 3333) {//声光配置获取
                        Logger.i("Old_DevWhiteActivity", "声光设置获取3333" + rootData);
                        String params = rootData.getString("params");
                        String tableString = new JSONObject(params).getString("table");
                        JSONObject jsonObject = new JSONObject(tableString);
                        if (isSupportAlarm) {
                            try {
                                String acousIs = jsonObject.getString("AlertLink");
                                JSONObject jsonA = new JSONObject(acousIs);
                                int PoliceLight;
                                try {
                                    PoliceLight = jsonA.getInt("PoliceLight");
                                } catch (Exception e) {
                                    arertTwo.setVisibility(View.GONE);
                                    PoliceLight = 0;
                                }
                                int WhiteLightFlash = jsonA.getInt("WhiteLightFlash");
                                int Siren = jsonA.getInt("Siren");
                                if (WhiteLightFlash == 1) {
                                    arertOne.setRightImg(R.mipmap.st_switch_on);
                                    arertOne.setTag("on");
                                } else {
                                    arertOne.setRightImg(R.mipmap.st_switch_off);
                                    arertOne.setTag("off");
                                }
                                if (PoliceLight == 1) {
                                    arertTwo.setVisibility(View.VISIBLE);
                                    arertTwo.setRightImg(R.mipmap.st_switch_on);
                                    arertTwo.setTag("on");
                                } else {
                                    arertTwo.setRightImg(R.mipmap.st_switch_off);
                                    arertTwo.setTag("off");
                                }
                                if (Siren == 1) {
                                    arertThree.setRightImg(R.mipmap.st_switch_on);
                                    arertThree.setTag("on");
                                    arertTimes.setVisibility(View.VISIBLE);
                                } else {
                                    arertThree.setRightImg(R.mipmap.st_switch_off);
                                    arertThree.setTag("off");
                                    arertTimes.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //AcoustoopticMode
                        int mode = jsonObject.getInt("Mode");
                        if (mode == 0) {
                            typeWhite = 0;
                            ivSelect1.setVisibility(View.VISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (mode == 1) {
                            typeWhite = 1;
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.VISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (mode == 2) {
                            typeWhite = 2;
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.VISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (mode == 3) {
                            typeWhite = 3;
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.VISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (mode == 4) {
                            typeWhite = 4;
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.VISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            devSupportAction.setVisibility(View.VISIBLE);//声音有子菜单需要显示出来
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (mode == 5) {
                            typeWhite = 5;
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.VISIBLE);
                            devSupportAction.setVisibility(View.GONE);
                            rlTimeGo.setVisibility(View.VISIBLE);
                        }
                        // An empty or missing TimerModel hides row 6 and the time entry. This also
                        // hides the time entry that mode 5 just showed. The return only ends this
                        // posted task.
                        try {
                            String timeModel = jsonObject.getString("TimerModel");
                            if (TextUtils.isEmpty(timeModel)) {
                                Logger.i("Old_DevWhiteActivity", "声光设置获取3333 不支持定式模式 不支持定式模式 不支持定式模式");
                                rlLay6.setVisibility(View.GONE);
                                rlTimeGo.setVisibility(View.GONE);
                                return;
                            }
                            rlLay6.setVisibility(View.VISIBLE);
                            JSONObject jsonTimeModel = new JSONObject(timeModel);
                            JSONArray timeArray = jsonTimeModel.getJSONArray("TimeSchedule");
                            Logger.i("Old_DevWhiteActivity", "声光设置获取3333 支持支持支持支持支持支持支持支持" + timeArray);
                            // With two or more entries, index 0 fills period 1 and every later
                            // index re-reads index 1 into period 2, so entries beyond the second
                            // are ignored. With one entry only period 1 is overwritten, and with
                            // none nothing is. For example, 20:00:00-23:59:59 and
                            // 00:00:00-07:59:59 give the day-night label.
                            if (timeArray.length() > 1) {
                                for (int i = 0; i < timeArray.length(); i++) {
                                    if (i == 0) {
                                        String jsonObjectT1 = timeArray.getString(0);
                                        Logger.i("Old_DevWhiteActivity", "声光设置获取3333 支持支持支持支持支持支持支持支持===>" + jsonObjectT1);
                                        JSONObject jsonT1 = new JSONObject(jsonObjectT1);
                                        startTime1 = jsonT1.getString("StartTime");
                                        endTime1 = jsonT1.getString("EndTime");
                                        Logger.i("Old_DevWhiteActivity", "声光设置获取3333 支持支持支持支持支持支持支持支持1111===>" + startTime1);
                                    } else {
                                        String jsonObjectT2 = timeArray.getString(1);
                                        Logger.i("Old_DevWhiteActivity", "声光设置获取3333 支持支持支持支持支持支持支持支持===>" + jsonObjectT2);
                                        JSONObject jsonT2 = new JSONObject(jsonObjectT2);
                                        startTime2 = jsonT2.getString("StartTime");
                                        endTime2 = jsonT2.getString("EndTime");
                                        Logger.i("Old_DevWhiteActivity", "声光设置获取3333 支持支持支持支持支持支持支持支持1111===>" + startTime2);
                                    }
                                }
                            } else {
                                for (int i = 0; i < timeArray.length(); i++) {
                                    String jsonObjectT1 = timeArray.getString(i);
                                    Logger.i("Old_DevWhiteActivity", "声光设置获取3333 支持支持支持支持支持支持支持支持===>" + jsonObjectT1);
                                    JSONObject jsonT1 = new JSONObject(jsonObjectT1);
                                    startTime1 = jsonT1.getString("StartTime");
                                    endTime1 = jsonT1.getString("EndTime");
                                    Logger.i("Old_DevWhiteActivity", "声光设置获取3333 支持支持支持支持支持支持支持支持1111===>" + startTime1);
                                }
                            }

                            setTimeModel();
                        } catch (Exception e) {
                            try {
                                rlLay6.setVisibility(View.GONE);
                                rlTimeGo.setVisibility(View.GONE);
                                Logger.i("Old_DevWhiteActivity", "声光设置获取3333 不支持定式模式 不支持定式模式 不支持定式模式 Exception");
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                        }

                    } else if (id == 3334) {//透传设置
                        if (typeWhite == 0) {
                            ivSelect1.setVisibility(View.VISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            devSupportAction.setVisibility(View.GONE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (typeWhite == 1) {
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.VISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            devSupportAction.setVisibility(View.GONE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (typeWhite == 2) {
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.VISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            devSupportAction.setVisibility(View.GONE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (typeWhite == 3) {
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.VISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            devSupportAction.setVisibility(View.GONE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (typeWhite == 4) {
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.VISIBLE);
                            ivSelect6.setVisibility(View.INVISIBLE);
                            devSupportAction.setVisibility(View.VISIBLE);
                            rlTimeGo.setVisibility(View.GONE);
                        } else if (typeWhite == 5) {
                            ivSelect1.setVisibility(View.INVISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            ivSelect3.setVisibility(View.INVISIBLE);
                            ivSelect4.setVisibility(View.INVISIBLE);
                            ivSelect5.setVisibility(View.INVISIBLE);
                            ivSelect6.setVisibility(View.VISIBLE);
                            devSupportAction.setVisibility(View.GONE);
                            rlTimeGo.setVisibility(View.VISIBLE);
                        }
                        ToastUtil.showToastPosted(getString(R.string.set_camera_succ));

                    } else if (id == 3336) {
                        Logger.i("Old_DevWhiteActivity", "白光灯 3336：：：" + rootData);
                        if (isOne == 1) {
                            arertOne.setRightImg(R.mipmap.st_switch_on);
                            arertOne.setTag("on");
                        } else {
                            arertOne.setRightImg(R.mipmap.st_switch_off);
                            arertOne.setTag("off");
                        }
                        ToastUtil.showToastPosted(getString(R.string.set_camera_succ));
                    } else if (id == 3337) {
                        Logger.i("Old_DevWhiteActivity", "警灯 3337：：：" + rootData);
                        if (iswo == 1) {
                            arertTwo.setRightImg(R.mipmap.st_switch_on);
                            arertTwo.setTag("on");
                        } else {
                            arertTwo.setRightImg(R.mipmap.st_switch_off);
                            arertTwo.setTag("off");
                        }
                        ToastUtil.showToastPosted(getString(R.string.set_camera_succ));
                    } else if (id == 3338) {
                        Logger.i("Old_DevWhiteActivity", "警笛 3338：：：" + rootData);
                        if (isThree == 1) {
                            arertThree.setRightImg(R.mipmap.st_switch_on);
                            arertThree.setTag("on");
                            arertTimes.setVisibility(View.VISIBLE);
                        } else {
                            arertThree.setRightImg(R.mipmap.st_switch_off);
                            arertThree.setTag("off");
                            arertTimes.setVisibility(View.GONE);
                        }
                        ToastUtil.showToastPosted(getString(R.string.set_camera_succ));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


    public void setTimeModel() {
        // Matches the strings against preset ranges in order. Because the first two tests look
        // only at period 1, "00:00:00"-"23:59:59" gives the 24-hour label even when period 2 is
        // set. Empty strings, or any other combination, give the custom label.
        Logger.i(TAG, "startTime1 ：" + startTime1 + " , endTime1 : " + endTime1 + " , startTime2 : " + startTime2 + " , endTime2 : " + endTime2);
        if ("00:00:00".equals(startTime1) && "23:59:59".equals(endTime1)) {
            tvTimeModel.setText(getString(R.string.dev_time_day24));
        } else if ("08:00:00".equals(startTime1) && "19:59:59".equals(endTime1)) {
            tvTimeModel.setText(getString(R.string.dev_time_day));
        } else if ("20:00:00".equals(startTime1) && "23:59:59".equals(endTime1)
                && "00:00:00".equals(startTime2) && "07:59:59".equals(endTime2)
        ) {

            tvTimeModel.setText(getString(R.string.dev_time_daynight));
        } else {
            tvTimeModel.setText(getString(R.string.dev_time_custom));//其余自定义模式
        }
    }


}
