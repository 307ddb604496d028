// Stand-in for SpeedView library com.github.anastr.speedviewlib.TubeSpeedometer (a gauge View: draws a tube arc filled in proportion to its speed, tick labels and the speed text).
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TubeSpeedometer extends View {
    private static final long MOVE_DURATION_MS = 2000L;

    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float currentSpeed = 0f;
    private String unit = "Km/h";
    private boolean unitUnderSpeedText = false;

    private int tickNumber = 0;
    private float tickPadding;
    private boolean tickRotation = true;
    private final List<Float> ticks = new ArrayList<>();

    private final float startDegree = 135f;
    private final float endDegree = 405f;
    private final float speedometerWidth;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint speedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint unitTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tubePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tubeBacPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF speedometerRect = new RectF();

    private Bitmap backgroundBitmap;
    private ValueAnimator speedAnimator;

    public TubeSpeedometer(Context context) {
        this(context, null);
    }

    public TubeSpeedometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TubeSpeedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        speedometerWidth = dp(30f);
        tickPadding = speedometerWidth + dp(3f);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(dp(10f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        speedTextPaint.setColor(Color.BLACK);
        speedTextPaint.setTextSize(dp(18f));
        speedTextPaint.setTextAlign(Paint.Align.CENTER);
        unitTextPaint.setColor(Color.BLACK);
        unitTextPaint.setTextSize(dp(15f));
        unitTextPaint.setTextAlign(Paint.Align.CENTER);
        tubePaint.setStyle(Paint.Style.STROKE);
        tubePaint.setStrokeWidth(speedometerWidth);
        tubePaint.setColor(0xff00BCD4);
        tubeBacPaint.setStyle(Paint.Style.STROKE);
        tubeBacPaint.setStrokeWidth(speedometerWidth);
        tubeBacPaint.setColor(0xff757575);
    }

    // --- speed ----------------------------------------------------------------------------------

    /** Moves the gauge to speed (clamped to min..max) over 2 s. */
    public void speedTo(float speed) {
        float target = clamp(speed);
        cancelSpeedAnimation();
        speedAnimator = ValueAnimator.ofFloat(currentSpeed, target);
        speedAnimator.setDuration(MOVE_DURATION_MS);
        speedAnimator.setInterpolator(new DecelerateInterpolator());
        speedAnimator.addUpdateListener(a -> {
            currentSpeed = (Float) a.getAnimatedValue();
            invalidate();
        });
        // When the move ends, this stub leaves the gauge still at the target. SpeedView's gauge
        // instead trembles around that speed by default, unless tremble is turned off.
        speedAnimator.start();
    }

    /** Sets the gauge to speed (clamped to min..max) at once. */
    public void setSpeedAt(float speed) {
        cancelSpeedAnimation();
        currentSpeed = clamp(speed);
        invalidate();
    }

    /** The speed the gauge shows now (during a speedTo move, the value reached so far). */
    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        if (maxSpeed <= minSpeed) {
            throw new IllegalArgumentException("maxSpeed must be greater than minSpeed " + minSpeed);
        }
        this.maxSpeed = maxSpeed;
        currentSpeed = clamp(currentSpeed);
        invalidate();
    }

    /** Where the current speed sits between min (0) and max (1). */
    public float getOffsetSpeed() {
        return (currentSpeed - minSpeed) / (maxSpeed - minSpeed);
    }

    // --- text -----------------------------------------------------------------------------------

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public boolean getUnitUnderSpeedText() {
        return unitUnderSpeedText;
    }

    public void setUnitUnderSpeedText(boolean unitUnderSpeedText) {
        this.unitUnderSpeedText = unitUnderSpeedText;
        invalidate();
    }

    /** Paint of the tick labels. */
    public TextPaint getTextPaint() {
        return textPaint;
    }

    public TextPaint getSpeedTextPaint() {
        return speedTextPaint;
    }

    /** Size of the tick labels, in pixels. */
    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    // --- ticks ----------------------------------------------------------------------------------

    public int getTickNumber() {
        return tickNumber;
    }

    /** Number of tick labels, spread evenly from min to max speed. */
    public void setTickNumber(int tickNumber) {
        if (tickNumber < 0) {
            throw new IllegalArgumentException("tickNumber mustn't be negative");
        }
        this.tickNumber = tickNumber;
        ticks.clear();
        for (int i = 0; i < tickNumber; i++) {
            ticks.add(tickNumber == 1 ? 0f : i / (float) (tickNumber - 1));
        }
        invalidate();
    }

    /** Tick positions as fractions of the scale, 0 (min) to 1 (max). */
    public List<Float> getTicks() {
        return Collections.unmodifiableList(ticks);
    }

    /** Distance of the tick labels from the gauge's edge, in pixels. */
    public void setTickPadding(float tickPadding) {
        this.tickPadding = tickPadding;
        invalidate();
    }

    /** Whether tick labels turn with the arc (true) or stay upright (false). */
    public void setTickRotation(boolean tickRotation) {
        this.tickRotation = tickRotation;
        invalidate();
    }

    // --- geometry -------------------------------------------------------------------------------

    public float getStartDegree() {
        return startDegree;
    }

    public float getEndDegree() {
        return endDegree;
    }

    public float getSpeedometerWidth() {
        return speedometerWidth;
    }

    /** The largest of the view's four paddings; the gauge keeps it on every side. */
    public int getPadding() {
        return Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
    }

    /** Side of the square the gauge is drawn in. */
    public int getSize() {
        return Math.min(getWidth(), getHeight());
    }

    /** The rectangle the tube arc is drawn on (set from the size before each draw). */
    public RectF getSpeedometerRect() {
        return speedometerRect;
    }

    /** Paint of the empty part of the tube. */
    public Paint getTubeBacPaint() {
        return tubeBacPaint;
    }

    /**
     * A fresh, transparent background layer the size of the gauge, and a Canvas to draw on it; the
     * layer is drawn under the gauge from then on.
     */
    public Canvas createBackgroundBitmapCanvas() {
        int size = getSize();
        if (size <= 0) {
            backgroundBitmap = null;
            return new Canvas();
        }
        backgroundBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        invalidate();
        return new Canvas(backgroundBitmap);
    }

    // --- drawing --------------------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) dp(250f);
        int w = resolveSize(defaultSize, widthMeasureSpec);
        int h = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = getSize();
        if (size <= 0) {
            return;
        }
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, null);
        }
        float inset = speedometerWidth * 0.5f + getPadding();
        speedometerRect.set(inset, inset, size - inset, size - inset);
        float range = endDegree - startDegree;
        canvas.drawArc(speedometerRect, startDegree, range, false, tubeBacPaint);
        float sweep = range * getOffsetSpeed();
        if (sweep > 0f) {
            canvas.drawArc(speedometerRect, startDegree, sweep, false, tubePaint);
        }
        drawTicks(canvas, size);
        drawSpeedText(canvas, size);
    }

    private void drawTicks(Canvas canvas, int size) {
        float center = size * 0.5f;
        float radius = center - tickPadding - getPadding() - textPaint.getTextSize() * 0.5f;
        for (float tick : ticks) {
            float degree = startDegree + (endDegree - startDegree) * tick;
            String label = formatSpeed(minSpeed + (maxSpeed - minSpeed) * tick, 0);
            double rad = Math.toRadians(degree);
            float x = center + (float) (radius * Math.cos(rad));
            float y = center + (float) (radius * Math.sin(rad)) + textPaint.getTextSize() * 0.35f;
            if (tickRotation) {
                canvas.save();
                canvas.rotate(degree + 90f, x, y);
                canvas.drawText(label, x, y, textPaint);
                canvas.restore();
            } else {
                canvas.drawText(label, x, y, textPaint);
            }
        }
    }

    private void drawSpeedText(Canvas canvas, int size) {
        float center = size * 0.5f;
        String speedText = formatSpeed(currentSpeed, 1);
        float baseline = center + size * 0.25f;
        if (unitUnderSpeedText) {
            canvas.drawText(speedText, center, baseline - unitTextPaint.getTextSize(), speedTextPaint);
            canvas.drawText(unit, center, baseline, unitTextPaint);
        } else {
            float speedWidth = speedTextPaint.measureText(speedText);
            float unitWidth = unitTextPaint.measureText(unit);
            float gap = dp(2f);
            float left = center - (speedWidth + gap + unitWidth) * 0.5f;
            canvas.drawText(speedText, left + speedWidth * 0.5f, baseline, speedTextPaint);
            canvas.drawText(unit, left + speedWidth + gap + unitWidth * 0.5f, baseline, unitTextPaint);
        }
    }

    private static String formatSpeed(float value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    private float clamp(float speed) {
        return Math.max(minSpeed, Math.min(maxSpeed, speed));
    }

    private void cancelSpeedAnimation() {
        if (speedAnimator != null) {
            speedAnimator.cancel();
            speedAnimator = null;
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSpeedAnimation();
        super.onDetachedFromWindow();
    }
}
