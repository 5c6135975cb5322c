/*
 * Binds the activity_frame layout, whose FrameLayout root is exposed both by getRoot and as
 * flMain, plus a content frame and a FragmentTabHost. bind throws with the resource name of the
 * first required view it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTabHost;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the {@code activity_frame} layout.
 */
public final class ActivityFrameBinding implements ViewBinding {
        @NonNull
        private final FrameLayout rootView;

        @NonNull
        public final FrameLayout contentPanelFrame;

        @NonNull
        public final FrameLayout flMain;

        /**
         * Looked up by the platform id android.R.id.tabhost, not an id from the app's own R class.
         */
        @NonNull
        public final FragmentTabHost tabhost;

        private ActivityFrameBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout contentPanelFrame,
                                     @NonNull FrameLayout flMain,
                                     @NonNull FragmentTabHost tabhost) {
                this.rootView = rootView;
                this.contentPanelFrame = contentPanelFrame;
                this.flMain = flMain;
                this.tabhost = tabhost;
        }

        @Override
        @NonNull
        public FrameLayout getRoot() {
                return rootView;
        }

        @NonNull
        public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                View root = inflater.inflate(R.layout.activity_frame, parent, false);
                if (attachToParent) {
                        parent.addView(root);
                }
                return bind(root);
        }

        @NonNull
        public static ActivityFrameBinding bind(@NonNull View rootView) {
                int id;
                missingId: {
                        // Looked up first, so a missing contentPanel_frame is reported even when
                        // the root is of the wrong type.
                        id = R.id.contentPanel_frame;
                        FrameLayout contentPanelFrame = (FrameLayout) rootView.findViewById(id);
                        if (contentPanelFrame == null) {
                                break missingId;
                        }

                        // No lookup: flMain is the root itself, so it is the same object that
                        // getRoot returns.
                        FrameLayout flMain = (FrameLayout) rootView;

                        // If this is missing, the message shows the platform's name for the id, in
                        // the form android:id/tabhost.
                        id = android.R.id.tabhost;
                        FragmentTabHost tabhost = (FragmentTabHost) rootView.findViewById(id);
                        if (tabhost == null) {
                                break missingId;
                        }

                        // rootView is passed both as the private root and, through flMain, as a
                        // public field.
                        return new ActivityFrameBinding((FrameLayout) rootView, contentPanelFrame, flMain, tabhost);
                }
                // id here is the first id that was not found, either contentPanel_frame or the
                // platform tabhost id.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
