/*
 * Holds typed references to the seventeen views of the view_light_control layout, plus its
 * ConstraintLayout root. inflate builds the view tree and hands the root to bind. bind looks up
 * each view by id in a fixed order and either constructs the binding or throws on the first id it
 * cannot find. The fields are final and are set only by the private constructor, so after bind
 * returns every reference is fixed and non-null. Callers read the public fields and use getRoot to
 * place the tree in a hierarchy.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilalix.views.RippleView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewLightControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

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

  /**
   * line, view1 and view3 are bound as plain View, so using anything beyond View methods on them
   * needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RippleView pippleView;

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

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, passing every view in the same order as its lookups. Adding a view to
   * the layout means extending this parameter list, the field list and the lookup chain together.
   */
  private ViewLightControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivLight, @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMode,
      @NonNull ImageView ivMode1, @NonNull ImageView ivModeGo, @NonNull ImageView ivModeGo1,
      @NonNull View line, @NonNull RelativeLayout ll, @NonNull LinearLayout llOne,
      @NonNull RippleView pippleView, @NonNull TextView tvLight, @NonNull TextView tvMode,
      @NonNull TextView tvMode1, @NonNull TextView tvTip, @NonNull View view1,
      @NonNull View view3) {
    this.rootView = rootView;
    this.image = image;
    this.ivLight = ivLight;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMode = ivMode;
    this.ivMode1 = ivMode1;
    this.ivModeGo = ivModeGo;
    this.ivModeGo1 = ivModeGo1;
    this.line = line;
    this.ll = ll;
    this.llOne = llOne;
    this.pippleView = pippleView;
    this.tvLight = tvLight;
    this.tvMode = tvMode;
    this.tvMode1 = tvMode1;
    this.tvTip = tvTip;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLightControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be applied to the root. Attaching
    // separately keeps the returned view the inflated root rather than the parent, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_light_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLightControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup below either continues or breaks out to the error path. The first id that is
    // absent is the one reported, even if later ids are also missing.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.pippleView;
      RippleView pippleView = rootView.findViewById(id);
      if (pippleView == null) {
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

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // findViewById also matches the root itself, but the cast needs the root to be a
      // ConstraintLayout. A root of another type fails here with ClassCastException even when
      // every id was found.
      return new ViewLightControlBinding((ConstraintLayout) rootView, image, ivLight, ivLightSwitch,
          ivMode, ivMode1, ivModeGo, ivModeGo1, line, ll, llOne, pippleView, tvLight, tvMode,
          tvMode1, tvTip, view1, view3);
    }
    // id still holds the lookup that failed. getResourceName turns it into its full resource name,
    // so a missing tv_mode gives a message ending in id/tv_mode rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
