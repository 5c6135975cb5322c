/*
 * Binds the activity_login layout: a RelativeLayout root holding 28 further views, including text
 * fields, buttons, images and nested layouts. bind resolves all but one of them through
 * findViewById, in the order the fields are declared, and throws a NullPointerException naming the
 * first missing ID. It then passes everything to the constructor in that same order. The one
 * exception is rlAllLay, which is the root itself rather than a lookup. Both inflate overloads
 * lead into bind, so a returned binding always has every field set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Implements ViewBinding so generic code can reach the view tree through getRoot. All view fields
 * are public and final, so they are fixed once bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {

  /**
   * After bind, rootView and rlAllLay refer to the same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivLo;

  @NonNull
  public final LinearLayout llLoginChat;

  @NonNull
  public final TextView loginCodeCountryTip;

  @NonNull
  public final TextView loginCounty;

  @NonNull
  public final TextView loginFogot;

  @NonNull
  public final TextView loginGetcode;

  /**
   * loginGo is the only Button field, and loginPwds and loginUsers are the only EditText fields.
   * All the others are TextViews, ImageViews or layouts.
   */
  @NonNull
  public final Button loginGo;

  @NonNull
  public final TextView loginGoCode;

  @NonNull
  public final TextView loginGoPwd;

  @NonNull
  public final ImageView loginImgName;

  @NonNull
  public final TextView loginLine;

  @NonNull
  public final TextView loginLines;

  @NonNull
  public final LinearLayout loginLotip;

  @NonNull
  public final ImageView loginPhoneHint;

  @NonNull
  public final LinearLayout loginPwd;

  @NonNull
  public final ImageView loginPwdHint;

  @NonNull
  public final EditText loginPwds;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final ImageView loginSeeMore;

  @NonNull
  public final LinearLayout loginUser;

  @NonNull
  public final EditText loginUsers;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final RelativeLayout rlAllLay;

  @NonNull
  public final RelativeLayout rlForgetLay;

  @NonNull
  public final LinearLayout thirdLogin;

  /**
   * The constructor is private and only bind calls it. Its 29 parameters are positional and many
   * share a type, so swapping two TextView or ImageView arguments in the call in bind would
   * compile and quietly bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull ImageView imageView3,
      @NonNull ImageView ivLo, @NonNull LinearLayout llLoginChat,
      @NonNull TextView loginCodeCountryTip, @NonNull TextView loginCounty,
      @NonNull TextView loginFogot, @NonNull TextView loginGetcode, @NonNull Button loginGo,
      @NonNull TextView loginGoCode, @NonNull TextView loginGoPwd,
      @NonNull ImageView loginImgName, @NonNull TextView loginLine,
      @NonNull TextView loginLines, @NonNull LinearLayout loginLotip,
      @NonNull ImageView loginPhoneHint, @NonNull LinearLayout loginPwd,
      @NonNull ImageView loginPwdHint, @NonNull EditText loginPwds,
      @NonNull ImageView loginQq, @NonNull TextView loginRegister,
      @NonNull ImageView loginSeeMore, @NonNull LinearLayout loginUser,
      @NonNull EditText loginUsers, @NonNull ImageView loginWechat,
      @NonNull RelativeLayout rlAllLay, @NonNull RelativeLayout rlForgetLay,
      @NonNull LinearLayout thirdLogin) {
    // These are plain assignments with no checks; the constructor relies on bind to have rejected
    // missing views already.
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.imageView3 = imageView3;
    this.ivLo = ivLo;
    this.llLoginChat = llLoginChat;
    this.loginCodeCountryTip = loginCodeCountryTip;
    this.loginCounty = loginCounty;
    this.loginFogot = loginFogot;
    this.loginGetcode = loginGetcode;
    this.loginGo = loginGo;
    this.loginGoCode = loginGoCode;
    this.loginGoPwd = loginGoPwd;
    this.loginImgName = loginImgName;
    this.loginLine = loginLine;
    this.loginLines = loginLines;
    this.loginLotip = loginLotip;
    this.loginPhoneHint = loginPhoneHint;
    this.loginPwd = loginPwd;
    this.loginPwdHint = loginPwdHint;
    this.loginPwds = loginPwds;
    this.loginQq = loginQq;
    this.loginRegister = loginRegister;
    this.loginSeeMore = loginSeeMore;
    this.loginUser = loginUser;
    this.loginUsers = loginUsers;
    this.loginWechat = loginWechat;
    this.rlAllLay = rlAllLay;
    this.rlForgetLay = rlForgetLay;
    this.thirdLogin = thirdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was given to bind, with no copy and no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent LayoutParams and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the binding root is the login layout itself
    // even when attachToParent is true. A null parent combined with true throws from addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
      // Lookups start at rootView and follow field order. If both login_go and login_qq were
      // absent, the message would name login_go, the earlier of the two.
      RelativeLayout activityLogin = rootView.findViewById(R.id.activity_login);
      if (activityLogin == null) {
          throw missingId(rootView, R.id.activity_login);
      }
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
          throw missingId(rootView, R.id.imageView3);
      }
      ImageView ivLo = rootView.findViewById(R.id.iv_lo);
      if (ivLo == null) {
          throw missingId(rootView, R.id.iv_lo);
      }
      LinearLayout llLoginChat = rootView.findViewById(R.id.ll_login_chat);
      if (llLoginChat == null) {
          throw missingId(rootView, R.id.ll_login_chat);
      }
      TextView loginCodeCountryTip = rootView.findViewById(R.id.login_code_country_tip);
      if (loginCodeCountryTip == null) {
          throw missingId(rootView, R.id.login_code_country_tip);
      }
      TextView loginCounty = rootView.findViewById(R.id.login_county);
      if (loginCounty == null) {
          throw missingId(rootView, R.id.login_county);
      }
      TextView loginFogot = rootView.findViewById(R.id.login_fogot);
      if (loginFogot == null) {
          throw missingId(rootView, R.id.login_fogot);
      }
      TextView loginGetcode = rootView.findViewById(R.id.login_getcode);
      if (loginGetcode == null) {
          throw missingId(rootView, R.id.login_getcode);
      }
      // This lookup is typed as Button, so a view with this ID of another class, such as a plain
      // TextView, fails the implicit cast with ClassCastException.
      Button loginGo = rootView.findViewById(R.id.login_go);
      if (loginGo == null) {
          throw missingId(rootView, R.id.login_go);
      }
      TextView loginGoCode = rootView.findViewById(R.id.login_go_code);
      if (loginGoCode == null) {
          throw missingId(rootView, R.id.login_go_code);
      }
      TextView loginGoPwd = rootView.findViewById(R.id.login_go_pwd);
      if (loginGoPwd == null) {
          throw missingId(rootView, R.id.login_go_pwd);
      }
      ImageView loginImgName = rootView.findViewById(R.id.login_img_name);
      if (loginImgName == null) {
          throw missingId(rootView, R.id.login_img_name);
      }
      TextView loginLine = rootView.findViewById(R.id.login_line);
      if (loginLine == null) {
          throw missingId(rootView, R.id.login_line);
      }
      TextView loginLines = rootView.findViewById(R.id.login_lines);
      if (loginLines == null) {
          throw missingId(rootView, R.id.login_lines);
      }
      LinearLayout loginLotip = rootView.findViewById(R.id.login_lotip);
      if (loginLotip == null) {
          throw missingId(rootView, R.id.login_lotip);
      }
      ImageView loginPhoneHint = rootView.findViewById(R.id.login_phone_hint);
      if (loginPhoneHint == null) {
          throw missingId(rootView, R.id.login_phone_hint);
      }
      LinearLayout loginPwd = rootView.findViewById(R.id.login_pwd);
      if (loginPwd == null) {
          throw missingId(rootView, R.id.login_pwd);
      }
      ImageView loginPwdHint = rootView.findViewById(R.id.login_pwd_hint);
      if (loginPwdHint == null) {
          throw missingId(rootView, R.id.login_pwd_hint);
      }
      // loginPwds and loginUsers (further down) are EditTexts, while loginPwd and loginUser, one
      // letter shorter, are LinearLayouts. Keep these pairs apart when editing.
      EditText loginPwds = rootView.findViewById(R.id.login_pwds);
      if (loginPwds == null) {
          throw missingId(rootView, R.id.login_pwds);
      }
      ImageView loginQq = rootView.findViewById(R.id.login_qq);
      if (loginQq == null) {
          throw missingId(rootView, R.id.login_qq);
      }
      TextView loginRegister = rootView.findViewById(R.id.login_register);
      if (loginRegister == null) {
          throw missingId(rootView, R.id.login_register);
      }
      ImageView loginSeeMore = rootView.findViewById(R.id.login_see_more);
      if (loginSeeMore == null) {
          throw missingId(rootView, R.id.login_see_more);
      }
      LinearLayout loginUser = rootView.findViewById(R.id.login_user);
      if (loginUser == null) {
          throw missingId(rootView, R.id.login_user);
      }
      EditText loginUsers = rootView.findViewById(R.id.login_users);
      if (loginUsers == null) {
          throw missingId(rootView, R.id.login_users);
      }
      ImageView loginWechat = rootView.findViewById(R.id.login_wechat);
      if (loginWechat == null) {
          throw missingId(rootView, R.id.login_wechat);
      }
      // rl_all_lay is the root layout itself.
      RelativeLayout rlAllLay = (RelativeLayout) rootView;
      // rlAllLay needs no lookup and cannot fail, so after login_wechat the next possible
      // missing-ID error is for rl_forget_lay.
      RelativeLayout rlForgetLay = rootView.findViewById(R.id.rl_forget_lay);
      if (rlForgetLay == null) {
          throw missingId(rootView, R.id.rl_forget_lay);
      }
      LinearLayout thirdLogin = rootView.findViewById(R.id.third_login);
      if (thirdLogin == null) {
          throw missingId(rootView, R.id.third_login);
      }

    // The arguments follow the constructor's parameter order exactly. rootView is effectively
    // passed twice, once cast as the root and once as rlAllLay, so getRoot() == rlAllLay.
    return new ActivityLoginBinding((RelativeLayout) rootView, activityLogin, imageView3, ivLo, llLoginChat, loginCodeCountryTip, loginCounty, loginFogot, loginGetcode, loginGo, loginGoCode, loginGoPwd, loginImgName, loginLine, loginLines, loginLotip, loginPhoneHint, loginPwd, loginPwdHint, loginPwds, loginQq, loginRegister, loginSeeMore, loginUser, loginUsers, loginWechat, rlAllLay, rlForgetLay, thirdLogin);
  }

  private static android.content.res.Resources res(View rootView) {
    return rootView.getResources();
  }

  /**
   * The message is built from the resource name, so a failure shows the named entry rather than a
   * bare integer. getResourceName itself throws Resources.NotFoundException if the ID is not in
   * the app's resources.
   */
  private static NullPointerException missingId(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(res(rootView).getResourceName(id)));
  }
}
