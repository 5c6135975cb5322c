/*
 * Holds the views of a RelativeLayout-rooted list item: an EncryptedImageView, a selection
 * ImageView, an RCRelativeLayout, a TextView, and the root itself under a second name. The inflate
 * overloads funnel into bind, which resolves each child id in turn. It either returns a fully
 * populated instance or throws a NullPointerException naming the first id it did not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdapterMigrationDevListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EncryptedImageView eivDevImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RCRelativeLayout rcrLay;

  @NonNull
  public final RelativeLayout rlItemLay;

  @NonNull
  public final TextView tvDevName;

  private AdapterMigrationDevListBinding(@NonNull RelativeLayout rootView,
      @NonNull EncryptedImageView eivDevImage, @NonNull ImageView ivSelect,
      @NonNull RCRelativeLayout rcrLay, @NonNull RelativeLayout rlItemLay,
      @NonNull TextView tvDevName) {
    this.rootView = rootView;
    this.eivDevImage = eivDevImage;
    this.ivSelect = ivSelect;
    this.rcrLay = rcrLay;
    this.rlItemLay = rlItemLay;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMigrationDevListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMigrationDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout parameters fitted to the parent
    // without adding it. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_migration_dev_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMigrationDevListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants. The cast to EncryptedImageView fails
      // with ClassCastException if the view with this id has another type, and that happens before
      // any null check.
      id = R.id.eiv_dev_image;
      EncryptedImageView eivDevImage = (EncryptedImageView) rootView.findViewById(id);
      if (eivDevImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rcr_lay;
      RCRelativeLayout rcrLay = (RCRelativeLayout) rootView.findViewById(id);
      if (rcrLay == null) {
        break missingId;
      }

      // rlItemLay and the returned root are the same object, so both fields refer to one view. It
      // is taken between lookups because it needs no id and cannot be missing.
      RelativeLayout rlItemLay = (RelativeLayout) rootView;

      id = R.id.tv_dev_name;
      TextView tvDevName = (TextView) rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      return new AdapterMigrationDevListBinding((RelativeLayout) rootView, eivDevImage, ivSelect,
          rcrLay, rlItemLay, tvDevName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
