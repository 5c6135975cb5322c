package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;

/** A SegmentSlidButton laid out as a bar of its own; nothing calls members of its own. */
public class SegmentSlidBar extends SegmentSlidButton {

    public SegmentSlidBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
