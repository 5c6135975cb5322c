/*
 * Binds the item_linkif layout, a ConstraintLayout root holding a plain View and three TextViews,
 * so callers reach each child through a field instead of searching by id. The inflate overloads
 * build the tree and call bind. bind fetches line, tv_content, tv_if1 and tv_if_tro in that order,
 * then either returns a binding with all four set or throws naming the first id not found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLinkifBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIf1;

  @NonNull
  public final TextView tvIfTro;

  private ItemLinkifBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvIf1, @NonNull TextView tvIfTro) {
    this.rootView = rootView;
    this.line = line;
    this.tvContent = tvContent;
    this.tvIf1 = tvIf1;
    this.tvIfTro = tvIfTro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linkif, parent, false);
    // When attaching, parent must be non-null; the one-argument overload passes false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkifBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_if1;
      TextView tvIf1 = rootView.findViewById(id);
      if (tvIf1 == null) {
        break missingId;
      }

      id = R.id.tv_if_tro;
      TextView tvIfTro = rootView.findViewById(id);
      if (tvIfTro == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemLinkifBinding((ConstraintLayout) rootView, line, tvContent, tvIf1, tvIfTro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
