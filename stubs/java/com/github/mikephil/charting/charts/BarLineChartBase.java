// Stand-in for MPAndroidChart v2 (not served): chart with x labels and two value axes, drawing bar series as bars and other series as lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/** Zooming and dragging are not offered, so their switches change nothing. */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private float extraRightOffset;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    /** In dp. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    private float left() {
        return getPaddingLeft() + 40 * dp;
    }

    private float right() {
        return getWidth() - getPaddingRight() - (40 + extraRightOffset) * dp;
    }

    /** Width per x index. */
    private float step() {
        int count = data.getXValCount();
        for (DataSet<? extends Entry> set : data.getDataSets())
            for (Entry e : set.getYVals()) count = Math.max(count, e.getXIndex() + 1);
        return (right() - left()) / Math.max(1, count);
    }

    @Override
    protected int xIndexAt(float x) {
        return x < left() ? -1 : (int) ((x - left()) / step());
    }

    @Override
    protected void drawData(Canvas canvas) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets())
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        float[] range = axisLeft.range(min, max);
        float top = getPaddingTop() + 16 * dp, bottom = getHeight() - getPaddingBottom() - 24 * dp;
        float left = left(), right = right(), step = step();
        float scale = (bottom - top) / (range[1] - range[0]);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setTextSize(10 * dp);
        paint.setColor(Color.BLACK);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = axis == axisLeft ? left - 4 * dp : right + 4 * dp;
            canvas.drawText(axis.format(range[1]), x, top, paint);
            canvas.drawText(axis.format(range[0]), x, bottom, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getXValCount(); i++)
            canvas.drawText(data.getXVals().get(i), left + step * (i + 0.5f), bottom + 14 * dp, paint);
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getYVals().get(i);
                float x = left + step * (e.getXIndex() + 0.5f), y = bottom - (e.getVal() - range[0]) * scale;
                if (set instanceof BarDataSet) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(x - step * 0.35f, Math.min(y, bottom), x + step * 0.35f, Math.max(y, bottom), paint);
                } else {
                    LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
                    paint.setColor(set.getColor(0));
                    paint.setStrokeWidth((line == null ? 1f : line.getLineWidth()) * dp);
                    if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(line == null ? set.getColor(0) : line.getCircleColor());
                    canvas.drawCircle(x, y, (line == null ? 4f : line.getCircleSize()) * dp / 2, paint);
                }
                drawValue(canvas, set, e.getVal(), x, y - 6 * dp);
                lastX = x;
                lastY = y;
            }
        }
    }
}
