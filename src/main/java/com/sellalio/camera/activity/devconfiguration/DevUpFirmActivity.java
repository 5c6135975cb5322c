/*
 * Shows a device firmware upgrade: it reads versions, release notes and package details from the
 * launching intent, sends the upgrade command when the user taps the upgrade button, then follows
 * the device's reported state until success, failure or a five-minute limit. A per-device
 * UpgradeState record from FirmUpgradeManager is shared by the tap handler, the state callback and
 * the timeout, which fill in its times and outcome. A StringStore entry keyed by the serial marks
 * that the upgrade was requested here. State reports arrive through onGetUpgradeStateBeanBack,
 * which moves the progress bar and step icons and picks the success or failure path. Success
 * cancels the timeout and closes the screen after a five-second countdown; failure shows a toast
 * and closes it, while both timeout paths remove the marker and refresh the home screen.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dev.config.bean.UpgradeStateBean;
import com.prilalix.views.SaundProgressBar;
import com.torvera.pelnorex.ReactMainSettingsActivity;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;

import app.camera.support.StringCache;
import app.camera.support.StringStore;

import androidx.core.content.ContextCompat;

import app.util.AppConfig;
import app.util.CountdownTimer;
import app.util.FirmUpgradeManager;
import app.util.FirmUpgradeManager.UpgradeState;
import app.util.FirmUpgradeManager.UpgradeTask;
import app.util.Logger;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import app.api3.PointReportHelper;

import app.devconfig.DeviceCallbacks;
import app.devconfig.DeviceCommands;
import app.devconfig.UpgradeStateFetcher;

/**
 * 设备升级
 */

public class DevUpFirmActivity extends AppCompatActivity implements DeviceCallbacks.UpgradeStateCallback, SaundProgressBar.ProgressListener {
    private String TAG = DevUpFirmActivity.class.getSimpleName();

    @BindView(R.id.dev_goup)
    public Button devGoup;
    @BindView(R.id.dev_firm_old)
    public TextView devFirmOld;
    @BindView(R.id.dev_firm_future)
    public TextView devFirmFuture;
    @BindView(R.id.dev_up_pro)
    public SaundProgressBar devUpPro;
    @BindView(R.id.activity_gif_giv)
    public ImageView activityGifGiv;
    @BindView(R.id.dev_loading_content)
    public TextView devLoadingContent;
    @BindView(R.id.dev_loading_tip)
    public TextView devLoadingTip;
    @BindView(R.id.dev_loading)
    public LinearLayout devLoading;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_rights)
    public TextView tvRight;
    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.dev_tip_up)
    public ScrollView devTipUp;

    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    @BindView(R.id.iv_up)
    public ImageView ivUp;
    @BindView(R.id.iv_up_1)
    public ImageView ivUp1;
    @BindView(R.id.iv_complete)
    public ImageView ivComplete;

    @BindView(R.id.add_limin)
    public RelativeLayout addLimin;
    @BindView(R.id.live_title_rl)
    public RelativeLayout TitleRl;
    private String _devCurrentVer;
    private String _devlatestVer;
    private String _devDesc;
    private String pPkgUrl;
    private String pszPkgMD5;
    private long lPkgSize;

    private UpgradeStateFetcher upgradeManager;
    private String sn;
    /**
     * Starts true and is cleared on the first Upgrading report, so the start time and the step
     * icons are set only once however many Upgrading reports follow.
     */
    public boolean isUp = true;
/**
 * The shared per-device record that the tap, the state callback and the timeout runnable fill in
 * before it is sent to PointReportHelper.
 */
