/*
 * Binds R.layout.activity_image_h5_url, a FrameLayout root holding a ProgressBar and a WebView.
 * inflate builds the tree, and bind looks up both children and keeps them with the root in final
 * fields. A missing child makes bind throw a NullPointerException naming its ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityImageH5UrlBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar webPro;

    @NonNull
    public final WebView webView;

    private ActivityImageH5UrlBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull WebView webView2) {
        this.rootView = frameLayout;
        this.webPro = progressBar;
        this.webView = webView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImageH5UrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityImageH5UrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; with z true, viewGroup must be non-null, because addView is
        // called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_image_h5_url, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityImageH5UrlBinding bind(@NonNull View view) {
        // The progress bar is looked up first, so if both children are missing the message names
        // R.id.web_pro.
        int i = R.id.web_pro;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.web_pro);
        if (progressBar != null) {
            i = R.id.web_view;
            WebView webView2 = (WebView) view.findViewById(R.id.web_view);
            if (webView2 != null) {
                // The root is cast last; a root that is not a FrameLayout throws
                // ClassCastException here, after both lookups succeed.
                return new ActivityImageH5UrlBinding((FrameLayout) view, progressBar, webView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
