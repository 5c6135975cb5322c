/*
 * Wraps the three text views of country_item (catalog, country_ac and country_name) under a
 * LinearLayout root. Inflation always funnels into bind, which checks each child in that order. It
 * throws with the resource name of the first child it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView countryAc;

  @NonNull
  public final TextView countryName;

  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull TextView countryAc, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.countryAc = countryAc;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters; attachToParent decides
    // separately whether the root is added.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.catalog;
      // The cast requires the view under catalog to be a TextView or a subclass of it.
      TextView catalog = (TextView) rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.country_ac;
      TextView countryAc = (TextView) rootView.findViewById(id);
      if (countryAc == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = (TextView) rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must also be a LinearLayout for
      // the cast to pass.
      return new CountryItemBinding((LinearLayout) rootView, catalog, countryAc, countryName);
    }
    // For example, if only country_name is absent, the first two lookups pass and id is left at
    // R.id.country_name when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
