/*
 * Lets the user choose when the device's AcoustoopticMode.TimerModel schedule applies, sends the
 * choice as a JSON configManager.setConfig request, and returns the schedule to the caller. The
 * schedule has up to two segments, startTime1/endTime1 and an optional startTime2/endTime2. These
 * are seeded from intent extras in onCreate and overwritten by each preset tap or custom pick.
 * Requests go out through MNJni on a cached thread pool. Replies come back through the
 * EtsTunnelListeners registry, which this activity joins in onCreate and leaves in onDestroy. Back
 * navigation returns the four times under result code 10.
 */
package com.sellalio.camera.activity.devconfiguration;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import app.listener.EtsTunnelListener;

import app.event.EtsTunnelListeners;
import app.popup.TimePickerPopup;
import app.util.LogUtil;
import app.util.ToastUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * @Descrip:声光模式时间设置
 */
public class DevLightTimeModelActivity extends BaseActivity implements EtsTunnelListener, BaseActivity.OnBackClickListener, TimePickerPopup.OnTimeSelectedListener {
    @BindView(R.id.iv_select_1)
    public ImageView ivSelect1;
    @BindView(R.id.rlLay1)
    public RelativeLayout rlLay1;
    @BindView(R.id.iv_left_icon2)
    public ImageView ivLeftIcon2;
    @BindView(R.id.iv_select_2)
    public ImageView ivSelect2;
    @BindView(R.id.rlLay2)
    public RelativeLayout rlLay2;
    @BindView(R.id.iv_left_icon4)
    public ImageView ivLeftIcon4;
    @BindView(R.id.iv_select_4)
    public ImageView ivSelect4;
    @BindView(R.id.rlLay4)
    public RelativeLayout rlLay4;
    @BindView(R.id.iv_left_icon3)
    public ImageView ivLeftIcon3;
    @BindView(R.id.tv3_content)
    public TextView tv3Content;
    @BindView(R.id.iv_select_3)
    public ImageView ivSelect3;
    @BindView(R.id.rlLay3)
    public RelativeLayout rlLay3;
    /**
     * Three fixed requests serve the presets: 00:00:00-23:59:59, 08:00:00-19:59:59, and an
     * overnight pair (20:00:00-23:59:59 plus 00:00:00-07:59:59) split at midnight. All carry id
     * 3336, which OnEtsTunnel looks for in replies.
     */
    public String setTimeModel24 = "{" + "\"method\":" + "\"configManager.setConfig\"," + "\"params\":" + "{" + "\"name\":" + "\"AcoustoopticMode.TimerModel\"," + "\"table\":" + "{" + "\"TimeSchedule\":" + "[" + "{" + "\"EndTime\":" + "\"23:59:59\"," + "\"StartTime\":" + "\"00:00:00\"" + "}" + "]" + "}" + "}," + "\"id\":3336" + "}";
    public String setTimeModel12 = "{" + "\"method\":" + "\"configManager.setConfig\"," + "\"params\":" + "{" + "\"name\":" + "\"AcoustoopticMode.TimerModel\"," + "\"table\":" + "{" + "\"TimeSchedule\":" + "[" + "{" + "\"EndTime\":" + "\"19:59:59\"," + "\"StartTime\":" + "\"08:00:00\"" + "}" + "]" + "}" + "}," + "\"id\":3336" + "}";
    public String setTimeModel21 = "{" + "\"method\":" + "\"configManager.setConfig\"," + "\"params\":" + "{" + "\"name\":" + "\"AcoustoopticMode.TimerModel\"," + "\"table\":" + "{" + "\"TimeSchedule\":" + "[" + "{" + "\"EndTime\":" + "\"23:59:59\"," + "\"StartTime\":" + "\"20:00:00\"" + "}," + "{" + "\"EndTime\":" + "\"07:59:59\"," + "\"StartTime\":" + "\"00:00:00\"" + "}" + "]" + "}" + "}," + "\"id\":3336" + "}";
    /**
     * Built by OnSelected for the custom range, and read from this field by the worker thread when
     * the request runs.
     */
    public String setTimeModelCustom;
    /**
     * Current schedule, kept in step with what was last sent. The second pair is null for
     * single-segment schedules and is returned that way.
     */
    public String startTime1;
    public String endTime1;
    public String startTime2;
    public String endTime2;
    public String devSn;
    /**
     * Native requests run on this pool rather than on the calling thread. It is shut down and
     * nulled in onDestroy.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    @Override
    public void OnEtsTunnel(String devSn, final String message, int flag) {
        LogUtil.i("DevLightTimeModelActivity", "000000OnEtsTunnel==>" + devSn + ",," + message);
        try {
            if (this.devSn != null && this.devSn .equals(devSn)) {
                LogUtil.i("DevLightTimeModelActivity", "OnEtsTunnel==>" + devSn + ",," + message);
                JSONObject jsonObj = new JSONObject(message);
                // Any reply whose id is 3336 counts as success, and no other field is checked. A
                // message without an id, or with invalid JSON, throws and is only printed.
                int id = jsonObj.getInt("id");
                if (id == 3336)
                    //设置成功
                    ToastUtil.showToastPosted(getString(R.string.set_camera_succ));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnSelected(String startHour, String startMin, String endHour, String endMin) {
        // The start is stamped at second 00 and the end at second 59, so a pick of 08:30 to 17:45
        // covers 08:30:00 through 17:45:59.
        String date1 = startHour + ":" + startMin +":00";
        String date2 = endHour + ":" + endMin + ":59";
        tv3Content.setText(date1 + "-" + date2);

        // Compares the hour strings lexicographically, which matches numeric order for two-digit
        // strings: "09" against "17" is negative, and "22" against "06" is positive. Minutes are
        // not compared.
        int hour = startHour.compareTo(endHour);
        LogUtil.i("DevLightTimeModelActivity", "OnSelected==> ,startTime==>" + date1 + ",endTime===>" + date2 + ".hour==>" + hour);

        // End hour later than start hour, so one segment fits inside the day.
        if (hour < 0) {
            startTime1 = date1;
            endTime1 = date2;
            startTime2 = null;
            endTime2 = null;
            setTimeModelCustom = "{"
                    + "\"method\":" + "\"configManager.setConfig\","
                    + "\"params\":" + "{"
                    + "\"name\":" + "\"AcoustoopticMode.TimerModel\","
                    + "\"table\":" + "{"
                    + "\"TimeSchedule\":" + "["
                    + "{"
                    + "\"EndTime\":" + "\"" + endTime1 + "\","
                    + "\"StartTime\":" + "\"" + startTime1 + "\""
                    + "}"
                    + "]"
                    + "}"
                    + "},"
                    + "\"id\":3336"
                    + "}";
            LogUtil.i("DevLightTimeModelActivity", setTimeModelCustom);
        } else if (hour == 0) {
            // Same hour gives one segment from date1 to date2, whatever the minutes.
            startTime1 = date1;
            endTime1 = date2;
            startTime2 = null;
            endTime2 = null;
            setTimeModelCustom = "{"
                    + "\"method\":" + "\"configManager.setConfig\","
                    + "\"params\":" + "{"
                    + "\"name\":" + "\"AcoustoopticMode.TimerModel\","
                    + "\"table\":" + "{"
                    + "\"TimeSchedule\":" + "["
                    + "{"
                    + "\"EndTime\":" + "\"" + endTime1 + "\","
                    + "\"StartTime\":" + "\"" + startTime1 + "\""
                    + "}"
                    + "]"
                    + "}"
                    + "},"
                    + "\"id\":3336"
                    + "}";
            LogUtil.i("DevLightTimeModelActivity", setTimeModelCustom);
        } else {
            // 跨天时段拆分为两段
            startTime1 = date1;
            // End hour earlier than start hour means the range crosses midnight. For example,
            // 22:00 to 06:30 becomes 22:00:00-23:59:59 and 00:00:00-06:30:59, the same shape as
            // the overnight preset.
            endTime1 = "23:59:59";
            startTime2 = "00:00:00";
            endTime2 = date2;
            setTimeModelCustom = "{"
                    + "\"method\":" + "\"configManager.setConfig\","
                    + "\"params\":" + "{"
                    + "\"name\":" + "\"AcoustoopticMode.TimerModel\","
                    + "\"table\":" + "{"
                    + "\"TimeSchedule\":" + "["
                    + "{"
                    + "\"EndTime\":" + "\"" + endTime1 + "\","
                    + "\"StartTime\":" + "\"" + startTime1 + "\""
                    + "},"
                    + "{"
                    + "\"EndTime\":" + "\"" + endTime2 + "\","
                    + "\"StartTime\":" + "\"" + startTime2 + "\""
                    + "}"
                    + "]"
                    + "}"
                    + "},"
                    + "\"id\":3336"
                    + "}";
        }
        // The request is sent without waiting for the device. The fields above already hold the
        // new schedule even if no success reply comes.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(devSn, setTimeModelCustom);
            }
        });

        // Only the custom row keeps its check mark.
        ivSelect1.setVisibility(View.INVISIBLE);
        ivSelect2.setVisibility(View.INVISIBLE);
        ivSelect3.setVisibility(View.VISIBLE);
        ivSelect4.setVisibility(View.INVISIBLE);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devlighttime);
        setTvTitle(getString(R.string.dev_time_set));
        // Registered before any request can be sent so that replies reach OnEtsTunnel. The
        // matching removal is in onDestroy.
        EtsTunnelListeners.getInstance().addListener(this);

        Intent intent = getIntent();
        startTime1 = intent.getStringExtra("startTime1");
        endTime1 = intent.getStringExtra("endTime1");
        startTime2 = intent.getStringExtra("startTime2");
        endTime2 = intent.getStringExtra("endTime2");
        devSn = intent.getStringExtra("DevSn");
        LogUtil.i("DevLightTimeModelActivity", "startTime1==>" + startTime1 + "endTime1==>" + endTime1 + "startTime2==>" + startTime2 + "endTime2==>" + endTime2);
        // Picks the check mark from the incoming schedule. A first segment that exactly matches
        // either single-segment preset wins. Any non-empty second start is shown as the overnight
        // row. Everything else, including missing extras, is shown as a custom range.
        if (("00:00:00".equals(startTime1)) && ("23:59:59".equals(endTime1))) {
            ivSelect1.setVisibility(View.VISIBLE);
        } else if (("08:00:00".equals(startTime1)) && ("19:59:59".equals(endTime1))) {
            ivSelect2.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(startTime2)) {
                ivSelect4.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(endTime2)) {
                    tv3Content.setText(startTime1 + "-" + endTime1);
                } else {
                    // An end stored in the second pair with no second start is shown as the end of
                    // the range.
                    tv3Content.setText(startTime1 + "-" + endTime2);
                }
                ivSelect3.setVisibility(View.VISIBLE);
            }
        }
         setBackClickListener(this);
        // The picker reports its choice back through OnSelected.
        timePopWindow = new TimePickerPopup(this);
        timePopWindow.setOnSelectedListener(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cachedThreadPool != null) {
            // Tasks already queued may still run after shutdown, but new ones are refused.
            cachedThreadPool.shutdown();
        }
        cachedThreadPool = null;
        EtsTunnelListeners.getInstance().removeListener(this);
    }
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Sets result 10 with the current schedule but does not call finish itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                Intent intent = new Intent();
                intent.putExtra("startTime1", startTime1);
                intent.putExtra("endTime1", endTime1);
                intent.putExtra("startTime2", startTime2);
                intent.putExtra("endTime2", endTime2);

                LogUtil.i("kqm", "startTime1==>"+startTime1+"==endTime1==>"+endTime1+"===startTime2==>"+startTime2+"==endTime2=="+endTime2);
                setResult(10, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.rlLay1, R.id.rlLay2, R.id.rlLay3, R.id.rlLay4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlLay1:
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(devSn, setTimeModel24);
                    }
                });
                // These fields mirror the preset's JSON, so the result returned on back matches
                // what was sent.
                startTime1 = "00:00:00";
                endTime1 = "23:59:59";
                startTime2 = null;
                endTime2 = null;
                ivSelect1.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.INVISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                ivSelect4.setVisibility(View.INVISIBLE);
                break;
            case R.id.rlLay2:
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(devSn, setTimeModel12);
                    }
                });
                startTime1 = "08:00:00";
                endTime1 = "19:59:59";
                startTime2 = null;
                endTime2 = null;
                ivSelect1.setVisibility(View.INVISIBLE);
                ivSelect2.setVisibility(View.VISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                ivSelect4.setVisibility(View.INVISIBLE);
                break;
            case R.id.rlLay4:
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i("DevLightTimeModelActivity", "setTimeModel21======>" + setTimeModel21);
                        MNJni.RequestWithMsgTunnel(devSn, setTimeModel21);
                    }
                });
                // The second pair is filled here, which onCreate later reads as the overnight row.
                startTime1 = "20:00:00";
                endTime1 = "23:59:59";
                startTime2 = "00:00:00";
                endTime2 = "07:59:59";
                ivSelect1.setVisibility(View.INVISIBLE);
                ivSelect2.setVisibility(View.INVISIBLE);
                ivSelect3.setVisibility(View.INVISIBLE);
                ivSelect4.setVisibility(View.VISIBLE);
                break;
            case R.id.rlLay3:
                // Opens the picker at the stored hour and minute positions.
                timePopWindow.show(startHIndex, startMIndex, endHIndex, endMIndex);
                break;
        }
    }

    private TimePickerPopup timePopWindow;
    private int startHIndex, startMIndex, endHIndex, endMIndex;

    @Override
    public void onBackClick() {
        // Returns the same result as the back key, but this path finishes the activity itself.
        // setResult must come before finish for the caller to receive it.
        Intent intent = new Intent();
        intent.putExtra("startTime1", startTime1);
        intent.putExtra("endTime1", endTime1);
        intent.putExtra("startTime2", startTime2);
        intent.putExtra("endTime2", endTime2);

        LogUtil.i("kqm", "startTime1==>"+startTime1+"==endTime1==>"+endTime1+"===startTime2==>"+startTime2+"==endTime2=="+endTime2);
        setResult(10, intent);
        finish();
    }
}
