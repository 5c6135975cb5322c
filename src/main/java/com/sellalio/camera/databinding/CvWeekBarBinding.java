package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellalio.camera.R;

import i3.c;

import java.util.Objects;

import l.j0_2;

public final class CvWeekBarBinding implements c {
    @j0_2
    private final View rootView;

    private CvWeekBarBinding(@j0_2 View rootView) {
        this.rootView = rootView;
    }

    @Override
    @j0_2
    public View getRoot() {
        return rootView;
    }

    @j0_2
    public static CvWeekBarBinding inflate(@j0_2 LayoutInflater inflater,
            @j0_2 ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this overload attaches the inflated content to parent, so parent
        // itself becomes the binding root.
        inflater.inflate(R.layout.cv_week_bar, parent);
        return bind(parent);
    }

    @j0_2
    public static CvWeekBarBinding bind(@j0_2 View rootView) {
        // Only a null root fails here, because this layout has no required child views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CvWeekBarBinding(rootView);
    }
}
