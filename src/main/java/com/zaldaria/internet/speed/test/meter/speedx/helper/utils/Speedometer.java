/*
 * Draws a gauge dial on a custom View: two concentric arcs, 100 minor and 11 major ticks, 11
 * numeric labels from 0 to SpeedConstants.MAX_SPEED, the current value with its unit text below
 * the centre, and a needle. The geometry is centred on the view but uses fixed radii of 300 and
 * 200, so the dial does not scale with the view. setCurrentSpeed clamps the value and calls
 * invalidate, which leads to onDraw running again. onDraw reuses one Paint and reconfigures it
 * before drawing each part.
 */
package com.zaldaria.internet.speed.test.meter.speedx.helper.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtils;

import constants.SpeedConstants;

public final class Speedometer extends View {
    public final Paint paint;
    public int currentSpeed;
    /**
     * Both radii are fixed in the constructor, and every ring, tick, label and needle position is
     * an offset from them, so changing these two values resizes the whole dial.
     */
    public final int outerRadius;
    public final int innerRadius;
    public String metricText;

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();
        paint.setAntiAlias(true);

        new Paint().setAntiAlias(true);

        outerRadius = 300;
        innerRadius = 200;
        metricText = "ms";
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The centre is read from the current width and height on each draw, so the dial stays
        // centred after a resize even though its size stays the same.
        float centerX = getWidth() / 2.0F;
        float centerY = getHeight() / 2.0F;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawArc(centerX - outerRadius, centerY - outerRadius,
                centerX + outerRadius, centerY + outerRadius,
                139.0F, 264.0F, false, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawArc(centerX - innerRadius, centerY - innerRadius,
                centerX + innerRadius, centerY + innerRadius,
                139.0F, 264.0F, false, paint);

        // Minor tick marks
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.parseColor("#00000000"));

        float startX, startY, endX;
        float tickLength = 20;
        float angle = DensityUtils.toRadians(50.0F);

        int numTicks = 100;
        // Each minor tick starts at radius outerRadius - 60 = 240 and runs 20 toward the centre,
        // ending at 220. Ten steps of 2.62 equal one major step of 26.2 from the same start of 50,
        // so every tenth minor tick lines up with a major tick.
        for (int i = 0; i < numTicks; i++) {
            startX = centerX - (float) Math.sin(angle) * (outerRadius - 60);
            startY = centerY + (float) Math.cos(angle) * (outerRadius - 60);
            endX = startX + (float) Math.sin(angle) * tickLength;
            float endY = startY - (float) Math.cos(angle) * tickLength;
            canvas.drawLine(startX, startY, endX, endY, paint);
            angle += DensityUtils.toRadians(2.62F);
        }

        centerX = getWidth() / 2.0F;
        centerY = getHeight() / 2.0F;

        // Major tick marks
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#00000000"));

        float mainTickLength = 40;
        // Major ticks start at radius 260 and run 40 toward the centre, so they end on the same
        // 220 circle as the minor ticks.
        float mainRadius = outerRadius - 40;
        float maintickAngle = DensityUtils.toRadians(50f);
        int numMainTicks = 11;
        float mainTickIncrement = DensityUtils.toRadians(26.2F);

        for (int i = 0; i < numMainTicks; i++) {
            float mainstartX = centerX - (float) Math.sin(maintickAngle) * mainRadius;
            float mainstartY = centerY + (float) Math.cos(maintickAngle) * mainRadius;
            float mainendX = mainstartX + (float) Math.sin(maintickAngle) * mainTickLength;
            float mainendY = mainstartY - (float) Math.cos(maintickAngle) * mainTickLength;

            canvas.drawLine(mainstartX, mainstartY, mainendX, mainendY, paint);
            maintickAngle += mainTickIncrement;
        }

        centerX = getWidth() / 2.0F;
        centerY = getHeight() / 2.0F;

