/*
 * Shows a full-screen incoming doorbell call over the lock screen, plays a looping ring tone, and
 * waits for the user to answer or decline, or for a timer to expire. onCreate reads the call's
 * alarmId and devSn from the launch intent or, when the intent has no extras, from a push message
 * saved in preferences. It then starts the tone and the timer. Each outcome stops the tone,
 * reports itself for alarmId through RingAlarmTypeHelper, and leaves this screen; answering opens
 * live video for devSn. The ringEnd flag links the touch handlers and the timer callback, so an
 * answered or declined call is not also reported as timed out.
 */
package com.sellalio.camera.modules.ring;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.google.gson.Gson;
import com.prilalix.player.bean.AblitityDeviceBean;
import com.prilalix.player.tools.AbilitySetManager;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.MainActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.PushInfoBean;

import app.ability.DeviceAbilityListener;
import app.api3.RingAlarmTypeHelper;
import app.callback3.RingAlarmTypeCallback;
import app.common.AppStatusManager;
import app.push.PushManager2;
import app.dialog.FirmTaskTimer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtil;

/**
 * Doorbell ring screen: rings for up to a minute and lets the user answer or decline.
 */
public class RingActivity extends AppCompatActivity implements RingAlarmTypeCallback {
    private String TAG = RingActivity.class.getSimpleName();

    @BindView(R.id.prilalix_logo)
    public TextView prilalixLogo;
    @BindView(R.id.btn_repulse)
    public ImageView btnRepulse;

    @BindView(R.id.btn_accept)
    public ImageView btnAccept;
    @BindView(R.id.name_text)
    public TextView nameText;
    @BindView(R.id.call_tip_text)
    public TextView callTipText;
    @BindView(R.id.call_head_image)
    public CircleImageView callHeadImage;
    @BindView(R.id.title_lay)
    public RelativeLayout titleLay;
    /**
     * Created with this activity as its RingAlarmTypeCallback, so report results come back to
     * OnModifyRingAlarmTypeSuc or OnModifyRingAlarmTypeFailed.
     */
    private RingAlarmTypeHelper modifyTypeHelper;

    /**
     * The content of the message
     */
    private String customContent;
    private String title, description;
    /**
     * Last push data parsed by readData; it stays at its previous value, null at first, when no
     * source parses.
     */
    public PushInfoBean mPushBean;
    /**
     * Public and static so other code can check for an active ring; reset in onDestroy.
     */
    public static boolean isRinging;
    /**
     * Filled by readData; it names the device that gotoLivePlay opens.
     */
    private String devSn = "";
    private String alarmId = "";


    /**
     * Count alarm for 1 minutes if no response
     */
    public FirmTaskTimer timerTask;
    /**
     * The ring tone player; set back to null once released, so stopMySound can be called more than
     * once.
     */
    private MediaPlayer mp;

    /**
     * Set true when the user answers or declines, which keeps the timer callback from finishing
     * the screen and sending the timeout report.
     */
    private boolean ringEnd = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStatusManager.getInstance().setLifecycleState(2);
        // These flags let the ring screen appear and wake the display on a locked, sleeping
        // device, and keep it lit while ringing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_ring);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setTitlePadding(this, titleLay);

        modifyTypeHelper = new RingAlarmTypeHelper(this);
        // The decline and timeout reports name the call's alarmId too.
        readData();

