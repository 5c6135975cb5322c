/*
 * Holds typed references to the three required children of an inflated msg_item layout, whose root
 * must be a RelativeLayout. The inflate overloads build the view tree and pass its root to bind.
 * bind looks the children up by id in a fixed order and constructs the holder only when every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id not found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MsgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout msgItem1;

  @NonNull
  public final TextView msgListiteTitle;

  @NonNull
  public final LinearLayout timeType;

  private MsgItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout msgItem1,
      @NonNull TextView msgListiteTitle, @NonNull LinearLayout timeType) {
    this.rootView = rootView;
    this.msgItem1 = msgItem1;
    this.msgListiteTitle = msgListiteTitle;
    this.timeType = timeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view, which
    // is what bind must receive. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.msg_item1;
      LinearLayout msgItem1 = rootView.findViewById(R.id.msg_item1);
      if (msgItem1 == null) {
        break missingId;
      }

      id = R.id.msg_listite_title;
      TextView msgListiteTitle = rootView.findViewById(R.id.msg_listite_title);
      if (msgListiteTitle == null) {
        break missingId;
      }

      id = R.id.time_type;
      LinearLayout timeType = rootView.findViewById(R.id.time_type);
      if (timeType == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a layout missing a child fails with the
      // named-id error before a wrong root type can raise ClassCastException.
      return new MsgItemBinding((RelativeLayout) rootView, msgItem1, msgListiteTitle, timeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
