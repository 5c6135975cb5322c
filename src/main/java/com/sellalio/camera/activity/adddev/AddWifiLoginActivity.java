/*
 * Second step of adding a device: the user enters the Wi-Fi SSID and password to give the device,
 * then moves on to a pairing screen chosen by product type. On resume the phone's current SSID is
 * filled in, with any password saved under it, unless autoFillEnabled is off or the phone is on a
 * 5 GHz network. Tapping the name field opens a Wi-Fi picker, and onActivityResult fills the same
 * fields from its result. For certain product types a presenter fetches a hotspot-name prefix in
 * onCreate, and goToNextStep refuses an SSID containing it. Next validates the fields, stores them
 * via MmkvUtil.putString2 and calls goToNextStep, which starts the next activity with "ssid" and
 * "password" extras and finishes this one.
 */
package com.sellalio.camera.activity.adddev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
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
import com.sellalio.camera.activity.personal.MobileWifiInfoActivity;
import com.sellalio.camera.dialog.CustomDialog;
import com.sellalio.camera.receiver.WifiReceiver;
import com.zenlaria.wifi.cfg.activity.ZenlaRiaWifiMainActivity;

import java.util.List;

import app.camera.support.ClickTracker;

import app.adddevice.AddDeviceTypeManager;

import app.util.StatusBarUtil;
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

import wifi.WifiGuideHelper;

/**
 * 配网第二步 输入wifi 用户名 和密码
 */
public class AddWifiLoginActivity extends Activity implements ApHotspotNameView {

    private static String logTag = "AddWifiLoginActivity";

    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy, so getInstance
     * returns null before creation and after destruction.
     */
    private static AddWifiLoginActivity instance;

    @BindView(R.id.wifi_back)
    public ImageView wifiBack;

    @BindView(R.id.wifi_title)
    public LinearLayout wifiTitle;

    @BindView(R.id.wifi_top)
    public RelativeLayout wifiTop;
    @BindView(R.id.wifi_check)
    public LinearLayout wifiCheck;

    @BindView(R.id.wifi_users)
    public EditText wifiUsers;
    @BindView(R.id.wifi_name_hint)
    public ImageView wifiNameHint;
    @BindView(R.id.wifi_name_ll)
    public LinearLayout wifiNameLl;
    @BindView(R.id.wifi_pwds)
    public EditText wifiPwds;
    @BindView(R.id.wifi_pwd_hint)
    public ImageView wifiPwdHint;
    @BindView(R.id.wifi_pwd_ll)
    public LinearLayout wifiPwdLl;
    @BindView(R.id.wifi_tip)
    public CustomTextView wifiTip;
    @BindView(R.id.wifi_go)
    public Button wifiGo;
    @BindView(R.id.activity_wifi_login)
    public RelativeLayout activityWifiLogin;
    @BindView(R.id.wifi_net)
    public TextView wifiNet;


    /**
     * Neither of these two fields is assigned in this class; audioManager is set in onCreate and
     * used by the volume-key handling in onKeyDown.
     */
    public Dialog loadingDialog;

    public AudioManager audioManager;
    public CustomDialog backDialog;
    /**
     * When true, onResume overwrites both fields from the connected network. It is cleared before
     * opening the in-app picker so its chosen SSID survives the return, and set again before the
     * system Wi-Fi settings are opened so the new connection is picked up.
     */
    private Boolean autoFillEnabled = true;
    private RuleDialog tipDialog;
    /**
     * Default prefix that marks a device's own access point; getApHostpotNameInfo replaces it when
     * the server returns a non-empty value.
     */
    public String apSsidPrefix = "Smart_";
    /**
     * Presenter for the hotspot-prefix request; it exists only for certain product types, so it
     * may be null, and onDestroy checks for that.
     */
    private ApHotspotNamePresenter soundWaveHelper;
    private WifiReceiver wifiReceiver;
    /**
     * Tracks whether the password field is masked; the wifi_pwd_hint click flips it along with the
     * field's transformation and icon.
     */
    private Boolean passwordHidden = true;
    private String selectedSsid;

    /**
     * Lets code holding only the instance trigger the same navigation as the Next button, with no
     * field validation beforehand.
     */
    public static void proceedToNextStep(AddWifiLoginActivity instance) {
        instance.goToNextStep();
    }

    /**
     * Returns the value it was given, so a caller can set the flag and use the result in one
     * expression.
     */
    public static Boolean setAutoFillEnabled(AddWifiLoginActivity instance, Boolean enabled) {
        instance.autoFillEnabled = enabled;
        return enabled;
    }

    public static AddWifiLoginActivity getInstance() {
        return instance;
    }

