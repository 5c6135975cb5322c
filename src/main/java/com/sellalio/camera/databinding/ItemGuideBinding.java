/*
 * Binds the item_guide layout: a LinearLayout root with one required image view, reached through
 * itemGuideBg. Both inflate overloads end in bind, which checks that view before constructing the
 * binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGuideBg;

  private ItemGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemGuideBg) {
    this.rootView = rootView;
    this.itemGuideBg = itemGuideBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    // Skipped by the one-argument inflate, which passes a null parent and false. The returned root
    // therefore stays detached until the caller adds it somewhere.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_guide_bg;
      ImageView itemGuideBg = rootView.findViewById(id);
      if (itemGuideBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout; only the
      // image lookup is checked for null.
      return new ItemGuideBinding((LinearLayout) rootView, itemGuideBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
