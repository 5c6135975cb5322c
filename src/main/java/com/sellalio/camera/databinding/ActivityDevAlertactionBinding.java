/*
 * Connects the activity_dev_alertaction layout, whose root is a LinearLayout, to three
 * SettingItemSwitch and two SettingItemView fields. inflate builds the tree from the layout and
 * bind looks up each of the five children by id before calling the private constructor. If one is
 * absent, bind stops and throws a NullPointerException with that id's resource name, so no
 * instance is made.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevAlertactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitch arertOne;

  @NonNull
  public final SettingItemSwitch arertThree;

  @NonNull
  public final SettingItemView arertTtip;

  @NonNull
  public final SettingItemView arertTtipoff;

  @NonNull
  public final SettingItemSwitch arertTwo;

  private ActivityDevAlertactionBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitch arertOne, @NonNull SettingItemSwitch arertThree,
      @NonNull SettingItemView arertTtip, @NonNull SettingItemView arertTtipoff,
      @NonNull SettingItemSwitch arertTwo) {
    this.rootView = rootView;
    this.arertOne = arertOne;
    this.arertThree = arertThree;
    this.arertTtip = arertTtip;
    this.arertTtipoff = arertTtipoff;
    this.arertTwo = arertTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevAlertactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevAlertactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's root and not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_dev_alertaction, parent, false);
    // With this flag set, a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevAlertactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that returned null; the first missing
    // view in this lookup order is the one named.
    missingId: {
      id = R.id.arert_one;
      SettingItemSwitch arertOne = rootView.findViewById(id);
      if (arertOne == null) {
        break missingId;
      }

      id = R.id.arert_three;
      SettingItemSwitch arertThree = rootView.findViewById(id);
      if (arertThree == null) {
        break missingId;
      }

      id = R.id.arert_ttip;
      SettingItemView arertTtip = rootView.findViewById(id);
      if (arertTtip == null) {
        break missingId;
      }

      id = R.id.arert_ttipoff;
      SettingItemView arertTtipoff = rootView.findViewById(id);
      if (arertTtipoff == null) {
        break missingId;
      }

      id = R.id.arert_two;
      SettingItemSwitch arertTwo = rootView.findViewById(id);
      if (arertTwo == null) {
        break missingId;
      }

      return new ActivityDevAlertactionBinding((LinearLayout) rootView, arertOne, arertThree,
          arertTtip, arertTtipoff, arertTwo);
    }
    // Converts the numeric id to its resource name, in the form package:id/entry, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
