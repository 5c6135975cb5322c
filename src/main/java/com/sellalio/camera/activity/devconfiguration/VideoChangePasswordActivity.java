/*
 * Lets the user change a device's video encryption password, verified either by an SMS code
 * fetched through ReqEncryptionCodeHelper or by the old password, as chosen by the "changeType"
 * extra. The activity is its own TextWatcher: it enables the confirm button only once the required
 * fields each hold six characters, and it trims the hint to 15. On confirm, gotoMsmVerify or
 * gotoPwdVerify checks lengths and equality, then calls VideoEncryptionHandler. Its callback
 * either reports success and closes, or maps the error code to a message. A 60-second countdown
 * keeps the get-code button disabled after each code request.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm.download.EncryptionPasswordManager;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoEncryptionConfigBean;
import com.sellalio.camera.R;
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
import app.util.Logger;
import app.util.ToastUtil;

public class VideoChangePasswordActivity extends BaseActivity implements DeviceCallbacks.VideoEncryptionCallback, EncryptionCodeCallback, TextWatcher {
    private String TAG = VideoChangePasswordActivity.class.getSimpleName();
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.iv_user_name)
    public ImageView ivUserName;
    @BindView(R.id.rl_msm_verify_lay)
    public LinearLayout rlMsmVerifyLay;
    @BindView(R.id.rl_pwd_verify_lay)
    public RelativeLayout rlPwdVerifyLay;
    @BindView(R.id.ed_verify_code)
    public EditText edVerifyCode;
    @BindView(R.id.bt_getCerify_code)
    public Button btGetCerifyCode;
    @BindView(R.id.ed_pwd_verify_old)
    public EditText edPwdVerifyOld;
    @BindView(R.id.iv_pwd_verify_old_show)
    public ImageView ivPwdVerifyOldShow;

    @BindView(R.id.ed_pwd_code_1)
    public EditText edPwdCode1;
    @BindView(R.id.iv_show_pwd_code_1)
    public ImageView ivShowPwdCode1;
    @BindView(R.id.ed_pwd_code_2)
    public EditText edPwdCode2;
    @BindView(R.id.iv_show_code_2)
    public ImageView ivShowCode2;
    @BindView(R.id.ed_hint)
    public EditText edHint;
    @BindView(R.id.iv_hint_clear)
    public ImageView ivHintClear;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    private LoadingDialog loadingDialog;
    private ReqEncryptionCodeHelper codeHelper;
    private VideoEncryptionHandler encryptionConfigManager;
    private DevicesBean deviceBean;
    /**
     * Any value other than 1, including the default 2 used when the extra is absent, takes the SMS
     * path.
     */
    private int changeType;//0：短信验证，1：密码验证

    private String password = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_video_change_password);
        setTvTitle(getString(R.string.modify_pwd));
        tvUserName.setText(AppConfig.userName);
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        // Only the matching verification block is made visible; the other is GONE, so the user
        // cannot fill it.
        changeType = getIntent().getIntExtra("changeType", 2);
        if (changeType == 1) {
            rlMsmVerifyLay.setVisibility(View.GONE);
            rlPwdVerifyLay.setVisibility(View.VISIBLE);
        } else {
            rlPwdVerifyLay.setVisibility(View.GONE);
            rlMsmVerifyLay.setVisibility(View.VISIBLE);
        }
        // One watcher covers all five fields, since afterTextChanged rereads every field rather
        // than using the Editable it is given.
        edVerifyCode.addTextChangedListener(this);
        edPwdVerifyOld.addTextChangedListener(this);
        edPwdCode1.addTextChangedListener(this);
        edPwdCode2.addTextChangedListener(this);
        edHint.addTextChangedListener(this);
        loadingDialog = new LoadingDialog(this);
        encryptionConfigManager = new VideoEncryptionHandler(this);
        codeHelper = new ReqEncryptionCodeHelper(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the shared click flag whenever the screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        edVerifyCode.removeTextChangedListener(this);
        edPwdCode1.removeTextChangedListener(this);
        edPwdCode2.removeTextChangedListener(this);
        if (encryptionConfigManager != null) {
            encryptionConfigManager.release();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (codeHelper != null) {
            codeHelper.release();
        }
        super.onDestroy();
    }

    @OnClick({R.id.bt_getCerify_code, R.id.btn_confirm, R.id.iv_pwd_verify_old_show, R.id.iv_show_pwd_code_1, R.id.iv_show_code_2, R.id.iv_hint_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm: // 确认
                if (changeType == 1) {
                    gotoPwdVerify();
                } else {
                    gotoMsmVerify();
                }
                break;
            //获取短信码
            case R.id.bt_getCerify_code:
                // The dialog is dismissed by OnGetEncryptionCodeSuc or OnGetEncryptionCodeFailed.
                // The button is disabled at once, and only the timer's onFinish re-enables it
                // after 60 s, whatever the request's outcome.
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                codeHelper.requestEncryptionCode(deviceBean.getId(), AppConfig.accessToken);
                btGetCerifyCode.setEnabled(false);
                btGetCerifyCode.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_disenable_shape));
                timerUtils.start();
                break;

            //密码验证
            case R.id.iv_pwd_verify_old_show:// hint 隐藏; show 显示
                // The tag drives the toggle. Anything other than "hint", including an unset tag,
                // switches to masked text and stores "hint". So the first tap on an untagged icon
                // masks the field, and the next one reveals it.
                Object showPwd = ivPwdVerifyOldShow.getTag();
                if ("hint".equals(showPwd)) {
                    ivPwdVerifyOldShow.setTag("show");
                    ivPwdVerifyOldShow.setImageResource(R.mipmap.login_icon_open);
                    edPwdVerifyOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdVerifyOldShow.setTag("hint");
                    ivPwdVerifyOldShow.setImageResource(R.mipmap.login_icon_close);
                    edPwdVerifyOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            //第一次密码输入
            case R.id.iv_show_pwd_code_1:// hint 隐藏; show 显示
                // Same tag toggle as above, for the first new-password field.
                Object showPwd1 = ivShowPwdCode1.getTag();
                if ("hint".equals(showPwd1)) {
                    ivShowPwdCode1.setTag("show");
                    ivShowPwdCode1.setImageResource(R.mipmap.login_icon_open);
                    edPwdCode1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivShowPwdCode1.setTag("hint");
                    ivShowPwdCode1.setImageResource(R.mipmap.login_icon_close);
                    edPwdCode1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            //第二次密码输入
            case R.id.iv_show_code_2:// hint 隐藏; show 显示
                // Same tag toggle, for the confirmation field.
                Object showCode2 = ivShowCode2.getTag();
                if ("hint".equals(showCode2)) {
                    ivShowCode2.setTag("show");
                    ivShowCode2.setImageResource(R.mipmap.login_icon_open);
                    edPwdCode2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivShowCode2.setTag("hint");
                    ivShowCode2.setImageResource(R.mipmap.login_icon_close);
                    edPwdCode2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_hint_clear:
                edHint.setText("");
                break;
        }
    }

    /**
     * For the SMS path, the code and both new passwords must each be exactly six characters, and
     * the passwords must be equal. For example, "abcdef"/"abcdef" passes, but "abcdef"/"abcdeg"
     * gives the mismatch toast. Any length failure shows tv_tip_pwd_len.
     */
    private void gotoMsmVerify() {
        String userName = AppConfig.userName;
        String verify = edVerifyCode.getText().toString();
        String pwd1 = edPwdCode1.getText().toString();
        String pwd2 = edPwdCode2.getText().toString();
        String hint = edHint.getText().toString();
        Logger.i(TAG, "短信验证 : " + userName);
        if (!TextUtils.isEmpty(verify) && verify.length() == 6) {
            if (!TextUtils.isEmpty(pwd1)
                    && pwd1.length() == 6
                    && !TextUtils.isEmpty(pwd2)
                    && pwd2.length() == 6) {
                if (pwd1.equals(pwd2)) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    password = pwd1;
                    // Mode 0 sends the SMS code as the verification value. The dialog stays up
                    // until onSetVideoEncryptionConfigBack.
                    encryptionConfigManager.requestSetVideoEncryptionConfig(deviceBean.getSn(), true, 0, verify, pwd1, hint);
                } else {
                    ToastUtil.showToastPosted(getString(R.string.tv_passwords_are_inconsistent));
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.tv_tip_pwd_len));
            }
        } else {
            ToastUtil.showToastPosted(getString(R.string.tv_tip_pwd_len));
        }
    }

    /**
     * For the password path, the checks are the same as the SMS path, but the old password
     * replaces the code and must also be six characters.
     */
    private void gotoPwdVerify() {
        String pwdVerify = edPwdVerifyOld.getText().toString();
        String pwd1 = edPwdCode1.getText().toString();
        String pwd2 = edPwdCode2.getText().toString();
        String hint = edHint.getText().toString();
        if (!TextUtils.isEmpty(pwdVerify) && pwdVerify.length() == 6) {
            if (!TextUtils.isEmpty(pwd1)
                    && pwd1.length() == 6
                    && !TextUtils.isEmpty(pwd2)
                    && pwd2.length() == 6) {
                if (pwd1.equals(pwd2)) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    password = pwd1;
                    // Mode 1 sends the old password as the verification value.
                    encryptionConfigManager.requestSetVideoEncryptionConfig(deviceBean.getSn(), true, 1, pwdVerify, pwd1, hint);
                } else {
                    ToastUtil.showToastPosted(getString(R.string.tv_passwords_are_inconsistent));
                }
            } else {
                ToastUtil.showToastPosted(getString(R.string.tv_tip_pwd_len));
            }
        } else {
            ToastUtil.showToastPosted(getString(R.string.tv_tip_pwd_len));
        }
        // Logged after the checks, whichever branch ran.
        Logger.i(TAG, "密码验证");
    }

    @Override
    public void onSetVideoEncryptionConfigBack(DevSetBaseBean entity) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // On success, EncryptionPasswordManager is told the device now has encryption on, result
        // 200 is set and the screen closes. Every failure leaves the screen open so the user can
        // retry.
        if (entity != null && entity.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
            EncryptionPasswordManager.getInstance().notifyEncryption(deviceBean.getSn(), true, 1);
            setResult(200);
            finish();
        } else if (entity != null && entity.getCode() == 423) {
            ToastUtil.showToastPosted(getString(R.string.verify_code_err));
        } else if (entity != null && entity.getCode() == 424) {
            ToastUtil.showToastPosted(getString(R.string.verify_code_expired));
        } else if (entity != null && entity.getCode() == 425) {
            ToastUtil.showToastPosted(getString(R.string.old_password_err));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onGetVideoEncryptionConfigBack(VideoEncryptionConfigBean entity) {
        // Only dismisses the dialog; this screen calls only the set request on
        // VideoEncryptionHandler, not a get.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Counts down 60 s in 1 s steps. onTick shows whole seconds by integer division, so 59400 ms
     * left gives "(59s)".
     */
    private final CountdownTimer timerUtils = new CountdownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Once the activity is finishing, the label is no longer updated and the timer cancels
            // itself on that tick.
            if (!isFinishing()) {
                int second = (int) (millisUntilFinished / 1000);
                Logger.i("VideoChangePasswordActivity", "== onTick ==" + millisUntilFinished);
                btGetCerifyCode.setText(getString(R.string.resend_code) + "(" + second + "s)");
            }
            if (isFinishing()) {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            Logger.i("VideoChangePasswordActivity", "== onFinish ==");
            // Restores the get-code button's enabled look and its original text.
            btGetCerifyCode.setEnabled(true);
            btGetCerifyCode.setBackground(ContextCompat.getDrawable(VideoChangePasswordActivity.this, R.drawable.btn_start_shape));
            btGetCerifyCode.setText(getString(R.string.rister_getcall));
        }
    };

    @Override
    public void OnGetEncryptionCodeFailed(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A failure only dismisses the dialog and shows a toast; the button stays disabled until
        // the countdown ends.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void OnGetEncryptionCodeSuc(BaseBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.send_success));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads every field on each change, whichever one fired, so the button state reflects all
        // inputs together.
        String verify = edVerifyCode.getText().toString();
        String pwdVerify = edPwdVerifyOld.getText().toString();
        String pwd1 = edPwdCode1.getText().toString();
        String pwd2 = edPwdCode2.getText().toString();
        String hint = edHint.getText().toString();
        if (changeType == 1) {//密码验证
            // The password path needs the old password and both new passwords at six characters;
            // the SMS path below needs the code instead. The passwords need not match yet, because
            // gotoPwdVerify and gotoMsmVerify check that.
            if (pwdVerify.length() == 6 && pwd1.length() == 6 && pwd2.length() == 6) {
                btnConfirm.setBackgroundResource(R.mipmap.btn_normal);
                btnConfirm.setEnabled(true);
            } else {
                btnConfirm.setBackgroundResource(R.mipmap.btn_cannot);
                btnConfirm.setEnabled(false);
            }
        } else {//短信验证
            if (verify.length() == 6 && pwd1.length() == 6 && pwd2.length() == 6) {
                btnConfirm.setBackgroundResource(R.mipmap.btn_normal);
                btnConfirm.setEnabled(true);
            } else {
                btnConfirm.setBackgroundResource(R.mipmap.btn_cannot);
                btnConfirm.setEnabled(false);
            }
        }
        // Caps the hint at 15 characters: pasting 18 keeps the first 15 and moves the cursor to
        // the end. setText fires this watcher again, but the second pass sees 15 characters and
        // stops.
        if (hint.length() > 15) {
            String strings = hint.substring(0, 15);
            edHint.setText(strings);
            edHint.setSelection(strings.length());
            ToastUtil.showToastPosted(getString(R.string.tv_password_hint));
        }
    }
}
