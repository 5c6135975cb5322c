/*
 * Binds the activity_ping layout's views to typed fields, so code for the ping screen can reach
 * its button, IP entry field, spinner image and text views without repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every required id and
 * creates the instance only if all of them are found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPing;

  @NonNull
  public final EditText editIp;

  @NonNull
  public final ImageView pingSpin;

  /**
   * Holds the view with id tv_1, while the view with id tv1 goes into tv11, so these two field
   * names do not follow the id pattern used by tv2 to tv8.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  /**
   * A LinearLayout container found by id tv_all, not a TextView.
   */
  @NonNull
  public final LinearLayout tvAll;

  /**
   * Private, so the only instances are the ones bind creates after it has checked every view.
   */
  private ActivityPingBinding(@NonNull LinearLayout rootView, @NonNull Button btnPing,
      @NonNull EditText editIp, @NonNull ImageView pingSpin, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull LinearLayout tvAll) {
    this.rootView = rootView;
    this.btnPing = btnPing;
    this.editIp = editIp;
    this.pingSpin = pingSpin;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAll = tvAll;
  }

  @NonNull
  public static ActivityPingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if edit_ip is absent,
    // btn_ping has already been found and tv_1 is never searched.
    missingId: {
      id = R.id.btn_ping;
      Button btnPing = rootView.findViewById(id);
      if (btnPing == null) {
        break missingId;
      }

      id = R.id.edit_ip;
      EditText editIp = rootView.findViewById(id);
      if (editIp == null) {
        break missingId;
      }

      id = R.id.ping_spin;
      ImageView pingSpin = rootView.findViewById(id);
      if (pingSpin == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      LinearLayout tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPingBinding((LinearLayout) rootView, btnPing, editIp, pingSpin, tv1, tv11,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvAll);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters suited
    // to parent without adding the view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
