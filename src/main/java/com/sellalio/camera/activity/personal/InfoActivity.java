package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.databinding.ActivityInfoBinding;
import com.google.gson.Gson;
import com.wang.takephoto.SelectPictureEnum;
import com.wang.takephoto.app.TakePhotoActivity;
import com.wang.takephoto.model.TResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.api3.AvatarUploadHelper;
import app.api3.SignoutHelper;
import app.callback3.AvatarUploadCallback;
import app.popup.TakePhotoPopup;
import app.resources.SdkLogoutManager;
import app.util.AppConfig;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.ToastUtil;
import login2.LoginPageManager;
import logout.LogoutPresenter;
import logout.LogoutView;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The account screen, opened from the "me" row of the personal page (PersonalFragment, request 100):
 * the account's avatar, name, phone and email; a new avatar (taken or picked with the photo picker,
 * then uploaded); changing the password (ModifyPwdActivity); binding a phone or an e-mail
 * (BindEmailActivity, which answers 201 or 200 with it); binding third-party accounts
 * (InfoThirdBindActivity, given and answering 101 with the four bindings); deleting the account (a
 * code is sent, then the deletion is asked with it: LogoutPresenter's requestLogoutCode asks for the
 * code and requestLogout sends it); and signing out, which ends the session at the cloud
 * (SignoutHelper), logs the camera SDK out, clears the stored session and returns to the sign-in
 * page. Its static instance lets ActivityStack close it when the app goes back to sign-in.
 */
public class InfoActivity extends TakePhotoActivity implements LogoutView, TakePhotoPopup.TakePhotoListener, AvatarUploadCallback {

    public static InfoActivity instance;

