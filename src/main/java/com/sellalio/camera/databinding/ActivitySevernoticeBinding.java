package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SlideRecyclerView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * The root RelativeLayout holds the list, the empty-state layout with its image, and an error
 * text. All four are required for bind to succeed.
 */
public final class ActivitySevernoticeBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivNullAlarm;

  @NonNull2
  public final RelativeLayout nullAlarmsLay;

  @NonNull2
  public final SlideRecyclerView severNoticeRv;

  @NonNull2
  public final TextView tvErrMsg;

  private ActivitySevernoticeBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivNullAlarm, @NonNull2 RelativeLayout nullAlarmsLay,
      @NonNull2 SlideRecyclerView severNoticeRv, @NonNull2 TextView tvErrMsg) {
    this.rootView = rootView;
    this.ivNullAlarm = ivNullAlarm;
    this.nullAlarmsLay = nullAlarmsLay;
    this.severNoticeRv = severNoticeRv;
    this.tvErrMsg = tvErrMsg;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySevernoticeBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySevernoticeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_severnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivitySevernoticeBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_null_alarm;
      ImageView ivNullAlarm = rootView.findViewById(R.id.iv_null_alarm);
      if (ivNullAlarm == null) {
        break missingId;
      }

      id = R.id.null_alarms_lay;
      RelativeLayout nullAlarmsLay = rootView.findViewById(R.id.null_alarms_lay);
      if (nullAlarmsLay == null) {
        break missingId;
      }

      id = R.id.sever_notice_rv;
      // The type comes from the variable, so a view with this id that is not a SlideRecyclerView
      // throws ClassCastException here instead of reaching the missing-view message.
      SlideRecyclerView severNoticeRv = rootView.findViewById(R.id.sever_notice_rv);
      if (severNoticeRv == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextView tvErrMsg = rootView.findViewById(R.id.tv_err_msg);
      if (tvErrMsg == null) {
        break missingId;
      }

      // Casting the root happens last, after every child is found.
      return new ActivitySevernoticeBinding((RelativeLayout) rootView, ivNullAlarm, nullAlarmsLay,
          severNoticeRv, tvErrMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
