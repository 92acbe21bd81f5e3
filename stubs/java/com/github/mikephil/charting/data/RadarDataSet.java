// Stand-in for MPAndroidChart v2 (not served): a radar series.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<Entry> {
    public RadarDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }
}
