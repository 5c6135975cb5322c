/*
 * Gives typed access to the pop_familay_search_item layout: a LinearLayout root holding a
 * CircleImageView with id person_image and a TextView with id tv. inflate passes the new tree to
 * bind, which returns an instance only when both are found and otherwise throws a
 * NullPointerException naming the absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopFamilaySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final TextView tv;

  private PopFamilaySearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView personImage, @NonNull TextView tv) {
    this.rootView = rootView;
    this.personImage = personImage;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFamilaySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFamilaySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used for layout params; addView below attaches when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_familay_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFamilaySearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.person_image;
      // The result is cast to CircleImageView on assignment, so a person_image view of another
      // class throws ClassCastException rather than taking the missing-id path.
      CircleImageView personImage = rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new PopFamilaySearchItemBinding((LinearLayout) rootView, personImage, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
