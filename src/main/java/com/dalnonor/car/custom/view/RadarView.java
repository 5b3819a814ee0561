/*
 * Draws three rings and a gradient disc inside the top-left square of side min(width, height); the
 * disc is drawn through matrix, so changing matrix turns it. The first non-zero size starts one
 * RadarRotateThread, guarded by isStart, and detaching clears isStart.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings with a sweeping beam; RadarRotateThread turns the beam while the view is attached.
 */
public class RadarView extends View {
    int viewSize;
    /**
     * Volatile, so a write on one thread is seen by others.
     */
    volatile boolean isStart;
    int start;
    final Matrix matrix = new Matrix();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint beamPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewSize = Math.min(w, h);
        int center = viewSize >> 1;
        // Rebuilt at each size change so the gradient stays centred in the square.
        beamPaint.setShader(new SweepGradient(center, center, Color.TRANSPARENT, 0x8833AAFF));
        // isStart stops later size changes from starting a second thread; after a detach, a new
        // thread starts only at the next size change.
        if (!isStart && viewSize > 0) {
            isStart = true;
            new RadarRotateThread(this).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        isStart = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = viewSize >> 1;
        for (int i = 1; i <= 3; i++) {
            // Radii are a third, two thirds and all of the half-size; viewSize 300 gives 50, 100
            // and 150.
            canvas.drawCircle(center, center, center * i / 3f, ringPaint);
        }
        canvas.save();
        // Only the disc goes through matrix; restore keeps the rotation from reaching the rings on
        // the next frame.
        canvas.concat(matrix);
        canvas.drawCircle(center, center, center, beamPaint);
        canvas.restore();
    }
}
