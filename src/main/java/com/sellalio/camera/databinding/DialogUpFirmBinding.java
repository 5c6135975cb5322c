/*
 * Wraps an inflated dialog_up_firm layout and exposes its title text, its
 * CustomHorizontalProgresWithNum bar and a progress TextView. Inflation passes the unattached root
 * to bind. bind resolves the three children by id in order and throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.CustomHorizontalProgresWithNum;

public final class DialogUpFirmBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView dialogTitle;

  @androidx.annotation.NonNull
  public final CustomHorizontalProgresWithNum toolSeekBar;

  @androidx.annotation.NonNull
  public final TextView tvProgress;

  private DialogUpFirmBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView dialogTitle, @androidx.annotation.NonNull CustomHorizontalProgresWithNum toolSeekBar,
      @androidx.annotation.NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.toolSeekBar = toolSeekBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogUpFirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogUpFirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_up_firm, parent, false);
    // parent is dereferenced only on this path, so a null parent is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogUpFirmBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tool_SeekBar;
      // findViewById is generic, so the found view is cast to CustomHorizontalProgresWithNum on
      // assignment. A view with this id but of another class throws ClassCastException before the
      // null check runs.
      CustomHorizontalProgresWithNum toolSeekBar = rootView.findViewById(R.id.tool_SeekBar);
      if (toolSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, so every field of the new instance
      // is non-null, as its annotation states.
      return new DialogUpFirmBinding((LinearLayout) rootView, dialogTitle, toolSeekBar,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
