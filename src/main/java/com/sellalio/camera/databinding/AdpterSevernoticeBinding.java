/*
 * Binds the views of an adpter_severnotice layout, a LinearLayout root holding eight identified
 * views, to final fields. inflate creates the tree, optionally adds it to a parent by hand, and
 * always hands the root to bind. bind can also be called on a tree inflated elsewhere. It looks up
 * the eight IDs in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException that names it. A returned object therefore always has every field set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class AdpterSevernoticeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under circle_point_view is accepted without a cast
     * error.
     */
    @NonNull
    public final View circlePointView;

    @NonNull
    public final TextView serverNoticeContent;

    @NonNull
    public final ImageView serverNoticeImgTip;

    @NonNull
    public final TextView serverNoticeTime;

    @NonNull
    public final TextView serverNoticeTitle;

    /**
     * severAdpterRl and severRl are separate RelativeLayouts with distinct IDs, and both must
     * exist for bind to succeed.
     */
    @NonNull
    public final RelativeLayout severAdpterRl;

    @NonNull
    public final RelativeLayout severRl;

    @NonNull
    public final TextView tvDelete;

    private AdpterSevernoticeBinding(@NonNull LinearLayout rootView, @NonNull View circlePointView,
            @NonNull TextView serverNoticeContent, @NonNull ImageView serverNoticeImgTip,
            @NonNull TextView serverNoticeTime, @NonNull TextView serverNoticeTitle,
            @NonNull RelativeLayout severAdpterRl, @NonNull RelativeLayout severRl,
            @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.circlePointView = circlePointView;
        this.serverNoticeContent = serverNoticeContent;
        this.serverNoticeImgTip = serverNoticeImgTip;
        this.serverNoticeTime = serverNoticeTime;
        this.serverNoticeTitle = serverNoticeTitle;
        this.severAdpterRl = severAdpterRl;
        this.severRl = severRl;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdpterSevernoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is neither attached nor given
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdpterSevernoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false here whatever the caller asks for; the branch below does
        // the attaching so the return value of inflate stays the item root.
        View root = inflater.inflate(R.layout.adpter_severnotice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdpterSevernoticeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, so when several IDs are missing only the first in this
        // order is reported. For example, with both sever_rl and tv_delete absent, the message
        // names sever_rl.
        missingId: {
            id = R.id.circle_point_view;
            View circlePointView = rootView.findViewById(id);
            if (circlePointView == null) {
                break missingId;
            }

            id = R.id.server_notice_content;
            TextView serverNoticeContent = rootView.findViewById(id);
            if (serverNoticeContent == null) {
                break missingId;
            }

            id = R.id.server_notice_img_tip;
            ImageView serverNoticeImgTip = rootView.findViewById(id);
            if (serverNoticeImgTip == null) {
                break missingId;
            }

            id = R.id.server_notice_time;
            TextView serverNoticeTime = rootView.findViewById(id);
            if (serverNoticeTime == null) {
                break missingId;
            }

            id = R.id.server_notice_title;
            TextView serverNoticeTitle = rootView.findViewById(id);
            if (serverNoticeTitle == null) {
                break missingId;
            }

            id = R.id.sever_adpter_rl;
            RelativeLayout severAdpterRl = rootView.findViewById(id);
            if (severAdpterRl == null) {
                break missingId;
            }

            id = R.id.sever_rl;
            RelativeLayout severRl = rootView.findViewById(id);
            if (severRl == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The root cast throws
            // ClassCastException for a root that is not a LinearLayout.
            return new AdpterSevernoticeBinding((LinearLayout) rootView, circlePointView,
                    serverNoticeContent, serverNoticeImgTip, serverNoticeTime, serverNoticeTitle,
                    severAdpterRl, severRl, tvDelete);
        }
        // Converts the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
