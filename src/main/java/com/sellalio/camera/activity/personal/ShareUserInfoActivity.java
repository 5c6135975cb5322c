/*
 * Shows one account that a device is shared with and lets the owner edit that account's rights or
 * stop sharing. onCreate reads the device and the account's JSON from the intent, fills in the
 * name and view count, and hands the account's authority mask to an AuthorityAdapter. Each change
 * the adapter reports goes straight to ShareAuthorityHelper with the device id and user id. The
 * stop-sharing click goes to ShareUnbindHelper, and its success closes the screen. Both helpers
 * answer through the four callback methods here and are cleared in onDestroy.
 */
package com.sellalio.camera.activity.personal;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AuthorityAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import app.api3.ShareAuthorityHelper;
import app.api3.ShareUnbindHelper;
import app.callback3.ShareInviteUnbindCallback;
import app.callback3.ShareUpdateAuthorityCallback;
import app.camera.support.AuthorityFlags;
import app.util.ToastUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import org.jetbrains.annotations.Nullable;

/**
 * One account a device is shared with ("device_info" and "share_user", the account as the cloud's
 * share list gives it, from ShareMethodSelectActivity): its name, how often it watched, the rights
 * it has (each change is saved to the cloud at once) and stopping the share.
 */
public class ShareUserInfoActivity extends BaseActivity implements ShareUpdateAuthorityCallback, ShareInviteUnbindCallback {
    public CircleImageView ivHeadImage;
    public TextView nikeName;
    public TextView tvRecentlyViewedTime;
    public TextView tvTotalViews;
    public Button btNotSharing;
    public RecyclerView authortyRecycler;
    public TextView tvRemainingTime;
    public TextView tvPackageExpired;
    public LinearLayout llSeeTime;
    public TextView tvPackageExpiredTip;

    /**
     * Device and account id are captured once in onCreate and sent with every authority update and
     * with the unbind request.
     */
    private DevicesBean device;
    private String userId;
    private ShareAuthorityHelper authorityHelper;
    private ShareUnbindHelper unbindHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.share_user_info_activity);
        device = (DevicesBean) getIntent().getSerializableExtra("device_info");
        // The extra is JSON text; user_id, watch_times and the optional authority mask are read
        // from the parsed object.
        JSONObject user = JSONObject.parseObject(getIntent().getStringExtra("share_user"));
        userId = user.getString("user_id");
        String name = ShareMethodSelectActivity.displayName(user);
        setTvTitle(name);
        nikeName.setText(name);
        // getIntValue yields 0 when watch_times is absent, so such an account shows a count of 0.
        tvTotalViews.setText(getString(R.string.share_watch_times, user.getIntValue("watch_times")));
        authorityHelper = new ShareAuthorityHelper(this);
        unbindHelper = new ShareUnbindHelper(this);
        // An account without a stored mask has the right a new share gives: live video.
        int authority = user.containsKey("authority") ? user.getIntValue("authority") : AuthorityFlags.withVideoLiveAuth(0, true);
        AuthorityAdapter adapter = new AuthorityAdapter(this, null);
        adapter.setAuthorityDate(authority, null);
        // Every toggle is saved at once: the new mask goes to the cloud, and the outcome arrives
        // in setShareUpdateAuthoritySuc or setShareUpdateAuthorityFailed.
        adapter.setOnAuthorityChangedListener(newAuthority -> authorityHelper.updateShareAuthority(device.getId(), userId, newAuthority));
        authortyRecycler.setLayoutManager(new LinearLayoutManager(this));
        authortyRecycler.setAdapter(adapter);
    }

    /** 取消分享 */
    public void onClick() {
        unbindHelper.unbindShare(device.getId(), userId);
    }

    @Override
    public void setShareUpdateAuthoritySuc() {
        ToastUtil.showToast(getString(R.string.share_saved));
    }

    @Override
    public void setShareUpdateAuthorityFailed(String err) {
        // A null error message falls back to the generic network text; the same rule holds for a
        // failed unbind.
        ToastUtil.showToast(err == null ? getString(R.string.net_noperfect) : err);
    }

    @Override
    public void onGetShareInviteUnBindSuc() {
        // The share no longer exists after a successful unbind, so there is nothing left to show
        // and the screen closes.
        finish();
    }

    @Override
    public void onGetShareInviteUnBindFailed(String err) {
        ToastUtil.showToast(err == null ? getString(R.string.net_noperfect) : err);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helpers are created unconditionally in onCreate, so both are cleared here after the
        // activity's own teardown.
        authorityHelper.clear2();
        unbindHelper.clear2();
    }
}
