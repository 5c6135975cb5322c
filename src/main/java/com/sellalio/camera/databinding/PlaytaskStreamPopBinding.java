/*
 * Gives typed access to the playtask_stream_pop layout: a LinearLayout root with three text views
 * found by the ids stream_centers, stream_fluents and stream_highs. Calls flow from inflate to
 * bind, and bind alone decides whether an instance is built; any absent id ends in a
 * NullPointerException carrying its resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlaytaskStreamPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView streamCenters;

  @NonNull
  public final TextView streamFluents;

  @NonNull
  public final TextView streamHighs;

  private PlaytaskStreamPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView streamCenters, @NonNull TextView streamFluents,
      @NonNull TextView streamHighs) {
    this.rootView = rootView;
    this.streamCenters = streamCenters;
    this.streamFluents = streamFluents;
    this.streamHighs = streamHighs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaytaskStreamPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaytaskStreamPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand so the same bind
    // path serves both cases, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.playtask_stream_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaytaskStreamPopBinding bind(@NonNull View rootView) {
    int id;
    // On break, control skips the return and falls to the error lines with id still set to the
    // lookup that came back null.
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

      // The root is cast only here, after all lookups, so a root of another type with every child
      // present fails with ClassCastException instead.
      return new PlaytaskStreamPopBinding((LinearLayout) rootView, streamCenters, streamFluents,
          streamHighs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
