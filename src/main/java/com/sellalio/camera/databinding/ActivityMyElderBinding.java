/*
 * Gives typed access to the views of the activity_my_elder layout: a Button, an ImageView, a
 * nested RelativeLayout and two TextViews under a RelativeLayout root. Inflation and direct
 * binding both end in bind, which checks the five IDs in turn and throws on the first missing one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMyElderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView iv;

  /**
   * Looked up as a RelativeLayout; a view of another class under ll_bottom_lay makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottomLay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityMyElderBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView iv, @NonNull RelativeLayout llBottomLay, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.llBottomLay = llBottomLay;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyElderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyElderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. The root is
    // attached by addView afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_elder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyElderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_bottom_lay;
      RelativeLayout llBottomLay = rootView.findViewById(id);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityMyElderBinding((RelativeLayout) rootView, btn, iv, llBottomLay, tv1, tv2);
    }
    // Reached only by a break, with id on the first missing view, for example R.id.tv1 when btn,
    // iv and ll_bottom_lay were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
