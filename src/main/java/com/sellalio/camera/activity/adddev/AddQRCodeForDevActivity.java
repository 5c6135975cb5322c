/*
 * Shows a QR code carrying the login code, region, user id, Wi‑Fi SSID and password for a camera
 * to scan, then waits for the device's bind request and moves the user to a success, warning or
 * failure screen. onCreate sizes the image view before initData builds the payload and bitmap.
 * Tapping the code enlarges it, and dragging vertically on the back layer changes window
 * brightness. OnRequestToBindDevice answers the device, then either posts a result code to
 * ActivityMessageHandler or asks AddDeviceHelper to bind over the network, whose answer arrives in
 * onSucc or onError.
 */
package com.sellalio.camera.activity.adddev;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BindDevBeean;
import com.sellalio.camera.bean.InviteBindUserBean;
import com.sellalio.camera.dialog.CustomDialog;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import app.adddevice.AddDeviceTypeManager;
import app.api3.AddDeviceHelper;
import app.callback3.InviteBindUserCallback;
import app.camera.support.ClickTracker;
import app.dialog.RuleDialog;
import app.event.RequestBindListeners;
import app.listener.BindRequestListener;
import qrcode.QrCodeEncoder;
import app.util.AnimationUtils2;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.BrightnessUtils;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

