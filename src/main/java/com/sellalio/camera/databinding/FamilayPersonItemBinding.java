/*
 * Binds the familay_person_item layout to typed references for its five named child views. Both
 * inflate methods build the view tree and pass it to bind. bind looks up each required ID in turn,
 * casts the root, and either returns a holder whose final fields never change or throws for the
 * first absent view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class FamilayPersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delPersonIcon;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final FrameLayout personFrame;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView personImage;

  @NonNull
  public final TextView tvExp;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already passed bind's null checks.
   */
  private FamilayPersonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delPersonIcon, @NonNull TextView familyName, @NonNull FrameLayout personFrame,
      @NonNull de.hdodenhof.circleimageview.CircleImageView personImage, @NonNull TextView tvExp) {
    this.rootView = rootView;
    this.delPersonIcon = delPersonIcon;
    this.familyName = familyName;
    this.personFrame = personFrame;
    this.personImage = personImage;
    this.tvExp = tvExp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilayPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilayPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater derive layout parameters from
    // it but still return the layout's own root, which bind needs. When attachToParent is true,
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.familay_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilayPersonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one error path, and id still holds the ID just tried. For
    // example, if del_person_icon resolves but family_name does not, id is R.id.family_name when
    // the exception is built.
    missingId: {
      id = R.id.del_person_icon;
      ImageView delPersonIcon = rootView.findViewById(id);
      if (delPersonIcon == null) {
        break missingId;
      }

      id = R.id.family_name;
      TextView familyName = rootView.findViewById(id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.person_frame;
      FrameLayout personFrame = rootView.findViewById(id);
      if (personFrame == null) {
        break missingId;
      }

      id = R.id.person_image;
      de.hdodenhof.circleimageview.CircleImageView personImage = rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new FamilayPersonItemBinding((RelativeLayout) rootView, delPersonIcon, familyName,
          personFrame, personImage, tvExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
