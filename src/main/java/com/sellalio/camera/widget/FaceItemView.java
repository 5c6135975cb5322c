package com.sellalio.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** One labelled field row of the face screens; nothing calls members of its own. */
public class FaceItemView extends RelativeLayout {

    public FaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
