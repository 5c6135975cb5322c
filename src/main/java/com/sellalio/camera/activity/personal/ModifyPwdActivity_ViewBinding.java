/*
 * Ties the activity's fields to views in its layout and routes their clicks, in ButterKnife's
 * binding style. The constructor looks up each required view by id, stores it in the activity's
 * field where one exists, and installs DebouncingOnClickListener instances that forward to
 * onViewClicked or onClick. Every clicked view is also kept here. unbind reverses this once: it
 * nulls the fields and removes every listener.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  /**
   * Kept only so unbind can later detach this view's click listener.
   */
  private View view2131364407;

  private View view2131364408;

  private View view2131364409;

  private View view2131362569;

  private View view2131362565;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type; the description
    // string names the field in that error.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdRepeat = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_repeat, "field 'etNewPwdRepeat'", EditText.class);
    // One lookup serves both the field assignment and the click listener; castView then checks the
    // type against ImageView.
    view = Utils.findRequiredView(source, R.id.show_pwd_hint_old, "field 'showPwdHintOld' and method 'onViewClicked'");
    target.showPwdHintOld = Utils.castView(view, R.id.show_pwd_hint_old, "field 'showPwdHintOld'", ImageView.class);
    view2131364407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pwd_hint_pwd, "field 'showPwdHintPwd' and method 'onViewClicked'");
    target.showPwdHintPwd = Utils.castView(view, R.id.show_pwd_hint_pwd, "field 'showPwdHintPwd'", ImageView.class);
    view2131364408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pwd_hint_repeat, "field 'showPwdHintRepeat' and method 'onViewClicked'");
    target.showPwdHintRepeat = Utils.castView(view, R.id.show_pwd_hint_repeat, "field 'showPwdHintRepeat'", ImageView.class);
    view2131364409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button and the forgot link get listeners only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.et_new_pwd_ok, "method 'onClick'");
    view2131362569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_forgot_tip, "method 'onViewClicked'");
    view2131362565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // target serves as the bound marker: it is null after the first unbind, so a second call
    // throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdRepeat = null;
    target.showPwdHintOld = null;
    target.showPwdHintPwd = null;
    target.showPwdHintRepeat = null;

    // Detaching the listeners drops their references to the activity held through target.
    view2131364407.setOnClickListener(null);
    view2131364407 = null;
    view2131364408.setOnClickListener(null);
    view2131364408 = null;
    view2131364409.setOnClickListener(null);
    view2131364409 = null;
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
    view2131362565.setOnClickListener(null);
    view2131362565 = null;
  }
}
