/*
 * Binds a layout with a LinearLayout root and three text views under the ids cancel_upload,
 * from_photo and take_photo. Callers inflate it or bind an existing view. Either way bind checks
 * all three children in order and returns the binding only if each is present, so every public
 * field is non-null.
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

public final class NewUploadphotoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelUpload;

  @NonNull
  public final TextView fromPhoto;

  @NonNull
  public final TextView takePhoto;

  private NewUploadphotoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelUpload, @NonNull TextView fromPhoto,
      @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.cancelUpload = cancelUpload;
    this.fromPhoto = fromPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUploadphotoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUploadphotoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is honoured by addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.new_uploadphoto_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUploadphotoItemsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw. If
    // from_photo is absent, cancel_upload was already found but is discarded, and the message
    // names from_photo.
    missingId: {
      id = R.id.cancel_upload;
      TextView cancelUpload = rootView.findViewById(id);
      if (cancelUpload == null) {
        break missingId;
      }

      id = R.id.from_photo;
      TextView fromPhoto = rootView.findViewById(id);
      if (fromPhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new NewUploadphotoItemsBinding((LinearLayout) rootView, cancelUpload, fromPhoto,
          takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
