/*
 * Runs the phone side of adding a camera. It hands the Wi-Fi credentials and a user tag to the
 * device, waits for the device's reply, asks the server to bind the device, and then opens a
 * result screen. onCreate picks one of two modes: sound-wave mode, where the user plays two
 * encoded audio waves and then confirms, or AP mode, where a JSON config goes out through
 * MNJni.SendAPRequest. The device reply reaches OnRequestToBindDevice, goSucc routes it by
 * bindState to the server bind, and the outcome comes back through onSucc or onError. Delayed
 * steps and screen changes run as numbered messages on MessageHandler.
 */
package com.sellalio.camera.activity.adddev;

import MNSDK.MNJni;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BindDevBeean;
import com.sellalio.camera.bean.InviteBindUserBean;
import com.sellalio.camera.dialog.CustomDialog;
import com.sellalio.camera.receiver.WifiReceiver;

import app.adddevice.AddDeviceTypeManager;
import app.api3.AddDeviceHelper;
import app.api3.PointBindHelper;
import app.callback3.InviteBindUserCallback;
import app.dialog.FirmTaskTimer;
import app.dialog.RuleDialog;
import app.dialog.RuleDialogBuilder;
import app.event.RequestBindListeners;
import app.resources.GlideHelper;
import app.util.AppConfig;
import app.util.CountdownTimer;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.NetworkUtils;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import codec.PackedCodec;
import codec.PlayerListener;

import app.listener.BindRequestListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wifi.WifiGuideHelper;

import voice.encoder.VoicePlayer;

/**
 * Acts as the listener for three callback streams. PlayerListener reports wave playback start and
 * end. BindRequestListener delivers the device reply; it is registered in onCreate and removed in
 * onDestroy. InviteBindUserCallback reports the server bind result through onSucc and onError.
 */
public class AddSoundWaveActivity extends AppCompatActivity implements PlayerListener, BindRequestListener, InviteBindUserCallback {
    /**
     * Confirmation dialog built on the first next_ok tap and reused afterwards. Handler messages 0
     * and 1 dismiss it when the device reply arrives.
     */
    private RuleDialog ruleAlertDialog;
    /**
     * Shared non-cancelable dialog that sends the user to the Wi-Fi settings. Whichever of message
     * 6, message 20 or onError runs first builds it, so that path fixes its text (tv_ap_noney or
     * tv_ap_havenet) and whether its button also dismisses it.
     */
    public RuleDialogBuilder ruleAlertNoCancelDialog;

    /**
     * Ratio of the current to the maximum music-stream volume, from 0.0 to 1.0. For example, 3 of
     * 15 gives exactly 0.2, which still triggers the low-volume toast in onCreate because that
     * test is <= 0.2.
     */
    public double volumeRatio;
    public CustomDialog customDialog;
    public VoicePlayer player;
    /**
     * Frequency table of 23 slots, filled by initVoicePlayer before it is handed to the player.
     */
    private int[] CODE_FREQUENCY = new int[23];
    /**
     * 第一段声波
     */
    public String firstWave;
    /**
     * 第二段声波
     */
    public String secondWave;
    /**
     * True while a wave pair is being sent, so a second iv_volume tap cannot queue another pair.
     * resetSendState and onStop clear it.
     */
    public boolean ISBTN;
    /**
     * Set on the first volume tap. onStop shows the sendEnd panel only after the user has sent at
     * least once.
     */
    public boolean isFirt;
    public MessageHandler mViewHandler = new MessageHandler(this);
    /**
     * True once the screen is in its waiting state, either AP mode from onCreate or after
     * startWaiting. Once set, onStop and resetSendState no longer bring back the sendEnd panel.
     */
    public boolean isC = false;
    private BindDevBeean bindDevBeean;
    /**
     * Bind state copied from the device reply. goSucc and WifiReceivered branch on it, and message
     * 4 forwards it to the failure screen.
     */
    public int bindState;
    public AudioManager audio;
    /**
     * Keeps wave playback and the native AP request off the main thread.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * Set true before each send so that onPlayEnd ignores the first of the two end events for the
     * wave pair.
     */
    public boolean isonPlayEnd = true;
    /**
     * User id followed by an eight-digit code built in onCreate. It is sent both as the second
     * wave and as the userid field of the AP JSON.
     */
    public String userTip;
    public String ssid, password;
    public String strSdk;
    public FirmTaskTimer mTimerTask;
    private AddDeviceHelper addDevHelper;
    public String deviceSn;
    public String vn;
    public boolean isCome = true;
    /**
     * Becomes true when the device reply arrives. Before that, bindDevBeean has not been parsed,
     * so onResume and WifiReceivered do not route a bind.
     */
    private boolean isSDKCallback = false;
    /**
     * Set when the user taps through to the Wi-Fi settings. onResume or WifiReceivered clears it,
     * whichever runs first, so the bind is routed only once per trip to the settings.
     */
    public boolean isGoSetting = false;
    private WifiReceiver wifiReceiver;
    /**
     * Counts failed server bind calls; onError retries until this reaches 4.
     */
    public int errorCount = 0;
    /**
     * Latch so that only the first of onSucc and the final onError failure opens a result screen.
     */
    private boolean isSucc = false;

