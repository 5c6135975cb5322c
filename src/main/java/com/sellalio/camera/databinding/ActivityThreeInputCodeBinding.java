/*
 * Binds the activity_three_input_code layout to typed final fields: a ConstraintLayout root and
 * sixteen required child views. These are mostly TextViews, plus the EditTexts etPhone and etVn,
 * three ImageViews, a LinearLayout and a Button. inflate builds the view tree from the layout
 * resource and passes it to bind, and bind can also be used on a tree built elsewhere. bind looks
 * the children up one by one in field order. It returns a binding only when every lookup finds a
 * view, and otherwise throws an exception with the resource name of the first ID that found
 * nothing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the LinearLayout-rooted bindings beside it, this one expects a ConstraintLayout root, and
 * getRoot and the cast in bind use that type.
 */
public final class ActivityThreeInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVn;

  @NonNull
  public final TextView loginAreaCountry;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final LinearLayout loginLlTxt;

  @NonNull
  public final ImageView loginPhoneHint;

  @NonNull
  public final TextView loginPhoneLine;

  @NonNull
  public final TextView loginPhoneTip;

  @NonNull
  public final TextView loginVnLine;

  @NonNull
  public final TextView loginVnTip;

  @NonNull
  public final ImageView registerCheck;

  @NonNull
  public final TextView registerGetcode;

  @NonNull
  public final Button registerLoginbind;

  @NonNull
  public final TextView termsPrivacy;

  @NonNull
  public final TextView title;

  /**
   * Private. The argument order here must match the order in which bind passes the views, since
   * several parameters share a type (eleven are TextView) and swapping two would compile but bind
   * the wrong views.
   */
  private ActivityThreeInputCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText etPhone, @NonNull EditText etVn, @NonNull TextView loginAreaCountry,
      @NonNull TextView loginCode, @NonNull LinearLayout loginLlTxt,
      @NonNull ImageView loginPhoneHint, @NonNull TextView loginPhoneLine,
      @NonNull TextView loginPhoneTip, @NonNull TextView loginVnLine,
      @NonNull TextView loginVnTip, @NonNull ImageView registerCheck,
      @NonNull TextView registerGetcode, @NonNull Button registerLoginbind,
      @NonNull TextView termsPrivacy, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.etPhone = etPhone;
    this.etVn = etVn;
    this.loginAreaCountry = loginAreaCountry;
    this.loginCode = loginCode;
    this.loginLlTxt = loginLlTxt;
    this.loginPhoneHint = loginPhoneHint;
    this.loginPhoneLine = loginPhoneLine;
    this.loginPhoneTip = loginPhoneTip;
    this.loginVnLine = loginVnLine;
    this.loginVnTip = loginVnTip;
    this.registerCheck = registerCheck;
    this.registerGetcode = registerGetcode;
    this.registerLoginbind = registerLoginbind;
    this.termsPrivacy = termsPrivacy;
    this.title = title;
  }

  /**
   * Returns ConstraintLayout, narrowing the View type the ViewBinding interface declares, so
   * callers can use constraint-specific APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no attachment. The caller decides where the view tree
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params for the ConstraintLayout root. The
    // optional addView keeps the return value the root and not the parent. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_three_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeInputCodeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if a break leaves the labeled block, the code below
    // reports that exact ID.
    int id;
    missingId: {
      // R.id.back and R.id.title are app-wide ID constants. The search is confined to the subtree
      // under rootView, so views with these IDs in other layouts do not interfere.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // et_phone is also looked up by the account-input binding. Each binding searches only its
      // own root, so the two never see each other's view.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vn;
      EditText etVn = rootView.findViewById(id);
      if (etVn == null) {
        break missingId;
      }

      id = R.id.login_area_country;
      TextView loginAreaCountry = rootView.findViewById(id);
      if (loginAreaCountry == null) {
        break missingId;
      }

      id = R.id.login_code;
      TextView loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_ll_txt;
      LinearLayout loginLlTxt = rootView.findViewById(id);
      if (loginLlTxt == null) {
        break missingId;
      }

      id = R.id.login_phone_hint;
      ImageView loginPhoneHint = rootView.findViewById(id);
      if (loginPhoneHint == null) {
        break missingId;
      }

      id = R.id.login_phone_line;
      TextView loginPhoneLine = rootView.findViewById(id);
      if (loginPhoneLine == null) {
        break missingId;
      }

      id = R.id.login_phone_tip;
      TextView loginPhoneTip = rootView.findViewById(id);
      if (loginPhoneTip == null) {
        break missingId;
      }

      id = R.id.login_vn_line;
      TextView loginVnLine = rootView.findViewById(id);
      if (loginVnLine == null) {
        break missingId;
      }

      id = R.id.login_vn_tip;
      TextView loginVnTip = rootView.findViewById(id);
      if (loginVnTip == null) {
        break missingId;
      }

      id = R.id.register_check;
      ImageView registerCheck = rootView.findViewById(id);
      if (registerCheck == null) {
        break missingId;
      }

      id = R.id.register_getcode;
      TextView registerGetcode = rootView.findViewById(id);
      if (registerGetcode == null) {
        break missingId;
      }

      id = R.id.register_loginbind;
      Button registerLoginbind = rootView.findViewById(id);
      if (registerLoginbind == null) {
        break missingId;
      }

      id = R.id.terms_privacy;
      TextView termsPrivacy = rootView.findViewById(id);
      if (termsPrivacy == null) {
        break missingId;
      }

      // title is the last of sixteen checks. A tree missing both back and title reports only back,
      // because the first failed lookup ends the block.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast throws ClassCastException if bind was
      // handed a root that is not a ConstraintLayout, for example a child view of the layout.
      return new ActivityThreeInputCodeBinding((ConstraintLayout) rootView, back, etPhone, etVn,
          loginAreaCountry, loginCode, loginLlTxt, loginPhoneHint, loginPhoneLine, loginPhoneTip,
          loginVnLine, loginVnTip, registerCheck, registerGetcode, registerLoginbind, termsPrivacy,
          title);
    }
    // Only reachable through a break, so id is the unresolved view's ID and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
