/*
 * Gathers the root RelativeLayout of the new_home_activity layout and three of its children into
 * typed fields. Inflation is handled as in the other bindings: the layout is inflated detached,
 * attached only on request, then bound by id. bind fails on the first id it cannot find and
 * reports that id by name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bottom.avigation.PageNavigationView;
import com.prilalix.views.NoTouchViewPager;
import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NewHomeActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final PageNavigationView tab;

    @NonNull
    public final NoTouchViewPager viewPager;

    /**
     * Private, so instances come only from bind. mainLayout and rootView receive the same object
     * there.
     */
    private NewHomeActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView headImage, @NonNull RelativeLayout mainLayout,
            @NonNull PageNavigationView tab, @NonNull NoTouchViewPager viewPager) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.mainLayout = mainLayout;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params, and false defers attaching to the explicit
        // addView below. That call requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.new_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Three ids are looked up, in order: head_image, tab, then viewPager. A view of the wrong
     * class under any of these ids throws a ClassCastException at the assignment.
     */
    @NonNull
    public static NewHomeActivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.head_image;
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            // mainLayout is the root itself, so no lookup is made and id is not updated. The cast
            // throws a ClassCastException if rootView is not a RelativeLayout.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.tab;
            PageNavigationView tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoTouchViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // mainLayout and the first argument are the same object, so getRoot and mainLayout
            // return one view.
            return new NewHomeActivityBinding((RelativeLayout) rootView, headImage, mainLayout, tab,
                    viewPager);
        }
        // id names whichever of the three lookups returned null, because the cast step above never
        // changes it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
