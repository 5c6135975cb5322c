/*
 * Lets the user turn on video encryption for one device by entering a six-character password
 * twice, an optional hint and ticking the protocol checkbox. On create it reads the device from
 * the intent, shows a loading dialog and asks VideoEncryptionHandler for the current config; the
 * callback methods on this class dismiss that dialog and report each outcome. The password and
 * hint fields share one text watcher that restyles the confirm button and caps the hint, while the
 * protocol text's tag ("on"/"off") is the checkbox state read by confirm() and afterTextChanged().
 * Requesting a verification code starts a 60-second countdown on the button; a successful set
 * notifies EncryptionPasswordManager, refreshes the home screen, returns result 200 and finishes.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm.download.EncryptionPasswordManager;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoEncryptionConfigBean;
import com.prilalix.views.NoteDialog;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.LoadTextH5Activity;
import com.sellalio.camera.activity.h5.bean.LoadH5UrlBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;

import app.api3.ReqEncryptionCodeHelper;
import app.callback3.EncryptionCodeCallback;
import app.devconfig.DeviceCallbacks;
import app.devconfig.VideoEncryptionHandler;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.CountdownTimer;
import app.util.LinkSpan;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.Locale;

public class VideoSetPwdActivity extends BaseActivity implements BaseActivity.OnRightIvClickListener, TextWatcher, DeviceCallbacks.VideoEncryptionCallback, EncryptionCodeCallback {

    private String TAG = VideoSetPwdActivity.class.getSimpleName();
    @BindView(R.id.iv_user_name)
    public ImageView ivUserName;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.iv_verify_code)
    public ImageView ivVerifyCode;
    @BindView(R.id.ed_verify_code)
    public EditText edVerifyCode;
    @BindView(R.id.bt_getCerify_code)
    public Button btGetCerifyCode;
    @BindView(R.id.iv_pwd_code_1)
    public ImageView ivPwdCode1;
    @BindView(R.id.ed_pwd_code_1)
    public EditText edPwdCode1;
    @BindView(R.id.iv_show_pwd_code_1)
    public ImageView ivShowPwdCode1;
    @BindView(R.id.iv_pwd_code_2)
    public ImageView ivPwdCode2;
    @BindView(R.id.ed_pwd_code_2)
    public EditText edPwdCode2;
    @BindView(R.id.iv_show_code_2)
    public ImageView ivShowCode2;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.ed_hint)
    public EditText edHint;
    @BindView(R.id.iv_hint_clear)
    public ImageView ivHintClear;
    @BindView(R.id.tv_encryption_protocol)
    public TextView tvEncryptionProtocol;
    private NoteDialog noteDialog;

    /**
     * Assigned only when the config fetch reports success, so it stays null until then or after a
     * failed fetch.
     */
    public VideoEncryptionConfigBean encryptionConfigBean = null;
    public ReqEncryptionCodeHelper codeHelper;
    public VideoEncryptionHandler encryptionConfigManager;
    public DevicesBean deviceBean;
    public LoadingDialog loadingDialog;
    /**
     * Holds the password sent by the last confirm(), set just before the set request goes out.
     */
    public String password = null;

    /**
     * Runs 60000 ms in 1000 ms ticks, so the code button counts down about 60 labels before
     * onFinish restores it.
     */
    private final CountdownTimer timerUtils = new CountdownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(final long millisUntilFinished) {
            if (!isFinishing()) {
                // Integer division truncates, e.g. 59500 ms left shows 59s.
                int SECOND = (int) (millisUntilFinished / 1000);// 秒
                Logger.i(TAG, "== onTick ==" + millisUntilFinished);
                btGetCerifyCode.setText(getString(R.string.resend_code) + "(" + SECOND + "s)");
            }
            // Stops further ticks once the activity is finishing so they no longer write to its
            // views.
            if (isFinishing()) {
                cancel();
            }
        }


        // Undoes the disabled state, background and label set when a code was requested.
        @Override
        public void onFinish() {
            Logger.i(TAG, "== onFinish ==");
            btGetCerifyCode.setEnabled(true);
            btGetCerifyCode.setBackground(ContextCompat.getDrawable(VideoSetPwdActivity.this, R.drawable.btn_start_shape));
            btGetCerifyCode.setText(getString(R.string.rister_getcall));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_video_set_pwd);
        setTvTitle(getString(R.string.tv_video_encrypt));
        // The extra must be present: getSn() below dereferences it at once.
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        tvUserName.setText(AppConfig.userName);
        loadingDialog = new LoadingDialog(this);
        // Stays up until onGetVideoEncryptionConfigBack dismisses it.
        loadingDialog.showLoading();

        codeHelper = new ReqEncryptionCodeHelper(this);

        encryptionConfigManager = new VideoEncryptionHandler(this);
        encryptionConfigManager.requestVideoEncryptionConfig(deviceBean.getSn());

        // One watcher serves all three fields; afterTextChanged reads every field, so it does not
        // matter which one changed.
        edPwdCode1.addTextChangedListener(this);
        edPwdCode2.addTextChangedListener(this);
        edHint.addTextChangedListener(this);

        setPrivacyText();
    }

    @Override
    public void onDestroy() {
        Logger.i(TAG, "=== onDestroy start ===");
        edPwdCode1.removeTextChangedListener(this);
        edPwdCode2.removeTextChangedListener(this);
        edHint.removeTextChangedListener(this);
        if (null != encryptionConfigManager) {
            encryptionConfigManager.release();
        }
        if (null != loadingDialog) {
            loadingDialog.dismissLoading();
        }
        // Cancelling here keeps onFinish from touching the button after the activity is gone.
        timerUtils.cancel();
        Logger.i(TAG, "=== onDestroy end ===");
        super.onDestroy();
    }

    @Override
    public void onGetVideoEncryptionConfigBack(VideoEncryptionConfigBean bean) {
        if (null != loadingDialog) {
            loadingDialog.dismissLoading();
        }
        // A null or unsuccessful reply leaves encryptionConfigBean unchanged and shows the generic
        // network error.
        if (null != bean && bean.isResult()) {
            this.encryptionConfigBean = bean;
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onSetVideoEncryptionConfigBack(DevSetBaseBean bean) {
        if (null != loadingDialog) {
            loadingDialog.dismissLoading();
        }
        if (null != bean && bean.isResult()) {
            // Uses the same enabled flag and mode value 1 that confirm() sent, then hands result
            // 200 back to the caller.
            EncryptionPasswordManager.getInstance().notifyEncryption(this.deviceBean.getSn(), true, 1);
            HomeActivity.getInstance().refresh(0);
            setResult(200);
            finish();
        } else if (null != bean && bean.getCode() == 423) {
            ToastUtil.showToastPosted(getString(R.string.verify_code_err));
            return;
        } else if (null != bean && bean.getCode() == 424) {
            ToastUtil.showToastPosted(getString(R.string.verify_code_expired));
            return;
        } else if (null != bean && bean.getCode() == 425) {
            ToastUtil.showToastPosted(getString(R.string.old_password_err));
            return;
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    /**
     * Single handler for the six clickable views wired up in the view binding.
     */
    @OnClick({R.id.iv_show_pwd_code_1, R.id.iv_show_code_2, R.id.btn_confirm, R.id.bt_getCerify_code, R.id.iv_hint_clear, R.id.tv_encryption_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hint_clear:
                edHint.setText("");
                break;
            case R.id.iv_show_pwd_code_1:
                // The icon's tag holds the visibility state: "hint" switches to plain text, and
                // any other tag, including none, switches back to masked.
                if ("hint".equals(ivShowPwdCode1.getTag())) {
                    ivShowPwdCode1.setTag("show");
                    ivShowPwdCode1.setImageResource(R.mipmap.login_icon_open);
                    edPwdCode1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivShowPwdCode1.setTag("hint");
                    ivShowPwdCode1.setImageResource(R.mipmap.login_icon_close);
                    edPwdCode1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_show_code_2:
                if ("hint".equals(ivShowCode2.getTag())) {
                    ivShowCode2.setTag("show");
                    ivShowCode2.setImageResource(R.mipmap.login_icon_open);
                    edPwdCode2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivShowCode2.setTag("hint");
                    ivShowCode2.setImageResource(R.mipmap.login_icon_close);
                    edPwdCode2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_confirm:
                confirm();
                break;
            case R.id.tv_encryption_protocol:
                // A tag of "off" becomes "on" with the checked icon; any other value, including
                // none, becomes "off".
                if ("off".equals(tvEncryptionProtocol.getTag())) {
                    tvEncryptionProtocol.setTag("on");
                    tvEncryptionProtocol.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.login_btn_check_pre, 0, 0, 0);
                } else {
                    tvEncryptionProtocol.setTag("off");
                    tvEncryptionProtocol.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.login_btn_check, 0, 0, 0);
                }
                // afterTextChanged ignores its argument, so passing null just re-evaluates the
                // confirm button for the new checkbox state.
                afterTextChanged(null);
                break;
            case R.id.bt_getCerify_code:
                if (null != loadingDialog) {
                    loadingDialog.showLoading();
                }
                // The button is disabled and the countdown started right away, without waiting for
                // the reply; the code callbacks only dismiss the dialog and toast.
                codeHelper.requestEncryptionCode(deviceBean.getId(), AppConfig.accessToken);
                btGetCerifyCode.setEnabled(false);
                btGetCerifyCode.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_disenable_shape));
                timerUtils.start();
                break;
        }
    }

    /**
     * Checks run in order (length, match, protocol), and the first failure shows its toast and
     * returns. For example, "123456" and "123465" pass the length check but stop at the mismatch.
     */
    private void confirm() {
        String pwdCode1 = edPwdCode1.getText().toString();
        String pwdCode2 = edPwdCode2.getText().toString();
        String hint = edHint.getText().toString();
        // The empty if-body means "accept"; the else branch carries the rejection, so "12345"
        // shows the length tip.
        if (!TextUtils.isEmpty(pwdCode1) && pwdCode1.length() == 6
                && !TextUtils.isEmpty(pwdCode2) && pwdCode1.length() == 6) {
        } else {
            ToastUtil.showToastPosted(getString(R.string.tv_tip_pwd_len));
            return;
        }
        if (pwdCode1.equals(pwdCode2)) {
        } else {
            ToastUtil.showToastPosted(getString(R.string.tv_passwords_are_inconsistent));
            return;
        }
        if ("on".equals(tvEncryptionProtocol.getTag())) {
            // 确认
        } else {
            ToastUtil.showToastPosted(getString(R.string.know_encryption_protocol_ttt));
            return;
        }

        if (null != loadingDialog) {
            loadingDialog.showLoading();
        }
        // Stored before the request so it is in place when the set callback arrives.
        this.password = pwdCode1;
        encryptionConfigManager.requestSetVideoEncryptionConfig(deviceBean.getSn(), true, 1,
                "", pwdCode1, hint);
    }

    @Override
    public void onRightIvItemClock() {
        // Built once on first tap and reused afterwards.
        if (null == noteDialog) {
            noteDialog = new NoteDialog(this).setTitle(getString(R.string.tv_video_encryption))
                    .setContent(getString(R.string.tv_encrypt_encryption_protocol))
                    .setKnowVisible(true);
        }
        noteDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String pwdCode1 = edPwdCode1.getText().toString();
        String pwdCode2 = edPwdCode2.getText().toString();
        String hint = edHint.getText().toString();
        // Caps the hint at 15 characters: pasting 20 keeps the first 15 and moves the cursor to
        // the end. The setText call fires this method again, but the length is then 15, so it does
        // not loop.
        if (hint.length() > 15) {
            hint = hint.substring(0, 15);
            edHint.setText(hint);
            edHint.setSelection(hint.length());
            ToastUtil.showToastPosted(getString(R.string.tv_password_hint));
        }
        boolean on = "on".equals(tvEncryptionProtocol.getTag());
        // This only changes the background, and nothing here disables the button; confirm() still
        // does the real validation.
        if (pwdCode1.length() >= 6 && pwdCode2.length() >= 6 && on) {
            btnConfirm.setBackgroundResource(R.mipmap.btn_normal);
        } else {
            btnConfirm.setBackgroundResource(R.mipmap.btn_cannot);
        }
    }

    /**
     * LinkMovementMethod is what lets the LinkSpan receive taps inside the TextView.
     */
    public void setPrivacyText() {
        tvEncryptionProtocol.setText(getClickableSpan());
        tvEncryptionProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString getClickableSpan() {
        String tip = getString(R.string.encryption_protocol);
        String protocol = getString(R.string.encryption_protocol_ttt);
        // The tip string must contain a placeholder that the protocol text fills, otherwise
        // indexOf returns -1 and the spans get an invalid range.
        String showSpanStr = String.format(Locale.CHINA, tip, protocol);
        // 设置部分文字点击事件
        int start = showSpanStr.indexOf(protocol);
        int end = start + protocol.length();

        SpannableString spanStr = new SpannableString(showSpanStr);
        // A tap opens LoadTextH5Activity with the protocol title and URL under the key
        // "LoadH5UrlBean".
        LinkSpan span = new LinkSpan() {
            @Override
            public void onClick(View view) {
                LoadH5UrlBean urlBean = new LoadH5UrlBean(getString(R.string.encryption_protocol_name),
                        getString(R.string.encryption_protocol_url));
                Intent intent = new Intent(VideoSetPwdActivity.this, LoadTextH5Activity.class);
                intent.putExtra("LoadH5UrlBean", urlBean);
                startActivity(intent);
            }
        };
        // The click span and colour span cover the same start..end range; EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside them.
        spanStr.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置#docUrl#文字颜色
        ForegroundColorSpan youAgColorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.style_blue_2_color));
        spanStr.setSpan(youAgColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    @Override
    public void OnGetEncryptionCodeSuc(BaseBean bean) {
        if (null != loadingDialog) {
            loadingDialog.dismissLoading();
        }
        // Only a toast; the countdown was already started when the request was sent.
        ToastUtil.showToastPosted(getString(R.string.send_success));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the shared flag every time this screen stops.
        AppConfig.appStopped = true;
    }

    @Override
    public void OnGetEncryptionCodeFailed(String err) {
        if (null != loadingDialog) {
            loadingDialog.dismissLoading();
        }
        // The code button stays disabled after a failure until the countdown finishes.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }
}
