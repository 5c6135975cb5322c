/*
 * Binds the my_share_fromfriend layout, which checks the same image and list ids as my_share but a
 * different relative-layout id, rl_nofriendshare. inflate creates the view tree, and bind resolves
 * the three children under its LinearLayout root in declared order. bind then returns a holder of
 * typed fields, or throws a NullPointerException naming the first id that is missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyShareFromfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoshare;

  @NonNull
  public final RelativeLayout rlNofriendshare;

  @NonNull
  public final ListView shareListviewMain;

  private MyShareFromfriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoshare,
      @NonNull RelativeLayout rlNofriendshare, @NonNull ListView shareListviewMain) {
    this.rootView = rootView;
    this.ivNoshare = ivNoshare;
    this.rlNofriendshare = rlNofriendshare;
    this.shareListviewMain = shareListviewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShareFromfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: the caller must add getRoot() to a container itself for it to
    // appear in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShareFromfriendBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_share_fromfriend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShareFromfriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_noshare;
      ImageView ivNoshare = rootView.findViewById(R.id.iv_noshare);
      if (ivNoshare == null) {
        break missingId;
      }

      // Example: a tree holding iv_noshare and share_listview_main but not rl_nofriendshare passes
      // the first check and stops here, so the error names rl_nofriendshare even though the list
      // exists.
      id = R.id.rl_nofriendshare;
      RelativeLayout rlNofriendshare = rootView.findViewById(R.id.rl_nofriendshare);
      if (rlNofriendshare == null) {
        break missingId;
      }

      id = R.id.share_listview_main;
      ListView shareListviewMain = rootView.findViewById(R.id.share_listview_main);
      if (shareListviewMain == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a LinearLayout but has all three children
      // fails with ClassCastException.
      return new MyShareFromfriendBinding((LinearLayout) rootView, ivNoshare, rlNofriendshare,
          shareListviewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
