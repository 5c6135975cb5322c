package com.sellalio.camera.pickerview.cumspickview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own wheel picker used in the TF card time layout: the same wheel as
 * {@link com.weigan.loopview.LoopView}.
 */
public class LoopView extends com.weigan.loopview.LoopView {
    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
