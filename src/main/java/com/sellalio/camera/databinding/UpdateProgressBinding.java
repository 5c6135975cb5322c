/*
 * Binds the update_progress layout, a LinearLayout root holding a ProgressBar and a TextView, to
 * typed fields. inflate creates the tree and passes it to bind, which checks both ids before
 * constructing the object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateProgressText;

  private UpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar updateProgress, @NonNull TextView updateProgressText) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
    this.updateProgressText = updateProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does so only on request, so a
    // null parent with attachToParent false is allowed.
    View root = inflater.inflate(R.layout.update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressBinding bind(@NonNull View view) {
    int id;
    // The ProgressBar is checked before the text, so if neither exists the message names
    // update_progress.
    missingId: {
      id = R.id.update_progress;
      ProgressBar updateProgress = (ProgressBar) view.findViewById(R.id.update_progress);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_progress_text;
      TextView updateProgressText = (TextView) view.findViewById(R.id.update_progress_text);
      if (updateProgressText == null) {
        break missingId;
      }

      // Both children are confirmed non-null here, matching the @NonNull fields. Only a root that
      // is not a LinearLayout can still fail, through ClassCastException.
      return new UpdateProgressBinding((LinearLayout) view, updateProgress, updateProgressText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
