// Replacement for the camera preview view that the app imports as com.customize.takephoto.view (a renamed copy, not
// served): only a layout view of the take-photo screen (its binding holds it); it draws nothing of its own.
package com.customize.takephoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class MaskSurfaceView extends SurfaceView {
    public MaskSurfaceView(Context context) {
        super(context);
    }

    public MaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
