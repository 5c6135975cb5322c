/*
 * Inflates the subhead_top_layout layout and wraps its RelativeLayout root with two ImageView
 * children and one TextView child. Callers reach these through final fields rather than repeated
 * lookups. Each inflate overload delegates to bind, which checks the children in a fixed order
 * before calling the private constructor, so any instance it returns has all three views set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SubheadTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIndictor;

  @NonNull
  public final ImageView delIndictor;

  @NonNull
  public final TextView tvIndictor;

  /**
   * Reachable only through bind, which supplies only non-null views.
   */
  private SubheadTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addIndictor, @NonNull ImageView delIndictor,
      @NonNull TextView tvIndictor) {
    this.rootView = rootView;
    this.addIndictor = addIndictor;
    this.delIndictor = delIndictor;
    this.tvIndictor = tvIndictor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheadTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubheadTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; attaching happens explicitly below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.subhead_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubheadTopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_indictor;
      ImageView addIndictor = rootView.findViewById(id);
      if (addIndictor == null) {
        break missingId;
      }

      id = R.id.del_indictor;
      ImageView delIndictor = rootView.findViewById(id);
      if (delIndictor == null) {
        break missingId;
      }

      id = R.id.tv_indictor;
      TextView tvIndictor = rootView.findViewById(id);
      if (tvIndictor == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new SubheadTopLayoutBinding((RelativeLayout) rootView, addIndictor, delIndictor,
          tvIndictor);
    }
    // Because lookups stop at the first null, only one missing id is reported, even if several are
    // absent; add_indictor is checked before del_indictor and tv_indictor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