public    UpgradeState snToDevFirmPointBean;
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dev_firm_up);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.fitTitleBar(this, TitleRl);
        if (getIntent() != null) {
            Intent intent = getIntent();
            _devCurrentVer = intent.getStringExtra("ver");
            _devlatestVer = intent.getStringExtra("upver");
            _devDesc = intent.getStringExtra("file_desc");
            pPkgUrl = intent.getStringExtra("pPkgUrl");
            pszPkgMD5 = intent.getStringExtra("md");
            // The size comes from an int extra widened to long, so it is 0 when absent and cannot
            // exceed 2147483647 bytes.
            lPkgSize = intent.getIntExtra("size", 0);
            sn = intent.getStringExtra("uuid");
            Logger.i("DevUpFirmActivity", sn+","+pPkgUrl+","+pszPkgMD5+","+lPkgSize);
            // The text carries the two-character sequences backslash-r and backslash-n literally,
            // so "Fix A\r\nFix B" is turned into two displayed lines.
            if (_devDesc != null && _devDesc.contains("\\r\\n")) {
                tvDesc.setText(_devDesc.replace("\\r\\n", "\n"));
            } else {
                tvDesc.setText(_devDesc);
            }
            String Click_upgrade_position = intent.getStringExtra("Click_upgrade_position");
            long startupgrade = System.currentTimeMillis();
            // addState runs before getState2 so that a record for this serial is there to fetch.
            FirmUpgradeManager.getInstance().addState(sn);
            snToDevFirmPointBean = FirmUpgradeManager.getInstance().getState2(sn);
            // An upgrade already under way skips the prompt, goes straight to the loading view and
            // starts the countdown, and leaves the record's earlier times untouched.
            if (intent.getBooleanExtra("dev_uping", false)) {
                devGoup.setVisibility(View.GONE);
                devTipUp.setVisibility(View.GONE);
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.style_text_color_222_dark));
                btnBack.setImageResource(R.mipmap.btn_back);
                devLoading.setVisibility(View.VISIBLE);
                if (countDownTimerUtils != null) {
                    countDownTimerUtils.start();
                }
            } else {
                // Only a fresh visit writes the click position, the open time and the two versions
                // into the record.
                snToDevFirmPointBean.setDeviceId(Click_upgrade_position);
                snToDevFirmPointBean.setCreateTime(startupgrade);
                snToDevFirmPointBean.setErrorMessage(_devCurrentVer);
                snToDevFirmPointBean.setVersion(_devlatestVer);
                snToDevFirmPointBean.setFilePath(_devlatestVer);
            }
            // The task is given this activity as its callback; onDestroy clears that callback so
            // reports arriving after the screen closes are not delivered to it.
            updateStatusUser = FirmUpgradeManager.getInstance().startTask(sn, snToDevFirmPointBean, this);
            devFirmOld.setText(getString(R.string.current_ver) + "  " + _devCurrentVer);
            devFirmFuture.setText(getString(R.string.last_ver) + "  " + _devlatestVer);
            devUpPro.setProgress(0);
            // The progress bar reports a horizontal offset through onLoadingCallBack and onFinish,
            // and the loading image is moved by that amount.
            devUpPro.setOnLoadingCallBackListener(this);
            Glide.with(this).load(R.drawable.loading_firm)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(activityGifGiv);
        }
    }

    /**
     * Set once the success path in initGosucc has run.
     */
    public boolean isUpStateSucc;
    public UpgradeTask updateStatusUser;
    /**
     * The pending five-minute runnable on the main handler; it is replaced on each tap and removed
     * once success is seen.
     */
    private Runnable upgradeTimeout;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (upgradeManager != null) {
            upgradeManager.release();
            upgradeManager = null;
        }
        if (updateStatusUser != null) {
            updateStatusUser.clearCallback();
        }
    }

    @OnClick({R.id.btn_back, R.id.dev_goup})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.dev_goup:
                // The record's update time marks the moment the upgrade was requested.
                if (snToDevFirmPointBean != null) {
                    snToDevFirmPointBean.setUpdateTime(System.currentTimeMillis());
                }
                // This marker lets Preparing or empty state reports switch the screen to loading;
                // the timeout paths remove it again.
                StringStore.getInstance().put(sn, sn);
                // Sends the device the package URL, size and MD5 read from the intent in onCreate.
                DeviceCommands.upgradeFirmware(sn, pPkgUrl, lPkgSize, pszPkgMD5);
                devGoup.setVisibility(View.GONE);
                devTipUp.setVisibility(View.GONE);
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.style_text_color_222_dark));
                btnBack.setImageResource(R.mipmap.btn_back);
                devLoading.setVisibility(View.VISIBLE);
                // Asks the task to query this device's upgrade state; results come back through
                // the state callbacks.
                if (updateStatusUser != null) {
                    updateStatusUser.scheduleQuery(sn);
                }

                // Closes the device settings and live screens reachable through their static
                // instances, so they are not left open behind this one.
                if (DevCameraSetActivity.getInstance() != null) {
                    DevCameraSetActivity.getInstance().finish();
                }
                if (DevSetMainActivity.getInstance() != null) {
                    DevSetMainActivity.getInstance().finish();
                }
                if (ReactMainSettingsActivity.getInstance() != null) {
                    ReactMainSettingsActivity.getInstance().finish();
                }
                if (LivePlayActivity.Instance != null) {
                    LivePlayActivity.Instance.finish();
                }
                // 五分钟
                if (upgradeTimeout != null) {
                    BaseApplication.mainHandler.removeCallbacks(upgradeTimeout);
                }
                upgradeTimeout = new Runnable() {
                    @Override
                    public void run() {
                        // An upgrade that succeeded after this screen was left is not reported as failed.
                        if (snToDevFirmPointBean != null && snToDevFirmPointBean.isSuccess()) {
                            return;
                        }
                        // On timeout the marker is dropped, the serial is stored in StringCache
                        // under a tag derived from it, and the home screen is refreshed.
                        StringStore.getInstance().remove(sn);
                        String tag = StringCache.rememberValue(sn);
                        StringCache.getInstance().put(tag, sn);
                        if (HomeActivity.getInstance() != null) {
                            HomeActivity.getInstance().refresh(0);
                        }
                        // The record is marked failed and reported, because no success arrived in
                        // time to remove this runnable.
                        if (snToDevFirmPointBean != null) {
                            snToDevFirmPointBean.setSuccess(false);
                            PointReportHelper pointReportHelper = new PointReportHelper();
                            pointReportHelper.reportDeviceInfo(sn,snToDevFirmPointBean);
                        }
                    }
                };
                // 5 * 1000 * 60 is 300000 ms, the same span as countDownTimerUtils, which counts
                // the same period down on screen.
                BaseApplication.mainHandler.postDelayed(upgradeTimeout, 5 * 1000 * 60);

                // Starts the visible countdown in the title's right-hand text.
                if (countDownTimerUtils != null) {
                    countDownTimerUtils.start();
                }
                break;
        }
    }

    @Override
    public void onFinish(ProgressBar progressBar, int lightness) {
        if (null != activityGifGiv) {
            activityGifGiv.setTranslationX(lightness);
        }
    }

    @Override
    public void onLoadingCallBack(ProgressBar progressBar, int lightness) {
        if (null != activityGifGiv) {
            activityGifGiv.setTranslationX(lightness);
        }
    }

    @Override
    public void onGetUpgradeStateBeanBack(UpgradeStateBean upgradeStateBean, String sn1) {
        // Any exception while handling a report, such as missing params, is printed and that
        // report is dropped.
        try {
            int progress = upgradeStateBean.getParams().getProgress();
            String status = upgradeStateBean.getParams().getState();
            Logger.i(TAG, "PointFirmHelper getUpgradeState : " + status + " , " + progress);
            // Returning when the bar is null avoids updating a screen whose views are not bound.
            if (null == devUpPro) {
                return;
            }
            devUpPro.setProgress(progress);
            // A Preparing or empty status is ignored until the tap has stored the marker, so an
            // early report leaves the upgrade prompt showing.
            if ("Preparing".equals(status) || "".equals(status)) {
                if (StringStore.getInstance().get(sn1) == null) {
                    return;
                }
                // A report may arrive while the prompt is still shown, so the prompt is hidden and
                // the loading view shown before the tip text is changed.
                if (devLoading != null && devLoading.getVisibility() == View.GONE) {
                    devGoup.setVisibility(View.GONE);
                    devTipUp.setVisibility(View.GONE);
                    devLoading.setVisibility(View.VISIBLE);
                }
                devLoadingTip.setText(getString(R.string.ver_pre));
            } else if ("Downloading".equals(status)) {
                if (devLoading != null && devLoading.getVisibility() == View.GONE) {
                    devGoup.setVisibility(View.GONE);
                    devTipUp.setVisibility(View.GONE);
                    devLoading.setVisibility(View.VISIBLE);
                }
                devLoadingTip.setText(getString(R.string.ver_load));
            } else if ("Upgrading".equals(status)) {
                if (devLoading != null && devLoading.getVisibility() == View.GONE) {
                    devGoup.setVisibility(View.GONE);
                    devTipUp.setVisibility(View.GONE);
                    devLoading.setVisibility(View.VISIBLE);
                }
                devLoadingTip.setText(getString(R.string.ver_up));
                // A progress of 100 while Upgrading already takes the success path, without
                // waiting for a Succeeded report.
                if (progress == 100) {
                    initGosucc();
                }
                if (isUp) {
                    if (snToDevFirmPointBean != null) {
                        snToDevFirmPointBean.setStartTime(System.currentTimeMillis());
                    }
                    isUp = false;
                    ivUp.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                    ivUp1.setImageResource(R.mipmap.set_firmware_img_wire_pre);
                    devLoadingTip.setText(getString(R.string.ver_up));
                }
             }
             else if ("Succeeded".equals(status)) {
                 ivComplete.setImageResource(R.mipmap.set_firmware_img_dot_pre);
                 devUpPro.setProgress(100);
                 initGosucc();
             } else if(failStatus(status)){
                 Logger.i(TAG,"st_device_update_prompt_fail refreshUi2 failStatus(status) 升级失败"+getString(R.string.st_device_update_prompt_fail));
                 ToastUtil.showToastPosted(getResources().getString(R.string.st_device_update_prompt_fail));
                 snToDevFirmPointBean.setSuccess(false);
                 finish();
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches exactly and case-sensitively against five failure names, so "Failed" returns true
     * but "failed" returns false.
     */
    private boolean failStatus(String status){
        String[] stringArray = {"Invalid", "Failed", "Cancelled", "NotEnoughMemory", "FileUnmatch"};
        for (int i=0;i<stringArray.length;i++){
            if (status.equals(stringArray[i])){
                return true;
            }
        }
        return false;
    }
    @Override
    public void onGetUpgradeStateBeanBackErr(String e) {
        try {
            Logger.i(TAG, "getUpgradeState : onGetUpgradeStateBeanBackErr");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancels the pending timeout so a finished upgrade is not reported as failed, then starts the
     * five-second countdown that closes the screen.
     */
    private void initGosucc() {
        devLoadingTip.setText(getString(R.string.ver_succ_wait));
        isUpStateSucc = true;
        if (upgradeTimeout != null) {
            BaseApplication.mainHandler.removeCallbacks(upgradeTimeout);
            upgradeTimeout = null;
        }
        countDownTimer.start();
        if (upgradeManager != null) {
            upgradeManager.release();
            upgradeManager = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key finishes the screen, and the event is still passed to the superclass
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下退出按键后，
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Counts 5000 ms in one-second ticks; integer division truncates, so 3400 ms left shows as "3"
     * followed by the suffix text.
     */
    private final CountdownTimer countDownTimer = new CountdownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                devLoadingContent.setText(String.valueOf(millisUntilFinished / 1000)
                        + getString(R.string.ver_fives));
            }
            // The countdown cancels itself once the activity is finishing, so it stops updating a
            // closed screen.
            if (isFinishing()) {
                this.cancel();
            }
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Clicks are re-enabled app-wide whenever this screen stops, including when it is left
        // mid-upgrade.
        AppConfig.clickEnabled = true;
    }

    /**
     * Counts 300000 ms down in one-second ticks and shows the seconds left in tvRight, so 125000
     * ms left shows "125".
     */
    private final CountdownTimer countDownTimerUtils = new CountdownTimer(5 * 1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                String cueTime = String.valueOf(millisUntilFinished / 1000);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText((cueTime));
            }
            if (isFinishing()) {
                this.cancel();
            }
        }

        // Reaching the end is treated as failure: the marker is dropped, a failure toast is shown,
        // the home screen is refreshed and the screen closes.
        @Override
        public void onFinish() {
            StringStore.getInstance().remove(sn);
            ToastUtil.showToastPosted(getResources().getString(R.string.st_device_update_prompt_fail));
            String tag = StringCache.rememberValue(sn);
            StringCache.getInstance().put(tag, sn);
            if (HomeActivity.getInstance() != null) {
                HomeActivity.getInstance().refresh(0);
            }
            if (upgradeManager != null) {
                upgradeManager.release();
                upgradeManager = null;
            }
            finish();
        }
    };
}
