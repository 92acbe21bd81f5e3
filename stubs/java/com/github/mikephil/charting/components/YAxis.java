// Stand-in for MPAndroidChart v2 (not served): a value axis: its range and label format.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.ValueFormatter;

/** Limit lines are never added and no grid is drawn, so their options change nothing. */
public class YAxis {
    private boolean enabled = true;
    private boolean startAtZero = true;
    private float axisMinValue = Float.NaN;
    private float axisMaxValue = Float.NaN;
    private ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    /** The set maximum, or NaN when the data decides. */
    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void removeAllLimitLines() {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    /** Lowest and highest value shown for data ranging from min to max. */
    public float[] range(float min, float max) {
        float lo = !Float.isNaN(axisMinValue) ? axisMinValue : startAtZero ? Math.min(0f, min) : min;
        float hi = !Float.isNaN(axisMaxValue) ? axisMaxValue : max;
        return new float[]{lo, hi > lo ? hi : lo + 1f};
    }

    public String format(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value);
    }
}
