/*
 * Binds the item_get_alarms_failed layout, a LinearLayout root holding one required image view,
 * and also exposes the root under a second name. inflate delegates to bind, which fails at once
 * with the missing id's resource name if the image is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ItemGetAlarmsFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoAlarms;

  @NonNull
  public final LinearLayout rlNetErrLay;

  private ItemGetAlarmsFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoAlarms, @NonNull LinearLayout rlNetErrLay) {
    this.rootView = rootView;
    this.ivNoAlarms = ivNoAlarms;
    this.rlNetErrLay = rlNetErrLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetAlarmsFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetAlarmsFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_get_alarms_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetAlarmsFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_no_alarms;
      ImageView ivNoAlarms = rootView.findViewById(id);
      if (ivNoAlarms == null) {
        break missingId;
      }

      // rlNetErrLay is the root itself, not a looked-up child, so it needs no null check.
      // getRoot() and this field return the same object.
      LinearLayout rlNetErrLay = (LinearLayout) rootView;

      return new ItemGetAlarmsFailedBinding((LinearLayout) rootView, ivNoAlarms, rlNetErrLay);
    }
    // Reached only when the image lookup fails, since it is the only id lookup; id is then
    // R.id.iv_no_alarms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
