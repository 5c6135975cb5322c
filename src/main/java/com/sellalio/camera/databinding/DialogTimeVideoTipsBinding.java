package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

/**
 * Holds the views of dialog_time_video_tips. Its root card is exposed twice, as the root and as
 * tcCardView.
 */
public final class DialogTimeVideoTipsBinding implements i3.c {
  @l.j0_2
  private final CardView rootView;

  @l.j0_2
  public final CardView tcCardView;

  @l.j0_2
  public final TextView tvMessage;

  private DialogTimeVideoTipsBinding(@l.j0_2 CardView rootView,
      @l.j0_2 CardView tcCardView, @l.j0_2 TextView tvMessage) {
    this.rootView = rootView;
    this.tcCardView = tcCardView;
    this.tvMessage = tvMessage;
  }

  @Override
  @l.j0_2
  public CardView getRoot() {
    return rootView;
  }

  @l.j0_2
  public static DialogTimeVideoTipsBinding inflate(@l.j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l.j0_2
  public static DialogTimeVideoTipsBinding inflate(@l.j0_2 LayoutInflater inflater,
      @l.k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l.j0_2
  public static DialogTimeVideoTipsBinding bind(@l.j0_2 View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // tcCardView is the root itself, so no lookup is needed. A root that is not a CardView fails
      // here with ClassCastException, before any missing-view check.
      CardView tcCardView = (CardView) rootView;
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // The first two arguments are the same view object.
      return new DialogTimeVideoTipsBinding((CardView) rootView, tcCardView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
