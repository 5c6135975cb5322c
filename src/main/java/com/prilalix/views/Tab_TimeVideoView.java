/*
 * Runs a device's time-machine panel. It checks cloud-storage validity for the owning account,
 * then loads the current recording state. The user can pick a record length, an output length and
 * a start time, start or end a recording, and open the recorded result. setDeviceInfo must run
 * first: for authority 0 its validity reply shows the receive or buy prompt, an error with retry,
 * or chains into getTimeMachineStatus. Starting and stopping both go through setTimeMachine, whose
 * success callback fetches the status again, so onTimeMachineStatusSuc redraws the panel from the
 * server's reply and, while recording, runs a one-second countdown.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.LoadImageH5Activity;
import com.sellalio.camera.activity.h5.bean.LoadH5UrlBean;
import com.sellalio.camera.activity.personal.TimeVideoActivity;
import com.sellalio.camera.activity.personal.TimeVideoPlayActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CloudValityBean;
import com.sellalio.camera.bean.TimeMachineDetailsBean;
import com.sellalio.camera.bean.TimeMachineListBean;
import com.sellalio.camera.bean.TimeMachineStatusBean;
import com.wang.avi.AVLoadingIndicatorView;

import app.api3.CloudValidityHelper;
import app.api3.TimeMachineHelper;
import app.callback3.CloudValidityCallback;
import app.dialog.FirmTaskTimer;
import app.dialog.RuleDialog;
import app.popup.OutputTimePicker;
import app.popup.RecordTimePicker;
import app.popup.StartRecordTimeDialog;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时光机
 */
