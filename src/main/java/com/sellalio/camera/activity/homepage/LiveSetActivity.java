/*
 * Shows and changes the live-view settings of the one device passed in the intent extra
 * "devicesBean": a mirror/flip switch, a night mode row and a talk mode row. When the device is
 * online, onCreate shows the loading dialog and asks VideoInOptionsManager for the current
 * options. VideoInfoCallback then copies DayNightColor, flip and mirror into the activity fields,
 * and setViewData draws the rows from them. A user choice first rewrites those fields, then
 * setVideoInOptionsConfig sends all three in one bean. The talk choice is stored through SpUtils
 * under the device serial and handed to LivePlayActivity.Instance when it exists.
 */
package com.sellalio.camera.activity.homepage;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.VideoOptionsBean;
import com.dev.config.bean.VideoOptionsNvrBean;
import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.SetVideoInOptBean;
import com.sellalio.camera.dialog.EyeModelDialog;
import com.sellalio.camera.dialog.PhoneDialog;

import app.ability.DeviceAbilityChecker;
import app.devconfig.DeviceCallbacks;
import app.devconfig.VideoInOptionsManager;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.SpUtils;
import app.util.ToastUtil;

public class LiveSetActivity extends BaseActivity {

    @BindView(R.id.dev_install)
    public SettingItemSwitch devInstall;
    @BindView(R.id.dev_model_eye)
    public SettingItemView devModelEye;
    @BindView(R.id.set_phone)
    public SettingItemView setPhone;
    /**
     * 设置能对话，能跟设备对话的模式
     */
    private PhoneDialog phoneDialog;
    /**
     * 夜视模式
     */
    public EyeModelDialog eyeModelDialog;

    private String getAddress = "{\"id\":410,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\"}}";
    public String topOne = "{\"id\":411,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\",\"table\":false,\"options\":\"\"}}";
    public String setP = "{\"id\":158,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Mirror\",\"table\":false}}";
    public String downOne = "{\"id\":412,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\",\"table\":true,\"options\":\"\"}}";
    public String setP1 = "{\"id\":158,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Mirror\",\"table\":true}}";
    public String getDayNightColor = "{\"id\":300,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\"}}";
    public int idString = 40000;
    /**
     * Read from the intent in onCreate and dereferenced by every click branch and request, so the
     * activity needs the "devicesBean" extra to be present.
     */
    public DevicesBean mDevice;
    /**
     * Shown before each get or set request. It is dismissed by whichever single-device callback
     * answers. onDestroy nulls it, so each callback checks for null before dismissing.
     */
    public LoadingDialog loadingDialog;
    /**
     * One callback instance, created as a field so it already exists when onCreate passes it to
     * the manager.
     */
    private VideoInfoCallback videoInfo = new VideoInfoCallback();
    public VideoInOptionsManager videoInfoManager;
    /**
     * The codes 0, 1 and 3 map to the close, auto and open labels in setViewData. The default of 1
     * is only what gets sent if a set happens before a get has loaded the device's value.
     */
    public int DayNightColor = 1;
    /**
     * The switch in onClick always gives flip and mirror the same value, but the get callback can
     * load them separately.
     */
    public boolean flip = false;
    /**
     * Only this flag, not flip, decides how the switch is drawn and tagged in setViewData.
     */
    public boolean mirror = false;

    /**
     * Callers must have created both loadingDialog and videoInfoManager. The reply comes back
     * through onGetVideoOptionsBack or onGetVideoOptionsErr, and either one dismisses the dialog.
     */
    private void getViewData() {
        loadingDialog.showDialog();
        videoInfoManager.submitVideoOptions(mDevice.getSn());
    }

    /**
     * Inner class, so it can write the activity's fields and call setViewData directly. Only the
     * single-device get and set results touch this screen.
     */
    public class VideoInfoCallback implements DeviceCallbacks.VideoOptionsCallback {

        private VideoInfoCallback() {
        }

        @Override
        public void onGetVideoOptionsBack(VideoOptionsBean videoOptionsBean) {
            // All three values are copied before rendering, so setViewData sees one consistent
            // state. Later set requests resend whichever of them the user did not change.
            DayNightColor = videoOptionsBean.getParams().getDayNightColor();
            flip = videoOptionsBean.getParams().isFlip();
            mirror = videoOptionsBean.getParams().isMirror();
            setViewData();
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        }

        @Override
        public void onGetVideoOptionsErr() {
            // On a failed get the fields keep their defaults and setViewData is not called, so the
            // rows stay as the layout left them.
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        }

        @Override
        public void onSetVideoOptionsBack(DevSetBaseBean devSetBaseBean) {
            // The reply body is not read. The view is redrawn from the fields that the triggering
            // click already changed.
            setViewData();
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        }

        @Override
        public void onSetVideoOptionsErr() {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        }

        @Override
        public void onSetNvrVideoOptionsBack(DevSetMoreBaseBean devSetBaseBean) {

        }

        @Override
        public void onSetNvrVideoOptionsErr() {

        }

        @Override
        public void onGetNvrVideoOptionsErr() {
            // VideoInOptionsManager reports a failed single-device set here.
            onSetVideoOptionsErr();
        }

