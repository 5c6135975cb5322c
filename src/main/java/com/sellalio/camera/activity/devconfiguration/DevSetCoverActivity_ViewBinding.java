/*
 * Connects DevSetCoverActivity to its layout. It looks up seven views by id, stores them in the
 * activity's fields, and sends clicks on four of them to the activity's onClick through debouncing
 * listeners. Those four clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once, and it clears the activity fields and the listeners in one
 * pass.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevSetCoverActivity_ViewBinding implements Unbinder {
  private DevSetCoverActivity target;

  /**
   * Kept only so unbind can clear the click listener; the other three View fields serve the same
   * purpose for their views.
   */
  private View viewSelfCapture;

  private View viewAutoCaptureFrame;

  private View viewSelfCaptureFrame;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's view tree.
   */
  @UiThread
  public DevSetCoverActivity_ViewBinding(DevSetCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSetCoverActivity_ViewBinding(final DevSetCoverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method.
    // castView then checks that the view is an EncryptedImageView.
    view = Utils.findRequiredView(source, R.id.self_capture, "field 'selfCapture' and method 'onClick'");
    target.selfCapture = Utils.castView(view, R.id.self_capture, "field 'selfCapture'", EncryptedImageView.class);
    viewSelfCapture = view;
    // All four clickable views share the single target.onClick, so the activity has to tell them
    // apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_capture_frame, "field 'autoCaptureFrame' and method 'onClick'");
    target.autoCaptureFrame = Utils.castView(view, R.id.auto_capture_frame, "field 'autoCaptureFrame'", RCRelativeLayout.class);
    viewAutoCaptureFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_capture_frame, "field 'selfCaptureFrame' and method 'onClick'");
    target.selfCaptureFrame = Utils.castView(view, R.id.self_capture_frame, "field 'selfCaptureFrame'", RCRelativeLayout.class);
    viewSelfCaptureFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener, so no View field is kept for them here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRights = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'tvRights'", TextView.class);
    target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSetCoverActivity target = this.target;
    // A second unbind call fails here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selfCapture = null;
    target.autoCaptureFrame = null;
    target.selfCaptureFrame = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRights = null;
    target.rlTitleLay = null;

    viewSelfCapture.setOnClickListener(null);
    viewSelfCapture = null;
    viewAutoCaptureFrame.setOnClickListener(null);
    viewAutoCaptureFrame = null;
    viewSelfCaptureFrame.setOnClickListener(null);
    viewSelfCaptureFrame = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
