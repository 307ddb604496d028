// Stand-in for MPAndroidChart com.github.mikephil.charting.components.YAxis (a vertical axis, left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Position dropped, unlike the library.
     */
    public YAxis(AxisDependency position) {
    }

    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
