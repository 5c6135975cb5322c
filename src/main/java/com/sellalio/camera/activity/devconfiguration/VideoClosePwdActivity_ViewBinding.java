/*
 * Fills the view fields of VideoClosePwdActivity from its layout. Clicks on the get-code button,
 * the password visibility icon, the confirm button and the forget-password text all go to its
 * onViewClicked method. Each clickable view is also kept privately so that unbind can detach its
 * listener after the activity's fields are cleared. unbind may run only once per binding.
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

public class VideoClosePwdActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it so a repeated unbind can be detected.
   */
  private VideoClosePwdActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public VideoClosePwdActivity_ViewBinding(VideoClosePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id missing under source throws with the quoted field description.
   * The layout must therefore contain all twelve ids.
   */
  @UiThread
  public VideoClosePwdActivity_ViewBinding(VideoClosePwdActivity target, View source) {
    this.target = target;

    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    target.edVerifyCode = Utils.findRequiredViewAsType(source, R.id.ed_verify_code, "field 'edVerifyCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_getCerify_code, "field 'btGetCerifyCode' and method 'onViewClicked'");
    target.btGetCerifyCode = Utils.castView(view, R.id.bt_getCerify_code, "field 'btGetCerifyCode'", Button.class);
    getCodeView = view;
    // Debounced: a tap that arrives before the main thread runs the re-enable posted by the
    // previous click is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMsmVerifyLay = Utils.findRequiredViewAsType(source, R.id.rl_msm_verify_lay, "field 'rlMsmVerifyLay'", LinearLayout.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_show, "field 'ivPwdShow' and method 'onViewClicked'");
    target.ivPwdShow = Utils.castView(view, R.id.iv_pwd_show, "field 'ivPwdShow'", ImageView.class);
    pwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPwdVerifyLay = Utils.findRequiredViewAsType(source, R.id.rl_pwd_verify_lay, "field 'rlPwdVerifyLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forget-password text has no separate handler and goes through the same onViewClicked
    // switch as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdView = view;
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
    VideoClosePwdActivity target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserName = null;
    target.tvUserName = null;
    target.ivVerifyCode = null;
    target.edVerifyCode = null;
    target.btGetCerifyCode = null;
    target.rlMsmVerifyLay = null;
    target.ivLock = null;
    target.edPwd = null;
    target.ivPwdShow = null;
    target.rlPwdVerifyLay = null;
    target.btnConfirm = null;
    target.tvForgetPwd = null;

    // Each listener captured the activity when the constructor created it, so detaching it
    // releases that reference from the view.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    pwdShowView.setOnClickListener(null);
    pwdShowView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }

  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  private View getCodeView;

  private View pwdShowView;

  private View confirmView;

  private View forgetPwdView;
}
