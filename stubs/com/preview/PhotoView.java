// Replacement for the photo preview views that the app imports as com.preview (a renamed copy of a photo viewer,
// not served): a zoomable photo view and a ViewPager that bears multi-touch zoom on its pages.
package com.preview;

import android.content.Context;
import android.util.AttributeSet;

/** A photo that zooms with two fingers or a double tap from the start. */
public class PhotoView extends com.bm.library.PhotoView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enable();
    }
}