    private ActivityInfoBinding binding;
    private LogoutPresenter logoutPresenter;
    private AvatarUploadHelper avatarHelper;
    /** The picture being uploaded as the avatar. */
    private String avatarPath;
    /** The third-party bindings as InfoThirdBindActivity last answered them. */
    private boolean qq, wechat, facebook, tiktok;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logoutPresenter = new LogoutPresenter(this);
        avatarHelper = new AvatarUploadHelper(this);
        ImageLoader.getInstance().loadImage(this, binding.ivGetload, getIntent().getStringExtra("imageurl"), R.mipmap.defult_face_head);
        String nickname = getIntent().getStringExtra("nickname");
        String email = getIntent().getStringExtra("email");
        binding.meName.setText(TextUtils.isEmpty(nickname) ? AppConfig.userName : nickname);
        binding.meNumber.setText(SpUtils.getString(AppConfig.LOGIN_FILE, "user0", ""));
        binding.meEmail.setText(email);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.editPwd.setOnClickListener(v -> startActivity(new Intent(this, ModifyPwdActivity.class)));
        binding.infoEmail.setOnClickListener(v -> startActivityForResult(new Intent(this, BindEmailActivity.class), 200));
        binding.phoneLay.setOnClickListener(v -> startActivityForResult(new Intent(this, BindEmailActivity.class).putExtra("userType", "phone"), 201));
        binding.infoThirdBind.setOnClickListener(v -> startActivityForResult(new Intent(this, InfoThirdBindActivity.class).putExtra("QQ", qq)
                .putExtra("wechat", wechat).putExtra("facebook", facebook).putExtra("tikTok", tiktok), 101));
        binding.myheadPhotoUpload.setOnClickListener(v -> new TakePhotoPopup(this, this).showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0));
        binding.editCancel.setOnClickListener(v -> confirm(R.string.cancel_account_tip, this::requestDeletionCode));
        binding.infoQuit.setOnClickListener(v -> confirm(R.string.account_quit_tip, this::signOut));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == 200) {
            binding.meEmail.setText(data.getStringExtra("email"));
        } else if (resultCode == 201) {
            binding.meNumber.setText(data.getStringExtra("phone"));
        } else if (resultCode == 101) {
            qq = data.getBooleanExtra("isQQ", qq);
            wechat = data.getBooleanExtra("isWechat", wechat);
            facebook = data.getBooleanExtra("isFacebook", facebook);
            tiktok = data.getBooleanExtra("isTiktok", tiktok);
        }
    }

    /** The avatar popup's choice: 0 takes a photo, 1 picks one from the album; either is cropped square. */
    @Override
    public void OnSelected(View view, int pos) {
        if (pos == 0) {
            takePhoto(true);
        } else {
            selectPhotoFormAlbum(SelectPictureEnum.SELECT_FORM_ALBUM, true);
        }
    }

    @Override
    public void onTakePhotoPopDismiss() {
    }

    @Override
    public void takePhotoSuccess(TResult result) {
        avatarPath = result.getImage().getOriginalPath();
        avatarHelper.upload(new File(avatarPath));
    }

    @Override
    public void takePhotoFail(String message) {
        ToastUtil.showToast(getString(R.string.sv_not_find_select_file));
    }

    @Override
    public void takePhotoCancel() {
    }

    /** The cloud holds the new avatar: shown here and kept where the personal page reads it (result 2000). */
    @Override
    public void UpLoadAvatarSuc() {
        SpUtils.putString(AppConfig.LOGIN_FILE, AppConfig.userName + "head_image", avatarPath);
        ImageLoader.getInstance().loadImage(this, binding.ivGetload, avatarPath, R.mipmap.defult_face_head);
        setResult(2000);
    }

    @Override
    public void UpLoadAvatarFailed() {
        ToastUtil.showToast(getString(R.string.tv_upload_failed));
    }

    private void confirm(int message, Runnable then) {
        new AlertDialog.Builder(this).setTitle(R.string.tip_tips).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> then.run()).show();
    }

    private RequestBody body(Map<String, String> fields) {
        return RequestBody.create(new Gson().toJson(fields), MediaType.parse("application/json; charset=utf-8"));
    }

    /** Account deletion, first step: the cloud sends a code to the account's phone or email. */
    private void requestDeletionCode() {
        Map<String, String> fields = new HashMap<>();
        fields.put("username", SpUtils.getString(AppConfig.LOGIN_FILE, "user0", ""));
        logoutPresenter.requestLogoutCode(body(fields));
    }

    /** Account deletion, second step: the code the user typed. */
    private void askCode() {
        android.widget.EditText code = new android.widget.EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.cancel_account_code).setView(code)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Map<String, String> fields = new HashMap<>();
                    fields.put("code", code.getText().toString().trim());
                    logoutPresenter.requestLogout(body(fields));
                }).show();
    }

    /** Signs out: the cloud ends the session, the camera SDK logs out, the stored session is cleared, sign-in opens. */
    public void signOut() {
        new SignoutHelper().signOut();
        new SdkLogoutManager().SdkLogout(() -> runOnUiThread(() -> {
            SpUtils.getEditor(AppConfig.LOGIN_FILE).putString("access_token", "").putString("idm_token", "")
                    .putString("pwd0", "").putString("refresh_code", "").putString("refresh_id", "").commit();
            AppConfig.accessToken = "";
            Intent intent = LoginPageManager.goLoginPage(SpUtils.getString(AppConfig.LOGIN_FILE, "logincode",
                    AppConfig.defaultLoginCode), this, 3);
            startActivity(intent);
            BaseApplication.getInstance().dataComponent.finishAllActivities();
            finish();
        }));
    }

    @Override
    public void onSuccessLogout(BaseBean bean) {
        if (bean != null && bean.getCode() == 2000) {
            ToastUtil.showToast(getString(R.string.cancel_account_done));
            signOut();
        } else {
            ToastUtil.showToast(bean == null ? "" : bean.getMsg());
        }
    }

    @Override
    public void onErrorLogout(String code) {
        ToastUtil.showToast(code);
    }

    @Override
    public void onSuccessLogoutGetCode(BaseBean bean) {
        if (bean != null && bean.getCode() == 2000) {
            askCode();
        } else {
            ToastUtil.showToast(bean == null ? "" : bean.getMsg());
        }
    }

    @Override
    public void onErrorLogoutGetCode(String code) {
        ToastUtil.showToast(code);
    }

    @Override
    protected void onDestroy() {
        logoutPresenter.onFinish();
        avatarHelper.clear2();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
