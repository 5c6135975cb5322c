/*
 * Gives typed access to a multi-screen layout's views: a back button, expand and shrink icons, a
 * recycler view, four play-control views, four channel containers and three further relative
 * layouts. Inflating passes the root to bind, which uses the root itself as the main FrameLayout
 * and looks up the fifteen other views by id, in declaration order. The holder is built only when
 * every lookup succeeds. Otherwise bind throws with the name of the first id it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMultiScreenABinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so flMainLay and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout flMainLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Four play-control fields; each is looked up by its own id, and none can be null once bind
   * returns.
   */
  @NonNull
  public final PrilaLixPlayControl mnPlayControl1;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl2;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl3;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl4;

  @NonNull
  public final RelativeLayout parentLay;

  /**
   * Channel containers one to four, each bound independently by its own id.
   */
  @NonNull
  public final RelativeLayout rlChannel1;

  @NonNull
  public final RelativeLayout rlChannel2;

  @NonNull
  public final RelativeLayout rlChannel3;

  @NonNull
  public final RelativeLayout rlChannel4;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMoreDevLay;

  private ActivityMultiScreenABinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMainLay,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpand, @NonNull ImageView ivShrink,
      @NonNull RecyclerView mRecycler, @NonNull PrilaLixPlayControl mnPlayControl1,
      @NonNull PrilaLixPlayControl mnPlayControl2, @NonNull PrilaLixPlayControl mnPlayControl3,
      @NonNull PrilaLixPlayControl mnPlayControl4, @NonNull RelativeLayout parentLay,
      @NonNull RelativeLayout rlChannel1, @NonNull RelativeLayout rlChannel2,
      @NonNull RelativeLayout rlChannel3, @NonNull RelativeLayout rlChannel4,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlMoreDevLay) {
    this.rootView = rootView;
    this.flMainLay = flMainLay;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivShrink = ivShrink;
    this.mRecycler = mRecycler;
    this.mnPlayControl1 = mnPlayControl1;
    this.mnPlayControl2 = mnPlayControl2;
    this.mnPlayControl3 = mnPlayControl3;
    this.mnPlayControl4 = mnPlayControl4;
    this.parentLay = parentLay;
    this.rlChannel1 = rlChannel1;
    this.rlChannel2 = rlChannel2;
    this.rlChannel3 = rlChannel3;
    this.rlChannel4 = rlChannel4;
    this.rlLayout = rlLayout;
    this.rlMoreDevLay = rlMoreDevLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiScreenABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiScreenABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root, which bind needs as the
    // FrameLayout; the parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.activity_multi_screen_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiScreenABinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The main layout needs no lookup, and its cast runs before any id check. A root that is not a
    // FrameLayout throws ClassCastException without ever reaching the missing-view message below.
    missingId: {
      // The root view itself is the main layout.
      FrameLayout flMainLay = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_shrink;
      ImageView ivShrink = (ImageView) rootView.findViewById(id);
      if (ivShrink == null) {
        break missingId;
      }

      id = R.id.m_recycler;
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      // Each play control is checked on its own, and the first absent one ends the search: if
      // mn_play_control_2 and mn_play_control_4 are both missing, the message names
      // mn_play_control_2.
      id = R.id.mn_play_control_1;
      PrilaLixPlayControl mnPlayControl1 = (PrilaLixPlayControl) rootView.findViewById(id);
      if (mnPlayControl1 == null) {
        break missingId;
      }

      id = R.id.mn_play_control_2;
      PrilaLixPlayControl mnPlayControl2 = (PrilaLixPlayControl) rootView.findViewById(id);
      if (mnPlayControl2 == null) {
        break missingId;
      }

      id = R.id.mn_play_control_3;
      PrilaLixPlayControl mnPlayControl3 = (PrilaLixPlayControl) rootView.findViewById(id);
      if (mnPlayControl3 == null) {
        break missingId;
      }

      id = R.id.mn_play_control_4;
      PrilaLixPlayControl mnPlayControl4 = (PrilaLixPlayControl) rootView.findViewById(id);
      if (mnPlayControl4 == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so parent_lay must sit inside this
      // layout's tree; a view with the same id elsewhere in the window is not found.
      id = R.id.parent_lay;
      RelativeLayout parentLay = (RelativeLayout) rootView.findViewById(id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.rl_channel_1;
      RelativeLayout rlChannel1 = (RelativeLayout) rootView.findViewById(id);
      if (rlChannel1 == null) {
        break missingId;
      }

      id = R.id.rl_channel_2;
      RelativeLayout rlChannel2 = (RelativeLayout) rootView.findViewById(id);
      if (rlChannel2 == null) {
        break missingId;
      }

      id = R.id.rl_channel_3;
      RelativeLayout rlChannel3 = (RelativeLayout) rootView.findViewById(id);
      if (rlChannel3 == null) {
        break missingId;
      }

      id = R.id.rl_channel_4;
      RelativeLayout rlChannel4 = (RelativeLayout) rootView.findViewById(id);
      if (rlChannel4 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_dev_lay;
      RelativeLayout rlMoreDevLay = (RelativeLayout) rootView.findViewById(id);
      if (rlMoreDevLay == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flMainLay, so both fields refer to
      // one object.
      return new ActivityMultiScreenABinding((FrameLayout) rootView, flMainLay, ivBack, ivExpand,
          ivShrink, mRecycler, mnPlayControl1, mnPlayControl2, mnPlayControl3, mnPlayControl4,
          parentLay, rlChannel1, rlChannel2, rlChannel3, rlChannel4, rlLayout, rlMoreDevLay);
    }
    // Reached only through a break, when id still holds the identifier whose lookup returned null;
    // it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
