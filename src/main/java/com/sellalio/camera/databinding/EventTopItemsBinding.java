package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Binds event_top_items: a LinearLayout root with one image and one text.
 */
public final class EventTopItemsBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView eventTopIv;

  @NonNull2
  public final TextView eventTopTv;

  private EventTopItemsBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView eventTopIv,
      @NonNull2 TextView eventTopTv) {
    this.rootView = rootView;
    this.eventTopIv = eventTopIv;
    this.eventTopTv = eventTopTv;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static EventTopItemsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static EventTopItemsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned rather than parent. parent
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.event_top_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static EventTopItemsBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.event_top_iv;
      ImageView eventTopIv = rootView.findViewById(R.id.event_top_iv);
      if (eventTopIv == null) {
        break missingId;
      }

      id = R.id.event_top_tv;
      TextView eventTopTv = rootView.findViewById(R.id.event_top_tv);
      if (eventTopTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EventTopItemsBinding((LinearLayout) rootView, eventTopIv, eventTopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
