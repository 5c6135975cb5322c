/*
 * Binds the views of the main_title_layout resource. inflate builds the view tree and hands its
 * root to bind, which finds the back image and two text views by id. bind keeps them, with the
 * root, in final public fields, so callers reach each child through its field without further
 * lookups.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Main title layout
 */
public final class MainTitleLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root view, not by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout baseTitleRlay;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final TextView tvBaseRights;

  @NonNull
  public final TextView tvBaseTitle;

  private MainTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseTitleRlay, @NonNull ImageView ivBaseBack,
      @NonNull TextView tvBaseRights, @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseTitleRlay = baseTitleRlay;
    this.ivBaseBack = ivBaseBack;
    this.tvBaseRights = tvBaseRights;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below, so bind always receives the
    // layout's own root; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a RelativeLayout.
      RelativeLayout baseTitleRlay = (RelativeLayout) rootView;
      id = R.id.iv_base_back;
      ImageView ivBaseBack = rootView.findViewById(id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_base_rights;
      TextView tvBaseRights = rootView.findViewById(id);
      if (tvBaseRights == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      return new MainTitleLayoutBinding((RelativeLayout) rootView, baseTitleRlay, ivBaseBack,
          tvBaseRights, tvBaseTitle);
    }
    // Turns the failing id into its resource name, so a missing back icon yields a message naming
    // iv_base_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
