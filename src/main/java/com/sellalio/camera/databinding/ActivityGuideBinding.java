/*
 * Binds the guide layout, a FrameLayout root holding a TextView and a ViewPager, to typed fields.
 * inflate builds the tree from R.layout.activity_guide and passes it to bind. bind looks up both
 * children and throws if either is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sellalio.camera.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor parameters.
     */
    @NonNull
    public final FrameLayout activityGuideLay;

    @NonNull
    public final TextView guideBtnStart;

    @NonNull
    public final ViewPager guideViewPager;

    private ActivityGuideBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull ViewPager viewPager) {
        this.rootView = frameLayout;
        this.activityGuideLay = frameLayout2;
        this.guideBtnStart = textView;
        this.guideViewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; with z true the parent must be non-null, because addView is
        // called on it directly.
        View inflate = layoutInflater.inflate(R.layout.activity_guide, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when both children exist.
        FrameLayout frameLayout = (FrameLayout) view;
        // i tracks the ID being looked up. If the button is found but the ViewPager is missing, i
        // is R.id.guide_viewPager when the exception is built.
        int i = R.id.guide_btn_start;
        TextView textView = (TextView) view.findViewById(R.id.guide_btn_start);
        if (textView != null) {
            i = R.id.guide_viewPager;
            ViewPager viewPager = (ViewPager) view.findViewById(R.id.guide_viewPager);
            if (viewPager != null) {
                return new ActivityGuideBinding(frameLayout, frameLayout, textView, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
