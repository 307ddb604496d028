// Stand-in for MPAndroidChart com.github.mikephil.charting.data.LineDataSet (a labelled series of entries and how its line is drawn).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    private int valueTextColor = Color.BLACK;
    private float valueTextSizeDp = 17f;
    /**
     * The default here is 1 dp; the library's default line width is 2.5 dp.
     */
    private float lineWidthDp = 1f;
    private float circleRadiusDp = 8f;
    private boolean drawCircles = true;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;

    public LineDataSet(List<Entry> yVals, String label) {
        this.entries = yVals != null ? yVals : new ArrayList<>();
        this.label = label;
        calcMinMax();
    }

    public String getLabel() {
        return label;
    }

    public void addEntry(Entry e) {
        entries.add(e);
        calcMinMax(e);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            calcMinMax(e);
        }
    }

    private void calcMinMax(Entry e) {
        yMin = Math.min(yMin, e.getY());
        yMax = Math.max(yMax, e.getY());
        xMin = Math.min(xMin, e.getX());
        xMax = Math.max(xMax, e.getX());
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** The first of the colours; the line is drawn in it. */
    public int getColor() {
        return colors == null || colors.isEmpty() ? 0xFF8CEAFF : colors.get(0);
    }

    /** The colour list itself (changes to it apply). */
    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        this.valueTextSizeDp = size;
    }

    /** In dp. */
    public float getValueTextSize() {
        return valueTextSizeDp;
    }

    /** In dp, kept between 0.2 and 10 as the real library keeps it. */
    public void setLineWidth(float width) {
        this.lineWidthDp = Math.max(0.2f, Math.min(10f, width));
    }

    /** In dp. */
    public float getLineWidth() {
        return lineWidthDp;
    }

    /** In dp; at least 1. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            this.circleRadiusDp = radius;
        }
    }

    /** In dp. */
    public float getCircleRadius() {
        return circleRadiusDp;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