        @Override
        public void onGetNvrVideoOptionsBack(VideoOptionsNvrBean videoOptionsNvrBean) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_liveset);
        setTvTitle(getString(R.string.liv_set));
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setColor(R.color.style_blue_2_color);
        mDevice = (DevicesBean) getIntent().getSerializableExtra("devicesBean");
        // Both the dialog and the manager must exist before getViewData runs, because it uses
        // both.
        videoInfoManager = new VideoInOptionsManager(videoInfo);
        // An offline device (online value 0) only gets a toast. No request is made and the rows
        // are never filled from the device.
        if (mDevice.getOnline() == 0) {
            ToastUtil.showToastPosted(getString(R.string.dev_unline));
        } else {
            getViewData();
        }
    }

    /**
     * Nulling loadingDialog here makes any later callback skip its dismiss through the null
     * checks. The manager is released before its reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
        if (videoInfoManager != null) {
            videoInfoManager.release();
            videoInfoManager = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppConfig.clickEnabled = true;
    }

    /**
     * Writes a text label and a tag for each row, and onClick reads them back later. For example,
     * DayNightColor 3 sets tag "on" and the open label. Any code other than 0, 1 or 3 leaves the
     * night row unchanged.
     */
    public void setViewData() {
        if (DayNightColor == 0) {
            devModelEye.setTag("off");
            devModelEye.setRightText(getString(R.string.set_close));
        } else if (DayNightColor == 1) {
            devModelEye.setTag("auto");
            devModelEye.setRightText(getString(R.string.set_auto));
        } else if (DayNightColor == 3) {
            devModelEye.setTag("on");
            devModelEye.setRightText(getString(R.string.set_open));
        }

        // The "on"/"off" tag written here is what the next switch click reads to decide the new
        // state.
        if (mirror) {
            devInstall.setRightImg(R.mipmap.st_switch_on);
            devInstall.setTag("on");
        } else {
            devInstall.setRightImg(R.mipmap.st_switch_off);
            devInstall.setTag("off");
        }
    }

    /**
     * Sends all three current values together, so changing one setting also resends the other two
     * as last loaded or chosen. The loading dialog stays up until a set callback answers.
     */
    private void setVideoInOptionsConfig() {
        loadingDialog.showDialog();
        SetVideoInOptBean bean = new SetVideoInOptBean();
        bean.setMirror(mirror);
        bean.setFlip(flip);
        bean.setDayNightColor(DayNightColor);
        videoInfoManager.submitSetVideoOptions(mDevice.getSn(), bean);
    }

    @OnClick({R.id.dev_install, R.id.dev_model_eye, R.id.set_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dev_install:
                if (mDevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                // The toggle goes by the tag, not the fields. Tag "on" turns both flip and mirror
                // off; anything else turns both on, including a null tag when nothing has been
                // loaded yet. The switch image changes only after the set reply arrives.
                if ("on".equals((String) devInstall.getTag())) {
                    idString = 40000;
                    flip = false;
                    mirror = false;
                } else {
                    idString = 50000;
                    flip = true;
                    mirror = true;
                }
                setVideoInOptionsConfig();
                break;
            case R.id.dev_model_eye:
                if (mDevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                // Created once and reused. Each listener first stores its code in DayNightColor
                // and then sends it, so the new value is in place before the request and before
                // the redraw on success.
                if (eyeModelDialog == null) {
                    eyeModelDialog = new EyeModelDialog(this, 0, new EyeModelDialog.EyeModelListener() {
                        @Override
                        public void onOffSelected() {
                            DayNightColor = 0;
                            setVideoInOptionsConfig();
                        }

                        @Override
                        public void onAutoSelected() {
                            DayNightColor = 1;
                            setVideoInOptionsConfig();
                        }

                        @Override
                        public void onOpenSelected() {
                            DayNightColor = 3;
                            setVideoInOptionsConfig();
                        }
                    });
                }
                eyeModelDialog.show();
                // Preselects the dialog option by comparing the row's current label text with the
                // localized labels. If the text matches none of them, no option is selected.
                if (getString(R.string.set_close).equals(devModelEye.getRightText())) {
                    eyeModelDialog.selectNightOff();
                } else if (getString(R.string.set_open).equals(devModelEye.getRightText())) {
                    eyeModelDialog.selectNightOn();
                } else if (getString(R.string.set_auto).equals(devModelEye.getRightText())) {
                    eyeModelDialog.selectAuto();
                }
                break;
            case R.id.set_phone:
                if (mDevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                // Created once and reused. Each listener saves the flag and updates the row label
                // right away, without waiting for any device reply.
                if (phoneDialog == null) {
                    phoneDialog = new PhoneDialog(this, new PhoneDialog.PhoneSelectListener() {
                        @Override
                        public void onTopSelected() {
                            // Stored under "isDoubletalk" together with the device serial, so each
                            // device keeps its own talk choice.
                            SpUtils.putBoolean("isDoubletalk", mDevice.getSn(), false);
                            setPhone.setRightText(getString(R.string.set_talk));
                            // A running live player gets the change at once through its static
                            // Instance. Without one, only the stored value changes.
                            if (LivePlayActivity.Instance != null) {
                                LivePlayActivity.Instance.setDoubletalk(false);
                            }
                        }

                        @Override
                        public void onDownSelected() {
                            SpUtils.putBoolean("isDoubletalk", mDevice.getSn(), true);
                            setPhone.setRightText(getString(R.string.set_phone));
                            if (LivePlayActivity.Instance != null) {
                                LivePlayActivity.Instance.setDoubletalk(true);
                            }
                        }
                    });


                }
                phoneDialog.show();
                // Nothing sets this label on create, so it is set here from the stored value; an
                // unset serial reads as the device's own talk default, as the live player does.
                if (SpUtils.getBoolean("isDoubletalk", mDevice.getSn(), DeviceAbilityChecker.isTalkDefaultModel(mDevice))) {
                    phoneDialog.selectTop();
                    setPhone.setRightText(getString(R.string.set_phone));
                } else {
                    phoneDialog.selectDown();
                    setPhone.setRightText(getString(R.string.set_talk));
                }
                break;
        }
    }

}
