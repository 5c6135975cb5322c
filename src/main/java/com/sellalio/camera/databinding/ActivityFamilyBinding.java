/*
 * Gives typed, non-null references to the views of the activity_family layout, so callers do not
 * look each one up. Either inflate overload builds the layout and passes its root to bind. bind
 * can also be called directly on a view the caller already holds. It finds all twenty-one required
 * child views by id in a fixed order, then hands them and the root to the private constructor.
 * Each call to inflate or bind creates a new instance over the given views, and instances hold
 * only these references.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, through the private constructor, so a binding never exists with a
 * null field.
 */
public final class ActivityFamilyBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addFamilyBtn;

  @NonNull
  public final RelativeLayout addFamilyBtnLay;

  @NonNull
  public final TextView addFamilyTipInfo;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final RecyclerView faceListView;

  @NonNull
  public final RelativeLayout faceListViewLay;

  @NonNull
  public final LinearLayout faceNetpoor;

  @NonNull
  public final Button faceReload;

  @NonNull
  public final LinearLayout imageTextLay;

  @NonNull
  public final Button isOkBtn;

  @NonNull
  public final ImageView ivNoshare;

  @NonNull
  public final LinearLayout msg1Lay;

  @NonNull
  public final LinearLayout msg2Lay;

  @NonNull
  public final LinearLayout msg3Lay;

  @NonNull
  public final RelativeLayout noFaceBankLay;

  @NonNull
  public final TextView refreshMsg;

  @NonNull
  public final TextView selectMsg;

  @NonNull
  public final TextView sorryDetailsMsg1;

  @NonNull
  public final TextView sorryDetailsMsg2;

  @NonNull
  public final TextView sorryDetailsMsg3;

  @NonNull
  public final TextView sorryMsg;

  private ActivityFamilyBinding(@NonNull RelativeLayout rootView, @NonNull Button addFamilyBtn,
      @NonNull RelativeLayout addFamilyBtnLay, @NonNull TextView addFamilyTipInfo,
      @NonNull TextView errMsg, @NonNull RecyclerView faceListView,
      @NonNull RelativeLayout faceListViewLay, @NonNull LinearLayout faceNetpoor,
      @NonNull Button faceReload, @NonNull LinearLayout imageTextLay,
      @NonNull Button isOkBtn, @NonNull ImageView ivNoshare, @NonNull LinearLayout msg1Lay,
      @NonNull LinearLayout msg2Lay, @NonNull LinearLayout msg3Lay,
      @NonNull RelativeLayout noFaceBankLay, @NonNull TextView refreshMsg,
      @NonNull TextView selectMsg, @NonNull TextView sorryDetailsMsg1,
      @NonNull TextView sorryDetailsMsg2, @NonNull TextView sorryDetailsMsg3,
      @NonNull TextView sorryMsg) {
    this.rootView = rootView;
    this.addFamilyBtn = addFamilyBtn;
    this.addFamilyBtnLay = addFamilyBtnLay;
    this.addFamilyTipInfo = addFamilyTipInfo;
    this.errMsg = errMsg;
    this.faceListView = faceListView;
    this.faceListViewLay = faceListViewLay;
    this.faceNetpoor = faceNetpoor;
    this.faceReload = faceReload;
    this.imageTextLay = imageTextLay;
    this.isOkBtn = isOkBtn;
    this.ivNoshare = ivNoshare;
    this.msg1Lay = msg1Lay;
    this.msg2Lay = msg2Lay;
    this.msg3Lay = msg3Lay;
    this.noFaceBankLay = noFaceBankLay;
    this.refreshMsg = refreshMsg;
    this.selectMsg = selectMsg;
    this.sorryDetailsMsg1 = sorryDetailsMsg1;
    this.sorryDetailsMsg2 = sorryDetailsMsg2;
    this.sorryDetailsMsg3 = sorryDetailsMsg3;
    this.sorryMsg = sorryMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested, so the returned
    // View is the layout root rather than the parent. The parent is still passed so the inflater
    // can create matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
    // view is added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id under rootView and fails on the first absent one. The caller therefore
   * gets either a fully populated binding or an exception, never a partial binding.
   */
  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found. Checks run in declaration order: if both err_msg and sorry_msg are missing, the
      // error names err_msg only.
      id = R.id.add_family_btn;
      // findViewById searches rootView and its descendants and returns a generic type, cast here
      // on assignment to Button. A view of another class under this id therefore raises
      // ClassCastException rather than the missing-view error.
      Button addFamilyBtn = rootView.findViewById(R.id.add_family_btn);
      if (addFamilyBtn == null) {
        break missingId;
      }

      id = R.id.add_family_btn_lay;
      RelativeLayout addFamilyBtnLay = rootView.findViewById(R.id.add_family_btn_lay);
      if (addFamilyBtnLay == null) {
        break missingId;
      }

      id = R.id.add_family_tip_info;
      TextView addFamilyTipInfo = rootView.findViewById(R.id.add_family_tip_info);
      if (addFamilyTipInfo == null) {
        break missingId;
      }

      id = R.id.err_msg;
      TextView errMsg = rootView.findViewById(R.id.err_msg);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.face_listView;
      RecyclerView faceListView = rootView.findViewById(R.id.face_listView);
      if (faceListView == null) {
        break missingId;
      }

      id = R.id.face_listView_lay;
      RelativeLayout faceListViewLay = rootView.findViewById(R.id.face_listView_lay);
      if (faceListViewLay == null) {
        break missingId;
      }

      id = R.id.face_netpoor;
      LinearLayout faceNetpoor = rootView.findViewById(R.id.face_netpoor);
      if (faceNetpoor == null) {
        break missingId;
      }

      id = R.id.face_reload;
      Button faceReload = rootView.findViewById(R.id.face_reload);
      if (faceReload == null) {
        break missingId;
      }

      id = R.id.image_text_lay;
      LinearLayout imageTextLay = rootView.findViewById(R.id.image_text_lay);
      if (imageTextLay == null) {
        break missingId;
      }

      id = R.id.is_ok_btn;
      Button isOkBtn = rootView.findViewById(R.id.is_ok_btn);
      if (isOkBtn == null) {
        break missingId;
      }

      id = R.id.iv_noshare;
      ImageView ivNoshare = rootView.findViewById(R.id.iv_noshare);
      if (ivNoshare == null) {
        break missingId;
      }

      id = R.id.msg1_lay;
      LinearLayout msg1Lay = rootView.findViewById(R.id.msg1_lay);
      if (msg1Lay == null) {
        break missingId;
      }

      id = R.id.msg2_lay;
      LinearLayout msg2Lay = rootView.findViewById(R.id.msg2_lay);
      if (msg2Lay == null) {
        break missingId;
      }

      id = R.id.msg3_lay;
      LinearLayout msg3Lay = rootView.findViewById(R.id.msg3_lay);
      if (msg3Lay == null) {
        break missingId;
      }

      id = R.id.no_face_bank_lay;
      RelativeLayout noFaceBankLay = rootView.findViewById(R.id.no_face_bank_lay);
      if (noFaceBankLay == null) {
        break missingId;
      }

      id = R.id.refresh_msg;
      TextView refreshMsg = rootView.findViewById(R.id.refresh_msg);
      if (refreshMsg == null) {
        break missingId;
      }

      id = R.id.select_msg;
      TextView selectMsg = rootView.findViewById(R.id.select_msg);
      if (selectMsg == null) {
        break missingId;
      }

      id = R.id.sorry_details_msg1;
      TextView sorryDetailsMsg1 = rootView.findViewById(R.id.sorry_details_msg1);
      if (sorryDetailsMsg1 == null) {
        break missingId;
      }

      id = R.id.sorry_details_msg2;
      TextView sorryDetailsMsg2 = rootView.findViewById(R.id.sorry_details_msg2);
      if (sorryDetailsMsg2 == null) {
        break missingId;
      }

      id = R.id.sorry_details_msg3;
      TextView sorryDetailsMsg3 = rootView.findViewById(R.id.sorry_details_msg3);
      if (sorryDetailsMsg3 == null) {
        break missingId;
      }

      id = R.id.sorry_msg;
      TextView sorryMsg = rootView.findViewById(R.id.sorry_msg);
      if (sorryMsg == null) {
        break missingId;
      }

      // The root cast is reached only after all twenty-one lookups succeed. A layout whose root is
      // not a RelativeLayout therefore fails here with ClassCastException, and only when no
      // required view is missing.
      return new ActivityFamilyBinding((RelativeLayout) rootView, addFamilyBtn, addFamilyBtnLay,
          addFamilyTipInfo, errMsg, faceListView, faceListViewLay, faceNetpoor, faceReload,
          imageTextLay, isOkBtn, ivNoshare, msg1Lay, msg2Lay, msg3Lay, noFaceBankLay, refreshMsg,
          selectMsg, sorryDetailsMsg1, sorryDetailsMsg2, sorryDetailsMsg3, sorryMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, making the message
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind are not forced to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
