/*
 * Binds the tools_activity_item layout to an icon, a name text and the LinearLayout root. inflate
 * creates and optionally attaches the tree, and bind checks the two child views by id before
 * building the object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToolsActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBtnLay;

  @NonNull
  public final TextView tvName;

  private ToolsActivityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBtnLay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBtnLay = llBtnLay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is a separate addView, so bind always
    // sees the root whether or not it was attached.
    View root = inflater.inflate(R.layout.tools_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // llBtnLay is the root itself and is found without an id. id therefore still names iv_icon
      // here, and the next lookup reassigns it before any break.
      LinearLayout llBtnLay = (LinearLayout) view;

      id = R.id.tv_name;
      TextView tvName = (TextView) view.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // getRoot() and llBtnLay return the same LinearLayout. The cast throws ClassCastException if
      // the layout's root is some other type.
      return new ToolsActivityItemBinding((LinearLayout) view, ivIcon, llBtnLay, tvName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
