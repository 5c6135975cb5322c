package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the three stream choices of playtask_stream_pop. PlaytaskStreamPopFullBinding uses the
 * same ids but binds its own layout.
 */
public final class PlaytaskStreamPopBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView streamCenters;

  @NonNull2
  public final TextView streamFluents;

  @NonNull2
  public final TextView streamHighs;

  private PlaytaskStreamPopBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 TextView streamCenters, @NonNull2 TextView streamFluents,
      @NonNull2 TextView streamHighs) {
    this.rootView = rootView;
    this.streamCenters = streamCenters;
    this.streamFluents = streamFluents;
    this.streamHighs = streamHighs;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PlaytaskStreamPopBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PlaytaskStreamPopBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.playtask_stream_pop, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PlaytaskStreamPopBinding bind(@NonNull2 View rootView) {
    // id tracks the current lookup, so a break reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.stream_centers;
      TextView streamCenters = rootView.findViewById(id);
      if (streamCenters == null) {
        break missingId;
      }

      id = R.id.stream_fluents;
      TextView streamFluents = rootView.findViewById(id);
      if (streamFluents == null) {
        break missingId;
      }

      id = R.id.stream_highs;
      TextView streamHighs = rootView.findViewById(id);
      if (streamHighs == null) {
        break missingId;
      }

      // The root cast is done last. A non-LinearLayout root fails only once all three children
      // exist.
      return new PlaytaskStreamPopBinding((LinearLayout) rootView, streamCenters, streamFluents,
          streamHighs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
