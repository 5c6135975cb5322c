/*
 * Binds the view_home_signal layout, a RelativeLayout root with one ImageView, ivSignal. inflate
 * passes the new tree to bind. bind does a single lookup and either returns root and image
 * together or throws a NullPointerException naming iv_signal.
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

public final class ViewHomeSignalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSignal;

  private ViewHomeSignalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSignal) {
    this.rootView = rootView;
    this.ivSignal = ivSignal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ViewHomeSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the RelativeLayout root is what bind receives and casts.
    View root = inflater.inflate(R.layout.view_home_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSignalBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error message.
    int id;
    missingId: {
      // With only one id, the exception can name nothing but iv_signal.
      id = R.id.iv_signal;
      ImageView ivSignal = (ImageView) rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root fails with ClassCastException if the layout root has
      // another type.
      return new ViewHomeSignalBinding((RelativeLayout) rootView, ivSignal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
