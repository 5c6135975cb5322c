/*
 * Binds the fragment_eva layout, a RelativeLayout root containing image views, a button, a
 * LinearLayout and a ListView under fixed ids. inflate creates the tree and delegates to bind.
 * bind looks up six children in order and throws a NullPointerException naming the first missing
 * id. Unlike the other fields, rlFragment is not looked up but taken from the root itself.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentEvaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final ImageView like;

  /**
   * Refers to the same instance that getRoot() returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlFragment;

  @NonNull
  public final Button squareCom;

  @NonNull
  public final ImageView squareShare;

  @NonNull
  public final LinearLayout squareTools;

  @NonNull
  public final ListView webList;

  private FragmentEvaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView collection,
      @NonNull ImageView like, @NonNull RelativeLayout rlFragment, @NonNull Button squareCom,
      @NonNull ImageView squareShare, @NonNull LinearLayout squareTools,
      @NonNull ListView webList) {
    this.rootView = rootView;
    this.collection = collection;
    this.like = like;
    this.rlFragment = rlFragment;
    this.squareCom = squareCom;
    this.squareShare = squareShare;
    this.squareTools = squareTools;
    this.webList = webList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; when attachToParent is true,
    // the single addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection;
      ImageView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      // The root layout itself doubles as rlFragment.
      RelativeLayout rlFragment = (RelativeLayout) rootView;

      // The root has already been cast to RelativeLayout at this point, so a root of another type
      // fails with ClassCastException before square_com, square_share, square_tools or web_list
      // are checked.
      id = R.id.square_com;
      Button squareCom = rootView.findViewById(id);
      if (squareCom == null) {
        break missingId;
      }

      id = R.id.square_share;
      ImageView squareShare = rootView.findViewById(id);
      if (squareShare == null) {
        break missingId;
      }

      id = R.id.square_tools;
      LinearLayout squareTools = rootView.findViewById(id);
      if (squareTools == null) {
        break missingId;
      }

      id = R.id.web_list;
      ListView webList = rootView.findViewById(id);
      if (webList == null) {
        break missingId;
      }

      return new FragmentEvaBinding((RelativeLayout) rootView, collection, like, rlFragment,
          squareCom, squareShare, squareTools, webList);
    }
    // Example: if collection, like, square_com and square_share are found but square_tools is not,
    // id still holds R.id.square_tools here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
