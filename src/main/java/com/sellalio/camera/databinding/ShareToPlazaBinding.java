/*
 * Holds typed references to the views of the share_to_plaza layout, whose root is a LinearLayout,
 * so screen code can use them without repeated lookups. Instances come only from bind. Callers
 * reach bind either with a view they already inflated or through the inflate overloads, which
 * inflate share_to_plaza and optionally add it to a parent first. bind resolves eighteen child ids
 * in a fixed order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find, so a returned instance never holds a null view field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareToPlazaBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which satisfies the ViewBinding contract with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so it refers to the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final CheckBox allTimeChechk;

  @NonNull
  public final LinearLayout allTimeLay;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final CheckBox fromNowCheck;

  @NonNull
  public final LinearLayout fromNowLay;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView selectStateImg;

  @NonNull
  public final EditText shareAddress;

  @NonNull
  public final EditText shareMemo;

  @NonNull
  public final ImageView shareOutBack;

  @NonNull
  public final TextView shareSave;

  @NonNull
  public final LinearLayout shareTimeLay;

  @NonNull
  public final LinearLayout shareTimeSelect;

  @NonNull
  public final EditText shareTitle;

  /**
   * This title container is a FrameLayout, unlike the LinearLayout containers above; the declared
   * type must match the view class in the layout.
   */
  @NonNull
  public final FrameLayout shareToPlazaTitle;

  /**
   * Private, so only bind can build an instance after all lookups succeed. Several neighbouring
   * parameters share a type, for example the two CheckBoxes and the three EditTexts, so swapped
   * arguments in the call at the end of bind would still compile.
   */
  private ShareToPlazaBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allTimeChechk, @NonNull LinearLayout allTimeLay,
      @NonNull TextView devName, @NonNull TextView endTime,
      @NonNull CheckBox fromNowCheck, @NonNull LinearLayout fromNowLay,
      @NonNull ImageView ivPosition, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutContent, @NonNull ImageView selectStateImg,
      @NonNull EditText shareAddress, @NonNull EditText shareMemo,
      @NonNull ImageView shareOutBack, @NonNull TextView shareSave,
      @NonNull LinearLayout shareTimeLay, @NonNull LinearLayout shareTimeSelect,
      @NonNull EditText shareTitle, @NonNull FrameLayout shareToPlazaTitle) {
    this.rootView = rootView;
    this.allTimeChechk = allTimeChechk;
    this.allTimeLay = allTimeLay;
    this.devName = devName;
    this.endTime = endTime;
    this.fromNowCheck = fromNowCheck;
    this.fromNowLay = fromNowLay;
    this.ivPosition = ivPosition;
    this.ivShare = ivShare;
    this.layoutContent = layoutContent;
    this.selectStateImg = selectStateImg;
    this.shareAddress = shareAddress;
    this.shareMemo = shareMemo;
    this.shareOutBack = shareOutBack;
    this.shareSave = shareSave;
    this.shareTimeLay = shareTimeLay;
    this.shareTimeSelect = shareTimeSelect;
    this.shareTitle = shareTitle;
    this.shareToPlazaTitle = shareToPlazaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareToPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareToPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout parameters here, because attachToRoot is false;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.share_to_plaza, parent, false);
    // parent is dereferenced only on this branch, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareToPlazaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in the listed order and stop at the first miss. If share_memo and share_title
    // are both absent, the break happens while id still holds R.id.share_memo, so only share_memo
    // is reported.
    missingId: {
      id = R.id.all_time_chechk;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // local's type, so a view of a different class under this id throws ClassCastException
      // instead of taking the break.
      CheckBox allTimeChechk = rootView.findViewById(id);
      if (allTimeChechk == null) {
        break missingId;
      }

      id = R.id.all_time_lay;
      LinearLayout allTimeLay = rootView.findViewById(id);
      if (allTimeLay == null) {
        break missingId;
      }

      id = R.id.dev_name;
      TextView devName = rootView.findViewById(id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.from_now_check;
      CheckBox fromNowCheck = rootView.findViewById(id);
      if (fromNowCheck == null) {
        break missingId;
      }

      id = R.id.from_now_lay;
      LinearLayout fromNowLay = rootView.findViewById(id);
      if (fromNowLay == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.select_state_img;
      ImageView selectStateImg = rootView.findViewById(id);
      if (selectStateImg == null) {
        break missingId;
      }

      id = R.id.share_address;
      EditText shareAddress = rootView.findViewById(id);
      if (shareAddress == null) {
        break missingId;
      }

      id = R.id.share_memo;
      EditText shareMemo = rootView.findViewById(id);
      if (shareMemo == null) {
        break missingId;
      }

      id = R.id.share_out_back;
      ImageView shareOutBack = rootView.findViewById(id);
      if (shareOutBack == null) {
        break missingId;
      }

      id = R.id.share_save;
      TextView shareSave = rootView.findViewById(id);
      if (shareSave == null) {
        break missingId;
      }

      id = R.id.share_time_lay;
      LinearLayout shareTimeLay = rootView.findViewById(id);
      if (shareTimeLay == null) {
        break missingId;
      }

      id = R.id.share_time_select;
      LinearLayout shareTimeSelect = rootView.findViewById(id);
      if (shareTimeSelect == null) {
        break missingId;
      }

      id = R.id.share_title;
      EditText shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_to_plaza_title;
      FrameLayout shareToPlazaTitle = rootView.findViewById(id);
      if (shareToPlazaTitle == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast requires the layout's top element to
      // be a LinearLayout.
      return new ShareToPlazaBinding((LinearLayout) rootView, allTimeChechk, allTimeLay, devName,
          endTime, fromNowCheck, fromNowLay, ivPosition, ivShare, layoutContent, selectStateImg,
          shareAddress, shareMemo, shareOutBack, shareSave, shareTimeLay, shareTimeSelect,
          shareTitle, shareToPlazaTitle);
    }
    // getResourceName turns the recorded int id into the readable "package:id/name" form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view surfaces as a NullPointerException, not as a binding with
    // an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
