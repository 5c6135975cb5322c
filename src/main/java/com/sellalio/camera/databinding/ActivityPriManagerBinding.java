package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds the root and all nineteen id-bearing views of R.layout.activity_pri_manager that this
 * class exposes. Instances come only from bind, which throws unless every view is found, so no
 * field is ever null.
 */
public final class ActivityPriManagerBinding implements c {
  @j0_2
  private final ScrollView rootView;

  @j0_2
  public final ImageView ivMore;

  @j0_2
  public final ImageView ivMore2;

  @j0_2
  public final ImageView ivMore3;

  @j0_2
  public final ImageView ivMore4;

  @j0_2
  public final ImageView ivMore5;

  @j0_2
  public final ImageView ivMore6;

  @j0_2
  public final RelativeLayout managerAccount;

  @j0_2
  public final RelativeLayout managerAddress;

  @j0_2
  public final RelativeLayout managerAudio;

  @j0_2
  public final RelativeLayout managerCallphone;

  @j0_2
  public final RelativeLayout managerCamera;

  @j0_2
  public final RelativeLayout managerStorage;

  @j0_2
  public final TextView tvAddress;

  @j0_2
  public final TextView tvAudio;

  @j0_2
  public final TextView tvCache;

  @j0_2
  public final TextView tvCamara;

  @j0_2
  public final TextView tvPeople;

  @j0_2
  public final TextView tvPhone;

  @j0_2
  public final TextView tvPushSetDescription;

  private ActivityPriManagerBinding(@j0_2 ScrollView rootView, @j0_2 ImageView ivMore,
      @j0_2 ImageView ivMore2, @j0_2 ImageView ivMore3, @j0_2 ImageView ivMore4,
      @j0_2 ImageView ivMore5, @j0_2 ImageView ivMore6,
      @j0_2 RelativeLayout managerAccount, @j0_2 RelativeLayout managerAddress,
      @j0_2 RelativeLayout managerAudio, @j0_2 RelativeLayout managerCallphone,
      @j0_2 RelativeLayout managerCamera, @j0_2 RelativeLayout managerStorage,
      @j0_2 TextView tvAddress, @j0_2 TextView tvAudio, @j0_2 TextView tvCache,
      @j0_2 TextView tvCamara, @j0_2 TextView tvPeople, @j0_2 TextView tvPhone,
      @j0_2 TextView tvPushSetDescription) {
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

  /**
   * Returns the same ScrollView that was passed to bind; nothing re-inflates it.
   */
  @Override
  @j0_2
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the layout root's params are not
   * resolved against any container.
   */
  @j0_2
  public static ActivityPriManagerBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityPriManagerBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params. Adding the
    // view is left to the addView below, which keeps one path for both choices.
    View root = inflater.inflate(R.layout.activity_pri_manager, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; findViewById also matches
   * rootView itself. The first null ends the search, so when several views are missing only the
   * earliest one in this order is reported.
   */
  @j0_2
  public static ActivityPriManagerBinding bind(@j0_2 View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      // id is reassigned before every lookup; the throw below relies on it holding the id that
      // just failed.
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

      // The cast requires the layout root to be a ScrollView. Any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityPriManagerBinding((ScrollView) rootView, ivMore, ivMore2, ivMore3, ivMore4,
          ivMore5, ivMore6, managerAccount, managerAddress, managerAudio, managerCallphone,
          managerCamera, managerStorage, tvAddress, tvAudio, tvCache, tvCamara, tvPeople, tvPhone,
          tvPushSetDescription);
    }
    // getResourceName gives the "package:id/name" form, so a missing iv_more3 yields "Missing
    // required view with ID: <package>:id/iv_more3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
