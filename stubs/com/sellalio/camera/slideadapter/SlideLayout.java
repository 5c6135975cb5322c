// Replacement for the swipe-to-reveal row of yhaolpz's SlideAdapter, which the app carries as a
// renamed copy (com.sellalio.camera.slideadapter, not served): only a layout view of
// yhaolpz_slide_layout (its binding holds it, no member is called), so it lays its children out in
// a row without the slide.
package com.sellalio.camera.slideadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlideLayout extends LinearLayout {
    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
