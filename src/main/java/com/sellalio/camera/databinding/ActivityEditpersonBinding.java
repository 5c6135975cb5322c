/*
 * Binds the views of the activity_editperson layout to typed, final fields so callers reach them
 * without their own lookups. The inflate methods inflate R.layout.activity_editperson and pass the
 * resulting root to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up each required view by id in a fixed order. It returns an instance only when every
 * lookup succeeds and otherwise throws, naming the first id it could not find. An instance holds
 * nothing beyond the view references captured when it is built.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;
import com.sellalio.camera.widget.FaceItemView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable holder: every field is set once in the private constructor, which only bind calls, so
 * an instance always has non-null references for every view it exposes.
 */
public final class ActivityEditpersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the object passed to bind itself, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView addFaceGridview;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressLay;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView delPerson;

  @NonNull
  public final FaceItemView editFaceGroupName;

  @NonNull
  public final RelativeLayout editLay;

  @NonNull
  public final ImageView editPerson;

  @NonNull
  public final LinearLayout eidtAddressSelect;

  @NonNull
  public final RadioButton eidtCheckboxMan;

  @NonNull
  public final RadioButton eidtCheckboxWeman;

  @NonNull
  public final FaceItemView eidtPersonBirthday;

  @NonNull
  public final FaceItemView eidtPersonCardId;

  @NonNull
  public final FaceItemView eidtPersonName;

  @NonNull
  public final FaceItemView eidtPersonTag;

  @NonNull
  public final LinearLayout faceNumLay;

  @NonNull
  public final RelativeLayout genderLay;

  @NonNull
  public final TextView hintStart;

  @NonNull
  public final TextView hintStart1;

  /**
   * line1 through line8 are typed as plain View, so callers get only View methods on them without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView personGender;

  @NonNull
  public final TextView postSize;

  /**
   * Takes the root plus one argument per bound view, in the order bind resolves them; bind has
   * already rejected null results, so nothing is checked here.
   */
  private ActivityEditpersonBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView addFaceGridview, @NonNull TextView address,
      @NonNull RelativeLayout addressLay, @NonNull TextView addressTitle,
      @NonNull ImageView delPerson, @NonNull FaceItemView editFaceGroupName,
      @NonNull RelativeLayout editLay, @NonNull ImageView editPerson,
      @NonNull LinearLayout eidtAddressSelect, @NonNull RadioButton eidtCheckboxMan,
      @NonNull RadioButton eidtCheckboxWeman, @NonNull FaceItemView eidtPersonBirthday,
      @NonNull FaceItemView eidtPersonCardId, @NonNull FaceItemView eidtPersonName,
      @NonNull FaceItemView eidtPersonTag, @NonNull LinearLayout faceNumLay,
      @NonNull RelativeLayout genderLay, @NonNull TextView hintStart,
      @NonNull TextView hintStart1, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull TextView personGender,
      @NonNull TextView postSize) {
    this.rootView = rootView;
    this.addFaceGridview = addFaceGridview;
    this.address = address;
    this.addressLay = addressLay;
    this.addressTitle = addressTitle;
    this.delPerson = delPerson;
    this.editFaceGroupName = editFaceGroupName;
    this.editLay = editLay;
    this.editPerson = editPerson;
    this.eidtAddressSelect = eidtAddressSelect;
    this.eidtCheckboxMan = eidtCheckboxMan;
    this.eidtCheckboxWeman = eidtCheckboxWeman;
    this.eidtPersonBirthday = eidtPersonBirthday;
    this.eidtPersonCardId = eidtPersonCardId;
    this.eidtPersonName = eidtPersonName;
    this.eidtPersonTag = eidtPersonTag;
    this.faceNumLay = faceNumLay;
    this.genderLay = genderLay;
    this.hintStart = hintStart;
    this.hintStart1 = hintStart1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.personGender = personGender;
    this.postSize = postSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * build the root's layout params from, so whoever later adds the root must supply them.
   */
  @NonNull
  public static ActivityEditpersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityEditpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, so bind always receives the LinearLayout root; attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.activity_editperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout holding all the required ids;
   * findViewById searches the root and its descendants, so the views may be nested at any depth.
   */
  @NonNull
  public static ActivityEditpersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the block itself
    // ends in a return, so reaching the throw always means a view was missing.
    missingId: {
      id = R.id.add_face_gridview;
      // Lookups run in field order, so when several views are absent only the first is reported;
      // for example, a tree lacking both address and post_size reports address.
      NoScrollGridView addFaceGridview = rootView.findViewById(id);
      if (addFaceGridview == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_lay;
      RelativeLayout addressLay = rootView.findViewById(id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.del_person;
      ImageView delPerson = rootView.findViewById(id);
      if (delPerson == null) {
        break missingId;
      }

      id = R.id.edit_FaceGroup_Name;
      FaceItemView editFaceGroupName = rootView.findViewById(id);
      if (editFaceGroupName == null) {
        break missingId;
      }

      id = R.id.edit_lay;
      RelativeLayout editLay = rootView.findViewById(id);
      if (editLay == null) {
        break missingId;
      }

      id = R.id.edit_person;
      ImageView editPerson = rootView.findViewById(id);
      if (editPerson == null) {
        break missingId;
      }

      id = R.id.eidt_address_select;
      LinearLayout eidtAddressSelect = rootView.findViewById(id);
      if (eidtAddressSelect == null) {
        break missingId;
      }

      id = R.id.eidt_checkbox_man;
      RadioButton eidtCheckboxMan = rootView.findViewById(id);
      if (eidtCheckboxMan == null) {
        break missingId;
      }

      id = R.id.eidt_checkbox_weman;
      RadioButton eidtCheckboxWeman = rootView.findViewById(id);
      if (eidtCheckboxWeman == null) {
        break missingId;
      }

      id = R.id.eidt_person_birthday;
      FaceItemView eidtPersonBirthday = rootView.findViewById(id);
      if (eidtPersonBirthday == null) {
        break missingId;
      }

      id = R.id.eidt_person_cardId;
      FaceItemView eidtPersonCardId = rootView.findViewById(id);
      if (eidtPersonCardId == null) {
        break missingId;
      }

      id = R.id.eidt_person_name;
      FaceItemView eidtPersonName = rootView.findViewById(id);
      if (eidtPersonName == null) {
        break missingId;
      }

      id = R.id.eidt_person_tag;
      FaceItemView eidtPersonTag = rootView.findViewById(id);
      if (eidtPersonTag == null) {
        break missingId;
      }

      id = R.id.face_num_lay;
      LinearLayout faceNumLay = rootView.findViewById(id);
      if (faceNumLay == null) {
        break missingId;
      }

      id = R.id.gender_lay;
      RelativeLayout genderLay = rootView.findViewById(id);
      if (genderLay == null) {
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

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.person_gender;
      TextView personGender = rootView.findViewById(id);
      if (personGender == null) {
        break missingId;
      }

      id = R.id.post_size;
      TextView postSize = rootView.findViewById(id);
      if (postSize == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a tree with a missing id reports that
      // id instead of a ClassCastException for a root that isn't a LinearLayout.
      return new ActivityEditpersonBinding((LinearLayout) rootView, addFaceGridview, address,
          addressLay, addressTitle, delPerson, editFaceGroupName, editLay, editPerson,
          eidtAddressSelect, eidtCheckboxMan, eidtCheckboxWeman, eidtPersonBirthday,
          eidtPersonCardId, eidtPersonName, eidtPersonTag, faceNumLay, genderLay, hintStart,
          hintStart1, line1, line2, line3, line4, line5, line6, line7, line8, personGender,
          postSize);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that handles a missing-view failure must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
