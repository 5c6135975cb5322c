/*
 * Turns the pop_pic_select layout into a binding with a RelativeLayout root and three TextViews
 * found by the ids delete_btn, select_all_btn and tv_select_num. Both inflate overloads route
 * through bind, which walks the ids in that order and stops at the first one that findViewById
 * cannot find under the root.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopPicSelectBinding implements ViewBinding {
  @NonNull
  public final TextView deleteBtn;
  @NonNull
  public final TextView selectAllBtn;
  @NonNull
  public final TextView tvSelectNum;
  @NonNull
  private final RelativeLayout rootView;

  private PopPicSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteBtn, @NonNull TextView selectAllBtn,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.selectAllBtn = selectAllBtn;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; the manual addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPicSelectBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If select_all_btn is missing, delete_btn has already been found, id equals select_all_btn at
    // the break, and tv_select_num is never looked up.
    missingId: {
      id = R.id.delete_btn;
      TextView deleteBtn = (TextView) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      TextView selectAllBtn = (TextView) rootView.findViewById(id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = (TextView) rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new PopPicSelectBinding((RelativeLayout) rootView, deleteBtn, selectAllBtn,
          tvSelectNum);
    }
    // getResourceName renders the numeric id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
