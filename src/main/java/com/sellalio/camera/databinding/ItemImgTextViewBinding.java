/*
 * Binds the item_img_text_view layout, whose CardView root holds an image, iv, and a text view,
 * tv. The root is exposed twice, through getRoot and the cardView field. bind checks only the two
 * child ids.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ItemImgTextViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemImgTextViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_text_view, parent, false);
    // When attachToParent is true, the root is added with the layout params that parent produced
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // cardView is the root cast to CardView rather than a lookup, so it has no id and cannot
      // reach the missing-view path. The cast throws ClassCastException if the root is of another
      // type.
      CardView cardView = (CardView) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemImgTextViewBinding((CardView) rootView, cardView, iv, tv);
    }
    // id here is R.id.iv or R.id.tv, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
