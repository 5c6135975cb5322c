/*
 * Binds the activity_tfcard layout to typed final fields: a LinearLayout root and nine required
 * child views (image views, layouts and text views). inflate creates the tree from the layout
 * resource and passes it to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind checks the children one at a time in declaration order, builds the binding only when all
 * nine are present, and otherwise throws an exception naming the first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTfcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ImageView ivEventAlarm;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivMotionAlarm;

  @NonNull
  public final LinearLayout llChildEventAlarmLay;

  @NonNull
  public final RelativeLayout rlTfcardAlarm;

  @NonNull
  public final RelativeLayout rlTfcardFace;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tvSdFaceRecognition;

  /**
   * Private. bind is the only caller, and it passes the already-checked root and nine views in the
   * same order as the fields.
   */
  private ActivityTfcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommon,
      @NonNull ImageView ivEventAlarm, @NonNull ImageView ivFace,
      @NonNull ImageView ivMotionAlarm, @NonNull LinearLayout llChildEventAlarmLay,
      @NonNull RelativeLayout rlTfcardAlarm, @NonNull RelativeLayout rlTfcardFace,
      @NonNull TextView tv24, @NonNull TextView tvSdFaceRecognition) {
    this.rootView = rootView;
    this.ivCommon = ivCommon;
    this.ivEventAlarm = ivEventAlarm;
    this.ivFace = ivFace;
    this.ivMotionAlarm = ivMotionAlarm;
    this.llChildEventAlarmLay = llChildEventAlarmLay;
    this.rlTfcardAlarm = rlTfcardAlarm;
    this.rlTfcardFace = rlTfcardFace;
    this.tv24 = tv24;
    this.tvSdFaceRecognition = tvSdFaceRecognition;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller must add it to a
    // container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match that
    // parent. addView then attaches it only when asked, so the returned binding always wraps the
    // inflated root. attachToParent set to true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_tfcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfcardBinding bind(@NonNull View rootView) {
    // Example: if the tree has iv_common and iv_event_alarm but no iv_face, bind breaks at the
    // third lookup with id set to iv_face. That name ends up in the message, and the later IDs
    // down to tv_sd_face_recognition are never checked.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so the view may be nested at any
      // depth. If two views share this ID, only one of them is bound.
      id = R.id.iv_common;
      ImageView ivCommon = rootView.findViewById(id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.iv_event_alarm;
      ImageView ivEventAlarm = rootView.findViewById(id);
      if (ivEventAlarm == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_motion_alarm;
      ImageView ivMotionAlarm = rootView.findViewById(id);
      if (ivMotionAlarm == null) {
        break missingId;
      }

      id = R.id.ll_child_event_alarm_lay;
      LinearLayout llChildEventAlarmLay = rootView.findViewById(id);
      if (llChildEventAlarmLay == null) {
        break missingId;
      }

      id = R.id.rl_tfcard_alarm;
      RelativeLayout rlTfcardAlarm = rootView.findViewById(id);
      if (rlTfcardAlarm == null) {
        break missingId;
      }

      id = R.id.rl_tfcard_face;
      RelativeLayout rlTfcardFace = rootView.findViewById(id);
      if (rlTfcardFace == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = rootView.findViewById(id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_sd_face_recognition;
      TextView tvSdFaceRecognition = rootView.findViewById(id);
      if (tvSdFaceRecognition == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given the layout's LinearLayout root
      // itself and not one of its children.
      return new ActivityTfcardBinding((LinearLayout) rootView, ivCommon, ivEventAlarm, ivFace,
          ivMotionAlarm, llChildEventAlarmLay, rlTfcardAlarm, rlTfcardFace, tv24,
          tvSdFaceRecognition);
    }
    // Only reached through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
