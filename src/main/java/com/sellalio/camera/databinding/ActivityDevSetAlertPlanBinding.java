/*
 * Wraps the alert-plan layout, whose root is a RelativeLayout, around a back image view, a
 * RecyclerView, title and bottom relative layouts and four text views. The inflate overloads
 * inflate the layout unattached, attach it to parent when asked and then call bind. bind checks
 * every required id in a fixed order and returns a fully populated object or throws. The exception
 * is a NullPointerException carrying the resource name of the first view it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevSetAlertPlanBinding implements ViewBinding {

  /**
   * Returned by getRoot; every view field below is a descendant found by id from this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottomLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvClearConfiguration;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvResetRecording;

  @NonNull
  public final TextView tvTitle;

  private ActivityDevSetAlertPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlBottomLay, @NonNull RelativeLayout rlTitleLay,
      @NonNull TextView tvClearConfiguration, @NonNull TextView tvMenu,
      @NonNull TextView tvResetRecording, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.rlBottomLay = rlBottomLay;
    this.rlTitleLay = rlTitleLay;
    this.tvClearConfiguration = tvClearConfiguration;
    this.tvMenu = tvMenu;
    this.tvResetRecording = tvResetRecording;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSetAlertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSetAlertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate, so the returned view is always the layout root and
    // never the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dev_set_alert_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSetAlertPlanBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message.
    int id;
    // Any null lookup breaks straight to the error path below, and id keeps the resource that
    // failed. For instance, a missing rl_title_lay stops the search there, so the text views after
    // it are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_bottom_lay;
      RelativeLayout rlBottomLay = rootView.findViewById(id);
      if (rlBottomLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_clear_configuration;
      TextView tvClearConfiguration = rootView.findViewById(id);
      if (tvClearConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_reset_recording;
      TextView tvResetRecording = rootView.findViewById(id);
      if (tvResetRecording == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityDevSetAlertPlanBinding((RelativeLayout) rootView, ivBack, recycler,
          rlBottomLay, rlTitleLay, tvClearConfiguration, tvMenu, tvResetRecording, tvTitle);
    }
    // Runs only after a failed lookup and names the missing view by its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
