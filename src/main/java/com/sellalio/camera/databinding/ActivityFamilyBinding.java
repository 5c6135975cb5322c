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

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds typed references to the views of the activity_family layout so callers skip repeated
 * lookups and casts. Every field is final and non-null once an instance exists, because bind
 * refuses to build one while any view is missing.
 */
public final class ActivityFamilyBinding implements BindingRoot {

  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final Button addFamilyBtn;

  @NonNull2
  public final RelativeLayout addFamilyBtnLay;

  @NonNull2
  public final TextView addFamilyTipInfo;

  @NonNull2
  public final TextView errMsg;

  @NonNull2
  public final RecyclerView faceListView;

  @NonNull2
  public final RelativeLayout faceListViewLay;

  @NonNull2
  public final LinearLayout faceNetpoor;

  @NonNull2
  public final Button faceReload;

  @NonNull2
  public final LinearLayout imageTextLay;

  @NonNull2
  public final Button isOkBtn;

  @NonNull2
  public final ImageView ivNoshare;

  @NonNull2
  public final LinearLayout msg1Lay;

  @NonNull2
  public final LinearLayout msg2Lay;

  @NonNull2
  public final LinearLayout msg3Lay;

  @NonNull2
  public final RelativeLayout noFaceBankLay;

  @NonNull2
  public final TextView refreshMsg;

  @NonNull2
  public final TextView selectMsg;

  @NonNull2
  public final TextView sorryDetailsMsg1;

  @NonNull2
  public final TextView sorryDetailsMsg2;

  @NonNull2
  public final TextView sorryDetailsMsg3;

  @NonNull2
  public final TextView sorryMsg;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private ActivityFamilyBinding(@NonNull2 RelativeLayout rootView, @NonNull2 Button addFamilyBtn,
      @NonNull2 RelativeLayout addFamilyBtnLay, @NonNull2 TextView addFamilyTipInfo,
      @NonNull2 TextView errMsg, @NonNull2 RecyclerView faceListView,
      @NonNull2 RelativeLayout faceListViewLay, @NonNull2 LinearLayout faceNetpoor,
      @NonNull2 Button faceReload, @NonNull2 LinearLayout imageTextLay,
      @NonNull2 Button isOkBtn, @NonNull2 ImageView ivNoshare, @NonNull2 LinearLayout msg1Lay,
      @NonNull2 LinearLayout msg2Lay, @NonNull2 LinearLayout msg3Lay,
      @NonNull2 RelativeLayout noFaceBankLay, @NonNull2 TextView refreshMsg,
      @NonNull2 TextView selectMsg, @NonNull2 TextView sorryDetailsMsg1,
      @NonNull2 TextView sorryDetailsMsg2, @NonNull2 TextView sorryDetailsMsg3,
      @NonNull2 TextView sorryMsg) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will be placed in one.
   */
  @NonNull2
  public static ActivityFamilyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityFamilyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true. With attach set it would
    // return the parent instead of the layout root, and bind needs the root. Passing parent still
    // lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    // A null parent is allowed only when this is false; otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order; findViewById also matches rootView
   * itself. If the root is not a RelativeLayout, the final cast throws ClassCastException, but
   * only after every lookup has succeeded.
   */
  @NonNull2
  public static ActivityFamilyBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming that view. Keep each assignment
      // paired with its lookup when adding or removing a view.
      id = R.id.add_family_btn;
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

      return new ActivityFamilyBinding((RelativeLayout) rootView, addFamilyBtn, addFamilyBtnLay,
          addFamilyTipInfo, errMsg, faceListView, faceListViewLay, faceNetpoor, faceReload,
          imageTextLay, isOkBtn, ivNoshare, msg1Lay, msg2Lay, msg3Lay, noFaceBankLay, refreshMsg,
          selectMsg, sorryDetailsMsg1, sorryDetailsMsg2, sorryDetailsMsg3, sorryMsg);
    }
    // This is reached only through a break; the success path returns inside the block. The numeric
    // id becomes a readable name of the form package:id/entry, e.g. ending in id/err_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
