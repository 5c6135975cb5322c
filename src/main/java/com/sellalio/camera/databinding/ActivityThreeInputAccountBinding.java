/*
 * Binds the activity_three_input_account layout to typed final fields: a LinearLayout root and
 * eight required child views, including the EditText etPhone and the Button registerLogin. inflate
 * builds the tree and hands it to bind. bind can also be called on an existing tree. bind finds
 * every child by ID in the order the fields are declared and returns a binding only if all eight
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityThreeInputAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout codeLl;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView regClear;

  @NonNull
  public final LinearLayout registerByMobileUsernameLay;

  @NonNull
  public final ImageView registerEmail;

  @NonNull
  public final Button registerLogin;

  @NonNull
  public final TextView rigsterCountyname;

  /**
   * Private so the only way to get an instance is through bind, which guarantees none of the eight
   * views is null.
   */
  private ActivityThreeInputAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout codeLl, @NonNull TextView countryCode, @NonNull EditText etPhone,
      @NonNull ImageView regClear, @NonNull LinearLayout registerByMobileUsernameLay,
      @NonNull ImageView registerEmail, @NonNull Button registerLogin,
      @NonNull TextView rigsterCountyname) {
    this.rootView = rootView;
    this.codeLl = codeLl;
    this.countryCode = countryCode;
    this.etPhone = etPhone;
    this.regClear = regClear;
    this.registerByMobileUsernameLay = registerByMobileUsernameLay;
    this.registerEmail = registerEmail;
    this.registerLogin = registerLogin;
    this.rigsterCountyname = rigsterCountyname;
  }

  /**
   * Covariant override of the ViewBinding method, returning the LinearLayout root as given to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the return value the new root, which bind needs to
    // be the LinearLayout. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_three_input_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeInputAccountBinding bind(@NonNull View rootView) {
    // Each lookup writes id before calling findViewById, so whichever break fires, the code after
    // the block knows which ID failed.
    int id;
    missingId: {
      id = R.id.code_ll;
      RelativeLayout codeLl = rootView.findViewById(id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      // IDs such as et_phone are app-wide resource constants, but the lookup only searches under
      // rootView, so a view with the same ID in another layout is never picked up.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.reg_clear;
      ImageView regClear = rootView.findViewById(id);
      if (regClear == null) {
        break missingId;
      }

      id = R.id.register_by_mobile_username_lay;
      LinearLayout registerByMobileUsernameLay = rootView.findViewById(id);
      if (registerByMobileUsernameLay == null) {
        break missingId;
      }

      id = R.id.register_email;
      ImageView registerEmail = rootView.findViewById(id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.register_login;
      Button registerLogin = rootView.findViewById(id);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.rigster_countyname;
      TextView rigsterCountyname = rootView.findViewById(id);
      if (rigsterCountyname == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the root handed to bind to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivityThreeInputAccountBinding((LinearLayout) rootView, codeLl, countryCode,
          etPhone, regClear, registerByMobileUsernameLay, registerEmail, registerLogin,
          rigsterCountyname);
    }
    // Example: a tree missing only register_login passes the first six lookups and breaks at the
    // seventh. The message then names register_login, resolved by getResourceName from its numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
