/*
 * Shows a device's service packages (cloud video, picture, 4G, TVR and 4G cloud duration) as rows
 * on one screen. onCreate hides every row, shows a loading dialog and requests the service list.
 * onGetDevServicesSuc then reveals one row per returned service type and starts that type's
 * follow-up request. The callbacks onSuccCloudVality, OnGetDevCapacitySuc and onSuccFourG fill in
 * package names and end dates. Tapping a row opens a detail page, and a return with request code
 * 1000 or 8081 re-issues the requests so the rows refresh.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CloudValityBean;
import com.sellalio.camera.bean.DevCapacityBean;
import com.sellalio.camera.bean.DevServicesBean;
import com.sellalio.camera.bean.FourGWeekUsedbean;
import com.sellalio.camera.bean.FourgBean;

import app.callback3.CloudValidityCallback;
import app.callback3.DevServicesCallback;
import app.callback3.DoorWakeListener;
import app.callback3.FourGCallback;

import java.util.Locale;

import app.camera.support.AuthorityFlags;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.DurationTracker;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.CloudValidityHelper;
import app.api3.DevCapacityHelper;
import app.api3.DevServicesHelper;
import app.api3.FourGHelper;

import app.ability.DeviceAbilityChecker;

import app.popup.LoadingDialog;

/**
 * 设备服务界面
 */
public class DevServiceActivity extends BaseActivity implements DevServicesCallback, CloudValidityCallback, FourGCallback, DoorWakeListener {
    private String TAG = DevServiceActivity.class.getSimpleName();
    @BindView(R.id.dev_iv_cloud_tip)
    public ImageView devIvCloudTip;
    @BindView(R.id.service_cloud_pac)
    public TextView serviceCloudPac;
    @BindView(R.id.service_cloud_timeend)
    public TextView serviceCloudTimeend;
    @BindView(R.id.dev_cloud_service_lay)
    public RelativeLayout devCloudServiceLay;
    @BindView(R.id.dev_iv_pic_tip)
    public ImageView devIvPicTip;
    @BindView(R.id.service_pic_pac)
    public TextView servicePicPac;
    @BindView(R.id.service_pic_timeend)
    public TextView servicePicTimeend;
    @BindView(R.id.dev_pic_service_lay)
    public RelativeLayout devPicServiceLay;
    @BindView(R.id.dev_iv_4g_tip)
    public ImageView devIv4gTip;
    @BindView(R.id.service_4g_pac)
    public TextView service4gPac;
    @BindView(R.id.service_4g_timeend)
    public TextView service4gTimeend;
    @BindView(R.id.dev_4g_service_lay)
    public RelativeLayout dev4gServiceLay;
    @BindView(R.id.dev_tvr_service_lay)
    public RelativeLayout devTvrServiceLay;
    @BindView(R.id.service_tvr_pac)
    public TextView serviceTvrPac;
    @BindView(R.id.service_tvr_timeend)
    public TextView serviceTvrTimeend;
    @BindView(R.id.rl_4g_timing_cloud_lay)
    public RelativeLayout rl4gTimingCloudLay;
    @BindView(R.id.service_4g_time_pac)
    public TextView service4gTimePac;
    @BindView(R.id.service_4g_timing_timeend)
    public TextView service4gTimingTimeend;

    /**
     * Read from the "deviceData" extra in onCreate and dereferenced there at once, so the extra
     * must be present; its id keys every request on this screen.
     */
    public DevicesBean mDevice;
    private LoadingDialog loadingDialog;


    /**
     * devServicesHelper and cloudValityHelper are created in onCreate. fourGHelper and
     * capacityHelper are created only when the service list contains the matching type, which is
     * why onActivityResult null-checks them.
     */
    public DevServicesHelper devServicesHelper;
    private CloudValidityHelper cloudValityHelper;

    private FourGHelper fourGHelper;
    private DevCapacityHelper capacityHelper;
    /**
     * Last validity response with code 2000 for storage type 1 (cloud) and type 2 (picture). Each
     * stays null until that response arrives, and it is forwarded unchanged as the
     * "cloudValityBean" extra.
     */
    private CloudValityBean mCloudValityBean = null;
    private CloudValityBean mPicValityBean = null;

