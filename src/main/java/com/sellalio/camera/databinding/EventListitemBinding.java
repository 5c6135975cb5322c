package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.NoScrollView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Binds event_listitem: a LinearLayout root with a title text and a NoScrollView list.
 */
public final class EventListitemBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView msgListiteTitle;

  @NonNull2
  public final NoScrollView msgListview;

  private EventListitemBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 TextView msgListiteTitle, @NonNull2 NoScrollView msgListview) {
    this.rootView = rootView;
    this.msgListiteTitle = msgListiteTitle;
    this.msgListview = msgListview;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static EventListitemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static EventListitemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is returned. parent supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.event_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static EventListitemBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.msg_listite_title;
      TextView msgListiteTitle = rootView.findViewById(R.id.msg_listite_title);
      if (msgListiteTitle == null) {
        break missingId;
      }

      id = R.id.msg_listview;
      // The result is assigned as a NoScrollView, so another view type under this id throws
      // ClassCastException.
      NoScrollView msgListview = rootView.findViewById(R.id.msg_listview);
      if (msgListview == null) {
        break missingId;
      }

      return new EventListitemBinding((LinearLayout) rootView, msgListiteTitle, msgListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
