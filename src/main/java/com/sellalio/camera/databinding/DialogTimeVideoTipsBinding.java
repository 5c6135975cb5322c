/*
 * Wraps an inflated dialog_time_video_tips layout whose root is a CardView and exposes its message
 * TextView. Either inflate overload inflates the layout and passes the root to bind. bind checks
 * for its one child id and throws a NullPointerException naming that id if the view is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

public final class DialogTimeVideoTipsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final CardView rootView;

  @androidx.annotation.NonNull
  public final CardView tcCardView;

  @androidx.annotation.NonNull
  public final TextView tvMessage;

  private DialogTimeVideoTipsBinding(@androidx.annotation.NonNull CardView rootView,
      @androidx.annotation.NonNull CardView tcCardView, @androidx.annotation.NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tcCardView = tcCardView;
    this.tvMessage = tvMessage;
  }

  @Override
  @androidx.annotation.NonNull
  public CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogTimeVideoTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogTimeVideoTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_video_tips, parent, false);
    // parent must be non-null when attachToParent is true. The layout was inflated unattached so
    // that the returned view is the CardView root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogTimeVideoTipsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // tcCardView is the root itself, not a child lookup, so it and rootView refer to the same
      // CardView and no id is recorded for it. A root of another type fails here with
      // ClassCastException.
      CardView tcCardView = (CardView) rootView;
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogTimeVideoTipsBinding((CardView) rootView, tcCardView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
