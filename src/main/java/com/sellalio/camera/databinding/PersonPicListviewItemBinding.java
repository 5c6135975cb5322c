/*
 * Gives typed access to the person_pic_listview_item layout, whose root must be a LinearLayout
 * holding the gridview, title_checkbox and title_time views. inflate builds the tree and hands it
 * to bind; bind looks up each child by id in a fixed order and only then builds the holder, so a
 * returned instance always has all three views.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PersonPicListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView titleCheckbox;

  @NonNull
  public final TextView titleTime;

  private PersonPicListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridview, @NonNull ImageView titleCheckbox,
      @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.titleCheckbox = titleCheckbox;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPicListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPicListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below through addView, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.person_pic_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPicListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path with id left at
    // the view that was not found.
    missingId: {
      id = R.id.gridview;
      NoScrollGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.title_checkbox;
      ImageView titleCheckbox = rootView.findViewById(id);
      if (titleCheckbox == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-LinearLayout root
      // with every child present fails here with ClassCastException.
      return new PersonPicListviewItemBinding((LinearLayout) rootView, gridview, titleCheckbox,
          titleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
