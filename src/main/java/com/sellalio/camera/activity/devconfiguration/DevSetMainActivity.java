/*
 * Shows the settings hub for one device passed in as the "newDevice" extra. It fills in the device
 * name and cover, and when the device's storage ability is on it queries the TF card state. Row
 * taps open per-setting screens, choosing NVR variants when the device type is 4. Most taps are
 * gated by the shared AppConfig.clickEnabled flag, which each launch clears and onStop sets again.
 * Unbinding opens a confirm dialog and then calls one of two helpers. On success the callback
 * methods clear the device's local preferences on a worker thread and close the screen, and
 * getInstance exposes the live instance until onDestroy clears it.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import observer.BaseObserver;

import app.alarm.download.EncryptionPasswordManager;

import com.dev.config.bean.TFStateBean;
import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.AddNvrIpcActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.ShareInviteUnbindCallback;
import app.callback3.UnbindCyraNia;

import app.camera.support.ClickTracker;

import app.util.SpUtils;
import app.util.AppConfig;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.TfStatusParser;
import app.util.ToastUtil;
import app.util.AppUtil;
import app.util.MediaFileUtils;

import app.api3.ShareUnbindHelper;
import app.api3.UnbindDevHelper;

import app.ability.DeviceAbilityChecker;

import app.dialog.RuleDialog;
import app.dialog.UnbindDialog;

import app.popup.LoadingDialog;

import app.devconfig.AlertConfigApi;

/**
 * Implements both unbind callback interfaces itself, so this activity is what gets passed to the
 * two helpers built in onCreate, and their results land in onDelDevSucc, onDelDevError and
 * onGetShareInviteUnBindSuc.
 */
