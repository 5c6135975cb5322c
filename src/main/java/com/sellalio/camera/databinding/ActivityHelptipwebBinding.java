/*
 * Binds R.layout.activity_helptipweb. inflate builds a FrameLayout tree, and bind finds its
 * LinearLayout lay_add and its ProgressBar web_pro, storing both with the root in final fields. If
 * either child is missing, bind throws a NullPointerException naming the first one not found,
 * checking lay_add before web_pro.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityHelptipwebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layAdd;

    @NonNull
    public final ProgressBar webPro;

    private ActivityHelptipwebBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.layAdd = linearLayout;
        this.webPro = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHelptipwebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHelptipwebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Never attaches during inflation; with z true, addView is called on viewGroup, so it must
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_helptipweb, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHelptipwebBinding bind(@NonNull View view) {
        // i moves to R.id.web_pro only after lay_add is found, so when both children are missing
        // the message names lay_add.
        int i = R.id.lay_add;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.lay_add);
        if (linearLayout != null) {
            i = R.id.web_pro;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.web_pro);
            if (progressBar != null) {
                // The root is cast only after both lookups succeed; a root that is not a
                // FrameLayout throws ClassCastException here.
                return new ActivityHelptipwebBinding((FrameLayout) view, linearLayout, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
