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

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds the views of the activity_person_crossing_line layout. It holds one final reference per
 * required view, all fixed when the binding is built.
 */
public final class ActivityPersonCrossingLineBinding implements c {
  @j0_2
  private final FrameLayout rootView;

  @j0_2
  public final TextView btnDelete;

  @j0_2
  public final CompoundSwitchView csvGarrisonPositionSwitch;

  @j0_2
  public final GraphicsCrossLineView graphicsView;

  @j0_2
  public final ImageView ivBack;

  @j0_2
  public final LinearLayout llDirectionLay;

  @j0_2
  public final RelativeLayout llTouchLayout;

  @j0_2
  public final PrilaLixPlayControl mnPlayControl;

  @j0_2
  public final LinearLayout rlComplete;

  /**
   * This is the root view itself under a second name, not a separate child.
   */
  @j0_2
  public final FrameLayout rlMainLay;

  @j0_2
  public final RelativeLayout rlSetAreaLay;

  @j0_2
  public final RelativeLayout rlTitleLay;

  @j0_2
  public final TextView tvDetectionLineA;

  @j0_2
  public final TextView tvDetectionLineAb;

  @j0_2
  public final TextView tvDetectionLineB;

  @j0_2
  public final TextView tvRights;

  @j0_2
  public final TextView tvTitle;

  private ActivityPersonCrossingLineBinding(@j0_2 FrameLayout rootView,
      @j0_2 TextView btnDelete, @j0_2 CompoundSwitchView csvGarrisonPositionSwitch,
      @j0_2 GraphicsCrossLineView graphicsView, @j0_2 ImageView ivBack,
      @j0_2 LinearLayout llDirectionLay, @j0_2 RelativeLayout llTouchLayout,
      @j0_2 PrilaLixPlayControl mnPlayControl, @j0_2 LinearLayout rlComplete,
      @j0_2 FrameLayout rlMainLay, @j0_2 RelativeLayout rlSetAreaLay,
      @j0_2 RelativeLayout rlTitleLay, @j0_2 TextView tvDetectionLineA,
      @j0_2 TextView tvDetectionLineAb, @j0_2 TextView tvDetectionLineB,
      @j0_2 TextView tvRights, @j0_2 TextView tvTitle) {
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
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @j0_2
  public static ActivityPersonCrossingLineBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityPersonCrossingLineBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. It is added below only on request, and parent is still used
    // for layout parameters.
    View root = inflater.inflate(R.layout.activity_person_crossing_line, parent, false);
    // A null parent with attachToParent set to true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required. The first one missing stops the binding, and nothing partial is
   * returned.
   */
  @j0_2
  public static ActivityPersonCrossingLineBinding bind(@j0_2 View rootView) {
    int id;
    // A break leaves id set to the failed lookup, which the code after the block uses to build the
    // error message.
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

      // Cast rather than looked up. A root that is not a FrameLayout throws a ClassCastException
      // here.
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
    // Runs only after a break, turning the missing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
