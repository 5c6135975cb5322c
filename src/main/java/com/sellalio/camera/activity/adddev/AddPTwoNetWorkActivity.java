/*
 * Runs the network-choice step of adding a device. The user picks Wi-Fi or wired, enters or
 * auto-fills an SSID and password, and the activity then routes to the next pairing screen.
 * netType holds the current choice; clicks, the soft keyboard appearing and the product
 * capabilities checked in onCreate all switch it. An SSID arrives from onResume, from Wi-Fi events
 * posted over EventBus, or from a picker result, and each time the password saved for that SSID is
 * looked up in MMKV. For one product type, onCreate also registers a Wi-Fi receiver and asks a
 * presenter for a hotspot prefix that checkWifiAndProceed uses to refuse such networks, and
 * onDestroy undoes these registrations.
 */
package com.sellalio.camera.activity.adddev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;
import com.sellalio.camera.dialog.CustomDialog;
import com.sellalio.camera.receiver.WifiReceiver;
import com.zenlaria.wifi.cfg.activity.ZenlaRiaWifiMainActivity;

import java.util.List;

import androidx.annotation.Nullable;

import app.camera.support.ClickTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adddevice.AddDeviceTypeManager;

import app.util.NetworkUtils;
import app.util.AppConfig;
import app.util.StatusBarUtils;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.ToastUtil;
import app.util.AppUtil;

import app.hotspot.ApHotspotNamePresenter;
import app.hotspot.ApHotspotNamePresenterImpl;
import app.hotspot.ApHotspotNameView;

import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import wifi.WifiGuideHelper;

/**
 * Implements ApHotspotNameView so the presenter built in onCreate can report the hotspot prefix
 * through getApHostpotNameInfo, or a failure through onError.
 */
public class AddPTwoNetWorkActivity extends Activity implements ApHotspotNameView {

    @BindView(R.id.p2_wifi)
    public LinearLayout p2Wifi;
    @BindView(R.id.p2_wifi_c)
    public ImageView p2WifiC;
    @BindView(R.id.p2_wired)
    public LinearLayout p2Wired;
    @BindView(R.id.p2_wired_c)
    public ImageView p2WiredC;
    @BindView(R.id.wifi_go)
    public Button wifiGo;
    @BindView(R.id.wifi_users)
    public EditText wifiUsers;
    @BindView(R.id.wifi_pwds)
    public EditText wifiPwds;
    @BindView(R.id.wifi_name_hint)
    public ImageView wifiNameHint;
    @BindView(R.id.wifi_pwd_hint)
    public ImageView wifiPwdHint;
    @BindView(R.id.wifi_tips)
    public TextView wifiTips;
    @BindView(R.id.wifi_title)
    public LinearLayout wifiTitle;
    @BindView(R.id.wifi_top)
    public RelativeLayout wifiTop;
    @BindView(R.id.wifi_back)
    public ImageView wifiBack;
    @BindView(R.id.wifi_tip)
    public CustomTextView wifiTip;

    /**
     * Assigned in onCreate and set back to null in onDestroy, so it is non-null only between those
     * two callbacks.
     */
    public static AddPTwoNetWorkActivity instance = null;
    public InputMethodManager inputMethodManager;
    public Dialog dialog;
    public CustomDialog exitDialog;
    public AudioManager audioManager;
    public LoadingDialog progressDialog;

    /**
     * Last SSID returned by the Wi-Fi picker in onActivityResult.
     */
    private String selectedWifiName;
    private RuleDialog tipDialog;

    private WifiReceiver wifiReceiver;

