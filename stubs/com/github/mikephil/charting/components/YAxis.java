// Stand-in for MPAndroidChart com.github.mikephil.charting.components.YAxis (a vertical axis, left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        this.axisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
