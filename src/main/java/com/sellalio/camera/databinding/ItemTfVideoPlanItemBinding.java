/*
 * Binds item_tf_video_plan_item. The RelativeLayout root is exposed both as rootView and as
 * rlPlanItem, and four TextViews (tv_event, tv_ordinary, tv_plan_serialNo and tv_plan_time) are
 * looked up by id. inflate builds the tree and hands it to bind, which checks the four lookups in
 * that order and throws on the first that is absent. Construction happens only after all four are
 * found, so no field is ever null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTfVideoPlanItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPlanItem;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvPlanSerialNo;

  @NonNull
  public final TextView tvPlanTime;

  private ItemTfVideoPlanItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPlanItem, @NonNull TextView tvEvent,
      @NonNull TextView tvOrdinary, @NonNull TextView tvPlanSerialNo,
      @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.rlPlanItem = rlPlanItem;
    this.tvEvent = tvEvent;
    this.tvOrdinary = tvOrdinary;
    this.tvPlanSerialNo = tvPlanSerialNo;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTfVideoPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTfVideoPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation. Attaching follows
    // separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tf_video_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTfVideoPlanItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first, before any lookup. A wrong root type therefore throws
      // ClassCastException even when all four children exist.
      RelativeLayout rlPlanItem = (RelativeLayout) rootView;

      // id gets its first value here. Every break follows an assignment, so id is always set when
      // the exception line reads it.
      id = R.id.tv_event;
      TextView tvEvent = (TextView) rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_ordinary;
      TextView tvOrdinary = (TextView) rootView.findViewById(id);
      if (tvOrdinary == null) {
        break missingId;
      }

      id = R.id.tv_plan_serialNo;
      // Each of the four TextView casts throws ClassCastException if the found view is of another
      // type.
      TextView tvPlanSerialNo = (TextView) rootView.findViewById(id);
      if (tvPlanSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = (TextView) rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      return new ItemTfVideoPlanItemBinding((RelativeLayout) rootView, rlPlanItem, tvEvent,
          tvOrdinary, tvPlanSerialNo, tvPlanTime);
    }
    // Example: with tv_event and tv_ordinary found but tv_plan_serialNo absent, id is
    // R.id.tv_plan_serialNo, tv_plan_time is never checked, and the message names
    // tv_plan_serialNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
