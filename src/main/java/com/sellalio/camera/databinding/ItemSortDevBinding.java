/*
 * Holds typed references to the views of the item_sort_dev layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * the six child views by id, checks each for null and only then constructs the instance; a missing
 * view ends in an exception naming its id instead of a half-filled binding. All fields are final
 * and set once, so an instance stays tied to the one view tree it was bound to.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is private, so inflate and bind are the only ways in, and every instance has
 * passed the null checks in bind.
 */
public final class ItemSortDevBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEncryptDecryptState;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlLongClick;

  @NonNull
  public final EncryptedImageView rlSecretLayout;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvName;

  private ItemSortDevBinding(@NonNull CardView rootView,
      @NonNull ImageView ivEncryptDecryptState, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlLongClick, @NonNull EncryptedImageView rlSecretLayout,
      @NonNull RelativeLayout titleLay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEncryptDecryptState = ivEncryptDecryptState;
    this.ivImage = ivImage;
    this.rlLongClick = rlLongClick;
    this.rlSecretLayout = rlSecretLayout;
    this.titleLay = titleLay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout params from parent
    // without adding the view; attaching happens separately below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_sort_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortDevBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_encrypt_decrypt_state;
      // Lookups run in field order. For example, if iv_encrypt_decrypt_state is found but iv_image
      // is not, id still holds R.id.iv_image at the break, and the message names iv_image. A view
      // that exists but has a type other than its cast throws ClassCastException instead.
      ImageView ivEncryptDecryptState = (ImageView) rootView.findViewById(id);
      if (ivEncryptDecryptState == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_longClick;
      RelativeLayout rlLongClick = (RelativeLayout) rootView.findViewById(id);
      if (rlLongClick == null) {
        break missingId;
      }

      id = R.id.rl_SecretLayout;
      EncryptedImageView rlSecretLayout = (EncryptedImageView) rootView.findViewById(id);
      if (rlSecretLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = (RelativeLayout) rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a CardView; any other root throws
      // ClassCastException here, after all six lookups have passed.
      return new ItemSortDevBinding((CardView) rootView, ivEncryptDecryptState, ivImage,
          rlLongClick, rlSecretLayout, titleLay, tvName);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
