package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of person_pic_listview_item. The root must be a LinearLayout.
 */
public final class PersonPicListviewItemBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final NoScrollGridView gridview;

  @NonNull2
  public final ImageView titleCheckbox;

  @NonNull2
  public final TextView titleTime;

  private PersonPicListviewItemBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 NoScrollGridView gridview, @NonNull2 ImageView titleCheckbox,
      @NonNull2 TextView titleTime) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.titleCheckbox = titleCheckbox;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PersonPicListviewItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PersonPicListviewItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root from the parent's layout params but does not add it. That is
    // left to the check below.
    View root = inflater.inflate(R.layout.person_pic_listview_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PersonPicListviewItemBinding bind(@NonNull2 View rootView) {
    // id is set before each lookup, so on break it names the view not found. Lookups stop at the
    // first miss.
    int id;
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

      // The root is cast only after all three children are found. A missing child is therefore
      // reported before a wrong root type, which throws ClassCastException.
      return new PersonPicListviewItemBinding((LinearLayout) rootView, gridview, titleCheckbox,
          titleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
