// Stand-in for MPAndroidChart v2 (not served): turns a value into the text shown for it.
package com.github.mikephil.charting.utils;

public interface ValueFormatter {
    String getFormattedValue(float value);
}
