/*
 * Binds the activity_severnotice layout, keeping an ImageView, a RelativeLayout, a
 * SlideRecyclerView and a TextView under a RelativeLayout root in final fields. Both inflate
 * overloads end in bind. bind finds the four views in order and throws naming the first one
 * absent. Otherwise it casts the root and passes everything to the private constructor, and
 * getRoot and callers then read those fields directly.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SlideRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySevernoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNullAlarm;

  @NonNull
  public final RelativeLayout nullAlarmsLay;

  @NonNull
  public final SlideRecyclerView severNoticeRv;

  @NonNull
  public final TextView tvErrMsg;

  private ActivitySevernoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNullAlarm, @NonNull RelativeLayout nullAlarmsLay,
      @NonNull SlideRecyclerView severNoticeRv, @NonNull TextView tvErrMsg) {
    this.rootView = rootView;
    this.ivNullAlarm = ivNullAlarm;
    this.nullAlarmsLay = nullAlarmsLay;
    this.severNoticeRv = severNoticeRv;
    this.tvErrMsg = tvErrMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySevernoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevernoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout itself is returned; attaching afterwards with a true flag
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_severnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevernoticeBinding bind(@NonNull View rootView) {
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

      // The lookup is typed to SlideRecyclerView, so a view with this id of another class fails
      // with a cast error rather than the missing-view message.
      id = R.id.sever_notice_rv;
      SlideRecyclerView severNoticeRv = rootView.findViewById(R.id.sever_notice_rv);
      if (severNoticeRv == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextView tvErrMsg = rootView.findViewById(R.id.tv_err_msg);
      if (tvErrMsg == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only once all four lookups have succeeded.
      return new ActivitySevernoticeBinding((RelativeLayout) rootView, ivNullAlarm, nullAlarmsLay,
          severNoticeRv, tvErrMsg);
    }
    // For example, if iv_null_alarm and null_alarms_lay are found but sever_notice_rv is not, id
    // holds R.id.sever_notice_rv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
