package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Play-state area over the memory-card timeline player; nothing calls members of its own. */
public class RulerCardPlayStateView extends RelativeLayout {

    public RulerCardPlayStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
