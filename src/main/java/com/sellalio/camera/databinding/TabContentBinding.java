/*
 * Inflates the tab_content layout and exposes its LinearLayout root, an ImageView and a TextView.
 * The root is also offered a second time as tabLay. Inflation hands the root to bind. bind finds
 * the icon, then the text, and calls the private constructor only if both exist; otherwise it
 * throws, naming the missing id.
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

public final class TabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final LinearLayout tabLay;

  @NonNull
  public final TextView tabText;

  /**
   * Private; bind passes the root as both rootView and tabLay.
   */
  private TabContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull LinearLayout tabLay, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLay = tabLay;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; passing true here as well would attach the root twice.
    View root = inflater.inflate(R.layout.tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // Not looked up: tabLay is just the root cast to LinearLayout, so it exists whenever the
      // cast succeeds.
      LinearLayout tabLay = (LinearLayout) rootView;

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new TabContentBinding((LinearLayout) rootView, tabIcon, tabLay, tabText);
    }
    // Reports tab_icon or tab_text, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
