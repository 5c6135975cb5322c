/*
 * Connects OldUserToNewUserActivity's public view fields to views in a layout tree and sends
 * clicks on four of them to the activity's onClick(View). The constructor finds each id under the
 * source view and stores it in the matching activity field. For each clickable view it also keeps
 * its own reference and installs a listener. unbind undoes this exactly once: it nulls the
 * activity fields, detaches the listeners and drops its references. So the binding must be built
 * before those fields are read, and unbound at most one time.
 */
package com.sellalio.camera.activity.personal;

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

public class OldUserToNewUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private OldUserToNewUserActivity activity;

  /**
   * The clickable views are held only so unbind can remove their listeners; the other bound views
   * need no such handle.
   */
  private View codeLlView;

  private View registerGetcodeView;

  private View registerLoginView;

  private View phoneCodeView;

  @UiThread
  public OldUserToNewUserActivity_ViewBinding(OldUserToNewUserActivity activity) {
    // Binds against the window's decor view, so every id is searched in the activity's whole
    // content hierarchy.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OldUserToNewUserActivity_ViewBinding(final OldUserToNewUserActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout mismatch fails at bind time instead of as a later null.
    activity.rigsterCountyname = Utils.findRequiredViewAsType(source, R.id.rigster_countyname, "field 'rigsterCountyname'", TextView.class);
    activity.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextView.class);
    View view;
    // Lookup and cast are separate steps, so the same View object is stored in the field, kept as
    // the unbind handle and given the listener.
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onClick'");
    activity.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", RelativeLayout.class);
    codeLlView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // dispatched. All four listeners pass the clicked view, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    activity.regClear = Utils.findRequiredViewAsType(source, R.id.reg_clear, "field 'regClear'", ImageView.class);
    activity.registerByMobileUsernameLay = Utils.findRequiredViewAsType(source, R.id.register_by_mobile_username_lay, "field 'registerByMobileUsernameLay'", LinearLayout.class);
    activity.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getcode, "field 'registerGetcode' and method 'onClick'");
    activity.registerGetcode = Utils.castView(view, R.id.register_getcode, "field 'registerGetcode'", TextView.class);
    registerGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onClick'");
    activity.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", Button.class);
    registerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.account_current = Utils.findRequiredViewAsType(source, R.id.account_current, "field 'account_current'", TextView.class);
    activity.accountTitleTip = Utils.findRequiredViewAsType(source, R.id.account_title_tip, "field 'accountTitleTip'", TextView.class);
    activity.accountHintTip = Utils.findRequiredViewAsType(source, R.id.account_hint_tip, "field 'accountHintTip'", TextView.class);
    activity.lineCode = Utils.findRequiredViewAsType(source, R.id.line_code, "field 'lineCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_code, "field 'phoneCode' and method 'onClick'");
    activity.phoneCode = Utils.castView(view, R.id.phone_code, "field 'phoneCode'", TextView.class);
    phoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldUserToNewUserActivity activity = this.activity;
    // Calling unbind twice throws IllegalStateException instead of touching already cleared
    // fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any later unbind hits the check above.
    this.activity = null;

    activity.rigsterCountyname = null;
    activity.countryCode = null;
    activity.codeLl = null;
    activity.etPhone = null;
    activity.regClear = null;
    activity.registerByMobileUsernameLay = null;
    activity.etPwd = null;
    activity.registerGetcode = null;
    activity.registerLogin = null;
    activity.account_current = null;
    activity.accountTitleTip = null;
    activity.accountHintTip = null;
    activity.lineCode = null;
    activity.phoneCode = null;

    // Removing the listeners means the views no longer hold callbacks that reach the activity.
    codeLlView.setOnClickListener(null);
    codeLlView = null;
    registerGetcodeView.setOnClickListener(null);
    registerGetcodeView = null;
    registerLoginView.setOnClickListener(null);
    registerLoginView = null;
    phoneCodeView.setOnClickListener(null);
    phoneCodeView = null;
  }
}
