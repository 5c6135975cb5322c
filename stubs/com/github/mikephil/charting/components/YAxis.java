// Replacement for MPAndroidChart (com.github.mikephil.charting, v3.1 API, not served): a line chart that draws its
// data sets (straight or smoothed, with gaps at NaN, optionally filled), its X axis labels, and a marker at a tapped point.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
