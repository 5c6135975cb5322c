/*
 * Wraps the fragment_main_messages layout: a FrameLayout root with a title RelativeLayout, a
 * background ImageView, a TabLayout and a ScrollViewPager. inflate builds the tree, and bind finds
 * each child by id in a fixed order. bind either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The ids base_title_rlay, tablayout
 * and viewPager are also used by the fragment_intelligent binding, but each lookup only searches
 * the root it is given.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.ScrollViewPager;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMainMessagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RelativeLayout baseTitleRlay;
    @NonNull
    public final ImageView ivMessageBg;
    @NonNull
    public final TabLayout tablayout;
    /**
     * Typed as ScrollViewPager, so the view with id viewPager in this layout must be that type; a
     * plain ViewPager would throw ClassCastException when bind assigns it.
     */
    @NonNull
    public final ScrollViewPager viewPager;

    private FragmentMainMessagesBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout baseTitleRlay, @NonNull ImageView ivMessageBg,
            @NonNull TabLayout tablayout, @NonNull ScrollViewPager viewPager) {
        this.rootView = rootView;
        this.baseTitleRlay = baseTitleRlay;
        this.ivMessageBg = ivMessageBg;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the optional parent only supplies layout params; the
        // attach step below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMessagesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null; for example, a missing iv_message_bg leaves id at
        // R.id.iv_message_bg and skips tablayout and viewPager.
        missingId: {
            id = R.id.base_title_rlay;
            RelativeLayout baseTitleRlay = rootView.findViewById(id);
            if (baseTitleRlay == null) {
                break missingId;
            }

            id = R.id.iv_message_bg;
            ImageView ivMessageBg = rootView.findViewById(id);
            if (ivMessageBg == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root and throws ClassCastException for any other type.
            return new FragmentMainMessagesBinding((FrameLayout) rootView, baseTitleRlay,
                    ivMessageBg, tablayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
