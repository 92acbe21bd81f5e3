// Stand-in for MPAndroidChart v2 (not served): a labelled series of entries with its colours and value text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter;
    private boolean drawValues = true;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getYVals() {
        return yVals;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int[] colors) {
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** The colour of the entry at this position; colours repeat when there are fewer than entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The value as shown: through the formatter when there is one. */
    public String formatValue(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** The charts draw no highlight, so there is nothing to switch. */
    public void setHighlightEnabled(boolean enabled) {
    }
}
