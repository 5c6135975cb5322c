/*
 * Holds typed references to the nine child views of activity_low_power_work_4g under a
 * LinearLayout root: three RelativeLayouts, three ImageViews and three TextViews. Callers get an
 * instance from inflate, which creates the tree and forwards its root to bind, or from bind on an
 * existing tree. bind checks all nine ids before constructing, so the fields are final and
 * non-null for the life of the object, and a missing id stops construction with an exception
 * naming it.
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

public final class ActivityLowPowerWork4gBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLowPowerWorkCheck;

  @NonNull
  public final ImageView ivMicropowerModeCheck;

  @NonNull
  public final ImageView ivNormalCheck;

  @NonNull
  public final RelativeLayout rlLowPowerWorkLay;

  @NonNull
  public final RelativeLayout rlMicropowerModeLay;

  @NonNull
  public final RelativeLayout rlNormalLay;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLowPowerMode;

  @NonNull
  public final TextView tvMicropowerMode;

  /**
   * Stores the nine views unchanged; it does no checks of its own and relies on bind having
   * rejected any null.
   */
  private ActivityLowPowerWork4gBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLowPowerWorkCheck, @NonNull ImageView ivMicropowerModeCheck,
      @NonNull ImageView ivNormalCheck, @NonNull RelativeLayout rlLowPowerWorkLay,
      @NonNull RelativeLayout rlMicropowerModeLay, @NonNull RelativeLayout rlNormalLay,
      @NonNull TextView tvDescribe, @NonNull TextView tvLowPowerMode,
      @NonNull TextView tvMicropowerMode) {
    this.rootView = rootView;
    this.ivLowPowerWorkCheck = ivLowPowerWorkCheck;
    this.ivMicropowerModeCheck = ivMicropowerModeCheck;
    this.ivNormalCheck = ivNormalCheck;
    this.rlLowPowerWorkLay = rlLowPowerWorkLay;
    this.rlMicropowerModeLay = rlMicropowerModeLay;
    this.rlNormalLay = rlNormalLay;
    this.tvDescribe = tvDescribe;
    this.tvLowPowerMode = tvLowPowerMode;
    this.tvMicropowerMode = tvMicropowerMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowPowerWork4gBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowPowerWork4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attachToRoot stays false so the
    // inflater returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_low_power_work_4g, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent ends in
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowPowerWork4gBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is ever reported: if
      // tv_describe and tv_micropower_mode were both absent, the message would name tv_describe.
      id = R.id.iv_low_power_work_check;
      ImageView ivLowPowerWorkCheck = rootView.findViewById(id);
      if (ivLowPowerWorkCheck == null) {
        break missingId;
      }

      id = R.id.iv_micropower_mode_check;
      ImageView ivMicropowerModeCheck = rootView.findViewById(id);
      if (ivMicropowerModeCheck == null) {
        break missingId;
      }

      id = R.id.iv_normal_check;
      ImageView ivNormalCheck = rootView.findViewById(id);
      if (ivNormalCheck == null) {
        break missingId;
      }

      id = R.id.rl_low_power_work_lay;
      RelativeLayout rlLowPowerWorkLay = rootView.findViewById(id);
      if (rlLowPowerWorkLay == null) {
        break missingId;
      }

      id = R.id.rl_micropower_mode_lay;
      RelativeLayout rlMicropowerModeLay = rootView.findViewById(id);
      if (rlMicropowerModeLay == null) {
        break missingId;
      }

      id = R.id.rl_normal_lay;
      RelativeLayout rlNormalLay = rootView.findViewById(id);
      if (rlNormalLay == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_low_power_mode;
      TextView tvLowPowerMode = rootView.findViewById(id);
      if (tvLowPowerMode == null) {
        break missingId;
      }

      id = R.id.tv_micropower_mode;
      TextView tvMicropowerMode = rootView.findViewById(id);
      if (tvMicropowerMode == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; binding a tree with another root type
      // throws ClassCastException even after all nine lookups have succeeded.
      return new ActivityLowPowerWork4gBinding((LinearLayout) rootView, ivLowPowerWorkCheck,
          ivMicropowerModeCheck, ivNormalCheck, rlLowPowerWorkLay, rlMicropowerModeLay, rlNormalLay,
          tvDescribe, tvLowPowerMode, tvMicropowerMode);
    }
    // Converting the int with getResourceName puts the readable id name, not its number, into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
