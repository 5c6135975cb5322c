/*
 * Binds the fragment_face layout and exposes fourteen named views as final fields, with the root
 * available through getRoot. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves thirteen children by id in a fixed order and fails on the first one that is absent.
 * floatLay is not looked up: it is the same object as the root. As a result, changes made through
 * floatLay also affect the view that getRoot returns.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentFaceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers can use RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addBankLay;

  @NonNull
  public final TextView addBankText;

  @NonNull
  public final Button addGroupBtn;

  @NonNull
  public final LinearLayout addGroupLay;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final XRecyclerView faceListView;

  @NonNull
  public final RelativeLayout faceListViewLay;

  @NonNull
  public final RelativeLayout faceNodataLay;

  @NonNull
  public final TextView faceTitle;

  @NonNull
  public final RelativeLayout faceTop;

  /**
   * This field holds the same RelativeLayout as rootView. It cannot be null after bind succeeds,
   * because it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout floatLay;

  @NonNull
  public final ImageView ivNoshare;

  @NonNull
  public final LinearLayout noDataMsgLay;

  @NonNull
  public final TextView refreshMsg;

  private FragmentFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addBankLay, @NonNull TextView addBankText,
      @NonNull Button addGroupBtn, @NonNull LinearLayout addGroupLay, @NonNull TextView errMsg,
      @NonNull XRecyclerView faceListView, @NonNull RelativeLayout faceListViewLay,
      @NonNull RelativeLayout faceNodataLay, @NonNull TextView faceTitle,
      @NonNull RelativeLayout faceTop, @NonNull RelativeLayout floatLay,
      @NonNull ImageView ivNoshare, @NonNull LinearLayout noDataMsgLay,
      @NonNull TextView refreshMsg) {
    this.rootView = rootView;
    this.addBankLay = addBankLay;
    this.addBankText = addBankText;
    this.addGroupBtn = addGroupBtn;
    this.addGroupLay = addGroupLay;
    this.errMsg = errMsg;
    this.faceListView = faceListView;
    this.faceListViewLay = faceListViewLay;
    this.faceNodataLay = faceNodataLay;
    this.faceTitle = faceTitle;
    this.faceTop = faceTop;
    this.floatLay = floatLay;
    this.ivNoshare = ivNoshare;
    this.noDataMsgLay = noDataMsgLay;
    this.refreshMsg = refreshMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params. The returned
    // view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // Because of that, only the first missing view in this order is reported.
    missingId: {
      id = R.id.add_bank_lay;
      RelativeLayout addBankLay = rootView.findViewById(R.id.add_bank_lay);
      if (addBankLay == null) {
        break missingId;
      }

      id = R.id.add_bankText;
      TextView addBankText = rootView.findViewById(R.id.add_bankText);
      if (addBankText == null) {
        break missingId;
      }

      id = R.id.add_group_btn;
      Button addGroupBtn = rootView.findViewById(R.id.add_group_btn);
      if (addGroupBtn == null) {
        break missingId;
      }

      id = R.id.add_group_lay;
      LinearLayout addGroupLay = rootView.findViewById(R.id.add_group_lay);
      if (addGroupLay == null) {
        break missingId;
      }

      id = R.id.err_msg;
      TextView errMsg = rootView.findViewById(R.id.err_msg);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.face_listView;
      XRecyclerView faceListView = rootView.findViewById(R.id.face_listView);
      if (faceListView == null) {
        break missingId;
      }

      id = R.id.face_listView_lay;
      RelativeLayout faceListViewLay = rootView.findViewById(R.id.face_listView_lay);
      if (faceListViewLay == null) {
        break missingId;
      }

      id = R.id.face_nodata_lay;
      RelativeLayout faceNodataLay = rootView.findViewById(R.id.face_nodata_lay);
      if (faceNodataLay == null) {
        break missingId;
      }

      id = R.id.face_title;
      TextView faceTitle = rootView.findViewById(R.id.face_title);
      if (faceTitle == null) {
        break missingId;
      }

      id = R.id.face_top;
      RelativeLayout faceTop = rootView.findViewById(R.id.face_top);
      if (faceTop == null) {
        break missingId;
      }

      // The root view itself serves as the float layout.
      RelativeLayout floatLay = (RelativeLayout) rootView;

      // The floatLay cast just above runs before iv_noshare is searched. A root that is not a
      // RelativeLayout therefore fails with ClassCastException there, and id is left at face_top.
      id = R.id.iv_noshare;
      ImageView ivNoshare = rootView.findViewById(R.id.iv_noshare);
      if (ivNoshare == null) {
        break missingId;
      }

      id = R.id.no_data_msg_lay;
      LinearLayout noDataMsgLay = rootView.findViewById(R.id.no_data_msg_lay);
      if (noDataMsgLay == null) {
        break missingId;
      }

      id = R.id.refresh_msg;
      TextView refreshMsg = rootView.findViewById(R.id.refresh_msg);
      if (refreshMsg == null) {
        break missingId;
      }

      // The first argument and floatLay are the same object, passed in twice.
      return new FragmentFaceBinding((RelativeLayout) rootView, addBankLay, addBankText, addGroupBtn,
          addGroupLay, errMsg, faceListView, faceListViewLay, faceNodataLay, faceTitle, faceTop,
          floatLay, ivNoshare, noDataMsgLay, refreshMsg);
    }
    // Turns the recorded id into a readable resource name for the exception message. For example,
    // a missing refresh_msg is reported by its package:id/refresh_msg style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
