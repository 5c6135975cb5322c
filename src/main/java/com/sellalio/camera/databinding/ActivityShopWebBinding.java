/*
 * Wraps the activity_shop_web layout, a FrameLayout root with one LinearLayout and one
 * ProgressBar, exposed as fields. The inflate overloads build the tree and call bind, which
 * resolves both children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityShopWebBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final ProgressBar webPro;

  private ActivityShopWebBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layAdd,
      @NonNull ProgressBar webPro) {
    this.rootView = rootView;
    this.layAdd = layAdd;
    this.webPro = webPro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, parent must be non-null, because
    // the view is added to it below.
    View root = inflater.inflate(R.layout.activity_shop_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // layAdd is looked up before webPro, so if both are missing only lay_add is named.
    missingId: {
      id = R.id.lay_add;
      LinearLayout layAdd = rootView.findViewById(id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.web_pro;
      ProgressBar webPro = rootView.findViewById(id);
      if (webPro == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout for this cast.
      return new ActivityShopWebBinding((FrameLayout) rootView, layAdd, webPro);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
