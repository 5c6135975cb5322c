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

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds R.layout.fragment_eva, whose root must be a RelativeLayout. rlFragment and getRoot()
 * return one and the same object, so a change made through either shows on both.
 */
public final class FragmentEvaBinding implements c {
  @j0_2
  private final RelativeLayout rootView;

  @j0_2
  public final ImageView collection;

  @j0_2
  public final ImageView like;

  @j0_2
  public final RelativeLayout rlFragment;

  @j0_2
  public final Button squareCom;

  @j0_2
  public final ImageView squareShare;

  @j0_2
  public final LinearLayout squareTools;

  @j0_2
  public final ListView webList;

  private FragmentEvaBinding(@j0_2 RelativeLayout rootView, @j0_2 ImageView collection,
      @j0_2 ImageView like, @j0_2 RelativeLayout rlFragment, @j0_2 Button squareCom,
      @j0_2 ImageView squareShare, @j0_2 LinearLayout squareTools,
      @j0_2 ListView webList) {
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
  @j0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static FragmentEvaBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @j0_2
  public static FragmentEvaBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static FragmentEvaBinding bind(@j0_2 View rootView) {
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

      // The cast above runs before this and the later lookups. A root of another type therefore
      // throws ClassCastException even if square_com or a later view is also missing. Only a
      // missing collection or like is reported first.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
