/*
 * Holds typed references for the activity_fire_alarm_area layout: fifteen child views that bind
 * looks up by id, plus its LinearLayout root. inflate builds the layout unattached, adds it to the
 * parent if asked, then calls bind. bind walks the ids in a fixed order and leaves the labelled
 * block at the first lookup that returns null, turning that id into a named NullPointerException.
 * When every lookup succeeds, the views go to the private constructor, so a binding never exists
 * with a null field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.GraphicsCrossAreaView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Typed references for the activity_fire_alarm_area layout, including the custom
 * GraphicsCrossAreaView and PrilaLixPlayControl. findViewById's result is cast on assignment, so the
 * layout must declare those classes, or subclasses, under these ids, or bind throws
 * ClassCastException.
 */
public final class ActivityFireAlarmAreaBinding implements ViewBinding {

  /**
   * Same object as rlMainLay; both are the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final GraphicsCrossAreaView graphicsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final LinearLayout rlComplete;

  @NonNull
  public final RelativeLayout rlDelPoint;

  @NonNull
  public final LinearLayout rlMainLay;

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
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  private ActivityFireAlarmAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull GraphicsCrossAreaView graphicsView, @NonNull ImageView ivBack,
      @NonNull PrilaLixPlayControl mnPlayControl, @NonNull RelativeLayout rlClear,
      @NonNull LinearLayout rlComplete, @NonNull RelativeLayout rlDelPoint,
      @NonNull LinearLayout rlMainLay, @NonNull RelativeLayout rlSetAreaLay,
      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tv3Angle, @NonNull TextView tv4Angle,
      @NonNull TextView tv5Angle, @NonNull TextView tv6Angle, @NonNull TextView tvRights,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.graphicsView = graphicsView;
    this.ivBack = ivBack;
    this.mnPlayControl = mnPlayControl;
    this.rlClear = rlClear;
    this.rlComplete = rlComplete;
    this.rlDelPoint = rlDelPoint;
    this.rlMainLay = rlMainLay;
    this.rlSetAreaLay = rlSetAreaLay;
    this.rlTitleLay = rlTitleLay;
    this.tv3Angle = tv3Angle;
    this.tv4Angle = tv4Angle;
    this.tv5Angle = tv5Angle;
    this.tv6Angle = tv6Angle;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFireAlarmAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireAlarmAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own LinearLayout root. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fire_alarm_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFireAlarmAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      // GraphicsCrossAreaView and PrilaLixPlayControl are only checked for presence here. The
      // binding does not configure them; setting them up is left to whoever holds the binding.
      id = R.id.graphicsView;
      GraphicsCrossAreaView graphicsView = rootView.findViewById(R.id.graphicsView);
      if (graphicsView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mn_play_control;
      PrilaLixPlayControl mnPlayControl = rootView.findViewById(R.id.mn_play_control);
      if (mnPlayControl == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = rootView.findViewById(R.id.rl_clear);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      LinearLayout rlComplete = rootView.findViewById(R.id.rl_complete);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.rl_del_point;
      RelativeLayout rlDelPoint = rootView.findViewById(R.id.rl_del_point);
      if (rlDelPoint == null) {
        break missingId;
      }

      // rlMainLay is the root itself, not a lookup, so it has no break. Its cast sits between
      // lookups. If any of btn_delete through rl_del_point is missing, that is reported as a
      // missing view before a non-LinearLayout root is detected. For rl_set_area_lay onward, the
      // ClassCastException from this cast comes first.
      LinearLayout rlMainLay = (LinearLayout) rootView;

      id = R.id.rl_set_area_lay;
      RelativeLayout rlSetAreaLay = rootView.findViewById(R.id.rl_set_area_lay);
      if (rlSetAreaLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(R.id.rl_title_lay);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_3_angle;
      TextView tv3Angle = rootView.findViewById(R.id.tv_3_angle);
      if (tv3Angle == null) {
        break missingId;
      }

      id = R.id.tv_4_angle;
      TextView tv4Angle = rootView.findViewById(R.id.tv_4_angle);
      if (tv4Angle == null) {
        break missingId;
      }

      id = R.id.tv_5_angle;
      TextView tv5Angle = rootView.findViewById(R.id.tv_5_angle);
      if (tv5Angle == null) {
        break missingId;
      }

      id = R.id.tv_6_angle;
      TextView tv6Angle = rootView.findViewById(R.id.tv_6_angle);
      if (tv6Angle == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(R.id.tv_rights);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here. The earlier cast for rlMainLay already succeeded, so this one
      // cannot fail.
      return new ActivityFireAlarmAreaBinding((LinearLayout) rootView, btnDelete, graphicsView,
          ivBack, mnPlayControl, rlClear, rlComplete, rlDelPoint, rlMainLay, rlSetAreaLay,
          rlTitleLay, tv3Angle, tv4Angle, tv5Angle, tv6Angle, tvRights, tvTitle);
    }
    // id holds the last value assigned before the break. For example, if tv_rights is the first
    // missing view, id is R.id.tv_rights even when tv_title is also missing, because the break
    // skips the later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
