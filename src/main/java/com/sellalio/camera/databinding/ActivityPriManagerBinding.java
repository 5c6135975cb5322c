/*
 * Turns the activity_pri_manager layout into one object that holds typed references to its views,
 * so callers don't have to look each view up again. Either inflate overload builds the view tree
 * and passes its root to bind. bind also works on a root that has already been inflated. It looks
 * up all nineteen child views by id and passes them, with the ScrollView root, to the private
 * constructor. If any lookup fails, no partial binding is returned; an exception is thrown
 * instead.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances can only come from bind, because the constructor is private, so every public field
 * below is set and non-null once a binding exists.
 */
public final class ActivityPriManagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final ImageView ivMore4;

  @NonNull
  public final ImageView ivMore5;

  @NonNull
  public final ImageView ivMore6;

  @NonNull
  public final RelativeLayout managerAccount;

  @NonNull
  public final RelativeLayout managerAddress;

  @NonNull
  public final RelativeLayout managerAudio;

  @NonNull
  public final RelativeLayout managerCallphone;

  @NonNull
  public final RelativeLayout managerCamera;

  @NonNull
  public final RelativeLayout managerStorage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCamara;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPushSetDescription;

  /**
   * Only stores its arguments and checks none of them. bind is what guarantees each reference is
   * non-null before it calls this.
   */
  private ActivityPriManagerBinding(@NonNull ScrollView rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivMore2, @NonNull ImageView ivMore3, @NonNull ImageView ivMore4,
      @NonNull ImageView ivMore5, @NonNull ImageView ivMore6,
      @NonNull RelativeLayout managerAccount, @NonNull RelativeLayout managerAddress,
      @NonNull RelativeLayout managerAudio, @NonNull RelativeLayout managerCallphone,
      @NonNull RelativeLayout managerCamera, @NonNull RelativeLayout managerStorage,
      @NonNull TextView tvAddress, @NonNull TextView tvAudio, @NonNull TextView tvCache,
      @NonNull TextView tvCamara, @NonNull TextView tvPeople, @NonNull TextView tvPhone,
      @NonNull TextView tvPushSetDescription) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.ivMore4 = ivMore4;
    this.ivMore5 = ivMore5;
    this.ivMore6 = ivMore6;
    this.managerAccount = managerAccount;
    this.managerAddress = managerAddress;
    this.managerAudio = managerAudio;
    this.managerCallphone = managerCallphone;
    this.managerCamera = managerCamera;
    this.managerStorage = managerStorage;
    this.tvAddress = tvAddress;
    this.tvAudio = tvAudio;
    this.tvCache = tvCache;
    this.tvCamara = tvCamara;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.tvPushSetDescription = tvPushSetDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout params by a
   * container. The caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityPriManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, but inflate then returns the layout root rather than the parent. That keeps
    // bind working on the correct view, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pri_manager, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the first missing view decides which id is reported.
      // For example, if iv_more through tv_address are all found but tv_audio is not, id still
      // holds R.id.tv_audio when the break happens, and that name appears in the message.
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = (ImageView) rootView.findViewById(id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_more3;
      ImageView ivMore3 = (ImageView) rootView.findViewById(id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.iv_more4;
      ImageView ivMore4 = (ImageView) rootView.findViewById(id);
      if (ivMore4 == null) {
        break missingId;
      }

      id = R.id.iv_more5;
      ImageView ivMore5 = (ImageView) rootView.findViewById(id);
      if (ivMore5 == null) {
        break missingId;
      }

      id = R.id.iv_more6;
      ImageView ivMore6 = (ImageView) rootView.findViewById(id);
      if (ivMore6 == null) {
        break missingId;
      }

      id = R.id.manager_account;
      RelativeLayout managerAccount = (RelativeLayout) rootView.findViewById(id);
      if (managerAccount == null) {
        break missingId;
      }

      id = R.id.manager_address;
      RelativeLayout managerAddress = (RelativeLayout) rootView.findViewById(id);
      if (managerAddress == null) {
        break missingId;
      }

      id = R.id.manager_audio;
      RelativeLayout managerAudio = (RelativeLayout) rootView.findViewById(id);
      if (managerAudio == null) {
        break missingId;
      }

      id = R.id.manager_callphone;
      RelativeLayout managerCallphone = (RelativeLayout) rootView.findViewById(id);
      if (managerCallphone == null) {
        break missingId;
      }

      id = R.id.manager_camera;
      RelativeLayout managerCamera = (RelativeLayout) rootView.findViewById(id);
      if (managerCamera == null) {
        break missingId;
      }

      id = R.id.manager_storage;
      RelativeLayout managerStorage = (RelativeLayout) rootView.findViewById(id);
      if (managerStorage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = (TextView) rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_camara;
      TextView tvCamara = (TextView) rootView.findViewById(id);
      if (tvCamara == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = (TextView) rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_push_set_description;
      TextView tvPushSetDescription = (TextView) rootView.findViewById(id);
      if (tvPushSetDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityPriManagerBinding((ScrollView) rootView, ivMore, ivMore2, ivMore3, ivMore4,
          ivMore5, ivMore6, managerAccount, managerAddress, managerAudio, managerCallphone,
          managerCamera, managerStorage, tvAddress, tvAudio, tvCache, tvCamara, tvPeople, tvPhone,
          tvPushSetDescription);
    }
    // This line is reached only through a break, so id is the lookup that just returned null.
    // getResourceName turns that int into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
