// Stand-in for MPAndroidChart v2 (not served): a radar (spider web) chart View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    /** In dp. */
    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int n = data.getXValCount();
        float max = -Float.MAX_VALUE;
        for (RadarDataSet set : data.getDataSets())
            for (Entry e : set.getYVals()) {
                n = Math.max(n, e.getXIndex() + 1);
                max = Math.max(max, e.getVal());
            }
        float[] range = yAxis.range(0f, max);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < n; i++) {
            paint.setColor(webColor);
            paint.setAlpha(webAlpha);
            paint.setStrokeWidth(webLineWidth * dp);
            canvas.drawLine(cx, cy, x(cx, r, i, n), y(cy, r, i, n), paint);
            paint.setColor(webColorInner);
            paint.setAlpha(webAlpha);
            paint.setStrokeWidth(webLineWidthInner * dp);
            for (int ring = 1; ring <= 4; ring++)
                canvas.drawLine(x(cx, r * ring / 4, i, n), y(cy, r * ring / 4, i, n), x(cx, r * ring / 4, i + 1, n), y(cy, r * ring / 4, i + 1, n), paint);
        }
        for (RadarDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getYVals().get(i);
                float d = r * (e.getVal() - range[0]) / (range[1] - range[0]);
                if (i == 0) path.moveTo(x(cx, d, e.getXIndex(), n), y(cy, d, e.getXIndex(), n));
                else path.lineTo(x(cx, d, e.getXIndex(), n), y(cy, d, e.getXIndex(), n));
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path, paint);
            for (Entry e : set.getYVals()) {
                float d = r * (e.getVal() - range[0]) / (range[1] - range[0]);
                drawValue(canvas, set, e.getVal(), x(cx, d, e.getXIndex(), n), y(cy, d, e.getXIndex(), n));
            }
        }
    }

    private static float x(float cx, float d, int i, int n) {
        return cx + d * (float) Math.cos(Math.toRadians(-90 + 360.0 * i / n));
    }

    private static float y(float cy, float d, int i, int n) {
        return cy + d * (float) Math.sin(Math.toRadians(-90 + 360.0 * i / n));
    }
}
