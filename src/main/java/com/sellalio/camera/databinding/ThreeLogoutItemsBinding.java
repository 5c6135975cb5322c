/*
 * Binds the three_logout_items layout, a LinearLayout holding the logoutCancel and logoutUnbind
 * TextViews, to typed fields. inflate builds the tree, and bind looks both views up by id.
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

public final class ThreeLogoutItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutCancel;

  @NonNull
  public final TextView logoutUnbind;

  private ThreeLogoutItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutCancel, @NonNull TextView logoutUnbind) {
    this.rootView = rootView;
    this.logoutCancel = logoutCancel;
    this.logoutUnbind = logoutUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeLogoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeLogoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is added to parent only when attachToParent is true, after
    // which bind runs on it. Lookups search the whole subtree under the root.
    View root = inflater.inflate(R.layout.three_logout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeLogoutItemsBinding bind(@NonNull View view) {
    int id;
    // Lookups run in a fixed order, logout_cancel then logout_unbind, and each one sets id first.
    // If both views are absent, the exception names logout_cancel.
    missingId: {
      id = R.id.logout_cancel;
      TextView logoutCancel = (TextView) view.findViewById(R.id.logout_cancel);
      if (logoutCancel == null) {
        break missingId;
      }

      id = R.id.logout_unbind;
      TextView logoutUnbind = (TextView) view.findViewById(R.id.logout_unbind);
      if (logoutUnbind == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      return new ThreeLogoutItemsBinding((LinearLayout) view, logoutCancel, logoutUnbind);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
