/*
 * Binds the dlg_wait layout, a LinearLayout root with one TextView that carries the dialog text.
 * The inflate overloads load the layout and hand its root to bind, which looks up that single view
 * and throws a NullPointerException naming its ID if it is absent.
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

public final class DlgWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDialog;

  private DlgWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDialog) {
    this.rootView = rootView;
    this.textViewDialog = textViewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds LayoutParams against parent but does not attach, so the view returned
    // here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.dlg_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWaitBinding bind(@NonNull View rootView) {
    // With one required view, the check is done inline rather than in a labelled block, and the
    // same message format is kept.
    TextView textViewDialog = rootView.findViewById(R.id.textView_dialog);
    if (textViewDialog == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView_dialog);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new DlgWaitBinding((LinearLayout) rootView, textViewDialog);
  }
}
