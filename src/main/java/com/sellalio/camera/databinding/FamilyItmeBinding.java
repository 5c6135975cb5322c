/*
 * Binds the family_itme layout to a holder with four TextViews and one RelativeLayout, all found
 * under a LinearLayout root. Callers either inflate a fresh tree or hand bind an existing one. In
 * both cases bind resolves the five IDs in a fixed order and stops at the first absent one with an
 * exception.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class FamilyItmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detileBtn;

  @NonNull
  public final TextView groupFamily;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupSize;

  @NonNull
  public final RelativeLayout itemLay;

  private FamilyItmeBinding(@NonNull LinearLayout rootView, @NonNull TextView detileBtn,
      @NonNull TextView groupFamily, @NonNull TextView groupName, @NonNull TextView groupSize,
      @NonNull RelativeLayout itemLay) {
    this.rootView = rootView;
    this.detileBtn = detileBtn;
    this.groupFamily = groupFamily;
    this.groupName = groupName;
    this.groupSize = groupSize;
    this.itemLay = itemLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, then added only if asked. This way inflate returns the
    // layout root, which bind requires, and never the parent.
    View root = inflater.inflate(R.layout.family_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItmeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing. If both group_name
    // and item_lay are absent, the break happens at group_name.
    missingId: {
      id = R.id.detile_btn;
      TextView detileBtn = rootView.findViewById(id);
      if (detileBtn == null) {
        break missingId;
      }

      id = R.id.group_family;
      TextView groupFamily = rootView.findViewById(id);
      if (groupFamily == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_size;
      TextView groupSize = rootView.findViewById(id);
      if (groupSize == null) {
        break missingId;
      }

      id = R.id.item_lay;
      RelativeLayout itemLay = rootView.findViewById(id);
      if (itemLay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FamilyItmeBinding((LinearLayout) rootView, detileBtn, groupFamily, groupName,
          groupSize, itemLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
