// Replacement for PhotoView (com.bm.library, not served): an ImageView that zooms with two fingers or a double tap
// and pans the zoomed image, once enable() is called.
package com.bm.library;

import android.graphics.RectF;
import android.widget.ImageView;

/** Where an image view stood on screen and where its image was drawn, e.g. to zoom in from it. */
public class Info {
    final RectF viewRect;
    final RectF imageRect;
    final ImageView.ScaleType scaleType;

    public Info(RectF viewRect, RectF imageRect, ImageView.ScaleType scaleType) {
        this.viewRect = viewRect;
        this.imageRect = imageRect;
        this.scaleType = scaleType;
    }
}
