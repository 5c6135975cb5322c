/*
 * Inflates the tf_legend_item layout and exposes its RelativeLayout root together with three
 * TextViews and three further child views. Those three further views are typed only as View.
 * Inflation flows into bind. bind looks up the three TextViews first and then the three View
 * children, stopping at the first absent one. The private constructor runs only when all six
 * lookups succeed, so every field of a returned instance is non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TfLegendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFamilyRemind;

  @NonNull
  public final TextView tvMotionDetecting;

  @NonNull
  public final TextView tvTimingVideo;

  /**
   * Typed as plain View, so any view class under this id binds without a cast failure; this also
   * holds for the other two View fields.
   */
  @NonNull
  public final View vFamilyRemindLegend;

  @NonNull
  public final View vMotionDetectingLegend;

  @NonNull
  public final View vTimingVideoLegend;

  /**
   * Private; bind is the sole caller and checks each argument for null before calling it.
   */
  private TfLegendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFamilyRemind, @NonNull TextView tvMotionDetecting,
      @NonNull TextView tvTimingVideo, @NonNull View vFamilyRemindLegend,
      @NonNull View vMotionDetectingLegend, @NonNull View vTimingVideoLegend) {
    this.rootView = rootView;
    this.tvFamilyRemind = tvFamilyRemind;
    this.tvMotionDetecting = tvMotionDetecting;
    this.tvTimingVideo = tvTimingVideo;
    this.vFamilyRemindLegend = vFamilyRemindLegend;
    this.vMotionDetectingLegend = vMotionDetectingLegend;
    this.vTimingVideoLegend = vTimingVideoLegend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the parent only contributes layout
    // parameters; addView below attaches, and a null parent there throws.
    View root = inflater.inflate(R.layout.tf_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfLegendItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A view under this id that is not a TextView throws ClassCastException, because the result
      // is assigned to a TextView local.
      id = R.id.tv_family_remind;
      TextView tvFamilyRemind = rootView.findViewById(id);
      if (tvFamilyRemind == null) {
        break missingId;
      }

      id = R.id.tv_motion_detecting;
      TextView tvMotionDetecting = rootView.findViewById(id);
      if (tvMotionDetecting == null) {
        break missingId;
      }

      id = R.id.tv_timing_video;
      TextView tvTimingVideo = rootView.findViewById(id);
      if (tvTimingVideo == null) {
        break missingId;
      }

      // No cast risk from here on, since these three lookups are assigned to View.
      id = R.id.v_family_remind_legend;
      View vFamilyRemindLegend = rootView.findViewById(id);
      if (vFamilyRemindLegend == null) {
        break missingId;
      }

      id = R.id.v_motion_detecting_legend;
      View vMotionDetectingLegend = rootView.findViewById(id);
      if (vMotionDetectingLegend == null) {
        break missingId;
      }

      id = R.id.v_timing_video_legend;
      View vTimingVideoLegend = rootView.findViewById(id);
      if (vTimingVideoLegend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though all six
      // children were found.
      return new TfLegendItemBinding((RelativeLayout) rootView, tvFamilyRemind, tvMotionDetecting,
          tvTimingVideo, vFamilyRemindLegend, vMotionDetectingLegend, vTimingVideoLegend);
    }
    // Names the first id in the lookup order whose view was absent. For example, if only
    // v_timing_video_legend is missing, all five earlier lookups pass and that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
