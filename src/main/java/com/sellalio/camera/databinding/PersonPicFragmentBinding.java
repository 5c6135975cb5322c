/*
 * Binds a layout whose RelativeLayout root holds an image, a RelativeLayout panel, a ListView, a
 * LinearLayout container, a text view and an included sub-layout. The sub-layout is wrapped in its
 * own PopPicSelectBinding. bind finds each child in a fixed order and, for the included view,
 * immediately binds it too, so the nested binding's own checks run inside this one. The binding is
 * built only when every lookup succeeds; otherwise the first absent id is named in a
 * NullPointerException.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PersonPicFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoshare;

  @NonNull
  public final RelativeLayout localImageLay;

  @NonNull
  public final ListView mpicList;

  @NonNull
  public final LinearLayout picListLay;

  /**
   * Holds a nested binding rather than a View, so callers reach the included sub-layout's children
   * through its fields.
   */
  @NonNull
  public final PopPicSelectBinding popShowAbove;

  @NonNull
  public final TextView toastMsg;

  private PersonPicFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoshare, @NonNull RelativeLayout localImageLay,
      @NonNull ListView mpicList, @NonNull LinearLayout picListLay,
      @NonNull PopPicSelectBinding popShowAbove, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.ivNoshare = ivNoshare;
    this.localImageLay = localImageLay;
    this.mpicList = mpicList;
    this.picListLay = picListLay;
    this.popShowAbove = popShowAbove;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView; a true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.person_pic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPicFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_noshare;
      ImageView ivNoshare = rootView.findViewById(id);
      if (ivNoshare == null) {
        break missingId;
      }

      id = R.id.local_image_lay;
      RelativeLayout localImageLay = rootView.findViewById(id);
      if (localImageLay == null) {
        break missingId;
      }

      id = R.id.mpic_list;
      ListView mpicList = rootView.findViewById(id);
      if (mpicList == null) {
        break missingId;
      }

      id = R.id.pic_list_lay;
      LinearLayout picListLay = rootView.findViewById(id);
      if (picListLay == null) {
        break missingId;
      }

      id = R.id.pop_show_above;
      // Looked up as a plain View, because only its presence matters here; its children are
      // resolved by the nested bind below.
      View popShowAbove = rootView.findViewById(id);
      if (popShowAbove == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, since there is
      // no handler. In that case toast_msg is never checked, and the message text comes from the
      // nested binding rather than from this method's throw.
      PopPicSelectBinding binding_popShowAbove = PopPicSelectBinding.bind(popShowAbove);

      // Checked last, after the nested binding is built. If toast_msg is absent, the already bound
      // sub-layout is discarded and the message names toast_msg.
      id = R.id.toast_msg;
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast requires the root to be a
      // RelativeLayout.
      return new PersonPicFragmentBinding((RelativeLayout) rootView, ivNoshare, localImageLay,
          mpicList, picListLay, binding_popShowAbove, toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
