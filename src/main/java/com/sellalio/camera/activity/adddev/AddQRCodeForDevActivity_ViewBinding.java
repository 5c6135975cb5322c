/*
 * Finds the activity's views by id, stores them in its @BindView fields and connects six of them
 * to onViewClicked; unbind reverses all of it. ButterKnife's Utils throws if a required view is
 * missing or has the wrong type. The click listeners are DebouncingOnClickListener instances,
 * which ignore rapid repeated clicks before forwarding.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddQRCodeForDevActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already released.
   */
  private AddQRCodeForDevActivity target;

  /**
   * Kept so unbind can detach each click listener.
   */
  private View ivBackClickView;
  private View btnNextClickView;
  private View ivQrCodeClickView;
  private View bindOtherClickView;
  private View ctvHelpClickView;
  private View rlBackLayClickView;

  @UiThread
  public AddQRCodeForDevActivity_ViewBinding(AddQRCodeForDevActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQRCodeForDevActivity_ViewBinding(final AddQRCodeForDevActivity target, View source) {
    this.target = target;

    View view;
    // A view without a click handler is found and cast in one call.
    target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
    // Clickable views are found first, kept in a field for unbind, cast into the activity field,
    // then given a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_other, "field 'bindOther' and method 'onViewClicked'");
    target.bindOther = Utils.castView(view, R.id.bind_other, "field 'bindOther'", TextView.class);
    bindOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomLay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_lay, "field 'llBottomLay'", LinearLayout.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctv_help, "field 'ctvHelp' and method 'onViewClicked'");
    target.ctvHelp = Utils.castView(view, R.id.ctv_help, "field 'ctvHelp'", TextView.class);
    ctvHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_lay, "field 'rlBackLay' and method 'onViewClicked'");
    target.rlBackLay = Utils.castView(view, R.id.rl_back_lay, "field 'rlBackLay'", RelativeLayout.class);
    rlBackLayClickView = view;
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
    AddQRCodeForDevActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.rlTitleLay = null;
    target.ivBack = null;
    target.btnNext = null;
    target.ivQrCode = null;
    target.bindOther = null;
    target.llBottomLay = null;
    target.ivTip = null;
    target.tvTip = null;
    target.ctvHelp = null;
    target.rlBackLay = null;

    // Removing the listeners drops the views' references to the activity held through the
    // forwarding listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    ivQrCodeClickView.setOnClickListener(null);
    ivQrCodeClickView = null;
    bindOtherClickView.setOnClickListener(null);
    bindOtherClickView = null;
    ctvHelpClickView.setOnClickListener(null);
    ctvHelpClickView = null;
    rlBackLayClickView.setOnClickListener(null);
    rlBackLayClickView = null;
  }
}
