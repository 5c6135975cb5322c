/*
 * Binds the activity_person_crossing_line layout's views to typed final fields. Both inflate
 * overloads inflate that layout and then call bind; a caller holding an already inflated root can
 * call bind directly. bind looks up fifteen descendant IDs in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws, naming the first ID that was not found.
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
import com.prilalix.views.GraphicsCrossLineView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPersonCrossingLineBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to FrameLayout; rlMainLay is set to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CompoundSwitchView csvGarrisonPositionSwitch;

  @NonNull
  public final GraphicsCrossLineView graphicsView;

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
   * Not found by ID: it is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout rlMainLay;

  @NonNull
  public final RelativeLayout rlSetAreaLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvDetectionLineA;

  @NonNull
  public final TextView tvDetectionLineAb;

  @NonNull
  public final TextView tvDetectionLineB;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after all fifteen lookups are non-null, so no field
   * is ever null.
   */
  private ActivityPersonCrossingLineBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDelete, @NonNull CompoundSwitchView csvGarrisonPositionSwitch,
      @NonNull GraphicsCrossLineView graphicsView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDirectionLay, @NonNull RelativeLayout llTouchLayout,
      @NonNull PrilaLixPlayControl mnPlayControl, @NonNull LinearLayout rlComplete,
      @NonNull FrameLayout rlMainLay, @NonNull RelativeLayout rlSetAreaLay,
      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvDetectionLineA,
      @NonNull TextView tvDetectionLineAb, @NonNull TextView tvDetectionLineB,
      @NonNull TextView tvRights, @NonNull TextView tvTitle) {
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
    this.tvDetectionLineA = tvDetectionLineA;
    this.tvDetectionLineAb = tvDetectionLineAb;
    this.tvDetectionLineB = tvDetectionLineB;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are derived from the root element's layout_
   * attributes at this point.
   */
  @NonNull
  public static ActivityPersonCrossingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPersonCrossingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate fitting LayoutParams for the root;
    // attaching is left to the explicit addView so it happens once.
    View root = inflater.inflate(R.layout.activity_person_crossing_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in field order and stops at the first miss.
   * Example: with tv_detection_line_ab missing, lookups up to tv_detection_line_a succeed, the
   * next check breaks, and the exception names tv_detection_line_ab.
   */
  @NonNull
  public static ActivityPersonCrossingLineBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the missing view.
    int id;
    // Every break leaves this labeled block and lands on the throw; only the return inside it ends
    // binding normally.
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
      GraphicsCrossLineView graphicsView = rootView.findViewById(id);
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

      // The cast comes after eight successful lookups, so a non-FrameLayout root fails with
      // ClassCastException only once those views are found.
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

      id = R.id.tv_detection_line_a;
      TextView tvDetectionLineA = rootView.findViewById(id);
      if (tvDetectionLineA == null) {
        break missingId;
      }

      id = R.id.tv_detection_line_ab;
      TextView tvDetectionLineAb = rootView.findViewById(id);
      if (tvDetectionLineAb == null) {
        break missingId;
      }

      id = R.id.tv_detection_line_b;
      TextView tvDetectionLineB = rootView.findViewById(id);
      if (tvDetectionLineB == null) {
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

      return new ActivityPersonCrossingLineBinding((FrameLayout) rootView, btnDelete,
          csvGarrisonPositionSwitch, graphicsView, ivBack, llDirectionLay, llTouchLayout,
          mnPlayControl, rlComplete, rlMainLay, rlSetAreaLay, rlTitleLay, tvDetectionLineA,
          tvDetectionLineAb, tvDetectionLineB, tvRights, tvTitle);
    }
    // Converts the int ID to its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
