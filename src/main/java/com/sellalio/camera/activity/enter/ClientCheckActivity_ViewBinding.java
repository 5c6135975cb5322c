/*
 * Connects ClientCheckActivity to its layout: each annotated field gets its view by id, and clicks
 * on the get-code, login and check views go to onViewClicked. Each lookup fails at once if a
 * required view is missing or has the wrong type. unbind undoes all of this exactly once.
 */
package com.sellalio.camera.activity.enter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ClientCheckActivity_ViewBinding implements Unbinder {
  private ClientCheckActivity target;

  /**
   * The three clickable views are held here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewRegisterGetcode;

  private View viewRegisterLogin;

  private View viewRegisterCheck;

  @UiThread
  public ClientCheckActivity_ViewBinding(ClientCheckActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientCheckActivity_ViewBinding(final ClientCheckActivity target, View source) {
    this.target = target;

    View view;
    target.rigsterCountyname = Utils.findRequiredViewAsType(source, R.id.rigster_countyname, "field 'rigsterCountyname'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextView.class);
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeLl'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.regClear = Utils.findRequiredViewAsType(source, R.id.reg_clear, "field 'regClear'", ImageView.class);
    target.registerByMobileUsernameLay = Utils.findRequiredViewAsType(source, R.id.register_by_mobile_username_lay, "field 'registerByMobileUsernameLay'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.et_pwd, "field 'etPwd'", EditText.class);
    // One lookup serves both the field and the click listener; the description string appears in
    // the error if the id is not found.
    view = Utils.findRequiredView(source, R.id.register_getcode, "field 'registerGetcode' and method 'onViewClicked'");
    target.registerGetcode = Utils.castView(view, R.id.register_getcode, "field 'registerGetcode'", TextView.class);
    viewRegisterGetcode = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onViewClicked'");
    target.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", Button.class);
    viewRegisterLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityRegister = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.activity_register, "field 'activityRegister'", LinearLayout.class);
    target.termsPrivacy = Utils.findRequiredViewAsType(source, R.id.terms_privacy, "field 'termsPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_check, "field 'registerCheck' and method 'onViewClicked'");
    target.registerCheck = Utils.castView(view, R.id.register_check, "field 'registerCheck'", ImageView.class);
    viewRegisterCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientCheckActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rigsterCountyname = null;
    target.countryCode = null;
    target.codeLl = null;
    target.etPhone = null;
    target.regClear = null;
    target.registerByMobileUsernameLay = null;
    target.etPwd = null;
    target.registerGetcode = null;
    target.registerLogin = null;
    target.activityRegister = null;
    target.termsPrivacy = null;
    target.registerCheck = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    viewRegisterGetcode.setOnClickListener(null);
    viewRegisterGetcode = null;
    viewRegisterLogin.setOnClickListener(null);
    viewRegisterLogin = null;
    viewRegisterCheck.setOnClickListener(null);
    viewRegisterCheck = null;
  }
}
