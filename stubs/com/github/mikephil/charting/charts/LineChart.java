// Stand-in for MPAndroidChart com.github.mikephil.charting.charts.LineChart (a View that draws each data set's entries as a polyline, with optional axes, grid, legend and description).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Locale;

/**
 * Draws each data set as a polyline with evenly spaced axis labels and reports taps to the
 * listener. Unlike MPAndroidChart, it never pans or zooms, draws no highlight marker, and plots
 * every set against one shared y range whatever its AxisDependency.
 */
public class LineChart extends View {
    private static final String LOG_TAG = "MPAndroidChart";

    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean touchEnabled = true;
    private boolean drawGridBackground = false;
    private boolean logEnabled = false;
    private String noDataText = "No chart data available.";
    private float visibleXRangeMinimum = 0f;
    private Float viewLeftX;
    private OnChartValueSelectedListener selectionListener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Path path = new Path();
    private final RectF content = new RectF();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.rgb(200, 200, 200));
        gridPaint.setStrokeWidth(dp(0.5f));
        setWillNotDraw(false);
    }

    // --- data -----------------------------------------------------------------------------------

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data (the chart shows its no-data text until new data is set). */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Re-reads the data's bounds and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        } else if (logEnabled) {
            Log.i(LOG_TAG, "Preparing... DATA NOT SET.");
        }
        invalidate();
    }

    /** Scrolls so the left edge of the visible x range is at xValue (as far as the data allows). */
    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    /** The visible x range is never narrower than this (x units). */
    public void setVisibleXRangeMinimum(float minXRange) {
        this.visibleXRangeMinimum = minXRange;
        invalidate();
    }

    // --- components -----------------------------------------------------------------------------

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // --- settings -------------------------------------------------------------------------------

    /** Touch selects the nearest value and reports it to the OnChartValueSelectedListener. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Kept for compatibility; dragging and scaling are not implemented by this stand-in. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Kept for compatibility; dragging and scaling are not implemented by this stand-in. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Kept for compatibility; dragging and scaling are not implemented by this stand-in. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    /** Kept for compatibility; no border is drawn by this stand-in. */
    public void setBorderColor(int color) {
    }

    /** Text shown while the chart has no data; empty shows nothing. */
    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.selectionListener = l;
    }

    // --- drawing --------------------------------------------------------------------------------

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        float pad = dp(8f);
        float bottomExtra = (legend.isEnabled() || description.isEnabled()) ? dp(14f) : 0f;
        content.set(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad - bottomExtra);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float[] x = xWindow();
        float[] y = yRange();

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }
        drawAxes(canvas, x, y);
        for (int i = 0; i < data.getDataSets().size(); i++) {
            drawDataSet(canvas, data.getDataSets().get(i), x, y);
        }
        drawLegendAndDescription(canvas);
    }

    /** [left, right] of the visible x range. */
    private float[] xWindow() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
                max = Math.max(max, set.getXMax());
            }
        }
        float width = Math.max(max - min, visibleXRangeMinimum);
        if (width <= 0f) {
            width = 1f;
        }
        float left = min;
        if (viewLeftX != null) {
            left = Math.max(min, Math.min(viewLeftX, max - width));
        }
        return new float[]{left, left + width};
    }

    /** [bottom, top] of the y range: from 0 (or the lowest value, if negative) to the highest. */
    private float[] yRange() {
        // Unlike the library, whose y axis by default follows the data with ten percent spacing at
        // top and bottom, this range always takes in 0 and adds no margin.
        float min = 0f;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    private float px(float xValue, float[] x) {
        return content.left + (xValue - x[0]) / (x[1] - x[0]) * content.width();
    }

    private float py(float yValue, float[] y) {
        return content.bottom - (yValue - y[0]) / (y[1] - y[0]) * content.height();
    }

    private void drawAxes(Canvas canvas, float[] x, float[] y) {
        if (xAxis.isEnabled()) {
            drawXAxis(canvas, x);
        }
        if (axisLeft.isEnabled()) {
            drawYAxis(canvas, axisLeft, content.left, y, Paint.Align.RIGHT, -dp(2f));
        }
        if (axisRight.isEnabled()) {
            drawYAxis(canvas, axisRight, content.right, y, Paint.Align.LEFT, dp(2f));
        }
    }

    private void drawXAxis(Canvas canvas, float[] x) {
        int n = xAxis.getLabelCount();
        for (int i = 0; i < n; i++) {
            float value = x[0] + (x[1] - x[0]) * i / (n - 1);
            float sx = px(value, x);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(sx, content.top, sx, content.bottom, gridPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                textPaint.setColor(xAxis.getTextColor());
                textPaint.setTextSize(dp(10f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(format(value), sx, content.bottom + dp(10f), textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(dp(1f));
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float sx, float[] y, Paint.Align align, float textOffset) {
        int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) {
            float value = y[0] + (y[1] - y[0]) * i / (n - 1);
            float sy = py(value, y);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, sy, content.right, sy, gridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textPaint.setColor(axis.getTextColor());
                textPaint.setTextSize(dp(10f));
                textPaint.setTextAlign(align);
                canvas.drawText(format(value), sx + textOffset, sy + dp(3f), textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(dp(1f));
            canvas.drawLine(sx, content.top, sx, content.bottom, linePaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float[] x, float[] y) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        canvas.save();
        canvas.clipRect(content);
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float sx = px(e.getX(), x);
            float sy = py(e.getY(), y);
            if (i == 0) {
                path.moveTo(sx, sy);
            } else {
                path.lineTo(sx, sy);
            }
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float sx = px(e.getX(), x);
            float sy = py(e.getY(), y);
            if (set.isDrawCirclesEnabled()) {
                fillPaint.setColor(set.getColor());
                canvas.drawCircle(sx, sy, dp(set.getCircleRadius()), fillPaint);
            }
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(format(e.getY()), sx, sy - dp(5f), textPaint);
            }
        }
        canvas.restore();
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float baseline = getHeight() - getPaddingBottom() - dp(4f);
        textPaint.setTextSize(dp(10f));
        if (legend.isEnabled()) {
            float left = getPaddingLeft() + dp(8f);
            float box = dp(8f);
            for (LineDataSet set : data.getDataSets()) {
                fillPaint.setColor(set.getColor());
                canvas.drawRect(left, baseline - box, left + box, baseline, fillPaint);
                left += box + dp(4f);
                String label = set.getLabel() != null ? set.getLabel() : "";
                textPaint.setColor(legend.getTextColor());
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, left, baseline, textPaint);
                left += textPaint.measureText(label) + dp(10f);
            }
        }
        if (description.isEnabled()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(8f), baseline, textPaint);
        }
    }

    // --- touch ----------------------------------------------------------------------------------

    /** A tap selects the entry nearest to it (horizontally) among highlight-enabled data sets. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && selectionListener != null) {
            Highlight highlight = null;
            Entry nearest = null;
            if (hasEntries() && content.width() > 0) {
                float[] x = xWindow();
                float best = Float.MAX_VALUE;
                List<LineDataSet> sets = data.getDataSets();
                for (int s = 0; s < sets.size(); s++) {
                    LineDataSet set = sets.get(s);
                    if (!set.isHighlightEnabled()) {
                        continue;
                    }
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        Entry e = set.getEntryForIndex(i);
                        float d = Math.abs(px(e.getX(), x) - event.getX());
                        if (d < best) {
                            best = d;
                            nearest = e;
                            highlight = new Highlight(e.getX(), e.getY(), s);
                        }
                    }
                }
            }
            if (nearest != null) {
                selectionListener.onValueSelected(nearest, highlight);
            } else {
                selectionListener.onNothingSelected();
            }
            performClick();
        }
        return true;
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
