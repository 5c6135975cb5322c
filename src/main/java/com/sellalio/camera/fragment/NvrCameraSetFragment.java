/*
 * Shows and edits the settings of an NVR device: the recorder itself when the channel argument is
 * -1, otherwise one of its video channels. initView reads the arguments, binds the views and hides
 * the rows that do not apply to the chosen mode. initListeners then builds the helpers and the
 * loading dialog and loads the data. initLoadDate clears five completion flags, shows the loading
 * dialog and starts asynchronous requests. Each of the inner callback classes or firmware
 * callbacks sets its flag and calls getViewDataFinished, which dismisses the dialog once all five
 * are true; the firmware query starts only after both language and video standard have arrived.
 */
package com.sellalio.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.LanguageBean;
import com.dev.config.bean.TimeZoneBean;
import com.dev.config.bean.VideoOptionsBean;
import com.dev.config.bean.VideoOptionsNvrBean;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevNvrCameraSetAcctivity;
import com.sellalio.camera.activity.devconfiguration.DevSetZoneActivity;
import com.sellalio.camera.activity.devconfiguration.DevStandardBean;
import com.sellalio.camera.activity.devconfiguration.DevUpFirmActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.activity.homepage.RulerAcrdActivity;
import com.sellalio.camera.base.BaseFragment;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.FirmVersionBean;
import com.sellalio.camera.bean.FirmwareVerBean;
import com.sellalio.camera.bean.SetVideoInOptBean;
import com.sellalio.camera.dialog.CameraDialog;
import com.sellalio.camera.dialog.EyeModelDialog;

import app.callback3.DevSetNameCallback;
import app.callback3.FirmwareVerCallback;

import app.api3.DevSetHelper;
import app.api3.FirmwareVerHelper;
import app.devconfig.DeviceCallbacks;
import app.devconfig.DeviceCommands;
import app.devconfig.LanguageConfigHelper;
import app.devconfig.TimeZoneConfigFetcher;
import app.devconfig.VideoInOptionsManager;
import app.dialog.RuleDialog;
import app.model.StatusText;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;
import app.util.SpUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *   mChannelId == -1 表示 NVR 设备本身的设置，否则为某一通道的设置
 *
 */
public class NvrCameraSetFragment extends BaseFragment implements View.OnClickListener, FirmwareVerCallback, DevSetNameCallback {

    private String TAG = NvrCameraSetFragment.class.getSimpleName();

    private DevicesBean mDevicesBean; //设备实体类
    /**
     * Created on the first refresh tap and then reused, so every later tap posts the same
     * StatusText instance.
     */
    private StatusText existEvent;

    private String mDevsn= ""; //设备sn码
    private int mChannelId = 0; //通道ID

    private FirmwareVerHelper firmwareVerHelper;

    private DevSetHelper setMainHelper;

    public TextView tvCaModel;

    public RelativeLayout rlModelLay;
    public TextView tvSnContent;

    public RelativeLayout rlSnLay;
    public TextView upFirmware;

    public TextView devVersion;

    public TextView devItemVersion;

    public Button devItemUpdate;

    public RelativeLayout rlFirmLay;

    public SettingItemView setZone;

    public View viewLine;

    public SettingItemView settingLook;//显示设置
    public SettingItemView devModelEye;//护眼模式

    public RelativeLayout setUnbind; //重启设备

    public LinearLayout llHadDevLay;
    public RelativeLayout rlDevNotExist;
    public TextView tvRefreshDevExist;


    /**
     * These three listeners are built when the fragment is constructed, so they exist before
     * initListeners hands them to their helpers; their constructors are private, so only this
     * class creates them.
     */
    private LanguageAndStandardCallBack languageCallBack = new LanguageAndStandardCallBack();
    private TimeZoneCallBack timeZoneCallBack = new TimeZoneCallBack();
    private VideoOptionsCallBack videoInfoCallBack = new VideoOptionsCallBack();

    /** Config & Helpers */
    private LanguageConfigHelper languageManager;
    private TimeZoneConfigFetcher timeZoneManager;
    private VideoInOptionsManager videoInfoManager;

    public RuleDialog mBootDialog;
    private CameraDialog cameraDialog;
    private EyeModelDialog eyeModelDialog;
    /**
     * Language and video standard reported by the device; checkUpdataInfo needs both to be
     * non-null before it asks for firmware information.
     */
    private String _mLang = null;
    private String _mPal = null;
    /**
     * Index into zoneCitys for the device's time zone; it is set from the device reply or from the
     * zone picker's result, and passed back to the picker as its starting index.
     */
    private int myZone = 0;
    /**
     * Loaded in initData; each entry is split on "|" and only the part before the first "|" is
     * shown on the zone row.
     */
    private String[] zoneCitys;

