/*
 * Wraps the fragment_intelligent layout, giving typed access to a title RelativeLayout, a
 * background ImageView, a TabLayout and a ViewPager under a FrameLayout root. Both inflate
 * overloads end in bind, which looks the four views up in order. It builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * TabLayout and ViewPager are only stored side by side, with no linking between them done here.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentIntelligentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RelativeLayout baseTitleRlay;
    @NonNull
    public final ImageView ivIntelligentBg;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores references only; bind is the sole caller and has already checked each one for null.
     */
    private FragmentIntelligentBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout baseTitleRlay, @NonNull ImageView ivIntelligentBg,
            @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.baseTitleRlay = baseTitleRlay;
        this.ivIntelligentBg = ivIntelligentBg;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntelligentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent, if any, only shapes the root's layout params;
        // attaching is done below.
        View root = inflater.inflate(R.layout.fragment_intelligent, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntelligentBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup jumps past the return to the error path; for example, if
        // base_title_rlay and iv_Intelligent_bg are found but tablayout is not, id ends as
        // R.id.tablayout and the lookup of viewPager never runs.
        missingId: {
            id = R.id.base_title_rlay;
            RelativeLayout baseTitleRlay = rootView.findViewById(id);
            if (baseTitleRlay == null) {
                break missingId;
            }

            id = R.id.iv_Intelligent_bg;
            ImageView ivIntelligentBg = rootView.findViewById(id);
            if (ivIntelligentBg == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires the layout's root to be a FrameLayout; otherwise this cast throws
            // ClassCastException.
            return new FragmentIntelligentBinding((FrameLayout) rootView, baseTitleRlay,
                    ivIntelligentBg, tablayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
