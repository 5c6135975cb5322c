package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds the activity_picture layout. Its root must be a LinearLayout holding a ListView with the
 * lv_picture id.
 */
public final class ActivityPictureBinding implements c {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ListView lvPicture;

  private ActivityPictureBinding(@j0_2 LinearLayout rootView, @j0_2 ListView lvPicture) {
    this.rootView = rootView;
    this.lvPicture = lvPicture;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityPictureBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityPictureBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityPictureBinding bind(@j0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.lv_picture;
      ListView lvPicture = rootView.findViewById(id);
      if (lvPicture == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws a ClassCastException.
      return new ActivityPictureBinding((LinearLayout) rootView, lvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
