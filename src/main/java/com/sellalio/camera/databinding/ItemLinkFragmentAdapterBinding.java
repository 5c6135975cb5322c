/*
 * Wraps the item_link_fragment_adapter layout, whose root is itself a CardView, and exposes that
 * root twice: through getRoot() and as the linkageEnmty field, both the same object. bind does no
 * id lookups, so it only checks for null and casts.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLinkFragmentAdapterBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView linkageEnmty;

  private ItemLinkFragmentAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView linkageEnmty) {
    this.rootView = rootView;
    this.linkageEnmty = linkageEnmty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_link_fragment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkFragmentAdapterBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the casts below would let null pass unchanged into
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView linkageEnmty = (CardView) rootView;

    return new ItemLinkFragmentAdapterBinding((CardView) rootView, linkageEnmty);
  }
}