        // The timer's run callback is the timeout path; the finished callback does nothing.
        timerTask = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {

            @Override
            public void OnTimerFinished() {

            }

            @Override
            public void OnTimerRun() {
                // Once the user has answered or declined, a late timer tick does nothing.
                if (!ringEnd) {
                    Logger.i("RingActivity", "振铃超时");
                    stopMySound();
                    finish();
                    modifyTypeHelper.requestModifyRingAlarmType(alarmId, 10, 1);//超时上传1接听方式
                }
            }
        });

        // The tone starts before the timer, so the timeout path always has a player to stop.
        playMySound(this);

        //开始计时,总共计时60秒
        timerTask.start(60 * 1000, 1);
        ringEnd = false;

    }

    /**
     * 振铃
     *
     * @param context
     */
    private void playMySound(Context context) {
        // A player left from an earlier call is stopped before the field is replaced.
        if (mp != null) {
            mp.stop();
        }
        mp = MediaPlayer.create(context, R.raw.bell_ringring);
        mp.start();
        // Looping keeps the tone going until stopMySound, a timeout or a user choice ends it.
        mp.setLooping(true);//设置循环
        //当播放错误事件发生时发生回调函数
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // 释放资源
                mp.release();
                // Returning false means Android also calls the completion listener, which here
                // does nothing.
                return false;
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
    }

    /**
     * Fills alarmId, devSn and mPushBean from one of three sources. With no extras it uses the
     * saved push message. With extras it uses single extras when isClickNotification is true, and
     * otherwise the JSON in customContentString. It runs in onCreate and again in acceptAnswer, so
     * answering uses the values current at that moment.
     */
    private void readData() {
        Bundle bundle = getIntent().getExtras();

        // With no extras, the stored value under "huawei_push" / "pushmsg" is parsed as a JSON
        // array of small objects, one key each.
        if (bundle == null) {
            String pushMsg = SpUtils.getString("huawei_push", "pushmsg", "");
            long time = 0;
            String alarmType = "";
            String deviceSn = "";
            String deviceType = "";


            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(pushMsg);
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Logger.i(TAG, "onResumehuaweiPush child = " + jsonObject.toString());
                    // Each element is matched by whether its JSON text contains a key name,
                    // checked in the order alarmId, deviceSn, alarmTime, deviceType, and only the
                    // first match is used. For example, [{"alarmId":"a1"},{"deviceSn":"S9"}] gives
                    // alarmId "a1" and devSn "S9", with time 0 and deviceType "".
                    if (jsonObject.toString().contains("alarmId")) {
                        alarmType = jsonObject.getString("alarmId");
                    } else if (jsonObject.toString().contains("deviceSn")) {
                        deviceSn = jsonObject.getString("deviceSn");
                    } else if (jsonObject.toString().contains("alarmTime")) {
                        time = jsonObject.getLong("alarmTime");
                    } else if (jsonObject.toString().contains("deviceType")) {
                        deviceType = jsonObject.getString("deviceType");
                    }
                }
                // The bean is built only when the whole array parses. A JSONException skips it and
                // leaves alarmId and devSn at their previous values.
                mPushBean = new PushInfoBean();
                mPushBean.setAlarmId(alarmType);
                mPushBean.setAlarmTime(time);
                mPushBean.setDeviceSn(deviceSn);
                mPushBean.setDeviceType(deviceType);
                mPushBean.setContent("");
                mPushBean.setTitle("");
                alarmId = mPushBean.getAlarmId();
                devSn = mPushBean.getDeviceSn();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.i(TAG, "readData devSn : " + devSn);

            // Returning here keeps the extras branch below from running when there are no extras.
            return;
        }

        if (bundle != null) {
            // Each field is read from its own intent extra; a missing alarmTime becomes 0.
            if (PushManager2.getInstance().isClickNotification(this)) {
                //华为厂商
                mPushBean = new PushInfoBean();
                mPushBean.setDeviceSn(getIntent().getStringExtra("deviceSn"));
                mPushBean.setDeviceType(getIntent().getStringExtra("deviceType"));
                mPushBean.setAlarmId(getIntent().getStringExtra("alarmId"));
                mPushBean.setAlarmType(getIntent().getStringExtra("alarmType"));
                mPushBean.setSubAlarmType(getIntent().getStringExtra("subAlarmType"));
                mPushBean.setAlarmTime(getIntent().getLongExtra("alarmTime", 0));
                
                Logger.i(TAG, "HuaWei 华为点击推送通知进入" + new Gson().toJson(mPushBean));
                alarmId = mPushBean.getAlarmId();
                devSn = mPushBean.getDeviceSn();
            } else {
                // Here the whole push arrives as one JSON string. alarmTime is read only for the
                // log line.
                customContent = getIntent().getStringExtra("customContentString");
                long time = getIntent().getLongExtra("alarmTime", 0);
                Logger.i("RingActivity", "" + new Date(time));
                // A null or empty customContentString leaves mPushBean, alarmId and devSn as they
                // were.
                if (customContent != null && !"".equals(customContent)) {
                    Gson gson = new Gson();
                    mPushBean = gson.fromJson(customContent, PushInfoBean.class);
                    alarmId = mPushBean.getAlarmId();
                    devSn = mPushBean.getDeviceSn();
                }
            }
        }
    }

    // 停止响铃
    private void stopMySound() {
        if (mp != null) {
            try {
                // isPlaying and stop can throw IllegalStateException on a player in a bad state;
                // the catch stops that from crashing the activity.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                // Clearing the field turns the next call into a no-op, as when onStop is followed
                // by onDestroy.
                mp = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMySound();
        // The ring is over once the activity is destroyed, whatever the reason.
        isRinging = false;
    }


    /**
     * Back is consumed, so the user must answer or decline (or wait for the timer); other keys are
     * handled as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The tone is silenced whenever the screen leaves the foreground, even before the call is
     * resolved.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopMySound();
    }

    /**
     * Handles touches on both buttons. ACTION_DOWN only swaps in the pressed image, and the call
     * action runs on ACTION_UP.
     */
    @OnTouch({R.id.btn_repulse, R.id.btn_accept})
    public boolean onTouchLinstener(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.btn_repulse://挂断
                // This preference is cleared on every decline touch event, the down event
                // included.
                SpUtils.putString("huawei", "pushclick", "");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnRepulse.setImageResource(R.mipmap.btn_repulse_pre);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnRepulse.setImageResource(R.mipmap.btn_repulse);
                    modifyTypeHelper.requestModifyRingAlarmType(alarmId, 10, 3);//挂断接听方式为3
                    stopMySound();
                    // Set before leaving, so the timer callback cannot also report a timeout.
                    ringEnd = true;
                    Intent intent = new Intent(RingActivity.this, MainActivity.class);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setAction(Intent.ACTION_MAIN);
                    // The main screen is started as the app's launcher entry in a new task, so
                    // declining from the lock screen still lands in the app.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.btn_accept://接听
                Logger.i(TAG, "-- 接听电话 -- ");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnAccept.setImageResource(R.mipmap.btn_accept_pre);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnAccept.setImageResource(R.mipmap.btn_accept);
                    acceptAnswer();
                }
                break;
            default:
                break;
        }
        // Returning true consumes ACTION_DOWN, which Android needs in order to deliver the
        // matching ACTION_UP to this listener.
        return true;
    }

    /**
     * 接听
     */
    private void acceptAnswer() {
        // Sound stops first; readData then refreshes alarmId and devSn before the accept report is
        // sent and live play opens.
        stopMySound();
        readData();
        SpUtils.putString("huawei", "pushclick", "");
        modifyTypeHelper.requestModifyRingAlarmType(alarmId, 10, 2);//接听方式为2
        ringEnd = true;
        gotoLivePlay();

    }


    /**
     * Both report callbacks only log; a failed report is not retried.
     */
    @Override
    public void OnModifyRingAlarmTypeFailed(String msg) {
        Logger.i(TAG, " --- OnModifyRingAlarmTypeFailed  ---");
    }

    @Override
    public void OnModifyRingAlarmTypeSuc(BaseBean baseBean) {
        Logger.i(TAG, " --- OnModifyRingAlarmTypeSuc  ---");
    }

    /**
     * Opens live video for devSn, labelled with the door_calls name.
     */
    public void gotoLivePlay() {
        DevicesBean deviceBean = new DevicesBean();
        deviceBean.setSn(devSn);
        deviceBean.setDev_name(getString(R.string.door_calls));
        // With no HomeActivity instance, the app is started through MainActivity, which gets the
        // device and the FromRingActivity marker to carry on from there.
        if (HomeActivity.getInstance() == null) {
            Logger.i(TAG, "-- gotoLivePlay  HomeActivity.Instance == null -- ");
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("FromRingActivity", "yes");
            intent.putExtra("device_info", deviceBean);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set
            // above.
            getApplicationContext().startActivity(intent);
            finish();
        } else {
            Logger.i(TAG, "-- gotoLivePlay  HomeActivity.Instance ！= null -- ");
            // With HomeActivity running, the device's settings are looked up by serial number
            // first, and the listener decides where to go.
            new AbilitySetManager(this, new DeviceAbilityListener() {
                @Override
                public void onDeviceResult(boolean online, DevicesBean data) {
                    // Any open live screen is closed first, so the new one for this call is the
                    // only one left.
                    if (LivePlayActivity.Instance != null) {
                        LivePlayActivity.Instance.finish();
                    }
                    Intent intent = new Intent(RingActivity.this, LivePlayActivity.class);
                    intent.putExtra("device_info", data);
                    intent.putExtra("FromRingActivity", "yes");
                    startActivity(intent);
                    RingActivity.this.finish();
                }

                @Override
                public void onAbilityUpdated(AblitityDeviceBean deviceBean) {
                    Intent intent=new Intent(RingActivity.this,HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }).abilitySetBySn(devSn);


        }

    }


}
