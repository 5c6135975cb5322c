/*
 * Binds the share-user-info screen's views to fields on its activity and routes the not-sharing
 * button's clicks to the activity's onClick. The constructor looks up each view by ID under a root
 * view and fails if any is missing or of the wrong type. unbind must then be called once to null
 * those fields and detach the listener, so the activity holds no stale view references.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareUserInfoActivity_ViewBinding implements Unbinder {
  private ShareUserInfoActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View btNotSharingView;

  @UiThread
  public ShareUserInfoActivity_ViewBinding(ShareUserInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareUserInfoActivity_ViewBinding(final ShareUserInfoActivity target, View source) {
    this.target = target;

    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", CircleImageView.class);
    target.nikeName = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nikeName'", TextView.class);
    target.tvRecentlyViewedTime = Utils.findRequiredViewAsType(source, R.id.tv_recently_viewed_time, "field 'tvRecentlyViewedTime'", TextView.class);
    target.tvTotalViews = Utils.findRequiredViewAsType(source, R.id.tv_total_views, "field 'tvTotalViews'", TextView.class);
    View view;
    // Fetched as a plain View first so the same reference can receive the listener and be stored,
    // with the typed cast done separately.
    view = Utils.findRequiredView(source, R.id.bt_not_sharing, "field 'btNotSharing' and method 'onClick'");
    target.btNotSharing = Utils.castView(view, R.id.bt_not_sharing, "field 'btNotSharing'", Button.class);
    btNotSharingView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps, so a burst of clicks runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.authortyRecycler = Utils.findRequiredViewAsType(source, R.id.authortyRecycler, "field 'authortyRecycler'", RecyclerView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.tvPackageExpired = Utils.findRequiredViewAsType(source, R.id.tv_package_expired, "field 'tvPackageExpired'", TextView.class);
    target.llSeeTime = Utils.findRequiredViewAsType(source, R.id.ll_see_time, "field 'llSeeTime'", LinearLayout.class);
    target.tvPackageExpiredTip = Utils.findRequiredViewAsType(source, R.id.tv_package_expired_tip, "field 'tvPackageExpiredTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareUserInfoActivity target = this.target;
    // Because target is cleared just below, a second unbind call finds null here and throws
    // instead of proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImage = null;
    target.nikeName = null;
    target.tvRecentlyViewedTime = null;
    target.tvTotalViews = null;
    target.btNotSharing = null;
    target.authortyRecycler = null;
    target.tvRemainingTime = null;
    target.tvPackageExpired = null;
    target.llSeeTime = null;
    target.tvPackageExpiredTip = null;

    btNotSharingView.setOnClickListener(null);
    btNotSharingView = null;
  }
}
