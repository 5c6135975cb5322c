/*
 * Inflates or wraps the yellow light check layout and exposes each of its required child views as
 * a typed final field. inflate builds the view tree and hands the root to bind. bind looks up
 * every id in a fixed order, casts each result, and builds the instance only when all of them are
 * found. getRoot returns the same RelativeLayout that bind received.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCheckYellowLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root, cast to RelativeLayout, for
   * both arguments.
   */
  @NonNull
  public final RelativeLayout activityCheckYellowLight;

  @NonNull
  public final LinearLayout addBlue;

  @NonNull
  public final TextView addTipNet;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView lightTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView yellowBack;

  @NonNull
  public final TextView yellowCheck;

  @NonNull
  public final Button yellowNext;

  @NonNull
  public final CustomTextView yellowTip;

  @NonNull
  public final LinearLayout yellowTitle;

  @NonNull
  public final RelativeLayout yellowTop;

  private ActivityCheckYellowLightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCheckYellowLight, @NonNull LinearLayout addBlue,
      @NonNull TextView addTipNet, @NonNull ImageView ivType, @NonNull TextView lightTip,
      @NonNull TextView tvTitle, @NonNull ImageView yellowBack, @NonNull TextView yellowCheck,
      @NonNull Button yellowNext, @NonNull CustomTextView yellowTip,
      @NonNull LinearLayout yellowTitle, @NonNull RelativeLayout yellowTop) {
    this.rootView = rootView;
    this.activityCheckYellowLight = activityCheckYellowLight;
    this.addBlue = addBlue;
    this.addTipNet = addTipNet;
    this.ivType = ivType;
    this.lightTip = lightTip;
    this.tvTitle = tvTitle;
    this.yellowBack = yellowBack;
    this.yellowCheck = yellowCheck;
    this.yellowNext = yellowNext;
    this.yellowTip = yellowTip;
    this.yellowTitle = yellowTitle;
    this.yellowTop = yellowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckYellowLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckYellowLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_check_yellow_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckYellowLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as is rather than looked up. If the layout root is not a RelativeLayout,
      // this cast throws ClassCastException before any lookup runs.
      RelativeLayout activityCheckYellowLight = (RelativeLayout) rootView;
      id = R.id.add_blue;
      LinearLayout addBlue = (LinearLayout) rootView.findViewById(R.id.add_blue);
      if (addBlue == null) {
        break missingId;
      }

      // If add_blue was found but add_tip_net is missing, id now holds R.id.add_tip_net, and the
      // break skips the remaining nine lookups. That name then goes into the exception.
      id = R.id.add_tip_net;
      TextView addTipNet = (TextView) rootView.findViewById(R.id.add_tip_net);
      if (addTipNet == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.light_tip;
      TextView lightTip = (TextView) rootView.findViewById(R.id.light_tip);
      if (lightTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yellow_back;
      ImageView yellowBack = (ImageView) rootView.findViewById(R.id.yellow_back);
      if (yellowBack == null) {
        break missingId;
      }

      id = R.id.yellow_check;
      TextView yellowCheck = (TextView) rootView.findViewById(R.id.yellow_check);
      if (yellowCheck == null) {
        break missingId;
      }

      id = R.id.yellow_next;
      Button yellowNext = (Button) rootView.findViewById(R.id.yellow_next);
      if (yellowNext == null) {
        break missingId;
      }

      id = R.id.yellow_tip;
      // Only the id is matched here. A view with this id that is not a CustomTextView throws
      // ClassCastException instead of the missing-view error.
      CustomTextView yellowTip = (CustomTextView) rootView.findViewById(R.id.yellow_tip);
      if (yellowTip == null) {
        break missingId;
      }

      id = R.id.yellow_title;
      LinearLayout yellowTitle = (LinearLayout) rootView.findViewById(R.id.yellow_title);
      if (yellowTitle == null) {
        break missingId;
      }

      id = R.id.yellow_top;
      RelativeLayout yellowTop = (RelativeLayout) rootView.findViewById(R.id.yellow_top);
      if (yellowTop == null) {
        break missingId;
      }

      return new ActivityCheckYellowLightBinding((RelativeLayout) rootView,
          activityCheckYellowLight, addBlue, addTipNet, ivType, lightTip, tvTitle, yellowBack,
          yellowCheck, yellowNext, yellowTip, yellowTitle, yellowTop);
    }
    // Reached only through a break, so id is the first required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
