/*
 * Binds the dy_item layout: a LinearLayout root with a RelativeLayout under dy_date and a TextView
 * under dy_datetv. The inflate overloads load the layout and pass its root to bind, which finds
 * both children in a fixed order. The first child that is missing ends the lookup and is reported
 * by resource name in a NullPointerException, so a returned binding always has both fields set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dyDate;

  @NonNull
  public final TextView dyDatetv;

  private DyItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dyDate,
      @NonNull TextView dyDatetv) {
    this.rootView = rootView;
    this.dyDate = dyDate;
    this.dyDatetv = dyDatetv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the LayoutParams here; adding to parent happens below, so the inflater's
    // return value is always the layout root.
    View root = inflater.inflate(R.layout.dy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // dy_date is checked before dy_datetv, so when both are absent the message names dy_date.
    missingId: {
      id = R.id.dy_date;
      RelativeLayout dyDate = rootView.findViewById(R.id.dy_date);
      if (dyDate == null) {
        break missingId;
      }

      id = R.id.dy_datetv;
      TextView dyDatetv = rootView.findViewById(R.id.dy_datetv);
      if (dyDatetv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DyItemBinding((LinearLayout) rootView, dyDate, dyDatetv);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
