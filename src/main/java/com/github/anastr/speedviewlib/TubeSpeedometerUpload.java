/*
 * Adds no behaviour to TubeSpeedometer: the three constructors only pass their arguments on, so
 * code and layout inflation, which calls the two-argument form, can create it as its own view
 * type.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own gauge for the upload speed (kept in the gauge library's package): a
 * TubeSpeedometer placed over the download one.
 */
public class TubeSpeedometerUpload extends TubeSpeedometer {

    public TubeSpeedometerUpload(Context context) {
        super(context);
    }

    public TubeSpeedometerUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TubeSpeedometerUpload(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
