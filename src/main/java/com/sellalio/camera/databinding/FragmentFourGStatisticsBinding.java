/*
 * Binds the fragment_four_g_statistics layout, exposing a LinearLayout and a TextView as final
 * fields beside the RelativeLayout root. Both inflate overloads end in bind. bind looks up the two
 * children and throws, naming the first missing one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentFourGStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customBarChart1;

  @NonNull
  public final TextView tvMsg;

  private FragmentFourGStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customBarChart1, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.customBarChart1 = customBarChart1;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourGStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourGStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so the inflater only takes layout params from parent
    // and returns the layout root.
    View root = inflater.inflate(R.layout.fragment_four_g_statistics, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourGStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the child that was not
    // found.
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

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentFourGStatisticsBinding((RelativeLayout) rootView, customBarChart1, tvMsg);
    }
    // Resolves the id to its resource name. If tv_msg is missing, the message names tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