    // 当前时间戳，现实时间，毫秒级
    private long mCurrentTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devservice);
        setTvTitle(getString(R.string.dev_service));
        setIvBgTitleVisibility(View.VISIBLE);
        setLineGone();

        // getSerializableExtra returns null when the extra is missing, and the getId call below
        // would then throw.
        mDevice = (DevicesBean) getIntent().getSerializableExtra("deviceData");

        loadingDialog = new LoadingDialog(this);
        devServicesHelper = new DevServicesHelper(this);
        cloudValityHelper = new CloudValidityHelper(this);

        mCurrentTime = System.currentTimeMillis();
        // The dialog opens before the first request; whichever callback runs first dismisses it,
        // and later dismiss calls repeat harmlessly through dialogDismiss.
        loadingDialog.show();
        // Rows must be hidden before the response arrives so that only service types present in
        // the list become visible.
        initView();
        devServicesHelper.getDevServices(mDevice.getId());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code every DevSetCloudActivity launch here uses. Both storage types
        // are re-requested regardless of which rows are shown.
        if (requestCode == 1000 || requestCode == 8081) {  // 返回后重新请求一遍服务信息
            if (cloudValityHelper != null) {
                cloudValityHelper.requestCloudValidity(mDevice.getId(), 1);
                cloudValityHelper.requestCloudValidity(mDevice.getId(), 2);
            }
            if (capacityHelper != null) {
                capacityHelper.requestDevCapacity(mDevice.getId());
            }
            if (devServicesHelper != null) {
                devServicesHelper.getDevServices(mDevice.getId());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The two helpers are cleared only if they were created; fourGHelper may never have been.
        if (fourGHelper != null) {
            fourGHelper.clear2();
        }

        if (cloudValityHelper != null) {
            cloudValityHelper.clear2();
        }
    }

    @Override
    public void onGetDevServicesFailed(String message) {
        // Rows stay hidden as initView left them, so a failed load shows only the toast.
        dialogDismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetDevServicesSuc(DevServicesBean bean) {
        Logger.i(TAG, "onGetDevServicesSuc() :" + new Gson().toJson(bean));
        // A null bean, null list or empty list takes the same toast path as a network failure.
        if (bean != null && bean.getServices() != null && bean.getServices().size() != 0) {
            dialogDismiss();
            // Records whether a type-3 entry appeared, for the ability check after the loop.
            boolean is4GService = false;
            for (DevServicesBean.ServicesBean servicesBean : bean.getServices()) {
                // For each type, a state of 0 sets fixed text here; other states leave the text
                // for the validity, 4G or capacity callback to fill in.
                if (servicesBean.getService_type() == 1) {
                    cloudValityHelper.requestCloudValidity(mDevice.getId(), 1);
                    devCloudServiceLay.setVisibility(View.VISIBLE);
                    if (servicesBean.getService_state() == 0) {
                        serviceCloudTimeend.setText(getString(R.string.pay_free_cloud_to_receive));
                    }
                } else if (servicesBean.getService_type() == 2) {
                    cloudValityHelper.requestCloudValidity(mDevice.getId(), 2);
                    devPicServiceLay.setVisibility(View.VISIBLE);
                    if (servicesBean.getService_state() == 0) {
                        servicePicTimeend.setText(getString(R.string.no_available_packages));
                    }
                } else if (servicesBean.getService_type() == 3) {
                    // States 0 and 2 set text without any request; every other state fetches 4G
                    // info, reusing one helper across repeated calls.
                    is4GService = true;
                    dev4gServiceLay.setVisibility(View.VISIBLE);
                    if (servicesBean.getService_state() == 0) {
                        service4gTimeend.setText(getString(R.string.pay_free_cloud_to_receive));
                    } else if (servicesBean.getService_state() == 2) {
                        service4gTimeend.setText(getString(R.string.tv_tf_not_inserted));
                    } else {
                        if (fourGHelper == null) {
                            fourGHelper = new FourGHelper(this);
                        }
                        fourGHelper.getFourGInfo(mDevice.getId());
                    }
                } else if (servicesBean.getService_type() == 5) {
                    // A new DevCapacityHelper is built each time a type-5 entry is handled,
                    // replacing the one onActivityResult would use.
                    capacityHelper = new DevCapacityHelper(this);
                    capacityHelper.requestDevCapacity(mDevice.getId());
                    devTvrServiceLay.setVisibility(View.VISIBLE);
                    if (servicesBean.getService_state() == 0) {
                        serviceTvrTimeend.setText(getString(R.string.pay_free_ing));
                    }
                } else if (servicesBean.getService_type() == 8) { // 4G云时长
                    // An authority of 0, or one carrying the config flag, shows the row; the text
                    // below is set even when the row stays hidden.
                    if (mDevice.getAuthority() == 0 || AuthorityFlags.hasDeviceConfigAuth(mDevice.getAuthority())) {
                        rl4gTimingCloudLay.setVisibility(View.VISIBLE);
                    }
                    if (servicesBean.getService_state() == 0) {
                        service4gTimePac.setVisibility(View.VISIBLE);
                        service4gTimePac.setText(getString(R.string.fre_get_duractionStorage));
                    } else {
                        if (!TextUtils.isEmpty(servicesBean.getPack_name())) {
                            service4gTimePac.setVisibility(View.VISIBLE);
                            service4gTimePac.setText(servicesBean.getPack_name().trim());
                        }
                        // For trial type 1, only whether remainTime is above zero matters. For
                        // other types, the remaining amount is truncated by the (long) cast before
                        // formatting, so 90.7 becomes 90.
                        int trialType = servicesBean.getTrial_type(); // 类型
                        double remainTime = servicesBean.getRemain_time();
                        if (trialType == 1) { // 试用套餐
                            if (remainTime > 0) { // 剩余时长 >0 未用完
                                service4gTimingTimeend.setText(getString(R.string.mobile_free));
                            } else {
                                service4gTimingTimeend.setText(getString(R.string.tv_duration_free_package_used_up));
                            }
                        } else {
                            Logger.i(TAG, "currentTime expiration_time :" + servicesBean.getExpiration_time());
                            if (remainTime > 0) { // 剩余时长 >0 未用完
                                service4gTimingTimeend.setText(getString(R.string.durations_times) + DurationTracker.formatDuration((long) remainTime));
                            } else {
                                service4gTimingTimeend.setText(getString(R.string.tv_duration_package_used_up));
                            }
                        }
                    }
                }

            }

            // A 4G-capable device with no type-3 entry gets this text, but its row stays hidden,
            // since only a type-3 entry makes it visible.
            if (DeviceAbilityChecker.isFourgEnabled(mDevice) && !is4GService) {
                service4gTimeend.setText(getString(R.string.tv_tf_not_inserted));
            }

        } else {
            dialogDismiss();
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    private void dialogDismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Left empty; weekly 4G usage is not shown on this screen.
     */
    @Override
    public void onGetWeekUsedSuc(FourGWeekUsedbean bean) {
    }

    @Override
    public void onGetWeekUsedFailed(String str) {
    }

    /**
     * getData is dereferenced without a check, so a null data field throws here.
     */
    @Override
    public void OnGetDevCapacitySuc(DevCapacityBean bean) {
        dialogDismiss();
        DevCapacityBean.DataBean dataBeanX = bean.getData();
        String strDate = DateUtils.formatDate(dataBeanX.getEnd_time(), DateUtils.dateFormat);
        Logger.i(TAG, "TVR 视频存套餐  :" + dataBeanX.getEnd_time() + " - " + strDate + " - " + (serviceTvrTimeend.getVisibility() == View.VISIBLE));

        // Only a received package (value 1) gets a name and expiry line. For example, an end time
        // earlier than mCurrentTime yields the expired text, and a later one yields "valid until"
        // plus the formatted date.
        if (dataBeanX.getStorage_received() == 1) {
            serviceTvrPac.setText(dataBeanX.getPackage_name());
            serviceTvrPac.setVisibility(View.VISIBLE);

            if (mCurrentTime > dataBeanX.getEnd_time()) {   // 使用本地的系统时间戳
                serviceTvrTimeend.setText(getString(R.string.cloud_service_has_expired));
            } else {
                serviceTvrTimeend.setText(getString(R.string.valid_until) + strDate);
            }
        } else {
            serviceTvrPac.setText(getString(R.string.pay_free_ing));
        }


    }

    @Override
    public void OnGetDevCapacityFailed(DevCapacityBean bean) {
        dialogDismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }


    private void initView() {
        rl4gTimingCloudLay.setVisibility(View.GONE);
        dev4gServiceLay.setVisibility(View.GONE);
        devCloudServiceLay.setVisibility(View.GONE);
        devPicServiceLay.setVisibility(View.GONE);
        devTvrServiceLay.setVisibility(View.GONE);
    }


    @Override

    public void onSuccCloudVality(CloudValityBean bean, int storageType) {

        // A response whose code is not 2000 only dismisses the dialog and leaves the row text as
        // onGetDevServicesSuc set it.
        Logger.i(TAG, "onSuccCloudVality() :" + new Gson().toJson(bean));
        dialogDismiss();
        if (bean == null || bean.getCode() != 2000) {
            return;
        }

        // Each validity request writes its own field, chosen by the requested storage type, and
        // that bean is passed to DevSetCloudActivity for the matching cloud or picture row.
        if (storageType == 2) {
            mPicValityBean = bean;
        } else {
            mCloudValityBean = bean;
        }

        if (bean.getStorage_received() != 0) {

            String package_desc = bean.getPackage_desc();
            // Despite its name, endTime holds the alarm storage day count, which is formatted into
            // the N-day label below.
            int endTime = bean.getAlarm_storage_days();

            //如果是图片套餐
            if (bean.getStorage_package_type() == 2) {
                String strDate = DateUtils.formatDate(bean.getEnd_time(), DateUtils.dateFormat);
                Logger.i(TAG, "图片套餐 strDate :" + strDate);
                if (mCurrentTime > bean.getEnd_time()) {   // 使用本地的系统时间戳
                    servicePicTimeend.setText(getString(R.string.image_service_expired));
                } else {
                    servicePicTimeend.setText(getString(R.string.valid_until) + strDate);
                }
            } else {
                // A non-empty package description wins. Otherwise an N-day label is built only
                // when the day count is positive, e.g. 7 is formatted into the event or 24-hour
                // string depending on storage type 1.
                if (!TextUtils.isEmpty(package_desc)) {
                    serviceCloudPac.setText(package_desc);
                    serviceCloudPac.setVisibility(View.VISIBLE);
                } else {
                    if (endTime > 0) {
                        if (bean.getStorage_type() == 1) {
                            String cloudService = String.format(Locale.CHINA, getString(R.string.nday_cloud_event_cloud), endTime);
                            serviceCloudPac.setText(cloudService);
                        } else {
                            String cloudService = String.format(Locale.CHINA, getString(R.string.nday_cloud_24_cloud), endTime);
                            serviceCloudPac.setText(cloudService);
                        }
                        serviceCloudPac.setVisibility(View.VISIBLE);
                    }
                }
                String strDate = DateUtils.formatDate(bean.getEnd_time(), DateUtils.dateFormat);
                Logger.i(TAG, "云视频存套餐  :" + bean.getEnd_time() + " - " + strDate + " - " + (serviceCloudTimeend.getVisibility() == View.VISIBLE));
                // With no record and no trial support, the no-package text replaces any date
                // check.
                if (bean.getHave_record() == 0 && bean.getTrial_receive_support() == 0) {
                    serviceCloudTimeend.setText(getString(R.string.cloud_no_package));
                } else {
                    if (mCurrentTime > bean.getEnd_time()) {   // 使用本地的系统时间戳
                        serviceCloudTimeend.setText(getString(R.string.cloud_service_has_expired));
                    } else {
                        serviceCloudTimeend.setText(getString(R.string.valid_until) + strDate);
                    }
                }
            }


        } else {
            // When nothing has been received and the request was for storage type 2, the picture
            // row keeps its earlier text.
            if (storageType == 1) {   // 只有云视频存可以领取试用
                serviceCloudTimeend.setText(getString(R.string.pay_free_cloud_to_receive));
            }
        }

    }

    @Override
    public void onErrorCloudVality(String errorMessage, int storageType) {
        // Each failed validity request shows its own toast, so both storage types failing shows it
        // twice.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        dialogDismiss();
    }


    @Override
    public void onSuccFourG(FourgBean bean) {
        // The catch also absorbs a null data field on a code-2000 response, leaving the 4G row
        // unchanged.
        try {
            Logger.i(TAG, "onSuccFourG() :" + new Gson().toJson(bean));

            if (bean != null && bean.getCode() == 2000) {
                FourgBean.DataBean bean1 = bean.getData();
                service4gPac.setText(bean1.getPackage_name());
                service4gPac.setVisibility(View.VISIBLE);

                // Compares against the current clock rather than mCurrentTime. Response codes
                // other than 2000 and 5002 change nothing.
                if (bean1.getEnd_time() > System.currentTimeMillis()) {
                    service4gTimeend.setText(getString(R.string.valid_until) + DateUtils.formatDate(bean1.getEnd_time(), DateUtils.dateFormat));
                } else {
                    service4gTimeend.setText(getString(R.string.four_dev_normal));
                }
            } else if (bean != null && bean.getCode() == 5002) {
                service4gPac.setText(getString(R.string.the_device_not_4G_card));
                service4gPac.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Left empty; on failure the 4G row keeps the text set from the service list.
     */
    @Override
    public void onErrorFourG(String errorMessage) {
    }


    @OnClick({R.id.dev_cloud_service_lay, R.id.dev_pic_service_lay,
            R.id.dev_4g_service_lay, R.id.dev_tvr_service_lay, R.id.rl_4g_timing_cloud_lay})
    public void onViewClicked(View view) {
        // Each case runs only while the global AppConfig.clickEnabled flag is true and sets it
        // false before navigating. This class never sets it back, so further row taps stay blocked
        // until other code does.
        switch (view.getId()) {
            case R.id.dev_cloud_service_lay://云存套餐
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(DevServiceActivity.this, DevSetCloudActivity.class);
                    intent.putExtra("deviceData", mDevice);
                    // pageType 1, 2, 5 or 8 tells DevSetCloudActivity which package to show. The
                    // cloud and picture pages also receive their cached bean, which is null if no
                    // validity response has arrived yet.
                    intent.putExtra("pageType", 1);
                    intent.putExtra("cloudValityBean", mCloudValityBean);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.dev_pic_service_lay://图片套餐
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(DevServiceActivity.this, DevSetCloudActivity.class);
                    intent.putExtra("deviceData", mDevice);
                    intent.putExtra("pageType", 2);
                    intent.putExtra("cloudValityBean", mPicValityBean);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.dev_4g_service_lay://4G服务
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    // The 4G row goes through ShopH5Activity with the device id, name, type and
                    // communicate type instead of starting DevSetCloudActivity for a result.
                    ShopH5Activity.goto4GServiceTrafficQuery(this, mDevice.getId(),
                            mDevice.getDev_name(), mDevice.getType(), mDevice.getCommunicate_type());
                }
                break;
            case R.id.dev_tvr_service_lay://TVR服务
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(DevServiceActivity.this, DevSetCloudActivity.class);
                    intent.putExtra("deviceData", mDevice);
                    intent.putExtra("pageType", 5);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.rl_4g_timing_cloud_lay: // 4g云时长
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(DevServiceActivity.this, DevSetCloudActivity.class);
                    intent.putExtra("pageType", 8);
                    intent.putExtra("deviceData", mDevice);
                    // Only the 4G cloud-duration page receives the isTiming flag.
                    intent.putExtra("isTiming", true);
                    startActivityForResult(intent, 1000);
                }
                break;
        }
    }
}