    /**
     * Chooses the next activity from the product type and hands it the raw, untrimmed SSID and
     * password. Each branch calls finish() after startActivity, so Back from the next screen does
     * not return here.
     */
    private void goToNextStep() {
        if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
            // Stores the trimmed pair again, because this method can be reached without going
            // through the Next button.
            MmkvUtil.putString2(wifiUsers.getText().toString().trim(), wifiPwds.getText().toString().trim());
            // Uses contains, not startsWith: with the default prefix, both "Smart_A1" and
            // "MySmart_Net" are rejected. The phone is then on the device's own hotspot, so the
            // dialog sends the user to system Wi-Fi settings.
            if (!TextUtils.isEmpty(wifiUsers.getText().toString()) && wifiUsers.getText().toString().contains(apSsidPrefix)) {
                new RuleDialog(AddWifiLoginActivity.this)
                        .create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.tip_tips))
                        .setMessage(getString(R.string.tv_ap_haveap))
                        .setPositiveButton(getString(R.string.add_widi_ok),
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Re-enables autofill so that, on return from settings,
                                        // onResume fills in the newly joined network.
                                        setAutoFillEnabled(AddWifiLoginActivity.this, true);
                                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));


                                    }
                                })
                        .setNegativeButton(getString(R.string.label_cancel), null)
                        .show();

            } else {
                if (TextUtils.isEmpty(wifiUsers.getText().toString().trim())) {
                    ToastUtil.showToastPosted(getString(R.string.chect_wifi));
                } else {
                        // Product type 3 goes to the QR-code screen; every other type in this
                        // branch goes to the AP bind step.
                        if (AddDeviceTypeManager.getInstance().getProductType() == 3) {
                            Intent intent = new Intent(AddWifiLoginActivity.this, AddQRCodeForDevActivity.class);
                            intent.putExtra("ssid", wifiUsers.getText().toString());
                            intent.putExtra("password", wifiPwds.getText().toString());
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(AddWifiLoginActivity.this, AddApWifiBindStep2Activity.class);
                            intent.putExtra("ssid", wifiUsers.getText().toString());
                            intent.putExtra("password", wifiPwds.getText().toString());
                            startActivity(intent);
                            finish();
                        }
                }
            }
        } else {
            // Types outside the certain-product group go to the QR-code screen when
            // supportsDistributionMode3 is true, and to the sound-wave screen otherwise.
            if (AddDeviceTypeManager.getInstance().supportsDistributionMode3()) {
                Intent intent = new Intent(this, AddQRCodeForDevActivity.class);
                intent.putExtra("ssid", wifiUsers.getText().toString());
                intent.putExtra("password", wifiPwds.getText().toString());
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, AddSoundWaveActivity.class);
                intent.putExtra("ssid", wifiUsers.getText().toString());
                intent.putExtra("password", wifiPwds.getText().toString());
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * The confirmation dialog is built once and reused on later Back presses. isFinishing guards
     * each show, because showing a dialog on a finishing activity can fail.
     */
    private void showBackDialog() {
        if (backDialog == null) {
            backDialog = new CustomDialog(AddWifiLoginActivity.this, 3, new CustomDialog.CancelListener() {
                @Override
                public void onCancel() {
                    // On confirm, certain product types first reset the Wi-Fi guide state, then
                    // the dialog is dismissed and the screen finishes.
                    if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
                        WifiGuideHelper.resetWifiGuide(AddWifiLoginActivity.this);
                    }
                    backDialog.dismiss();
                    finish();
                }
            });
            if (!isFinishing())
                backDialog.show();
        } else {
            if (!isFinishing())
                backDialog.show();
        }
    }

    @OnClick({R.id.wifi_back, R.id.wifi_users, R.id.wifi_name_hint, R.id.wifi_pwd_hint, R.id.wifi_tip, R.id.wifi_go,R.id.wifi_net})
    public void onClick(View view) {
        // One handler serves all seven bound views. The fast-click guard returns early for every
        // case except back and the password toggle.
        switch (view.getId()) {
            case R.id.wifi_back:
                showBackDialog();
                break;
            case R.id.wifi_name_hint:
            case R.id.wifi_users:
                // The click is tracked before the fast-click check, so even rapid repeats are
                // counted.
                ClickTracker.onSelectWifiClick();
                if (AppUtil.isFastClick()) {
                    return;
                }
                // With Wi-Fi connected, the in-app picker opens (request code 2000, "selectAll"
                // true). Without it, a toast appears and the system Wi-Fi picker is opened 300 ms
                // later.
                if (isWifiConnected(AddWifiLoginActivity.this)) {
                    // Cleared before leaving, so onResume does not overwrite the picker's result
                    // with the connected network's SSID.
                    autoFillEnabled = false;

                    Intent intent = new Intent(this, ZenlaRiaWifiMainActivity.class);
                    intent.putExtra("selectAll", true);
                    startActivityForResult(intent, 2000);
                } else {
                    ToastUtil.showToastPosted(getResources().getString(R.string.add_nowifi));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent();
                            intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
                            startActivity(intent);
                        }
                    }, 300);
                }
                break;
            case R.id.wifi_pwd_hint:
                // Swaps the transformation to show or mask the password and changes the eye icon
                // to match.
                if (passwordHidden) {
                    passwordHidden = false;
                    wifiPwds.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    wifiPwdHint.setBackgroundResource(R.mipmap.login_icon_open);
                } else {
                    passwordHidden = true;
                    wifiPwds.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    wifiPwdHint.setBackgroundResource(R.mipmap.login_icon_close);
                }
                // Moves the cursor back to the end, since swapping the transformation method can
                // reset the selection.
                wifiPwds.setSelection(wifiPwds.getText().toString().length());
                break;
            case R.id.wifi_tip:
                if (AppUtil.isFastClick()) {
                    return;
                }
                ClickTracker.onHelpTipClick();
                Intent intent = new Intent(this, HelpTipWebActivity.class);
                // wifi_demand is passed only when a product config exists; otherwise the help page
                // opens without it.
                if (AddDeviceTypeManager.getInstance().getDataBean().getProduct_config() != null) {
                    intent.putExtra("wifi_demand", AddDeviceTypeManager.getInstance().getDataBean().getProduct_config().getWifi_demand());
                }
                startActivity(intent);
                break;
            case R.id.wifi_go:
                if (AppUtil.isFastClick()) {
                    return;
                }
                ClickTracker.onNextClick();
                // The pair is saved before validation, so even an empty SSID or password is
                // stored.
                MmkvUtil.putString2(wifiUsers.getText().toString().trim(), wifiPwds.getText().toString().trim());
                if (TextUtils.isEmpty(wifiUsers.getText().toString().trim())) {
                    ToastUtil.showToastPosted(getString(R.string.chect_wifi));
                } else {
                    // An empty password is allowed but must be confirmed through a dialog that is
                    // built once and reused. A filled password goes straight on.
                    if (TextUtils.isEmpty(wifiPwds.getText().toString().trim())) {
                        if (tipDialog == null) {
                            tipDialog = new RuleDialog(AddWifiLoginActivity.this)
                                    .create()
                                    .setCancelable(false)
                                    .setTitle(getString(R.string.add_wifi_tip))
                                    .setMessage(getString(R.string.add_wifi_title))
                                    .setPositiveButton(getString(R.string.add_widi_ok),
                                            new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    goToNextStep();
                                                }
                                            })
                                    .setNegativeButton(getString(R.string.label_cancel), null);
                        }
                        tipDialog.show();
                    } else {
                        goToNextStep();
                    }
                }
                break;
          case R.id.wifi_net:
                if(AppUtil.isFastClick()){
                    return;
                }
              Intent intentWifi = new Intent(this, MobileWifiInfoActivity.class);
              startActivity(intentWifi);

              break;
            default:
                break;
        }
    }

    /**
     * Returns true as soon as any network of type TYPE_WIFI reports connected. It returns false
     * when there is no ConnectivityManager or no network list.
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo[] netInfos = mConnectivityManager.getAllNetworkInfo();
            if (netInfos != null) {
                for (NetworkInfo ni : netInfos) {
                    if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (ni.isConnected()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Absolute value of the last read signal strength, set only by getCurrentSsid; for example,
     * -65 dBm is stored as 65.
     */
    private int rssi;

    /**
     * Returns "" when there is no WifiManager or no connection info. The platform reports the SSID
     * in double quotes, which are stripped: "\"HomeNet\"" (9 chars) becomes HomeNet. An unquoted
     * value, such as the platform's unknown-SSID marker, is returned as is.
     */
    private String getCurrentSsid() {
        String ssid = "";
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                rssi = Math.abs(connectionInfo.getRssi());
                String ssidTemp = connectionInfo.getSSID();
                if (ssidTemp.length() > 2
                        && ssidTemp.startsWith("\"") && ssidTemp.endsWith("\"")) {
                    ssid = ssidTemp.substring(1, ssidTemp.length() - 1);
                    Logger.i(logTag, ssid);
                } else {
                    ssid = ssidTemp;
                    Logger.i(logTag, ssid);
                }
            }
        }
        return ssid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_login);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this,true);
        StatusBarUtil.fitStatusBar(this,wifiTop);
        // Registers with the application's data component; onDestroy unregisters, so the two calls
        // must stay paired.
        BaseApplication.getInstance().dataComponent.register(this);
        instance = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Only certain product types fetch the hotspot prefix; others keep the default used by
        // goToNextStep's check.
        if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
            soundWaveHelper = new ApHotspotNamePresenterImpl(AddWifiLoginActivity.this);
            soundWaveHelper.requestApHotspotName(AppConfig.apHotspotConfigKey, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is finished before super.onDestroy, and the static handle is dropped so
        // getInstance stops returning this destroyed screen.
        if (soundWaveHelper != null) {
            soundWaveHelper.onFinish();
        }
        super.onDestroy();
        if (instance != null) {
            instance = null;
        }
        BaseApplication.getInstance().dataComponent.unregister(this);
    }


    @Override
    public void onError(String mag) {
    }

    /**
     * Callback from the presenter. Code 2000 with a non-empty conf_value replaces the prefix both
     * here and in AppConfig.apHotspotPrefix; code 3006 and any other code are only logged, leaving
     * the prefix unchanged.
     */
    @Override
    public void getApHostpotNameInfo(ApHostpotNameBean bean) {
        if (bean != null) {
            if (bean.getCode() == 2000) {
                ApHostpotNameBean.GeneralConfigBean general_config = bean.getGeneral_config();
                if (general_config != null) {
                    String confValue = general_config.getConf_value();
                    if (!TextUtils.isEmpty(confValue)) {
                        apSsidPrefix = confValue;
                        AppConfig.apHotspotPrefix = apSsidPrefix;
                    }
                }
            } else if (bean.getCode() == 3006) {
                Logger.e("HJZ-PRILALIX-IOT", "code==>" + bean.getCode());
            } else {
                Logger.e("HJZ-PRILALIX-IOT", bean.getMsg());
            }
        }
    }

    /**
     * A frequency strictly between 4900 and 5900 MHz counts as 5 GHz: 5180 gives true, 2437 gives
     * false. API levels above LOLLIPOP read the frequency directly.
     */
    public boolean isConnectedTo5GHz() {
        boolean is5GHzWiFi = false;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }

        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            is5GHzWiFi = connectionInfo.getFrequency() > 4900 && connectionInfo.getFrequency() < 5900;
        } else {
            // Older API levels find the frequency by matching the SSID, stripped of its first and
            // last characters, against scan results. If nothing matches, freq stays 0 and the
            // result is false.
            String ssid = connectionInfo.getSSID();
            int freq = 0;
            if (ssid != null && ssid.length() > 2) {
                String ssidTemp = ssid.substring(1, ssid.length() - 1);
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    if (scanResult.SSID.equals(ssidTemp)) {
                        freq = scanResult.frequency;
                        break;
                    }
                }
            }
            is5GHzWiFi = freq > 4900 && freq < 5900;
        }
        return is5GHzWiFi;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a 5 GHz network, only the toast is shown and the fields keep their contents.
        // Otherwise a known SSID replaces the name, and the password field gets the saved value or
        // is cleared.
        if (autoFillEnabled) {
            boolean is5GHzWiFi = isConnectedTo5GHz();
            if (is5GHzWiFi) {
                ToastUtil.showToastPosted(getString(R.string.connected_5g_wifi));
            return;
            }
            String ssid = getCurrentSsid();
            // The unknown-SSID marker leaves both fields untouched rather than writing it in as a
            // name.
            if (!"<unknown ssid>".equals(ssid)) {
                wifiUsers.setText(ssid);
                if (MmkvUtil.containsKey(ssid)) {
                    String savedPwd = MmkvUtil.getString3(ssid, "");
                    if (!"".equals(savedPwd)) {
                        wifiPwds.setText(savedPwd);
                    } else {
                        wifiPwds.setText("");
                    }
                } else {
                    wifiPwds.setText("");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit confirmation instead of closing at once. Volume keys adjust the
        // music stream with sound and the volume UI. Returning true consumes all three keys.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showBackDialog();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2000:
                // Only request 2000 with result code 200 and non-null data is handled. The
                // returned "wifiName" fills the name field, and the password is loaded the same
                // way as in onResume.
                if (resultCode == 200 && null != data) {
                    selectedSsid = data.getStringExtra("wifiName");
                    wifiUsers.setText(selectedSsid);
                    if (MmkvUtil.containsKey(selectedSsid)) {
                        String savedPwd = MmkvUtil.getString3(selectedSsid, "");
                        if (!"".equals(savedPwd)) {
                            wifiPwds.setText(savedPwd);
                        } else {
                            wifiPwds.setText("");
                        }
                    } else {
                        wifiPwds.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }
}
