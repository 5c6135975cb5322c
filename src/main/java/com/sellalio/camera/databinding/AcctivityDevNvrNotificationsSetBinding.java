/*
 * Typed view binding for the acctivity_dev_nvr_notifications_set layout: inflate builds the view
 * tree and passes it to bind, which looks up a ViewPager and a TabLayout by id and stores them
 * with the LinearLayout root in final fields. Callers use getRoot as the content view and the two
 * public fields instead of their own lookups.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AcctivityDevNvrNotificationsSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager nvrMsgPager;

    @NonNull
    public final TabLayout nvrMsgTablayout;

    private AcctivityDevNvrNotificationsSetBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager nvrMsgPager, @NonNull TabLayout nvrMsgTablayout) {
        this.rootView = rootView;
        this.nvrMsgPager = nvrMsgPager;
        this.nvrMsgTablayout = nvrMsgTablayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcctivityDevNvrNotificationsSetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcctivityDevNvrNotificationsSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent only as the source of layout params, so inflate returns the
        // layout root itself for bind; attaching is done by hand below.
        View root = inflater.inflate(R.layout.acctivity_dev_nvr_notifications_set, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcctivityDevNvrNotificationsSetBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.nvr_msg_pager;
            ViewPager nvrMsgPager = rootView.findViewById(id);
            if (nvrMsgPager == null) {
                break missingId;
            }

            id = R.id.nvr_msg_tablayout;
            TabLayout nvrMsgTablayout = rootView.findViewById(id);
            if (nvrMsgTablayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind needs a view of that class or a subclass,
            // otherwise ClassCastException is thrown.
            return new AcctivityDevNvrNotificationsSetBinding((LinearLayout) rootView, nvrMsgPager,
                    nvrMsgTablayout);
        }
        // getResourceName yields a name in package:id/entry form, such as one ending in
        // id/nvr_msg_tablayout when only the tab layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
