/*
 * Shows and changes a camera's motion-detection sensitivity as a three-step slider (low, medium,
 * high) for the device whose serial arrives in the "devSn" extra. onCreate shows a loading dialog
 * and sends the get-level command through MNJni's message tunnel on a pool thread. The reply comes
 * to OnEtsTunnel, which parses it; for id 501, refreshUi snaps the slider, thumb and labels to the
 * stored level on the UI thread. When the user lets go of the slider, onStopTrackingTouch maps the
 * position to 1, 50 or 100 and sends a setConfig command with id 502. Both back paths return level
 * to the caller with result code 20.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.listener.EtsTunnelListener;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.GetMotionPushLevelBean;

import app.resources.CommandTemplates;

import app.popup.LoadingDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.event.EtsTunnelListeners;

import app.util.AppConfig;
import app.util.Logger;

public class Old_DevSetSmartActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, EtsTunnelListener, BaseActivity.OnBackClickListener {

    /**
     * The code reads progress as 0 to 100, split into three bands at 33 and 66.
     */
    @BindView(R.id.sb_seekBar)
    public SeekBar sbSeekBar;

    @BindView(R.id.add_smart_set_img)
    public ImageView addSmartSetImg;

    @BindView(R.id.tv_low)
    public TextView tvLow;

    @BindView(R.id.tv_moderate)
    public TextView tvModerate;

    @BindView(R.id.tv_height)
    public TextView tvHeight;

    /**
     * Shown while a tunnel request is pending and dismissed by any tunnel reply; onDestroy nulls
     * it, hence the null checks.
     */
    private LoadingDialog loadingDialog;
    /**
     * Passed unchanged as the target of every tunnel request.
     */
    public String devSn = "";
    /**
     * Last sensitivity sent or received, 1, 50 or 100; it stays -1 if no reply came and the slider
     * was never released, and the caller then receives -1.
     */
    public int level = -1;

    /**
     * Tunnel requests run on this pool so the JNI call is made off the main thread.
     */
    public ExecutorService threadPool = Executors.newCachedThreadPool();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the request below is sent, so the reply has a listener to reach.
        EtsTunnelListeners.getInstance().addListener(this);
        setView(R.layout.activity_smart_item);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        setTvTitle(getString(R.string.name_smart_4));
        devSn = getIntent().getStringExtra("devSn");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setColorRes(R.color.style_blue_2_color);
        // Stays up until OnEtsTunnel receives a reply.
        loadingDialog.showLoading();
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(devSn, CommandTemplates.GET_MOTION_PUSH_LEVEL);
            }
        });

        //进度条初始化
        sbSeekBar.setOnSeekBarChangeListener(this);
        setBackClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again after onPause; addListener ignores the entry onCreate already made.
        EtsTunnelListeners.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EtsTunnelListeners.getInstance().removeListener(this);
        AppConfig.isInForeground = false;
    }

    /**
     * Hardware back returns the same result as onBackClick: code 20 with the current level.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("level", level);
            setResult(20, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only recolors labels and swaps the image. For example, 67 lights high, 66 lights medium
        // and 33 lights low. refreshUi also calls this with a null seekBar, which is never read
        // here.
        if (progress > 66) {//高
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_high);
            tvLow.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvModerate.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvHeight.setTextColor(ContextCompat.getColor(this, R.color.style_yellow_1_color));
        } else if (progress > 33 && progress <= 66) {//中
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_medium);
            tvLow.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvModerate.setTextColor(ContextCompat.getColor(this, R.color.style_green_1_color));
            tvHeight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
        } else { //低
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_low);
            tvLow.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
            tvModerate.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvHeight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Runs when the finger lifts, so only the final position is sent, not each drag step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Logger.i("Old_DevSetSmartActivity", "progress : " + seekBar.getProgress());
        int progress = seekBar.getProgress();
        // Keeps the old thumb's bounds so the new drawable is placed where the old one was.
        Rect bounds = sbSeekBar.getThumb().getBounds();
        if (progress > 66) {//高
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }

            // Example: releasing at 80 sends 100 and snaps to 100; releasing at 40 sends 50;
            // releasing at 20 sends 1.
            setMotionPushLevel(true, 100, devSn);
            // setProgress triggers onProgressChanged, so labels and image follow the snapped band.
            sbSeekBar.setProgress(100);
            level = 100;
            Drawable drawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle_o);
            drawable.setBounds(bounds);
            sbSeekBar.setThumb(drawable);
        } else if (progress > 33 && progress <= 66) {//中
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            setMotionPushLevel(true, 50, devSn);
            sbSeekBar.setProgress(50);
            level = 50;
            Drawable drawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle_g);
            drawable.setBounds(bounds);
            sbSeekBar.setThumb(drawable);
        } else { //低
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            setMotionPushLevel(true, 1, devSn);
            // Low is sent to the device as 1 but shown at slider position 0; level keeps the
            // device value.
            sbSeekBar.setProgress(0);
            level = 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle);
            drawable.setBounds(bounds);
            sbSeekBar.setThumb(drawable);
        }
    }

    /**
     * Any reply, including the acknowledgement of a setConfig, dismisses the loading dialog; UI
     * changes go through refreshUi, which posts them to the UI thread.
     */
    @Override
    public void OnEtsTunnel(String uuid, String data, int wParam) {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        Logger.i("Old_DevSetSmartActivity", "uuid===" + uuid + "data====" + data);
        JSONObject res;
        try {
            // Malformed JSON or a missing "id" ends in the catch below, with only a stack trace
            // and no UI change.
            res = new JSONObject(data);
            Logger.i("OnEtsTunnel", data);
            int id = res.getInt("id");
            refreshUi(id, res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the id 501 reply changes the UI; the id 502 reply to setMotionPushLevel passes through
     * unchanged.
     */
    private void refreshUi(int id, JSONObject jsonObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (id == 501) {
                    GetMotionPushLevelBean motionBean = stringToMotionPushLevel(jsonObject.toString());
                    // A reply without params or table leaves the slider and level as they were.
                    if (motionBean == null || motionBean.getParams() == null || motionBean.getParams().getTable() == null) {
                        Logger.i("Old_DevSetSmartActivity", "=== 获取移动侦测的上报频率失败 ==");
                        return;
                    }
                    Drawable drawable;
                    //移动侦测返回id，获取灵敏度等级
                    int sensitivity = motionBean.getParams().getTable().getSensitivity();
                    Rect bounds = sbSeekBar.getThumb().getBounds();
                    drawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle_g);
                    // Any value other than 100 or 50 counts as low; for example 30 gives slider 0
                    // and level 1.
                    if (sensitivity == 100) {
                        //灵敏度等级高
                        sbSeekBar.setProgress(100);
                        level = 100;
                        drawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle_o);
                        // Passing level works because 100 and 50 fall in their own bands and 1
                        // falls in low, so the labels match the thumb.
                        onProgressChanged(null, level, true);
                    } else if (sensitivity == 50) {
                        //灵敏度等级中
                        sbSeekBar.setProgress(50);
                        level = 50;
                        drawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle_g);
                        onProgressChanged(null, level, true);
                    } else {
                        //灵敏度等级低
                        sbSeekBar.setProgress(0);
                        level = 1;
                        drawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle);
                        onProgressChanged(null, level, true);
                    }
                    drawable.setBounds(bounds);
                    sbSeekBar.setThumb(drawable);
                }
            }
        });
    }

    /**
     * 以tunnel形式请求
     *  设置移动侦测设置 Enable true 的时候
     */
    public void setMotionPushLevel(boolean enable, int sensitivity, String sn) {
        // Built by string concatenation; enable prints as true or false. For example, true and 50
        // give a table of {"Enable":true,"Sensitivity":50}, and the reply carries id 502.
        String command = "{\"id\":502,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MotionPushLevel\",\"table\":{\"Enable\":" + enable + ",\"Sensitivity\":" + sensitivity + "}}}";
        // Shadows the devSn field, so the sn argument, not the field, is the target.
        final String devSn = sn;
        final String json = command;
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(devSn, json);
            }
        });
    }


    /**
     * string转js对象
     */
    public GetMotionPushLevelBean stringToMotionPushLevel(String json) {
        // Returns null when Gson throws on malformed JSON, which refreshUi treats as a failed
        // read.
        GetMotionPushLevelBean motionPushLevelBean = null;
        try {
            motionPushLevelBean = new Gson().fromJson(json, GetMotionPushLevelBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return motionPushLevelBean;
    }

    /**
     * Title-bar back path, returning the same result as onKeyDown.
     */
    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("level", level);
        setResult(20, intent);
        finish();
    }
}
