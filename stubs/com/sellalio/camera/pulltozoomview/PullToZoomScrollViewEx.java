// Replacement for PullZoomView's PullToZoomScrollViewEx, which the app carries as a renamed copy
// (com.sellalio.camera.pulltozoomview, not served): only a layout view of fragment_info_new (its
// binding holds it, no member is called), so it is a plain vertical scroll view with no zoom header.
package com.sellalio.camera.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToZoomScrollViewEx extends ScrollView {
    public PullToZoomScrollViewEx(Context context) {
        super(context);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
