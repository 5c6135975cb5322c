/*
 * Binds the activity_my_normal_set layout, which has a LinearLayout root and twelve required child
 * views: RelativeLayouts, ImageViews, TextViews, a LinearLayout and one SettingItemView. The
 * inflate overloads inflate the layout, optionally add it to the given parent, and then pass the
 * root to bind. bind searches for the twelve IDs in a fixed order, recording each in id before its
 * lookup, and constructs the binding only after all of them are found. The first missing view ends
 * the search and produces a NullPointerException with that view's resource name, so later views
 * are never checked.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

public final class ActivityMyNormalSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoGogo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout pushManagerLay;

  @NonNull
  public final RelativeLayout setNewArea;

  @NonNull
  public final RelativeLayout setNewEvent;

  @NonNull
  public final RelativeLayout setNewFather;

  @NonNull
  public final TextView setNewInfoContent;

  @NonNull
  public final ImageView setNewInfoGo;

  @NonNull
  public final RelativeLayout setNewSafe;

  @NonNull
  public final SettingItemView sivPersonalizedBackground;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvModeContent;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter.
   */
  private ActivityMyNormalSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoGogo,
      @NonNull LinearLayout ll, @NonNull RelativeLayout pushManagerLay,
      @NonNull RelativeLayout setNewArea, @NonNull RelativeLayout setNewEvent,
      @NonNull RelativeLayout setNewFather, @NonNull TextView setNewInfoContent,
      @NonNull ImageView setNewInfoGo, @NonNull RelativeLayout setNewSafe,
      @NonNull SettingItemView sivPersonalizedBackground, @NonNull TextView tvCountry,
      @NonNull TextView tvModeContent) {
    this.rootView = rootView;
    this.infoGogo = infoGogo;
    this.ll = ll;
    this.pushManagerLay = pushManagerLay;
    this.setNewArea = setNewArea;
    this.setNewEvent = setNewEvent;
    this.setNewFather = setNewFather;
    this.setNewInfoContent = setNewInfoContent;
    this.setNewInfoGo = setNewInfoGo;
    this.setNewSafe = setNewSafe;
    this.sivPersonalizedBackground = sivPersonalizedBackground;
    this.tvCountry = tvCountry;
    this.tvModeContent = tvModeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNormalSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller is responsible for
    // placing it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNormalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's own root. When
    // attaching is requested, addView does it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_normal_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNormalSetBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twelve lookups, so when the block is left early it identifies
    // the lookup that failed.
    int id;
    missingId: {
      // The order of checks fixes which ID is reported. For example, if info_gogo exists but ll
      // does not, the break happens with id set to R.id.ll and none of the remaining ten IDs are
      // searched.
      id = R.id.info_gogo;
      ImageView infoGogo = rootView.findViewById(id);
      if (infoGogo == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this lookup succeeds if either the root or
      // any descendant carries this ID.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.push_manager_lay;
      RelativeLayout pushManagerLay = rootView.findViewById(id);
      if (pushManagerLay == null) {
        break missingId;
      }

      id = R.id.set_new_area;
      RelativeLayout setNewArea = rootView.findViewById(id);
      if (setNewArea == null) {
        break missingId;
      }

      id = R.id.set_new_event;
      RelativeLayout setNewEvent = rootView.findViewById(id);
      if (setNewEvent == null) {
        break missingId;
      }

      id = R.id.set_new_father;
      RelativeLayout setNewFather = rootView.findViewById(id);
      if (setNewFather == null) {
        break missingId;
      }

      id = R.id.set_new_info_content;
      TextView setNewInfoContent = rootView.findViewById(id);
      if (setNewInfoContent == null) {
        break missingId;
      }

      id = R.id.set_new_info_go;
      ImageView setNewInfoGo = rootView.findViewById(id);
      if (setNewInfoGo == null) {
        break missingId;
      }

      id = R.id.set_new_safe;
      RelativeLayout setNewSafe = rootView.findViewById(id);
      if (setNewSafe == null) {
        break missingId;
      }

      // Besides a null check, the result is assigned to SettingItemView, so a view of another
      // class with this ID throws a ClassCastException instead of reaching the missing-ID path.
      id = R.id.siv_personalized_background;
      SettingItemView sivPersonalizedBackground = rootView.findViewById(id);
      if (sivPersonalizedBackground == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_mode_content;
      TextView tvModeContent = rootView.findViewById(id);
      if (tvModeContent == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityMyNormalSetBinding((LinearLayout) rootView, infoGogo, ll, pushManagerLay,
          setNewArea, setNewEvent, setNewFather, setNewInfoContent, setNewInfoGo, setNewSafe,
          sivPersonalizedBackground, tvCountry, tvModeContent);
    }
    // Converts the numeric ID left in id into its package:type/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
