/*
 * Binds the three_guide layout to typed fields. inflate builds the tree and passes its root to
 * bind, which finds the start button and both images by id. It stores them with the root in one
 * object whose fields never change after construction. Code that already holds an inflated tree
 * can call bind directly, and both paths run the same checks.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ThreeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button guideBtnStart;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final ImageView guidePoint;

  private ThreeGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button guideBtnStart,
      @NonNull ImageView guideImg, @NonNull ImageView guidePoint) {
    this.rootView = rootView;
    this.guideBtnStart = guideBtnStart;
    this.guideImg = guideImg;
    this.guidePoint = guidePoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build matching layout params, while false keeps the
    // root detached until the addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.three_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeGuideBinding bind(@NonNull View view) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view. For example, a
    // missing guide_img leaves id at R.id.guide_img, and the exception message names it.
    missingId: {
      id = R.id.guide_btn_start;
      Button guideBtnStart = (Button) view.findViewById(R.id.guide_btn_start);
      if (guideBtnStart == null) {
        break missingId;
      }

      id = R.id.guide_img;
      ImageView guideImg = (ImageView) view.findViewById(R.id.guide_img);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_point;
      ImageView guidePoint = (ImageView) view.findViewById(R.id.guide_point);
      if (guidePoint == null) {
        break missingId;
      }

      return new ThreeGuideBinding((RelativeLayout) view, guideBtnStart, guideImg, guidePoint);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