    private String tag = getClass().getSimpleName();
    /**
     * When true, onResume overwrites the SSID and password fields from the current connection. It
     * is cleared before the picker is launched so the picker's choice survives the return to this
     * activity. It is set again before opening system Wi-Fi settings.
     */
    private Boolean autoFillEnabled = Boolean.TRUE;
    /**
     * Tracks whether the password is masked. Each tap on wifi_pwd_hint flips it and swaps the
     * field's transformation method.
     */
    private Boolean pwdHidden = Boolean.TRUE;
    /**
     * Value 1 means the Wi-Fi panel (p2_wifi) is selected and 2 means the wired panel (p2_wired).
     * The value drives updateNextButton, the wifi_go branch and the extra passed by
     * goToFailedPage.
     */
    private int netType = 1;
    /**
     * 存储接口返回给我们wifi热点
     */
    public String apSsidPrefix = "Smart_";
    /**
     * APtoWifi 逻辑处理
     */
    private ApHotspotNamePresenter apConnector;
    /**
     * Absolute RSSI of the current connection, written by getConnectedSsid; for example, -62 dBm
     * is stored as 62.
     */
    private int signalStrength;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptwo);
        // Paired with removeActivity in onDestroy.
        BaseApplication.getInstance().dataComponent.addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDarkMode(this, true);
        StatusBarUtils.setPaddingTop(this, wifiTop);
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        instance = this;
        // Runs on every layout pass of the window, which is how keyboard show and hide is detected
        // in onKeyboardLayoutChanged.
        wifiPwds.getViewTreeObserver().addOnGlobalLayoutListener(this::onKeyboardLayoutChanged);
        try {
            inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         *  订阅注册
         */
        if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
            // Registration is limited to one product type, and onDestroy repeats the same check,
            // so both calls must give the same answer to keep register and unregister paired.
            EventBus.getDefault().register(this);
            wifiReceiver = new WifiReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); // 添加网络状态变化的监听
            registerReceiver(wifiReceiver, intentFilter);
            // Only created on this path, so apConnector stays null for other product types;
            // onDestroy checks for that.
            apConnector = new ApHotspotNamePresenterImpl(this);
            if (NetworkUtils.isNetworkConnected(this)) {
                // Without a network the prefix is never fetched and apSsidPrefix keeps its
                // default.
                apConnector.requestApHotspotName(AppConfig.apHotspotConfigKey, 0);
            } else {
                ToastUtil.showToastPosted("当前手机没有网络，请开启网络 ");
            }
        }

        // Applies the same length rule as updateNextButton on every edit, so the button state
        // follows typing without a separate call.
        wifiPwds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.i(tag, "afterTextChanged() " + wifiPwds.getText().length());
                int len = wifiPwds.getText().length();
                // A password of 1 to 7 characters disables the button; an empty one or one of 8 or
                // more enables it. For example, 5 characters disables it, while 0 or 12 enables
                // it.
                if ((len < 8) && (len != 0)) {
                    wifiGo.setBackground(getDrawable(R.drawable.shape_unselect_22_normal));
                    wifiGo.setEnabled(false);
                } else {
                    wifiGo.setBackground(getDrawable(R.drawable.button_selector));
                    wifiGo.setEnabled(true);
                }
            }
        });

        // Products without modes 2, 3 and 4 get no Wi-Fi panel, and the wired choice is
        // preselected with netType 2.
        if (!AddDeviceTypeManager.getInstance().supportsDistributionModes234()) {
            p2Wifi.setVisibility(View.GONE);
            wifiTips.setVisibility(View.GONE);

            try {
                // The keyboard is hidden first because, if it were showing,
                // onKeyboardLayoutChanged would switch netType back to 1.
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            netType = 2;
            updateNextButton();
            p2Wired.setBackgroundResource(R.drawable.bd_ptwo_normal_pre);
            p2WiredC.setVisibility(View.GONE);
            wifiTip.setVisibility(View.GONE);
        }
    }

    /**
     * Treats the keyboard as open when the visible frame ends more than 200 px above the root
     * view's bottom. The Wi-Fi panel is then selected, since the keyboard is needed for the
     * password.
     */
    private void onKeyboardLayoutChanged() {
        // 监听输入法的显示状态
        Rect rect = new Rect();
        wifiPwds.getWindowVisibleDisplayFrame(rect);
        // 根视图高度
        int screenHeight = wifiPwds.getRootView().getHeight();
        // For example, a root height of 2000 and a visible bottom of 1200 give 800, which counts
        // as keyboard shown. A bottom of 1950 gives 50, which does not.
        int heightDifference = screenHeight - rect.bottom;

        // 判断输入法是否弹出
        if (heightDifference > 200) {
            // 输入法弹出了
            netType = 1;
            p2Wifi.setBackgroundResource(R.drawable.bd_ptwo_normal_pre);
            p2Wired.setBackgroundResource(R.drawable.bd_ptwo_normal);
            p2WifiC.setImageResource(R.mipmap.add_setout_btn_check_pre);
            p2WiredC.setImageResource(R.mipmap.add_setout_btn_check);
        }
    }

    @Override
    public void onDestroy() {
        // 取消订阅
        if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
            EventBus.getDefault().unregister(this);
            unregisterReceiver(wifiReceiver);
        }
        // Null for product types that skipped registration in onCreate.
        if (null != apConnector) {
            apConnector.onFinish();
        }
        super.onDestroy();
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        if (progressDialog != null) {
            progressDialog.dismissDialog();
            progressDialog = null;
        }
        // Cleared last, after the dialogs and registrations are released.
        instance = null;
    }

    /*** 接收到的 WiFi 状态变化消息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WifiReceivered(WifiReceiver.WifiStatus wifiStatus) {
        // Delivered on the main thread by EventBus from the receiver registered in onCreate.
        // Fields are cleared when Wi-Fi is off or disconnected. On a connection they are filled,
        // but a 5 GHz network leaves the current text in place.
        if (!wifiStatus.isEnabled()) {
            // WiFi 未开启，清空 WiFi 名称和密码
            wifiUsers.setText("");
            wifiPwds.setText("");
        } else {
            // WiFi 已开启
            if (wifiStatus.isConnected()) {
                // WiFi 已连接，获取 WiFi 名称
                if (!TextUtils.isEmpty(wifiStatus.getSsid())) {
                    if (!is5GHzConnected()) {
                        wifiUsers.setText(wifiStatus.getSsid());
                        // Passwords are stored in MMKV under the SSID as key by the wifi_go click
                        // and by submitWifiConfig. A missing key or a stored empty string both
                        // leave the field empty.
                        if (MmkvUtil.containsKey(wifiStatus.getSsid())) {
                            String s = MmkvUtil.getString3(wifiStatus.getSsid(), "");
                            if (!"".equals(s)) {
                                wifiPwds.setText(s);
                            } else {
                                wifiPwds.setText("");//密码
                            }
                        } else {
                            wifiPwds.setText("");//密码
                        }
                    }
                }
                // Any pending loading dialog is closed once a connection is reported, whether or
                // not the SSID was filled.
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }
            } else {
                // WiFi 断开连接，清空 WiFi 名称和密码
                wifiUsers.setText("");
                wifiPwds.setText("");
            }
        }
    }

    @Override
    public void getApHostpotNameInfo(ApHostpotNameBean bean) {
        // Only code 2000 with a non-empty conf_value replaces the prefix, and the value is also
        // copied into AppConfig for other screens. Code 3006 logs just the code; other codes log
        // the message.
        if (null != bean) {
            if (bean.getCode() == 2000) {
                ApHostpotNameBean.GeneralConfigBean general_config = bean.getGeneral_config();
                if (null != general_config) {
                    String confValue = general_config.getConf_value();
                    if (!TextUtils.isEmpty(confValue)) {
                        apSsidPrefix = confValue;
                        AppConfig.apHotspotPrefix = apSsidPrefix;
                    }
                }
            } else if (bean.getCode() == 3006) {
                Logger.log("HJZ-PRILALIX-IOT", "code==>" + bean.getCode());
            } else {
                Logger.log("HJZ-PRILALIX-IOT", bean.getMsg());
            }
        }
    }

    /**
     * Failures are only logged, so apSsidPrefix keeps its current value.
     */
    @Override
    public void onError(String error) {
        Logger.log("HJZ-PRILALIX-IOT", error);
    }

    /*检测当前是否已有Wifi连接*/
    public boolean isWifiConnected(Context context) {
        // Scans every network type the ConnectivityManager reports and returns true on the first
        // connected Wi-Fi entry. It returns false when the manager or its list is null.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (networkInfo.isConnected()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean is5GHzConnected() {
        // Finds the frequency of the current connection in MHz. On SDK levels above 21 it reads
        // WifiInfo directly; otherwise it matches the SSID against the last scan results.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        // Stays 0 when no frequency is found, which the final range test reports as not 5 GHz. The
        // test is exclusive at 4900 and 5900, so 5180 gives true and 2437 gives false.
        int frequency = 0;

        // Get the frequency of the connected Wi-Fi network
        if (Build.VERSION.SDK_INT > 21) {
            frequency = wifiInfo.getFrequency();
        } else {
            // WifiInfo reports the SSID wrapped in double quotes, so the first and last characters
            // are removed before comparing with ScanResult.SSID. The loop takes the first scan
            // entry with that name.
            String ssid = wifiInfo.getSSID();
            if (ssid != null && ssid.length() > 2) {
                // 去掉 SSID 的引号并获取 SSID
                String actualSsid = ssid.substring(1, ssid.length() - 1);
                List<ScanResult> scanResults = wifiManager.getScanResults();

                for (ScanResult scanResult : scanResults) {
                    if (scanResult.SSID.equals(actualSsid)) {
                        frequency = scanResult.frequency;
                        break;
                    }
                }
            }
        }

        // Check if the frequency falls into the 5 GHz range
        return (frequency > 4900 && frequency < 5900);
    }

    /**
     * One ButterKnife handler for every clickable view. Several branches update netType and the
     * panel images before, or without, a fast-click check.
     */
    @OnClick({R.id.p2_wifi, R.id.p2_wired, R.id.p2_wifi_c, R.id.p2_wired_c, R.id.wifi_back, R.id.wifi_go, R.id.wifi_users, R.id.wifi_name_hint, R.id.wifi_pwd_hint, R.id.wifi_tip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifi_back:
                showExitDialog();
                break;
            case R.id.wifi_tip:
                if (AppUtil.isFastClick()) {
                    return;
                }
                ClickTracker.onWifiTipClick();
                Intent intent = new Intent(this, HelpTipWebActivity.class);
                intent.putExtra("wifi_demand", AddDeviceTypeManager.getInstance().getDataBean().getProduct_config().getWifi_demand());
                startActivity(intent);
                break;
            case R.id.wifi_go:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Saves the trimmed password under the trimmed SSID on every tap, in either mode,
                // before any validation.
                MmkvUtil.putString2(wifiUsers.getText().toString().trim(), wifiPwds.getText().toString().trim());
                ClickTracker.onNextStepClick();
                // Wi-Fi mode validates the fields and moves on in checkWifiAndProceed. Wired mode
                // skips the SSID and password entirely.
                if (netType == 1) {
                    updateNextButton();
                    checkWifiAndProceed();
                } else if (netType == 2) {
                    updateNextButton();
                    // A non-empty SN tip becomes AppConfig.deviceSn and leads to the set-net page.
                    // The break leaves the whole switch, so the QR scan below is reached only
                    // without an SN tip. On the QR path this activity stays open.
                    if (null != AddDeviceTypeManager.getInstance().getDataBean()) {
                        if (!TextUtils.isEmpty(AddDeviceTypeManager.getInstance().getDataBean().getSnTip())) {
                            AppConfig.deviceSn = AddDeviceTypeManager.getInstance().getDataBean().getSnTip();
                            Intent setNetIntent = new Intent(this, AddPTwoSetNetActivity.class);
                            setNetIntent.putExtra("devSn", AppConfig.deviceSn);
                            startActivity(setNetIntent);
                            finish();
                            break;
                        }
                    }
                    // Reached only when no SN tip is present. isScanBind tells the scan screen to
                    // bind from a scanned code.
                    Intent scanIntent = new Intent(this, AddQRcodeActivity.class);
                    scanIntent.putExtra("isScanBind", true);
                    startActivity(scanIntent);
                }
                break;

            case R.id.wifi_name_hint:
            // Tapping the SSID field or its icon selects the Wi-Fi panel and then opens a network
            // picker.
            case R.id.wifi_users:
                ClickTracker.onSelectWifiClick();
                netType = 1;
                updateNextButton();
                p2Wifi.setBackgroundResource(R.drawable.bd_ptwo_normal_pre);
                p2Wired.setBackgroundResource(R.drawable.bd_ptwo_normal);
                p2WifiC.setImageResource(R.mipmap.add_setout_btn_check_pre);
                p2WiredC.setImageResource(R.mipmap.add_setout_btn_check);
                // The selection change above happens even on a rapid repeat tap; only the picker
                // launch is throttled.
                if (AppUtil.isFastClick()) {
                    return;
                }
                if (isWifiConnected(AddPTwoNetWorkActivity.this)) {
                    autoFillEnabled = Boolean.FALSE;
                    Intent wifiPickerIntent = new Intent(this, ZenlaRiaWifiMainActivity.class);
                    wifiPickerIntent.putExtra("selectAll", true);
                    // Request code 2000 is matched in onActivityResult. autoFillEnabled was
                    // cleared first so onResume will not overwrite the picked SSID.
                    startActivityForResult(wifiPickerIntent, 2000);
                } else {
                    ToastUtil.showToastPosted(getResources().getString(R.string.add_nowifi));
                    // The system Wi-Fi picker opens 300 ms after the toast is posted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                            startActivity(intent);
                        }
                    }, 300);
                }
                break;
            case R.id.wifi_pwd_hint:
                netType = 1;
                updateNextButton();
                p2Wifi.setBackgroundResource(R.drawable.bd_ptwo_normal_pre);
                p2Wired.setBackgroundResource(R.drawable.bd_ptwo_normal);
                p2WifiC.setImageResource(R.mipmap.add_setout_btn_check_pre);
                p2WiredC.setImageResource(R.mipmap.add_setout_btn_check);
                // The first tap shows the text, because pwdHidden starts as true.
                if (false == pwdHidden) {
                    pwdHidden = true;
                    wifiPwds.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    wifiPwdHint.setBackgroundResource(R.mipmap.login_icon_close);
                } else {
                    pwdHidden = false;
                    wifiPwds.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    wifiPwdHint.setBackgroundResource(R.mipmap.login_icon_open);
                }
                // Moves the cursor back to the end of the text after the transformation swap.
                wifiPwds.setSelection(wifiPwds.getText().toString().length());
                break;
            case R.id.p2_wifi_c:
            case R.id.p2_wifi:
                netType = 1;
                updateNextButton();
                p2Wifi.setBackgroundResource(R.drawable.bd_ptwo_normal_pre);
                p2Wired.setBackgroundResource(R.drawable.bd_ptwo_normal);
                p2WifiC.setImageResource(R.mipmap.add_setout_btn_check_pre);
                p2WiredC.setImageResource(R.mipmap.add_setout_btn_check);
                break;
            case R.id.p2_wired:
            case R.id.p2_wired_c:
                // Hidden first, as in onCreate, so the keyboard-layout listener cannot flip
                // netType back to 1.
                try {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                netType = 2;
                updateNextButton();
                p2Wifi.setBackgroundResource(R.drawable.bd_ptwo_normal);
                p2Wired.setBackgroundResource(R.drawable.bd_ptwo_normal_pre);
                p2WifiC.setImageResource(R.mipmap.add_setout_btn_check);
                p2WiredC.setImageResource(R.mipmap.add_setout_btn_check_pre);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the SSID and password, then picks the next screen by product capability. Each path
     * either shows a dialog, shows a toast or starts an activity and finishes.
     */
    private void checkWifiAndProceed() {
        if (TextUtils.isEmpty(wifiUsers.getText().toString().trim())) {
            ToastUtil.showToastPosted(getString(R.string.chect_wifi));
            return;
        }
        // An empty password asks for confirmation here only for mode 3 or for other product types.
        // The remaining product type handles an empty password in its own branch below.
        if (TextUtils.isEmpty(wifiPwds.getText().toString().trim()) && (AddDeviceTypeManager.getInstance().supportsDistributionMode3() || !AddDeviceTypeManager.getInstance().isCertainProductType())) {
            // Built once and reused on later taps. Its positive button always calls
            // submitWifiConfig, whichever product type reached it.
            if (tipDialog == null) {
                tipDialog = new RuleDialog(AddPTwoNetWorkActivity.this)
                        .create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.add_wifi_tip))
                        .setMessage(getString(R.string.add_wifi_title))
                        .setPositiveButton(getString(R.string.add_widi_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submitWifiConfig();
                            }
                        })
                        .setNegativeButton(getString(R.string.label_cancel), null);
            }

            tipDialog.show();
        } else {
            // Mode 3 passes the untrimmed SSID and password to the QR screen and finishes.
            if (AddDeviceTypeManager.getInstance().supportsDistributionMode3()) {
                Intent intent = new Intent(this, AddQRCodeForDevActivity.class);
                intent.putExtra("ssid", wifiUsers.getText().toString());
                intent.putExtra("password", wifiPwds.getText().toString());
                startActivity(intent);
                finish();
            } else if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
                // An SSID containing apSsidPrefix is refused. The dialog sends the user to system
                // Wi-Fi settings and re-enables autofill so onResume refills the field on return.
                if (!TextUtils.isEmpty(wifiUsers.getText().toString()) && wifiUsers.getText().toString().contains(apSsidPrefix)) {
                    new RuleDialog(AddPTwoNetWorkActivity.this)
                            .create()
                            .setCancelable(false)
                            .setTitle(getString(R.string.tip_tips))
                            .setMessage(getString(R.string.tv_ap_haveap))
                            .setPositiveButton(getString(R.string.add_widi_ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    autoFillEnabled = Boolean.TRUE;
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getString(R.string.label_cancel), null)
                            .show();

                    return;
                } else if (!TextUtils.isEmpty(wifiUsers.getText().toString().trim()) && !wifiUsers.getText().toString().trim().contains(getString(R.string.click_to_select_WIFI))) {
                    // Reached with a non-empty SSID that is not the placeholder hint text. An
                    // empty password still asks for confirmation before going to the bind step;
                    // otherwise it goes there directly.
                    if (TextUtils.isEmpty(wifiPwds.getText().toString().trim())) {
                        new RuleDialog(AddPTwoNetWorkActivity.this)
                                .create()
                                .setCancelable(false)
                                .setTitle(getString(R.string.add_wifi_tip))
                                .setMessage(getString(R.string.add_wifi_title))
                                .setPositiveButton(getString(R.string.add_widi_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        navigateTo(AddApWifiBindStep2Activity.class);
                                    }
                                })
                                .setNegativeButton(getString(R.string.label_cancel), null).show();
                    } else {
                        navigateTo(AddApWifiBindStep2Activity.class);
                    }
                } else {
                    // An SSID equal to the placeholder hint lands here.
                    ToastUtil.showToastPosted(getString(R.string.chect_wifi));
                    return;
                }

            } else {
                // Covers types that are neither mode 3 nor the certain product type, with a
                // non-empty password.
                submitWifiConfig();
            }
        }
    }

    /**
     * Passes the untrimmed field text as ssid and password extras and finishes this activity, so
     * Back from the destination does not return here.
     */
    private void navigateTo(Class<?> destination) {
        Intent intent = new Intent(this, destination);
        intent.putExtra("ssid", wifiUsers.getText().toString());
        intent.putExtra("password", wifiPwds.getText().toString());
        startActivity(intent);
        finish();
    }

    /**
     * Stores the credentials again because this is also reached from the confirmation dialog,
     * after the user may have edited the fields.
     */
    private void submitWifiConfig() {
        // 记录用户输入内容
        MmkvUtil.putString2(wifiUsers.getText().toString().trim(), wifiPwds.getText().toString().trim());
        // Proceed with regular wifi config submission
        if (AddDeviceTypeManager.getInstance().supportsDistributionMode3()) {
            navigateTo(AddQRCodeForDevActivity.class);
        } else {
            navigateTo(AddSoundWaveActivity.class);
        }
    }

    /**
     * Wired mode always enables the button. Wi-Fi mode applies the same 1 to 7 character rule as
     * the password watcher.
     */
    public void updateNextButton() {
        if (netType == 1) {
            int len = wifiPwds.getText().length();
            if ((len < 8) && (len != 0)) {
                wifiGo.setBackground(getDrawable(R.drawable.shape_unselect_22_normal));
                wifiGo.setEnabled(false);
            } else {
                wifiGo.setBackground(getDrawable(R.drawable.button_selector));
                wifiGo.setEnabled(true);
            }
        } else {
            wifiGo.setBackground(getDrawable(R.drawable.button_selector));
            wifiGo.setEnabled(true);
        }
    }

    /**
     * Closes any loading dialog before leaving, so it is not left attached to a finished activity.
     */
    private void goToFailedPage() {
        if (null != progressDialog) {
            progressDialog.dismissDialog();
        }
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
        Intent intent = new Intent(this, AddDeviceFailedActivity.class);
        // The destination receives the current netType, 1 or 2, as netTip.
        intent.putExtra("netTip", netType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 from the picker request fills the fields; any other result
        // leaves them unchanged.
        if (requestCode == 2000 && resultCode == 200) {
            if (null != data) {
                Logger.i("HJZ", data.getStringExtra("wifiName"));
                selectedWifiName = data.getStringExtra("wifiName");
                wifiUsers.setText(selectedWifiName);
                // The same lookup as in WifiReceivered and onResume: the stored password for this
                // SSID, or an empty field.
                if (MmkvUtil.containsKey(selectedWifiName)) {
                    String s = MmkvUtil.getString3(selectedWifiName, "");
                    if (!"".equals(s)) {
                        wifiPwds.setText(s);
                    } else {
                        wifiPwds.setText("");//密码
                    }
                } else {
                    Logger.i("HJZ", data.getStringExtra("wifiName"));
                    wifiPwds.setText("");//密码
                }
            }
        }
    }

    /**
     * 拦截返回键与音量键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the music stream directly and are consumed. Returning true stops the
        // default handling from running as well.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_PLAY_SOUND
                                | AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_PLAY_SOUND
                                | AudioManager.FLAG_SHOW_UI);
                return true;
            // Back never finishes directly; leaving goes through the exit dialog's cancel
            // listener.
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void showExitDialog() {
        // Created lazily once and kept in exitDialog, so later Back presses reuse the same dialog.
        if (exitDialog == null) {
            exitDialog = new CustomDialog(AddPTwoNetWorkActivity.this, 3, new CustomDialog.CancelListener() {
                @Override
                public void onCancel() {
                    // Only the product type that registered the receiver has its Wi-Fi guide state
                    // reset before leaving.
                    if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
                        WifiGuideHelper.resetWifiGuide(AddPTwoNetWorkActivity.this);
                    }
                    exitDialog.dismiss();
                    finish();
                }
            });
            // Not shown once the activity is finishing.
            if (!isFinishing()) {
                exitDialog.show();
            }
        } else {
            if (!isFinishing()) {
                exitDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground while autofill is on, so a new connection made in
        // system settings is picked up here.
        if (autoFillEnabled) {
            if (is5GHzConnected()) {
                // The 5 GHz warning is skipped for products reporting a single network ability. On
                // 5 GHz the fields are not filled in either case.
                if (!AddDeviceTypeManager.getInstance().isSingleNetworkAbility()) {
                    ToastUtil.showToastPosted(getString(R.string.connected_5g_wifi));
                }
            } else {
                String ssid = getConnectedSsid();
                // Android reports "<unknown ssid>" when the name cannot be read. Such a value is
                // not written into the field.
                if (!"<unknown ssid>".equals(ssid)) {
                    wifiUsers.setText(ssid);
                    if (MmkvUtil.containsKey(ssid)) {
                        String s = MmkvUtil.getString3(ssid, "");
                        if (!"".equals(s)) {
                            wifiPwds.setText(s);
                        } else {
                            wifiPwds.setText("");//密码
                        }
                    } else {
                        wifiPwds.setText("");//密码
                    }
                }
            }
        }
    }

    /**
     * Returns the current SSID with its surrounding quotes removed, or an empty string when the
     * manager or connection info is null. It also records signalStrength as a side effect.
     */
    private String getConnectedSsid() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                // Math.abs turns the negative dBm reading into a positive number; for example, -70
                // becomes 70.
                signalStrength = Math.abs(wifiInfo.getRssi());
                String ssid = wifiInfo.getSSID();
                // Strips the quotes only when both are present and the string is longer than two
                // characters. For example, "Home" in quotes becomes Home, while an unquoted value
                // is returned as is.
                if (ssid.length() > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    return ssid.substring(1, ssid.length() - 1);
                }
                return ssid;
            }
        }
        return "";
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
