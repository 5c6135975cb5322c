package com.sellalio.camera.modules.event.horizontalcalender;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal day calendar as calender_item_next lays it out. */
public class ZzHorizontalCalenderViewNext extends ZzHorizontalCalenderView {

    public ZzHorizontalCalenderViewNext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
