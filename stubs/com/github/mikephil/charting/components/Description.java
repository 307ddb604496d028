// Stand-in for MPAndroidChart com.github.mikephil.charting.components.Description (a caption drawn at the bottom right).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * No setText, unlike the library.
     */
    private String text = "Description Label";

    public String getText() {
        return text;
    }
}
