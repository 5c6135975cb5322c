/*
 * Shows and edits the notification settings of one NVR channel: the motion detection switch and
 * its sensitivity, the face detection switch, and the push time window. The device and channel
 * come from the arguments set in newInstance. initLoadDate sends three queries using objects built
 * in initListeners, so it has to run after it. Replies arrive in onGetDevCfgV3Suc and in the two
 * inner callback classes, which write straight into this fragment's fields and views. Switch taps
 * change the view and flag at once, send the change, and the set callbacks confirm or undo it;
 * sensitivity and push time are edited in other activities and read back in onActivityResult.
 */
package com.sellalio.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.FaceBean;
import com.dev.config.bean.FaceDetectBean;
import com.dev.config.bean.FaceDetectNvrBean;
import com.dev.config.bean.MotionDetect;
import com.dev.config.bean.MotionDetectBean;
import com.dev.config.bean.MotionDetectNvrBean;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevSetPushtimeActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetSmartActivity;
import com.sellalio.camera.base.BaseFragment;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevpushConfigBean;

import app.api3.DevPushConfigHelper;
import app.callback3.DevPushConfigCallback;
import app.devconfig.DeviceCallbacks;
import app.devconfig.FaceDetectManager;
import app.devconfig.MotionDetectManager;
import app.model.StatusText;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.DateUtil;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own push-config callback and click listener, while motion and face replies go
 * through the inner classes held in mDetectCallBack and faceCallBack.
 */
