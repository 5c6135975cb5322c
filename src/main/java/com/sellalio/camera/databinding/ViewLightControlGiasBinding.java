package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.RippleView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for R.layout.view_light_control_gias, holding 28 views under a LinearLayout root. Only
 * bind creates it, so no public field is ever null.
 */
public final class ViewLightControlGiasBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView image;

  @NonNull2
  public final ImageView ivInfraredModel;

  @NonNull2
  public final ImageView ivLight;

  @NonNull2
  public final ImageView ivLightSwitch;

  @NonNull2
  public final ImageView ivMode;

  @NonNull2
  public final ImageView ivMode1;

  @NonNull2
  public final ImageView ivModeGo;

  @NonNull2
  public final ImageView ivModeGo1;

  @NonNull2
  public final ImageView ivRedblueLight;

  @NonNull2
  public final ImageView ivRedblueLightSwitch;

  @NonNull2
  public final View lightLine;

  @NonNull2
  public final View line;

  @NonNull2
  public final View linePir;

  @NonNull2
  public final RelativeLayout ll;

  @NonNull2
  public final LinearLayout llImageModeLay;

  @NonNull2
  public final LinearLayout llLight;

  @NonNull2
  public final LinearLayout llMode;

  @NonNull2
  public final LinearLayout llOne;

  @NonNull2
  public final LinearLayout llRedblueLight;

  @NonNull2
  public final LinearLayout llSmartAlartLay;

  @NonNull2
  public final RippleView pippleView;

  @NonNull2
  public final View redblueLightLine;

  @NonNull2
  public final TextView tvInfraredModel;

  @NonNull2
  public final TextView tvLight;

  @NonNull2
  public final TextView tvMode;

  @NonNull2
  public final TextView tvMode1;

  @NonNull2
  public final TextView tvTip;

  @NonNull2
  public final View view1;

  /**
   * Private so the null checks in bind always run first. Many arguments share a type (ImageView,
   * LinearLayout, View), so a reordering here or in bind would compile and silently swap fields.
   */
  private ViewLightControlGiasBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView image,
      @NonNull2 ImageView ivInfraredModel, @NonNull2 ImageView ivLight,
      @NonNull2 ImageView ivLightSwitch, @NonNull2 ImageView ivMode, @NonNull2 ImageView ivMode1,
      @NonNull2 ImageView ivModeGo, @NonNull2 ImageView ivModeGo1,
      @NonNull2 ImageView ivRedblueLight, @NonNull2 ImageView ivRedblueLightSwitch,
      @NonNull2 View lightLine, @NonNull2 View line, @NonNull2 View linePir,
      @NonNull2 RelativeLayout ll, @NonNull2 LinearLayout llImageModeLay,
      @NonNull2 LinearLayout llLight, @NonNull2 LinearLayout llMode, @NonNull2 LinearLayout llOne,
      @NonNull2 LinearLayout llRedblueLight, @NonNull2 LinearLayout llSmartAlartLay,
      @NonNull2 RippleView pippleView, @NonNull2 View redblueLightLine,
      @NonNull2 TextView tvInfraredModel, @NonNull2 TextView tvLight, @NonNull2 TextView tvMode,
      @NonNull2 TextView tvMode1, @NonNull2 TextView tvTip, @NonNull2 View view1) {
    this.rootView = rootView;
    this.image = image;
    this.ivInfraredModel = ivInfraredModel;
    this.ivLight = ivLight;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMode = ivMode;
    this.ivMode1 = ivMode1;
    this.ivModeGo = ivModeGo;
    this.ivModeGo1 = ivModeGo1;
    this.ivRedblueLight = ivRedblueLight;
    this.ivRedblueLightSwitch = ivRedblueLightSwitch;
    this.lightLine = lightLine;
    this.line = line;
    this.linePir = linePir;
    this.ll = ll;
    this.llImageModeLay = llImageModeLay;
    this.llLight = llLight;
    this.llMode = llMode;
    this.llOne = llOne;
    this.llRedblueLight = llRedblueLight;
    this.llSmartAlartLay = llSmartAlartLay;
    this.pippleView = pippleView;
    this.redblueLightLine = redblueLightLine;
    this.tvInfraredModel = tvInfraredModel;
    this.tvLight = tvLight;
    this.tvMode = tvMode;
    this.tvMode1 = tvMode1;
    this.tvTip = tvTip;
    this.view1 = view1;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ViewLightControlGiasBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The view comes back unattached, and the root's
    // layout_* attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ViewLightControlGiasBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params. Attaching happens once,
    // below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_light_control_gias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ViewLightControlGiasBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id naming the lookup that failed. Reaching the return means
    // all 28 lookups succeeded.
    missingId: {
      id = R.id.image;
      // findViewById searches rootView and all its descendants and returns the first match. Every
      // id below must therefore occur in the tree, or bind fails.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_infrared_model;
      ImageView ivInfraredModel = rootView.findViewById(id);
      if (ivInfraredModel == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_light_switch;
      ImageView ivLightSwitch = rootView.findViewById(id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_mode1;
      ImageView ivMode1 = rootView.findViewById(id);
      if (ivMode1 == null) {
        break missingId;
      }

      id = R.id.iv_mode_go;
      ImageView ivModeGo = rootView.findViewById(id);
      if (ivModeGo == null) {
        break missingId;
      }

      id = R.id.iv_mode_go1;
      ImageView ivModeGo1 = rootView.findViewById(id);
      if (ivModeGo1 == null) {
        break missingId;
      }

      id = R.id.iv_redblue_light;
      ImageView ivRedblueLight = rootView.findViewById(id);
      if (ivRedblueLight == null) {
        break missingId;
      }

      id = R.id.iv_redblue_light_switch;
      ImageView ivRedblueLightSwitch = rootView.findViewById(id);
      if (ivRedblueLightSwitch == null) {
        break missingId;
      }

      id = R.id.light_line;
      View lightLine = rootView.findViewById(id);
      if (lightLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_pir;
      View linePir = rootView.findViewById(id);
      if (linePir == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_image_mode_lay;
      LinearLayout llImageModeLay = rootView.findViewById(id);
      if (llImageModeLay == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = rootView.findViewById(id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_redblue_light;
      LinearLayout llRedblueLight = rootView.findViewById(id);
      if (llRedblueLight == null) {
        break missingId;
      }

      id = R.id.ll_smart_alart_lay;
      LinearLayout llSmartAlartLay = rootView.findViewById(id);
      if (llSmartAlartLay == null) {
        break missingId;
      }

      id = R.id.pippleView;
      RippleView pippleView = rootView.findViewById(id);
      if (pippleView == null) {
        break missingId;
      }

      id = R.id.redblue_light_line;
      View redblueLightLine = rootView.findViewById(id);
      if (redblueLightLine == null) {
        break missingId;
      }

      id = R.id.tv_infrared_model;
      TextView tvInfraredModel = rootView.findViewById(id);
      if (tvInfraredModel == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode1;
      TextView tvMode1 = rootView.findViewById(id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root. Passing the root of another layout, or a
      // child view, either misses an id or fails this cast.
      return new ViewLightControlGiasBinding((LinearLayout) rootView, image, ivInfraredModel,
          ivLight, ivLightSwitch, ivMode, ivMode1, ivModeGo, ivModeGo1, ivRedblueLight,
          ivRedblueLightSwitch, lightLine, line, linePir, ll, llImageModeLay, llLight, llMode,
          llOne, llRedblueLight, llSmartAlartLay, pippleView, redblueLightLine, tvInfraredModel,
          tvLight, tvMode, tvMode1, tvTip, view1);
    }
    // Only the first missing id is named, so after fixing it a later lookup may still fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
