/*
 * Marker that only inflates the item_chart_round layout and keeps the base MarkerView's default
 * content and offset handling.
 */
package com.sellalio.camera.activity.sensor;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.sellalio.camera.R;

/**
 * 圆点markerview
 */
public class RoundMarker extends MarkerView {
    public RoundMarker(Context context) {
        super(context, R.layout.item_chart_round);
    }
}