    @BindView(R.id.receive_top)
    public RelativeLayout receiveTop;
    @BindView(R.id.receive_back)
    public ImageView receiveBack;
    @BindView(R.id.iv_ap_tip)
    public ImageView ivApTip;
    @BindView(R.id.tv_ap_tip)
    public TextView tvApTip;
    @BindView(R.id.receive_title)
    public LinearLayout receiveTitle;
    @BindView(R.id.send_before)
    public LinearLayout sendBefore;
    @BindView(R.id.tv_wave_reveal_text)
    public TextView tvWaveRevealText;
    @BindView(R.id.tv_wave_reveal_text2)
    public TextView tvWaveRevealText2;
    @BindView(R.id.iv_volume)
    public ImageView ivVolume;
    @BindView(R.id.sending)
    public TextView sending;
    @BindView(R.id.send_end)
    public LinearLayout sendEnd;
    @BindView(R.id.iv_whait)
    public ImageView ivWhait;
    @BindView(R.id.connect_times)
    public TextView connectTimes;
    @BindView(R.id.add_tip_img)
    public LinearLayout addTipImg;
    @BindView(R.id.pro)
    public SaundProgressBar pro;
    @BindView(R.id.next_ok)
    public Button nextOk;

    static {
        // Loads the native library when the class is first initialized. If the library is missing,
        // an UnsatisfiedLinkError is thrown there, before any activity method runs.
        System.loadLibrary("voiceRecog");
    }

