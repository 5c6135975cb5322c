/*
 * Gives typed, non-null access to the views of the message detail layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and hand its root to bind. bind looks
 * up the five required children by id, casts each to its widget type, and passes them with the
 * root to the private constructor. If any child is missing, bind throws rather than returning a
 * partial holder.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bartintNull;

  @NonNull
  public final ImageView eventVideoPlayBackBack;

  @NonNull
  public final ListView listMsgdetail;

  @NonNull
  public final RelativeLayout playBackTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityMsgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bartintNull, @NonNull ImageView eventVideoPlayBackBack,
      @NonNull ListView listMsgdetail, @NonNull RelativeLayout playBackTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bartintNull = bartintNull;
    this.eventVideoPlayBackBack = eventVideoPlayBackBack;
    this.listMsgdetail = listMsgdetail;
    this.playBackTitle = playBackTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // given parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so bind wraps the layout root whether or not it
      // was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order and only the first missing view is reported: if both
    // list_msgdetail and tv_title are absent, the message names list_msgdetail.
    missingId: {
      id = R.id.bartint_null;
      FrameLayout bartintNull = (FrameLayout) rootView.findViewById(id);
      if (bartintNull == null) {
        break missingId;
      }

      id = R.id.event_video_play_back_back;
      ImageView eventVideoPlayBackBack = (ImageView) rootView.findViewById(id);
      if (eventVideoPlayBackBack == null) {
        break missingId;
      }

      id = R.id.list_msgdetail;
      ListView listMsgdetail = (ListView) rootView.findViewById(id);
      if (listMsgdetail == null) {
        break missingId;
      }

      id = R.id.play_back_title;
      RelativeLayout playBackTitle = (RelativeLayout) rootView.findViewById(id);
      if (playBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityMsgDetailBinding((RelativeLayout) rootView, bartintNull,
          eventVideoPlayBackBack, listMsgdetail, playBackTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
