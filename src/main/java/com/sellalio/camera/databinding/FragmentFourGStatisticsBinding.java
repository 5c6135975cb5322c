package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds typed references to the views of the fragment_four_g_statistics layout. customBarChart1 is
 * bound as a LinearLayout, so the view with that id must be one.
 */
public final class FragmentFourGStatisticsBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final LinearLayout customBarChart1;

  @NonNull2
  public final TextView tvMsg;

  private FragmentFourGStatisticsBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 LinearLayout customBarChart1, @NonNull2 TextView tvMsg) {
    this.rootView = rootView;
    this.customBarChart1 = customBarChart1;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentFourGStatisticsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentFourGStatisticsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_four_g_statistics, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentFourGStatisticsBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view breaks to the throw. customBarChart1 is checked before tv_msg, so it
    // is reported first when both are absent.
    missingId: {
      id = R.id.customBarChart1;
      LinearLayout customBarChart1 = rootView.findViewById(R.id.customBarChart1);
      if (customBarChart1 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      return new FragmentFourGStatisticsBinding((RelativeLayout) rootView, customBarChart1, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
