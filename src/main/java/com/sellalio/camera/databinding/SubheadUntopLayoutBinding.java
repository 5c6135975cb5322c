/*
 * Inflates the subhead_untop_layout layout and exposes its RelativeLayout root, two ImageView
 * children and one TextView child as final fields. The inflate overloads produce the root view and
 * hand it to bind. bind looks up the children in order and builds the instance only when none is
 * missing; otherwise it throws, naming the first absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SubheadUntopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPerson;

  @NonNull
  public final ImageView delGroup;

  @NonNull
  public final TextView tvParent;

  /**
   * Private, so callers must go through bind and its null checks.
   */
  private SubheadUntopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addPerson, @NonNull ImageView delGroup,
      @NonNull TextView tvParent) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.delGroup = delGroup;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheadUntopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubheadUntopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose; addView below attaches only when asked, and it requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.subhead_untop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubheadUntopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_person;
      ImageView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.del_group;
      ImageView delGroup = rootView.findViewById(id);
      if (delGroup == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new SubheadUntopLayoutBinding((RelativeLayout) rootView, addPerson, delGroup,
          tvParent);
    }
    // Resolves the numeric id left by the failed lookup to its resource name, e.g. del_group when
    // add_person was found but del_group was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