        // Speed labels next to the major ticks
        float distanceFromCenter;
        float numberAngle;
        float posX, posY;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#00000000"));
        // posX and posY sit at radius 220, and the text is then moved 50 back toward the centre,
        // so each label lands on radius 170. Labels use the same start and step as the major
        // ticks, so each one sits beside a tick.
        distanceFromCenter = outerRadius - 80;
        numberAngle = DensityUtils.toRadians(50.0F);
        float angleIncrement = DensityUtils.toRadians(26.2F);
        for (int i = 0; i < 11; i++) {
            float cosAngle = (float) Math.cos(numberAngle);
            float sinAngle = (float) Math.sin(numberAngle);
            posX = centerX - (sinAngle * distanceFromCenter);
            posY = centerY + (cosAngle * distanceFromCenter);
            float textX = posX + (float) Math.sin(numberAngle) * 50;
            float textY = posY - (float) Math.cos(numberAngle) * 50;
            paint.setStrokeWidth(0f);
            paint.setTextSize(30f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#00000000"));
            paint.setTextAlign(Paint.Align.CENTER);
            // MAX_SPEED is an int here, and it is multiplied before the integer division by 10,
            // which keeps precision. With 255 and i = 3 this gives 765 / 10 = 76, not 25 * 3 = 75.
            // At i = 10 the label is exactly MAX_SPEED.
            canvas.drawText(String.valueOf(SpeedConstants.MAX_SPEED * i / 10), textX, textY, paint);
            numberAngle += angleIncrement;
        }

        float speedTextX = getWidth() / 2.0F;
        float speedTextY = (getHeight() / 2.0F) + 60 + 2;

        paint.setTextSize(30f);
        paint.setColor(Color.parseColor("#FFFFFFFF"));
        paint.setFakeBoldText(true);

        // This text and the unit text below it depend on the FILL style and centre alignment that
        // the label loop left on the shared Paint.
        canvas.drawText(String.valueOf(currentSpeed), speedTextX, speedTextY, paint);

        float textX = getWidth() / 2.0F;
        float textY = (getHeight() / 2.0F) + 90;

        paint.setTextSize(20f);
        paint.setColor(Color.parseColor("#FFFFFFFF"));
        paint.setFakeBoldText(true);

        canvas.drawText(String.valueOf(metricText), textX, textY, paint);

        // Needle
        float needleCenterX = getWidth() / 2.0F;
        float needleCenterY = (getHeight() / 2.0F) + 62;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        paint.setColor(Color.parseColor("#ff6800"));

        // Float arithmetic maps the clamped speed linearly onto 0 to 180, so half of MAX_SPEED
        // gives 90.
        float angleForSpeed = (float) currentSpeed * 180f / SpeedConstants.MAX_SPEED;

        float ii = DensityUtils.toRadians(180.0F);
        // The direction is toRadians(180) minus the speed angle, and y is subtracted because
        // canvas y grows downward. The needle runs from radius 285 to 120 around a pivot 62 below
        // the centre, at the same height as the value text.
        float startNeedleX = needleCenterX + (outerRadius - 15) * (float) Math.cos(ii - DensityUtils.toRadians(angleForSpeed));
        float startNeedleY = needleCenterY - (outerRadius - 15) * (float) Math.sin(ii - DensityUtils.toRadians(angleForSpeed));

        float endNeedleX = needleCenterX + (innerRadius - 80) * (float) Math.cos(ii - DensityUtils.toRadians(angleForSpeed));
        float endNeedleY = needleCenterY - (innerRadius - 80) * (float) Math.sin(ii - DensityUtils.toRadians(angleForSpeed));

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(7);

        canvas.drawLine(startNeedleX, startNeedleY, endNeedleX, endNeedleY, paint);
    }

    public final void setCurrentSpeed(int speed) {
        // Out-of-range input is clamped before it is stored: -5 becomes 0 and MAX_SPEED + 10
        // becomes MAX_SPEED. invalidate() then causes onDraw to run again, which updates the
        // number and the needle.
        currentSpeed = Math.max(0, Math.min(speed, SpeedConstants.MAX_SPEED));
        invalidate();
    }

    public final String getMetricText() {
        return metricText;
    }

    public final void setMetricText(String metricText) {
        // This setter does not call invalidate, so the new text appears only on the next redraw,
        // for example after setCurrentSpeed.
        this.metricText = metricText;
    }
}
