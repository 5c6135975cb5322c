/*
 * Binds the event_listitem layout: a LinearLayout root with a TextView under msg_listite_title and
 * a NoScrollView under msg_listview. The inflate overloads load the layout and hand its root to
 * bind, which resolves the title first and the NoScrollView second. The first absent view ends the
 * lookup with a NullPointerException carrying its resource name, so a returned binding holds both
 * views.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.NoScrollView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EventListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgListiteTitle;

  @NonNull
  public final NoScrollView msgListview;

  private EventListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgListiteTitle, @NonNull NoScrollView msgListview) {
    this.rootView = rootView;
    this.msgListiteTitle = msgListiteTitle;
    this.msgListview = msgListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the layout root itself and not
    // parent.
    View root = inflater.inflate(R.layout.event_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If both views are absent, only msg_listite_title is reported, because the break happens at
    // the first failed lookup.
    missingId: {
      id = R.id.msg_listite_title;
      TextView msgListiteTitle = rootView.findViewById(R.id.msg_listite_title);
      if (msgListiteTitle == null) {
        break missingId;
      }

      id = R.id.msg_listview;
      // findViewById is generic, so the found view is cast to NoScrollView on assignment; a view
      // of another type under this ID throws ClassCastException instead of the missing-view error.
      NoScrollView msgListview = rootView.findViewById(R.id.msg_listview);
      if (msgListview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new EventListitemBinding((LinearLayout) rootView, msgListiteTitle, msgListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
