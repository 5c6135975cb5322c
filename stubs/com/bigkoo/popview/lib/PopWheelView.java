// Replacement for the address picker that the app imports as com.bigkoo.popview (a renamed copy of a picker
// library, not served): the province, city and district models, and the wheel view its layouts hold.
package com.bigkoo.popview.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.weigan.loopview.LoopView;

/** A wheel of options; the app's layouts hold it and call none of its members. */
public class PopWheelView extends LoopView {
    public PopWheelView(Context context) {
        super(context);
    }

    public PopWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
