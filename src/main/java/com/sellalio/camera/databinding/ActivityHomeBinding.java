/*
 * Binds R.layout.activity_home, a FrameLayout holding a content FrameLayout and a FragmentTabHost.
 * bind looks up contentPanel by the app's ID and the tab host by the platform ID
 * android.R.id.tabhost, then stores both with the root. flP and rootView refer to the same root
 * object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentPanel;

    /**
     * Same instance as rootView; bind passes the cast root for both parameters.
     */
    @NonNull
    public final FrameLayout flP;

    @NonNull
    public final FragmentTabHost tabhost;

    private ActivityHomeBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FragmentTabHost fragmentTabHost) {
        this.rootView = frameLayout;
        this.contentPanel = frameLayout2;
        this.flP = frameLayout3;
        this.tabhost = fragmentTabHost;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; with z true the parent must be non-null, since addView is
        // called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        int i = R.id.contentPanel;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.contentPanel);
        if (frameLayout != null) {
            // The root is cast only once contentPanel has been found.
            FrameLayout frameLayout2 = (FrameLayout) view;
            // This uses the framework ID, not an app ID, so the layout's tab host must be declared
            // with the id @android:id/tabhost to be found.
            FragmentTabHost fragmentTabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);
            if (fragmentTabHost != null) {
                return new ActivityHomeBinding(frameLayout2, frameLayout, frameLayout2, fragmentTabHost);
            }
            // i is switched only after the tab-host lookup fails. A missing contentPanel therefore
            // still reports R.id.contentPanel, and a missing tab host reports
            // android.R.id.tabhost.
            i = android.R.id.tabhost;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
