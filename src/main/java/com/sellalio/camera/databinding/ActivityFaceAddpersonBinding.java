/*
 * Binds the views of the activity_face_addperson layout to typed, final fields so callers can read
 * and fill them without lookups. An instance comes from inflate, which inflates
 * R.layout.activity_face_addperson and forwards the root to bind, or from bind on a tree that is
 * already inflated. bind resolves each required child by id in declaration order and builds the
 * instance only if all are found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.FaceItemView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields are final and set only by the private constructor, which only bind calls, so every
 * exposed reference is non-null for the life of an instance.
 */
public final class ActivityFaceAddpersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressSelect;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView cancelAddress;

  @NonNull
  public final RadioButton checkboxMan;

  @NonNull
  public final RadioButton checkboxWeman;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final TextView hintStart;

  @NonNull
  public final TextView hintStart1;

  /**
   * The only field typed EditText; the other text-bearing views are TextView, RadioButton or
   * FaceItemView, so only this one offers EditText methods without a cast.
   */
  @NonNull
  public final EditText personAddress;

  @NonNull
  public final FaceItemView personBirthday;

  @NonNull
  public final FaceItemView personCardId;

  @NonNull
  public final FaceItemView personFaceName;

  @NonNull
  public final TextView personGender;

  @NonNull
  public final FaceItemView personName;

  @NonNull
  public final FaceItemView personTag;

  @NonNull
  public final TextView provinceName;

  /**
   * Receives the root and the resolved children in bind's lookup order; no null checks here, since
   * bind has already rejected missing views.
   */
  private ActivityFaceAddpersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressSelect, @NonNull TextView addressTitle,
      @NonNull ImageView cancelAddress, @NonNull RadioButton checkboxMan,
      @NonNull RadioButton checkboxWeman, @NonNull TextView cityName,
      @NonNull TextView districtName, @NonNull TextView hintStart,
      @NonNull TextView hintStart1, @NonNull EditText personAddress,
      @NonNull FaceItemView personBirthday, @NonNull FaceItemView personCardId,
      @NonNull FaceItemView personFaceName, @NonNull TextView personGender,
      @NonNull FaceItemView personName, @NonNull FaceItemView personTag,
      @NonNull TextView provinceName) {
    this.rootView = rootView;
    this.addressSelect = addressSelect;
    this.addressTitle = addressTitle;
    this.cancelAddress = cancelAddress;
    this.checkboxMan = checkboxMan;
    this.checkboxWeman = checkboxWeman;
    this.cityName = cityName;
    this.districtName = districtName;
    this.hintStart = hintStart;
    this.hintStart1 = hintStart1;
    this.personAddress = personAddress;
    this.personBirthday = personBirthday;
    this.personCardId = personCardId;
    this.personFaceName = personFaceName;
    this.personGender = personGender;
    this.personName = personName;
    this.personTag = personTag;
    this.provinceName = provinceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAddpersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and must
    // receive them when added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAddpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; when
    // attachToParent is true, a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_face_addperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root whose subtree contains every required id; findViewById checks the
   * root and its descendants, so nesting depth doesn't matter.
   */
  @NonNull
  public static ActivityFaceAddpersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A miss breaks to the throw after this block, carrying the id set just before that lookup;
    // success leaves the block only through the return.
    missingId: {
      id = R.id.address_select;
      // Lookup order decides the report: if both address_select and province_name are absent, the
      // exception names address_select because it is checked first.
      LinearLayout addressSelect = rootView.findViewById(id);
      if (addressSelect == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.cancel_address;
      ImageView cancelAddress = rootView.findViewById(id);
      if (cancelAddress == null) {
        break missingId;
      }

      id = R.id.checkbox_man;
      RadioButton checkboxMan = rootView.findViewById(id);
      if (checkboxMan == null) {
        break missingId;
      }

      id = R.id.checkbox_weman;
      RadioButton checkboxWeman = rootView.findViewById(id);
      if (checkboxWeman == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.district_name;
      TextView districtName = rootView.findViewById(id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.hint_start;
      TextView hintStart = rootView.findViewById(id);
      if (hintStart == null) {
        break missingId;
      }

      id = R.id.hint_start1;
      TextView hintStart1 = rootView.findViewById(id);
      if (hintStart1 == null) {
        break missingId;
      }

      id = R.id.person_address;
      EditText personAddress = rootView.findViewById(id);
      if (personAddress == null) {
        break missingId;
      }

      id = R.id.person_birthday;
      FaceItemView personBirthday = rootView.findViewById(id);
      if (personBirthday == null) {
        break missingId;
      }

      id = R.id.person_cardId;
      FaceItemView personCardId = rootView.findViewById(id);
      if (personCardId == null) {
        break missingId;
      }

      id = R.id.person_face_name;
      FaceItemView personFaceName = rootView.findViewById(id);
      if (personFaceName == null) {
        break missingId;
      }

      id = R.id.person_gender;
      TextView personGender = rootView.findViewById(id);
      if (personGender == null) {
        break missingId;
      }

      id = R.id.person_name;
      FaceItemView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_tag;
      FaceItemView personTag = rootView.findViewById(id);
      if (personTag == null) {
        break missingId;
      }

      id = R.id.province_name;
      TextView provinceName = rootView.findViewById(id);
      if (provinceName == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing id is reported before any
      // ClassCastException from a root that isn't a LinearLayout.
      return new ActivityFaceAddpersonBinding((LinearLayout) rootView, addressSelect, addressTitle,
          cancelAddress, checkboxMan, checkboxWeman, cityName, districtName, hintStart, hintStart1,
          personAddress, personBirthday, personCardId, personFaceName, personGender, personName,
          personTag, provinceName);
    }
    // getResourceName maps the id to its full resource name for the message and throws
    // Resources.NotFoundException for an id these resources don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
