/*
 * Binds the activity_netqu layout, a ScrollView root with one required TextView. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and then call bind. bind builds
 * the object only if the text view is found; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityNetquBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView netText;

  private ActivityNetquBinding(@NonNull ScrollView rootView, @NonNull TextView netText) {
    this.rootView = rootView;
    this.netText = netText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetquBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_netqu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetquBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports R.id.net_text.
      id = R.id.net_text;
      TextView netText = rootView.findViewById(id);
      if (netText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, or it throws a ClassCastException.
      return new ActivityNetquBinding((ScrollView) rootView, netText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
