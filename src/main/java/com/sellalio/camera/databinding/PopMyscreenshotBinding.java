/*
 * Inflates or wraps the pop_myscreenshot layout and exposes its one ImageView as a typed field
 * next to the RelativeLayout root. Both inflate overloads end in bind, the only place where the
 * child lookup and the root cast happen, so a binding exists only after the required child was
 * found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopMyscreenshotBinding implements ViewBinding {
  @NonNull
  public final ImageView ivMyscreenshot;
  @NonNull
  private final RelativeLayout rootView;

  private PopMyscreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMyscreenshot) {
    this.rootView = rootView;
    this.ivMyscreenshot = ivMyscreenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyscreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyscreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent; attaching is done by hand below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_myscreenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyscreenshotBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_myscreenshot;
      ImageView ivMyscreenshot = (ImageView) rootView.findViewById(id);
      if (ivMyscreenshot == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another class throws
      // ClassCastException.
      return new PopMyscreenshotBinding((RelativeLayout) rootView, ivMyscreenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
