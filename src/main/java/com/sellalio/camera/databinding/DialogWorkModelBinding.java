/*
 * Wraps an inflated dialog_work_model layout whose root is a RelativeLayout and exposes nine child
 * views: four ImageView, TextView pairs and three LinearLayout containers. Callers go through an
 * inflate overload or call bind on an existing root. bind resolves every child by id in a fixed
 * order and stops at the first miss with a NullPointerException carrying that id's resource name.
 * The resulting instance holds only final view references.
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

public final class DialogWorkModelBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView dialogExit;

  @androidx.annotation.NonNull
  public final TextView dialogTitle;

  @androidx.annotation.NonNull
  public final ImageView ivLowPowerMode;

  @androidx.annotation.NonNull
  public final ImageView ivOrdinaryModel;

  /**
   * Although it is a container, it is found by id like the leaf views, so if it is missing from
   * the layout bind throws even when the other eight are present.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llDLay;

  @androidx.annotation.NonNull
  public final LinearLayout llLowPowerMode;

  @androidx.annotation.NonNull
  public final LinearLayout llOrdinaryModel;

  @androidx.annotation.NonNull
  public final TextView tvLowPowerMode;

  @androidx.annotation.NonNull
  public final TextView tvOrdinaryModel;

  private DialogWorkModelBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView dialogExit, @androidx.annotation.NonNull TextView dialogTitle,
      @androidx.annotation.NonNull ImageView ivLowPowerMode, @androidx.annotation.NonNull ImageView ivOrdinaryModel,
      @androidx.annotation.NonNull LinearLayout llDLay, @androidx.annotation.NonNull LinearLayout llLowPowerMode,
      @androidx.annotation.NonNull LinearLayout llOrdinaryModel, @androidx.annotation.NonNull TextView tvLowPowerMode,
      @androidx.annotation.NonNull TextView tvOrdinaryModel) {
    this.rootView = rootView;
    this.dialogExit = dialogExit;
    this.dialogTitle = dialogTitle;
    this.ivLowPowerMode = ivLowPowerMode;
    this.ivOrdinaryModel = ivOrdinaryModel;
    this.llDLay = llDLay;
    this.llLowPowerMode = llLowPowerMode;
    this.llOrdinaryModel = llOrdinaryModel;
    this.tvLowPowerMode = tvLowPowerMode;
    this.tvOrdinaryModel = tvOrdinaryModel;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogWorkModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogWorkModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_work_model, parent, false);
    // parent must be non-null on this branch. The one-argument overload never takes it because it
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogWorkModelBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // All nine lookups share one id variable. Each break leaves id at the failing lookup's id,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.dialog_exit;
      ImageView dialogExit = rootView.findViewById(R.id.dialog_exit);
      if (dialogExit == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_low_power_mode;
      ImageView ivLowPowerMode = rootView.findViewById(R.id.iv_low_power_mode);
      if (ivLowPowerMode == null) {
        break missingId;
      }

      id = R.id.iv_ordinary_model;
      ImageView ivOrdinaryModel = rootView.findViewById(R.id.iv_ordinary_model);
      if (ivOrdinaryModel == null) {
        break missingId;
      }

      id = R.id.ll_d_lay;
      LinearLayout llDLay = rootView.findViewById(R.id.ll_d_lay);
      if (llDLay == null) {
        break missingId;
      }

      id = R.id.ll_low_power_mode;
      LinearLayout llLowPowerMode = rootView.findViewById(R.id.ll_low_power_mode);
      if (llLowPowerMode == null) {
        break missingId;
      }

      id = R.id.ll_ordinary_model;
      LinearLayout llOrdinaryModel = rootView.findViewById(R.id.ll_ordinary_model);
      if (llOrdinaryModel == null) {
        break missingId;
      }

      id = R.id.tv_low_power_mode;
      TextView tvLowPowerMode = rootView.findViewById(R.id.tv_low_power_mode);
      if (tvLowPowerMode == null) {
        break missingId;
      }

      id = R.id.tv_ordinary_model;
      TextView tvOrdinaryModel = rootView.findViewById(R.id.tv_ordinary_model);
      if (tvOrdinaryModel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type throws
      // ClassCastException here, even after all nine lookups succeed.
      return new DialogWorkModelBinding((RelativeLayout) rootView, dialogExit, dialogTitle,
          ivLowPowerMode, ivOrdinaryModel, llDLay, llLowPowerMode, llOrdinaryModel, tvLowPowerMode,
          tvOrdinaryModel);
    }
    // For example, if ll_low_power_mode is absent, id still equals R.id.ll_low_power_mode and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
