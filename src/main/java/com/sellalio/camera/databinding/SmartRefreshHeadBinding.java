/*
 * Inflates the smart_refresh_head layout and keeps its RelativeLayout root, two ImageView children
 * and one TextView child in final fields, so callers use these references instead of searching the
 * tree again. Both inflate overloads end in bind. bind resolves every child by id and calls the
 * private constructor only when all three were found, so a returned instance never holds a null
 * view.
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

public final class SmartRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadMoreImage;

  @NonNull
  public final TextView loadState;

  @NonNull
  public final ImageView proressBar;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private SmartRefreshHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadMoreImage, @NonNull TextView loadState,
      @NonNull ImageView proressBar) {
    this.rootView = rootView;
    this.loadMoreImage = loadMoreImage;
    this.loadState = loadState;
    this.proressBar = proressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: the parent only supplies layout parameters
    // here, and addView below does the attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.smart_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.load_moreImage;
      ImageView loadMoreImage = rootView.findViewById(id);
      if (loadMoreImage == null) {
        break missingId;
      }

      id = R.id.load_state;
      TextView loadState = rootView.findViewById(id);
      if (loadState == null) {
        break missingId;
      }

      id = R.id.proressBar;
      ImageView proressBar = rootView.findViewById(id);
      if (proressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a RelativeLayout.
      return new SmartRefreshHeadBinding((RelativeLayout) rootView, loadMoreImage, loadState,
          proressBar);
    }
    // id still holds the lookup that returned null. For example, if load_moreImage was found but
    // load_state was not, the message names load_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
