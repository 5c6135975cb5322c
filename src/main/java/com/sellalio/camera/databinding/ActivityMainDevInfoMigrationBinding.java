/*
 * Wraps the inflated activity_main_dev_info_migration layout, rooted at a RelativeLayout, and
 * holds a Button, a RecyclerView, a LinearLayout, a CustomScrollView and a TextView as final
 * fields. The inflate overloads build the view tree and hand it to bind. bind finds all five
 * children before it constructs the object, so no field is null in a returned instance.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.CustomScrollView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents the raw data binding of the {@code activity_main_dev_info_migration.xml}
 * layout file.
 * <p>
 * To use this binding, call one of the inflate or bind methods to get an
 * instance of this binding class.
 */
public final class ActivityMainDevInfoMigrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  /**
   * Only the view reference is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlPackgeLay;

  @NonNull
  public final CustomScrollView sclView;

  @NonNull
  public final TextView tvPackageInfo;

  private ActivityMainDevInfoMigrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlPackgeLay, @NonNull CustomScrollView sclView,
      @NonNull TextView tvPackageInfo) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.recyclerView = recyclerView;
    this.rlPackgeLay = rlPackgeLay;
    this.sclView = sclView;
    this.tvPackageInfo = tvPackageInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDevInfoMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDevInfoMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than the
    // parent. Attaching, when asked, is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_dev_info_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDevInfoMigrationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order, starting with btn_next_step. A layout missing both recyclerView
    // and scl_view reports only recyclerView, because the first break ends the search.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = (Button) rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_packge_lay;
      LinearLayout rlPackgeLay = (LinearLayout) rootView.findViewById(id);
      if (rlPackgeLay == null) {
        break missingId;
      }

      id = R.id.scl_view;
      CustomScrollView sclView = (CustomScrollView) rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.tv_package_info;
      TextView tvPackageInfo = (TextView) rootView.findViewById(id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root type, and
      // only after every child was already found.
      return new ActivityMainDevInfoMigrationBinding((RelativeLayout) rootView, btnNextStep,
          recyclerView, rlPackgeLay, sclView, tvPackageInfo);
    }
    // id holds the id whose lookup failed, resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
