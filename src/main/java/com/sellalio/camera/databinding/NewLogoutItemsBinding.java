/*
 * Gives typed access to a logout layout whose LinearLayout root holds three text views: cancel,
 * confirm and title. Both inflate overloads end in bind, which finds each child once and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NewLogoutItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutCancel;

  @NonNull
  public final TextView logoutConfirm;

  @NonNull
  public final TextView title;

  private NewLogoutItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutCancel,
      @NonNull TextView logoutConfirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.logoutCancel = logoutCancel;
    this.logoutConfirm = logoutConfirm;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLogoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters for the root,
    // and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLogoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and addView below
    // does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.new_logout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLogoutItemsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block. For example, if
    // only logout_confirm is absent, id ends as R.id.logout_confirm and the exception names that
    // id.
    missingId: {
      id = R.id.logout_cancel;
      TextView logoutCancel = rootView.findViewById(id);
      if (logoutCancel == null) {
        break missingId;
      }

      id = R.id.logout_confirm;
      TextView logoutConfirm = rootView.findViewById(id);
      if (logoutConfirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NewLogoutItemsBinding((LinearLayout) rootView, logoutCancel, logoutConfirm,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
