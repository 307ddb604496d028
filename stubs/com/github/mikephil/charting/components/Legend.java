// Stand-in for MPAndroidChart com.github.mikephil.charting.components.Legend (colour key of the data sets, drawn at the bottom left).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
