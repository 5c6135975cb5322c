/*
 * Holds typed references to the twenty-eight views of the view_light_control_gias layout, plus its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind resolves each id in
 * a fixed order and either calls the private constructor with all the results or throws naming the
 * first id it could not find. Beyond the ids it shares with ViewLightControlBinding (image,
 * iv_light, iv_mode, pippleView, tvTip and others), it adds infrared, red-blue light, PIR line and
 * mode-row views. Callers use the public final fields and getRoot.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewLightControlGiasBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it typed as LinearLayout, unlike the
   * ConstraintLayout root of ViewLightControlBinding, so code that treats the two bindings alike
   * must use the root only as a View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivInfraredModel;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivMode1;

  @NonNull
  public final ImageView ivModeGo;

  @NonNull
  public final ImageView ivModeGo1;

  @NonNull
  public final ImageView ivRedblueLight;

  @NonNull
  public final ImageView ivRedblueLightSwitch;

  /**
   * lightLine, line, linePir, redblueLightLine and view1 are bound as plain View; anything beyond
   * View methods needs a cast by the caller.
   */
  @NonNull
  public final View lightLine;

  @NonNull
  public final View line;

  @NonNull
  public final View linePir;

  /**
   * ll is a RelativeLayout in both light-control layouts, so code written against either binding's
   * ll field can rely on that type.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llImageModeLay;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llRedblueLight;

  @NonNull
  public final LinearLayout llSmartAlartLay;

  @NonNull
  public final RippleView pippleView;

  @NonNull
  public final View redblueLightLine;

  @NonNull
  public final TextView tvInfraredModel;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build an instance. Its argument order must match the
   * lookups in bind and the field assignments below; a layout change means editing all three
   * together.
   */
  private ViewLightControlGiasBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivInfraredModel, @NonNull ImageView ivLight,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMode, @NonNull ImageView ivMode1,
      @NonNull ImageView ivModeGo, @NonNull ImageView ivModeGo1,
      @NonNull ImageView ivRedblueLight, @NonNull ImageView ivRedblueLightSwitch,
      @NonNull View lightLine, @NonNull View line, @NonNull View linePir,
      @NonNull RelativeLayout ll, @NonNull LinearLayout llImageModeLay,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llMode, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llRedblueLight, @NonNull LinearLayout llSmartAlartLay,
      @NonNull RippleView pippleView, @NonNull View redblueLightLine,
      @NonNull TextView tvInfraredModel, @NonNull TextView tvLight, @NonNull TextView tvMode,
      @NonNull TextView tvMode1, @NonNull TextView tvTip, @NonNull View view1) {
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

  /**
   * Returns the same instance on every call, because rootView is final and set once in the
   * constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLightControlGiasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached. The
    // caller adds the returned root to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLightControlGiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root with the parent's
    // layout params but still return the root itself for bind. attachToParent true then adds it
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_light_control_gias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLightControlGiasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the order of the constructor's parameters, so when several views are
    // missing, the message names whichever comes first in that order.
    missingId: {
      id = R.id.image;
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

      // The red-blue light views are found by their own ids, and a layout lacking them cannot be
      // bound here.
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

      // The RippleView is found under the same pippleView id as in ViewLightControlBinding. The
      // cast to RippleView is implicit in findViewById's generic return, so a different view type
      // under that id fails with ClassCastException.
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

      // Reached only when all twenty-eight lookups succeeded. The cast needs the view passed to
      // bind to be a LinearLayout; findViewById also checks the root's own id, but that does not
      // change this type requirement.
      return new ViewLightControlGiasBinding((LinearLayout) rootView, image, ivInfraredModel,
          ivLight, ivLightSwitch, ivMode, ivMode1, ivModeGo, ivModeGo1, ivRedblueLight,
          ivRedblueLightSwitch, lightLine, line, linePir, ll, llImageModeLay, llLight, llMode,
          llOne, llRedblueLight, llSmartAlartLay, pippleView, redblueLightLine, tvInfraredModel,
          tvLight, tvMode, tvMode1, tvTip, view1);
    }
    // id holds the last id tried, which is the one that was missing. getResourceName converts it
    // to a readable name for the message, for example ending in id/ll_light when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
