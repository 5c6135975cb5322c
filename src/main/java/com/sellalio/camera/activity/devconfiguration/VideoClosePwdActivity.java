/*
 * Sends a request to change the device's video encryption configuration, authorised either by a
 * six-character code requested for the device or by the existing six-character password.
 * cvalidatyType selects the mode: initView switches the visible input block and the title,
 * afterTextChanged enables confirm only when the active field holds exactly six characters, and
 * onViewClicked sends confirm to the matching verify method. Both verify paths call
 * requestSetVideoEncryptionConfig, and onSetVideoEncryptionConfigBack turns the reply into either
 * a finish with result 200 or an error toast. A 60-second countdown keeps the get-code button
 * disabled after each code request.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoEncryptionConfigBean;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;

import app.callback3.EncryptionCodeCallback;

import app.util.AppConfig;
import app.util.CountdownTimer;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.ReqEncryptionCodeHelper;

import app.popup.LoadingDialog;

import app.devconfig.DeviceCallbacks;
import app.devconfig.VideoEncryptionHandler;

import androidx.core.content.ContextCompat;

public class VideoClosePwdActivity extends BaseActivity implements DeviceCallbacks.VideoEncryptionCallback, EncryptionCodeCallback, TextWatcher {
    private String TAG = VideoClosePwdActivity.class.getSimpleName();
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
    @BindView(R.id.rl_msm_verify_lay)
    public LinearLayout rlMsmVerifyLay;
    @BindView(R.id.iv_lock)
    public ImageView ivLock;
    @BindView(R.id.ed_pwd)
    public EditText edPwd;
    @BindView(R.id.iv_pwd_show)
    public ImageView ivPwdShow;
    @BindView(R.id.rl_pwd_verify_lay)
    public RelativeLayout rlPwdVerifyLay;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.tv_forget_pwd)
    public TextView tvForgetPwd;

    /**
     * Busy indicator shown before each code or config request on this screen and dismissed in each
     * of their result callbacks.
     */
    private LoadingDialog loadingDialog;
    private VideoEncryptionHandler encryptionConfigManager;
    public ReqEncryptionCodeHelper codeHelper;
    /**
     * Device from the launching intent. Its id is used to request a code, and its serial number
     * addresses the config request.
     */
    private DevicesBean deviceBean;
    /**
     * Validation mode: 0 uses the code input and 1 uses the password input. Apart from this
     * initializer, only initView assigns it.
     */
    private int cvalidatyType = 0;  // 0- 验证码  1-密码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_video_close_pwd);
        ButterKnife.bind(this);
        // initView(0) at the end of onCreate replaces this title with the SMS validation title.
        setTvTitle(getString(R.string.tv_encrypt_password_validation));
        tvUserName.setText(AppConfig.userName);
        // The cast assumes the caller stored a DevicesBean under this key. A missing extra leaves
        // the field null.
        this.deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");

        this.loadingDialog = new LoadingDialog(this);
        this.encryptionConfigManager = new VideoEncryptionHandler(this);
        codeHelper = new ReqEncryptionCodeHelper(this);

        // One watcher serves both inputs. afterTextChanged re-reads both fields, so it does not
        // matter which one fired.
        edVerifyCode.addTextChangedListener(this);
        edPwd.addTextChangedListener(this);
        // init view
        initView(0);
    }

    @Override
    public void onDestroy() {
        edVerifyCode.removeTextChangedListener(this);
        edPwd.removeTextChangedListener(this);

        this.encryptionConfigManager.release();

        codeHelper.release();

        if (null != encryptionConfigManager) {
            encryptionConfigManager.release();
        }

        // Dismissing here keeps the dialog from staying attached to a destroyed window while a
        // request is still pending.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.bt_getCerify_code, R.id.btn_confirm, R.id.tv_forget_pwd, R.id.iv_pwd_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd_show:
                // The tag records the current state. "hint" means masked, so a click reveals the
                // text; any other tag, including none, masks it again.
                if ("hint".equals(ivPwdShow.getTag())) {
                    ivPwdShow.setTag("show");
                    ivPwdShow.setImageResource(R.mipmap.login_icon_open);
                    // 显示
                    edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdShow.setTag("hint");
                    ivPwdShow.setImageResource(R.mipmap.login_icon_close);
                    // 隐藏
                    edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.bt_getCerify_code:  // 获取验证码
                if (loadingDialog != null)
                    loadingDialog.show();
                // The request is sent and the countdown started without waiting for a reply. A
                // failure callback does not re-enable the button, so it stays disabled until the
                // timer's onFinish.
                this.codeHelper.requestEncryptionCode(this.deviceBean.getId(), AppConfig.accessToken);
                btGetCerifyCode.setEnabled(false);
                btGetCerifyCode.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_disenable_shape));
                timerUtils.start();
                break;
            // Forget-password switches back to the code-input mode.
            case R.id.tv_forget_pwd:
                // 切换验证码输入框
                initView(0);
                break;
            case R.id.btn_confirm:
                // Confirm follows the current mode, not which field holds text.
                if (cvalidatyType == 1)  // 密码
                    gotoPwdVerify();
                else
                    gotoMsmVerify();
                break;
        }
    }

    /**
     * 通过手机验证
     */
    private void gotoMsmVerify() {
        String usr = AppConfig.userName;
        String code = edVerifyCode.getText().toString();
        Logger.info(TAG, "短信验证 : " + usr);
        // This repeats the afterTextChanged rule. For example, "12345" is rejected here with the
        // length tip and no request is sent.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtil.showToastPosted(getString(R.string.tv_tip_pwd_len));
            return;
        }
        if (null != loadingDialog)
            loadingDialog.show();
        // The third argument carries the same 0/1 type as cvalidatyType, 0 here for a code, and
        // the code itself goes in the fourth argument.
        encryptionConfigManager.requestSetVideoEncryptionConfig(this.deviceBean.getSn(),
                false, 0, code, null, "");
    }

    /**
     * 通过密码验证
     */
    private void gotoPwdVerify() {
        String pwd = edPwd.getText().toString();
        if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
            ToastUtil.showToastPosted(getString(R.string.tv_tip_pwd_len));
        } else {
            if (null != loadingDialog)
                loadingDialog.show();
            // Type 1 marks the fourth argument as the existing password instead of a code.
            encryptionConfigManager.requestSetVideoEncryptionConfig(this.deviceBean.getSn(),
                    false, 1, pwd, null, "");
        }
        Logger.info(TAG, "密码验证");
    }

    /**
     * This screen issues only the set request, so the get callback has nothing to handle.
     */
    @Override
    public void onGetVideoEncryptionConfigBack(VideoEncryptionConfigBean configBean) {

    }

    @Override
    public void onSetVideoEncryptionConfigBack(DevSetBaseBean configBean) {
        if (null != loadingDialog)
            loadingDialog.dismiss();
        // Success refreshes HomeActivity through its singleton, reports result code 200 to the
        // caller and closes the screen. Codes 423, 424 and 425 map to wrong code, expired code and
        // wrong old password. A null bean or any other code, such as 500, shows the generic
        // network error.
        if (null != configBean && configBean.isResult()) {
            HomeActivity.getInstance().refresh(0);
            setResult(200);
            finish();
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
        } else if (configBean != null && configBean.getCode() == 423) {
            ToastUtil.showToastPosted(getString(R.string.verify_code_err));
        } else if (configBean != null && configBean.getCode() == 424) {
            ToastUtil.showToastPosted(getString(R.string.verify_code_expired));
        } else if (configBean != null && configBean.getCode() == 425) {
            ToastUtil.showToastPosted(getString(R.string.old_password_err));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void OnGetEncryptionCodeSuc(BaseBean baseBean) {
        // Success only confirms that the code was sent; the countdown already started at click
        // time.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.send_success));
    }

    @Override
    public void OnGetEncryptionCodeFailed(String msg) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * 配置验证方式显示的页面，
     */
    public void initView(int resultType) {
        if (resultType == 0) {
            cvalidatyType = 0;
            setTvTitle(getString(R.string.tv_encrypt_sms_validation));
            rlMsmVerifyLay.setVisibility(View.VISIBLE);
            rlPwdVerifyLay.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.GONE);
        } else {
            cvalidatyType = 1;
            setTvTitle(getString(R.string.tv_encrypt_password_validation));
            rlMsmVerifyLay.setVisibility(View.GONE);
            rlPwdVerifyLay.setVisibility(View.VISIBLE);
            tvForgetPwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. onTick shows whole seconds by truncation, so 59400 ms
     * left displays 59s.
     */
    private final CountdownTimer timerUtils = new CountdownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Updates stop once the activity is finishing, and the timer then cancels itself
            // instead of ticking through the rest of the minute.
            if (!isFinishing()) {
                int s = (int) (millisUntilFinished / 1000);
                Logger.info(TAG, "== onTick ==" + millisUntilFinished);
                btGetCerifyCode.setText(getString(R.string.resend_code) + "(" + s + "s)");
            }
            if (isFinishing()) {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            Logger.info(TAG, "== onFinish ==");
            // Restores the get-code button so that a new code can be requested.
            btGetCerifyCode.setEnabled(true);
            btGetCerifyCode.setBackground(ContextCompat.getDrawable(VideoClosePwdActivity.this, R.drawable.btn_start_shape));
            btGetCerifyCode.setText(getString(R.string.rister_getcall));
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Resets the shared AppConfig.clickEnabled flag each time this screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read whichever one changed, but only the field for the current mode
        // decides the button. In mode 0, a six-character code enables confirm even when the
        // password field is empty.
        String code = edVerifyCode.getText().toString();
        String pwd = edPwd.getText().toString();
        if (cvalidatyType == 1) {
            // 密码
            if (!TextUtils.isEmpty(pwd) && pwd.length() == 6) {
                btnConfirm.setEnabled(true);
                btnConfirm.setBackgroundResource(R.mipmap.btn_normal);
            } else {
                btnConfirm.setEnabled(false);
                btnConfirm.setBackgroundResource(R.mipmap.btn_cannot);
            }
        } else {
            // 验证码
            if (!TextUtils.isEmpty(code) && code.length() == 6) {
                btnConfirm.setEnabled(true);
                btnConfirm.setBackgroundResource(R.mipmap.btn_normal);
            } else {
                btnConfirm.setEnabled(false);
                btnConfirm.setBackgroundResource(R.mipmap.btn_cannot);
            }
        }
    }
}
