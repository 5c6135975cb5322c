/*
 * Screen where a user signing in through a third party enters a phone number or email and can pick
 * a country code on CountryCodeActivity. The login button validates the input and asks
 * ThreeMNUserIsRegistHelper whether the account is registered, and the reply arrives in onSucc or
 * onError. On a reply with code 2000, the entered account, country code, user type and third-party
 * type are passed on to ThreeInputCodeActivity.
 */
package com.sellalio.camera.activity.enter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.presenter.threelogin.bean.ThirdUserIsRistedBean;

import app.login.ThreeMNUserIsRegistHelper;

import app.callback.DialogCallback;

import java.util.Locale;

import app.util.AppConfig;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.ToastUtil;

import app.popup.LoadingDialog;

public class ThreeInputAccountActivity extends BaseActivity implements DialogCallback {
  @BindView(R.id.code_ll)
  public RelativeLayout codeLl;

  @BindView(R.id.country_code)
  public TextView countryCode;

  @BindView(R.id.et_phone)
  public EditText etPhone;

  public String language;

  private LoadingDialog loadingDialog;

  @BindView(R.id.reg_clear)
  public ImageView regClear;

  @BindView(R.id.register_email)
  public ImageView registerEmail;

  @BindView(R.id.register_login)
  public Button registerLogin;

  @BindView(R.id.rigster_countyname)
  public TextView rigsterCountyname;

  public String third_party_type;

  private ThreeMNUserIsRegistHelper threeMNuserIsRegistHelper;

  /**
   * Country code without its leading character, starting at "86" until a code is picked.
   */
  private String _mCountryCode = "86";

  /**
   * Set by codeValid and read right after it in onClick to choose which argument of
   * checkRegistered receives the input.
   */
  private boolean isMobileRegister = true;

  private boolean codeValid() {
    String _mUserName;
    String con = this.etPhone.getText().toString().trim();
    if (con != null && con.contains("@")) {
      this.isMobileRegister = false;
    } else {
      this.isMobileRegister = true;
    }
    if (this.isMobileRegister) {
      _mUserName = this.etPhone.getText().toString().trim();
      if (!TextUtils.isEmpty(_mUserName)) {
        if (NumberUtils.isMobile(_mUserName.trim()))
          return true;
        ToastUtil.show(getResources().getString(R.string.registe_nona));
        return false;
      }
      ToastUtil.show(getResources().getString(R.string.register_phoneempty));
      return false;
    }
    _mUserName = this.etPhone.getText().toString().trim();
    if (!TextUtils.isEmpty(_mUserName)) {
      if (NumberUtils.isEmail(_mUserName.trim()))
        return true;
      ToastUtil.show(getResources().getString(R.string.register_email_invalid));
      return false;
    }
    ToastUtil.show(getResources().getString(R.string.register_emptyemail));
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results with resultCode 1 and a non-empty "ac" extra update the screen, and other
    // results leave the previous code in place.
    if (resultCode == 1 && !TextUtils.isEmpty(data.getStringExtra("ac"))) {
      this.countryCode.setText(data.getStringExtra("ac"));
      // A Chinese locale shows the Chinese country name, and any other locale shows the English
      // one.
      if (this.language.equals("zh")) {
        this.rigsterCountyname.setText(data.getStringExtra("cns_name"));
      } else {
        this.rigsterCountyname.setText(data.getStringExtra("ens_name"));
      }
      String ccTemp = this.countryCode.getText().toString();
      // Drops the first character of the shown code, so "+44" becomes "44".
      this._mCountryCode = ccTemp.substring(1, ccTemp.length());
      Logger.i("Register", "_mCountryCode:" + ccTemp);
    }
  }

  @OnClick({R.id.code_ll, R.id.register_login})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.code_ll:
        // The shared flag stops a second picker from opening before this screen stops, and onStop
        // sets it back to true.
        if (AppConfig.canSelectCountry) {
          AppConfig.canSelectCountry = false;
          Intent intent = new Intent(this, CountryCodeActivity.class);
          intent.putExtra("intype", 2);
          startActivityForResult(intent, 1);
        }
        return;
      case R.id.register_login:
        break;
      default:
        return;
    }
    // Validation runs only for the login button, and only once the helper exists.
    if (this.threeMNuserIsRegistHelper == null || !codeValid())
      return;
    if (this.loadingDialog != null) {
      this.loadingDialog.show();
      // A phone number goes in the third argument of checkRegistered and an email in the second,
      // both with the current country code.
      if (this.isMobileRegister) {
        this.threeMNuserIsRegistHelper.checkRegistered(this._mCountryCode, null, this.etPhone.getText().toString().trim(), null, null);
      } else {
        this.threeMNuserIsRegistHelper.checkRegistered(this._mCountryCode, this.etPhone.getText().toString().trim(), null, null, null);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseApplication.getInstance().dataComponent.addActivity(this);
    setTvTitle(getString(R.string.third_code_inputac));
    setView(R.layout.activity_three_input_account);
    this.etPhone.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is enabled only for two or more non-blank characters, so "5" keeps it
            // disabled and "55" enables it.
            if (ThreeInputAccountActivity.this.etPhone.getText().toString().trim().length() > 1) {
              ThreeInputAccountActivity.this.registerLogin.setEnabled(true);
              ThreeInputAccountActivity.this.registerLogin.setBackgroundResource(R.mipmap.btn_normal);
            } else {
              ThreeInputAccountActivity.this.registerLogin.setEnabled(false);
              ThreeInputAccountActivity.this.registerLogin.setBackgroundResource(R.mipmap.btn_cannot);
            }
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
    // The stored language code, such as "zh", decides which country name onActivityResult shows.
    this.language = Locale.getDefault().getLanguage();
    this.threeMNuserIsRegistHelper = new ThreeMNUserIsRegistHelper(this);
    this.third_party_type = getIntent().getStringExtra("third_party_type");
    this.loadingDialog = new LoadingDialog(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.threeMNuserIsRegistHelper != null)
      this.threeMNuserIsRegistHelper.release();
    if (this.loadingDialog != null) {
      this.loadingDialog.dismiss();
      this.loadingDialog = null;
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    AppConfig.canSelectCountry = true;
  }

  @Override
  public void onSucc(ThirdUserIsRistedBean thirdUserIsRistedBean) {
    int user_type;
    if (this.loadingDialog != null)
      this.loadingDialog.dismiss();
    // A null reply, or one without data, only closes the dialog and leaves the user on this
    // screen.
    if (thirdUserIsRistedBean == null)
      return;
    ThirdUserIsRistedBean.DataBean dataBean = thirdUserIsRistedBean.getData();
    if (dataBean == null)
      return;
    if (thirdUserIsRistedBean.getCode() == 2000) {
      user_type = dataBean.getUser_type();
      Intent intent = new Intent(this, ThreeInputCodeActivity.class);
      intent.putExtra("user_type", user_type);
      intent.putExtra("third_party_type", this.third_party_type);
      intent.putExtra("_mCountryCode", this._mCountryCode);
      intent.putExtra("user", this.etPhone.getText().toString().trim());
      startActivity(intent);
      return;
    }
    // Any code other than 2000 is shown to the user as a toast with the raw code.
    ToastUtil.show("errorcode" + thirdUserIsRistedBean.getCode());
  }

  @Override
  public void onError(String message) {
    try {
      if (this.loadingDialog != null)
        this.loadingDialog.dismiss();
      // The same network error toast is shown whatever message the helper passes.
      ToastUtil.show(getString(R.string.net_err));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
