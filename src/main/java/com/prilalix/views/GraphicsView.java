package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Drawing surface of the alarm-area screen; nothing calls members of its own. */
public class GraphicsView extends View {

    public GraphicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
