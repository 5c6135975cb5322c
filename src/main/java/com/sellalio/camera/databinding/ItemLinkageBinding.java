/*
 * Binds the item_linkage layout, a CardView root with six ImageViews and one TextView, and exposes
 * the root again as linkageRoot. inflate builds the view tree and passes it to bind. bind looks up
 * the seven children by id in declaration order and constructs the binding only when every one is
 * present. The first absent id stops the search and becomes the exception message.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLinkageBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView if1;

  @NonNull
  public final ImageView if2;

  @NonNull
  public final ImageView ifControl;

  @NonNull
  public final ImageView ifControlEnd;

  @NonNull
  public final ImageView ifControlMore;

  @NonNull
  public final TextView linkName;

  @NonNull
  public final ImageView linkSwith;

  @NonNull
  public final CardView linkageRoot;

  private ItemLinkageBinding(@NonNull CardView rootView, @NonNull ImageView if1,
      @NonNull ImageView if2, @NonNull ImageView ifControl, @NonNull ImageView ifControlEnd,
      @NonNull ImageView ifControlMore, @NonNull TextView linkName,
      @NonNull ImageView linkSwith, @NonNull CardView linkageRoot) {
    this.rootView = rootView;
    this.if1 = if1;
    this.if2 = if2;
    this.ifControl = ifControl;
    this.ifControlEnd = ifControlEnd;
    this.ifControlMore = ifControlMore;
    this.linkName = linkName;
    this.linkSwith = linkSwith;
    this.linkageRoot = linkageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without attaching it. Attaching is done separately, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.item_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order if_1, if_2, if_control, if_control_end, if_control_more, link_name,
    // link_swith. Only the first missing one is reported, so a layout missing several ids reveals
    // them one per failure.
    missingId: {
      id = R.id.if_1;
      ImageView if1 = rootView.findViewById(id);
      if (if1 == null) {
        break missingId;
      }

      id = R.id.if_2;
      ImageView if2 = rootView.findViewById(id);
      if (if2 == null) {
        break missingId;
      }

      id = R.id.if_control;
      ImageView ifControl = rootView.findViewById(id);
      if (ifControl == null) {
        break missingId;
      }

      id = R.id.if_control_end;
      ImageView ifControlEnd = rootView.findViewById(id);
      if (ifControlEnd == null) {
        break missingId;
      }

      id = R.id.if_control_more;
      ImageView ifControlMore = rootView.findViewById(id);
      if (ifControlMore == null) {
        break missingId;
      }

      id = R.id.link_name;
      TextView linkName = rootView.findViewById(id);
      if (linkName == null) {
        break missingId;
      }

      id = R.id.link_swith;
      ImageView linkSwith = rootView.findViewById(id);
      if (linkSwith == null) {
        break missingId;
      }

      // linkageRoot needs no lookup because it is the root view itself cast to CardView; it and
      // getRoot() return the same object.
      CardView linkageRoot = (CardView) rootView;

      return new ItemLinkageBinding((CardView) rootView, if1, if2, ifControl, ifControlEnd,
          ifControlMore, linkName, linkSwith, linkageRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
