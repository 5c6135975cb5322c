/*
 * Takes the channel's push settings from the intent, or reads them through DevPushConfigHelper
 * when none were passed, and marks the row that matches them. A row tap, or a custom span from
 * TimePickerPopup, goes through savePushTime. It turns the local push times into a server-time
 * sleep range, remembers it and sends it along with the channel's other settings unchanged. The
 * remembered range is copied into mPushConfig and the rows redrawn only when onSetDevCfgSuc
 * arrives, so a failed save leaves the screen as it was. Taps are ignored until settings are
 * present.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevpushConfigBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api3.DevPushConfigHelper;
import app.callback3.DevPushConfigCallback;
import app.popup.LoadingDialog;
import app.popup.TimePickerPopup;
import app.util.DateUtil;
import app.util.ToastUtil;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * Chooses when a channel's alarms are pushed: all day, daytime only, a custom span or at night.
 * The cloud stores the opposite, the quiet span ("sleep" range, server time), so a push span
 * start..end is saved as a sleep range that begins at end and ends at start. Rows: 1 all day,
 * 2 daytime (08:00-19:59), 3 custom, 4 night (20:00-07:59).
 */
public class DevSetPushtimeActivity extends BaseActivity implements DevPushConfigCallback, TimePickerPopup.OnTimeSelectedListener {
    /**
     * Times are parsed, sent and compared with seconds, so the presets end in :59 to cover the
     * whole last minute.
     */
    private static final String TIME_FORMAT = "HH:mm:ss";

    @BindView(R.id.iv_select_1)
    public ImageView ivSelect1;
    @BindView(R.id.iv_select_2)
    public ImageView ivSelect2;
    @BindView(R.id.tv3_content)
    public TextView tv3Content;
    @BindView(R.id.iv_select_3)
    public ImageView ivSelect3;
    @BindView(R.id.iv_select_4)
    public ImageView ivSelect4;
    @BindView(R.id.rlLay3)
    public RelativeLayout rlLay3;
    @BindView(R.id.rlLay4)
    public RelativeLayout rlLay4;

