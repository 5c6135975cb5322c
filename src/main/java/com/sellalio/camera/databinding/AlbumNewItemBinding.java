/*
 * Gives typed access to the album_new_item layout: a LinearLayout root with a time TextView and a
 * nested RecyclerView. inflate with no parent builds a detached root. inflate with a parent lets
 * the inflater take layout params from it and can add the root afterwards. Both hand the root to
 * bind, which fills both fields or throws.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlbumNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final TextView titleTime;

  private AlbumNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChild, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.recyclerChild = recyclerChild;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumNewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when both children are absent the exception names
      // recyclerChild rather than title_time.
      id = R.id.recyclerChild;
      RecyclerView recyclerChild = rootView.findViewById(id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      return new AlbumNewItemBinding((LinearLayout) rootView, recyclerChild, titleTime);
    }
    // Converts the numeric id into its resource name so the message is readable; reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
