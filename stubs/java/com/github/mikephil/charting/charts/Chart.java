// Stand-in for MPAndroidChart v2 (not served): base chart View that keeps the data it is given (getData()) and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Drawn at once: animations only redraw. Taps are reported to the listeners; there is no zooming or dragging. */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float dp;
    protected T data;
    private String description = "Description";
    private int descriptionColor = Color.BLACK;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /** Ranges are worked out from the data at each drawing, so a redraw is all that is needed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionColor(int color) {
        descriptionColor = color;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getYValCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * dp);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (description != null && !description.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(descriptionColor);
            paint.setTextSize(9 * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - 4 * dp, getHeight() - getPaddingBottom() - 4 * dp, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** The x index under a tap, or -1 where taps select nothing. */
    protected int xIndexAt(float x) {
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (gestureListener != null) gestureListener.onChartSingleTapped(event);
            int xIndex = xIndexAt(event.getX());
            for (int i = 0; xIndex >= 0 && i < data.getDataSetCount(); i++)
                for (Entry e : data.getDataSetByIndex(i).getYVals())
                    if (e.getXIndex() == xIndex) {
                        if (selectionListener != null) selectionListener.onValueSelected(e, i, new Highlight(xIndex, i));
                        return true;
                    }
            if (selectionListener != null) selectionListener.onNothingSelected();
        }
        return true;
    }

    /** Draws the value text of an entry when its series shows values. */
    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.formatValue(value), x, y, paint);
    }
}
