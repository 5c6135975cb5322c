/*
 * Binds the event_top_items layout, a LinearLayout root holding an ImageView under event_top_iv
 * and a TextView under event_top_tv. Callers reach it through either inflate overload, which both
 * end in bind, or by calling bind on an inflated root. bind looks up the image before the text and
 * throws a NullPointerException naming the first ID not found, so a returned binding always has
 * both fields.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EventTopItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventTopIv;

  @NonNull
  public final TextView eventTopTv;

  private EventTopItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView eventTopIv,
      @NonNull TextView eventTopTv) {
    this.rootView = rootView;
    this.eventTopIv = eventTopIv;
    this.eventTopTv = eventTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTopItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTopItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the view is added to it by hand below, so bind gets the
    // layout root on both paths.
    View root = inflater.inflate(R.layout.event_top_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTopItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup, so when event_top_iv is found and event_top_tv is not, the
    // message names event_top_tv.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new EventTopItemsBinding((LinearLayout) rootView, eventTopIv, eventTopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
