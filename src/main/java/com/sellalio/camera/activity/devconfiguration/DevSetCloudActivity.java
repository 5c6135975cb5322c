/*
 * Shows a device's cloud storage, photo storage, capacity or recording-duration package and lets
 * the user switch the device's alarm cloud recording on or off. onCreate reads the mode from the
 * intent (pageType, isTiming, deviceData and an optional prefetched CloudValityBean). onResume
 * asks one of three HTTP helpers for fresh data, and their callbacks fill the package cards. The
 * toggle goes either through AlarmCloudRecordHelper, with replies in RecordConfigCallback, or as
 * raw JSON over MNJni's message tunnel, with replies in OnEtsTunnel matched by request id. The
 * cloudIg view tag ("on"/"off") holds the switch state that the next toggle inverts, and
 * AppConfig.clickEnabled is a shared one-shot click guard that onStop re-arms.
 */
package com.sellalio.camera.activity.devconfiguration;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.AlarmCloudRecordBean;
import com.dev.config.bean.AlarmCloudRecordNvrBean;
import com.dev.config.bean.AlarmCloudRecordNvrSetBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.google.gson.Gson;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.paypackage.DevTimingPackageActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CloudValityBean;
import com.sellalio.camera.bean.DevCapacityBean;
import com.sellalio.camera.bean.DevServicesBean;

import app.listener.EtsTunnelListener;

import app.callback3.DevServicesCallback;
import app.callback3.DoorWakeCallback;
import app.callback3.CloudValidityCallback;
import app.callback3.DoorWakeListener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.support.AuthorityFlags;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.DurationTracker;
import app.util.FileSizeUtils;

import app.api3.DevCapacityHelper;
import app.api3.DevServicesHelper;
import app.api3.CloudValidityHelper;

import app.ability.DeviceAbilityChecker;

import app.popup.LoadingDialog;

import app.devconfig.DeviceCallbacks;
import app.devconfig.AlarmCloudRecordHelper;

/**
 * Receives results from the HTTP helpers (cloud validity, device services, device capacity),
 * door-wake notifications and raw device tunnel replies, and renders all of them on one screen.
 */
