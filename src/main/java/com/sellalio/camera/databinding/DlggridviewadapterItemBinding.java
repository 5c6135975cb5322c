/*
 * Binds the dlggridviewadapter_item layout, whose LinearLayout root holds a single ImageView under
 * the person_face ID. Callers inflate through either overload, which both pass the new root to
 * bind, or call bind on a root they already have. bind fails with a NullPointerException naming
 * the missing ID rather than returning a binding with an empty field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlggridviewadapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personFace;

  private DlggridviewadapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personFace) {
    this.rootView = rootView;
    this.personFace = personFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlggridviewadapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlggridviewadapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so both the attached and the detached path give
    // bind the same layout root.
    View root = inflater.inflate(R.layout.dlggridviewadapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlggridviewadapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one lookup, a break here can only mean person_face was not found below rootView.
    missingId: {
      id = R.id.person_face;
      ImageView personFace = rootView.findViewById(R.id.person_face);
      if (personFace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DlggridviewadapterItemBinding((LinearLayout) rootView, personFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
