/*
 * Connects the views of the change-password layout to fields of VideoChangePasswordActivity and
 * sends clicks on six of them to its single onViewClicked method. The constructors look up each
 * view by id under the source view and cast it to the field's type. They also keep a private
 * reference to every clickable view so that unbind can detach its listener later. unbind runs once
 * per binding and clears both the activity's fields and those references.
 */
package com.sellalio.camera.activity.devconfiguration;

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

public class VideoChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private VideoChangePasswordActivity target;

  /**
   * Binds against the activity window's decor view, so the content view must already be set when
   * this runs or the required lookups fail.
   */
  @UiThread
  public VideoChangePasswordActivity_ViewBinding(VideoChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source, and the quoted field
   * description appears in the message. A layout that lacks any of these ids therefore fails here
   * rather than later with a null field.
   */
  @UiThread
  public VideoChangePasswordActivity_ViewBinding(VideoChangePasswordActivity target, View source) {
    this.target = target;

    target.edHint = Utils.findRequiredViewAsType(source, R.id.ed_hint, "field 'edHint'", EditText.class);
    View view;
    // The same view is cast into the activity field and also kept in hintClearView, because unbind
    // still needs the view to remove its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.iv_hint_clear, "field 'ivHintClear' and method 'onViewClicked'");
    target.ivHintClear = Utils.castView(view, R.id.iv_hint_clear, "field 'ivHintClear'", ImageView.class);
    hintClearView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable posted by the previous click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets the one shared handler tell the six sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.edVerifyCode = Utils.findRequiredViewAsType(source, R.id.ed_verify_code, "field 'edVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getCerify_code, "field 'btGetCerifyCode' and method 'onViewClicked'");
    target.btGetCerifyCode = Utils.castView(view, R.id.bt_getCerify_code, "field 'btGetCerifyCode'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMsmVerifyLay = Utils.findRequiredViewAsType(source, R.id.rl_msm_verify_lay, "field 'rlMsmVerifyLay'", LinearLayout.class);
    target.edPwdVerifyOld = Utils.findRequiredViewAsType(source, R.id.ed_pwd_verify_old, "field 'edPwdVerifyOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_verify_old_show, "field 'ivPwdVerifyOldShow' and method 'onViewClicked'");
    target.ivPwdVerifyOldShow = Utils.castView(view, R.id.iv_pwd_verify_old_show, "field 'ivPwdVerifyOldShow'", ImageView.class);
    pwdOldShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPwdVerifyLay = Utils.findRequiredViewAsType(source, R.id.rl_pwd_verify_lay, "field 'rlPwdVerifyLay'", RelativeLayout.class);
    target.edPwdCode1 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_code_1, "field 'edPwdCode1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd_code_1, "field 'ivShowPwdCode1' and method 'onViewClicked'");
    target.ivShowPwdCode1 = Utils.castView(view, R.id.iv_show_pwd_code_1, "field 'ivShowPwdCode1'", ImageView.class);
    pwdCode1ShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPwdCode2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_code_2, "field 'edPwdCode2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_code_2, "field 'ivShowCode2' and method 'onViewClicked'");
    target.ivShowCode2 = Utils.castView(view, R.id.iv_show_code_2, "field 'ivShowCode2'", ImageView.class);
    pwdCode2ShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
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
    VideoChangePasswordActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.edHint = null;
    target.ivHintClear = null;
    target.ivUserName = null;
    target.tvUserName = null;
    target.edVerifyCode = null;
    target.btGetCerifyCode = null;
    target.rlMsmVerifyLay = null;
    target.edPwdVerifyOld = null;
    target.ivPwdVerifyOldShow = null;
    target.rlPwdVerifyLay = null;
    target.edPwdCode1 = null;
    target.ivShowPwdCode1 = null;
    target.edPwdCode2 = null;
    target.ivShowCode2 = null;
    target.btnConfirm = null;

    // Each anonymous listener captured the activity when the constructor created it. Leaving a
    // listener attached would keep the activity reachable through its view.
    hintClearView.setOnClickListener(null);
    hintClearView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    pwdOldShowView.setOnClickListener(null);
    pwdOldShowView = null;
    pwdCode1ShowView.setOnClickListener(null);
    pwdCode1ShowView = null;
    pwdCode2ShowView.setOnClickListener(null);
    pwdCode2ShowView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }

  /**
   * Clickable views kept only for unbind. They are set in the constructor and cleared once their
   * listeners are removed.
   */
  private View hintClearView;

  private View getCodeView;

  private View pwdOldShowView;

  private View pwdCode1ShowView;

  private View pwdCode2ShowView;

  private View confirmView;
}
