/*
 * Wraps the views of one inflated msg_item2 row in typed, non-null fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind finds each required child by id under that root and builds the
 * holder only when all of them are present. A missing child stops the lookups and ends in a
 * NullPointerException naming that id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MsgItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView msgImg;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout msgItem2;

  @NonNull
  public final TextView msgMobile;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final RelativeLayout rightMsgLay;

  @NonNull
  public final ImageView typeIcon;

  private MsgItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView msgImg,
      @NonNull RelativeLayout msgItem2, @NonNull TextView msgMobile, @NonNull TextView msgName,
      @NonNull TextView msgTime, @NonNull RelativeLayout rightMsgLay,
      @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.msgImg = msgImg;
    this.msgItem2 = msgItem2;
    this.msgMobile = msgMobile;
    this.msgName = msgName;
    this.msgTime = msgTime;
    this.rightMsgLay = rightMsgLay;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItem2Binding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params suited to it. Attaching
    // is left to the next step so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.msg_item2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.msg_img;
      ImageView msgImg = rootView.findViewById(R.id.msg_img);
      if (msgImg == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // missing-view error below can be reached.
      RelativeLayout msgItem2 = (RelativeLayout) rootView;

      id = R.id.msg_mobile;
      TextView msgMobile = rootView.findViewById(R.id.msg_mobile);
      if (msgMobile == null) {
        break missingId;
      }

      id = R.id.msg_name;
      TextView msgName = rootView.findViewById(R.id.msg_name);
      if (msgName == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = rootView.findViewById(R.id.msg_time);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.right_msg_lay;
      RelativeLayout rightMsgLay = rootView.findViewById(R.id.right_msg_lay);
      if (rightMsgLay == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = rootView.findViewById(R.id.type_icon);
      if (typeIcon == null) {
        break missingId;
      }

      return new MsgItem2Binding((RelativeLayout) rootView, msgImg, msgItem2, msgMobile, msgName,
          msgTime, rightMsgLay, typeIcon);
    }
    // Example: if msg_img exists but msg_mobile does not, id still holds R.id.msg_mobile here, so
    // only that name is reported and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