    private int dayNight;//1、自动/0、关闭/3、开启
    private boolean mirror;//镜像
    /**
     * Completion flags checked together by getViewDataFinished; initLoadDate presets to true the
     * ones the current mode does not request, so only the pending requests can hold the loading
     * dialog open.
     */
    private boolean getVideoInOptionsFinished = false;
    private boolean getFirmwareVer = false;
    private boolean getLanguageConfigFinished = false;
    private boolean getVideoStandardFinished = false;
    private boolean getTimeZoneConfigFinished = false;

    private String current_version;//当前版本
    /**
     * Current and latest firmware versions parsed as dates, so onSuccFirmVersion can compare them
     * with Date.before.
     */
    private Date currentVersionD;
    private Date currentVersionLast;
    /**
     * Remembers the not-exist state even when it is set before the views are bound; initLoadDate
     * applies it to the layout afterwards.
     */
    private boolean isDevNotExist = false;
    private  LoadingDialog loadingDialog;
    /**
     * Filled by goUpdate or goUpdateV3 with the firmware details, then extended with the device
     * name and serial in onClick and passed as extras to DevUpFirmActivity.
     */
    private Bundle updateInfo = new Bundle();

    /**
     * Runs when the reboot dialog's positive button is pressed: it sends the reboot command, then
     * closes the live and other open screens, asks the home screen to refresh, and finishes the
     * NVR settings activity.
     */
    private void restartDevice(View v) {
        ToastUtil.showToastPosted(getString(R.string.cam_is_restart));
        // The command is sent before any screen is finished, so it goes out even though the host
        // activity is closed a few lines later.
        DeviceCommands.reboot(mDevicesBean.getSn());
        // 关闭多余的界面
        if (RulerAcrdActivity.getInstace() != null) {
            RulerAcrdActivity.getInstace().finish();
        }

        if (LivePlayActivity.Instance != null) {
            LivePlayActivity.Instance.finish();
        }
        // 刷新首页
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refresh(0);
        }

