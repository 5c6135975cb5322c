/*
 * Binds the item_link_ptzpoint layout: a ConstraintLayout root with a TextView and two ImageViews
 * found by id, plus pointCl, which is the root itself and not a child. inflate creates the tree
 * and defers to bind. bind resolves content, iv1 and point_ivc in that order and throws naming the
 * first one absent, so a returned binding has every field set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLinkPtzpointBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout pointCl;

  @NonNull
  public final ImageView pointIvc;

  private ItemLinkPtzpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView iv1,
      @NonNull ConstraintLayout pointCl, @NonNull ImageView pointIvc) {
    this.rootView = rootView;
    this.content = content;
    this.iv1 = iv1;
    this.pointCl = pointCl;
    this.pointIvc = pointIvc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkPtzpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkPtzpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_link_ptzpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkPtzpointBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // pointCl is the root cast directly, with no lookup, so it is the same object as getRoot().
      // A root that is not a ConstraintLayout fails here with ClassCastException before point_ivc
      // is looked for.
      ConstraintLayout pointCl = (ConstraintLayout) rootView;

      id = R.id.point_ivc;
      ImageView pointIvc = rootView.findViewById(id);
      if (pointIvc == null) {
        break missingId;
      }

      return new ItemLinkPtzpointBinding((ConstraintLayout) rootView, content, iv1, pointCl,
          pointIvc);
    }
    // id still holds the last id tried, so the message names the resource findViewById could not
    // resolve. For example, it names iv1 when content was found but iv1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
