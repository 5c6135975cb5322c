// Replacement for MPAndroidChart (com.github.mikephil.charting, v3.1 API, not served): a line chart that draws its
// data sets (straight or smoothed, with gaps at NaN, optionally filled), its X axis labels, and a marker at a tapped point.
package com.github.mikephil.charting.components;

/** A part of the chart that can be turned off and has a text size. */
public abstract class ComponentBase {
    boolean enabled = true;
    float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