    private DevicesBean mDevice;
    private int mChannelId;
    /**
     * Null until the settings are passed in or read, and onClick does nothing while it is null.
     */
    private DevpushConfigBean.PushconfigBean mPushConfig;
    private DevPushConfigHelper devPushCfgHelper;
    private LoadingDialog loadingDialog;
    private TimePickerPopup timePickerPopup;
    // What the last tap asked for, shown once the cloud accepts it.
    private int pendingSleepEnable;
    private List<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> pendingRange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setpushtime);
        setTvTitle(getString(R.string.set_push_time));
        mDevice = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        // 0 when the caller passes no channel.
        mChannelId = getIntent().getIntExtra("channelId", 0);
        mPushConfig = (DevpushConfigBean.PushconfigBean) getIntent().getSerializableExtra("DevPushConfig");
        loadingDialog = new LoadingDialog(this);
        timePickerPopup = new TimePickerPopup(this);
        timePickerPopup.setOnSelectedListener(this);
        devPushCfgHelper = new DevPushConfigHelper(this);
        if (mPushConfig != null) {
            showPushTime();
        } else {
            // The NVR screen hands only the device and channel, so the settings are read first.
            loadingDialog.show();
            // If this read fails, mPushConfig stays null and every row tap is ignored.
            devPushCfgHelper.getDevPushConfig(mDevice.getSn(), mChannelId);
        }
    }

    @OnClick({R.id.rlLay1, R.id.rlLay2, R.id.rlLay3, R.id.rlLay4})
    public void onClick(View view) {
        if (mPushConfig == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rlLay1:
                // All day sends sleepEnable 0 with an empty range list, not null.
                savePushTime(0, null, null);
                break;
            case R.id.rlLay2:
                savePushTime(1, "08:00:00", "19:59:59");
                break;
            case R.id.rlLay3:
                // Opens the picker at 08:00 to 19:59; the picked span is saved in OnSelected, not
                // here.
                timePickerPopup.show(8, 0, 19, 59);
                break;
            case R.id.rlLay4:
                savePushTime(1, "20:00:00", "07:59:59");
                break;
            default:
                break;
        }
    }

    @Override
    public void OnSelected(String startHour, String startMin, String endHour, String endMin) {
        // The start seconds are 00 and the end seconds 59, the same form as the presets, so
        // picking 08:00 to 19:59 is shown as the daytime row rather than as custom.
        savePushTime(1, startHour + ":" + startMin + ":00", endHour + ":" + endMin + ":59");
    }

    /** pushStart and pushEnd are local "HH:mm:ss" texts; both null with sleepEnable 0 (all day). */
    private void savePushTime(int sleepEnable, String pushStart, String pushEnd) {
        List<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> range = new ArrayList<>();
        if (sleepEnable == 1) {
            DevpushConfigBean.PushconfigBean.SleepTimeRangeBean sleep = new DevpushConfigBean.PushconfigBean.SleepTimeRangeBean();
            // The quiet span starts where pushing ends. Example: daytime 08:00:00-19:59:59 becomes
            // sleep from toServerTime("19:59:59") to toServerTime("08:00:00").
            sleep.setBsleeptime(toServerTime(pushEnd));
            sleep.setEsleeptime(toServerTime(pushStart));
            range.add(sleep);
        }
        pendingSleepEnable = sleepEnable;
        pendingRange = range;
        loadingDialog.show();
        // The alarm types and level go back exactly as read, so only the push time changes on the
        // cloud.
        devPushCfgHelper.setDevPushConfig(mDevice.getSn(), mChannelId, mPushConfig.getAlarmTypeOptions(),
                mPushConfig.getLevel(), sleepEnable, range);
    }

    // The inverse of DateUtil.reformatLocal, which the alarm screen uses to show these times.
    private static String toServerTime(String localTime) {
        Calendar calendar = Calendar.getInstance();
        // The raw zone offset plus the daylight offset, both in milliseconds and taken for the
        // current date. At UTC+8 with no daylight time this is 28,800,000, so the parsed time is
        // moved back eight hours.
        int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return DateUtil.format3(new Date(DateUtil.parseTimeMillis(TIME_FORMAT, localTime) - offset), TIME_FORMAT);
    }

    private void showPushTime() {
        ivSelect1.setVisibility(View.INVISIBLE);
        ivSelect2.setVisibility(View.INVISIBLE);
        ivSelect3.setVisibility(View.INVISIBLE);
        ivSelect4.setVisibility(View.INVISIBLE);
        List<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> range = mPushConfig.getSleep_time_range();
        // Disabled sleep and an empty or missing range both mean all day.
        if (mPushConfig.getSleepenable() == 0 || range == null || range.isEmpty()) {
            ivSelect1.setVisibility(View.VISIBLE);
            return;
        }
        // Two ranges are one quiet span split at midnight, as on the alarm screen.
        DevpushConfigBean.PushconfigBean.SleepTimeRangeBean first = range.get(0);
        DevpushConfigBean.PushconfigBean.SleepTimeRangeBean last = range.get(range.size() - 1);
        // Example: one range sleeping from 19:59:59 to 08:00:00 after reformatLocal gives
        // pushStart 08:00:00 from its end and pushEnd 19:59:59 from its start, which marks row 2.
        // Two ranges, 00:00:00-A then B-23:59:59, mean pushing runs from A to B.
        String pushStart = DateUtil.reformatLocal(range.size() == 2 && "00:00:00".equals(first.getBsleeptime()) ? first.getEsleeptime() : last.getEsleeptime(), TIME_FORMAT);
        String pushEnd = DateUtil.reformatLocal(range.size() == 2 && "00:00:00".equals(first.getBsleeptime()) ? last.getBsleeptime() : first.getBsleeptime(), TIME_FORMAT);
        if ("08:00:00".equals(pushStart) && "19:59:59".equals(pushEnd)) {
            ivSelect2.setVisibility(View.VISIBLE);
        } else if ("20:00:00".equals(pushStart) && "07:59:59".equals(pushEnd)) {
            ivSelect4.setVisibility(View.VISIBLE);
        } else {
            // Drops the seconds, so 09:30:00 and 18:00:59 show as 09:30-18:00.
            tv3Content.setText(pushStart.substring(0, 5) + "-" + pushEnd.substring(0, 5));
            ivSelect3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean content) {
        loadingDialog.dismiss();
        // Replaces whatever was held, and later saves build on this object.
        mPushConfig = content;
        showPushTime();
    }

    @Override
    public void onSetDevCfgSuc() {
        loadingDialog.dismiss();
        // The settings are not read again; the range that was sent is taken as what the cloud now
        // stores.
        mPushConfig.setSleepenable(pendingSleepEnable);
        mPushConfig.setSleep_time_range(pendingRange);
        showPushTime();
        // The caller reads the settings again when this screen closes.
        setResult(200);
    }

    @Override
    public void onGetDevCfgFailed(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onSetDevCfgFailed(String errorMsg) {
        // The pending values are never applied and are overwritten by the next tap, so the rows
        // keep the old choice.
        loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        devPushCfgHelper.release();
    }
}
