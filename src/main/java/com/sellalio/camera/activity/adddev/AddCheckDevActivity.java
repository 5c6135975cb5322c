/*
 * Runs the preparation step of adding a device. It shows the product image and prepare text from
 * AddDeviceTypeManager and plays an audio prompt unless isOnlyDistributionMode1 is true. Pressing
 * yellow_next disables the button, stops the sound on a worker thread, then back on the UI thread
 * checks location permission on Android 8.0 and later. It then opens the QR code screen,
 * AddPTwoNetWorkActivity or AddWifiLoginActivity and finishes. The back key and back icon both
 * open a confirmation dialog whose confirm closes the screen. The activity registers with
 * dataComponent on create and removes itself on destroy.
 */
package com.sellalio.camera.activity.adddev;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prilalix.views.CustomTextView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.activity.h5.LoadImageH5Activity;
import com.sellalio.camera.activity.h5.bean.LoadH5UrlBean;
import com.sellalio.camera.dialog.CustomDialog;
import com.sellalio.camera.dialog.LocationDlg;

import app.camera.support.ClickTracker;

import androidx.core.content.ContextCompat;

import app.adddevice.AddDeviceTypeManager;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.StatusBarUtils;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

/**
 * desc   : 添加状态检测
 */
public class AddCheckDevActivity extends AppCompatActivity {
    @BindView(R.id.yellow_back)
    public ImageView yellowBack;
    @BindView(R.id.yellow_title)
    public LinearLayout yellowTitle;
    @BindView(R.id.yellow_top)
    public RelativeLayout yellowTop;

    @BindView(R.id.yellow_check)
    public TextView yellowCheck;
    @BindView(R.id.yellow_next)
    public Button yellowNext;

    @BindView(R.id.yellow_tip)
    public CustomTextView yellowTip;

    @BindView(R.id.activity_check_yellow_light)
    public RelativeLayout activityCheckYellowLight;
    @BindView(R.id.iv_type)
    public ImageView ivType;
    @BindView(R.id.light_tip)
    public TextView lightTip;
    @BindView(R.id.add_blue)
    public LinearLayout addBlue;
    @BindView(R.id.add_tip_net)
    public TextView addTipNet;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * devInfoStateBean and product_config are filled in initData and either may stay null;
     * playMySound then falls back to the raise_volume clip.
     */
    public DataBean devInfoStateBean;
    public CustomDialog customDialog;
    public DataBean.ProductConfigBean product_config;
    /**
     * The current prompt player; stopPlay stops, releases and clears it.
     */
    private MediaPlayer mp;