public class AddQRCodeForDevActivity extends AppCompatActivity implements Animation.AnimationListener, BindRequestListener, InviteBindUserCallback {
    private String TAG = AddQRCodeForDevActivity.class.getSimpleName();
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.bind_other)
    public TextView bindOther;
    @BindView(R.id.ll_bottom_lay)
    public LinearLayout llBottomLay;
    @BindView(R.id.iv_tip)
    public ImageView ivTip;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.ctv_help)
    public TextView ctvHelp;
    @BindView(R.id.rl_back_lay)
    public RelativeLayout rlBackLay;
    /**
     * Wi‑Fi credentials taken from the launching intent; they are encoded into the QR and handed
     * on to the sound-wave and AP binding screens.
     */
    private String ssid;
    private String password;
    /**
     * defQrWidth is 75% of screenWidth in pixels and serves as both the view's side and the bitmap
     * size passed to the encoder.
     */
    private float defQrWidth;
    private float screenWidth;

    /**
     * True while the code is at its normal size; flipped on each enlarge or restore.
     */
    private boolean isDefQr = true;
    /**
     * Set when a scale animation starts and cleared in onAnimationEnd, so taps on the code during
     * an animation are ignored.
     */
    private boolean isSizeChanging = false;
    private String rc;
    private String userid;
    /**
     * Created on the first back press and reused afterwards.
     */
    public CustomDialog customDialog;
    /**
     * deviceSn and bindState are filled in OnRequestToBindDevice and read later by the handler,
     * goRestHttp and onSucc.
     */
    private String deviceSn;
    private int bindState;
    private String dm;
    private AddDeviceHelper addDevHelper;

    /**
     * Built on the main thread with the no-argument Handler constructor, so posted messages are
     * handled on the main looper.
     */
    private ActivityMessageHandler myHandler = new ActivityMessageHandler(this);

    /**
     * Turns result codes into navigation: 0 opens the failure screen with code 0, 1 only logs, 2
     * opens the warning screen with the serial, 3 stores the serial and opens the success screen,
     * 4 opens the failure screen carrying bindState. The activity is held weakly, so a queued
     * message does not keep a destroyed activity reachable, and messages are dropped once it is
     * gone.
     */
    public static class ActivityMessageHandler extends Handler {
        private final WeakReference<AddQRCodeForDevActivity> activityRef;

        public ActivityMessageHandler(AddQRCodeForDevActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            if (msg.what == 0) {
                Intent intent = new Intent(new Intent(activityRef.get(), AddDeviceOtherFailedActivity.class));
                intent.putExtra("codeTip", 0);
                intent.putExtra("code", 0);
                activityRef.get().startActivity(intent);
                activityRef.get().finish();
            } else if (msg.what == 1) {
                Logger.i("OnRequestToBindDevice", "111");
            } else if (msg.what == 2) {
                Intent intent = new Intent(new Intent(activityRef.get(), AddDeviceExclamationActivity.class));
                intent.putExtra("devSn", activityRef.get().deviceSn);
                activityRef.get().startActivity(intent);
                activityRef.get().finish();
            } else if (msg.what == 3) { //  成功
                // The serial is stored in AppConfig before leaving; no extra is put on this
                // intent.
                AppConfig.deviceSn = activityRef.get().deviceSn;

                activityRef.get().startActivity(new Intent(activityRef.get(), AddDeviceSucActivity.class));
                activityRef.get().finish();

            } else if (msg.what == 4) {
                Intent intent = new Intent(new Intent(activityRef.get(), AddDeviceOtherFailedActivity.class));
                // The device-reported state is passed as both the tip code and the result code.
                intent.putExtra("codeTip", activityRef.get().bindState);
                intent.putExtra("code", activityRef.get().bindState);
                activityRef.get().startActivity(intent);
                activityRef.get().finish();

            }

        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_qr_code_for_dev);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setTitlePadding(this, rlTitleLay);
        // Must run before initData, which draws the bitmap at defQrWidth; a 1080 px wide screen
        // gives an 810 × 810 view and bitmap.
        screenWidth = app.util.DensityUtils.getScreenWidth(this);
        defQrWidth = screenWidth * 0.75f;
        RelativeLayout.LayoutParams QrLayoutParams = (RelativeLayout.LayoutParams) ivQrCode.getLayoutParams();
        QrLayoutParams.width = (int) defQrWidth;
        QrLayoutParams.height = (int) defQrWidth;
        ivQrCode.setLayoutParams(QrLayoutParams);

        initData();

        addDevHelper = new AddDeviceHelper(this);
        // Registration makes this activity receive OnRequestToBindDevice calls until onDestroy
        // removes it.
        RequestBindListeners.getInstance().addListener(this);
        // The link to the AP binding screen is made visible only when the device type allows it;
        // otherwise it keeps its layout visibility.
        if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            bindOther.setVisibility(View.VISIBLE);
        }

        // Each move event is compared with the ACTION_DOWN position, not the previous move, so an
        // upward drag beyond 0.5 px adds 10 on every move event and a downward one subtracts 10 on
        // every move event. Returning true consumes all touch events on this view.
        rlBackLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float move = event.getY();
                        // Positive when the finger has moved up since ACTION_DOWN.
                        float change = startY - move;
                        if (change > 0.5 && (Math.abs(change)) > 0.5) {
                            setBrightness(10);
                        }
                        if (change < 0.5 && (Math.abs(change)) > 0.5) {
                            setBrightness(-10);
                        }
                        break;

                }
                return true;
            }
        });

        // A non-empty tip supplied by the device type replaces the layout's default text.
        String revealText = AddDeviceTypeManager.getInstance().getRevealText();
        if (!TextUtils.isEmpty(revealText)) {
            tvTip.setText(revealText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made in onCreate.
        RequestBindListeners.getInstance().removeListener(this);
        BaseApplication.getInstance().dataComponent.removeActivity(this);

    }

    /**
     * Callback of the back-confirmation dialog: close the dialog, then leave the screen.
     */
    private void exitAfterDialog() {
        customDialog.dismiss();
        finish();
    }

    /**
     * 每个数字不足两位时补0后依次拼接
     */
    private String covertString(int i, int i1, int i2, int i3) {
        StringBuilder builder = new StringBuilder();
        if (i < 10) {
            builder.append("0").append(i);
        } else {
            builder.append(i);
        }

        if (i1 < 10) {
            builder.append("0").append(i1);
        } else {
            builder.append(i1);
        }

        if (i2 < 10) {
            builder.append("0").append(i2);
        } else {
            builder.append(i2);
        }

        if (i3 < 10) {
            builder.append("0").append(i3);
        } else {
            builder.append(i3);
        }
        return builder.toString();
    }

    /**
     * 转ABCDE
     */
    private char transLenTh(int len) {
        char transChar = 'A';
        if (len > 9) {
            int transLen = len - 10;
            // char为uincode 65=A
            transChar = (char) (transLen + 65);
        }
        return transChar;
    }

    /**
     * Needs the "ssid" and "password" extras, since their lengths are read directly. Example of
     * the length-prefixed fields: an 11-character user id adds 'B' then the id, SSID "Home" adds
     * "4Home", and an 8-character password adds "8" then the password.
     */
    private void initData() {
        ssid = getIntent().getStringExtra("ssid");
        password = getIntent().getStringExtra("password");
        // Falls back to AppConfig.userId when preferences hold no user id.
        userid = SpUtils.getString("Info_Login", "user_id", AppConfig.userId);
        // 二维码内容：# + 登录码 + 地区 + 用户名、SSID、WIFI密码（各自带长度，长度大于9时用字母表示）
        String loginCode = SpUtils.getString(AppConfig.spName, "logincode", AppConfig.defLoginCode);
        String loginCountry = SpUtils.getString(AppConfig.spName, "logincounty", AppConfig.defLoginCountry);
        loginCountry = loginCountry.split("\\.")[0];// 只取第一个“.”之前的部分
        StringBuilder builder = new StringBuilder();
        builder.append("#");

        builder.append(loginCode).append(loginCountry);
        //用户名
        int userLength = userid.length();
        if (userLength > 9) {
            builder.append(transLenTh(userLength));
        } else {
            builder.append(userLength);
        }
        builder.append(userid);

        //SSID
        byte[] ssidBytes = ssid.getBytes(StandardCharsets.UTF_8);
        int ssidLen = ssidBytes.length;
        if (ssidLen > 9) {
            builder.append(transLenTh(ssidLen));
        } else {
            builder.append(ssidLen);
        }
        builder.append(new String(ssidBytes, StandardCharsets.UTF_8));

        //WIFI密码
        int passwordLen = password.length();
        if (passwordLen > 9) {
            builder.append(transLenTh(passwordLen));
        } else {
            builder.append(passwordLen);
        }
        builder.append(password);


        Logger.print(TAG, "ssidBytes qrStrContent length ===>" + builder.length());


        try {
            // Decoding the UTF-8 bytes as ISO-8859-1 maps each byte to one char, so the encoder
            // receives the byte sequence unchanged and total.length() equals the UTF-8 byte count.
            String total = new String(builder.toString().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);

            Logger.print(TAG, "ssidBytes total length ===>" + total.length());

            Bitmap bitmap = QrCodeEncoder.createBitmap(total, (int) (defQrWidth));
            if (null != bitmap)
                ivQrCode.setImageBitmap(bitmap);


            Logger.i(TAG, "defQrWidth = " + defQrWidth + " , width = " + bitmap.getWidth() + " , height = " + ivQrCode.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

        BrightnessUtils.fadeBrightness(this);

    }


    /**
     * Enlarges (true) or restores (false) the code. h scales it from defQrWidth up to screenWidth
     * minus 50 px, e.g. (1080 − 50) / 810 ≈ 1.27. The title, tips and bottom bar fade over 500 ms.
     * Passing this as the animation listener lets onAnimationEnd clear isSizeChanging.
     */
    public void setScaleTranslateView(boolean changeSize) {
        float h = (screenWidth - 50) / (defQrWidth);

        Logger.i(TAG, "toYValue => " + toYValue);
        if (changeSize) {
            Logger.i(TAG, screenWidth + " / " + defQrWidth + " ==> " + (screenWidth / defQrWidth));

            AnimationUtils2.scale(ivQrCode
                    , 1.0f, h, 1.0f, h, this
            );
            AnimationUtils2.alpha(bindOther, 1.0f, 0.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(ivTip, 1.0f, 0.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(rlTitleLay, 1.0f, 0.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(tvTip, 1.0f, 0.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(llBottomLay, 1.0f, 0.0f, 500, true); // 有渐变透明效果
            // Disabled while enlarged; the restore branch re-enables the same four views.
            ivBack.setEnabled(false);
            bindOther.setEnabled(false);
            ctvHelp.setEnabled(false);
            btnNext.setEnabled(false);


        } else {
            AnimationUtils2.scale(ivQrCode
                    , h, 1.0f, h, 1.0f, this
            );
            AnimationUtils2.alpha(bindOther, 0.0f, 1.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(ivTip, 0.0f, 1.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(rlTitleLay, 0.0f, 1.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(tvTip, 0.0f, 1.0f, 500, true); // 有渐变透明效果
            AnimationUtils2.alpha(llBottomLay, 0.0f, 1.0f, 500, true); // 有渐变透明效果

            ivBack.setEnabled(true);
            bindOther.setEnabled(true);
            ctvHelp.setEnabled(true);
            btnNext.setEnabled(true);

        }
    }

    public float toYValue = 80;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Ends the lock set by the tap handlers, allowing the next toggle.
        isSizeChanging = false;

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.iv_qr_code, R.id.bind_other, R.id.ctv_help, R.id.rl_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.btn_next:
                // A tap that AppUtil.isFastClick reports as too quick is ignored.
                if (AppUtil.isFastClick()) return;
                ClickTracker.clickNext();
                String tipMsg = getString(R.string.bind_qr_tip_user);

                // The sound-wave screen opens only after the user confirms. Cancelling leaves this
                // screen as it is.
                new RuleDialog(this).create().setTitle(getString(R.string.add_wifi_tip)).setMessage(tipMsg).setCancelable(false).setPositiveButton(getString(R.string.ok_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AddQRCodeForDevActivity.this, AddSoundWaveActivity.class);
                        intent.putExtra("ssid", ssid);
                        intent.putExtra("password", password);
                        intent.putExtra("isQR", true);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton(getString(R.string.cancel_text), null).show();
                break;
            case R.id.iv_qr_code:
                // Ignored while a scale runs; otherwise isDefQr is flipped and the view animates
                // toward the new state.
                if (isSizeChanging) {
                    return;
                }
                ClickTracker.clickQrCode();
                isSizeChanging = true;
                if (isDefQr) {
                    isDefQr = false;
                    setScaleTranslateView(true);
                } else {
                    isDefQr = true;
                    setScaleTranslateView(false);
                }
                break;
            case R.id.bind_other:
                if (AppUtil.isFastClick()) return;
                ClickTracker.clickBindOther();

                Intent intent = new Intent(this, AddApWifiBindStep2Activity.class);
                intent.putExtra("ssid", ssid);
                intent.putExtra("password", password);
                startActivity(intent);
                finish();

                break;
            case R.id.ctv_help:
                if (AppUtil.isFastClick()) return;
                ClickTracker.clickHelp();
                Intent i = new Intent(this, HelpTipWebActivity.class);
                Logger.print(TAG,AddDeviceTypeManager.getInstance().getDataBean().getProduct_config().getVoice_prompt());
                // Passes the device type's voice prompt text to the help page.
                i.putExtra("wifi_demand", AddDeviceTypeManager.getInstance().getDataBean().getProduct_config().getVoice_prompt());
                startActivity(i);
                break;
            case R.id.rl_back_lay:
                Logger.i(TAG, "isDefQr = " + isDefQr + " , isSizeChanging = " + isSizeChanging + " , R.id.ll_bottom_lay = " + R.id.ll_bottom_lay + " , getId() => view.getId()");
                // Tapping the background restores the code only when it is enlarged and not
                // animating.
                if (!isDefQr && !isSizeChanging) {
                    isSizeChanging = true;
                    isDefQr = true;
                    setScaleTranslateView(false);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the confirmation dialog once, with exitAfterDialog as its confirm action, and reuses
     * it. It is shown only while the activity is not finishing.
     */
    private void goBack() {
        if (customDialog == null) {
            customDialog = new CustomDialog(this, 3, () -> exitAfterDialog());
            if (!this.isFinishing()) {
                customDialog.show();
            }
        } else {
            if (!this.isFinishing()) {
                customDialog.show();
            }
        }
    }

    /**
     * 调整屏幕亮度
     */
    public void setBrightness(float delta) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // delta is in 0–255 steps, so +10 adds about 0.039. The result is kept within 0.1 to 1. If
        // the window has no override (-1), the first step clamps to 0.1.
        lp.screenBrightness += delta / 255.0f;
        if (lp.screenBrightness > 1) {
            lp.screenBrightness = 1;
        } else if (lp.screenBrightness < 0.1) {
            lp.screenBrightness = (float) 0.1;

        }
        getWindow().setAttributes(lp);

    }

    /**
     * 获取屏幕尺寸，较长的一边加上额外的栏高度
     */

    public int[] getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int statusbarheight = app.util.StatusBarUtil.getBarHeight(this);
        //宽高
        int width = dm.widthPixels;
        int heigh = dm.heightPixels;
        int[] is = {width, heigh};
        if (is[0] > is[1]) {
            is[0] += statusbarheight;
        } else {
            is[1] += statusbarheight;
        }
        return is;
    }

    private float startY = 0;
    private float startX = 0;

    @Override
    public void OnRequestToBindDevice(String defDeviceInfo, int dev_type) {
        Logger.i(TAG, "OnRequestToBindDevice H: " + defDeviceInfo);
        if (!AppConfig.canRequestBind) {
            return;
        }
        AppConfig.canRequestBind = false;
        if (addDevHelper == null) {
            addDevHelper = new AddDeviceHelper(this);
        }
        if (defDeviceInfo != null && !"".equals(defDeviceInfo)) {
            myHandler.sendEmptyMessage(1);
        } else {
            myHandler.sendEmptyMessage(0);
        }

        // Gson returns null for null or empty input, which leads to the else branch below.
        BindDevBeean bindDevBean = new com.google.gson.Gson().fromJson(defDeviceInfo, com.sellalio.camera.bean.BindDevBeean.class);
        if (bindDevBean != null && bindDevBean.getDeviceSn() != null && !"".equals(bindDevBean.getDeviceSn())) {
            // Gson quotes and escapes the name, so quote characters in it stay inside the JSON
            // string; a null name becomes the text null.
            String szMnAccContent = "{" + "\"bindUser\":{" + "\"name\":" + new Gson().toJson(String.valueOf(AppConfig.userName)) + "}}";
            MNJni.ResponseBindDevice(bindDevBean.getDeviceSn(), szMnAccContent, 0);
            deviceSn = bindDevBean.getDeviceSn();
            bindState = bindDevBean.getBindState();
            switch (bindState) {
                case 3001:
                    myHandler.sendEmptyMessage(2);
                    break;
                case 3002:
                    myHandler.sendEmptyMessage(3);
                    break;
                case 3000:
                    goRestHttp(bindDevBean);
                    break;
                case 0:
                    goRestHttp(bindDevBean);
                    break;
                default:
                    myHandler.sendEmptyMessage(4);
                    break;
            }

        } else {

            myHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Stores the serial in AppConfig and asks the helper to bind it with the device's vn value.
     * The helper was built with this activity, which implements InviteBindUserCallback.
     */
    private void goRestHttp(BindDevBeean bindDevBean) {
        AppConfig.deviceSn = deviceSn;
        String strVo = bindDevBean.getVn();
        Logger.i(TAG, "goRestHttp deviceSn : " + deviceSn + " , vn : " + strVo);

        addDevHelper.bindDevice(deviceSn, strVo, 2);
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToastPosted(getString(R.string.add_addfaiue));
        Intent intent = new Intent(new Intent(this, AddDeviceOtherFailedActivity.class));
        intent.putExtra("codeTip", 404);
        intent.putExtra("code", 404);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSucc(InviteBindUserBean bindUserBean) {
        Logger.i(TAG, "bindSuc " + new Gson().toJson(bindUserBean));
        if (null != bindUserBean) {
            int code = bindUserBean.getCode();
            if (code == 2000) {
                AppConfig.deviceSn = deviceSn;
                Intent intent = new Intent(this, AddDeviceSucActivity.class);
                startActivity(intent);
                finish();
            } else if (code == 5001) {

                Intent intent = new Intent(this, AddDeviceExclamationActivity.class);
                intent.putExtra("devSn", deviceSn);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(new Intent(this, AddDeviceOtherFailedActivity.class));
                intent.putExtra("codeTip", code);
                intent.putExtra("code", code);
                startActivity(intent);
                finish();
            }
        }
    }
}
