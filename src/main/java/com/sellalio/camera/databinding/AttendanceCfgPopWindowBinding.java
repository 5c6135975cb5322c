/*
 * Gives typed access to the attendance_cfg_pop_window layout, a LinearLayout root holding a
 * LinearLayout and a TextView. Both inflate overloads end in bind, which finds both in order and
 * either returns a filled binding or throws for the first missing id.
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

public final class AttendanceCfgPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvConfiguration;

  @NonNull
  public final TextView tvUploadFace;

  private AttendanceCfgPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvConfiguration, @NonNull TextView tvUploadFace) {
    this.rootView = rootView;
    this.tvConfiguration = tvConfiguration;
    this.tvUploadFace = tvUploadFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceCfgPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceCfgPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_cfg_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceCfgPopWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_configuration;
      // The id tv_configuration must belong to a LinearLayout in this layout, since the lookup
      // result is cast to that type; any other view type throws ClassCastException.
      LinearLayout tvConfiguration = rootView.findViewById(id);
      if (tvConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_upload_face;
      TextView tvUploadFace = rootView.findViewById(id);
      if (tvUploadFace == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root itself is cast to LinearLayout.
      return new AttendanceCfgPopWindowBinding((LinearLayout) rootView, tvConfiguration,
          tvUploadFace);
    }
    // Maps the failing id, still held in id, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
