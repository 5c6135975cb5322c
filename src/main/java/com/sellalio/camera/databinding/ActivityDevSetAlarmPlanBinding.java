package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import i3.BindingRoot;

import l.NonNull2;
import l.Nullable2;

/**
 * View holder for activity_dev_set_alarm_plan. All eight child views are required, and a missing
 * one makes bind throw rather than return a partial binding.
 */
public final class ActivityDevSetAlarmPlanBinding implements BindingRoot {

  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final RecyclerView recycler;

  @NonNull2
  public final RelativeLayout rlBottomLay;

  @NonNull2
  public final RelativeLayout rlTitleLay;

  @NonNull2
  public final TextView tvClearConfiguration;

  @NonNull2
  public final TextView tvMenu;

  @NonNull2
  public final TextView tvResetRecording;

  @NonNull2
  public final TextView tvTitle;

  private ActivityDevSetAlarmPlanBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivBack, @NonNull2 RecyclerView recycler,
      @NonNull2 RelativeLayout rlBottomLay, @NonNull2 RelativeLayout rlTitleLay,
      @NonNull2 TextView tvClearConfiguration, @NonNull2 TextView tvMenu,
      @NonNull2 TextView tvResetRecording, @NonNull2 TextView tvTitle) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityDevSetAlarmPlanBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityDevSetAlarmPlanBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent only provides layout params. Attaching
    // happens explicitly below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev_set_alarm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityDevSetAlarmPlanBinding bind(@NonNull2 View rootView) {
    // id holds the view looked up last, for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found. The checks
    // run in field order, and only the first missing view is reported.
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

      // This cast requires the layout root to be a RelativeLayout. A different root type fails
      // here with ClassCastException.
      return new ActivityDevSetAlarmPlanBinding((RelativeLayout) rootView, ivBack, recycler,
          rlBottomLay, rlTitleLay, tvClearConfiguration, tvMenu, tvResetRecording, tvTitle);
    }
    // Reached only through a break, so id is always the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