public class NvrNotificationsSetFragment extends BaseFragment implements DevPushConfigCallback,View.OnClickListener{
    private String TAG = NvrNotificationsSetFragment.class.getSimpleName();
    /// 控件
    public LinearLayout lNotificationLay;
    public ImageView ivCheckMoveSwitch;
    public RelativeLayout rlCheckMoveLay;
    public TextView tvDetectionTip;
    public RelativeLayout llDetetionSensitivityLay;
    public LinearLayout llDetetionLay;
    public ImageView ivCheckFaceSwitch;
    public RelativeLayout rlCheckFaceLay;
    public TextView tvPushtime;
    public RelativeLayout rlSetpushtimeLay;
    public RelativeLayout rlDevNotExist;
    public TextView tvRefreshDevExist;
    private LoadingDialog loadingDialog;
    /**
     * Mirrors the motion switch and is flipped before the device confirms; undoMotionToggle
     * restores it when a set fails, and it is also passed to the sensitivity screen.
     */
    private boolean enableMotionDetect;
    private boolean enableFaceDetect;
    /**
     * Filled from the push config level, from the motion reply and from the sensitivity screen's
     * result; only 100, 50 and 1 map to a label, and any other value leaves the tip text as it
     * was.
     */
    private int mSensitivity;// 灵敏度
    /**
     * Created on the first refresh tap and reused for every later post.
     */
    private StatusText existEvent;
    private DevPushConfigHelper devPushCfgHelper;
    private MotionDetectManager motionDetectManager;
    private FaceDetectManager faceDetectManager;
    /// 数据
    private boolean mIpcIsExist = true;
    private DevicesBean mDevicesBean;
    private String mDevsn = "";
    private DevpushConfigBean mPushConfigBean;
    private int mChannelId = 0;
    /**
     * Both callbacks are built at field initialisation so they already exist when initListeners
     * hands them to the managers.
     */
    private MotionDetectCallBack mDetectCallBack = new MotionDetectCallBack();
    private FaceDetectCallBack faceCallBack = new FaceDetectCallBack();

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_nvr_notifications_set;
    }

    /**
     * The keys "devicesBean" and "channelId" written here are the ones initView reads back, so
     * both sides must change together.
     */
    public static NvrNotificationsSetFragment newInstance(DevicesBean bean, int channelId) {
        NvrNotificationsSetFragment f = new NvrNotificationsSetFragment();
        Bundle args = new Bundle();
        args.putSerializable("devicesBean", bean);
        args.putInt("channelId", channelId);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onViewResume() {

    }

    /**
     * Guarded because the dialog only exists once initListeners has run, and the callbacks and
     * onRefresh may call this earlier or more than once.
     */
    private void loadingDismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Uses the views bound in initView, so that must run first or the setOnClickListener calls
     * fail on null fields.
     */
    @Override
    public void initListeners() {
        rlCheckMoveLay.setOnClickListener(this);
        llDetetionSensitivityLay.setOnClickListener(this);
        rlCheckFaceLay.setOnClickListener(this);
        rlSetpushtimeLay.setOnClickListener(this);
        tvRefreshDevExist.setOnClickListener(this);
        devPushCfgHelper = new DevPushConfigHelper(this);
        // 监听Motion Detect Callback
        motionDetectManager = new MotionDetectManager(mDetectCallBack);
        faceDetectManager = new FaceDetectManager(faceCallBack);

        loadingDialog = new LoadingDialog(getContext());
        // The timeout is 10 * 1000 ms, i.e. 10 seconds, which bounds how long the dialog stays up
        // if a reply never comes.
        loadingDialog.setColor(R.color.style_blue_2_color).setTimeout(10 * 1000);
    }

    /**
     * Set by the face and motion query replies and reset in onRefresh; whichever reply sets its
     * own flag while the other is already true dismisses the loading dialog.
     */
    private boolean reqFaceFinished = false;
    private boolean reqMotionFinished = false;
    @Override
    public void initLoadDate() {
        loadingDialog.show();

        // The managers take a list of channels, so the single channel of this fragment is wrapped
        // in a one-element array and each reply's first entry is read as this channel's.
        int[] mChannelIds = new int[]{mChannelId};
        faceDetectManager.submitNvrFaceDetect(mDevsn, mChannelIds);
        motionDetectManager.requestNvrMotionDetect(mDevsn,mChannelIds);

        // The push config reply does not touch either finished flag, so the loading dialog can
        // close before the push time text is filled.
        devPushCfgHelper.getDevPushConfig(mDevsn,mChannelId);
    }

    @Override
    public void initView() {
        // getArguments must hold the bundle from newInstance; the serial number and channel read
        // here are used by every later request.
        mDevicesBean = (DevicesBean) getArguments().getSerializable("devicesBean");
        mDevsn = mDevicesBean.getSn();
        mChannelId = getArguments().getInt("channelId");
        lNotificationLay = (LinearLayout)thisView.findViewById(R.id.notification_lay);
        ivCheckMoveSwitch = (ImageView)thisView.findViewById(R.id.iv_check_move_switch);
        rlCheckMoveLay = (RelativeLayout)thisView.findViewById(R.id.rl_check_move_lay);
        tvDetectionTip = (TextView)thisView.findViewById(R.id.tv_detection_tip);
        llDetetionSensitivityLay = (RelativeLayout)thisView.findViewById(R.id.ll_detetion_sensitivity_lay);
        llDetetionLay = (LinearLayout)thisView.findViewById(R.id.ll_detetion_lay);
        ivCheckFaceSwitch = (ImageView)thisView.findViewById(R.id.iv_check_face_switch);
        rlCheckFaceLay = (RelativeLayout)thisView.findViewById(R.id.rl_check_face_lay);
        tvPushtime = (TextView)thisView.findViewById(R.id.tv_pushtime);
        rlSetpushtimeLay = (RelativeLayout)thisView.findViewById(R.id.rl_setpushtimeLay);
        rlDevNotExist = (RelativeLayout)thisView.findViewById(R.id.rl_DevNotExist);
        tvRefreshDevExist = (TextView)thisView.findViewById(R.id.tv_refresh_devExist);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean pushconfigBean) {
        // The stored level may be overwritten again by the motion reply, depending on which
        // arrives last.
        mSensitivity = pushconfigBean.getLevel();
        //判断是全天活动检测/夜间活动检测还是活动时间检测
        int sleepenable = pushconfigBean.getSleepenable();
        List<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> sleep_time_range = pushconfigBean.getSleep_time_range();

        // A zero sleepenable shows the all-day text; otherwise the push window is built from the
        // sleep ranges, taking a range's end as the shown start and a range's begin as the shown
        // end.
        if (sleepenable == 0) {
            //全天推送
            tvPushtime.setText(getString(R.string.all_day_detection));
        } else {
            // A list whose size is neither 1 nor 2 falls through both branches and leaves the text
            // unchanged.
            if (sleep_time_range.size() == 1) {
                DevpushConfigBean.PushconfigBean.SleepTimeRangeBean sleeptimRanBean = sleep_time_range.get(0);
                String esleeptime = sleeptimRanBean.getEsleeptime();
                String bsleeptime = sleeptimRanBean.getBsleeptime();
                setPushTimeView(DateUtil.reformatLocal(esleeptime, DateUtils.timeFormat),
                    DateUtil.reformatLocal(bsleeptime, DateUtils.timeFormat));
            } else if (sleep_time_range.size() == 2) {
                DevpushConfigBean.PushconfigBean.SleepTimeRangeBean sleep1Bean = sleep_time_range.get(0);
                DevpushConfigBean.PushconfigBean.SleepTimeRangeBean sleep2Bean = sleep_time_range.get(1);
                String sleep1Etime;
                String sleep2Btime;
                // If the first range starts at 00:00:00 and the second ends at 23:59:59, the first
                // range's end and the second's begin are used; otherwise the ranges are read the
                // other way round. For example 00:00:00-07:59:59 plus 20:00:00-23:59:59 passes
                // 07:59:59 and 20:00:00 on for local reformatting.
                if ("00:00:00".equals(sleep1Bean.getBsleeptime()) && "23:59:59".equals(sleep2Bean.getEsleeptime())) {
                    sleep1Etime = sleep1Bean.getEsleeptime();
                    sleep2Btime = sleep2Bean.getBsleeptime();
                } else {
                    sleep1Etime = sleep2Bean.getEsleeptime();
                    sleep2Btime = sleep1Bean.getBsleeptime();
                }
                setPushTimeView(DateUtil.reformatLocal(sleep1Etime, DateUtils.timeFormat),
                    DateUtil.reformatLocal(sleep2Btime, DateUtils.timeFormat));
            }
        }
    }

    /**
     * Two fixed pairs of times map to the daytime and night labels; any other pair is shown as
     * hours and minutes, with seconds dropped.
     */
    private void setPushTimeView(String sleep1Etime, String sleep2Btime) {
        if ("08:00:00".equals(sleep1Etime) && "19:59:59".equals(sleep2Btime)) {
            Logger.info(TAG, "sleep1Etime : " + sleep1Etime);
            Logger.info(TAG, "sleep2Btime : " + sleep2Btime);
            tvPushtime.setText(getString(R.string.daytime_detection_only));
        } else if ("20:00:00".equals(sleep1Etime) && "07:59:59".equals(sleep2Btime)) {
            tvPushtime.setText(getString(R.string.push_at_night));
        } else {
            // 设置时间段展示
            String[] xtSleep1Etime = sleep1Etime.split(":");
            int sleep1EndHour = 0;
            int sleep1EndMinute = 0;
            if (xtSleep1Etime.length == 3) {
                sleep1EndHour = Integer.valueOf(xtSleep1Etime[0]);
                sleep1EndMinute = Integer.valueOf(xtSleep1Etime[1]);
            }
            String[] xtSleep2Btime = sleep2Btime.split(":");
            int sleep2BeginHour = 0;
            int sleep2BeginMinute = 0;
            if (xtSleep2Btime.length == 3) {
                sleep2BeginHour = Integer.valueOf(xtSleep2Btime[0]);
                sleep2BeginMinute = Integer.valueOf(xtSleep2Btime[1]);
            }
            // Formatting with a fixed locale keeps the digits and layout the same whatever the
            // device locale is.
            String timeSetstr = String.format(Locale.CHINA, "%02d:%02d - %02d:%02d", sleep1EndHour, sleep1EndMinute, sleep2BeginHour, sleep2BeginMinute);
            tvPushtime.setText(timeSetstr);
        }
    }

    /**
     * This failure callback and the two set callbacks below do nothing, so a failed push config
     * query leaves the push time text as it was.
     */
    @Override
    public void onGetDevCfgFailed(String s) {

    }

    @Override
    public void onSetDevCfgSuc() {

    }

    @Override
    public void onSetDevCfgFailed(String s) {

    }

    // 更新灵敏度
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes 6000 and 5000 match the ones passed to startActivityForResult in
        // onClick; resultCode is not checked, so 6000 always queries the push config again.
        if (requestCode == 6000) {
            // 设置推送更新推送时间
            devPushCfgHelper.getDevPushConfig(mDevsn, mChannelId);
        } else if (requestCode == 5000) {
            // 更新灵敏度
            if (null != data) {
                // If the "level" extra is missing the current sensitivity is kept, and the label
                // is only rewritten for 100, 50 or 1.
                mSensitivity = data.getIntExtra("level", mSensitivity);
                if (mSensitivity == 100) {
                    tvDetectionTip.setText(getString(R.string.sis_sensitivity_height));
                } else if (mSensitivity == 50) {
                    tvDetectionTip.setText(getString(R.string.sis_sensitivity_center));
                } else if (mSensitivity == 1) {
                    tvDetectionTip.setText(getString(R.string.sis_sensitivity_low));
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detetion_sensitivity_lay:
                // 灵敏度
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent sense_setIntent = new Intent(getContext(), DevSetSmartActivity.class);
                    sense_setIntent.putExtra("mDevice", mDevicesBean);
                    // The current sensitivity and motion flag go along so the sensitivity screen
                    // opens on the present state.
                    sense_setIntent.putExtra("sensitivity", mSensitivity);
                    sense_setIntent.putExtra("enableMotionDetect", enableMotionDetect);
                    sense_setIntent.putExtra("channelId", mChannelId);
                    startActivityForResult(sense_setIntent, 5000);
                }
                break;
            case R.id.rl_check_move_lay:
                // 移动侦测
                if (enableMotionDetect) {
                    enableMotionDetect = false;
                    ivCheckMoveSwitch.setTag("off");
                    ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_off);
                    // The request carries the current sensitivity alongside the new switch value,
                    // so turning motion on or off sends the level unchanged.
                    ArrayList<MotionDetect> motionDetectList = new ArrayList<>();
                    MotionDetect motionDetect = new MotionDetect();
                    motionDetect.setChannel(mChannelId);
                    motionDetect.setMotionDetect(enableMotionDetect);
                    motionDetect.setSensitivity(mSensitivity);
                    motionDetectList.add(motionDetect);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    motionDetectManager.setNvrMotionDetect(mDevsn, motionDetectList);
                } else {
                    enableMotionDetect = true;
                    ivCheckMoveSwitch.setTag("on");
                    ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_on);
                    ArrayList<MotionDetect> motionDetectList = new ArrayList<>();
                    MotionDetect motionDetect = new MotionDetect();
                    motionDetect.setChannel(mChannelId);
                    motionDetect.setMotionDetect(enableMotionDetect);
                    motionDetect.setSensitivity(mSensitivity);
                    motionDetectList.add(motionDetect);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    motionDetectManager.setNvrMotionDetect(mDevsn, motionDetectList);
                }
                break;
            case R.id.rl_setpushtimeLay:
                // 设置推送时间
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent setpushtime = new Intent(getContext(), DevSetPushtimeActivity.class);
                    setpushtime.putExtra("deviceBean", mDevicesBean);
                    setpushtime.putExtra("channelId", mChannelId);
                    startActivityForResult(setpushtime, 6000);
                }
                break;
            case R.id.tv_refresh_devExist:
                // The same StatusText instance is posted on every tap after the first.
                if (existEvent == null) {
                    existEvent = new StatusText();
                }
                EventBus.getDefault().post(existEvent);
                break;
            case R.id.rl_check_face_lay:
                // The face switch is flipped optimistically in the same way.
                // onSetNvrFaceDetectBack or onSetNvrFaceDetectErr restores it if the device
                // rejects the change or the request fails.
                if (enableFaceDetect) {
                    enableFaceDetect = false;
                    ivCheckFaceSwitch.setTag("off");
                    ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_off);
                    // The face request carries only the channel and the new switch value for it.
                    ArrayList<FaceBean> faceBeans = new ArrayList<>();
                    FaceBean data = new FaceBean();
                    data.setChannel(mChannelId);
                    data.setFaceDetection(enableFaceDetect);
                    faceBeans.add(data);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    faceDetectManager.submitSetMoreFaceDetect(mDevsn, faceBeans);
                } else {
                    enableFaceDetect = true;
                    ivCheckFaceSwitch.setTag("on");
                    ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_on);
                    ArrayList<FaceBean> faceBeans = new ArrayList<>();
                    FaceBean data = new FaceBean();
                    data.setChannel(mChannelId);
                    data.setFaceDetection(enableFaceDetect);
                    faceBeans.add(data);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    faceDetectManager.submitSetMoreFaceDetect(mDevsn, faceBeans);
                }
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment destroyed before initListeners created these objects.
        super.onDestroy();
        if (null != devPushCfgHelper)
            devPushCfgHelper.clear2();

        if (null != motionDetectManager) {
            motionDetectManager.release();
        }

        if (null != faceDetectManager) {
            faceDetectManager.release();
        }
    }
    /**
     * Does nothing but show the not-exist panel once the device has been marked absent; otherwise
     * it returns early if initListeners or initView has not run yet. It resets both finished flags
     * and queries again, but does not show the loading dialog itself.
     */
    public void onRefresh() {
        if (mIpcIsExist) {
            setDeviceIsExist();
            if (loadingDialog == null || devPushCfgHelper == null || faceDetectManager == null || motionDetectManager == null || mDevsn == null) {
                return;
            }
            reqFaceFinished = false;
            reqMotionFinished = false;
            devPushCfgHelper.getDevPushConfig(mDevsn,mChannelId);

            int[] mChannelIds = new int[]{mChannelId};
            faceDetectManager.submitNvrFaceDetect(mDevsn, mChannelIds);
            motionDetectManager.requestNvrMotionDetect(mDevsn,mChannelIds);
        } else {
            setDeviceNotExistOrUnsupport();
        }
    }

    /**
     * The null check on lNotificationLay covers calls made before initView; rlDevNotExist is bound
     * in the same place, so it is assumed set whenever lNotificationLay is.
     */
    public void setDeviceIsExist() {
        mIpcIsExist = true;
        if (lNotificationLay != null) {
            if (lNotificationLay.getVisibility() != View.VISIBLE) {
                lNotificationLay.setVisibility(View.VISIBLE);
            }
            if (rlDevNotExist.getVisibility() != View.GONE) {
                rlDevNotExist.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The mirror of setDeviceIsExist: it hides the settings layout and shows the not-exist panel,
     * comparing visibility first so it only sets values that change.
     */
    public void setDeviceNotExistOrUnsupport() {
        mIpcIsExist = false;
        if (lNotificationLay != null ) {
            if (lNotificationLay.getVisibility() != View.GONE) {
                lNotificationLay.setVisibility(View.GONE);
            }
            if (rlDevNotExist.getVisibility() != View.VISIBLE) {
                rlDevNotExist.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the NVR methods act; the single-camera motion callbacks are empty.
     */
    public class MotionDetectCallBack implements DeviceCallbacks.MotionDetectCallback {

        private MotionDetectCallBack() {
        }

        @Override
        public void onMotionDetectBack(MotionDetectBean status) {

        }

        @Override
        public void onMotionDetectBackErr() {

        }

        @Override
        public void onSetMotionDetectBack(DevSetBaseBean status) {

        }

        @Override
        public void onSetMotionDetectBackErr() {

        }

        /**
         * The motion flag is marked finished before anything else, so both the good and the
         * malformed paths count toward dismissing the dialog.
         */
        @Override
        public void onNvrMotionDetectBack(MotionDetectNvrBean status) {
            Logger.info(TAG,"NvrMotionDetect info : " + new Gson().toJson(status));
            reqMotionFinished = true;
            if (status.isResult() && status.getParams() != null && status.getParams().size() > 0) {
                MotionDetectBean motionDetectBean = status.getParams().get(0);
                // A channel entry with a non-zero code or no params leaves the switch, the label
                // and the sensitivity row unchanged.
                if (motionDetectBean.isResult() && motionDetectBean.getCode() == 0) {
                    if (motionDetectBean.getParams() != null) {
                        enableMotionDetect = motionDetectBean.getParams().isMotionDetect();
                        mSensitivity = motionDetectBean.getParams().getSensitivity();
                        if (mSensitivity == 100) {
                            tvDetectionTip.setText(getString(R.string.sis_sensitivity_height));
                        } else if (mSensitivity == 50) {
                            tvDetectionTip.setText(getString(R.string.sis_sensitivity_center));
                        } else if (mSensitivity == 1) {
                            tvDetectionTip.setText(getString(R.string.sis_sensitivity_low));
                        }
                        // The sensitivity row is only visible while motion detection is on.
                        if (enableMotionDetect) {
                            ivCheckMoveSwitch.setTag("on");
                            ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_on);
                            llDetetionSensitivityLay.setVisibility(View.VISIBLE);
                        } else {
                            ivCheckMoveSwitch.setTag("off");
                            ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_off);
                            llDetetionSensitivityLay.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // A failed or empty outer reply is handled like a query error; that call may
                // already dismiss the dialog before the check below runs.
                onNvrMotionDetectBackErr();
            }
            if (reqFaceFinished) {
                loadingDismiss();
            }
        }

        @Override
        public void onNvrMotionDetectBackErr() {
            reqMotionFinished = true;
            if (reqFaceFinished) {
                loadingDismiss();
            }
        }

        /**
         * On success the flag set in onClick is confirmed by redrawing from it and showing or
         * hiding the sensitivity row. An outer failure only toasts and keeps the switch in its
         * tapped state.
         */
        @Override
        public void onSetNvrMotionDetectBack(DevSetMoreBaseBean status) {
            if (status.isResult() && (status.getParams() != null) && (status.getParams().size() > 0)) {
                DevSetBaseBean devStatus = status.getParams().get(0);
                if (devStatus.isResult()) {
                    if (enableMotionDetect) {
                        llDetetionSensitivityLay.setVisibility(View.VISIBLE);
                        ivCheckMoveSwitch.setTag("on");
                        ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_on);
                    } else {
                        llDetetionSensitivityLay.setVisibility(View.GONE);
                        ivCheckMoveSwitch.setTag("off");
                        ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_off);
                    }
                } else {
                    // 401 and 402 get the no-device message and 409 gets the motion-and-smart
                    // message; every rejection is then reverted. For 409 after enabling: the flag
                    // is true, the view is drawn off, and undoMotionToggle then leaves it off with
                    // the flag false.
                    if (devStatus.getCode() == 401 || devStatus.getCode() == 402) {
                        ToastUtil.showToastPosted(getString(R.string.set_channel_no_dev));
                    } else if (devStatus.getCode() == 409) {
                        ToastUtil.showToastPosted(getString(R.string.unsupported_Motion_And_Smart_Both_Enable));
                        llDetetionSensitivityLay.setVisibility(View.GONE);
                        ivCheckMoveSwitch.setTag("off");
                        ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_off);
                    }
                    undoMotionToggle();
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.settings_failed));
            }
            loadingDismiss();
        }

        @Override
        public void onSetNvrMotionDetectBackErr() {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
            undoMotionToggle();
            loadingDismiss();
        }

        /**
         * Draws the opposite of the current flag and then flips the flag, so view and flag return
         * together to the value they had before the tap. Example: a flag of false after switching
         * off shows on, makes the row visible and sets the flag to true.
         */
        private void undoMotionToggle() {
            if (!enableMotionDetect) {
                llDetetionSensitivityLay.setVisibility(View.VISIBLE);
                ivCheckMoveSwitch.setTag("on");
                ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_on);
            } else {
                llDetetionSensitivityLay.setVisibility(View.GONE);
                ivCheckMoveSwitch.setTag("off");
                ivCheckMoveSwitch.setImageResource(R.mipmap.st_switch_off);
            }
            enableMotionDetect = !enableMotionDetect;
        }
    }
    /**
     * Set to true on any well-formed face reply and to false when the channel answers with code
     * 421.
     */
    private boolean faceIsSupport = true;
    /**
     * Only the NVR methods and onSetFaceDetectErr act; onSetFaceDetectErr doubles as the failure
     * path of the face query.
     */
    public class FaceDetectCallBack implements DeviceCallbacks.FaceDetectCallback{

        private FaceDetectCallBack() {
        }

        /**
         * 获取人脸识别状态回调失败
         */
        @Override
        public void onGetFaceDetectErr() {

        }

        @Override
        public void onGetFaceDetectBack(FaceDetectBean status) {

        }

        @Override
        public void onSetFaceDetectBack(DevSetBaseBean status) {

        }

        /**
         * The set request itself failed, so the switch is put back to its state before the tap.
         */
        @Override
        public void onSetNvrFaceDetectErr() {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
            undoFaceToggle();
            loadingDismiss();
        }

        /**
         * Same pattern as undoMotionToggle, with no sensitivity row to show or hide.
         */
        private void undoFaceToggle() {
            if (enableFaceDetect) {
                ivCheckFaceSwitch.setTag("off");
                ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_off);
            } else {
                ivCheckFaceSwitch.setTag("on");
                ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_on);
            }
            enableFaceDetect = !enableFaceDetect;
        }

        /**
         * Marks the face query finished; onGetNvrFaceDetectBack calls it when the reply fails or
         * holds no channel entries.
         */
        @Override
        public void onSetFaceDetectErr() {
            reqFaceFinished = true;
            if (reqMotionFinished) {
                loadingDismiss();
            }
        }

        /**
         * On code 0 the face row is shown and the switch drawn from the device. Code 421 hides the
         * row, and any other channel code leaves the row and switch as they were.
         */
        @Override
        public void onGetNvrFaceDetectBack(FaceDetectNvrBean status) {
            Logger.info(TAG, "NvrFaceDetect info : " + new Gson().toJson(status));
            reqFaceFinished = true;
            if (status.isResult() && status.getParams() != null && status.getParams().size() > 0) {
                FaceDetectBean faceDetectBean = status.getParams().get(0);
                faceIsSupport = true;
                if (faceDetectBean.isResult() && faceDetectBean.getCode() == 0) {
                    rlCheckFaceLay.setVisibility(View.VISIBLE);
                    enableFaceDetect = faceDetectBean.getParams().isFaceDetection();
                    if (enableFaceDetect) {
                        ivCheckFaceSwitch.setTag("on");
                        ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_on);
                    } else {
                        ivCheckFaceSwitch.setTag("off");
                        ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_off);
                    }
                } else if (faceDetectBean.getCode() == 421) {
                    // 不支持
                    faceIsSupport = false;
                    rlCheckFaceLay.setVisibility(View.GONE);
                }
            } else {
                // 获取失败
                onSetFaceDetectErr();
            }
            if (reqMotionFinished) {
                loadingDismiss();
            }
        }

        @Override
        public void onGetNvrFaceDetectErr() {
            // Besides a failed query, this also runs for a malformed set reply. It toasts and
            // dismisses the dialog without waiting for the motion query.
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            loadingDismiss();
        }

        /**
         * On success the switch is redrawn from the flag set in onClick; a rejection toasts by
         * code (unknown codes are logged as JSON) and then undoes the tap.
         */
        @Override
        public void onSetNvrFaceDetectBack(DevSetMoreBaseBean status) {
            if (status.isResult() && status.getParams() != null && status.getParams().size() > 0) {
                DevSetBaseBean devSet = status.getParams().get(0);
                if (devSet.isResult()) {
                    if (enableFaceDetect) {
                        ivCheckFaceSwitch.setTag("on");
                        ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_on);
                    } else {
                        ivCheckFaceSwitch.setTag("off");
                        ivCheckFaceSwitch.setImageResource(R.mipmap.st_switch_off);
                    }
                } else {
                    if (devSet.getCode() == 402) {
                        ToastUtil.showToastPosted(getString(R.string.set_channel_no_dev));
                    } else if (devSet.getCode() == 409) {
                        ToastUtil.showToastPosted(getString(R.string.unsupported_Motion_And_Smart_Both_Enable));
                    } else if (devSet.getCode() == 414) {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    } else if (devSet.getCode() == 421) {
                        ToastUtil.showToastPosted(getString(R.string.unsupport_Facedetection));
                    } else {
                        Logger.info(TAG,"未知错误： " + new Gson().toJson(status));
                    }
                    undoFaceToggle();
                }
            } else {
                // A reply with no usable entries is reverted here, and then onGetNvrFaceDetectErr
                // toasts and closes the dialog before the final dismiss below.
                undoFaceToggle();
                onGetNvrFaceDetectErr();
            }
            loadingDismiss();
        }

    }
}
