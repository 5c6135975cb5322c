/*
 * Wraps the item_quick_call layout, a RelativeLayout row with an ImageView and two TextViews, in a
 * binding with one final reference per child. inflate turns the layout into views, optionally adds
 * the root to a parent, then calls bind. bind looks up each child by id in order and builds the
 * binding, or throws if one is absent.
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

/**
 *
 * 快捷拨号列表
 *
 */
public final class ItemQuickCallBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPhoneText;

  private ItemQuickCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull TextView tvNameText,
      @NonNull TextView tvPhoneText) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvNameText = tvNameText;
    this.tvPhoneText = tvPhoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root from its XML
    // attributes, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickCallBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was being looked up. The message therefore names the
    // first missing child, checked in the order head image, name, phone.
    missingId: {
      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = rootView.findViewById(id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemQuickCallBinding((RelativeLayout) rootView, ivHeadImage, tvNameText,
          tvPhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
