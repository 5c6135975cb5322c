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

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for fragment_main_messages, with a FrameLayout root. It shares the IDs base_title_rlay,
 * tablayout and viewPager with FragmentIntelligentBinding, but reads viewPager as a
 * ScrollViewPager.
 */
public final class FragmentMainMessagesBinding implements BindingRoot {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final RelativeLayout baseTitleRlay;
    @NonNull2
    public final ImageView ivMessageBg;
    @NonNull2
    public final TabLayout tablayout;
    @NonNull2
    public final ScrollViewPager viewPager;

    private FragmentMainMessagesBinding(@NonNull2 FrameLayout rootView,
            @NonNull2 RelativeLayout baseTitleRlay, @NonNull2 ImageView ivMessageBg,
            @NonNull2 TabLayout tablayout, @NonNull2 ScrollViewPager viewPager) {
        this.rootView = rootView;
        this.baseTitleRlay = baseTitleRlay;
        this.ivMessageBg = ivMessageBg;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static FragmentMainMessagesBinding inflate(@NonNull2 LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FragmentMainMessagesBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when asked. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_main_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static FragmentMainMessagesBinding bind(@NonNull2 View rootView) {
        // id keeps the ID being tried, so the error names the first missing view in the order
        // below.
        int id;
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
            // The view under viewPager in this layout must be a ScrollViewPager. A plain ViewPager
            // there throws ClassCastException on assignment.
            ScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Cast requires a FrameLayout root.
            return new FragmentMainMessagesBinding((FrameLayout) rootView, baseTitleRlay,
                    ivMessageBg, tablayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
