package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Slide-to-verify area of the swipe-verify dialog; nothing calls members of its own. */
public class SwipeVerifyView extends FrameLayout {

    public SwipeVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