    /**
     * Called from finish on a new thread. The null check covers a finish that happens before
     * initVoicePlayer has created the player.
     */
    private void stopVoicePlayer() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Holds the activity only weakly, so messages delayed by up to 20 s do not keep a finished
     * activity alive. handleMessage returns early once the activity has been collected. Each
     * message code stands for one step of the bind flow; the branches below describe them.
     */
    public static class MessageHandler extends Handler {
        private final WeakReference<AddSoundWaveActivity> activityRef;
        public MessageHandler(AddSoundWaveActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            // Codes 100 and 1 fill the progress bar. Once it reads 100, the countdown's onTick
            // stops changing it.
            if (msg.what == 100) {
                activityRef.get().pro.setProgress(100);
            } else if (msg.what == 1) {
                if (activityRef.get().ruleAlertDialog != null) {
                    activityRef.get().ruleAlertDialog.dismissIfShowing();
                }
                activityRef.get().pro.setProgress(100);
                String ssid = activityRef.get().getSSid();
                Logger.debug("OnRequestToBindDevice", ssid);
            } else if (msg.what == 0) {
                if (activityRef.get().ruleAlertDialog != null) {
                    activityRef.get().ruleAlertDialog.dismissIfShowing();
                }
                Intent intent = new Intent(new Intent(activityRef.get(), AddDeviceOtherFailedActivity.class));
                intent.putExtra("codeTip", 0);
                intent.putExtra("code", 0);
                activityRef.get().startActivity(intent);
                activityRef.get().finish();
            } else if (msg.what == 2) {
                Intent intent = new Intent(activityRef.get(), AddDeviceExclamationActivity.class);
                intent.putExtra("devSn", AppConfig.deviceSn);
                activityRef.get().startActivity(intent);
                activityRef.get().finish();
            } else if (msg.what == 3) {
                Intent intent = new Intent(activityRef.get(), AddDeviceSucActivity.class);
                activityRef.get().startActivity(intent);
                activityRef.get().finish();
            } else if (msg.what == 4) {// 绑定失败
                // Sends the same value in both extras. For example, a bindState of 4005 reaches
                // the failure screen as codeTip 4005 and code 4005.
                Intent intent = new Intent(new Intent(activityRef.get(), AddDeviceOtherFailedActivity.class));
                intent.putExtra("codeTip", activityRef.get().bindState);
                intent.putExtra("code", activityRef.get().bindState);
                activityRef.get().startActivity(intent);
                activityRef.get().finish();
            } else if (msg.what == 6001) {
                // Delegates to bindSensorResult, which opens AddDeviceFailedActivity with tipCode
                // 6001.
                activityRef.get().bindSensorResult(6001);
            } else if (msg.what == 6) {// 跳到系统设置
                // Builds the dialog only once. Its button opens the settings but leaves the dialog
                // on screen; the flow continues in onResume or WifiReceivered when the user
                // returns.
                if (activityRef.get().ruleAlertNoCancelDialog == null) {
                    activityRef.get().ruleAlertNoCancelDialog = new RuleDialogBuilder(activityRef.get()).create()
                            .setCancelable(false)
                            .setTitle(activityRef.get().getString(R.string.tip_tips))
                            .setMessage(activityRef.get().getString(R.string.tv_ap_noney))
                            .setPositiveButton(activityRef.get().getString(R.string.add_widi_ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activityRef.get().isGoSetting = true;
                                    activityRef.get().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                }
                            });
                }
                // The visibility check keeps repeated message 6 deliveries from showing the dialog
                // more than once.
                if (!activityRef.get().ruleAlertNoCancelDialog.isShowing()) {
                    removeMessages(20);// 停止掉该计时器
                    activityRef.get().ruleAlertNoCancelDialog.show();
                }
            } else if (msg.what == 7) {// 处理自动跳转成功 或者弹到系统设置
                // Message 7 is posted 8000 ms after the reply when the phone was still on the
                // device AP. On mobile data (networkType 0) it proceeds at once; otherwise it
                // decides by the current SSID.
                if (NetworkUtils.isNetworkConnected(activityRef.get())) {
                    if (AppConfig.networkType == 0) {
                        Logger.debug("OnRequestToBindDevice", "说明是流量");
                        activityRef.get().goSucc();
                        return;
                    } else {
                        Logger.debug("OnRequestToBindDevice", "说明是wifi");
                    }
                } else {
                    Logger.debug("OnRequestToBindDevice", "说明是没网");
                }
                Logger.debug("OnRequestToBindDevice", "7 下一步");
                String ssid = activityRef.get().getSSid();
                // For example, an SSID of "HomeNet" or an empty SSID proceeds to goSucc. An SSID
                // containing apSsidPrefix, or the literal "<unknown ssid>", posts message 6 to ask
                // the user to switch networks.
                if (TextUtils.isEmpty(ssid) || !(ssid.contains(AppConfig.apSsidPrefix) || "<unknown ssid>".equals(ssid))) {
                    activityRef.get().goSucc();
                } else {
                    sendEmptyMessage(6);
                }
            } else if (msg.what == 11) {// 重新调用服务器绑定接口
                // Retry that onError schedules 4000 ms after a failure. It reuses the deviceSn and
                // vn stored by OnRequestToBindDevice and goRestHttp.
                if (activityRef.get().addDevHelper != null) {
                    activityRef.get().addDevHelper.bindDevice(activityRef.get().deviceSn, activityRef.get().vn, 2);
                }
            } else if (msg.what == 20) {// 配网超时仍未成功时提示去切换wifi
                // Posted 20000 ms after SendAPRequest returns 0. The prompt appears only if the
                // phone is connected and its SSID is non-empty and either contains apSsidPrefix or
                // equals "<unknown ssid>".
                String ssid = activityRef.get().getSSid();
                Logger.debug("OnRequestToBindDevice", "35计时器到了==>" + ssid);
                if (NetworkUtils.isNetworkConnected(activityRef.get()) && !TextUtils.isEmpty(ssid) && (ssid.contains(AppConfig.apSsidPrefix) || "<unknown ssid>".equals(ssid))) {
                    if (activityRef.get().ruleAlertNoCancelDialog == null) {
                        activityRef.get().ruleAlertNoCancelDialog = new RuleDialogBuilder(activityRef.get()).create()
                                .setCancelable(false)
                                .setTitle(activityRef.get().getString(R.string.tip_tips))
                                .setMessage(activityRef.get().getString(R.string.tv_ap_noney))
                                .setPositiveButton(activityRef.get().getString(R.string.add_widi_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Unlike the message 6 and onError variants, this button
                                        // dismisses the dialog before it opens the settings.
                                        activityRef.get().ruleAlertNoCancelDialog.dismissIfShowing();
                                        activityRef.get().isGoSetting = true;
                                        activityRef.get().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    }
                                });
                    }
                    if (!activityRef.get().ruleAlertNoCancelDialog.isShowing()) {
                        removeMessages(6);// 停止掉该计时器
                        removeMessages(7);// 停止掉该计时器
                        activityRef.get().ruleAlertNoCancelDialog.show();
                    }
                } else {
                    Logger.debug("OnRequestToBindDevice", "35计时器到了不弹框");
                }
            }
        }
    }
    /**
     * Limits the whole wait to 100000 ms, ticking every 1000 ms and mapping the time left to a
     * percentage on the bar. onFinish opens the failure screen with tipCode 120.
     */
    private final CountdownTimer countDownTimerUtils = new CountdownTimer(100000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                // The cast applies to millisUntilFinished before the division. For example, 57400
                // ms becomes 57400 / 1000 = 57 seconds.
                int left = (int) millisUntilFinished / 1000;
                if (pro.getProgress() == 100) {
                    return;
                }
                // For example, 57 s left gives cc = 44, and 100 s left gives 1. With 1 s left cc
                // reaches 100, which is held at 99, so only handler message 1 or 100 shows a full
                // bar.
                int cc = 101 - left;
                if (cc == 100) {
                    pro.setProgress(99);
                } else {
                    pro.setProgress(cc);
                }
            }
            if (isFinishing()) {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            // onDestroy cancels this timer, so leaving the screen by any other route keeps this
            // screen from opening afterwards.
            Intent intent = new Intent(AddSoundWaveActivity.this, AddDeviceFailedActivity.class);
            intent.putExtra("tipCode", 120);
            startActivity(intent);
            finish();
        }
    };

    /**
     * Joins four integers, left-padding each below 10 with a zero. Values from 0 to 99 give
     * exactly eight characters; for example, (3, 12, 0, 25) gives "03120025".
     */
    private String covertString(int ii1, int ii2, int iii1, int iii2) {
        String str = "";
        if (ii1 < 10) {
            str += ("0" + ii1);
        } else {
            str += ("" + ii1);
        }
        if (ii2 < 10) {
            str += ("0" + ii2);
        } else {
            str += ("" + ii2);
        }
        if (iii1 < 10) {
            str += ("0" + iii1);
        } else {
            str += ("" + iii1);
        }
        if (iii2 < 10) {
            str += ("0" + iii2);
        } else {
            str += ("" + iii2);
        }
        return str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything is sent so the device reply can reach this activity;
        // onDestroy removes it.
        RequestBindListeners.getInstance().addListener(this);
        setContentView(R.layout.activity_wifi_receive_new);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setTopPadding(this, receiveTop);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        ssid = getIntent().getStringExtra("ssid");
        password = getIntent().getStringExtra("password");
        boolean isQR = getIntent().getBooleanExtra("isQR", false);
        addDevHelper = new AddDeviceHelper(this);
        initVoicePlayer();
        ivVolume.setImageResource(R.mipmap.home_add_send_acoustic);
        player.setListener(this);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The first wave carries the Wi-Fi credentials. The second, secondWave, carries userTip.
        firstWave = PackedCodec.encodeStringsPrefix2(ssid, password);
        // Each value falls back to its AppConfig default when the preference is absent.
        String userid = SpUtils.getString("Info_Login", "user_id", AppConfig.userId);
        String deviceid = SpUtils.getString(AppConfig.loginSpName, "logincode", AppConfig.loginCode);
        String country = SpUtils.getString(AppConfig.loginSpName, "logincounty", AppConfig.loginCountry);
        // Keeps the text before the first dot: "CN.x" becomes "CN", and a value without a dot
        // stays whole.
        String replace[] = country.split("\\.");
        country = replace[0];
        // Both deviceid and the trimmed country must have at least two characters, or the indexing
        // below throws.
        char[] deviceids = deviceid.toCharArray();
        char[] countrys = country.toCharArray();
        // Takes each character's offset from 'A': 'D' gives 3 and 'M' gives 12. A lowercase letter
        // lands outside 0..25; 'a' gives 32.
        int ii1 = deviceids[0] - 'A';
        int ii2 = deviceids[1] - 'A';
        int iii1 = countrys[0] - 'A';
        int iii2 = countrys[1] - 'A';
        String mm2 = covertString(ii1, ii2, iii1, iii2);
        // For example, a user id of "u1" with offsets 3, 12, 0 and 25 gives the userTip
        // "u103120025".
        userTip = userid + mm2;
        secondWave = PackedCodec.encodeString(userTip);
        Drawable drawable = getResources().getDrawable(R.drawable.progress_indicator);
        pro.setProgress(0);
        // Widens the indicator's bounds 5 px past its intrinsic width.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth() + 5, drawable.getIntrinsicHeight()));
        pro.setProgressIndicator(drawable);
        int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The cast prevents integer division; for example, 7 / 15 gives about 0.47 instead of 0.
        volumeRatio = currentVolume / (double) maxVolume;
        Logger.i("BindDevice", currentVolume + "," + maxVolume + "," + volumeRatio);
        // Picks AP mode. onDestroy checks the same condition to decide whether to unregister the
        // receiver and EventBus.
        if (AddDeviceTypeManager.getInstance().hasDistributionAbility4() || AddDeviceTypeManager.getInstance().supportsDistributionMode3()) {
            isC = true;
            sendBefore.setVisibility(View.GONE);
            sendEnd.setVisibility(View.GONE);
            ivVolume.setVisibility(View.GONE);
            nextOk.setVisibility(View.GONE);
            sending.setVisibility(View.GONE);
            sendEnd.setVisibility(View.GONE);
            connectTimes.setVisibility(View.VISIBLE);
            addTipImg.setVisibility(View.VISIBLE);
            connectTimes.setText(getString(R.string.bind_y));
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load(R.drawable.add_wait_img).override(DensityUtils.dp2px(this, 256), DensityUtils.dp2px(this, 200));
            drawableRequestBuilder.into(ivWhait);
            // The countdown starts before the config is sent, so the 100 s limit also covers the
            // native request.
            countDownTimerUtils.start();
            sendSensorWifiConfig();
            // EventBus and the Wi-Fi receiver are set up only in this mode; the resulting
            // WifiStatus events reach WifiReceivered.
            EventBus.getDefault().register(this);
            wifiReceiver = new WifiReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.wifi.STATE_CHANGE");
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(wifiReceiver, filter);
            // Shows the AP hint unless the flow arrived here from the QR path.
            if (!isQR) {
                tvApTip.setVisibility(View.VISIBLE);
                ivApTip.setVisibility(View.VISIBLE);
            }
        } else {
            // Sound-wave mode waits for the user to tap iv_volume. It warns first when volumeRatio
            // is 0.2 or lower.
            if (volumeRatio <= 0.2) {
                ToastUtil.showToastPosted(getString(R.string.add_volume_tip));
            }
            // Falls back to the bind_r string when the type manager supplies no reveal text.
            String tip = AddDeviceTypeManager.getInstance().getSoundWaveRevealText();
            if (TextUtils.isEmpty(tip)) {
                tvWaveRevealText.setText(getString(R.string.bind_r));
                tvWaveRevealText2.setText(getString(R.string.bind_r));
            } else {
                tvWaveRevealText.setText(tip);
                tvWaveRevealText2.setText(tip);
            }
        }
    }

    /**
     * Positive action of the confirmation dialog. It switches sound-wave mode into the same
     * waiting state that AP mode starts in, and starts the countdown; setting isC stops later stop
     * or play-end events from restoring the send panel.
     */
    private void startWaiting(View v1) {
        isC = true;
        ivVolume.setVisibility(View.GONE);
        nextOk.setVisibility(View.GONE);
        sending.setVisibility(View.GONE);
        sendEnd.setVisibility(View.GONE);
        connectTimes.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load(R.drawable.add_wait_img).override(DensityUtils.dp2px(this, 256), DensityUtils.dp2px(this, 200));
        drawableRequestBuilder.into(ivWhait);
        addTipImg.setVisibility(View.VISIBLE);
        countDownTimerUtils.start();
    }

    @OnClick({R.id.receive_back, R.id.next_ok, R.id.iv_volume})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.receive_back) {
            initDialog();
        } else if (id == R.id.next_ok) {
            // Built once with a lambda on this activity and shown again on later taps.
            if (ruleAlertDialog == null) {
                ruleAlertDialog = new RuleDialog(this).create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.add_wifi_tip))
                        .setMessage(getString(R.string.add_wifi_listen))
                        .setPositiveButton(getString(R.string.add_widi_ok), v -> startWaiting(v))
                        .setNegativeButton(getString(R.string.label_cancel), null);
            }
            ruleAlertDialog.show();
        } else if (id == R.id.iv_volume) {
            isFirt = true;
            if (volumeRatio < 0.0) {
                ToastUtil.showToastPosted(getString(R.string.add_addvolume));
            }
            if (!ISBTN) {
                // The first-send time is recorded only while it is still 0, so it keeps the
                // earliest send. sendWaveCount grows on each accepted tap.
                if (AppConfig.firstSendWaveTime == 0) {
                    AppConfig.firstSendWaveTime = System.currentTimeMillis();
                }
                AppConfig.sendWaveCount++;
                ISBTN = true;
                isonPlayEnd = true;
                // Playback runs on a pool thread; only taps made while no send is in progress
                // reach this line.
                cachedThreadPool.execute(() -> sendSoundWave());
            }
        }
    }

    /**
     * Confirm action of the back dialog. customDialog is non-null here because initDialog creates
     * it before it can be confirmed.
     */
    private void cancelBind() {
        if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            WifiGuideHelper.resetWifiGuide(this);
        }
        customDialog.dismiss();
        // Uploads the bind point with false, code 110 and the current AppConfig.deviceSn before
        // the screen closes.
        new PointBindHelper().uploadBindPoint(false, 110, AppConfig.deviceSn);
        finish();
    }

    /**
     * Runs on a cachedThreadPool thread. The two play calls produce the two end events that
     * onPlayEnd counts.
     */
    private void sendSoundWave() {
        Logger.log("AddSoundWaveActivity", "", ".....发送声波.....");
        String msg1 = "== msg1 ==" + firstWave;
        String msg2 = "== msg2 ==" + secondWave;
        // firstWave always plays before secondWave.
        player.play(firstWave, 1, 1000);
        player.play(secondWave, 1, 2000);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops playback on a separate thread and then resets the send controls immediately, so
        // returning to the screen allows a fresh send.
        new Thread(() -> stopPlayerQuietly()).start();
        if (!isC && isFirt) {
            sendEnd.setVisibility(View.VISIBLE);
        }
        ISBTN = false;
        nextOk.setBackgroundResource(R.mipmap.btn_normal);
        if (sending.getVisibility() == View.VISIBLE) {
            sending.setVisibility(View.GONE);
        }
        ivVolume.setImageResource(R.mipmap.home_add_send_acoustic);
        nextOk.setEnabled(true);
        // Global flag recording that this add page has been stopped.
        AppConfig.isAddPageStopped = true;
    }

    /**
     * Returns the connected SSID without its surrounding quotes, for example "\"Home\"" becomes
     * Home. It returns "" when the Wi-Fi service or connection info is null.
     */
    private String getSSid() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info;
        String ssid = "";
        if (wifiManager != null) {
            info = wifiManager.getConnectionInfo();
            if (info != null) {
                int i = Math.abs(info.getRssi());
                ssid = info.getSSID();
                // The length check leaves the two-character value "\"\"" unchanged instead of
                // stripping it to an empty string.
                if (ssid.length() > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                    Logger.i("OnRequestToBindDevice", "ssid==>" + ssid);
                    return ssid;
                } else {
                    Logger.i("OnRequestToBindDevice ", "ssid==>" + ssid);
                    return ssid;
                }
            }
        }
        return ssid;
    }

    @Override
    public void OnRequestToBindDevice(String data, int result) {
        isSDKCallback = true;
        Logger.log("AddSoundWaveActivity", "", "OnRequestToBindDevice===>： " + data);
        // Creates the helper here if it is still null, so the log can be saved.
        if (addDevHelper == null) {
            addDevHelper = new AddDeviceHelper(this);
        }
        addDevHelper.saveLog(data);
        if (data != null && !"".equals(data)) {
            mViewHandler.sendEmptyMessage(1);
        } else {
            mViewHandler.sendEmptyMessage(0);
        }
        Gson gson = new Gson();
        // Gson returns null for null input, which sends the flow to the else branch below.
        bindDevBeean = gson.fromJson(data, BindDevBeean.class);
        if (bindDevBeean != null && bindDevBeean.getDeviceSn() != null && !"".equals(bindDevBeean.getDeviceSn())) {
            deviceSn = bindDevBeean.getDeviceSn();
            int bindState = bindDevBeean.getBindState();
            this.bindState = bindState;
            AppConfig.deviceSn = deviceSn;
            AppConfig.lastDevSn = deviceSn;
            // Acknowledges the device with a JSON text that embeds AppConfig.userName inside
            // string quotes.
            MNJni.ResponseBindDevice(bindDevBeean.getDeviceSn(), "{\"bindUser\":{\"name\":\"" + AppConfig.userName + "\"}}", 0);
            // In this mode, a phone still on the device AP rechecks the network after 8000 ms
            // through message 7; otherwise it routes at once.
            if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
                Logger.debug("OnRequestToBindDevice", "sdk回调来之后手机的判断有网的");
                if (!TextUtils.isEmpty(getSSid()) && getSSid().contains(AppConfig.apSsidPrefix)) {
                    Logger.debug("OnRequestToBindDevice", "sdk回调来之后手机的WiFi===> 8000");
                    mViewHandler.sendEmptyMessageDelayed(7, 8000);
                } else {
                    Logger.debug("OnRequestToBindDevice", "sdk回调来之后手机的WiFi===> goSucc();");
                    goSucc();
                }
            } else {
                goSucc();
            }
        } else {
            // The reply had no serial number, so the failure screen opens with code -1; the posted
            // runnable runs it on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(new Intent(AddSoundWaveActivity.this, AddDeviceOtherFailedActivity.class));
                    intent.putExtra("codeTip", -1);
                    intent.putExtra("code", -1);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    /**
     * Removes any pending message 7 first so this routing is not repeated. States 0 and 3000 call
     * the server; 3001, 3002 and any other value post handler messages 2, 3 and 4.
     */
    private void goSucc() {
        mViewHandler.removeMessages(7);
        int i = bindState;
        if (i == 0) {// 未绑定过的设备
            goRestHttp(bindDevBeean);
        } else if (i == 3000) {// 未绑定过的设备
            goRestHttp(bindDevBeean);

        } else if (i == 3001) {// 别人名下的设备
            mViewHandler.sendEmptyMessage(2);

        } else if (i == 3002) {// 他人或自己二次重复绑定需要直接显示绑定成功页面
            AppConfig.isRepeatBind = true;
            mViewHandler.sendEmptyMessage(3);

        } else {
            mViewHandler.sendEmptyMessage(4);

        }
    }

    /**
     * Stores vn so that message 11 can retry the call, records the request time, and starts the
     * server bind; the result arrives in onSucc or onError. bindDevBeean must be non-null here.
     */
    private void goRestHttp(BindDevBeean bindDevBeean) {
        vn = bindDevBeean.getVn();
        AppConfig.bindRequestTime = System.currentTimeMillis();
        Logger.debug("OnRequestToBindDevice", "去调服务器接口api");
        addDevHelper.bindDevice(deviceSn, vn, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WifiReceivered(WifiReceiver.WifiStatus status) {
        if (status.isEnabled() && status.isConnected() && !TextUtils.isEmpty(status.getSsid()) && isGoSetting && AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            isGoSetting = false;
            if (NetworkUtils.isNetworkConnected(this)) {
                if (!isSDKCallback) {
                    return;
                }
                // Uses the same mapping as goSucc but leaves any pending message 7 in place.
                int i = bindState;
                if (i == 0) {// 未绑定过的设备
                    goRestHttp(bindDevBeean);
                } else if (i == 3000) {// 未绑定过的设备
                    goRestHttp(bindDevBeean);
                } else if (i == 3001) {// 别人名下的设备
                    mViewHandler.sendEmptyMessage(2);
                } else if (i == 3002) {// 他人或自己二次重复绑定需要直接显示绑定成功页面
                    AppConfig.isRepeatBind = true;
                    mViewHandler.sendEmptyMessage(3);
                } else {
                    mViewHandler.sendEmptyMessage(4);
                }
            }
        }
    }

    /**
     * Creates the exit dialog on the first back press and reuses it afterwards. It shows only
     * while the activity is not finishing, and the title is set again on every call.
     */
    private void initDialog() {
        if (customDialog == null) {
            customDialog = new CustomDialog(this, 3, () -> cancelBind());
            if (!isFinishing()) {
                customDialog.show();
            }
        } else {
            if (!isFinishing()) {
                customDialog.show();
            }
        }
        customDialog.setTitle(getString(R.string.bind_e));
    }

    /**
     * 绑定传感器的失敗結果
     *
     * @param code 错误码
     */
    public void bindSensorResult(int code) {
        Intent intent = new Intent(this, AddDeviceFailedActivity.class);
        intent.putExtra("tipCode", code);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPlayStart(VoicePlayer voicePlayer) {
        // The player's callback thread is not assumed to be the main thread; posting to
        // mViewHandler runs the UI change on it.
        mViewHandler.post(() -> showSendingState());
    }

    /**
     * Shows the sending state and disables next_ok so the user cannot move on while the waves
     * play.
     */
    private void showSendingState() {
        if (sending.getVisibility() != View.VISIBLE) {
            sendBefore.setVisibility(View.GONE);
        }
        sending.setVisibility(View.VISIBLE);
        sendEnd.setVisibility(View.GONE);
        nextOk.setEnabled(false);
        nextOk.setBackgroundResource(R.mipmap.btn_no);
        // A failed animation load is only printed, so the rest of the sending state still applies.
        try {
            GlideHelper.withFragmentActivity(this)
                    .load(R.drawable.add_send_voice1).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivVolume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayEnd(VoicePlayer voicePlayer) {
        if (isonPlayEnd) {
            isonPlayEnd = false;
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resetSendState();
                }
            });
        }
    }

    private void resetSendState() {
        // Only sound-wave mode that has not yet entered the waiting state shows the send-finished
        // panel again.
        if (!isC) {
            sendEnd.setVisibility(View.VISIBLE);
        }
        ISBTN = false;
        nextOk.setBackgroundResource(R.mipmap.btn_normal);
        if (sending.getVisibility() == View.VISIBLE) {
            sending.setVisibility(View.GONE);
        }
        ivVolume.setImageResource(R.mipmap.home_add_send_acoustic);
        nextOk.setEnabled(true);
        // Stops the player after the second wave, on the UI thread.
        player.stop();
    }

    private void initVoicePlayer() {
        // Fills 23 values from 4000 in steps of 150: i = 0 gives 4000 and i = 22 gives 4000 + 22 *
        // 150 = 7300.
        player = new VoicePlayer();
        player.setPlayerType(1);
        for (int i = 0; i < CODE_FREQUENCY.length; ++i) {
            CODE_FREQUENCY[i] = (4000 + 150 * i);
        }
        player.setFreqs(CODE_FREQUENCY);
    }

    @Override
    public void finish() {
        super.finish();
        new Thread(() -> stopVoicePlayer()).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back opens the exit dialog instead of closing the screen.
            case KeyEvent.KEYCODE_BACK:
                initDialog();
                return true;
            // The volume keys change STREAM_MUSIC, the stream that volumeRatio was read from, with
            // system UI and sound feedback. volumeRatio itself is not recomputed.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Used by onStop, on a new thread.
     */
    private void stopPlayerQuietly() {
        if (player != null) {
            player.stop();
        }
    }

    private void sendSensorWifiConfig() {
        // Runs the native request on a pool thread.
        cachedThreadPool.execute(() -> sendApConfig());
    }

    private void sendApConfig() {
        // These two values are read only for the log line below.
        String logincounty = SpUtils.getString(AppConfig.loginSpName, "logincounty", AppConfig.loginCountry);
        String logincode = SpUtils.getString(AppConfig.loginSpName, "logincode", AppConfig.loginCode);
        Logger.i("sendSensorWifiConfig", ssid + " , " + "***" + " , " + AppConfig.userName + " , " + logincode + " , " + logincounty);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ssid", ssid);
        jsonObject.put("key", password);
        // The userid field carries userTip, not the raw user id.
        jsonObject.put("userid", userTip);
        String json = jsonObject.toJSONString();
        // 日志中隐藏wifi密码
        JSONObject logObject = jsonObject.clone();
        logObject.put("key", "***");
        Logger.debug("sendSensorWifiConfig", "OnRequestToBindDevice paramJson==>" + logObject.toJSONString());
        int paramSsuccess = MNJni.SendAPRequest(json);
        Logger.debug("sendSensorWifiConfig", "OnRequestToBindDevice paramJson MNJni.SendAPRequest==>" + paramSsuccess);
        // A return value of 0 arms the 20000 ms Wi-Fi check (message 20). Any other value
        // schedules nothing, leaving only the 100 s countdown.
        if (paramSsuccess == 0) {
            mViewHandler.sendEmptyMessageDelayed(20, 20000);
        }
    }

    @Override
    public void onError(String requestURI) {
        errorCount++;
        if (errorCount >= 4) {
            // In ability-4 mode errorCount is not reset, so each later error comes back here and
            // shows the settings dialog again only if it is not already showing.
            if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
                Logger.debug("OnRequestToBindDevice", "onError===16秒之后==>" + requestURI);
                if (ruleAlertNoCancelDialog != null && ruleAlertNoCancelDialog.isShowing()) {
                    Logger.debug("OnRequestToBindDevice", " ruleAlertNoCancelDialog.isShowing()");
                    return;
                }
                try {
                    Logger.debug("OnRequestToBindDevice", "onError===16秒之后弹框==>" + requestURI);
                    if (ruleAlertNoCancelDialog == null) {
                        ruleAlertNoCancelDialog = new RuleDialogBuilder(AddSoundWaveActivity.this).create()
                                .setCancelable(false) // 是否可以返回退出
                                .setTitle(getString(R.string.tip_tips)) // 标题
                                .setMessage(getString(R.string.tv_ap_havenet)) // 通知内容
                                .setPositiveButton(getString(R.string.add_widi_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isGoSetting = true;
                                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    }
                                });
                    }
                    if (!ruleAlertNoCancelDialog.isShowing()) {
                        ruleAlertNoCancelDialog.show();
                        if (mViewHandler != null) {
                            mViewHandler.removeMessages(20);// 停止掉该计时器
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Resets the count before the isSucc check.
                errorCount = 0;
                Logger.debug("OnRequestToBindDevice", "onError===>" + requestURI);
                if (isSucc) {
                    return;
                }
                // Set before navigating so that a later onSucc or onError cannot open a second
                // result screen.
                isSucc = true;
                ToastUtil.showToastPosted(getString(R.string.add_addfaiue));
                Intent intent = new Intent(new Intent(this, AddDeviceOtherFailedActivity.class));
                intent.putExtra("codeTip", 404);
                intent.putExtra("code", 404);
                startActivity(intent);
                finish();
            }
        } else {
            Logger.debug("OnRequestToBindDevice", "onError===4秒之后继续>" + requestURI);
            if (addDevHelper != null) {
                // The retry is scheduled only when the helper exists, because message 11 needs it.
                mViewHandler.sendEmptyMessageDelayed(11, 4000);// 4秒后重新调用服务器绑定接口
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGoSetting && AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            isGoSetting = false;
            if (NetworkUtils.isNetworkConnected(this) && isSDKCallback) {
                Logger.debug("OnRequestToBindDevice", "onResume 有网了去绑定");
                goSucc();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes every code that is posted with a delay or can arrive late, so none of them acts
        // after destruction.
        if (mViewHandler != null) {
            mViewHandler.removeMessages(7);
            mViewHandler.removeMessages(6);
            mViewHandler.removeMessages(11);
            mViewHandler.removeMessages(20);
            mViewHandler.removeMessages(6001);
        }
        if (addDevHelper != null) {
            addDevHelper.clear2();
        }
        super.onDestroy();
        if (ruleAlertNoCancelDialog != null && ruleAlertNoCancelDialog.isShowing()) {
            ruleAlertNoCancelDialog.dismissIfShowing();
        }
        // Uses the same condition that registered the receiver and EventBus in onCreate.
        if (AddDeviceTypeManager.getInstance().hasDistributionAbility4() || AddDeviceTypeManager.getInstance().supportsDistributionMode3()) {
            if (wifiReceiver != null) {
                unregisterReceiver(wifiReceiver);
            }
            EventBus.getDefault().unregister(this);
        }
        // Global flag recording that this add page has been destroyed.
        AppConfig.isAddPageDestroyed = true;
        RequestBindListeners.getInstance().removeListener(this);
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        if (mTimerTask != null) {
            mTimerTask.stop();
        }
        // Cancelling here stops the countdown's onFinish from opening the failure screen after
        // this screen is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    @Override
    public void onSucc(InviteBindUserBean inviteBindUserBean) {
        // Returns early once onError has already opened the 404 failure screen.
        if (isSucc) {
            return;
        }
        isSucc = true;
        if (inviteBindUserBean != null) {
            int code = inviteBindUserBean.getCode();
            if (code == 2000) {
                Intent intent = new Intent(this, AddDeviceSucActivity.class);
                startActivity(intent);
                finish();
            } else if (code == 5001) {
                Intent intent = new Intent(this, AddDeviceExclamationActivity.class);
                intent.putExtra("devSn", AppConfig.deviceSn);
                startActivity(intent);
                finish();
            } else if (code == 3000) {
                Intent intent = new Intent(new Intent(this, AddDeviceOtherFailedActivity.class));
                intent.putExtra("codeTip", code);
                intent.putExtra("code", code);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(new Intent(this, AddDeviceOtherFailedActivity.class));
                intent.putExtra("codeTip", code);
                intent.putExtra("code", code);
                startActivity(intent);
                finish();
            }
        }
    }
}
