/*
 * Marker view that inflates the item_chart_post layout and adds no per-point content update.
 */
package com.sellalio.camera.activity.sensor;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.sellalio.camera.R;

public class PositionMarker extends MarkerView {
    public PositionMarker(Context context) {
        super(context, R.layout.item_chart_post);
    }
}
