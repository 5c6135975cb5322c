/*
 * Lets the user choose how many times the siren plays, from 1 to 5, and sends that choice to the
 * device. The current count arrives in the Intent together with the other alarm linkage flags,
 * which are sent back unchanged with each new count. A checkmark shows the current choice; it
 * moves only after the device confirms. On leaving the screen, the count the user picked is
 * returned to the caller as the result.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.AlartBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import app.devconfig.AlarmLinkageManager;
import app.devconfig.DeviceCallbacks;
import app.popup.LoadingDialog;
import app.util.ToastUtil;

/**
 * 警笛播放次数设置
 */
public class DevPlayAudioTimesActivity extends BaseActivity implements DeviceCallbacks.AlartConfigCallback, BaseActivity.OnBackClickListener {

    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.rl_1)
    public RelativeLayout rl1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.rl_2)
    public RelativeLayout rl2;
    @BindView(R.id.iv3)
    public ImageView iv3;
    @BindView(R.id.rl_3)
    public RelativeLayout rl3;
    @BindView(R.id.iv4)
    public ImageView iv4;
    @BindView(R.id.rl_4)
    public RelativeLayout rl4;
    @BindView(R.id.iv5)
    public ImageView iv5;
    @BindView(R.id.rl_5)
    public RelativeLayout rl5;

    /**
     * The count picked on this screen; it stays -1 until a row is tapped, and that value is
     * returned by initFinish.
     */
    private int timesTip = -1;
    private int playCount;
    /**
     * This and the next two flags come from the Intent and are never changed here; they are resent
     * so that setting the count does not alter them on the device.
     */
    private boolean audioEnable;
    private boolean whiteLightFlash;
    private boolean policeLight;
    private String devSn;
    private  LoadingDialog loadingDialog;
    private AlarmLinkageManager alartModeManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_play_audio_time);
        setTvTitle(getString(R.string.dev_siren_times));
        loadingDialog = new LoadingDialog(DevPlayAudioTimesActivity.this);

        // A playCount outside 1 to 5, including the default 0, matches no branch below, so the
        // checkmarks stay in their layout state.
        playCount = getIntent().getIntExtra("playCount",0);
        audioEnable = getIntent().getBooleanExtra("audioEnable", false);
        whiteLightFlash = getIntent().getBooleanExtra("whiteLightFlash", false);
        policeLight = getIntent().getBooleanExtra("policeLight", false);
        devSn = getIntent().getStringExtra("devSn");

        if (playCount == 1){
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.GONE);
        } else if (playCount == 2){
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.GONE);
        } else if (playCount == 3){
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.GONE);
        } else if (playCount == 4){
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.GONE);
        } else if (playCount == 5){
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.VISIBLE);
        }
        // The manager reports back through onAlartConfigCallBack on this activity.
        alartModeManager = new AlarmLinkageManager(this);
        setBackClickListener(this);
    }

    @Override
    public void onDestroy() {

        // Released before super.onDestroy so no callback reaches a torn-down screen.
        if (alartModeManager != null) {
            alartModeManager.release();
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only sets the result; the back key itself still passes on to super, which closes the
            // screen.
            initFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackClick() {
        // The toolbar back button needs an explicit finish, unlike the hardware key path.
        initFinish();
        finish();
    }

    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                timesTip = 1;
                loadingDialog.show();
                alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, policeLight, timesTip);
                break;
            case R.id.rl_2:
                timesTip = 2;
                loadingDialog.show();
                alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, policeLight, timesTip);
                break;
            case R.id.rl_3:
                timesTip = 3;
                loadingDialog.show();

                alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, policeLight, timesTip);
                break;
            case R.id.rl_4:
                timesTip = 4;
                loadingDialog.show();

                alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, policeLight, timesTip);
                break;
            case R.id.rl_5:
                timesTip = 5;
                loadingDialog.show();
                alartModeManager.setAlarmLinkageConfig(devSn, 4, audioEnable, whiteLightFlash, policeLight, timesTip);
                break;
        }
    }

    /**
     * Result code 999 carries the chosen count under "playCount", e.g. tapping row 3 returns 3; if
     * no row was tapped, it returns -1.
     */
    private void initFinish(){
        Intent intent = new Intent();
        intent.putExtra("playCount",timesTip);
        setResult(999,intent);
    }

    @Override
    public void onAlartConfigCallBack(AlartBean bean) {
        // The checkmark is moved only here, after the device has answered, and it follows
        // timesTip.
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
        try {
            if (timesTip == 1){
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
            } else if (timesTip == 2){
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
            } else if (timesTip == 3){
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
            } else if (timesTip == 4){
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.GONE);
            } else if (timesTip == 5){
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.VISIBLE);
            }

            ToastUtil.showToastPosted(getString(R.string.set_camera_succ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Nothing happens on error, so the checkmark stays where it was.
     */
    @Override
    public void onAlartConfigBackErr() {

    }
}
