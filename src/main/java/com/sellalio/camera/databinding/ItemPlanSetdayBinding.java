/*
 * Wraps the item_plan_setday layout in a binding that holds its root RelativeLayout, the child
 * View with id line and a SettingItemView. Both inflate methods finish in bind, which finds every
 * child once and passes them to the private constructor, so the references never change
 * afterwards.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPlanSetdayBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final SettingItemView sivDay;

  private ItemPlanSetdayBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull SettingItemView sivDay) {
    this.rootView = rootView;
    this.line = line;
    this.sivDay = sivDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSetdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSetdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // parameters for the root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_plan_setday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSetdayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first id that was not found, for
    // example R.id.siv_day when only that child is absent.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.siv_day;
      SettingItemView sivDay = rootView.findViewById(id);
      if (sivDay == null) {
        break missingId;
      }

      return new ItemPlanSetdayBinding((RelativeLayout) rootView, line, sivDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