public class Tab_TimeVideoView extends RelativeLayout implements View.OnClickListener,
        RecordTimePicker.OnRecordTimeSelectedListener, OutputTimePicker.OnOutputTimeSelectedListener,
        TimeMachineHelper.TimeMachineSetListener, TimeMachineHelper.TimeMachineStatusListener,
        FirmTaskTimer.TimerListener, CloudValidityCallback, StartRecordTimeDialog.StartRecordTimeListener,
        TimeMachineHelper.GetTimeMachineDetailsListener {

    private String logTag = Tab_TimeVideoView.class.getSimpleName();
    private TextView knowTimeMachineText;
    private TextView knowTimeMachineText2;
    private TextView gotoTimeVideoText;
    private RelativeLayout selectRecordTimeLayout;
    private RelativeLayout shareLayout;
    private TextView recordTimeText;
    private TextView recordTimeNameText;
    private RelativeLayout selectOutputTimeLayout;
    private TextView outputTimeText;
    private TextView outputTimeNameText;
    private TextView recordingStartTimeText;
    private TextView recordingTimeText;
    private TextView videoDurationText;
    private TextView timeLeftText;
    private AVLoadingIndicatorView loadingView;
    private TextView recordBtn;
    private RelativeLayout reqLayout;
    private LinearLayout mainLayout;
    private TextView netErrText;
    private RelativeLayout cloudValidityLayout;
    private TextView buyCloudText;
    private LinearLayout unopenedLayout;
    private LinearLayout openedLayout;
    private RelativeLayout waitingLayout;
    private TextView clickLookText;
    private EncryptedImageView captureImage;
    private View pointView;

    private RecordTimePicker recordTimePicker;
    private OutputTimePicker outputTimePicker;
    private StartRecordTimeDialog startRecordTimeDialog;
    private RelativeLayout recordingStartTimeLayout;

    private FirmTaskTimer timer;
    private TimeMachineHelper timeMachineHelper;
    private CloudValidityHelper cloudValidityHelper;
    private TimeVideoListener timeVideoListener;

    private String currentScreenCapture = null;  // 点击开启录制按钮时的截图
    /**
     * Last state reported by the server; NULL means no job exists, and it decides whether the
     * record button starts a recording or asks to end or cancel one.
     */
    private MachineState machineState = MachineState.NULL;
    private RecordStatus recordStatus = RecordStatus.RUNNING;
    /**
     * Starts at 3600, the least the record button accepts.
     */
    private long recordDurationSec = 1 * 60 * 60;  // 设定的录制时长
    /**
     * Starts at 10, the least the record button accepts.
     */
    private long outputDurationSec = 10;           // 设定的输出时长
    /**
     * Set before start, stop and status requests and cleared in their callbacks; while true, the
     * record button and the retry text ignore taps.
     */
    private boolean requestPending = false;
    private long timeLeftSec = 0;                  // 录制剩余时长
    /**
     * Set only once cloud validity is confirmed (status 3), so later setDeviceInfo calls skip the
     * validity request.
     */
    private boolean statusLoaded = false;          // 是否已经执行了获取状态的请求
    /**
     * Id from the last status reply; used to fetch details and to build the record opened for
     * playback.
     */
    private String timeMachineId = "";             // 时光机
    private String dateString = DateUtils.getDateString();
    /**
     * Null until setDeviceInfo runs, which must happen before the record button or a status fetch
     * reads its id.
     */
    private DevicesBean device = null;

    /**
     * Stores the device. For authority 0 it shows the loader and requests cloud validity unless
     * status was already loaded. Any other authority gets the share layout and no request, leaving
     * the main and request layouts as initView hid them.
     */
    public void setDeviceInfo(DevicesBean device) {
        Logger.i(logTag, "TAG TimeMachineHelper : " + new Gson().toJson(device));
        this.device = device;

        // 子账号：进入时光机时，不请求云存储状态
        if (this.device.getAuthority() == 0) { // 设备主账号
            if (!statusLoaded) {
                loadingView.show();
                shareLayout.setVisibility(GONE);
                cloudValidityHelper.requestCloudValidity(this.device.getId(), 2);
            }
        } else {// 设备子账号
            shareLayout.setVisibility(VISIBLE);
            netErrText.setVisibility(GONE);
            loadingView.hide();
        }
    }

    /**
     * Last record-length pick, kept so the picker reopens at it; the defaults match the one hour
     * seeded in initView.
     */
    private int recordDays = 0;
    private int recordHours = 1;
    private int recordMinutes = 0;

    /**
     * Last output-length pick, reopened in the picker; defaults match the 10 s seeded in initView.
     */
    private int outputMinutes = 0;
    private int outputSeconds = 10;

    // 开始录制时间，0 表示立即开始
    public long recordStartTime = 0;


    /**
     * Both constructors build the same view through initView; the attribute set only goes to the
     * parent.
     */
    public Tab_TimeVideoView(Context context) {
        super(context);
        initView(context);
    }

    public Tab_TimeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Builds the prompt sentence with its action phrase underlined and coloured. buyStatus 1 uses
     * the receive strings and any other value the purchase strings. The spans cover
     * indexOf(linkTxt) up to that index plus the phrase length. If the phrase is not in the
     * sentence the index is -1, setSpan throws, and the catch returns null.
     */
    private SpannableString createCloudStorageText(int buyStatus) {
        try {
            String allText;
            String linkTxt;
            allText = getContext().getString(R.string.tv_no_purchased_cloud_storage);
            linkTxt = getContext().getString(R.string.tv_puy_cloud_storage);
            if (buyStatus == 1) {
                allText = getContext().getString(R.string.tv_no_receive_cloud_storage);
                linkTxt = getContext().getString(R.string.tv_receive_cloud_storage);
            }
            int txtIndex = allText.indexOf(linkTxt);
            int end = txtIndex + linkTxt.length();
            SpannableString spannableString = new SpannableString(allText);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, txtIndex,
                    end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span = new ForegroundColorSpan(
                    ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
            spannableString.setSpan(span, txtIndex, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Inflates the layout, binds views, registers this view as click and picker listener and
     * creates the helpers. All panels start hidden except the not-started layout inside the hidden
     * main layout, so nothing shows until a cloud or status reply arrives.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_time_record_control, this);
        knowTimeMachineText = (TextView) findViewById(R.id.tv_know_time_machine);
        knowTimeMachineText2 = (TextView) findViewById(R.id.tv_know_time_machine_2);
        gotoTimeVideoText = (TextView) findViewById(R.id.tv_goto_time_video);
        selectRecordTimeLayout = (RelativeLayout) findViewById(R.id.rl_select_record_time_lay);
        shareLayout = (RelativeLayout) findViewById(R.id.rl_share_layout);
        recordTimeText = (TextView) findViewById(R.id.tv_record_time);
        selectOutputTimeLayout = (RelativeLayout) findViewById(R.id.rl_selcet_output_time);
        outputTimeText = (TextView) findViewById(R.id.tv_output_time);
        outputTimeNameText = (TextView) findViewById(R.id.tv_output_time_name);
        recordTimeNameText = (TextView) findViewById(R.id.tv_record_time_name);
        recordingStartTimeText = (TextView) findViewById(R.id.tv_recording_start_time);
        timeLeftText = (TextView) findViewById(R.id.tv_time_left);
        loadingView = (AVLoadingIndicatorView) findViewById(R.id.av_load_view);
        recordBtn = (TextView) findViewById(R.id.tv_record_btn);
        reqLayout = (RelativeLayout) findViewById(R.id.rl_req_layout);
        mainLayout = (LinearLayout) findViewById(R.id.ll_main_lay);
        netErrText = (TextView) findViewById(R.id.tv_net_err);

        // The indicator is picked by its class-name string and tinted with the app blue.
        loadingView.setIndicator("BallBeatIndicator");
        loadingView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
        cloudValidityLayout = (RelativeLayout) findViewById(R.id.rl_cloud_vality_lay);
        buyCloudText = (TextView) findViewById(R.id.tv_buy_cloud);
        unopenedLayout = (LinearLayout) findViewById(R.id.ll_unopened_lay);
        openedLayout = (LinearLayout) findViewById(R.id.ll_opened_lay);
        waitingLayout = (RelativeLayout) findViewById(R.id.ll_waiting_lay);
        recordingTimeText = (TextView) findViewById(R.id.tv_recording_time);
        videoDurationText = (TextView) findViewById(R.id.tv_video_duration);
        clickLookText = (TextView) findViewById(R.id.tv_click_look);
        captureImage = (EncryptedImageView) findViewById(R.id.iv_current_video);
        pointView = findViewById(R.id.view_point);
        recordingStartTimeLayout = (RelativeLayout) findViewById(R.id.rl_recording_start_time_lay);


        knowTimeMachineText.setOnClickListener(this);
        knowTimeMachineText2.setOnClickListener(this);
        gotoTimeVideoText.setOnClickListener(this);

        selectRecordTimeLayout.setOnClickListener(this);
        selectOutputTimeLayout.setOnClickListener(this);
        netErrText.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        buyCloudText.setOnClickListener(this);
        openedLayout.setOnClickListener(this);

        recordingStartTimeLayout.setOnClickListener(this);

        cloudValidityHelper = new CloudValidityHelper(this);
        recordTimePicker = new RecordTimePicker(context);

        recordTimePicker.setSelectedRecordTimeListener(this);
        outputTimePicker = new OutputTimePicker(context);
        outputTimePicker.setSelectedOutputTimeListener(this);


        startRecordTimeDialog = new StartRecordTimeDialog(context);
        startRecordTimeDialog.setStartRecordTimeListener(this);

        timeMachineHelper = new TimeMachineHelper();
        timeMachineHelper.setTimeSetListener(this);
        timeMachineHelper.setStatusListener(this);
        timeMachineHelper.setDetailsListener(this);
        // The picker callbacks are called directly to seed 1 hour (3600 s) and 10 s and fill their
        // labels. The record callback already resets output to 10 s because 1 hour is under 3
        // hours; the next line sets it again.
        onRecordTimeSelected(0, 1, 0);
        onOutputTimeSelected(0, 10);
        timer = new FirmTaskTimer(this);

        mainLayout.setVisibility(GONE);
        reqLayout.setVisibility(GONE);
        cloudValidityLayout.setVisibility(GONE);
        netErrText.setVisibility(GONE);

        unopenedLayout.setVisibility(VISIBLE);
        openedLayout.setVisibility(GONE);
        waitingLayout.setVisibility(GONE);
    }

    /**
     * Routes every registered click. The retry text repeats whichever request last failed, chosen
     * by its tag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_know_time_machine:         // 了解更多时光机 按钮
            case R.id.tv_know_time_machine_2:
                Intent intent = new Intent(getContext(), LoadImageH5Activity.class);
                LoadH5UrlBean h5Url = new LoadH5UrlBean(getContext().getString(R.string.tv_about_time_machine),
                        getContext().getString(R.string.tv_about_time_machine_url));
                intent.putExtra("LoadH5UrlBean", h5Url);
                getContext().startActivity(intent);
                break;
            case R.id.tv_goto_time_video:          // 查看时光机视频按钮
                Intent temp = new Intent(getContext(), TimeVideoActivity.class);
                // The device goes in only when set, so the list screen can also open without it.
                if (this.device != null) {
                    temp.putExtra("devicesBean", this.device);
                }
                getContext().startActivity(temp);
                break;
            case R.id.rl_select_record_time_lay:   // 录制时长 选择按钮
                recordTimePicker.showDialog(recordDays, recordHours, recordMinutes);
                break;
            case R.id.rl_selcet_output_time:          // 输出视频时长 选择按钮
                outputTimePicker.showDialog(this.recordDurationSec, this.outputMinutes, this.outputSeconds);
                break;
            case R.id.tv_record_btn:
                // Drops taps while a request is out so the same start or stop is not sent twice.
                if (requestPending) {
                    return;
                }
                if (machineState == MachineState.NULL) {
                    // Seeded with the full duration here; the status reply later replaces it with
                    // the server's remaining time.
                    timeLeftSec = recordDurationSec;
                    // Starting needs at least one hour of recording and 10 s of output: 0 d 0 h 30
                    // min gives 1800 s, below 3600, so only the toast appears.
                    if (timeLeftSec < 60 * 60 || outputDurationSec < 10) {
                        ToastUtil.showToastPosted(getContext().getString(R.string.tv_choose_right_time));
                    } else {
                        // Clears the old capture so one supplied later through
                        // setCurrentScreenCapture becomes the fallback image for this run.
                        currentScreenCapture = null;
                        // The listener is told only for an immediate start (recordStartTime 0); a
                        // scheduled start sends the request without it.
                        if(recordStartTime == 0){
                            if(timeVideoListener != null){
                                timeVideoListener.onTimeVideoStartRecord();
                            }
                        }
                        requestPending = true;
                        // Sends the device id, record and output seconds, the RUNNING ordinal (0),
                        // a literal 0 and the start time in ms or 0. The reply arrives in
                        // onTimeMachineSetSuc or onTimeMachineSetFailed; no loader is shown on
                        // this path.
                        timeMachineHelper.setTimeMachine(device.getId(), recordDurationSec, outputDurationSec,
                                RecordStatus.RUNNING.ordinal(), 0, recordStartTime);
                    }
                } else {
                    // Any non-NULL state asks first; cancel does nothing and the positive button
                    // calls stopRecording.
                    RuleDialog ruleDialog = new RuleDialog(getContext());
                    ruleDialog.create().setCancelable(false).setTitle(getContext().getString(R.string.tip_title))
                            .setMessage(getContext().getString(R.string.tv_end_recording_reminder))
                            .setPositiveButton(getContext().getString(R.string.tv_play_off_recording), view -> {
                                stopRecording(view);
                            })
                            .setNegativeButton(getContext().getString(R.string.label_cancel), null).show();
                }
                break;
            case R.id.tv_net_err:
                // Retry runs only when a device is set and no request is out.
                if (device != null && !requestPending) {
                    // 'cloud_vality' comes from setCloudValityStatus(0); 'time_machine' comes from
                    // a status failure or a confirmed cloud state, and leads to the status fetch.
                    if ("cloud_vality".equals(netErrText.getTag())) {
                        loadingView.show();
                        cloudValidityHelper.requestCloudValidity(this.device.getId(), 2);
                    } else {
                        getTimeMachineStatus();
                    }
                }
                break;
            case R.id.tv_buy_cloud:
                if (timeVideoListener != null) {
                    // The tag is 'receive' or 'buy' as set in setCloudValityStatus, so the host
                    // knows which offer was tapped.
                    timeVideoListener.onBuyCloudStoragePackage((String) buyCloudText.getTag(), this.device.getId());
                }
                break;
            case R.id.ll_opened_lay:// 点击去观看录制的时光机视频
                // Details are fetched first; playback opens only if that reply lists images.
                loadingView.show();
                timeMachineHelper.getTimeMachineDetails(timeMachineId);
                break;
            case R.id.rl_recording_start_time_lay:// 开始录制时间
                startRecordTimeDialog.show();
                break;
        }
    }

    /**
     * 关闭时光机（结束录制或取消等待中的录制）
     *
     * @param view
     */
    private void stopRecording(View view) {
        // Maps the current state to the status sent. RUNNING sends COMPLETED (ordinal 1) and
        // WAITING sends CANCELD (ordinal 3), both with zero durations and start time. In NULL
        // nothing is sent. The loader shown here stays until the follow-up status reply hides it.
        if (machineState == MachineState.RUNNING) {
            if (loadingView != null) {
                loadingView.show();
            }
            requestPending = true;
            currentScreenCapture = null;
            timeMachineHelper.setTimeMachine(device.getId(), 0, 0, RecordStatus.COMPLETED.ordinal(),
                    0, 0);
        } else if (machineState == MachineState.WAITING) {
            if (loadingView != null) {
                loadingView.show();
            }
            requestPending = true;
            currentScreenCapture = null;
            timeMachineHelper.setTimeMachine(device.getId(), 0, 0, RecordStatus.CANCELD.ordinal(),
                    0, 0);
        }
    }

    /**
     * Timer finish callback: polls the device status when helper and device exist, so the reply
     * redraws the panel.
     */
    @Override
    public void OnTimerFinished() {
        Logger.i(logTag, "== OnTimerFinished ==");
        if (timeMachineHelper != null && device != null) {
            timeMachineHelper.getTimeMachineStatus(device.getId());
        }
    }

    /**
     * Counts timeLeftSec down by one per tick. At 1 or less it stops the timer and requests status
     * instead of drawing. With 3 s left, the first tick shows 2 and the second polls at 1.
     */
    @Override
    public void OnTimerRun() {// 剩余时长定时器，1000毫秒跳动一次
        timeLeftSec--;

        if (timeLeftSec <= 1) {
            Logger.i(logTag, "== OnTimerRun (mTimeLeft <= 0) ==");
            if (timeMachineHelper != null && device != null) {
                timeMachineHelper.getTimeMachineStatus(device.getId());
            }
            if (timer != null) {
                timer.stop();
            }
        } else {
            timeLeftText.setText(formatTimeLeft(splitTime(timeLeftSec)));
        }
    }

    /**
     * Builds the countdown text in two-digit units and inserts it into the tv_time_left format
     * string. Leading zero units are dropped until the first non-zero one; after that every
     * smaller unit follows. Days are separated by a space, the rest by colons, and seconds always
     * appear. For example, 1 h 5 min 9 s gives "01:05:09", 5 min 9 s gives "05:09", 7 s gives
     * "07", and 2 d 3 min gives "02 00:03:00".
     */
    public String formatTimeLeft(TimeParts parts) {
        int days = parts.days;
        int hours = parts.hours;
        int minutes = parts.minutes;
        int seconds = parts.seconds;

        String timeStr = "";

        if (days > 0) {
            timeStr += String.format(Locale.CHINA, "%02d", days);
        }
        if (TextUtils.isEmpty(timeStr)) {
            if (hours > 0) {
                timeStr += String.format(Locale.CHINA, "%02d", hours);
            }
        } else {
            timeStr += " " + String.format(Locale.CHINA, "%02d", hours);
        }
        if (TextUtils.isEmpty(timeStr)) {
            if (minutes > 0) {
                timeStr += String.format(Locale.CHINA, "%02d", minutes);
            }
        } else {
            timeStr += ":" + String.format(Locale.CHINA, "%02d", minutes);
        }
        if (TextUtils.isEmpty(timeStr)) {
            timeStr += String.format(Locale.CHINA, "%02d", seconds);
        } else {
            timeStr += ":" + String.format(Locale.CHINA, "%02d", seconds);
        }

        return String.format(Locale.CHINA, getContext().getString(R.string.tv_time_left), timeStr);
    }

    /**
     * The owner should call this when discarding the view; it stops the countdown and releases the
     * time-machine helper.
     */
    public void release() {
        if (timer != null) {
            timer.stop();
        }
        if (timeMachineHelper != null) {
            timeMachineHelper.release();
        }
    }

    /**
     * Splits seconds by 86400, 3600 and 60. For example, 90061 s gives 1 day with 3661 s left,
     * which is 1 h 1 min 1 s.
     */
    public TimeParts splitTime(long time) {
        int days = (int) time / 86400;
        int hours = (int) (time % 86400) / 3600;
        int minutes = (int) (((time % 86400) % 3600) / 60);
        int seconds = (int) ((time % 86400) % 3600) % 60;
        TimeParts timeLeftChain = new TimeParts();
        timeLeftChain.days = days;
        timeLeftChain.hours = hours;
        timeLeftChain.minutes = minutes;
        timeLeftChain.seconds = seconds;
        return timeLeftChain;
    }

    /**
     * Shows the request layout with the loader, hides the main layout, share layout and error,
     * marks a request pending and asks for the device state. onTimeMachineStatusSuc or
     * onTimeMachineStatusFailed reverses these settings.
     */
    public void getTimeMachineStatus() {
        mainLayout.setVisibility(GONE);
        reqLayout.setVisibility(VISIBLE);
        shareLayout.setVisibility(GONE);
        netErrText.setVisibility(GONE);
        loadingView.show();
        requestPending = true;
        timeMachineHelper.getTimeMachineStatus(this.device.getId());
    }

    /**
     * Start-time dialog callback; days 0 is labelled today and 1 tomorrow. A today time at or
     * before the current hour and minute means an immediate start with recordStartTime 0;
     * otherwise the time becomes epoch milliseconds. At 14:30, choosing 13:50 or 14:30 starts now,
     * while 14:31 schedules today.
     */
    @Override
    public void onTimeSelected(int days, int hours, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        String lastTimeStr = "";
        // Compares the hour, then the minute within the same hour, with the current ones, and only
        // for today. The start counts as immediate only when it is not later than now.
        if (days == 0 && (hours < calendar.get(Calendar.HOUR_OF_DAY)
                || (hours == calendar.get(Calendar.HOUR_OF_DAY) && minutes <= calendar.get(Calendar.MINUTE)))) {
            // 早于现在的时间，那么开始录制时间为0，录制立即开始
            lastTimeStr = getContext().getString(R.string.tv_start_immediately_time);
            recordStartTime = 0;

        } else {
            if (days == 0) {
                lastTimeStr = getContext().getString(R.string.tv_start_today) + " "
                        + hours + getContext().getString(R.string.tv_time_hour) + " " + minutes + getContext().getString(R.string.tv_time_minute);
            } else if (days == 1) {
                lastTimeStr = getContext().getString(R.string.tv_start_tomorrow) + " "
                        + hours + getContext().getString(R.string.tv_time_hour) + " " + minutes + getContext().getString(R.string.tv_time_minute);
            }
            // Adds days to the day of month with seconds 0; the default lenient Calendar rolls a
            // day past month end into the next month.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar
                    .DAY_OF_MONTH) + days, hours, minutes, 0);
            recordStartTime = calendar.getTimeInMillis();
            Logger.i(logTag, "是在开始录像时间 localTime : " + recordStartTime + " |  " + DateUtils.formatTime(recordStartTime));
        }

        // Empty only for a scheduled time with days above 1; the start time is still stored, but
        // the label keeps its earlier text.
        if (!TextUtils.isEmpty(lastTimeStr)) {
            recordingStartTimeText.setText(lastTimeStr);
        }
    }

    /**
     * Stores the picked record length, updates both duration labels and recomputes
     * recordDurationSec. The status reply also calls it with server values.
     */
    @Override
    public void onRecordTimeSelected(int days, int hours, int minutes) {
        recordDays = days;
        recordHours = hours;
        recordMinutes = minutes;

        // 录制时长不超过3小时时，输出时长固定为10秒
        if (days == 0 && hours <= 3) {
            // This overwrites any earlier output choice, so callers setting both must set output
            // after record.
            onOutputTimeSelected(0, 10);
        }

        String lastTimeStr = "";

        // Hours show when non-zero or whenever days are present, and minutes only when non-zero. 1
        // d 0 h shows days then '0' hours; 2 h 0 min shows hours only; all zero becomes '0'
        // minutes.
        if (days > 0) {
            lastTimeStr += days
                    + getContext().getString(R.string.tv_time_day);
        }
        if (TextUtils.isEmpty(lastTimeStr)) {
            if (hours > 0) {
                lastTimeStr += hours
                        + getContext().getString(R.string.tv_time_hour);
            }
        } else {
            lastTimeStr += hours
                    + getContext().getString(R.string.tv_time_hour);
        }
        if (minutes > 0) {
            lastTimeStr += minutes
                    + getContext().getString(R.string.tv_time_minute);
        }

        String absTimeStr = "";
        if (TextUtils.isEmpty(lastTimeStr)) {
            absTimeStr = "0" + getContext().getString(R.string.tv_time_minute);
            recordTimeText.setText(absTimeStr);
            recordingTimeText.setText(
                    new StringBuilder().append(
                            getContext().getString(R.string.tv_recording_time)
                    ).append(absTimeStr)
            );
        } else {
            absTimeStr = lastTimeStr;
            recordTimeText.setText(absTimeStr);
            recordingTimeText.setText(
                    new StringBuilder().append(
                            getContext().getString(R.string.tv_recording_time)
                    ).append(absTimeStr)
            );
        }
        // For example, 1 d 0 h 30 min gives ((1*24+0)*60+30)*60 = 88200 s.
        recordDurationSec = ((days * 24 + hours) * 60 + minutes) * 60;
        Logger.i(logTag, absTimeStr + " | " + recordDurationSec);
    }

    /**
     * Stores the picked output length and labels it with zero parts omitted, showing '0' seconds
     * when both are zero. outputDurationSec is minutes*60+seconds, so 1 min 30 s gives 90. The
     * record button refuses totals below 10.
     */
    @Override
    public void onOutputTimeSelected(int minutes, int seconds) {
        outputMinutes = minutes;
        outputSeconds = seconds;

        String timeStr = "";
        if (minutes > 0) {
            timeStr += minutes + getContext().getString(R.string.tv_time_minute);
        }
        if (seconds > 0) {
            timeStr += seconds + getContext().getString(R.string.tv_time_second);
        }

        String absTimeStr = "";
        if (TextUtils.isEmpty(timeStr)) {
            absTimeStr = "0" + getContext().getString(R.string.tv_time_second);
        } else {
            absTimeStr = timeStr;
        }
        outputTimeText.setText(absTimeStr);
        videoDurationText.setText(
                new StringBuilder().append(
                        getContext().getString(R.string.tv_video_duration)
                ).append(absTimeStr)
        );
        outputDurationSec = minutes * 60 + seconds;
        Logger.i(logTag, absTimeStr + " | " + outputDurationSec);
    }

    /**
     * Status reply: ends the pending request, shows the main layout and redraws from the reply. A
     * time machine with state 0 is RUNNING, 2 is WAITING and any other value is NULL; a reply
     * without a time machine also gives NULL.
     */
    @Override
    public void onTimeMachineStatusSuc(TimeMachineStatusBean response) {
        loadingView.hide();
        requestPending = false;
        mainLayout.setVisibility(VISIBLE);
        reqLayout.setVisibility(GONE);
        cloudValidityLayout.setVisibility(GONE);
        netErrText.setVisibility(GONE);

        if (response.getTime_machine() != null) {
            TimeMachineStatusBean.TimeMachineBean timeMachine = response.getTime_machine();
            timeMachineId = timeMachine.getId();
            // 0：录制中；2：等待录制

            if (timeMachine.getState() == 0) {
                machineState = MachineState.RUNNING;
            } else if (timeMachine.getState() == 2) {
                machineState = MachineState.WAITING;
            } else {
                machineState = MachineState.NULL;
            }
            // Lays out the panel for the state first; the running branch then fills in the
            // countdown and settings.
            setMachineState(machineState);
            if (machineState == MachineState.RUNNING) {
                recordBtn.setText(getContext().getString(R.string.tv_end_recording));
                timeMachine.getRecord_time();
                // The server's remaining seconds restart the countdown at 1000 ms ticks, and the
                // label is drawn at once from the same value.
                timeLeftSec = timeMachine.getTime_left();
                timer.start(1000, timeLeftSec);
                timeLeftText.setText(formatTimeLeft(splitTime(timeLeftSec)));
                timeLeftText.setVisibility(VISIBLE);
                // Server record and output lengths go through the picker callbacks so the labels
                // match the running job. Output must follow record, because the record callback
                // resets output to 10 s for up to 3 hours. Only the minutes and seconds of the
                // output split are used; 90 s shows 1 min 30 s.
                TimeParts timeLeftChain = splitTime(timeMachine.getRecord_time());
                onRecordTimeSelected(timeLeftChain.days, timeLeftChain.hours, timeLeftChain.minutes);
                timeLeftChain = splitTime(timeMachine.getOut_video_time());
                onOutputTimeSelected(timeLeftChain.minutes, timeLeftChain.seconds);
                // A server image is shown through the encrypted image view using the device serial
                // and job id, with the home picture as placeholder.
                if (!TextUtils.isEmpty(timeMachine.getImage_url())) {
                    captureUrl = timeMachine.getImage_url();
                    captureImage.setEncryptedImage(device.getSn(), timeMachine.getId(), timeMachine.getImage_url(), R.mipmap.pl_img_home);
                } else { // 如果 mCaptureUrl 为null ， 那么拿当前存储的有的图片显示。 如果没有，那么显示 home 图片
                    captureUrl = null;
                    Logger.i(logTag, "=== mCaptureUrl is null. === ");
                    if (!TextUtils.isEmpty(currentScreenCapture)) {
                        captureImage.setImageResource(currentScreenCapture);
                    } else {
                        captureImage.setImageResource(R.mipmap.pl_img_home);
                    }
                }
            } else {
                // Waiting and no-job states have no countdown, so the timer stops and its label is
                // hidden.
                if (timer != null) {
                    timer.stop();
                    timeLeftText.setVisibility(GONE);
                }
            }
        } else {
            // With no time machine in the reply, the countdown stops and the UI is reset.
            machineState = MachineState.NULL;
            if (timer != null) {
                timer.stop();
            }
            timeLeftText.setVisibility(GONE);
            setMachineState(machineState);
        }
    }

    /**
     * Applies one of three fixed layouts. RUNNING shows the opened layout with an end button,
     * WAITING shows the waiting layout with a cancel button, and NULL shows the not-started layout
     * with a start button. Both active states disable and grey the two duration pickers so
     * settings cannot change mid-job; NULL enables them again.
     */
    public void setMachineState(MachineState state) {
        if (state == MachineState.RUNNING) {
            unopenedLayout.setVisibility(GONE);
            openedLayout.setVisibility(VISIBLE);
            pointView.setVisibility(VISIBLE);
            waitingLayout.setVisibility(GONE);
            selectRecordTimeLayout.setEnabled(false);
            selectOutputTimeLayout.setEnabled(false);
            recordTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color));
            outputTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color));
            recordBtn.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.bg_blue_22_normal));
            recordBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.style_final_white_text_color));
            recordBtn.setText(getContext().getString(R.string.tv_end_recording));
        } else if (state == MachineState.NULL) {
            unopenedLayout.setVisibility(VISIBLE);
            openedLayout.setVisibility(GONE);
            pointView.setVisibility(GONE);
            waitingLayout.setVisibility(GONE);
            selectRecordTimeLayout.setEnabled(true);
            selectOutputTimeLayout.setEnabled(true);
            recordTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
            outputTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_2_text_color));
            recordBtn.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.bd_blue_22_normal));
            recordBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
            recordBtn.setText(getContext().getString(R.string.tv_start_recording));
        } else if (state == MachineState.WAITING) {
            unopenedLayout.setVisibility(GONE);
            openedLayout.setVisibility(GONE);
            pointView.setVisibility(VISIBLE);
            waitingLayout.setVisibility(VISIBLE);
            selectRecordTimeLayout.setEnabled(false);
            selectOutputTimeLayout.setEnabled(false);
            recordTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color));
            outputTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color));
            recordBtn.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.bg_blue_22_normal));
            recordBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.style_final_white_text_color));
            recordBtn.setText(getContext().getString(R.string.tv_cancel_record));
        }
    }

    /**
     * Start or stop failed: hides the loader, frees the button and shows a retry toast; state and
     * layout stay as they were.
     */
    @Override
    public void onTimeMachineSetFailed(String message, int requestCode) {
        if (loadingView != null) {
            loadingView.hide();
        }
        requestPending = false;
        ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
    }

    /**
     * Start or stop accepted: the flag is cleared and status is fetched straight from the helper
     * rather than through getTimeMachineStatus. The main layout stays visible and taps are
     * accepted until the reply redraws it.
     */
    @Override
    public void onTimeMachineSetSuc(int requestCode) {
        requestPending = false;
        timeMachineHelper.getTimeMachineStatus(device.getId());
    }

    /**
     * Shows the error text in the request layout, tagged 'time_machine' so tapping it retries only
     * the status fetch.
     */
    @Override
    public void onTimeMachineStatusFailed(String message) {
        if (loadingView != null) {
            loadingView.hide();
        }
        mainLayout.setVisibility(GONE);
        reqLayout.setVisibility(VISIBLE);
        cloudValidityLayout.setVisibility(GONE);
        netErrText.setVisibility(VISIBLE);
        netErrText.setTag("time_machine");
        requestPending = false;
    }

    /**
     * Keeps and shows a non-empty capture; a running status reply without an image URL falls back
     * to it. Null or empty values are ignored.
     */
    public void setCurrentScreenCapture(String resource) {
        if (!TextUtils.isEmpty(resource)) {
            currentScreenCapture = resource;
            captureImage.setImageResource(currentScreenCapture);
        }
    }

    /**
     * Any validity failure, including a reply without code 2000, shows the error layout tagged for
     * a cloud-validity retry.
     */
    @Override
    public void onErrorCloudVality(String msg, int requestCode) {
        if (loadingView != null) {
            loadingView.hide();
        }
        setCloudValityStatus(0);
        requestPending = false;
    }

    /**
     * Code 2000 is the only accepted reply. storage_received 0 leads to the receive prompt (1).
     * Otherwise end_time is compared with the current epoch milliseconds: a past value gives the
     * buy prompt (2) and a later one the status fetch (3).
     */
    @Override
    public void onSuccCloudVality(CloudValityBean response, int requestCode) {
        if (response != null && response.getCode() == 2000) {
            if (loadingView != null) {
                loadingView.hide();
            }
            requestPending = false;

            if (response.getStorage_received() == 0) {
                setCloudValityStatus(1);
            } else {
                if (response.getEnd_time() < System.currentTimeMillis()) {
                    setCloudValityStatus(2);
                } else {
                    setCloudValityStatus(3);
                }
            }
        } else {
            // Another code counts as failure, passing its message when the reply exists.
            onErrorCloudVality(response != null ? response.getMsg() : null, requestCode);
        }

    }

    /**
     * @param status：0：请求状态失败，显示错误布局;1:未领取套餐。2：未购买或套餐过期。   3：请求时光视手机状态
     */
    public void setCloudValityStatus(int status) {

        // Status 0 tags the error for a cloud retry. 1 and 2 show the cloud prompt and tag the
        // link 'receive' or 'buy'. Any other value marks status as loaded, starts the status fetch
        // and retags the error for a status retry.
        if (status == 0) {
            mainLayout.setVisibility(GONE);
            reqLayout.setVisibility(VISIBLE);
            netErrText.setVisibility(VISIBLE);
            cloudValidityLayout.setVisibility(GONE);
            netErrText.setTag("cloud_vality");

        } else if (status == 1) {
            mainLayout.setVisibility(GONE);
            reqLayout.setVisibility(GONE);
            netErrText.setVisibility(GONE);
            cloudValidityLayout.setVisibility(VISIBLE);
            buyCloudText.setTag("receive");
            buyCloudText.setText(createCloudStorageText(1));
            buyCloudText.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (status == 2) {
            mainLayout.setVisibility(GONE);
            reqLayout.setVisibility(GONE);
            netErrText.setVisibility(GONE);
            cloudValidityLayout.setVisibility(VISIBLE);
            buyCloudText.setTag("buy");
            buyCloudText.setText(createCloudStorageText(2));
            buyCloudText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Set before the fetch, so setDeviceInfo will not request validity again even if this
            // fetch fails; the retry then repeats only the status request.
            statusLoaded = true;
            getTimeMachineStatus();
            netErrText.setTag("time_machine");
        }
    }

    /**
     * Opens playback only when the details list at least one image; an empty list, a null reply or
     * another code shows the waiting-for-upload toast. The record passed on is built from
     * timeMachineId and the device name and logo, with state 0.
     */
    @Override
    public void onGetTimeMachineDetailsSuc(TimeMachineDetailsBean response) {
        if (loadingView != null) {
            loadingView.hide();
        }
        if (response != null && response.getCode() == 2000) {
            if (response.getImages() == null || response.getImages().size() <= 0) {
                ToastUtil.showToastPosted(getContext().getString(R.string.tv_wait_dev_upload_image));
            } else { // 跳到查看列表时光机页面
                TimeMachineListBean.RecordsBean recordsBean = new TimeMachineListBean.RecordsBean();
                recordsBean.setId(timeMachineId);
                recordsBean.setDeviceName(device.getDev_name());
                recordsBean.setCoverUrl(device.getLogo());
                recordsBean.setName(device.getDev_name());
                recordsBean.setState(0);
                Intent intent = new Intent(getContext(), TimeVideoPlayActivity.class);
                intent.putExtra("recordsBean", recordsBean);
                getContext().startActivity(intent);
            }
        } else {
            ToastUtil.showToastPosted(getContext().getString(R.string.tv_wait_dev_upload_image));
        }
    }

    /**
     * Hides the loader and shows the network toast; nothing else changes.
     */
    @Override
    public void onGetTimeMachineDetailsFailed(String message) {
        if (loadingView != null) {
            loadingView.hide();
        }
        ToastUtil.showToastPosted(getContext().getString(R.string.net_err_and_try));
    }

    /**
     * Both listener calls check for null, so setting a listener is optional.
     */
    public void setTimeVideoListener(TimeVideoListener timeVideoListener) {
        this.timeVideoListener = timeVideoListener;
    }

    /**
     * Host callbacks. onBuyCloudStoragePackage receives the 'receive' or 'buy' tag and the device
     * id; onTimeVideoStartRecord fires just before an immediate start request.
     */
    public interface TimeVideoListener {
        void onBuyCloudStoragePackage(String tag, String devId);

        void onTimeVideoStartRecord();
    }

    /**
     * Sent to the server by ordinal (RUNNING 0, COMPLETED 1, WAITING 2, CANCELD 3), so the
     * constant order must not change.
     */
    public enum RecordStatus {
        RUNNING, COMPLETED, WAITING, CANCELD
    }

    /**
     * Local view of the server state: 0 maps to RUNNING, 2 to WAITING, and anything else or no job
     * to NULL.
     */
    public enum MachineState {
        RUNNING, WAITING, NULL
    }

    /**
     * Holder returned by splitTime and read by formatTimeLeft and the picker callbacks. It is an
     * inner, non-static class, so each instance keeps a reference to this view.
     */
    public class TimeParts {
        public int days;
        public int hours;
        public int minutes;
        public int seconds;
    }

    /**
     * Image URL from the last running status reply, or null when it had none.
     */
    private String captureUrl = null;
}
