/*
 * A settings screen with two switches: a large-font mode and push notifications. The font row
 * opens a confirmation dialog, and only while the app is in the foreground. Confirming flips the
 * font scale between 1.0 and 1.45, saves it and restarts the whole app. The push switch is loaded
 * from the server through PushConfigHelper. A tap flips `enable` before the request is sent, and
 * the success or failure callback then redraws the icon or flips the flag back.
 */
package com.sellalio.camera.activity.personal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.UserPushconfigBean;

import app.api3.PushConfigHelper;
import app.callback3.PushConfigCallback;
import app.dialog.RuleDialog;
import app.popup.LoadingDialog;
import app.push.AppProcessHelper;

import app.util.AppUtil;
import app.util.MmkvUtil;

public class SetPriActivity extends BaseActivity implements PushConfigCallback {

    private ComponentName componentName;

    private ImageView radarSwitchView;

    /**
     * Same object that getResources().getConfiguration() returns in onCreate; toggleFontScale
     * changes it in place and then pushes it back through updateConfiguration.
     */
    public Configuration configuration;

    private PushConfigHelper pushCfgHelper;
    private LoadingDialog loadingDialog;
    private ImageView switchBt;

    /**
     * Push state, false until onGetPushConfigSuc reports a non-zero pushenable; the click handler
     * inverts it before the server answers.
     */
    public boolean enable;


    //设置好字体后，重新启动应用的方法
    private void toggleFontScale(View view) {
        // Exact float comparison: any scale other than 1.0, such as a system setting of 1.15,
        // takes the else branch and is reset to 1.0.
        if (configuration.fontScale == 1.0f) {
            configuration.fontScale = 1.45f;

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // scaledDensity drives sp-to-pixel conversion; with density 3.0 and scale 1.45 it
            // becomes 4.35, so 10sp text draws at about 43.5px.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
            // Stored under key "father" so the choice outlives the process exit below; the else
            // branch stores 1.0.
            MmkvUtil.putFloat2("father", (float) 1.45);
        } else {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
            MmkvUtil.putFloat2("father", (float) 1.0);
        }

        // Relaunches the launcher activity in a fresh task and then ends the process, so the new
        // scale reaches every screen, not just this one.
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName cn = i.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(cn);
        startActivity(mainIntent);
        Runtime.getRuntime().exit(0);
    }

    private RuleDialog customDialog;
    private void initDialog() {

        if (AppProcessHelper.getInstance(this).isForeground()) {
            String msg;
            // The wording follows the current scale: at 1.0 it offers to turn the mode on,
            // otherwise to turn it off, and both warn that a restart is needed.
            if (configuration.fontScale == 1.0f){
                msg = "开启长辈模式 需要重启app才生效";
            }else{
                msg = "退出长辈模式 需要重启app才生效";
            }

            new RuleDialog(this).create()
                    .setCancelable(false)
                    .setTitle("长辈模式设置")
                    .setTitleGravity(Gravity.LEFT)
                    .setMessage(msg)
                    .setMessageGravity(Gravity.LEFT)

                    .setPositiveButton(getString(R.string.go_to_settings),
                            view -> {
                                toggleFontScale(view);
                            })
                    .setNegativeButton(getString(R.string.next_time_say),
                            null).show();
        }
    }

    private void initFontScale() {
        initDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_set_pri);
        setTvTitle(getString(R.string.penson_pri_set));
        configuration = getResources().getConfiguration();

        radarSwitchView = findViewById(R.id.iv_human_radar_switch1);

        // The icon shows the scale read at creation; it needs no redraw after a toggle because the
        // app restarts.
        if (configuration.fontScale == 1.0f) {
            radarSwitchView.setImageResource(R.mipmap.st_switch_off);
        } else {
            radarSwitchView.setImageResource(R.mipmap.st_switch_on);
        }

        findViewById(R.id.ingo_fa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFontScale();
            }
        });

        findViewById(R.id.dev_model_eye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(SetPriActivity.this ,PriManagerActivity.class);
                startActivity(intent);
            }
        });

        //推送设置
        findViewById(R.id.user_personal_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value sent is the new state: from off it sends 1, from on it sends 0;
                // onSetPushConfigSuc or onSetPushConfigFailed later confirms or undoes the flip.
                loadingDialog.show();
                if (!enable) {
                    enable = true;
                    pushCfgHelper.setPushConfig(1, 0, null);

                } else {
                    enable = false;
                    pushCfgHelper.setPushConfig(0, 0, null);
                }

            }
        });

        // switchBt and the dialog are set before getPushConfig is requested, so its callback can
        // update the icon.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setColor(R.color.style_blue_2_color);
        switchBt = findViewById(R.id.iv_human_radar_switch);
        pushCfgHelper = new PushConfigHelper(this);
        pushCfgHelper.getPushConfig();
    }

    @Override
    public void onGetPushConfigFailed(String errorCode) {

    }

    @Override
    public void onGetPushConfigSuc(UserPushconfigBean pushConfigBean) {
        // A null bean or null pushconfig leaves the flag and icon as they were; pushenable 0 means
        // off, and any other value means on.
        if (pushConfigBean != null && pushConfigBean.getPushconfig() != null) {
            if (pushConfigBean.getPushconfig().getPushenable() == 0) {
                enable = false;
                switchBt.setImageResource(R.mipmap.st_switch_off);
            } else {
                enable = true;
                switchBt.setImageResource(R.mipmap.st_switch_on);
            }
        }
    }

    @Override
    public void onSetPushConfigFailed(String errorCode) {
        LoadingDialog loadingDialog = SetPriActivity.this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Reverts the early flip from the click handler so `enable` matches the server again; the
        // icon was never changed, so it is not redrawn.
        enable = !enable;
    }

    @Override
    public void onSetPushConfigSuc() {
        LoadingDialog loadingDialog = SetPriActivity.this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // The icon changes only after the server accepts the change, and HomeActivity, if it has
        // an instance, is asked to refresh its own push state.
        if (enable) {
            switchBt.setImageResource(R.mipmap.st_switch_on);
        } else {
            switchBt.setImageResource(R.mipmap.st_switch_off);
        }
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refreshUserPushEnable();
        }
    }
}