public class DevSetMainActivity extends BaseActivity implements UnbindCyraNia, ShareInviteUnbindCallback {
    private final String TAG = "DevSetMainActivity";

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no settings
     * screen is alive.
     */
    public static DevSetMainActivity setMain = null;
    private UnbindDevHelper unbindDevHelper = null;
    private LoadingDialog loadingDialog = null;
    private ShareUnbindHelper unBindHelper = null;

    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_SecretLayout)
    public EncryptedImageView rlSecretLayout;
    @BindView(R.id.set_dynamic)
    public SettingItemView setDynamic;
    @BindView(R.id.set_camera)
    public SettingItemView setCamera;
    @BindView(R.id.set_devnet)
    public SettingItemView setDevnet;
    @BindView(R.id.set_unbind)
    public RelativeLayout setUnbind;
    @BindView(R.id.set_nvr_add_channel)
    public SettingItemView setNvrAddChannel;

    @BindView(R.id.set_pay)
    public SettingItemView setPay;

    @BindView(R.id.rl_tfcard_state)
    public RelativeLayout rlTfCardState;

    @BindView(R.id.tv_tfcard_left)
    public TextView tvTfcardLeft;
    @BindView(R.id.tv_tf_state)
    public TextView tvTfState;
    @BindView(R.id.view_tf_format_point)
    public View viewTfFormatPoint;


    /**
     * The device being configured, read from the "newDevice" extra in onCreate. Nearly every
     * method dereferences it, so it must be set before initView runs, and it is the object handed
     * to each child screen.
     */
    public DevicesBean newdevice;

    /**
     * True when opened with the "fromLive" extra; after a successful unbind, goSuccBack then also
     * finishes LivePlayActivity.
     */
    private boolean fromLive;

    private int alarmStatus = 0x060000;

    /**
     * Runs clearDeviceLocalState on a new thread so the preference writes and the file delete stay
     * off the UI thread. Both success callbacks start it just before goSuccBack finishes the
     * activity.
     */
    private void delDeviceCrach() {
        try {
            new Thread(() -> {
                clearDeviceLocalState();
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DevSetMainActivity getInstance() {
        return setMain;
    }

    /**
     * 解绑成功后关闭页面,从直播页进入时同时关闭直播页
     */
    private void goSuccBack() {
        if (fromLive){
            BaseApplication.getInstance().dataComponent.finishActivityByName(LivePlayActivity.class.getName());
        }
        finish();
    }


    /**
     * 点击TF卡状态,进入TF卡详情页
     */
    private void gotoTfCardInfo() {
        // The extra defaults to 0. It becomes 1 when the tag marks a missing card and 2 when the
        // tag says unsupported. Example: after requestTFStorage gets "Reinsert", the tag is
        // "ON_Tf_Card" and DevSetTFActivity receives 1. If the tag is still "Has_Tf_Card", or null
        // because no request ran, it receives 0.
        int tfCardState = 0;
        if ("no_req_190".equals(rlTfCardState.getTag()) || "ON_Tf_Card".equals(rlTfCardState.getTag())) {
            tfCardState = 1;
        }
        if ("unsupported".equals(rlTfCardState.getTag())) {
            tfCardState = 2;
        }
        // Shared one-shot click gate: clearing it blocks other launches from this screen until
        // onStop sets it back to true, so a double tap cannot open two screens.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(this, DevSetTFActivity.class);
            intent.putExtra("device", newdevice);
            intent.putExtra("tfCardState", tfCardState);
            startActivity(intent);
        }
    }

    /**
     * Resets this device's per-serial preferences to their defaults. Wi-Fi signal and lamp go back
     * to "on" and daylight to "off". Language and video standard are emptied, definition becomes
     * false, and two-way talk takes the model's default.
     */
    private void clearDeviceLocalState() {
        SpUtils.putString("devWifiSignal", newdevice.getSn(), "on");
        SpUtils.putString("isLamp", newdevice.getSn(), "on");
        SpUtils.putString("isDaylight", newdevice.getSn(), "off");
        SpUtils.putString("LANG", "LANG" + newdevice.getSn(), "");
        SpUtils.putString("PAL", "PAL" + newdevice.getSn(), "");
        SpUtils.putBoolean("definition", newdevice.getSn(), false);
        SpUtils.putBoolean("isDoubletalk", newdevice.getSn(), DeviceAbilityChecker.isTalkDefaultModel(newdevice));
        // The stored snapshot path is read and its file deleted before the next line blanks the
        // key; swapping the two would lose the path and leave the file on disk.
        MediaFileUtils.deleteFileQuietly(SpUtils.getString("cutoPic", newdevice.getSn(), ""));
        SpUtils.putString("cutoPic", newdevice.getSn(), "");
        // Also drops the cached Wi-Fi signal JSON and the stored encryption password for this
        // serial.
        MmkvUtil.putPrefixedJson("device_wifi_signal_" + newdevice.getSn(), null);
        EncryptionPasswordManager.getInstance().removeDevice(newdevice.getSn());
    }

    /**
     * Confirm dialog for a device shared to this user, naming the device in its message. OK runs
     * unbindSharedDevice, and setCancelable(false) means only the two buttons close it.
     */
    private void initShareUnbind() {
        RuleDialog ruleDialog = new RuleDialog(DevSetMainActivity.this);
        ruleDialog.create().setCancelable(false).setTitle(getString(R.string.delete_share_dev))
                .setMessage(getString(R.string.delete_ask) + ":" + newdevice.getDev_name() + "?")
                .setPositiveButton(getString(R.string.label_ok), this::unbindSharedDevice)
                .setNegativeButton(getString(R.string.label_cancel), null).show();
    }


    /**
     * Confirm dialog for a device the user owns; OK runs unbindOwnDevice, which shows the loading
     * dialog and unbinds by serial.
     */
    private void initUnbind() {
        UnbindDialog ruleDialog = new UnbindDialog(DevSetMainActivity.this);
        ruleDialog.build()
                .setPositiveButton(getString(R.string.label_ok), view -> unbindOwnDevice(view))
                .setNegativeButton(getString(R.string.label_cancel), null).show();
    }

    private void initView() {
        // An empty or null device name falls back to the "not named" string.
        String devName = TextUtils.isEmpty(newdevice.getDev_name()) ? getString(R.string.tv_device_not_named) : newdevice.getDev_name();
        tvRight.setText(devName);
        // Hides the TF row up front for devices without storage ability. requestTFData checks this
        // too, but type 11 never calls it.
        if (!DeviceAbilityChecker.isStorageEnabled(newdevice)) {
            rlTfCardState.setVisibility(View.GONE);
        }
        // Type 4 uses the Nvr labels and shows the add-channel row (hidden in the layout), the way
        // to the NVR's channels. Type 11 disables the cover and hides the dynamic and TF rows. It
        // also skips both the logo load and the TF request.
        if (newdevice.getType() == 4) {
            setNvrAddChannel.setVisibility(View.VISIBLE);
            setCamera.setLeftText(getString(R.string.tv_nvr_settings));
            tvTfcardLeft.setText(getString(R.string.set_storage_management));
            setLogoImage();
            requestTFData();
        } else if (newdevice.getType() == 11) {
            rlSecretLayout.setEnabled(false);
            rlSecretLayout.setImageResource(R.mipmap.set_sensor_cover_bg);//该类型设备不可更改封面
            setDynamic.setVisibility(View.GONE);
            setCamera.setLeftText(getString(R.string.tv_device_settings));
            rlTfCardState.setVisibility(View.GONE);
        } else {
            setLogoImage();
            requestTFData();
        }
    }


    /**
     * Rows that need a live connection (add channel, alarm settings, network, TF card) show a
     * toast and stop when getOnline() is 0; the other rows open even for offline devices.
     */
    @OnClick({R.id.rl_tfcard_state, R.id.tv_right, R.id.iv_right, R.id.rl_SecretLayout, R.id.set_camera, R.id.set_dynamic,
            R.id.set_devnet, R.id.set_unbind, R.id.set_feedback, R.id.set_nvr_add_channel, R.id.set_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_pay:
                // set_pay is debounced by AppUtil.isFastClick rather than the clickEnabled gate,
                // and its intent is built from HomeActivity's instance instead of this one.
                if (AppUtil.isFastClick()) {
                    return;
                }
                ClickTracker.trackCloudServiceClick();
                Intent intent = new Intent(HomeActivity.getInstance(), DevServiceActivity.class);
                intent.putExtra("deviceData", newdevice);
                startActivity(intent);
                break;
            case R.id.set_nvr_add_channel:
                if (newdevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent addChannelIntent = new Intent(DevSetMainActivity.this, AddNvrIpcActivity.class);
                    addChannelIntent.putExtra("device", newdevice);
                    startActivity(addChannelIntent);
                }
                break;
            case R.id.tv_right:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intentName = new Intent(DevSetMainActivity.this, DevSetNameActivity.class);
                    intentName.putExtra("device_info", newdevice);
                    // Request code 1 is shared with the cover screen; onActivityResult tells the
                    // two apart by result code, 20 for a new name and 21 for a new cover.
                    startActivityForResult(intentName, 1);
                }
                break;
            case R.id.iv_right:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ClickTracker.trackQrCodeClick();
                    Intent intentRight = new Intent(DevSetMainActivity.this, DevQRCodebySnActivity.class);
                    intentRight.putExtra("device", newdevice);
                    startActivity(intentRight);
                }
                break;
            case R.id.rl_SecretLayout:
                // Types 4 and 2 ignore cover taps. Type 11 cannot reach this line because initView
                // disables the view, and a disabled view gets no clicks.
                if (newdevice.getType() == 4) {
                    return;
                }
                if (newdevice.getType() == 2) {
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    String sn = newdevice.getSn();
                    Intent intentSecret = new Intent(DevSetMainActivity.this, DevSetCoverActivity.class);
                    intentSecret.putExtra("device_info", newdevice);
                    startActivityForResult(intentSecret, 1);
                }
                break;
            case R.id.set_camera:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ClickTracker.trackCameraSettingsClick();
                    // Type 4 opens the NVR variant of each settings screen; every other type opens
                    // the camera variant.
                    if (newdevice.getType() == 4) {
                        Intent intentCamera = new Intent(DevSetMainActivity.this, DevNvrCameraSetAcctivity.class);
                        intentCamera.putExtra("devicesBean", newdevice);
                        startActivity(intentCamera);
                    } else {
                        Intent intentCamera = new Intent(DevSetMainActivity.this, DevCameraSetActivity.class);
                        intentCamera.putExtra("devicesBean", newdevice);
                        startActivity(intentCamera);
                    }
                }
                break;
            case R.id.set_dynamic:
                if (newdevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ClickTracker.trackAlarmSettingsClick();
                    if (newdevice.getType() == 4) {
                        Intent intentdynamic = new Intent(DevSetMainActivity.this, DevNvrNotificationsSetAcctivity.class);
                        intentdynamic.putExtra("device", newdevice);
                        startActivity(intentdynamic);
                    } else {
                        Intent intentdynamic = new Intent(DevSetMainActivity.this, DevSetAlarmActivity.class);
                        intentdynamic.putExtra("device", newdevice);
                        startActivity(intentdynamic);
                    }
                }
                break;
            case R.id.set_devnet:
                if (newdevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    if (newdevice.getType() == 4) {
                        Intent intentwifi = new Intent(DevSetMainActivity.this, DevNvrWifiInfoActivity.class);
                        intentwifi.putExtra("devicesBean", newdevice);
                        startActivity(intentwifi);
                    } else {
                        Intent intentwifi = new Intent(DevSetMainActivity.this, DevWifiInfoActivity.class);
                        intentwifi.putExtra("devicesBean", newdevice);
                        startActivity(intentwifi);
                    }
                }
                break;
            case R.id.set_feedback:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ShopH5Activity.gotoDeviceHelp(this, newdevice.getSn());
                }
                break;
            case R.id.set_unbind:
                // Unbind is not gated by clickEnabled; the confirm dialog stands between the tap
                // and the request.
                ClickTracker.trackUnbindClick(this);
                unbindDev();
                break;
            case R.id.rl_tfcard_state:
                // The tap is tracked before the online check, so offline taps are counted too.
                ClickTracker.trackTfCardClick(this);
                if (newdevice.getOnline() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.dev_unline));
                    return;
                }
                gotoTfCardInfo();
                break;
        }
    }

    /**
     * Shared-device path: records the unbind time and serial in AppConfig, then asks the server to
     * drop this user's share by device id and AppConfig.userId. No loading dialog is shown here,
     * unlike unbindOwnDevice.
     */
    private void unbindSharedDevice(View view) {
        AppConfig.lastUnbindTime = System.currentTimeMillis();
        AppConfig.lastUnbindSn = newdevice.getSn();
        unBindHelper.unbindShare(newdevice.getId(), AppConfig.userId);
    }

    /**
     * Owner path: shows the loading dialog, which onDelDevSucc or onDelDevError dismisses, then
     * records the same time and serial before unbinding by serial.
     */
    private void unbindOwnDevice(View view) {
        loadingDialog.show();
        AppConfig.lastUnbindTime = System.currentTimeMillis();
        AppConfig.lastUnbindSn = newdevice.getSn();
        unbindDevHelper.unbindDevice(newdevice.getSn());
    }

    /**
     * 获取TF卡数据
     */
    private void requestTFData() {
        // Offline devices get a toast and no request, leaving the TF text as laid out and the
        // format dot hidden.
        if (newdevice.getOnline() == 0) {
            ToastUtil.showToastPosted(getString(R.string.dev_unline));
            viewTfFormatPoint.setVisibility(View.GONE);
            return;
        }
        if (DeviceAbilityChecker.isStorageEnabled(newdevice)) {
            requestTFStorage();
        } else {
            rlTfCardState.setVisibility(View.GONE);
        }
    }

    /**
     * 获取TF卡状态
     */
    private void requestTFStorage() {
        if (loadingDialog != null) loadingDialog.show();
        String sn = newdevice.getSn();
        AlertConfigApi.getTfCardState(this, sn, new BaseObserver<TFStateBean>() {
            @Override
            public void onResult(boolean success, TFStateBean tfMessageBean) {
                // loadingDialog is nulled in onDestroy, so a reply handled after that skips the
                // dismiss instead of throwing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Each reply first blanks the text and marks the row "Has_Tf_Card"; only a missing
                // or reinsert result changes the tag to "ON_Tf_Card", which gotoTfCardInfo maps to
                // state 1.
                tvTfState.setText("");
                rlTfCardState.setTag("Has_Tf_Card");
                // The parser reduces the bean to a status word. This method acts on "NeedFormat",
                // "NULL" and "Reinsert" and on response code 427. Any other result leaves the text
                // blank with the dot hidden.
                String resbean = TfStatusParser.reportTfState(tfMessageBean, sn, 1);
                Logger.i(TAG, "MNDevConfigManager requestTFStorage( " + resbean + " )");
                if ("NeedFormat".equals(resbean)) {
                    // The "YES"/"NO" flag written in these branches is what tfFormatComplete reads
                    // back to redraw the row.
                    SpUtils.putString("tf_card_waiting_for_formatting", sn, "YES");
                    tvTfState.setText(getString(R.string.tv_tf_backplay_tf_format));
                    viewTfFormatPoint.setVisibility(View.VISIBLE);
                } else {
                    viewTfFormatPoint.setVisibility(View.GONE);
                    SpUtils.putString("tf_card_waiting_for_formatting", sn, "NO");
                    // Code 427 is checked before the "NULL" and "Reinsert" words, so it shows the
                    // card-exception text whatever the parser returned, unless that was
                    // "NeedFormat".
                    if (tfMessageBean.getCode() == 427) {
                        tvTfState.setText(getString(R.string.tv_tfcard_exception));
                        viewTfFormatPoint.setVisibility(View.GONE);
                    } else if ("NULL".equals(resbean) || "Reinsert".equals(resbean)) {
                        rlTfCardState.setTag("ON_Tf_Card");
                        tvTfState.setText(getString(R.string.tv_tf_not_inserted_1));
                        tvTfState.setTextColor(ContextCompat.getColor(DevSetMainActivity.this, R.color.style_gray_1_text_color));
                    }
                }
            }
        });
    }

    /**
     * 设置设备封面
     */
    private void setLogoImage() {
        // A non-empty local logo path wins. Otherwise the view loads the encrypted remote logo for
        // this serial and id, with pl_img_home passed as the default image.
        String localLogo = newdevice.getLocalLogo();
        if (!TextUtils.isEmpty(localLogo)) {
            rlSecretLayout.setImageResource(localLogo);
        } else {
            rlSecretLayout.setEncryptedImage(
                    newdevice.getSn(),
                    newdevice.getId(),
                    newdevice.getLogo(),
                    R.mipmap.pl_img_home
            );
        }
    }

    /**
     * 解绑方法
     */
    private void unbindDev() {
        // Authority 0 marks the user's own device; any other value is treated as shared and gets
        // the share-removal dialog.
        if (newdevice.getAuthority() != 0) {
            initShareUnbind();
        } else {
            initUnbind();
        }
    }

    @Override
    public void onGetShareInviteUnBindSuc() {
        // Same success steps as code 2000 in onDelDevSucc: toast, clear local state off the UI
        // thread, then close.
        ToastUtil.showToastPosted(getString(R.string.cloud_deldevsucc));
        delDeviceCrach();
        goSuccBack();
    }

    @Override
    public void onGetShareInviteUnBindFailed(String msg) {

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onStop() {
        super.onStop();
        // Re-arms the shared click gate once a launched screen covers this one, so taps work again
        // on return.
        AppConfig.clickEnabled = true;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 20 carries the new name in the "name" extra, which is shown and stored under
        // "devName" for this serial. Result 21 only signals a changed cover, so the logo is
        // reloaded.
        if (requestCode == 1 && resultCode == 20) {
            String dname = data.getStringExtra("name");
            tvRight.setText(dname);
            SpUtils.putString("devName", newdevice.getSn(), dname);
        } else if (requestCode == 1 && resultCode == 21) {
            setLogoImage();
        } else if (requestCode == 3000 && resultCode == 200 && data != null) {
            // Keeps the current value when the extra is missing.
            alarmStatus = data.getIntExtra("alarmStatus", alarmStatus);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: newdevice and loadingDialog must exist before initView, which reads
        // the device and may show the dialog through requestTFStorage.
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devset_main);
        setTvTitle(getString(R.string.set_setting));
        setMain = this;
        newdevice = (DevicesBean) getIntent().getSerializableExtra("newDevice");
        DeviceAbilityChecker.applyDeviceVersionType(newdevice, true);
        fromLive = getIntent().getBooleanExtra("fromLive", false);
        unbindDevHelper = new UnbindDevHelper(DevSetMainActivity.this);
        unBindHelper = new ShareUnbindHelper(this);
        loadingDialog = new LoadingDialog(DevSetMainActivity.this);
        loadingDialog.setThemeColor(R.color.style_blue_2_color);
        initView();
    }


    @Override
    public void onDelDevError(String errorMsg) {
        // Any error gets the generic network toast; errorMsg itself is not shown.
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }

    @Override
    public void onDelDevSucc(BaseBean result, String msg) {
        if (loadingDialog != null) loadingDialog.dismiss();
        // A null result only dismisses the dialog, with no toast.
        if (result != null) {
            switch (result.getCode()) {
                // 2000 is success. 3000 and 3001 log and then fall through to the default failure
                // toast, which any other code also gets.
                case 2000:
                    ToastUtil.showToastPosted(getString(R.string.cloud_deldevsucc));
                    delDeviceCrach();
                    goSuccBack();
                    break;
                case 3000:
                    Logger.i("CloudFragment", "unbindtoken无效");
                case 3001:
                    Logger.i("CloudFragment", "unbind参数传错了");
                default:
                    ToastUtil.showToastPosted(getString(R.string.cloud_deldevfailed));
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both helpers, dismisses and drops the dialog, and clears the static instance so
        // getInstance no longer returns this finished activity.
        if (unbindDevHelper != null) unbindDevHelper.release();
        if (unBindHelper != null) unBindHelper.clear2();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        setMain = null;
    }

    /**
     * Redraws the TF row from the persisted flag alone, without a new request; a missing flag
     * counts as "NO", which blanks the text and hides the dot.
     */
    public void tfFormatComplete() {
        String ret = SpUtils.getString("tf_card_waiting_for_formatting", newdevice.getSn(), "NO");
        if ("YES".equals(ret)) {
            tvTfState.setText(getString(R.string.tv_tf_backplay_tf_format));
            viewTfFormatPoint.setVisibility(View.VISIBLE);
        } else {
            tvTfState.setText("");
            viewTfFormatPoint.setVisibility(View.GONE);
        }
    }
}
