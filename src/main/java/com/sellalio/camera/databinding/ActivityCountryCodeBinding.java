/*
 * Binds the activity_country_code layout, whose LinearLayout root is also exposed as
 * activityCountryCode. inflate builds the tree, and bind finds seven children by id, including the
 * ClearEditText and SideBar views from com.prilalix.views. It creates the binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.ClearEditText;
import com.prilalix.views.SideBar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. The root element carries this id, so bind reuses the cast root
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout activityCountryCode;

  @NonNull
  public final ImageView btnBackCountry;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCountryCode, @NonNull ImageView btnBackCountry,
      @NonNull ListView countryLvcountry, @NonNull TextView dialog,
      @NonNull ClearEditText filterEdit, @NonNull RelativeLayout rlTop,
      @NonNull SideBar sidrbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityCountryCode = activityCountryCode;
    this.btnBackCountry = btnBackCountry;
    this.countryLvcountry = countryLvcountry;
    this.dialog = dialog;
    this.filterEdit = filterEdit;
    this.rlTop = rlTop;
    this.sidrbar = sidrbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. The addView below
    // attaches it when requested, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout activityCountryCode = (LinearLayout) rootView;

      id = R.id.btn_back_country;
      ImageView btnBackCountry = rootView.findViewById(id);
      if (btnBackCountry == null) {
        break missingId;
      }

      id = R.id.country_lvcountry;
      ListView countryLvcountry = rootView.findViewById(id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      // The generic result of findViewById is cast to ClearEditText on assignment. A view with
      // this id but of another class therefore fails with ClassCastException, not the missing-view
      // error.
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCountryCodeBinding((LinearLayout) rootView, activityCountryCode,
          btnBackCountry, countryLvcountry, dialog, filterEdit, rlTop, sidrbar, tvTitle);
    }
    // If sidrbar and tvTitle are both missing, id holds R.id.sidrbar here, because the break skips
    // the later lookups. The message then names only sidrbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