    @RequiresApi(api = Build.VERSION_CODES.Q)
    @OnClick({R.id.yellow_next, R.id.yellow_back, R.id.yellow_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yellow_next:
                goNext();
                break;

            case R.id.yellow_back:
                initDialog();
                break;
            case R.id.yellow_tip:
                try {
                    // isFastClick returns early so quick repeated taps do not open the tip page
                    // several times.
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    ClickTracker.trackTipClick();
                    Intent intent = new Intent(this, LoadImageH5Activity.class);
                    // Any exception here, for instance from a null bean or product config, is
                    // caught and printed, so the tap then opens nothing.
                    intent.putExtra("LoadH5UrlBean", new LoadH5UrlBean(getString(R.string.new_set_dev),
                            AddDeviceTypeManager.getInstance().getDataBean().getProduct_config().getWarning_tone()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void goNext() {
        ClickTracker.trackNextClick();
        // Disabled before the background work, so repeated taps cannot start several checks. It is
        // re-enabled only after a plain permission denial, a declined explanation or on the way to settings; the
        // navigation paths finish this screen instead.
        yellowNext.setEnabled(false);
        // Only the sound stop runs off the main thread; stopSoundAndCheck posts the permission
        // check and navigation back through runOnUiThread.
        new Thread(() -> stopSoundAndCheck()).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_yellow_light);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setTopPadding(this, yellowTop);
        // Registered so other screens can close it through dataComponent; onDestroy removes it.
        BaseApplication.getInstance().dataComponent.addActivity(this);
        initData();
        BaseApplication.getInstance().dataComponent.finishActivity(AddQRcodeActivity.class.getName());
        ClickTracker.trackPageShow();
    }


    private void initData() {
        String url = AddDeviceTypeManager.getInstance().getFirstImage();
        devInfoStateBean = AddDeviceTypeManager.getInstance().getDataBean();
        // A null or empty URL leaves ivType as the layout defines it.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this)
                    .load(url)
                    .into(ivType);
        }
        if (null != devInfoStateBean) {
            product_config = devInfoStateBean.getProduct_config();
        }
        if (null != product_config) {
            yellowCheck.setText(product_config.getPrepare_text());
        }

        // When only mode 1 applies, the title and button text change and no sound plays.
        if (AddDeviceTypeManager.getInstance().isOnlyDistributionMode1()) {
            tvTitle.setText(getString(R.string.bind_type_net));
            yellowNext.setText(getString(R.string.next_step));
        } else {
            playMySound();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any player still held when the screen is destroyed.
        stopPlay();
        BaseApplication.getInstance().dataComponent.removeActivity(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed and opens the exit dialog instead of finishing directly.
            case KeyEvent.KEYCODE_BACK://
                initDialog();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 播放提示音
     */
    private void playMySound() {
        // Stops the earlier player first so it is released before a new one replaces the field.
        stopPlay();
        if (devInfoStateBean == null || product_config == null) {
            mp = MediaPlayer.create(this, R.raw.raise_volume);
        } else {
            // audio_type 1 plays check_blue_light and 3 plays check_red_light. Any other value,
            // for example 2, plays raise_volume, as does a missing bean or config.
            if (product_config.getAudio_type() == 1) {
                mp = MediaPlayer.create(this, R.raw.check_blue_light);
            } else if (product_config.getAudio_type() == 3) {
                mp = MediaPlayer.create(this, R.raw.check_red_light);
            } else {
                mp = MediaPlayer.create(this, R.raw.raise_volume);
            }
        }
        mp.start();
        mp.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return false;
        });
        mp.setOnCompletionListener(mp -> mp.release());
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDialog() {
        // The dialog is built once with type 3 and reused on later taps; its confirm callback
        // dismisses it and finishes. show is skipped while the activity is finishing.
        if (customDialog == null) {

            customDialog = new CustomDialog(this, 3, () -> dismissDialogAndExit());
            if (!isFinishing()) {
                customDialog.show();
            }
        } else {
            if (!isFinishing()) {
                customDialog.show();
            }
        }
    }

    private void dismissDialogAndExit() {

        customDialog.dismiss();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the shared AppConfig flag every time this screen stops; nothing here resets it.
        AppConfig.isAddDevPageStopped = true;
    }

    /**
     * 检查权限，前往二维码识别或配网页面
     */
    private void checkPermissionAndNavigate() {
        // Decision table. If canUseDistributionMode1 and isOnlyDistributionMode1 are both true,
        // goDoubleAc runs with no permission check. If only the first is true, Android 8.0 and
        // later need ACCESS_FINE_LOCATION first and older versions go straight on. If the first is
        // false, the same permission rule leads to goAddWifiLoginAC.
        if (AddDeviceTypeManager.getInstance().canUseDistributionMode1()) {
            if (AddDeviceTypeManager.getInstance().isOnlyDistributionMode1()) {
                goDoubleAc();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ContextCompat.checkSelfPermission(AddCheckDevActivity.this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    goDoubleAc();
                } else {
                    // The dialog explains the request before the system prompt. Agreeing asks with
                    // code 100, handled in onRequestPermissionsResult. Disagreeing re-enables
                    // yellow_next.
                    new LocationDlg(AddCheckDevActivity.this).setCallback(new LocationDlg.PrivacyPolicyCallback() {
                        @Override
                        public void onAgree() {
                            ActivityCompat.requestPermissions(AddCheckDevActivity.this,
                                    new String[]{permission.ACCESS_FINE_LOCATION}, 100);
                        }

                        @Override
                        public void onDisagree() {
                            yellowNext.setEnabled(true);
                        }
                    }).show();
                }
            } else {
                goDoubleAc();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ContextCompat.checkSelfPermission(AddCheckDevActivity.this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    goAddWifiLoginAC();
                } else {
                    new LocationDlg(AddCheckDevActivity.this).setCallback(new LocationDlg.PrivacyPolicyCallback() {
                        @Override
                        public void onAgree() {
                            ActivityCompat.requestPermissions(AddCheckDevActivity.this,
                                    new String[]{permission.ACCESS_FINE_LOCATION}, 100);
                        }

                        @Override
                        public void onDisagree() {
                            yellowNext.setEnabled(true);
                        }
                    }).show();
                }
            } else {
                // Android 8.0 以下版本直接跳转
                goAddWifiLoginAC();
            }
        }
    }

    /**
     * 跳转到手机配网页面
     */
    private void goDoubleAc() {
        // When only mode 1 applies, AddQRcodeActivity opens with isScanBind set to true; otherwise
        // AddPTwoNetWorkActivity opens. Both paths finish this screen.
        if (AddDeviceTypeManager.getInstance().isOnlyDistributionMode1()) {

            Intent intent = new Intent(AddCheckDevActivity.this, AddQRcodeActivity.class);

            intent.putExtra("isScanBind", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(AddCheckDevActivity.this, AddPTwoNetWorkActivity.class);
            startActivity(intent);
        }

        AddCheckDevActivity.this.finish();
    }

    private void goAddWifiLoginAC() {
        Intent intent = new Intent(AddCheckDevActivity.this, AddWifiLoginActivity.class);
        startActivity(intent);
        AddCheckDevActivity.this.finish();
    }

    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 matches the requests made from the LocationDlg callbacks. When granted,
        // canUseDistributionMode1 is checked again to choose the target screen.
        if (requestCode == 100) {
            // 检查权限请求结果
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (AddDeviceTypeManager.getInstance().canUseDistributionMode1()) {
                    goDoubleAc();
                } else {
                    Logger.i("AddCheckDevActivity", "允许");
                    goAddWifiLoginAC();
                }
            } else {
                // 权限被拒绝
                boolean showRequestPermission = permissions.length == 0
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
                // An empty permissions array counts as the rationale case, so the button is only
                // re-enabled. A denial without rationale means the system no longer asks, so
                // RuleDialog offers settings or skipping.
                if (showRequestPermission) {
                    Logger.i("AddCheckDevActivity", "被禁止");
                    yellowNext.setEnabled(true);
                } else {
                    Logger.i("AddCheckDevActivity", "被禁止且点了不再询问按钮");
                    new RuleDialog(this)
                            .create().setCancelable(false).setTitle(null)
                            .setMessage(getString(R.string.permission_ACCESS_COARSE_LOCATION))
                            .setPositiveButton(getString(R.string.go_to_settings), this::onGoSettings)
                            .setNegativeButton(getString(R.string.next_time_say), this::onSkipPermission)
                            .show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Skipping leaves the add flow by finishing this screen.
     */
    private void onSkipPermission(View v) {
        finish();
    }

    private void onGoSettings(View v) {
        // Re-enabled before settings open, so the user can press yellow_next again after
        // returning.
        yellowNext.setEnabled(true);
        PermissionUtils.openAppSettings(this);
    }

    /**
     * Called on the worker thread started by goNext. Navigation is posted to the UI thread because
     * it shows dialogs, touches views and starts activities.
     */
    private void stopSoundAndCheck() {
        if (mp != null) {
            stopPlay();
        }
        runOnUiThread(() -> checkPermissionAndNavigate());
    }
}
