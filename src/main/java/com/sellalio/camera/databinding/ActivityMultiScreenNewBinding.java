/*
 * Gives typed access to a multi-screen layout's views. Besides four play-control views and four
 * channel containers, the layout holds a screen-touch icon, four device-name labels and two line
 * views. Inflating passes the root to bind, which uses the root itself as the main FrameLayout and
 * finds the twenty-one other views by id, one after another. Only when all are present does bind
 * call the private constructor, which stores them in final fields. Otherwise it throws with the
 * name of the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMultiScreenNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a looked-up child: bind stores the root here, so flMainLay and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flMainLay;

  /**
   * Typed only as View, so bind applies no cast and any widget carrying this id is accepted.
   */
  @NonNull
  public final View hViewLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivScreenTouch;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Four play-control fields; each has its own id, and none can be null once bind returns.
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

  /**
   * Four device-name labels, each found by its own id.
   */
  @NonNull
  public final TextView tvDevName1;

  @NonNull
  public final TextView tvDevName2;

  @NonNull
  public final TextView tvDevName3;

  @NonNull
  public final TextView tvDevName4;

  /**
   * Like hViewLine, kept as a plain View with no cast.
   */
  @NonNull
  public final View vViewLine;

  private ActivityMultiScreenNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMainLay, @NonNull View hViewLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpand, @NonNull ImageView ivScreenTouch, @NonNull RecyclerView mRecycler,
      @NonNull PrilaLixPlayControl mnPlayControl1, @NonNull PrilaLixPlayControl mnPlayControl2,
      @NonNull PrilaLixPlayControl mnPlayControl3, @NonNull PrilaLixPlayControl mnPlayControl4,
      @NonNull RelativeLayout parentLay, @NonNull RelativeLayout rlChannel1,
      @NonNull RelativeLayout rlChannel2, @NonNull RelativeLayout rlChannel3,
      @NonNull RelativeLayout rlChannel4, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlMoreDevLay, @NonNull TextView tvDevName1,
      @NonNull TextView tvDevName2, @NonNull TextView tvDevName3, @NonNull TextView tvDevName4,
      @NonNull View vViewLine) {
    this.rootView = rootView;
    this.flMainLay = flMainLay;
    this.hViewLine = hViewLine;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivScreenTouch = ivScreenTouch;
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
    this.tvDevName1 = tvDevName1;
    this.tvDevName2 = tvDevName2;
    this.tvDevName3 = tvDevName3;
    this.tvDevName4 = tvDevName4;
    this.vViewLine = vViewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root that bind casts to FrameLayout;
    // the parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.activity_multi_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiScreenNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The main layout needs no lookup, and its cast runs before any id check. A root that is not a
    // FrameLayout throws ClassCastException without reaching the missing-view message below.
    missingId: {
      // The root view itself is the main layout.
      FrameLayout flMainLay = (FrameLayout) rootView;

      id = R.id.h_view_line;
      // No cast here, so only a missing view, not a wrong widget type, can stop the binding at
      // this step.
      View hViewLine = rootView.findViewById(id);
      if (hViewLine == null) {
        break missingId;
      }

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

      id = R.id.iv_screen_touch;
      ImageView ivScreenTouch = (ImageView) rootView.findViewById(id);
      if (ivScreenTouch == null) {
        break missingId;
      }

      id = R.id.m_recycler;
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      // Each play control ends the search on its own; with mn_play_control_1 and mn_play_control_3
      // both missing, only mn_play_control_1 is named.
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

      id = R.id.parent_lay;
      RelativeLayout parentLay = (RelativeLayout) rootView.findViewById(id);
      if (parentLay == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so the channel containers must sit
      // inside this layout's tree; matching ids elsewhere in the window are not found.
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

      // The labels are checked in order one to four; if tv_dev_name_1 and tv_dev_name_3 are both
      // absent, only tv_dev_name_1 is named in the exception.
      id = R.id.tv_dev_name_1;
      TextView tvDevName1 = (TextView) rootView.findViewById(id);
      if (tvDevName1 == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_2;
      TextView tvDevName2 = (TextView) rootView.findViewById(id);
      if (tvDevName2 == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_3;
      TextView tvDevName3 = (TextView) rootView.findViewById(id);
      if (tvDevName3 == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_4;
      TextView tvDevName4 = (TextView) rootView.findViewById(id);
      if (tvDevName4 == null) {
        break missingId;
      }

      id = R.id.v_view_line;
      // The last lookup; once it passes, all twenty-one views plus the root are known to be
      // non-null.
      View vViewLine = rootView.findViewById(id);
      if (vViewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flMainLay, so both fields refer to
      // one object.
      return new ActivityMultiScreenNewBinding((FrameLayout) rootView, flMainLay, hViewLine, ivBack,
          ivExpand, ivScreenTouch, mRecycler, mnPlayControl1, mnPlayControl2, mnPlayControl3,
          mnPlayControl4, parentLay, rlChannel1, rlChannel2, rlChannel3, rlChannel4, rlLayout,
          rlMoreDevLay, tvDevName1, tvDevName2, tvDevName3, tvDevName4, vViewLine);
    }
    // Reached only through a break, when id still holds the identifier whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
