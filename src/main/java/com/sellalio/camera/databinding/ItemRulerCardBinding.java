/*
 * Wraps the item_ruler_card layout, a LinearLayout root containing a TextView with id tv_name, in
 * a binding. bind makes one id lookup; the llItmeCardLay field is the root itself, cast rather
 * than searched for.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRulerCardBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot returns, because bind assigns the root view to both.
   */
  @NonNull
  public final LinearLayout llItmeCardLay;

  @NonNull
  public final TextView tvName;

  private ItemRulerCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItmeCardLay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItmeCardLay = llItmeCardLay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ruler_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is assigned. A root of another type throws ClassCastException here
      // and never reaches the missing-id path, which relies on id being set.
      LinearLayout llItmeCardLay = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRulerCardBinding((LinearLayout) rootView, llItmeCardLay, tvName);
    }
    // Only tv_name can be missing, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
