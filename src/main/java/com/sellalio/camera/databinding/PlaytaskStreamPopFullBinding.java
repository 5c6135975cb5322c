/*
 * Gives typed access to the playtask_stream_pop_full layout, which must have a LinearLayout root
 * and the same three ids, stream_centers, stream_fluents and stream_highs, that
 * PlaytaskStreamPopBinding resolves. inflate delegates to bind, which builds an instance only when
 * all three are found.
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

public final class PlaytaskStreamPopFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView streamCenters;

  @NonNull
  public final TextView streamFluents;

  @NonNull
  public final TextView streamHighs;

  private PlaytaskStreamPopFullBinding(@NonNull LinearLayout rootView,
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
  public static PlaytaskStreamPopFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaytaskStreamPopFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it instead, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.playtask_stream_pop_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaytaskStreamPopFullBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, on a null result, the break leaves the
    // failing id for the message below; for example, a missing stream_fluents skips the
    // stream_highs lookup and reports stream_fluents.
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

      return new PlaytaskStreamPopFullBinding((LinearLayout) rootView, streamCenters, streamFluents,
          streamHighs);
    }
    // getResourceName resolves the id through the root's Resources, turning the int into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
