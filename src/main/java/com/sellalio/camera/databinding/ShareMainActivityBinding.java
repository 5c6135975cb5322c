/*
 * Binds the share_main_activity layout: a LinearLayout root containing a RecyclerView, a
 * SwipeRefreshLayout, two LinearLayouts, a RelativeLayout and two TextViews. inflate delegates to
 * bind, which resolves the seven children by id and constructs the instance only when all are
 * present. findViewById searches the whole subtree under the root, so nested views such as
 * llNoUsersLay and llUsersList are found the same way as direct children. A missing view ends in a
 * NullPointerException that names its id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareMainActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView familyList;

    @NonNull
    public final LinearLayout inviteFamily;

    @NonNull
    public final TextView inviteFamilySucCountTip;

    @NonNull
    public final RelativeLayout llNoUsersLay;

    @NonNull
    public final LinearLayout llUsersList;

    @NonNull
    public final SwipeRefreshLayout shareMainSwipe;

    @NonNull
    public final TextView tvNoShareUserView;

    private ShareMainActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView familyList, @NonNull LinearLayout inviteFamily,
            @NonNull TextView inviteFamilySucCountTip, @NonNull RelativeLayout llNoUsersLay,
            @NonNull LinearLayout llUsersList, @NonNull SwipeRefreshLayout shareMainSwipe,
            @NonNull TextView tvNoShareUserView) {
        this.rootView = rootView;
        this.familyList = familyList;
        this.inviteFamily = inviteFamily;
        this.inviteFamilySucCountTip = inviteFamilySucCountTip;
        this.llNoUsersLay = llNoUsersLay;
        this.llUsersList = llUsersList;
        this.shareMainSwipe = shareMainSwipe;
        this.tvNoShareUserView = tvNoShareUserView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root comes back for bind; when attachToParent is true,
        // addView on the parent attaches it afterwards.
        View root = inflater.inflate(R.layout.share_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareMainActivityBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks out with id naming that view. For example, if
        // ll_users_list is missing, the share_main_swipe and tv_no_share_user_view lookups are
        // skipped.
        missingId: {
            id = R.id.family_list;
            RecyclerView familyList = (RecyclerView) rootView.findViewById(id);
            if (familyList == null) {
                break missingId;
            }

            id = R.id.invite_family;
            LinearLayout inviteFamily = (LinearLayout) rootView.findViewById(id);
            if (inviteFamily == null) {
                break missingId;
            }

            id = R.id.invite_family_suc_count_tip;
            TextView inviteFamilySucCountTip = (TextView) rootView.findViewById(id);
            if (inviteFamilySucCountTip == null) {
                break missingId;
            }

            id = R.id.ll_no_users_lay;
            RelativeLayout llNoUsersLay = (RelativeLayout) rootView.findViewById(id);
            if (llNoUsersLay == null) {
                break missingId;
            }

            id = R.id.ll_users_list;
            LinearLayout llUsersList = (LinearLayout) rootView.findViewById(id);
            if (llUsersList == null) {
                break missingId;
            }

            id = R.id.share_main_swipe;
            // The cast is to the androidx SwipeRefreshLayout, so the layout must declare that
            // class under share_main_swipe.
            SwipeRefreshLayout shareMainSwipe = (SwipeRefreshLayout) rootView.findViewById(id);
            if (shareMainSwipe == null) {
                break missingId;
            }

            id = R.id.tv_no_share_user_view;
            TextView tvNoShareUserView = (TextView) rootView.findViewById(id);
            if (tvNoShareUserView == null) {
                break missingId;
            }

            // Arguments follow the field order; the root cast throws ClassCastException if bind
            // received anything other than a LinearLayout.
            return new ShareMainActivityBinding((LinearLayout) rootView, familyList, inviteFamily,
                    inviteFamilySucCountTip, llNoUsersLay, llUsersList, shareMainSwipe,
                    tvNoShareUserView);
        }
        // getResourceName gives the package:type/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
