/*
 * ButterKnife view binding for VideoSetPwdActivity. The constructor finds each view by id under
 * the source view, casts it to its field's type and writes it into the activity's public fields.
 * Six of those views also get a debouncing click listener that forwards to onViewClicked. unbind()
 * reverses this by nulling the fields and detaching the listeners, and a second call throws.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class VideoSetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private VideoSetPwdActivity target;

  /**
   * Each clickable view is kept so unbind() can detach its listener.
   */
  private View getCerifyCodeView;

  private View showPwdCode1View;

  private View showCode2View;

  private View confirmView;

  private View hintClearView;

  private View encryptionProtocolView;

  @UiThread
  public VideoSetPwdActivity_ViewBinding(VideoSetPwdActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSetPwdActivity_ViewBinding(final VideoSetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once, with the quoted field name in the
    // message.
    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    target.edVerifyCode = Utils.findRequiredViewAsType(source, R.id.ed_verify_code, "field 'edVerifyCode'", EditText.class);
    // The description names both the field and the click method so a lookup failure points at
    // both.
    view = Utils.findRequiredView(source, R.id.bt_getCerify_code, "field 'btGetCerifyCode' and method 'onViewClicked'");
    target.btGetCerifyCode = Utils.castView(view, R.id.bt_getCerify_code, "field 'btGetCerifyCode'", Button.class);
    getCerifyCodeView = view;
    // The debouncing listener drops a repeated click that arrives before the main thread
    // re-enables clicks, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPwdCode1 = Utils.findRequiredViewAsType(source, R.id.iv_pwd_code_1, "field 'ivPwdCode1'", ImageView.class);
    target.edPwdCode1 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_code_1, "field 'edPwdCode1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd_code_1, "field 'ivShowPwdCode1' and method 'onViewClicked'");
    target.ivShowPwdCode1 = Utils.castView(view, R.id.iv_show_pwd_code_1, "field 'ivShowPwdCode1'", ImageView.class);
    showPwdCode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPwdCode2 = Utils.findRequiredViewAsType(source, R.id.iv_pwd_code_2, "field 'ivPwdCode2'", ImageView.class);
    target.edPwdCode2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_code_2, "field 'edPwdCode2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_code_2, "field 'ivShowCode2' and method 'onViewClicked'");
    target.ivShowCode2 = Utils.castView(view, R.id.iv_show_code_2, "field 'ivShowCode2'", ImageView.class);
    showCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edHint = Utils.findRequiredViewAsType(source, R.id.ed_hint, "field 'edHint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hint_clear, "field 'ivHintClear' and method 'onViewClicked'");
    target.ivHintClear = Utils.castView(view, R.id.iv_hint_clear, "field 'ivHintClear'", ImageView.class);
    hintClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_encryption_protocol, "field 'tvEncryptionProtocol' and method 'onViewClicked'");
    target.tvEncryptionProtocol = Utils.castView(view, R.id.tv_encryption_protocol, "field 'tvEncryptionProtocol'", TextView.class);
    encryptionProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSetPwdActivity target = this.target;
    // Calling unbind() twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding counts as released before its fields are reset.
    this.target = null;

    target.ivUserName = null;
    target.tvUserName = null;
    target.ivVerifyCode = null;
    target.edVerifyCode = null;
    target.btGetCerifyCode = null;
    target.ivPwdCode1 = null;
    target.edPwdCode1 = null;
    target.ivShowPwdCode1 = null;
    target.ivPwdCode2 = null;
    target.edPwdCode2 = null;
    target.ivShowCode2 = null;
    target.btnConfirm = null;
    target.edHint = null;
    target.ivHintClear = null;
    target.tvEncryptionProtocol = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    getCerifyCodeView.setOnClickListener(null);
    getCerifyCodeView = null;
    showPwdCode1View.setOnClickListener(null);
    showPwdCode1View = null;
    showCode2View.setOnClickListener(null);
    showCode2View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    hintClearView.setOnClickListener(null);
    hintClearView = null;
    encryptionProtocolView.setOnClickListener(null);
    encryptionProtocolView = null;
  }
}
