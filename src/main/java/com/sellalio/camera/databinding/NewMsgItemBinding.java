/*
 * Binds a message row whose RelativeLayout root holds one image and three text views, exposing
 * each as a final field. inflate creates the views unattached and passes the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all four exist;
 * otherwise it throws, naming the first absent id.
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

public final class NewMsgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final TextView msgMobile;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final TextView msgTime;

  private NewMsgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView msgImg,
      @NonNull TextView msgMobile, @NonNull TextView msgName, @NonNull TextView msgTime) {
    this.rootView = rootView;
    this.msgImg = msgImg;
    this.msgMobile = msgMobile;
    this.msgName = msgName;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row from being added during inflation while still letting parent
    // shape its layout parameters. Attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.new_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMsgItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.msg_img;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type at assignment, so a view with this id but another class raises ClassCastException
      // rather than giving null.
      ImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_mobile;
      TextView msgMobile = rootView.findViewById(id);
      if (msgMobile == null) {
        break missingId;
      }

      id = R.id.msg_name;
      TextView msgName = rootView.findViewById(id);
      if (msgName == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // after every child lookup has passed.
      return new NewMsgItemBinding((RelativeLayout) rootView, msgImg, msgMobile, msgName, msgTime);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/msg_time, which
    // ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
