package com.sellalio.camera.activity.sensor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sensor screens' line chart, bound from the layouts by this name: the chart library's
 * LineChart, so LineChartMarkView finds it as its chart view.
 */
public class LineChart extends com.github.mikephil.charting.charts.LineChart {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
