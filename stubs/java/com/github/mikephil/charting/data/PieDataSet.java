// Stand-in for MPAndroidChart v2 (not served): the slices of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {
    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }
}