        // The host settings activity is finished last; this fragment goes with it.
        if (DevNvrCameraSetAcctivity.instance != null) {
            DevNvrCameraSetAcctivity.instance.finish();
        }
    }

    /**
     * 判断升级
     */
    private void checkUpdataInfo() {
        // Called from both the language and the standard callbacks; whichever arrives second finds
        // both values set and starts the firmware query, so only one request is made on a normal
        // load.
        if (_mLang != null && _mPal != null) {
            firmwareVerHelper.getFirmwareVer(mDevicesBean.getSn(), _mPal, _mLang, 1, 0);
        }
    }

    /**
     * Central completion check called by every load callback. In device mode the four language,
     * standard, time zone and firmware flags are pending; in channel mode only the video-options
     * flag is. The dialog is dismissed only when all five flags are true.
     */
    private void getViewDataFinished() {
        Logger.info(TAG, "getViewDataFinished mChannelId : " + mChannelId + " , " + getVideoInOptionsFinished + " ， " + getLanguageConfigFinished + " ， " + getVideoStandardFinished + " ， " + getTimeZoneConfigFinished + " ， " + getFirmwareVer);
        if (null != loadingDialog) {
            if (    getVideoInOptionsFinished &&
                    getLanguageConfigFinished &&
                    getVideoStandardFinished &&
                    getTimeZoneConfigFinished &&
                    getFirmwareVer) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Shows the current version in the plain version text and hides the update button.
     */
    private void goCurrent() {
        devItemVersion.setText(current_version);
        devItemUpdate.setVisibility(View.GONE);
        devItemVersion.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the current version with the update button and stores the latest firmware's version,
     * description, MD5, URL and size in updateInfo under the keys DevUpFirmActivity reads from its
     * extras.
     */
    private void goUpdate(FirmVersionBean.LatestFirmwareBean latestFirmware) {
        devItemVersion.setVisibility(View.GONE);
        devVersion.setVisibility(View.VISIBLE);
        devItemUpdate.setVisibility(View.VISIBLE);
        devVersion.setText(current_version);
        String file_desc = latestFirmware.getDesc();
        updateInfo.putString("ver", current_version);
        updateInfo.putString("upver", latestFirmware.getVersion());
        updateInfo.putString("file_desc", file_desc);
        updateInfo.putString("md", latestFirmware.getMd5());
        updateInfo.putString("pPkgUrl", latestFirmware.getUrl());
        updateInfo.putInt("size", latestFirmware.getSize());
    }

    /**
     * Same display and same updateInfo keys as goUpdate, filled from the FirmwareVerBean response
     * type used by GetFirmwareVerSuc.
     */
    private void goUpdateV3(FirmwareVerBean.FirmwaresBean latestFirmware) {
        devItemVersion.setVisibility(View.GONE);
        devVersion.setVisibility(View.VISIBLE);
        devItemUpdate.setVisibility(View.VISIBLE);
        devVersion.setText(current_version);
        String file_desc = latestFirmware.getDesc();
        updateInfo.putString("ver", current_version);
        updateInfo.putString("upver", latestFirmware.getVersion());
        updateInfo.putString("file_desc", file_desc);
        updateInfo.putString("md", latestFirmware.getMd5());
        updateInfo.putString("pPkgUrl", latestFirmware.getUrl());
        updateInfo.putInt("size", latestFirmware.getSize());
    }

    private void loadingDismiss() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Packs the device and channel into the fragment arguments; initView reads them back with the
     * same keys "devicesBean" and "channelId".
     */
    public static NvrCameraSetFragment newInstance(DevicesBean eb, int ChannelId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("devicesBean", eb);
        bundle.putInt("channelId", ChannelId);
        NvrCameraSetFragment fragment = new NvrCameraSetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 重启设备dialog
     */
    private void reboot() {
        // The confirmation dialog is built only once and reused on later taps; only the positive
        // button triggers restartDevice.
        if (mBootDialog == null) {
            mBootDialog = new RuleDialog(getContext()).create().setTitle(getString(R.string.sure_restart_cam))
                    .setPositiveButton(getString(R.string.ok_text), v -> restartDevice(v)).setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
                    .setNegativeButton(getString(R.string.cancel_text), null);
        }

        mBootDialog.show();

    }

    /**
     * Sends one entry for this fragment's channel that holds the current dayNight and mirror
     * values, so changing eye mode also resends the flip setting and the other way round. The
     * result arrives in VideoOptionsCallBack's set callbacks, which dismiss the loading dialog.
     */
    private void setVideoInOptionsConfig() {
        ArrayList<SetVideoInOptBean> setVideoInOptBeanList = new ArrayList<>();
        SetVideoInOptBean setVideoInOptBean = new SetVideoInOptBean();
        setVideoInOptBean.setChannel(mChannelId);
        setVideoInOptBean.setMirror(mirror);
        // Mirror and flip both take the single mirror field, so the "down" choice turns on both
        // and "top" turns off both.
        setVideoInOptBean.setFlip(mirror);
        setVideoInOptBean.setDayNightColor(dayNight);
        setVideoInOptBeanList.add(setVideoInOptBean);
        videoInfoManager.submitSetMoreVideoOptions(mDevicesBean.getSn(),setVideoInOptBeanList);
    }

    /**
     * Wires the click handlers and creates the helpers, then loads the data at once. This relies
     * on initView having already set mDevicesBean and the views, because initLoadDate reads both.
     */
    @Override
    public void initListeners() {

        devItemUpdate.setOnClickListener(this);
        setZone.setOnClickListener(this);
        settingLook.setOnClickListener(this);
        devModelEye.setOnClickListener(this);
        setUnbind.setOnClickListener(this);
        tvRefreshDevExist.setOnClickListener(this);

        // This fragment is the listener for both helpers, so firmware results come back to
        // GetFirmwareVerSuc/GetFirmwareVerFailed and onSuccFirmVersion/onErrorFirmVersion.
        firmwareVerHelper = new FirmwareVerHelper(this);

        setMainHelper = new DevSetHelper(this);

        languageManager = new LanguageConfigHelper(languageCallBack);
        timeZoneManager = new TimeZoneConfigFetcher(timeZoneCallBack);
        videoInfoManager = new VideoInOptionsManager(videoInfoCallBack);

        // Created here before initLoadDate runs, because initLoadDate shows it when the device is
        // online.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setColor(R.color.style_blue_2_color);
        loadingDialog.setTimeout(10 * 1000);
        // No host asks for the page's data (initLoadDate): it is read as the pager makes the page.
        initLoadDate();
    }

    /**
     * Loads the time zone name table used by both the time zone callback and onActivityResult.
     */
    @Override
    public void initData() {
        zoneCitys = getResources().getStringArray(R.array.timezones_array);
        Logger.info(TAG, "mDevsn : " + mDevsn + " , mChannelId : " + mChannelId);
    }

    /**
     * Fills the header rows and starts the requests for the current mode. An offline device gets
     * only a toast: no request is sent and the loading dialog is not shown.
     */
    @Override
    public void initLoadDate() {

        // Device mode: model and serial are shown, and language, video standard and time zone are
        // requested; the firmware query follows from the language/standard callbacks.
        if (mChannelId == -1) {
            String tvModel = mDevicesBean.getModel();
            String tvSN = mDevicesBean.getSn();

            tvCaModel.setText(tvModel);
            tvSnContent.setText(tvSN);

            if (mDevicesBean.getOnline() == 0) {
                ToastUtil.showToastPosted(getString(R.string.dev_unline));
            } else {
                // Video options are not requested in device mode, so that flag starts as done; the
                // other four must be set by their callbacks.
                getVideoInOptionsFinished = true;
                getFirmwareVer = false;
                getLanguageConfigFinished = false;
                getVideoStandardFinished = false;
                getTimeZoneConfigFinished = false;
                loadingDialog.show();
                languageManager.getLanguageConfig(mDevicesBean.getSn());
                languageManager.getVideoStandard(mDevicesBean.getSn());
                timeZoneManager.requestTimeZone(mDevicesBean.getSn());

            }
        } else { //NVR子视频 有多个通道 查看驱动护眼模式、显示翻转
            if (mDevicesBean.getOnline() == 0) {
                ToastUtil.showToastPosted(getString(R.string.dev_unline));
            } else {
                // Channel mode requests only the video options for this one channel, so the four
                // other flags start as done.
                getVideoInOptionsFinished = false;
                getFirmwareVer = true;
                getLanguageConfigFinished = true;
                getVideoStandardFinished = true;
                getTimeZoneConfigFinished = true;
                loadingDialog.show();
                videoInfoManager.submitNvrVideoOptions(mDevicesBean.getSn(),new int[]{mChannelId});
            }
        }

        // Applies any not-exist state recorded before the views were bound.
        if (isDevNotExist) {
            setDeviceNotExistOrUnsupport();
        } else {
            setDeviceIsExist();
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_nvr_camera_set;
    }

    /**
     * Reads the arguments and binds all views from thisView. Device mode hides the display and
     * eye-mode rows; channel mode hides zone, model, serial, firmware, reboot and the divider,
     * leaving only the channel's display and eye-mode rows.
     */
    @Override
    public void initView() {
        // getArguments() must hold the bundle made by newInstance; without it this line fails.
        mDevicesBean = (DevicesBean) getArguments().getSerializable("devicesBean");
        mDevsn = mDevicesBean.getSn();
        mChannelId = getArguments().getInt("channelId");
        // 当前设备 型号
        tvCaModel = (TextView)thisView.findViewById(R.id.tv_ca_model);

        rlModelLay = (RelativeLayout)thisView.findViewById(R.id.rl_model_lay);
        // sn 码
        tvSnContent = (TextView)thisView.findViewById(R.id.tv_sn_content);

        rlSnLay = (RelativeLayout)thisView.findViewById(R.id.rl_sn_lay);
        //固件升级；
        upFirmware = (TextView)thisView.findViewById(R.id.up_firmware);
        //版本
        devVersion = (TextView)thisView.findViewById(R.id.dev_version);

        devItemVersion = (TextView)thisView.findViewById(R.id.dev_item_version);
        //可升级
        devItemUpdate = (Button)thisView.findViewById(R.id.dev_item_update);

        rlFirmLay = (RelativeLayout)thisView.findViewById(R.id.rl_firm_lay);

        setZone = (SettingItemView)thisView.findViewById(R.id.set_zone);

        viewLine = thisView.findViewById(R.id.view_line);

        settingLook = (SettingItemView)thisView.findViewById(R.id.setting_look);

        devModelEye = (SettingItemView)thisView.findViewById(R.id.dev_model_eye);

        setUnbind = (RelativeLayout)thisView.findViewById(R.id.set_unbind);

        llHadDevLay = (LinearLayout)thisView.findViewById(R.id.ll_had_dev_lay);

        rlDevNotExist = (RelativeLayout)thisView.findViewById(R.id.rl_DevNotExist);

        tvRefreshDevExist = (TextView) thisView.findViewById(R.id.tv_refresh_devExist);

        // The row sets chosen here match the requests made in initLoadDate, so each visible row
        // has data requested for it.
        if (mChannelId == -1){
            settingLook.setVisibility(View.GONE);
            devModelEye.setVisibility(View.GONE);

        } else {
            setZone.setVisibility(View.GONE);
            rlModelLay.setVisibility(View.GONE);
            
            rlSnLay.setVisibility(View.GONE);
            rlFirmLay.setVisibility(View.GONE);
            setUnbind.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);

        }


    }

    @Override
    public void onViewResume() {

    }

    /**
     * New-style firmware response: the first element of the firmwares list is taken as the update
     * to offer, and an empty list means the device is already up to date.
     */
    @Override
    public void GetFirmwareVerSuc(FirmwareVerBean firmwareVerBean, int code) {
        getFirmwareVer = true;
        current_version = firmwareVerBean.getCurrentVersion();
        List<FirmwareVerBean.FirmwaresBean> firmwares = firmwareVerBean.getFirmwares();
        // Example: a list with one entry shows the update button for that entry's version; a list
        // with no entries shows the current version only.
        if (firmwares.size() > 0) {
            FirmwareVerBean.FirmwaresBean latestFirmware = firmwares.get(0);
            goUpdateV3(latestFirmware);
        } else {
            goCurrent();
        }
        getViewDataFinished();
    }

    /**
     * A failed query still marks firmware as done, so the loading dialog is not held open by this
     * request.
     */
    @Override
    public void GetFirmwareVerFailed(String msg) {
        getFirmwareVer = true;
        getViewDataFinished();
    }

    @Override
    public void onReqSetMameError(BaseBean baseBean) {

    }

    @Override
    public void onReqSetNameSuccess(BaseBean baseBean) {

    }


    /**
     * Request code 1000 matches the zone picker started in onClick, and only result code 200 with
     * data is applied; the picker's index is shown but not sent to the device from here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1000:

                if (resultCode == 200) {
                    if (data != null) {
                        // If the extra is missing, the current myZone is kept.
                        int mzone = data.getIntExtra("zoneIndex", myZone);
                        myZone = mzone;
                        String[] timeZones = zoneCitys;
                        // With an empty table nothing is shown. Example with a 10-entry table:
                        // index 3 shows entry 3, and index 10 shows entry 9 through the
                        // index-minus-one branch.
                        if (timeZones.length > 0) {
                            if (mzone < timeZones.length) {
                                String zoneName = timeZones[mzone];
                                setZone.setRightText(zoneName.split("\\|")[0]);
                            } else if (mzone > 0) {
                                String zoneName = timeZones[mzone - 1];
                                setZone.setRightText(zoneName.split("\\|")[0]);
                            }
                        }
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Update, reboot and display settings check the device's online flag first and only toast when
     * it is 0; the zone row is instead gated by the global AppConfig.clickEnabled flag.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The bundle keeps the firmware data stored by goUpdate or goUpdateV3; here it gets
            // the device name and serial before being sent as extras.
            case R.id.dev_item_update:
                //固件升级
                if (mDevicesBean.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(getContext(), DevUpFirmActivity.class);
                    // Stored in the shared updateInfo bundle, so a later tap overwrites these same
                    // keys.
                    updateInfo.putString("dev_name", mDevicesBean.getDev_name());
                    updateInfo.putString("uuid", mDevicesBean.getSn());
                    intent.putExtras(updateInfo);
                    startActivity(intent);
                }
                break;
            case R.id.dev_model_eye: {
                // Built once; each choice shows the loading dialog, stores dayNight as 0, 1 or 3,
                // updates the row text and sends the new options through setVideoInOptionsConfig.
                if (eyeModelDialog == null) {
                    eyeModelDialog = new EyeModelDialog(getContext(), 0, new EyeModelDialog.EyeModelListener() {
                        @Override
                        public void onOffSelected() {
                            loadingDialog.show();
                            dayNight = 0;
                            devModelEye.setRightText(getString(R.string.set_close));
                            setVideoInOptionsConfig();
                        }

                        @Override
                        public void onAutoSelected() {
                            loadingDialog.show();
                            dayNight = 1;
                            devModelEye.setRightText(getString(R.string.set_auto));
                            setVideoInOptionsConfig();
                        }

                        @Override
                        public void onOpenSelected() {
                            loadingDialog.show();
                            dayNight = 3;
                            devModelEye.setRightText(getString(R.string.set_open));
                            setVideoInOptionsConfig();
                        }
                    });


                }

                eyeModelDialog.show();
                // The dialog's selection is taken from the row's current text; if the text matches
                // none of the three labels, such as before options have loaded, no option is
                // preselected.
                if (getString(R.string.set_close).equals(devModelEye.getRightText())) {
                    eyeModelDialog.selectNightOff();

                } else if (getString(R.string.set_open).equals(devModelEye.getRightText())) {
                    eyeModelDialog.selectNightOn();

                } else if (getString(R.string.set_auto).equals(devModelEye.getRightText())) {
                    eyeModelDialog.selectAuto();

                }
                break;
            }
            case R.id.set_unbind:
                //重启设备
                if (mDevicesBean.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    reboot();
                }

                break;

            case R.id.set_zone:
                //时区选择
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intentZone = new Intent(getContext(), DevSetZoneActivity.class);
                    intentZone.putExtra("devSn", mDevsn);
                    intentZone.putExtra("zoneIndex", myZone);
                    startActivityForResult(intentZone, 1000);
                }
                break;


            case R.id.setting_look: {
                //显示设置
                if (mDevicesBean.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                } else {
                    // Built once; "down" sets mirror true and "top" sets it false, then the new
                    // options are sent.
                    if (cameraDialog == null) {
                        cameraDialog = new CameraDialog(getContext(), new CameraDialog.CameraListener() {
                            @Override
                            public void onDownClick() {
                                //倒置
                                if(loadingDialog != null){
                                    loadingDialog.show();
                                }
                                mirror = true;
                                settingLook.setRightText(getString(R.string.set_down));
                                setVideoInOptionsConfig();

                            }

                            @Override
                            public void onTopClick() {
                                //正置
                                if(loadingDialog != null){
                                    loadingDialog.show();
                                }
                                mirror = false;
                                settingLook.setRightText(getString(R.string.set_top));
                                setVideoInOptionsConfig();
                            }
                        });

                    }
                    cameraDialog.show();

                    // Any row text other than the two labels falls back to preselecting "top".
                    if (settingLook.getRightText().equals(getString(R.string.set_top))) {
                        cameraDialog.selectTop();
                    } else if (settingLook.getRightText().equals(getString(R.string.set_down))) {
                        cameraDialog.selectDown();
                    } else {
                        cameraDialog.selectTop();
                    }
                }
            }
            break;

            case R.id.tv_refresh_devExist:
                // The refresh link only posts this event on the default EventBus; it does not
                // touch the not-exist layout itself.
                if (existEvent == null) {
                    existEvent = new StatusText();
                }
                EventBus.getDefault().post(existEvent);
                break;

        }
    }

    /**
     * An error on the older firmware query also marks firmware as done, for the same reason as
     * GetFirmwareVerFailed.
     */
    @Override
    public void onErrorFirmVersion(String msg) {
        getFirmwareVer = true;
        getViewDataFinished();
    }

    /**
     * Older firmware response. It marks firmware done first, so the completion check runs even
     * when the response is null or has no latest firmware; in those cases the version rows are
     * left unchanged.
     */
    @Override
    public void onSuccFirmVersion(FirmVersionBean firmVersion) {
        getFirmwareVer = true;
        if (firmVersion != null) {
            // Only response code 2000 is handled as success; any other code writes the failure
            // text into the version row.
            if (firmVersion.getCode() == 2000) {
                current_version = firmVersion.getCurrent_version();
                FirmVersionBean.LatestFirmwareBean latestFirmware = firmVersion.getLatest_firmware();
                if (latestFirmware != null) {
                    String version = latestFirmware.getVersion();//最新的版本
                    if (current_version != null && version != null) {

                        // Versions that contain "-" go through parseDate, and any others through
                        // parseDateWithFormat with DATE_FORMAT; the two values are then compared
                        // as dates, not as strings.
                        if (current_version.contains("-")) {
                            currentVersionD = DateUtils.parseDate(current_version);
                        } else {
                            currentVersionD = DateUtils.parseDateWithFormat(current_version, DateUtils.DATE_FORMAT);
                        }

                        if (version.contains("-")) {
                            currentVersionLast = DateUtils.parseDate(version);
                        } else {
                            currentVersionLast = DateUtils.parseDateWithFormat(version, DateUtils.DATE_FORMAT);
                        }

                        // An update is offered only when the current version's date is strictly
                        // earlier; equal dates count as up to date.
                        if (currentVersionD.before(currentVersionLast)) {
                            //可以更新的
                            goUpdate(latestFirmware);
                        } else {
                            //当前版本最新
                            goCurrent();
                        }
                    } else {
                        // If either version string is null, any difference from the non-null
                        // latest version counts as an update; a null latest version shows the
                        // current version.
                        if (latestFirmware.getVersion() != null && !latestFirmware.getVersion().equals(current_version)) {
                            //可以更新的
                            goUpdate(latestFirmware);
                        } else {
                            //当前版本最新
                            goCurrent();
                        }
                    }
                }
            } else {
                //获取失败
                devItemVersion.setText(getString(R.string.getfirmware_info_failed));
            }
        }
        getViewDataFinished();
    }




    /**
     * Records the state and, once the views are bound, shows the settings layout and hides the
     * not-exist panel.
     */
    public void setDeviceIsExist() {
        this.isDevNotExist = false;
        if (rlDevNotExist != null && llHadDevLay != null) {
            llHadDevLay.setVisibility(View.VISIBLE);
            rlDevNotExist.setVisibility(View.GONE);
        }
    }

    /**
     * Records the state and, once the views are bound, shows the not-exist panel in place of the
     * settings layout.
     */
    public void setDeviceNotExistOrUnsupport() {
        this.isDevNotExist = true;
        if (rlDevNotExist != null && llHadDevLay != null) {
            llHadDevLay.setVisibility(View.GONE);
            rlDevNotExist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives time zone results. Only the read results matter here; both set callbacks do
     * nothing.
     */
    public class TimeZoneCallBack implements DeviceCallbacks.TimeZoneCallback {

        private TimeZoneCallBack() {
        }

        @Override
        public void onSetTimeZoneConfigBackErr() {
        }

        @Override
        public void onSetTimeZoneConfigCallBack(DevSetBaseBean devSetParamBean) {
        }

        @Override
        public void onTimeZoneConfigBackErr() {
            getTimeZoneConfigFinished = true;
            getViewDataFinished();
        }


        /**
         * A valid reply shows the settings layout and maps the zone index to a name the same way
         * onActivityResult does; valid or not, the time zone flag is set.
         */
        @Override
        public void onTimeZoneConfigCallBack(TimeZoneBean timeZoneBean) {
            if (timeZoneBean.isResult() && timeZoneBean.getParams() != null) {
                llHadDevLay.setVisibility(View.VISIBLE);
                rlDevNotExist.setVisibility(View.GONE);

                myZone = timeZoneBean.getParams().getTimeZone();

                String[] timeZones = zoneCitys;
                if (timeZones.length > 0) {
                    // Example with 40 entries: a reported zone of 40 shows entry 39, and a
                    // reported zone of 12 shows entry 12.
                    if (myZone < timeZones.length) {
                        String zoneName = timeZones[myZone];
                        setZone.setRightText(zoneName.split("\\|")[0]);
                    } else if (myZone > 0) {
                        String zoneName = timeZones[myZone - 1];
                        setZone.setRightText(zoneName.split("\\|")[0]);
                    }
                }
            }

            getTimeZoneConfigFinished = true;
            getViewDataFinished();
        }


    }

    /**
     * Receives video option results for both single-device and NVR requests. The NVR read result
     * is passed to the single-device handler, and the get-error paths all finish the video-options
     * flag through onSetVideoOptionsErr.
     */
    public class VideoOptionsCallBack implements DeviceCallbacks.VideoOptionsCallback {

        private VideoOptionsCallBack() {
        }

        /**
         * Reply to a settings change: it dismisses the loading dialog shown by the eye or display
         * dialog and confirms with a toast.
         */
        @Override
        public void onSetVideoOptionsBack(DevSetBaseBean devSetParamBean) {
            if(loadingDialog != null){
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(NvrCameraSetFragment.this.getString(R.string.settings_suc));
        }

        /**
         * A read error goes through onSetVideoOptionsErr, so it marks the video-options load done
         * and does not show a toast.
         */
        @Override
        public void onGetVideoOptionsErr() {
            onSetVideoOptionsErr();
        }

        /**
         * Copies dayNight and mirror from the reply into the fields that setVideoInOptionsConfig
         * later sends back, then updates the eye and display row texts that onClick uses to
         * preselect the dialogs.
         */
        @Override
        public void onGetVideoOptionsBack(VideoOptionsBean videoOptionsBean) {
            if (videoOptionsBean.isResult() && videoOptionsBean.getParams() != null) {
                llHadDevLay.setVisibility(View.VISIBLE);
                rlDevNotExist.setVisibility(View.GONE);
                dayNight = videoOptionsBean.getParams().getDayNightColor();

                mirror = videoOptionsBean.getParams().isMirror();
                // Only 0, 1 and 3 change the row; any other value is stored in dayNight but leaves
                // the row text and tag as they were.
                if (dayNight == 0) {
                    devModelEye.setTag("off");
                    devModelEye.setRightText(getString(R.string.set_close));
                } else if (dayNight == 1) {
                    devModelEye.setTag("auto");
                    devModelEye.setRightText(getString(R.string.set_auto));
                } else if (dayNight == 3) {
                    devModelEye.setTag("on");
                    devModelEye.setRightText(getString(R.string.set_open));
                }

                if (!mirror) {
                    settingLook.setRightText(getResources().getString(R.string.set_top));
                } else if (mirror) {
                    settingLook.setRightText(getResources().getString(R.string.set_down));
                }
                getVideoInOptionsFinished = true;
                getViewDataFinished();

            } else {
                onSetVideoOptionsErr();
            }
        }

        /**
         * Shared completion path: it marks the video-options load done, so getViewDataFinished can
         * dismiss the dialog even after a failure.
         */
        @Override
        public void onSetVideoOptionsErr() {
            getVideoInOptionsFinished = true;
            getViewDataFinished();
        }

        /**
         * initLoadDate asks for one channel, so only the first entry of params is used; an empty
         * or failed reply is treated like a read error.
         */
        @Override
        public void onGetNvrVideoOptionsBack(VideoOptionsNvrBean videoOptionsNvrBean) {

            if (videoOptionsNvrBean.isResult() && videoOptionsNvrBean.getParams() != null && videoOptionsNvrBean.getParams().size() > 0) {

                onGetVideoOptionsBack(videoOptionsNvrBean.getParams().get(0));
            } else {
                onSetVideoOptionsErr();
            }
        }

        @Override
        public void onSetNvrVideoOptionsBack(DevSetMoreBaseBean devSetMoreBaseBean) {
            if(loadingDialog != null){
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(NvrCameraSetFragment.this.getString(R.string.settings_suc));
        }

        /**
         * Unlike the other get errors, this one dismisses the dialog directly and shows a network
         * error toast without setting the video-options flag.
         */
        @Override
        public void onGetNvrVideoOptionsErr() {
            if (loadingDialog != null){
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onSetNvrVideoOptionsErr() {
            if (loadingDialog != null){
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    /**
     * Receives the language and video standard replies that checkUpdataInfo needs. Language and
     * standard set results are ignored, and each get result sets its own flag whether it succeeds
     * or fails.
     */
    public class LanguageAndStandardCallBack implements DeviceCallbacks.LanguageCallback {

        private LanguageAndStandardCallBack() {
        }

        @Override
        public void onSetLanguageBack(DevSetBaseBean devSetParamBean) {

        }

        @Override
        public void onSetLanguageErr() {

        }

        @Override
        public void onGetLanguageErr() {
            getLanguageConfigFinished = true;
            getViewDataFinished();
        }

        @Override
        public void onGetStandardErr() {
            getVideoStandardFinished = true;
            getViewDataFinished();
        }

        /**
         * A valid reply stores the language for the firmware query, copies it to the global
         * AppConfig.language and saves it under a per-device key ("LANG" plus the serial), then
         * tries the firmware query.
         */
        @Override
        public void onGetLanguageBack(LanguageBean languageBean) {
            if (languageBean.isResult() && languageBean.getParams() != null) {
                llHadDevLay.setVisibility(View.VISIBLE);
                rlDevNotExist.setVisibility(View.GONE);
                _mLang = languageBean.getParams().getLanguage();
                // The same value is written to the global config and to preferences, so other
                // screens can read it after this page closes.
                AppConfig.language = languageBean.getParams().getLanguage();
                //将拿到的语言持久化
                SpUtils.put("LANG", "LANG" + mDevicesBean.getSn(), languageBean.getParams().getLanguage());
                checkUpdataInfo();
            }
            getLanguageConfigFinished = true;
            getViewDataFinished();
        }


        /**
         * Mirrors onGetLanguageBack for the video standard: it stores _mPal, copies it to
         * AppConfig.videoStandard, saves it under "PAL" plus the serial and tries the firmware
         * query.
         */
        @Override
        public void onGetStandardBack(DevStandardBean devStandardBean) {
            if (devStandardBean.isResult() && devStandardBean.getParams() != null) {
                llHadDevLay.setVisibility(View.VISIBLE);
                rlDevNotExist.setVisibility(View.GONE);
                // This value is passed as the standard argument of the firmware query in
                // checkUpdataInfo.
                _mPal = devStandardBean.getParams().getVideoStandard();
                AppConfig.videoStandard = devStandardBean.getParams().getVideoStandard();
                //将拿到的制式持久化
                SpUtils.put("PAL", "PAL" + mDevicesBean.getSn(), _mPal);
                checkUpdataInfo();
            }

            getVideoStandardFinished = true;
            getViewDataFinished();
        }
    }
}
