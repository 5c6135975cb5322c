package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * View binding for acctivity_dev_nvr_notifications_set. The layout root must be a LinearLayout,
 * because bind casts it to one.
 */
public final class AcctivityDevNvrNotificationsSetBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final ViewPager nvrMsgPager;

    @NonNull2
    public final TabLayout nvrMsgTablayout;

    private AcctivityDevNvrNotificationsSetBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 ViewPager nvrMsgPager, @NonNull2 TabLayout nvrMsgTablayout) {
        this.rootView = rootView;
        this.nvrMsgPager = nvrMsgPager;
        this.nvrMsgTablayout = nvrMsgTablayout;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static AcctivityDevNvrNotificationsSetBinding inflate(
            @NonNull2 LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static AcctivityDevNvrNotificationsSetBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the parent only supplies layout params. Adding
        // happens below, and only when asked. A null parent with attachToParent true makes addView
        // throw.
        View root = inflater.inflate(R.layout.acctivity_dev_nvr_notifications_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static AcctivityDevNvrNotificationsSetBinding bind(@NonNull2 View rootView) {
        // Each missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Views are looked up in this order, so only the first missing one is reported.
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

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new AcctivityDevNvrNotificationsSetBinding((LinearLayout) rootView, nvrMsgPager,
                    nvrMsgTablayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
