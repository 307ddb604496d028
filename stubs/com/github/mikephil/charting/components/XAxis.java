// Stand-in for MPAndroidChart com.github.mikephil.charting.components.XAxis (the horizontal axis, drawn at the bottom).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
