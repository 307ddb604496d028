// Stand-in for MPAndroidChart com.github.mikephil.charting.highlight.Highlight (which value of which data set was selected).
package com.github.mikephil.charting.highlight;

public class Highlight {
    /**
     * Arguments dropped; the library keeps them.
     */
    public Highlight(float x, float y, int dataSetIndex) {
    }
}
