/*
 * Binds the pop_phone_item layout, whose LinearLayout root holds four TextViews: cancel_upload,
 * from_photo, take_photo and title. inflate creates the tree and passes it to bind, which looks
 * the four ids up one at a time. It either returns a binding holding all of them or throws naming
 * the first id that was absent. Callers then read the public fields and getRoot, none of which
 * change once set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopPhoneItemBinding implements ViewBinding {
  @NonNull
  public final TextView cancelUpload;
  @NonNull
  public final TextView fromPhoto;
  @NonNull
  public final TextView takePhoto;
  @NonNull
  public final TextView title;
  @NonNull
  private final LinearLayout rootView;

  private PopPhoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelUpload, @NonNull TextView fromPhoto, @NonNull TextView takePhoto,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelUpload = cancelUpload;
    this.fromPhoto = fromPhoto;
    this.takePhoto = takePhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root rather than the parent,
    // which bind needs; the optional attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhoneItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so with both from_photo and title missing, id holds from_photo
    // when the break happens and only that name reaches the message.
    missingId: {
      id = R.id.cancel_upload;
      TextView cancelUpload = (TextView) rootView.findViewById(id);
      if (cancelUpload == null) {
        break missingId;
      }

      id = R.id.from_photo;
      TextView fromPhoto = (TextView) rootView.findViewById(id);
      if (fromPhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = (TextView) rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a view of another class.
      return new PopPhoneItemBinding((LinearLayout) rootView, cancelUpload, fromPhoto, takePhoto,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
