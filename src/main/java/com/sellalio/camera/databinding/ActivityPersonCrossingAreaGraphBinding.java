/*
 * Binds the views of the activity_person_crossing_area_graph layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and then
 * call bind; a caller holding an already inflated root can call bind directly. bind resolves
 * nineteen descendant IDs in a fixed order and passes the results, with the root, to the private
 * constructor. The first ID that resolves to null stops the lookups and raises an exception that
 * names that ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.CompoundSwitchView;
import com.prilalix.views.GraphicsCrossAreaView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPersonCrossingAreaGraphBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a FrameLayout and stores the
   * same object again in rlMainLay.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CompoundSwitchView csvGarrisonPositionSwitch;

  @NonNull
  public final GraphicsCrossAreaView graphicsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDirectionLay;

  @NonNull
  public final RelativeLayout llTouchLayout;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl;

  @NonNull
  public final LinearLayout rlComplete;

  /**
   * Filled from the root itself rather than by an ID lookup, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout rlMainLay;

  @NonNull
  public final RelativeLayout rlSetAreaLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tv3Angle;

  @NonNull
  public final TextView tv4Angle;

  @NonNull
  public final TextView tv5Angle;

  @NonNull
  public final TextView tv6Angle;

  @NonNull
  public final TextView tvBilateralView;

  @NonNull
  public final TextView tvIntoView;

  @NonNull
  public final TextView tvOutView;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  private ActivityPersonCrossingAreaGraphBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDelete, @NonNull CompoundSwitchView csvGarrisonPositionSwitch,
      @NonNull GraphicsCrossAreaView graphicsView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDirectionLay, @NonNull RelativeLayout llTouchLayout,
      @NonNull PrilaLixPlayControl mnPlayControl, @NonNull LinearLayout rlComplete,
      @NonNull FrameLayout rlMainLay, @NonNull RelativeLayout rlSetAreaLay,
      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tv3Angle, @NonNull TextView tv4Angle,
      @NonNull TextView tv5Angle, @NonNull TextView tv6Angle, @NonNull TextView tvBilateralView,
      @NonNull TextView tvIntoView, @NonNull TextView tvOutView, @NonNull TextView tvRights,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.csvGarrisonPositionSwitch = csvGarrisonPositionSwitch;
    this.graphicsView = graphicsView;
    this.ivBack = ivBack;
    this.llDirectionLay = llDirectionLay;
    this.llTouchLayout = llTouchLayout;
    this.mnPlayControl = mnPlayControl;
    this.rlComplete = rlComplete;
    this.rlMainLay = rlMainLay;
    this.rlSetAreaLay = rlSetAreaLay;
    this.rlTitleLay = rlTitleLay;
    this.tv3Angle = tv3Angle;
    this.tv4Angle = tv4Angle;
    this.tv5Angle = tv5Angle;
    this.tv6Angle = tv6Angle;
    this.tvBilateralView = tvBilateralView;
    this.tvIntoView = tvIntoView;
    this.tvOutView = tvOutView;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes yield no LayoutParams; whoever later
   * adds the view supplies them.
   */
  @NonNull
  public static ActivityPersonCrossingAreaGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent makes the
   * addView call below throw NullPointerException.
   */
  @NonNull
  public static ActivityPersonCrossingAreaGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent type without attaching, so the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_person_crossing_area_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Example: if tv_5_angle is absent,
   * btn_delete through tv_4_angle resolve, the tv_5_angle check breaks out, and tv_6_angle onward
   * are never searched.
   */
  @NonNull
  public static ActivityPersonCrossingAreaGraphBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is exactly the ID that came back
    // null.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below; the
    // return is the block's only normal exit.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.csv_garrison_position_switch;
      CompoundSwitchView csvGarrisonPositionSwitch = rootView.findViewById(id);
      if (csvGarrisonPositionSwitch == null) {
        break missingId;
      }

      id = R.id.graphicsView;
      GraphicsCrossAreaView graphicsView = rootView.findViewById(id);
      if (graphicsView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_direction_lay;
      LinearLayout llDirectionLay = rootView.findViewById(id);
      if (llDirectionLay == null) {
        break missingId;
      }

      id = R.id.ll_touch_layout;
      RelativeLayout llTouchLayout = rootView.findViewById(id);
      if (llTouchLayout == null) {
        break missingId;
      }

      id = R.id.mn_play_control;
      PrilaLixPlayControl mnPlayControl = rootView.findViewById(id);
      if (mnPlayControl == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      LinearLayout rlComplete = rootView.findViewById(id);
      if (rlComplete == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after the eight
      // lookups above have succeeded.
      FrameLayout rlMainLay = (FrameLayout) rootView;

      id = R.id.rl_set_area_lay;
      RelativeLayout rlSetAreaLay = rootView.findViewById(id);
      if (rlSetAreaLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_3_angle;
      TextView tv3Angle = rootView.findViewById(id);
      if (tv3Angle == null) {
        break missingId;
      }

      id = R.id.tv_4_angle;
      TextView tv4Angle = rootView.findViewById(id);
      if (tv4Angle == null) {
        break missingId;
      }

      id = R.id.tv_5_angle;
      TextView tv5Angle = rootView.findViewById(id);
      if (tv5Angle == null) {
        break missingId;
      }

      id = R.id.tv_6_angle;
      TextView tv6Angle = rootView.findViewById(id);
      if (tv6Angle == null) {
        break missingId;
      }

      id = R.id.tv_bilateral_view;
      TextView tvBilateralView = rootView.findViewById(id);
      if (tvBilateralView == null) {
        break missingId;
      }

      id = R.id.tv_into_view;
      TextView tvIntoView = rootView.findViewById(id);
      if (tvIntoView == null) {
        break missingId;
      }

      id = R.id.tv_out_view;
      TextView tvOutView = rootView.findViewById(id);
      if (tvOutView == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPersonCrossingAreaGraphBinding((FrameLayout) rootView, btnDelete,
          csvGarrisonPositionSwitch, graphicsView, ivBack, llDirectionLay, llTouchLayout,
          mnPlayControl, rlComplete, rlMainLay, rlSetAreaLay, rlTitleLay, tv3Angle, tv4Angle,
          tv5Angle, tv6Angle, tvBilateralView, tvIntoView, tvOutView, tvRights, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly bound instance; binding either fills every field or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
