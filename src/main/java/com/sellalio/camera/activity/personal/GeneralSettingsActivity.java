/*
 * Settings screen that loads the user's push mode from the server when it opens, lets the user
 * change that mode through a dialog, opens a country picker, requests notification permission, and
 * toggles video autoplay and autoplay on 4G. onCreate shows a loading dialog and asks
 * PushConfigHelper for the config. The helper answers through the four PushConfigCallback methods,
 * and each of them dismisses that dialog. mPushEnable holds the mode handed to the dialog when it
 * opens. setPushEnable keeps the user's pick until the server confirms it. The autoplay switches
 * keep their on/off state in view tags and copy it into AppConfig and MMKV.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.UserPushEnableDlg;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.CountryCodeActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.UserPushconfigBean;

import app.api3.PushConfigHelper;
import app.callback3.PushConfigCallback;
import app.camera.support.ClickTracker;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.NotificationPermission;
import app.util.SpUtils;
import app.util.ToastUtil;

public class GeneralSettingsActivity extends BaseActivity implements PushConfigCallback, UserPushEnableDlg.OnUserPushEnableListener {
    private final String TAG = GeneralSettingsActivity.class.getSimpleName();
    private LoadingDialog loadingDialog;
    @BindView(R.id.rl_uer_push_enable_lay)
    public RelativeLayout rlUerPushEnableLay;
    @BindView(R.id.tv_push_enable)
    public TextView tvPushEnable;

    @BindView(R.id.personl_area)
    public RelativeLayout personlArea;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.push_manager_lay)
    public RelativeLayout pushManagerLay;
    @BindView(R.id.siv_auto_play)
    public SettingItemSwitch sivAutoPlay;
    @BindView(R.id.siv_4g_auto_play)
    public SettingItemSwitch siv4gAutoPlay;
    @BindView(R.id.ll_auto_play_lay)
    public LinearLayout llAutoPlayLay;
    private PushConfigHelper pushCfgHelper;
    private UserPushEnableDlg pushEnableDlg;
    /**
     * Current push mode, from the server, the local cache, or the last confirmed set. A value of 0
     * selects the at-home label and any other value the leave-home label.
     */
    private int mPushEnable = 0;
    /**
     * User's choice from the dialog, kept until onSetPushConfigSuc, because that callback gets no
     * value of its own; mPushEnable and the label change only after the server accepts.
     */
    private boolean setPushEnable = false;

    @OnClick({R.id.rl_uer_push_enable_lay, R.id.personl_area, R.id.push_manager_lay, R.id.siv_auto_play, R.id.siv_4g_auto_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_uer_push_enable_lay:
                // Skipped while the dialog is already showing. mPushEnable stays 0 until a config
                // callback sets it, so a tap before the load finishes passes 0.
                if (pushEnableDlg != null && !pushEnableDlg.isShowing()) {
                    pushEnableDlg.setHomeMode(mPushEnable);
                }
                break;
            case R.id.personl_area:
                // Shared flag that stops rapid taps from opening a second picker. onStop clears
                // it, so it only guards the time before this screen stops.
                if (!AppConfig.countryPickerOpen) {
                    AppConfig.countryPickerOpen = true;
                    ClickTracker.track();
                    Intent mIntent = new Intent(this, CountryCodeActivity.class);
                    mIntent.putExtra("intype", 1);
                    mIntent.putExtra("goarea", 2);
                    startActivityForResult(mIntent, 1);
                }
                break;
            case R.id.push_manager_lay:
                NotificationPermission.request(this, 100);
                break;
            case R.id.siv_auto_play://自动播放设置
                // The tag decides the state, not the image. Any tag other than "off", including
                // null before a tag is ever set, counts as on, so in that case the first tap turns
                // autoplay off.
                if ("off".equals(sivAutoPlay.getTag())) {
                    sivAutoPlay.setTag("on");
                    sivAutoPlay.setRightImg(R.mipmap.st_switch_on);
                    AppConfig.autoPlay = true;
                    MmkvUtil.putPrefixedBoolean("ENABLE_AUTOPLAY", true);
                    // The 4G switch is shown only while autoplay is on; hiding it leaves
                    // AppConfig.autoPlay4G and its stored value as they were.
                    siv4gAutoPlay.setVisibility(View.VISIBLE);
                } else {
                    sivAutoPlay.setTag("off");
                    sivAutoPlay.setRightImg(R.mipmap.st_switch_off);
                    AppConfig.autoPlay = false;
                    MmkvUtil.putPrefixedBoolean("ENABLE_AUTOPLAY", false);
                    siv4gAutoPlay.setVisibility(View.GONE);
                }
                break;
            case R.id.siv_4g_auto_play://4g下自动播放设置
                // Same tag-driven toggle as above, and independent of the main autoplay flag.
                if ("off".equals(siv4gAutoPlay.getTag())) {
                    siv4gAutoPlay.setTag("on");
                    siv4gAutoPlay.setRightImg(R.mipmap.st_switch_on);
                    AppConfig.autoPlay4G = true;
                    MmkvUtil.putPrefixedBoolean("ENABLE_4G_NETWORK_AUTOPLAY", true);
                } else {
                    siv4gAutoPlay.setTag("off");
                    siv4gAutoPlay.setRightImg(R.mipmap.st_switch_off);
                    AppConfig.autoPlay4G = false;
                    MmkvUtil.putPrefixedBoolean("ENABLE_4G_NETWORK_AUTOPLAY", false);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_general_settings);
        setTvTitle(getString(R.string.general_settings));
        // The helper reports back to this activity through the PushConfigCallback methods below.
        pushCfgHelper = new PushConfigHelper(this);
        pushEnableDlg = new UserPushEnableDlg(this);
        pushEnableDlg.setOnUserPushEnableListener(this);

        // Shown before the request so every callback can dismiss it; onUserPushEnable shows this
        // same instance again.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setColor(R.color.style_blue_2_color);
        loadingDialog.show();
        pushCfgHelper.getPushConfig();

        // The country label is set only here, from the login preferences: the Chinese name when
        // the language is zh_CN, otherwise the English name, with the China string as the default
        // when none is stored.
        if ("zh_CN".equals(AppConfig.language)) {
            tvCountry.setText(SpUtils.getString(AppConfig.loginPrefsName, "logincnname", getString(R.string.coun_china)));
        } else {
            tvCountry.setText(SpUtils.getString(AppConfig.loginPrefsName, "loginenname", getString(R.string.coun_china)));
        }
    }

    @Override // com.sellalio.camera.base.BaseActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if a request is still pending. Nulling it makes any later callback
        // skip its dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override // app.callback3.PushConfigCallback
    public void onGetPushConfigFailed(String err) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Falls back to the mode cached under homepage/user_push_model, which defaults to
        // push_true. So a failure with nothing cached shows the leave-home label and sets
        // mPushEnable to 1.
        if ("push_true".equals(SpUtils.getString("homepage", "user_push_model", "push_true"))) {
            mPushEnable = 1;
            rlUerPushEnableLay.setTag("push_true");
            tvPushEnable.setText(getString(R.string.tv_leave_home));
            return;
        }
        mPushEnable = 0;
        rlUerPushEnableLay.setTag("push_false");
        tvPushEnable.setText(getString(R.string.tv_at_home));
    }

    @Override // app.callback3.PushConfigCallback
    public void onGetPushConfigSuc(UserPushconfigBean bean) {
        Logger.info(this.TAG, "onGetPushConfigSuc : " + bean.getMsg());
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Any nonzero value counts as enabled; for example, 2 shows the leave-home label and is
        // cached as push_true.
        mPushEnable = bean.getPushconfig().getPushenable();
        if (mPushEnable == 0) {
            rlUerPushEnableLay.setTag("push_false");
            tvPushEnable.setText(getString(R.string.tv_at_home));
        } else {
            rlUerPushEnableLay.setTag("push_true");
            tvPushEnable.setText(getString(R.string.tv_leave_home));
        }
        // Caches the tag string so that onGetPushConfigFailed can restore this mode later.
        SpUtils.putString("homepage", "user_push_model", (String) rlUerPushEnableLay.getTag());
    }

    @Override // app.callback3.PushConfigCallback
    public void onSetPushConfigFailed(String err) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // mPushEnable and the label stay as they were, so the previous mode is still shown.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override // app.callback3.PushConfigCallback
    public void onSetPushConfigSuc() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (setPushEnable) {
            mPushEnable = 1;
            tvPushEnable.setText(getString(R.string.tv_leave_home));
        } else {
            mPushEnable = 0;
            tvPushEnable.setText(getString(R.string.tv_at_home));
        }
        // HomeActivity is reached through its static instance and is refreshed only when one
        // exists.
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refreshUserPushEnable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the guard set in onClick so the country area can be tapped again after coming
        // back.
        AppConfig.countryPickerOpen = false;
    }

    @Override // com.prilalix.views.UserPushEnableDlg.OnUserPushEnableListener
    public void onUserPushEnable(boolean isEnable) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Stored before the asynchronous request because onSetPushConfigSuc must read it to know
        // which mode to apply.
        setPushEnable = isEnable;
        if (isEnable) {
            pushCfgHelper.setPushConfig(1, 0, null);
        } else {
            pushCfgHelper.setPushConfig(0, 0, null);
        }
    }
}
