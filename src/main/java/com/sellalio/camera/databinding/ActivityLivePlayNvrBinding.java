/*
 * Binds the activity_live_play_nvr layout, which exposes only its RelativeLayout root and no child
 * views. inflate creates the view detached, optionally adds it to the parent, then hands it to
 * bind.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

import java.util.Objects;

public final class ActivityLivePlayNvrBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private ActivityLivePlayNvrBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayNvrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayNvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_play_nvr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayNvrBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only ways bind can fail. A
    // null root gives a NullPointerException naming rootView, and a root that is not a
    // RelativeLayout gives a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityLivePlayNvrBinding((RelativeLayout) rootView);
  }

}
