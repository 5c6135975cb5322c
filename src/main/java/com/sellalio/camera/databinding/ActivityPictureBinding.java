/*
 * Binds the activity_picture layout, a LinearLayout root holding one required ListView. The two
 * inflate overloads inflate the layout and then call bind, which returns a binding only if
 * lv_picture is found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPicture;

  /**
   * Called only by bind, after lvPicture has passed its null check.
   */
  private ActivityPictureBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPicture) {
    this.rootView = rootView;
    this.lvPicture = lvPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup; if it returns null, the break goes to the throw, which names
      // lv_picture.
      id = R.id.lv_picture;
      ListView lvPicture = rootView.findViewById(id);
      if (lvPicture == null) {
        break missingId;
      }

      return new ActivityPictureBinding((LinearLayout) rootView, lvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