public class DevSetCloudActivity extends BaseActivity implements EtsTunnelListener,
        CloudValidityCallback, DoorWakeCallback, DoorWakeListener,
        DevServicesCallback {
    @BindView(R.id.cloud_set)
    public ImageView cloudSet;
    @BindView(R.id.cloud_set_out)
    public ImageView cloudSetOut;
    @BindView(R.id.cloud_btn_toget)
    public Button cloudBtnToget;
    @BindView(R.id.cloud_ig)
    public ImageView cloudIg;
    @BindView(R.id.cloud_toget)
    public RelativeLayout cloudToget;
    @BindView(R.id.pay_btngo)
    public Button payBtngo;
    @BindView(R.id.iv_auto_renewal)
    public ImageView ivAutoRenewal;
    @BindView(R.id.c_pay_par)
    public RelativeLayout cPayPar;
    @BindView(R.id.c_pay_menu)
    public TextView cPayMenu;
    @BindView(R.id.c_pay_menu_timing)
    public TextView cPayMenuTiming;
    @BindView(R.id.c_pay_next_menu)
    public TextView cPayNextMenu;
    @BindView(R.id.c_pay_endtime)
    public TextView cPayEndtime;
    @BindView(R.id.c_pay_endtime_timing)
    public TextView cPayEndtimeTiming;
    @BindView(R.id.c_pay_end_day)
    public TextView cPayEndDay;
    @BindView(R.id.c_pay_end_day_timing)
    public TextView cPayEndDayTiming;
    @BindView(R.id.cloud_v)
    public RelativeLayout cloudV;
    @BindView(R.id.c_pay_timing)
    public RelativeLayout cPayTiming;
    @BindView(R.id.cloud_title_tip)
    public TextView cloudTitleTip;
    @BindView(R.id.cloud_title_tip1)
    public TextView cloudTitleTip1;
    @BindView(R.id.tip1)
    public TextView tip1;
    @BindView(R.id.tip2)
    public TextView tip2;
    @BindView(R.id.tip3)
    public TextView tip3;
    @BindView(R.id.iv_tip1)
    public ImageView ivTip1;
    @BindView(R.id.iv_tip2)
    public ImageView ivTip2;
    @BindView(R.id.iv_tip3)
    public ImageView ivTip3;
    @BindView(R.id.tv_tip1_info)
    public TextView tvTip1Info;
    @BindView(R.id.tv_tip2_info)
    public TextView tvTip2Info;
    @BindView(R.id.tv_tip3_info)
    public TextView tvTip3Info;
    @BindView(R.id.rl_capacoty_lay)
    public RelativeLayout rlCapacotyLay;
    @BindView(R.id.skb_storage)
    public SeekBar skbStorage;
    @BindView(R.id.tv_used_storage)
    public TextView tvUsedStorage;
    @BindView(R.id.tv_all_storage)
    public TextView tvAllStorage;
    /**
     * Set to true once the HTTP side has answered, and also when a toggle is sent, so the device
     * reply alone can close the loading dialog.
     */
    public boolean xHttpQuest;
    /**
     * Set to true by every device-side reply; OnEtsTunnel and onErrorCloudVality dismiss the
     * dialog only when both flags are true.
     */
    public boolean yEtsQuest;
    private DevCapacityHelper capacityHelper;
    private String TAG = this.getClass().getSimpleName();
    /**
     * The reply to this read carries id 188, which is how OnEtsTunnel recognises it.
     */
    private final String getMNAlarmCloudRecord = "{\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"MNAlarmCloudRecord\"},\"id\":188}";
    /**
     * Stays -1 until a validity or capacity result arrives; the "get" button compares it with 0,
     * so before any reply it takes the purchase branch rather than the free-receive one.
     */
    public int storage_received = -1;
    /**
     * Switch state for the raw-JSON path: clickCloud sets it before sending, and OnEtsTunnel sets
     * it from the id 188 reply and repaints from it on the id 152 reply.
     */
    private boolean cloudStoreTg = false;
    private CloudValidityHelper cloudValityHelper;
    public DevicesBean newdevice;
    private LoadingDialog loadingDialog;
    /**
     * A single worker runs tunnel requests one at a time, in submission order and off the main
     * thread; onDestroy shuts it down.
     */
    public ExecutorService threadPool = Executors.newSingleThreadExecutor();
    private DevSetCloudActivity.RecordConfigCallback acRecordCallBack = new DevSetCloudActivity.RecordConfigCallback();
    /**
     * Defaults to 1; the values 2, 5 and 8 choose other titles, purchase pages and, for 5, the
     * capacity request.
     */
    private int mPageType = 1;
    /**
     * Set to 1 when a "no usable package" card is shown; when a valid package is rendered
     * afterwards, setOnDevVideoandPicData sends the enable commands once and resets it to 0.
     */
    private int isOpenDevReponseTip = 0;
    /**
     * Upload state for the helper-based path; it is flipped before the set request is built, and
     * the record time below is sent along with it.
     */
    private boolean enableUpload = false;
    //云录制时长
    private int mRecordTime = 10;
    /**
     * Created lazily in clickCloudNewSdk with acRecordCallBack, so every reply it produces lands
     * in RecordConfigCallback.
     */
    private AlarmCloudRecordHelper recordConfigManager;
    private boolean isTiming;
    public DevServicesHelper devServicesHelper;
    /**
     * Filled by setOnDevVideoandPicData with the comma-joined setConfig commands for one
     * multicall.
     */
    public String sdkCmds = "";

    /**
     * Dismisses without checking the two request flags, unlike OnEtsTunnel and onErrorCloudVality.
     */
    private void checkReqFinish() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void getCloudInfo() {

    }

    /**
     * Always targets channel 0 and copies the current mRecordTime and enableUpload, so
     * enableUpload must already hold the wanted state; clickCloudNewSdk sets it first.
     */
    private AlarmCloudRecordNvrSetBean getAlarmCloudRecordNvrSetBean() {
        AlarmCloudRecordNvrSetBean alarmCloudRecordNvrSetBean = new AlarmCloudRecordNvrSetBean();
        alarmCloudRecordNvrSetBean.setChannel(0);
        alarmCloudRecordNvrSetBean.setRecordTime(mRecordTime);
        alarmCloudRecordNvrSetBean.setMNAlarmCloudRecord(enableUpload);
        return alarmCloudRecordNvrSetBean;
    }

    /**
     * Builds one bean for each channel 0 to 3, all with the same record time and switch state;
     * clickCloudNewSdk uses this list for devices of type 4.
     */
    private ArrayList<AlarmCloudRecordNvrSetBean> getAlarmCloudRecordNvrSetBeans() {
        ArrayList<AlarmCloudRecordNvrSetBean> alarmCloudRecordNvrSetBeans = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            AlarmCloudRecordNvrSetBean alarmCloudRecordNvrSetBean = new AlarmCloudRecordNvrSetBean();
            alarmCloudRecordNvrSetBean.setChannel(i);
            alarmCloudRecordNvrSetBean.setRecordTime(mRecordTime);
            alarmCloudRecordNvrSetBean.setMNAlarmCloudRecord(enableUpload);
            alarmCloudRecordNvrSetBeans.add(alarmCloudRecordNvrSetBean);
        }
        return alarmCloudRecordNvrSetBeans;
    }

    /**
     * Every handler marks the device side as answered and dismisses the dialog. The set handlers
     * repaint from enableUpload, which clickCloudNewSdk flipped before sending, so the switch
     * image changes only once the device confirms. On error the image and tag keep the old state,
     * and since the next click inverts the tag, not enableUpload, toggling stays consistent with
     * what is shown.
     */
    public class RecordConfigCallback implements DeviceCallbacks.AlarmCloudRecordCallback {

        @Override
        public void onGetAlarmCloudRecordBack(AlarmCloudRecordBean alarmCloudRecordBack) {
            yEtsQuest = true;
            // The device's stored flag and duration overwrite the local values, so a later set
            // request sends back what the device reported.
            enableUpload = alarmCloudRecordBack.getParams().isMNAlarmCloudRecord();
            mRecordTime = alarmCloudRecordBack.getParams().getRecordTime();
            // Raises short durations to a floor of 10: a reported 5 becomes 10, while 30 is kept.
            if (mRecordTime < 10) {
                mRecordTime = 10;
            }
            // The tag mirrors the image because clickCloud and clickCloudNewSdk read the tag, not
            // the image, to decide the new state.
            if (enableUpload) {
                cloudIg.setTag("on");
                cloudIg.setImageResource(R.mipmap.st_switch_on);
            } else {
                cloudIg.setTag("off");
                cloudIg.setImageResource(R.mipmap.st_switch_off);

            }
            checkReqFinish();
        }

        @Override
        public void onGetAlarmCloudRecordErr() {
            yEtsQuest = true;
            checkReqFinish();
        }

        /**
         * enableUpload already holds the requested value, so repainting from it shows the state
         * that was just accepted.
         */
        @Override
        public void onSetAlarmCloudRecordBack(DevSetBaseBean devSetBaseBean) {
            yEtsQuest = true;
            checkReqFinish();
            Logger.info("DevSetCloudActivity", "set set set new Sdk succ");
            if (enableUpload) {
                cloudIg.setTag("on");
                cloudIg.setImageResource(R.mipmap.st_switch_on);
            } else {
                cloudIg.setTag("off");
                cloudIg.setImageResource(R.mipmap.st_switch_off);
            }
        }

        @Override
        public void onSetAlarmCloudRecordErr() {
            yEtsQuest = true;
            checkReqFinish();
            // The error toast is posted, so it can be raised from whatever thread delivers this
            // callback.
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onGetNvrAlarmCloudRecordBack(AlarmCloudRecordNvrBean alarmCloudRecordNvrBack) {
            yEtsQuest = true;
            checkReqFinish();
            // Needs a true result and a non-empty channel list; otherwise the switch is left as it
            // was.
            if (alarmCloudRecordNvrBack.isResult() && alarmCloudRecordNvrBack.getParams() != null && alarmCloudRecordNvrBack.getParams().size() != 0) {
                for (AlarmCloudRecordBean param : alarmCloudRecordNvrBack.getParams()) {
                    // Channels whose own result is false or whose params are null are skipped.
                    if (param.isResult() && param.getParams() != null) {
                        enableUpload = param.getParams().isMNAlarmCloudRecord();
                        mRecordTime = param.getParams().getRecordTime();
                        if (enableUpload) {
                            cloudIg.setTag("on");
                            cloudIg.setImageResource(R.mipmap.st_switch_on);
                        } else {
                            cloudIg.setTag("off");
                            cloudIg.setImageResource(R.mipmap.st_switch_off);
                        }
                        // Only the first usable channel is applied; the rest are not read.
                        return;
                    }
                }
            }
        }

        @Override
        public void onGetNvrAlarmCloudRecordErr() {
            yEtsQuest = true;
            checkReqFinish();
        }

        /**
         * The multi-channel set reply is handled like the single one: the switch is repainted from
         * the value that was sent.
         */
        @Override
        public void onSetNvrAlarmCloudRecordBack(DevSetMoreBaseBean devSetBaseBean) {
            yEtsQuest = true;
            checkReqFinish();
            if (enableUpload) {
                cloudIg.setTag("on");
                cloudIg.setImageResource(R.mipmap.st_switch_on);
            } else {
                cloudIg.setTag("off");
                cloudIg.setImageResource(R.mipmap.st_switch_off);
            }
        }

        @Override
        public void onSetNvrAlarmCloudRecordErr() {
            yEtsQuest = true;
            checkReqFinish();
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    /**
     * Used only in recording-duration mode. Each service of type 8 is rendered: state 0 with no
     * package name shows the "get" card, and anything else shows the duration card. Trial type 1
     * is labelled free, any other type is labelled paid, and a used-up text is shown when the
     * remaining time is 0 or less. If several type-8 entries are present, the last one decides
     * what the views show.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onGetDevServicesSuc(DevServicesBean devServicesBean) {
        // A null bean changes nothing, and the loading dialog is not dismissed here.
        if (devServicesBean != null) {
            try {
                // The whole bean is serialised with Gson just for the log line, inside the try so
                // a failure there is also caught.
                Logger.info(TAG, "onGetDevServicesSuc() => " + new Gson().toJson(devServicesBean));
                //设备购买过服务
                if (devServicesBean.getServices() != null) {
                    for (DevServicesBean.ServicesBean ds : devServicesBean.getServices()) {
                        if (ds.getService_type() == 8) {
                            // Both conditions must hold for the "get" card: a state of 0 with a
                            // package name still falls through to the duration card.
                            if (ds.getService_state() == 0 && TextUtils.isEmpty(ds.getPack_name())) {
                                cloudToget.setVisibility(View.VISIBLE);
                                cPayTiming.setVisibility(View.GONE);
                                cloudTitleTip.setText(getString(R.string.fre_get_duractionStorage));//fre_get_duractionStorage
                            } else {
                                // With no package name, the card keeps the default timing-pack
                                // label set in onCreate.
                                if (!TextUtils.isEmpty(ds.getPack_name())) {
                                    cPayMenuTiming.setText(ds.getPack_name());
                                }
                                cloudToget.setVisibility(View.GONE);
                                cPayTiming.setVisibility(View.VISIBLE);

                                // The trial type picks the free or paid texts and background
                                // below.
                                int t_type = ds.getTrial_type();

                                // The remaining time is a double and is cast to long for
                                // formatting, so any fraction is dropped: 90.7 becomes 90.
                                double remain = ds.getRemain_time();
                                if (t_type == 1) {//免费
                                    if (remain > 0) {
                                        cPayEndDayTiming.setText(getString(R.string.mobile_free));//mobile_free
                                    } else {
                                        cPayEndDayTiming.setText(getString(R.string.tv_duration_free_package_used_up));
                                    }
                                    cPayTiming.setBackgroundResource(R.mipmap.cloud_img_free_bg);
                                    // The same duration text is built in the free and paid
                                    // branches; only the status label and background differ.
                                    cPayEndtimeTiming.setText(getString(R.string.durations_times) + DurationTracker.formatDuration((long) remain));
                                } else {//收费
                                    if (remain > 0) {
                                        cPayEndDayTiming.setText(getString(R.string.cloud_nomal));//cloud_nomal
                                    } else {
                                        cPayEndDayTiming.setText(getString(R.string.tv_duration_package_used_up));
                                    }
                                    cPayTiming.setBackgroundResource(R.mipmap.cloud_img_normal_bg);
                                    Logger.info("tqr", "currentTime expiration_time :" + ds.getExpiration_time());
                                    cPayEndtimeTiming.setText(getString(R.string.durations_times) + DurationTracker.formatDuration((long) remain));
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records that the HTTP side finished and closes the dialog only if the device reply is also
     * in; either way the user sees a network error toast.
     */
    @Override
    public void onErrorCloudVality(String msg, int stateCode) {
        xHttpQuest = true;
        if (loadingDialog != null && yEtsQuest) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err));

    }


    /**
     * Main renderer for package state. It is fed by the validity helper, by onCreate with a bean
     * from the intent, and by OnGetDevCapacitySuc with a bean built from capacity data. Nothing is
     * drawn unless the code is 2000, and the pageType argument does not change the result.
     */
    @Override
    public void onSuccCloudVality(CloudValityBean cloudValityBean, int pageType) {
        xHttpQuest = true;
        checkReqFinish();
        // A null bean or a different code leaves every view as it was; only the HTTP flag and
        // dialog are updated above.
        if (cloudValityBean != null && cloudValityBean.getCode() == 2000) {
            // No record and no trial support: shows the "no package" card without the get button,
            // arms the one-time enable command and returns before any other field is read.
            if (cloudValityBean.getHave_record() == 0 && cloudValityBean.getTrial_receive_support() == 0) {
                cloudToget.setVisibility(View.VISIBLE);
                cloudSetOut.setVisibility(View.VISIBLE);
                cloudBtnToget.setVisibility(View.GONE);
                cloudTitleTip1.setVisibility(View.GONE);
                cloudTitleTip.setVisibility(View.VISIBLE);
                cloudTitleTip.setText(getString(R.string.cloud_no_package));
                isOpenDevReponseTip = 1;
                return;
            }
            // Values read up front for the branches below: package type, alarm storage days, end
            // time, storage type and names, charge type (2 is handled as free) and contract status
            // (1 as auto-renewal on).
            int stype = cloudValityBean.getStorage_package_type();
            int day = cloudValityBean.getAlarm_storage_days();//告警云存储天数

            // The end time is compared with this millisecond clock below, so a package counts as
            // expired as soon as now passes it.
            long currentTime = System.currentTimeMillis();
            long time = cloudValityBean.getEnd_time();
            int sdtype = cloudValityBean.getStorage_type();
            String packageName = cloudValityBean.getPackage_desc();
            String nextPackageName = cloudValityBean.getNext_package();
            int charge_type = cloudValityBean.getCharge_type();//2免费
            int contract_status = cloudValityBean.getContract_status();//1开启自动续费
            // Stored so the "get" button later opens the free-receive flow when this is 0.
            storage_received = cloudValityBean.getStorage_received();
            // Nothing received yet. Capacity beans and package type 1 show the free-receive prompt
            // with its button; any other type shows "no available packages" and hides the button.
            // All three arm the one-time enable command.
            if (cloudValityBean.getStorage_received() == 0) {//没有存储
                if (cloudValityBean.isCapacityPort()) {
                    cloudTitleTip.setText(getString(R.string.pay_free_cloud_to_receive));
                    cPayPar.setVisibility(View.GONE);
                    cloudToget.setVisibility(View.VISIBLE);
                    isOpenDevReponseTip = 1;
                } else {
                    if (stype == 1) {
                        cloudTitleTip.setText(getString(R.string.pay_free_cloud_to_receive));
                        cPayPar.setVisibility(View.GONE);
                        cloudToget.setVisibility(View.VISIBLE);
                        isOpenDevReponseTip = 1;

                    } else {
                        cloudTitleTip.setText(getString(R.string.no_available_packages));
                        cPayPar.setVisibility(View.GONE);
                        cloudToget.setVisibility(View.VISIBLE);
                        cloudBtnToget.setVisibility(View.GONE);
                        isOpenDevReponseTip = 1;
                    }
                }

            } else {
                // An expired package shows the overdue card and returns before the package card is
                // filled and before any enable command is sent.
                if (currentTime > time) {//云存储套餐过期
                    cloudTitleTip1.setVisibility(View.VISIBLE);
                    cloudBtnToget.setVisibility(View.GONE);
                    cloudTitleTip.setText(getString(R.string.cloud_outtime));//cloud_outtime
                    cloudToget.setBackgroundResource(R.mipmap.cloud_img_overdue_bg);
                    cPayPar.setVisibility(View.GONE);
                    cloudToget.setVisibility(View.VISIBLE);
                    cloudSetOut.setVisibility(View.VISIBLE);
                    isOpenDevReponseTip = 1;
                    return;
                }
                // Charge type and storage type together pick one of four backgrounds: charge 2
                // gives the free artwork, storage 2 the 24-hour artwork, and anything else the
                // event artwork.
                if (charge_type == 2) {
                    if (sdtype == 2) {
                        cPayPar.setBackgroundResource(R.mipmap.cloud_24_img_free_bg);
                    } else {
                        cPayPar.setBackgroundResource(R.mipmap.cloud_event_img_free_bg);
                    }
                } else {
                    if (sdtype == 2) {
                        cPayPar.setBackgroundResource(R.mipmap.cloud_24_img_normal_bg);
                    } else {
                        cPayPar.setBackgroundResource(R.mipmap.cloud_event_img_normal_bg);
                    }
                }


                // A valid, unexpired package reaches this point, so the package card replaces the
                // "get" card and the device is sent the one-time enable command if it was armed
                // earlier.
                cPayPar.setVisibility(View.VISIBLE);
                cloudToget.setVisibility(View.GONE);
                //通知设备开启录像
                setOnDevVideoandPicData(isOpenDevReponseTip);
                // Capacity beans carry their own package name; other beans take a name from
                // storage type and package type, or the photo storage label when the package type
                // is not 1.
                if (cloudValityBean.isCapacityPort()) {
                    cPayMenu.setText(cloudValityBean.getCapacity_PackageName());
                } else {
                    if (sdtype == 2) {
                        if (stype == 1) {
                            if (TextUtils.isEmpty(packageName)) {
                                // With no package description, the day count fills the localized
                                // template using a fixed locale instead of the device's: with day
                                // 7, the text shows 7.
                                String pName = String.format(Locale.CHINA, getString(R.string.nday_cloud_24_cloud), day);
                                cPayMenu.setText(pName);
                            } else {
                                cPayMenu.setText(packageName);
                            }
                        } else {
                            cPayMenu.setText(getString(R.string.photo_storage_service));//photo_storage_service
                        }
                    } else {
                        if (stype == 1) {
                            if (TextUtils.isEmpty(packageName)) {
                                String pName = String.format(Locale.CHINA, getString(R.string.nday_cloud_event_cloud), day);
                                cPayMenu.setText(pName);
                            } else {
                                cPayMenu.setText(packageName);
                            }
                        } else {
                            cPayMenu.setText(getString(R.string.photo_storage_service));
                        }
                    }
                }


                // The next-package line is set only for a non-empty name; otherwise the view keeps
                // its previous text.
                if (nextPackageName != null && !"".equals(nextPackageName)) {
                    cPayNextMenu.setText(getString(R.string.cloud_next_package) + nextPackageName);
                }
                // The end time is shown as a date through DateUtils, next to the validity label.
                cPayEndtime.setText(getString(R.string.cloud_vali) + DateUtils.formatDate(time, DateUtils.DATE_PATTERN));//cloud_vali
                // Hidden first, and shown again only in the auto-renewal branches below.
                ivAutoRenewal.setVisibility(View.GONE);
                // One is added to the helper's remaining-day count: if it returns 6, restTime is 7
                // and the near-expiry branch is taken, while 8 or more uses the normal branch.
                int restTime = DateUtils.getRemainingDays(time) + 1;
                // Near expiry: free packages show the count with only the number highlighted, paid
                // packages with auto-renewal show the renewal notice and icon, and other paid
                // packages show the plain count.
                if (restTime <= 7) {
                    if (charge_type == 2) {
                        // Html.fromHtml colours only the number inside the sentence, so the result
                        // is a Spanned rather than a plain String.
                        Spanned text = Html.fromHtml(getString(R.string.cloud_residue) + " " + "<font color=\"#ffba57\">" + restTime + "</font>" + " " + getString(R.string.cloud_day));//cloud_residue //cloud_day
                        cPayEndDay.setText(text);
                    } else {
                        if (contract_status == 1) {
                            Spanned text = Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + getString(R.string.tv_auto_renewal_activated) + "</font>");//tv_auto_renewal_activated;
                            cPayEndDay.setText(text);
                            ivAutoRenewal.setVisibility(View.VISIBLE);
                        } else {
                            cPayEndDay.setText(getString(R.string.cloud_residue) + restTime + getString(R.string.cloud_day));//cloud_residue //cloud_day
                        }
                    }
                } else {
                    // More than 7 days left: free packages show "in use", and paid ones show
                    // either the renewal notice or the normal status.
                    if (charge_type == 2) {
                        cPayEndDay.setText(getString(R.string.cloud_free_using));//cloud_free_using
                    } else {
                        if (contract_status == 1) {
                            Spanned text = Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + getString(R.string.tv_auto_renewal_activated) + "</font>");//tv_auto_renewal_activated
                            cPayEndDay.setText(text);
                            ivAutoRenewal.setVisibility(View.VISIBLE);
                        } else {
                            cPayEndDay.setText(getString(R.string.cloud_nomal));//cloud_nomal
                        }
                        // The renewal button is restyled only for paid packages with more than 7
                        // days left.
                        payBtngo.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
                        payBtngo.setBackground(ContextCompat.getDrawable(this, R.drawable.button_selectors_no));
                    }
                }
            }


        }


    }

    /**
     * Used in capacity mode (page type 5 or device type 19). A null data block changes nothing.
     * Whether or not storage was received, the data is copied into a CloudValityBean with code
     * 2000 and the capacity flag set, so onSuccCloudVality draws the card the same way as for
     * validity results.
     */
    @Override
    public void OnGetDevCapacitySuc(DevCapacityBean devCapacityBean) {
        if (devCapacityBean.getData() != null) {
            DevCapacityBean.DataBean dataBean = devCapacityBean.getData();
            storage_received = dataBean.getStorage_received();
            // Received storage shows the usage bar; otherwise the bar is hidden and only the
            // package card is drawn.
            if (dataBean.getStorage_received() == 1) {
                rlCapacotyLay.setVisibility(View.VISIBLE);
                //容量存储模式
                long sizeOfUse = dataBean.getUsed_capacity();
                long allOfUse = dataBean.getCapacity();
                // Converting to float before dividing keeps the fraction, which integer division
                // of two longs would lose.
                float f = sizeOfUse;
                float A = allOfUse;
                // The percentage is truncated: 256 used of 1024 gives 25, and 1 of 3 gives 33.
                int usedNum = (int) (f / A * 100);
                skbStorage.setProgress(usedNum);

                String used = getString(R.string.tv_used_storage_capacity) + FileSizeUtils.formatSizeKb(sizeOfUse);
                tvUsedStorage.setText(used);
                String free = getString(R.string.tv_all_storage_capacity) + FileSizeUtils.formatSizeKb(allOfUse);
                tvAllStorage.setText(free);

                // Only the received flag, storage type, charge type, end time and package name are
                // filled, so package type, day count and next package keep the bean's defaults.
                CloudValityBean cloudValityBean = new CloudValityBean();
                cloudValityBean.setCode(2000);
                cloudValityBean.setStorage_received(dataBean.getStorage_received());
                cloudValityBean.setStorage_type(dataBean.getStorage_type());
                cloudValityBean.setCharge_type(dataBean.getCharge_type());
                cloudValityBean.setEnd_time(dataBean.getEnd_time());
                cloudValityBean.setCapacityPort(true);
                cloudValityBean.setCapacity_PackageName(dataBean.getPackage_name());
                // -1 is passed for the page type; onSuccCloudVality does not read that argument.
                onSuccCloudVality(cloudValityBean, -1);
            } else {
                rlCapacotyLay.setVisibility(View.GONE);
                CloudValityBean cloudValityBean = new CloudValityBean();
                cloudValityBean.setCode(2000);
                cloudValityBean.setStorage_received(dataBean.getStorage_received());
                cloudValityBean.setStorage_type(dataBean.getStorage_type());
                cloudValityBean.setCharge_type(dataBean.getCharge_type());
                cloudValityBean.setEnd_time(dataBean.getEnd_time());
                cloudValityBean.setCapacityPort(true);
                cloudValityBean.setCapacity_PackageName(dataBean.getPackage_name());
                onSuccCloudVality(cloudValityBean, -1);
            }
        }

    }

    /**
     * Hides the usage bar and tells apart two failures: code 5002 shows "no package", and any
     * other code shows a network error.
     */
    @Override
    public void OnGetDevCapacityFailed(DevCapacityBean devCapacityBean) {
        rlCapacotyLay.setVisibility(View.GONE);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (devCapacityBean.getCode() == 5002) {
            ToastUtil.showToastPosted(getString(R.string.tv_no_packaged));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }


    @Override
    public void onGetDevServicesFailed(String msg) {
    }


    /**
     * Handles raw tunnel replies. The work is posted to the UI thread because it changes views. Id
     * 188 is the read started by requestCloudRecordConfig, and id 152 is the reply to clickCloud's
     * set. Other ids, such as the 20000 multicall, are logged and ignored, and any parsing error
     * is printed and dropped.
     */
    @Override
    public void OnEtsTunnel(String sn, String msgName, final int channelId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Marks the device side as answered before the check, so the dialog closes
                    // here only if the HTTP side has also finished.
                    yEtsQuest = true;
                    if (loadingDialog != null && yEtsQuest && xHttpQuest) {
                        loadingDialog.dismiss();
                    }
                    Logger.info("DevSetCloudActivity", "OnEtsTunnel:" + msgName);
                    // The whole message is parsed as JSON, and a missing "id" throws into the
                    // catch below.
                    JSONObject jsonObject = new JSONObject(msgName);
                    int id = jsonObject.getInt("id");
                    if (id == 188) {
                        String jsonResult = jsonObject.getString("params");
                        Logger.info("DevSetCloudActivity", "AAA 获取云存储能力 = " + jsonResult);
                        JSONObject jsTaskList = new JSONObject(jsonResult);
                        // The "table" value is re-parsed from its string form as an array, and
                        // only its first element is read.
                        JSONArray array = new JSONArray(jsTaskList.getString("table"));
                        JSONObject arraysChild = array.getJSONObject(0);
                        // Some replies carry Enable as a boolean and others as a number; the
                        // fallback treats 1 as on and any other number as off.
                        try {
                            cloudStoreTg = arraysChild.getBoolean("Enable");
                        } catch (JSONException e) {
                            int enableInt = arraysChild.getInt("Enable");
                            cloudStoreTg = enableInt == 1;
                        }
                        Logger.info("DevSetCloudActivity", "AAA 获取云存储能力 cloudStoreTg = " + cloudStoreTg);
                        if (cloudStoreTg) {
                            cloudIg.setTag("on");
                            cloudIg.setImageResource(R.mipmap.st_switch_on);
                        } else {
                            cloudIg.setTag("off");
                            cloudIg.setImageResource(R.mipmap.st_switch_off);
                        }
                    } else if (id == 152) {
                        // A set reply carries no value to read, so the switch is repainted from
                        // cloudStoreTg, which clickCloud set before sending.
                        if (cloudStoreTg) {
                            cloudIg.setTag("on");
                            cloudIg.setImageResource(R.mipmap.st_switch_on);
                        } else {
                            cloudIg.setTag("off");
                            cloudIg.setImageResource(R.mipmap.st_switch_off);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * After a successful wake, the HTTP side is marked done and the device's recording config is
     * read through the tunnel; with no device nothing is queued.
     */
    @Override
    public void onDooorWakeSuc() {
        xHttpQuest = true;
        if (newdevice != null) {
            threadPool.submit(this::requestCloudRecordConfig);
        }
    }

    /**
     * 获取云存储能力
     */
    private void requestCloudRecordConfig() {
        // Returns without a result; the answer arrives later through OnEtsTunnel with id 188.
        MNJni.RequestWithMsgTunnel(newdevice.getSn(), getMNAlarmCloudRecord);
    }

    @Override
    public void onDoorWakeFailed(String error) {
    }

    public void clickCloud() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The new state is the inverse of the tag: "on" gives false, and "off" or no tag gives
        // true.
        if ("on".equals((String) cloudIg.getTag())) {
            cloudStoreTg = false;
        } else {
            cloudStoreTg = true;
        }

        // Marked in advance so the device reply alone can close the dialog in OnEtsTunnel.
        xHttpQuest = true;
        // Concatenating the boolean writes a bare true or false literal into the JSON, and id 152
        // routes the reply back to OnEtsTunnel.
        final String a = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MNAlarmCloudRecord[0].Enable\",\"table\":" + cloudStoreTg + ",\"options\":\"\"},\"id\":152}";
        Logger.info("SEVer", "云存储send : " + a);

        // Without a device no request is sent, and the switch image keeps its old state.
        if (newdevice != null) {
            threadPool.submit(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(newdevice.getSn(), a);
                }
            });

        }
    }

    /**
     * Helper-based variant of clickCloud: it inverts the tag into enableUpload and sends the
     * config through AlarmCloudRecordHelper, whose replies go to RecordConfigCallback.
     */
    public void clickCloudNewSdk() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The tag is read instead of enableUpload so that a set that failed earlier does not skew
        // the inversion.
        if ("on".equals((String) cloudIg.getTag())) {
            enableUpload = false;
        } else {
            enableUpload = true;
        }
        xHttpQuest = true;
        if (recordConfigManager == null) {
            recordConfigManager = new AlarmCloudRecordHelper(acRecordCallBack);
        }
        // Type 4 devices get a list covering channels 0 to 3, and every other type gets the single
        // channel-0 bean.
        if (newdevice.getType() == 4) {
            recordConfigManager.setNvrAlarmCloudRecordList(newdevice.getSn(), getAlarmCloudRecordNvrSetBeans());
        } else {
            recordConfigManager.setNvrAlarmCloudRecord(newdevice.getSn(), getAlarmCloudRecordNvrSetBean());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 8081 makes the home screen refresh, if it exists and a device
        // is loaded.
        if (requestCode == 8081) {
            if (newdevice != null) {
                if (HomeActivity.getInstance() != null) {
                    HomeActivity.getInstance().refresh(0);
                }
            }
        }

    }

    /**
     * Sends the record and picture enable commands once. It acts only when called with 1 and
     * resets the field to 0 first, so later renders of a valid package send nothing. Both
     * setConfig commands are wrapped in one multicall with id 20000, which OnEtsTunnel does not
     * handle.
     */
    private void setOnDevVideoandPicData(int isOpenDevReponseTip) {
        if (1 == isOpenDevReponseTip) {
            this.isOpenDevReponseTip = 0;
            // The inner commands keep ids 152 and 159, but the tunnel reply carries the outer id
            // 20000.
            sdkCmds = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MNAlarmCloudRecord[0].Enable\",\"table\":true,\"options\":\"\"},\"id\":152}";
            sdkCmds = sdkCmds + "," + "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MNAlarmCloudPic[0].Enable\",\"table\":true,\"options\":\"\"},\"id\":159}";
            // The commands are joined with commas inside the params array, so sdkCmds must hold
            // complete JSON objects.
            final String a = "{\"id\":20000,\"method\":\"system.multicall\",\"params\":[ " + sdkCmds + "]}";
            if (newdevice != null) {
                // A new thread is started here instead of using threadPool, so this send is not
                // ordered with the pool's queued requests.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(newdevice.getSn(), a);
                    }
                }).start();
            }

        }

    }

    /**
     * Picks between two layouts from the intent: recording-duration mode swaps the tip texts and
     * icons, shows the timing card and prepares the services helper, while storage mode sets the
     * title by page type and may draw a prefetched package at once. All network requests are left
     * to onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devset_cloud);
        setLineGone();
        setIvBgTitleVisibility(View.VISIBLE);
        cloudToget.setVisibility(View.GONE);
        cPayPar.setVisibility(View.GONE);
        // Missing extras default to page type 1 and non-timing mode.
        mPageType = getIntent().getIntExtra("pageType", 1);
        //用传过来的newdevice
        newdevice = (DevicesBean) getIntent().getSerializableExtra("deviceData");
        // In timing mode, mPageType still affects the cloud_btn_toget and pay_btngo targets in
        // onClick.
        isTiming = getIntent().getBooleanExtra("isTiming", false);
        if (isTiming) {
            tip1.setText(getString(R.string.tv_duration_tip1));
            tip2.setText(getString(R.string.tv_duration_tip2));
            tip3.setText(getString(R.string.tv_duration_tip3));

            ivTip1.setImageResource(R.mipmap.cloud_img_safety);
            ivTip2.setImageResource(R.mipmap.cloud_img_plan);
            ivTip3.setImageResource(R.mipmap.cloud_img_download);

            tvTip1Info.setText(getString(R.string.tv_duration_tip1_info));
            tvTip2Info.setText(getString(R.string.tv_duration_tip2_info));
            tvTip3Info.setText(getString(R.string.tv_duration_tip3_info));

            setTvTitle(getString(R.string.tv_record_duration));
            cPayTiming.setVisibility(View.VISIBLE);
            cPayMenuTiming.setText(getString(R.string.timing_pack));
            // Created only in timing mode; onResume skips the services request when it is null.
            devServicesHelper = new DevServicesHelper(this);
        } else {
            if (mPageType == 2) {
                setTvTitle(getString(R.string.photo_storage_service));
            } else if (mPageType == 5) {
                setTvTitle(getString(R.string.tv_tvr_capacity));
            } else {
                setTvTitle(getString(R.string.video_storage_service));
            }
            // A bean passed by the caller is drawn right away so the card shows before onResume's
            // request returns; page type 5 skips this and waits for the capacity result.
            CloudValityBean cloudValityBean = (CloudValityBean) getIntent().getSerializableExtra("cloudValityBean");
            if (cloudValityBean != null && mPageType != 5) {
                //直接显示套餐
                onSuccCloudVality(cloudValityBean, mPageType);
            }
            // Returning true consumes every touch, so the user cannot drag the bar and only
            // OnGetDevCapacitySuc sets its progress.
            skbStorage.setOnTouchListener((v, event) -> {
                return true;
            });
        }
    }

    /**
     * Runs when this screen is covered, for example by a page opened from onClick.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Re-arms the global guard that each navigating click clears, so buttons work again after
        // the user comes back.
        AppConfig.clickEnabled = true;
    }

    /**
     * Data is fetched again each time the screen becomes visible, so returning from a purchase
     * page shows the new state. Timing mode asks for device services, page type 5 or device type
     * 19 asks for capacity, and everything else asks for cloud validity with the page type.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The dialog is shown only in timing mode, and only if one is present.
        if (isTiming) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            if (devServicesHelper != null) {
                devServicesHelper.getDevServices(newdevice.getId());
            }
        } else {
            // Capacity is requested for page type 5 and also for device type 19 on any page type.
            if (mPageType == 5 || newdevice.getType() == 19) {
                if (capacityHelper == null) {
                    capacityHelper = new DevCapacityHelper(this);
                }
                if (capacityHelper != null) {
                    capacityHelper.requestDevCapacity(newdevice.getId());
                }
            } else {
                if (cloudValityHelper == null) {
                    cloudValityHelper = new CloudValidityHelper(this);
                }
                // The helper is created once and reused on later resumes.
                cloudValityHelper.requestCloudValidity(newdevice.getId(), mPageType);
            }
        }
    }

    /**
     * Releases the dialog, stops the tunnel executor and clears the services helper;
     * ExecutorService.shutdown still runs tasks that were already queued.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (threadPool != null) {
            threadPool.shutdown();
        }
        // The helper exists only in timing mode, so the check skips this step in storage mode.
        if (devServicesHelper != null) {
            devServicesHelper.clear2();
        }
    }

    /**
     * Most navigating cases run only while AppConfig.clickEnabled is true and clear it first, so a
     * double tap opens one page; onStop re-arms it. The switch toggle does not use this guard, and
     * the duration-storage case checks permission before it.
     */
    @OnClick({R.id.cloud_set, R.id.pay_btngo, R.id.c_pay_menu, R.id.cloud_btn_toget, R.id.cloud_ig, R.id.cloud_set_out, R.id.cloud_title_tip, R.id.c_pay_menu_timing, R.id.cloud_set_yun, R.id.cloud_timing_storage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cloud_btn_toget://云存储去领
                // Page type 8 opens the duration receive page. Otherwise storage_received of 0
                // opens free cloud storage, and any other value opens the picture or cloud storage
                // purchase page.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    if (mPageType == 8) {
                        ShopH5Activity.gotoReceiveTorraRex(this, newdevice.getId());
                    } else if (storage_received == 0) {
                        // Passes true only when the device reports 24-hour recording ability 1; a
                        // missing ability object passes false.
                        if (newdevice != null && newdevice.getSupport_ability() != null && newdevice.getSupport_ability().getH24recordAbility() == 1) {
                            ShopH5Activity.gotoReceiveFreeCloudStorage(this, newdevice.getId(), true);
                        } else {
                            ShopH5Activity.gotoReceiveFreeCloudStorage(this, newdevice.getId(), false);
                        }
                    } else {
                        if (mPageType == 2) {
                            ShopH5Activity.gotoBuyPicturePackage(this, newdevice.getId());
                        } else {
                            ShopH5Activity.gotoBuyCloudStorage(this, newdevice.getId());
                        }
                    }
                }

                break;
            // Renewal opens the picture package for page 2, the capacity package for page 5, the
            // duration package for page 8, and cloud storage for any other page type.
            case R.id.pay_btngo://去续费

                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    if (mPageType == 2) {
                        //跳去购买图库
                        ShopH5Activity.gotoBuyPicturePackage(this, newdevice.getId());
                    } else if (mPageType == 5) {
                        //TVR套餐
                        ShopH5Activity.gotoBuyTVRPackage(this, newdevice.getId());
                    } else if (mPageType == 8) {
                        //时长到期续费
                        ShopH5Activity.gotoTorraRex(this, newdevice.getId());
                    } else {
                        //云存续费
                        ShopH5Activity.gotoBuyCloudStorage(this, newdevice.getId());
                    }
                }

                break;
            // Opens the package list for the same device and page type.
            case R.id.c_pay_menu:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, MyPagesActivity.class);
                    intent.putExtra("deviceData", newdevice);
                    intent.putExtra("pageType", mPageType);
                    startActivity(intent);

                }
                break;
            case R.id.c_pay_menu_timing:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, DevTimingPackageActivity.class);
                    intent.putExtra("deviceData", newdevice);
                    startActivity(intent);
                }
                break;
            // The switch does not use the click guard, so repeated taps can send repeated set
            // requests.
            case R.id.cloud_ig:
                // An offline device gets a toast and no request.
                if (newdevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_offline));
                    return;
                }
                // DeviceAbilityChecker decides between the helper-based path and the raw JSON
                // path.
                if (DeviceAbilityChecker.applyDeviceVersionType(newdevice, true)) {
                    clickCloudNewSdk();
                } else {
                    clickCloud();
                }

                break;
            // All three ids open the same device video upload settings page.
            case R.id.cloud_set:
            case R.id.cloud_set_out:
            case R.id.cloud_set_yun:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    //打开设置页面
                    Intent intent = new Intent(this, DevSetDevVideoToServerActivity.class);
                    intent.putExtra("deviceData", newdevice);
                    startActivity(intent);
                }
                break;
            // The tip opens the duration package page in timing mode and the package list
            // otherwise.
            case R.id.cloud_title_tip://去购买套餐
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    if (isTiming) {
                        Intent intent = new Intent(this, DevTimingPackageActivity.class);
                        intent.putExtra("deviceData", newdevice);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, MyPagesActivity.class);
                        intent.putExtra("deviceData", newdevice);
                        intent.putExtra("pageType", mPageType);
                        startActivity(intent);
                    }
                }
                break;
            // Opens duration storage settings; note that this page receives the device under the
            // "device" extra, not "deviceData".
            case R.id.cloud_timing_storage:
                // A device shared from someone else without config authority is refused before the
                // guard, so the guard stays armed.
                if (DeviceAbilityChecker.isSharedFromOthers(newdevice) && !AuthorityFlags.hasDeviceConfigAuth(newdevice.getAuthority())) {
                    ToastUtil.showToast(getString(R.string.tv_duration_storage_not_supported));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, TorraRexStrageSettingActivity.class);
                    intent.putExtra("device", newdevice);
                    startActivity(intent);
                }
                break;
        }
    }

}
