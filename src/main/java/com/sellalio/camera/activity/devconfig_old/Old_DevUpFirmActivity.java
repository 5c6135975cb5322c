/*
 * Runs a device firmware upgrade screen. It reads package and version details from the launching
 * intent, asks the device over the message tunnel to upgrade, and then polls upgrade state through
 * mTimerTask. Replies arrive in OnEtsTunnel, are parsed from JSON and passed to refreshUi2 on the
 * UI thread, which turns the device's state string into progress, success or failure. While the
 * device reports "Upgrading", a one-second timer advances timeCount, and setUpdateUIProgress
 * blends simulated time-based progress with the reported value, failing once updateTime seconds
 * pass. StringStore holds the serial while an upgrade is in flight, and the success and failure
 * paths remove it.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.prilalix.views.SaundProgressBar;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.bean.FirmwareVerBean;
import com.sellalio.camera.bean.UpFirmCallbackBean;
import com.sellalio.camera.dialog.FirmWaitFourGDialog;

import app.listener.EtsTunnelListener;

import app.callback3.FirmwareVerCallback;

import app.event.EtsTunnelListeners;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.support.StringStore;
import app.camera.support.StringCache;
import app.camera.support.FirmTaskManager;

import app.resources.CommandTemplates;

import app.util.FirmUpgradeManager;
import app.util.SpUtils;
import app.util.AppConfig;
import app.util.StatusBarUtils;
import app.util.CountdownTimer;
import app.util.ToastUtil;

import app.api3.FirmwareVerHelper;
import app.api3.PointReportHelper;

import app.dialog.FirmTaskTimer;

import app.util.Logger;

public class Old_DevUpFirmActivity extends AppCompatActivity implements EtsTunnelListener, FirmTaskTimer.TimerListener
        , FirmwareVerCallback, SaundProgressBar.ProgressListener {
    /**
     * Obtained from FirmTaskManager.attachListener in onCreate and started with 1300 when the user
     * confirms the upgrade; each tick arrives in OnTimerRun, and goFial, goUpSucc and the long
     * countdown stop it.
     */
    public FirmTaskTimer mTimerTask;
    /**
     * Created only when the "keeplive" extra equals "keeplive"; each tick sends the keepalive
     * command, and it is stopped when the upgrade starts and in onDestroy.
     */
    public FirmTaskTimer mRingTimerTask;
    @BindView(R.id.live_title_rl)
    public RelativeLayout TitleRl;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_rights)
    public TextView tvRight;
    @BindView(R.id.iv_up)
    public ImageView ivUp;
    @BindView(R.id.iv_up_1)
    public ImageView ivUp1;
    @BindView(R.id.iv_complete)
    public ImageView ivComplete;
    @BindView(R.id.dev_up_pro)
    public SaundProgressBar devUpPro;
    @BindView(R.id.dev_goup)
    public Button devGoup;
    @BindView(R.id.dev_tip_up)
    public ScrollView devTipUp;
    @BindView(R.id.dev_loading)
    public LinearLayout devLoading;
    @BindView(R.id.dev_loading_tip)
    public TextView devLoadingTip;
    @BindView(R.id.dev_loading_content)
    public TextView devLoadingContent;
    @BindView(R.id.dev_firm_future)
    public TextView devFirmFuture;
    @BindView(R.id.dev_firm_old)
    public TextView devFirmOld;
    @BindView(R.id.activity_gif_giv)
    public ImageView activityGifGiv;
    /**
     * Copied into snToDevFirmPointBean as its update time at the moment the upgrade button is
     * pressed.
     */
    public long Click_upgrade_now_time;
    /**
     * Every MNJni request goes through this pool so the native tunnel calls never block the UI
     * thread.
     */
    public ExecutorService threadPool = Executors.newCachedThreadPool();
    private String TAG = this.getClass().getSimpleName();
    private String _devName;
    private String _devCurrentVer;
    private String _devlatestVer;
    private String _devDesc;
    private String pPkgUrl;
    private String pszPkgMD5;
    private long lPkgSize;
    private String sn;
    /**
     * Schedules the one-second Upgrading ticks. A java.util.Timer cannot schedule again after
     * cancel, so task is scheduled at most once, guarded by isUp.
     */
    private final Timer timer = new Timer();
    private TimerTask task;
    /**
     * Seconds elapsed since the first "Upgrading" reply, counted by handler.
     */
    private int timeCount = 0;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            timeCount++;
            if (timeCount <= updateTime) {
                setUpdateUIProgress(staProgress, timeCount);
            } else {
                task.cancel();
            }
        }
    };

    public String keeplive;
    /**
     * Time budget in seconds for the Upgrading phase; it also sets the long countdown length (500
     * * 1000 ms) and the number of simulated progress steps.
     */
    public int updateTime = 500;
    public String pal = "PAL";
    public String lang = "SimpChinese";
    private double stepTotal = 900;

    /**
     * Maps the argument to a step total: 0 to 180 gives 300, above 180 up to 600 gives 667, and
     * anything else keeps the current field value (initially 900). For example, stepSpeed(200)
     * returns 667.
     */
    private double stepSpeed(double stepTotal) {
        if (0 <= stepTotal && stepTotal <= 180) {
            this.stepTotal = 300;
        } else if (180 < stepTotal && stepTotal <= 600) {
            this.stepTotal = 667;
        }
        return this.stepTotal;
    }

    /**
     * Simulated progress in progress-bar units; it grows by one step on every setUpdateUIProgress
     * call.
     */
    public double timeCurrentStepProcess;//时间记录的当前步长
    public int staProgress;//后台返回的进度，已乘10
    public boolean isUp = true;
    /**
     * Reset to 0 by every reply in refreshUi2 and incremented by every poll in OnTimerRun, so it
     * counts polls without an answer; the value 10 is checked exactly, so it triggers once per
     * silent stretch.
     */
    public int tipCount = 0;
    /**
     * Becomes "Upgrading" when that phase first begins, which enables the silent-poll checks.
     */
    private String TipUpGrade = "";

    public FirmUpgradeManager.UpgradeTask updateStatusUser;// 固件升级
    public FirmTaskTimer stopGetFirmTask;
    public FirmwareVerHelper firmwareVerHelper;
    private FirmWaitFourGDialog firmWaitFourGDialog;
    /**
     * Runs for five seconds after success, showing the remaining whole seconds (4300 ms shows
     * "4"), and then closes the screen.
     */
    private final CountdownTimer countDownTimer = new CountdownTimer(1000 * 5, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                String btnTextView = String.valueOf(millisUntilFinished / 1000);
                devLoadingContent.setText(btnTextView + getString(R.string.ver_fives));
            }
            if (isFinishing()) {
                this.cancel();
            }
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    /**
     * updateTime is declared earlier, so this runs for 500 000 ms. It is started once when
     * Upgrading begins and shows the remaining seconds in tvRight. If it ever finishes, the
     * upgrade is treated as failed: the in-flight mark is removed, polling stops, the serial is
     * recorded in StringCache, the home list refreshes and the screen closes.
     */
    private final CountdownTimer countDownTimerUtils = new CountdownTimer(updateTime * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                String btnTextView = String.valueOf(millisUntilFinished / 1000);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(btnTextView);
            }
            if (isFinishing()) {
                this.cancel();
            }
        }

        @Override
        public void onFinish() {
            ToastUtil.showToastPosted(getResources().getString(R.string.st_device_update_prompt_fail));
            StringStore.getInstance().remove(sn);
            if (mTimerTask != null) {
                mTimerTask.stop();
            }
            // The same StringCache record is written on every end path: the key comes from
            // rememberValue(sn) and the serial is stored under it.
            String key = StringCache.rememberValue(sn);
            StringCache.getInstance().put(key, sn);
            if (HomeActivity.getInstance() != null) {
                HomeActivity.getInstance().refresh(0);
            }
            finish();
        }
    };

    public FirmUpgradeManager.UpgradeState snToDevFirmPointBean;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dev_firm_up_old);
        // ButterKnife must bind before any view field is touched below.
        ButterKnife.bind(this);
        StatusBarUtils.transparentStatusBar(this);
        StatusBarUtils.setStatusBarLightMode(this, true);
        StatusBarUtils.fitTitleBar(this, TitleRl);
        // Registers for tunnel replies for all devices; onDestroy removes the registration, so
        // replies are handled only while this screen exists.
        EtsTunnelListeners.getInstance().addListener(this);

        // The dialog cannot be dismissed by the user; its owner is set so goUpSucc and onDestroy
        // can check getOwnerActivity before touching it.
        firmWaitFourGDialog = new FirmWaitFourGDialog(this);
        firmWaitFourGDialog.setCanceledOnTouchOutside(false);
        firmWaitFourGDialog.setCancelable(false);
        firmWaitFourGDialog.setOwnerActivity(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            _devName = intent.getStringExtra("dev_name");
            _devCurrentVer = intent.getStringExtra("ver");
            _devlatestVer = intent.getStringExtra("upver");
            _devDesc = intent.getStringExtra("file_desc");

            pPkgUrl = intent.getStringExtra("pPkgUrl");
            pszPkgMD5 = intent.getStringExtra("md");
            // Read with getIntExtra, so the size is limited to the int range and defaults to 0
            // when absent.
            lPkgSize = intent.getIntExtra("size", 0);
            sn = intent.getStringExtra("uuid");
            keeplive = intent.getStringExtra("keeplive");

            Logger.i("Old_DevUpFirmActivity", sn + "," + pPkgUrl + "," + pszPkgMD5 + "," + lPkgSize);
            // The description can carry the literal characters backslash-r-backslash-n rather than
            // real line breaks; these are turned into newlines before display.
            if (_devDesc != null && _devDesc.contains("\\r\\n")) {
                String test = _devDesc.replace("\\r\\n", "\n");
                tvDesc.setText(test);
            } else {
                tvDesc.setText(_devDesc);
            }

            devFirmOld.setText(getString(R.string.current_ver) + "  " + _devCurrentVer);
            devFirmFuture.setText(getString(R.string.last_ver) + "  " + _devlatestVer);
            // The order matters: the task is started and the state is added for the serial before
            // getState2 reads it and attachListener receives it.
            FirmTaskManager.getInstance().startTask(sn);



            String uuid = intent.getStringExtra("Click_upgrade_position");
            FirmUpgradeManager.getInstance().addState(sn);
            snToDevFirmPointBean = FirmUpgradeManager.getInstance().getState2(sn);
            mTimerTask = FirmTaskManager.getInstance().attachListener(sn, snToDevFirmPointBean);

            mTimerTask.setOnTimerListener(this);
            // When the device is already upgrading, the confirm screen is skipped, the progress
            // view is shown and a state query is sent at once. Otherwise the record is seeded with
            // the click-position extra, the current time and the two version strings.
            boolean dev_uping = intent.getBooleanExtra("dev_uping", false);
            if (dev_uping) {

                devGoup.setVisibility(View.GONE);
                devTipUp.setVisibility(View.GONE);
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.style_text_color_222_dark));
                btnBack.setImageResource(R.mipmap.btn_back);
                devLoading.setVisibility(View.VISIBLE);
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(sn, CommandTemplates.upgradeStateQuery);
                    }
                });
            } else {
                snToDevFirmPointBean.setDeviceId(uuid);
                snToDevFirmPointBean.setCreateTime(System.currentTimeMillis());
                snToDevFirmPointBean.setErrorMessage(_devCurrentVer);
                snToDevFirmPointBean.setVersion(_devlatestVer);
                snToDevFirmPointBean.setFilePath(_devlatestVer);
            }

            // The task is built after the record is filled; its listener is registered only when
            // the user confirms the upgrade.
            updateStatusUser = FirmUpgradeManager.getInstance().newTask(sn, snToDevFirmPointBean);

            devUpPro.setProgress(0);
            devUpPro.setOnLoadingCallBackListener(this);

            // Sends one keepalive immediately and then repeats it from mRingTimerTask, started
            // with 5000.
            if (keeplive != null && "keeplive".equals(keeplive)) {
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(sn, CommandTemplates.keepaliveCommand);
                    }
                });
                mRingTimerTask = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
                    @Override
                    public void OnTimerRun() {
                        threadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                MNJni.RequestWithMsgTunnel(sn, CommandTemplates.keepaliveCommand);
                            }
                        });
                    }

                    @Override
                    public void OnTimerFinished() {

                    }
                });
                mRingTimerTask.start(5000, 0);
            }

        }
        // This activity is the FirmwareVerCallback, so version results arrive in GetFirmwareVerSuc
        // or GetFirmwareVerFailed. stopGetFirmTask re-queries with the current pal and lang fields
        // and is only started from those callbacks.
        firmwareVerHelper = new FirmwareVerHelper(this);
        stopGetFirmTask = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
            @Override
            public void OnTimerRun() {
                if (firmwareVerHelper != null) {
                    firmwareVerHelper.getFirmwareVer(Old_DevUpFirmActivity.this.sn, pal, lang, 1, 0);
                }
            }

            @Override
            public void OnTimerFinished() {

            }
        });

        // The animated image's horizontal position follows the progress bar through
        // onLoadingCallBack and onFinish.
        Glide.with(this)
                .load(R.drawable.loading_firm)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(activityGifGiv);

    }

    /**
     * Overwrites pal and lang with the values stored for this serial (default ""), which
     * stopGetFirmTask later reuses. It then asks the server for the device's current firmware
     * version, so a device that stopped answering the tunnel can still be confirmed as upgraded.
     */
    private void getDeNewFirm() {
        pal = SpUtils.getString("PAL", "PAL" + sn, "");
        lang = SpUtils.getString("LANG", "LANG" + sn, "");

        if (pal != null && lang != null) {
            if (firmwareVerHelper != null) {
                firmwareVerHelper.getFirmwareVer(sn, pal, lang, 1, 0);
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_back, R.id.dev_goup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                Intent intent = new Intent();
                intent.putExtra("devSn", sn);
                setResult(1000, intent);
                finish();
                break;
            case R.id.dev_goup:
                StringStore.getInstance().put(sn, sn);
                devGoup.setVisibility(View.GONE);
                devTipUp.setVisibility(View.GONE);
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.style_text_color_222_dark));
                btnBack.setImageResource(R.mipmap.btn_back);
                devLoading.setVisibility(View.VISIBLE);
                Click_upgrade_now_time = System.currentTimeMillis();
                if (snToDevFirmPointBean != null) {
                    snToDevFirmPointBean.setUpdateTime(Click_upgrade_now_time);
                }
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.FirmwareUpgradeRequest(sn, pPkgUrl, lPkgSize, pszPkgMD5);
                        MNJni.RequestWithMsgTunnel(sn, CommandTemplates.upgradeStateQuery);
                    }
                });

                if (updateStatusUser != null) {
                    updateStatusUser.registerListener();
                }
                if (mRingTimerTask != null) {
                    mRingTimerTask.stop();
                }
                // Polling starts only after the task listener is registered, so the first state
                // replies have a listener in place.
                mTimerTask.start(1300, 0);
                destroyActivitys();
                break;
        }
    }

    /**
     * Finishes each of the four screen singletons that currently exists, so leaving this screen
     * does not return into them.
     */
    private void destroyActivitys() {
        if (Old_DevCameraSetActivity.getInstance() != null) {
            Old_DevCameraSetActivity.getInstance().finish();
        }
        if (Old_DevSetMainActivity.getInstance() != null) {
            Old_DevSetMainActivity.getInstance().finish();
        }
        if (ReactMainSettingsActivity.getInstance() != null) {
            ReactMainSettingsActivity.getInstance().finish();
        }
        if (LivePlayActivity.Instance != null) {
            LivePlayActivity.Instance.finish();
        }
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (stopGetFirmTask != null) {
            stopGetFirmTask.stop();
            stopGetFirmTask = null;
        }
        if (mRingTimerTask != null) {
            mRingTimerTask.stop();
        }
        if (firmWaitFourGDialog != null) {
            if (firmWaitFourGDialog.getOwnerActivity() != null) {
                firmWaitFourGDialog.dismiss();
            }
        }
        super.onDestroy();

        EtsTunnelListeners.getInstance().removeListener(this);
    }

    @Override
    public void OnEtsTunnel(final String id, final String data, int code) {
        Logger.i("Old_DevUpFirmActivity","PointFirmHelper 固件升级onReq OnEtsTunnel data | " + data+","+id+";"+code);
        try {
            if (id.equals(sn)) {
                UpFirmCallbackBean callbackBean = new Gson().fromJson(data, UpFirmCallbackBean.class);

                if (callbackBean.getId() != 192) {
                    return;
                }
                if (!callbackBean.isResult()) {
                    StringStore.getInstance().remove(id);
                    String key = StringCache.rememberValue(id);
                    StringCache.getInstance().put(key, id);
                    return;
                }
                refreshUi2(callbackBean);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshUi2(UpFirmCallbackBean callbackBean) {
        runOnUiThread(() -> {
            tipCount = 0;
            staProgress = callbackBean.getParams().getProgress();
            String state = callbackBean.getParams().getState();
            this.staProgress = staProgress * 10;
            Logger.i("FW-DEMO-IOT","PointFirmHelper 固件升级onReq OnEtsTunnel data | " + this.staProgress);
            // Preparing and Downloading show the scaled device value directly, revealing the
            // progress view if the confirm view is still up.
            if ("Preparing".equals(state)) {
                devUpPro.setProgress(staProgress);
                if (devLoading != null && devLoading.getVisibility() == View.GONE) {
                    devGoup.setVisibility(View.GONE);
                    devTipUp.setVisibility(View.GONE);
                    devLoading.setVisibility(View.VISIBLE);
                }
                devLoadingTip.setText(getString(R.string.ver_pre));
            } else if ("Downloading".equals(state)) {
                devUpPro.setProgress(staProgress);
                if (devLoading != null && devLoading.getVisibility() == View.GONE) {
                    devGoup.setVisibility(View.GONE);
                    devTipUp.setVisibility(View.GONE);
                    devLoading.setVisibility(View.VISIBLE);
                }
                devLoadingTip.setText(getString(R.string.ver_load));
            } else if ("Upgrading".equals(state)) {
                // The current timeCount is passed, so each reply also advances the simulated
                // progress by one step.
                setUpdateUIProgress(staProgress, timeCount);
                if (devLoading != null && devLoading.getVisibility() == View.GONE) {
                    devGoup.setVisibility(View.GONE);
                    devTipUp.setVisibility(View.GONE);
                    devLoading.setVisibility(View.VISIBLE);
                }
                // Only the first Upgrading reply starts the one-second timer, records the start
                // time, lights the step icons and starts the long countdown.
                if (isUp) {
                    isUp = false;
                    task = new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    };
                    timer.schedule(task, 1000, 1000);
                    if (snToDevFirmPointBean != null) {
                        snToDevFirmPointBean.setStartTime(System.currentTimeMillis());
                    }
                    ivUp.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                    ivUp1.setImageResource(R.mipmap.set_firmware_img_wire_pre);
                    devLoadingTip.setText(getString(R.string.ver_up));


                    TipUpGrade = state;
                    if (countDownTimerUtils != null) {
                        countDownTimerUtils.start();
                    }

                }
            } else if ("Succeeded".equals(state)) {
                devUpPro.setProgress(staProgress);
                Logger.i("Old_DevUpFirmActivity","staProgress |Succeeded ");
                if (snToDevFirmPointBean != null) {
                    snToDevFirmPointBean.setFinishTime(System.currentTimeMillis());
                    snToDevFirmPointBean.setSuccess(true);
                }
                devLoadingTip.setText(getString(R.string.ver_succ_wait));
                ivComplete.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                goUpSucc();
                return;
            }
            // An Upgrading reply at 100 (1000 after scaling) counts as success, just like
            // Succeeded; the Upgrading branch above has already run for this reply.
            if ("Upgrading".equals(state) && this.staProgress == 1000) {
                devUpPro.setProgress(this.staProgress);
                Logger.i("Old_DevUpFirmActivity","Upgrading staProgress ==== 100,,,," + this.staProgress);
                devLoadingTip.setText(getString(R.string.ver_succ_wait));
                ivComplete.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                if (snToDevFirmPointBean != null) {
                    snToDevFirmPointBean.setFinishTime(System.currentTimeMillis());
                    snToDevFirmPointBean.setSuccess(true);
                }
                goUpSucc();
                return;
            }
            // Must precede failStatus, which calls equals on the state and would throw on null; a
            // null state only clears the in-flight mark.
            if (state == null) {
                StringStore.getInstance().remove(sn);
                return;
            }
            // States that are neither handled above nor listed in failStatus leave the screen
            // unchanged.
            if (failStatus(state)) {
                goFial();
            }
        });
    }

    /**
     * Matches exactly and case-sensitively against the five failure states.
     */
    private boolean failStatus(String status) {

        String[] failArray = new String[]{"Invalid", "Failed", "Cancelled", "NotEnoughMemory", "FileUnmatch"};
        for (String s : failArray) {
            if (status.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the in-flight mark, records the serial, stops polling, marks the record unsuccessful
     * and closes the screen.
     */
    private void goFial() {
        StringStore.getInstance().remove(sn);
        String key = StringCache.rememberValue(sn);
        StringCache.getInstance().put(key, sn);
        mTimerTask.stop();
        Logger.i("Old_DevUpFirmActivity","st_device_update_prompt_fail refreshUi2 failStatus(status) 升级失败" + getString(R.string.st_device_update_prompt_fail));
        devLoadingTip.setText(getString(R.string.ver_fail));
        snToDevFirmPointBean.setSuccess(false);
        finish();
    }

    /**
     * Reached from refreshUi2 or from a matching server version. It cancels the timer so simulated
     * ticks stop, starts the five-second close countdown, clears the in-flight mark, sends the
     * reboot command, updates the dialog text if it has an owner, stops polling, records the
     * serial and refreshes the home list.
     */
    private void goUpSucc() {
        if (timer != null) {
            timer.cancel();
        }
        Logger.log("PointFirmHelper","jsonData===>goUpSucc");

        countDownTimer.start();
        StringStore.getInstance().remove(sn);
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, CommandTemplates.rebootCommand);
            }
        });

        if (firmWaitFourGDialog.getOwnerActivity() != null) {
            firmWaitFourGDialog.setTip(getString(R.string.update_success));
        }
        mTimerTask.stop();
        String key = StringCache.rememberValue(sn);
        StringCache.getInstance().put(key, sn);
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refresh(0);
        }
    }

    @Override
    public void OnTimerRun() {
        Logger.log("Old_DevUpFirmActivity","========PointFirmHelper AAAAAAAA   间隔1.3秒钟查询一次   =================");
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, CommandTemplates.upgradeStateQuery);
            }
        });
        tipCount++;
        if (tipCount == 10 && "Upgrading".equals(TipUpGrade)) {
            getDeNewFirm();
        }
    }

    @Override
    public void OnTimerFinished() {

    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    /**
     * The timeCount parameter shadows the field. The simulated value grows by 0.9 * max / 500 per
     * call; with a max of 1000 that is 1.8, or 180 after 100 calls. If the real value is at least
     * the simulated one, the real value is shown, except after ten silent polls during Upgrading,
     * when the simulated value snaps to the real one and is shown only up to 90 percent. Otherwise
     * the simulated value is shown while it is at most 90 percent. For example, a real 200 against
     * a simulated 180 shows 200, and a real 100 against 180 shows 180.
     */
    public void setUpdateUIProgress(double progress, double timeCount) {
        Logger.log("FW-DEMO-IOT","进度条 ==>" + this.staProgress + "真实数据==>" + progress +",,假时间==>"+timeCount);
        // Once the time budget is used up, the bar is held at 90 percent and the upgrade is
        // failed.
        if (timeCount >= updateTime) {
            Logger.log("FW-DEMO-IOT","假的进度真的走到了500s了");
            devUpPro.setProgress((int) (devUpPro.getMax()*0.9));
            goFial();
            return;
        }
        double step = 0.9*devUpPro.getMax() / updateTime;
        timeCurrentStepProcess += step;
        Logger.i("FW-DEMO-IOT","进度条 ==>" + this.staProgress + "真实数据总步长==>" + progress+",,假数据总步长==>"+timeCurrentStepProcess);
        if (progress >= timeCurrentStepProcess) {
            Logger.log("FW-DEMO-IOT","真实数据大于假数据步长 ，真步长==》" + progress + "假步长==》" + timeCurrentStepProcess);
            if (tipCount == 10 && "Upgrading".equals(TipUpGrade)) {
                Logger.log("FW-DEMO-IOT","说明设备可能没获取到，这个时候假的进度条要定位到当前在真实数据");
                timeCurrentStepProcess = progress;
                if (timeCurrentStepProcess  <= 0.9* devUpPro.getMax()){
                    devUpPro.setProgress((int) Math.ceil(timeCurrentStepProcess));
                }
            } else {
                Logger.log("FW-DEMO-IOT","设置真实数据");
                devUpPro.setProgress((int) Math.ceil(progress));
            }
        } else {
            Logger.log("FW-DEMO-IOT","真数据步长小于假的步长真步长==》" + progress + "假步长==》" + timeCurrentStepProcess);
            if (timeCurrentStepProcess <= 0.9 * devUpPro.getMax()){
                devUpPro.setProgress((int) Math.ceil(timeCurrentStepProcess));
            }
        }

    }

    @Override
    public void GetFirmwareVerSuc(FirmwareVerBean firmwareVerBean, int userType) {
        if (firmwareVerBean != null) {
            try {
                String currentVersion = firmwareVerBean.getCurrentVersion();
                if (!TextUtils.isEmpty(_devlatestVer)) {
                    if (_devlatestVer.equals(currentVersion)) {
                        if (stopGetFirmTask != null) {
                            stopGetFirmTask.stop();
                        }
                        snToDevFirmPointBean.setSuccess(true);
                        new PointReportHelper().reportDeviceInfo(sn, snToDevFirmPointBean);
                        goUpSucc();
                    } else {
                        if (stopGetFirmTask != null) {
                            stopGetFirmTask.start(15000, 1);
                        }
                    }
                } else {
                    Logger.i("Old_DevUpFirmActivity","getCode::| " + firmwareVerBean.getCode());
                    if (stopGetFirmTask != null) {
                        stopGetFirmTask.start(15000, 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void GetFirmwareVerFailed(String error) {
        if (stopGetFirmTask != null) {
            stopGetFirmTask.start(15000, 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果是返回键
            Intent intent = new Intent();
            intent.putExtra("devSn", sn);
            setResult(1000, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadingCallBack(ProgressBar pb, int offset) {
        Logger.i(TAG, "onLoadingCallBack() dx = " + offset);
        if (activityGifGiv != null) {
            activityGifGiv.setTranslationX(offset);
        }
    }

    @Override
    public void onFinish(ProgressBar pb, int offset) {
        if (activityGifGiv != null) {
            activityGifGiv.setTranslationX(offset);
        }
    }
}
