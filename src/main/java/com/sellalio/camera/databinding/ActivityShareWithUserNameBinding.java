/*
 * Wraps the activity_share_with_user_name layout, whose root is a ScrollView, and exposes eight of
 * its views as typed fields: a confirm button, a contact edit field, a contact image, a
 * LinearLayout and four sharing-time labels. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id in declaration order, stops at the first one that is
 * absent, and reports that view's resource name in a NullPointerException. Only a fully resolved
 * set of views reaches the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityShareWithUserNameBinding implements ViewBinding {

  /**
   * Private root returned by getRoot with the concrete ScrollView type, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edShareContact;

  @NonNull
  public final ImageView ivSelectContact;

  @NonNull
  public final LinearLayout loginUser;

  /**
   * The four sharing-time labels are separate fields, one per id tv_sharing_time_1 to
   * tv_sharing_time_4, not a list, so code that loops over them must name each one.
   */
  @NonNull
  public final TextView tvSharingTime1;

  @NonNull
  public final TextView tvSharingTime2;

  @NonNull
  public final TextView tvSharingTime3;

  @NonNull
  public final TextView tvSharingTime4;

  private ActivityShareWithUserNameBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConfirm, @NonNull EditText edShareContact,
      @NonNull ImageView ivSelectContact, @NonNull LinearLayout loginUser,
      @NonNull TextView tvSharingTime1, @NonNull TextView tvSharingTime2,
      @NonNull TextView tvSharingTime3, @NonNull TextView tvSharingTime4) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edShareContact = edShareContact;
    this.ivSelectContact = ivSelectContact;
    this.loginUser = loginUser;
    this.tvSharingTime1 = tvSharingTime1;
    this.tvSharingTime2 = tvSharingTime2;
    this.tvSharingTime3 = tvSharingTime3;
    this.tvSharingTime4 = tvSharingTime4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareWithUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWithUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. The parent is used only for
    // layout params, and attaching happens below so that root is always the inflated layout
    // itself.
    View root = inflater.inflate(R.layout.activity_share_with_user_name, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareWithUserNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so with several views missing only the first, starting from
    // btn_confirm, is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ed_share_contact;
      // findViewById infers the field type, so a view with this id that is not an EditText fails
      // with ClassCastException at the assignment, not with the missing-view error.
      EditText edShareContact = rootView.findViewById(id);
      if (edShareContact == null) {
        break missingId;
      }

      id = R.id.iv_select_contact;
      ImageView ivSelectContact = rootView.findViewById(id);
      if (ivSelectContact == null) {
        break missingId;
      }

      id = R.id.login_user;
      LinearLayout loginUser = rootView.findViewById(id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.tv_sharing_time_1;
      TextView tvSharingTime1 = rootView.findViewById(id);
      if (tvSharingTime1 == null) {
        break missingId;
      }

      id = R.id.tv_sharing_time_2;
      TextView tvSharingTime2 = rootView.findViewById(id);
      if (tvSharingTime2 == null) {
        break missingId;
      }

      id = R.id.tv_sharing_time_3;
      TextView tvSharingTime3 = rootView.findViewById(id);
      if (tvSharingTime3 == null) {
        break missingId;
      }

      id = R.id.tv_sharing_time_4;
      TextView tvSharingTime4 = rootView.findViewById(id);
      if (tvSharingTime4 == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view. The root must itself be a ScrollView
      // for this cast.
      return new ActivityShareWithUserNameBinding((ScrollView) rootView, btnConfirm, edShareContact,
          ivSelectContact, loginUser, tvSharingTime1, tvSharingTime2, tvSharingTime3,
          tvSharingTime4);
    }
    // id still holds the value from the step that broke out, so the name here matches the view
    // that was not found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
