/*
 * Draws a ring with a two-coloured needle rotated against the device heading. Attaching registers
 * the view for rotation-vector updates at UI rate and starts a CompassRefreshThread. Detaching
 * unregisters the view and stops that thread. onSensorChanged stores the heading in azimuth, which
 * onDraw reads.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dial whose needle points north, following the rotation-vector sensor. CompassRefreshThread
 * redraws it while it is attached.
 */
public class CompassView extends View implements SensorEventListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3×3 rotation matrix filled from the sensor's rotation vector.
     */
    private final float[] rotation = new float[9];
    /**
     * Azimuth, pitch and roll in radians, as getOrientation fills them.
     */
    private final float[] orientation = new float[3];
    /**
     * Volatile, so a heading written on the sensor callback's thread is seen by any other thread
     * that reads it.
     */
    private volatile float azimuth;
    private CompassRefreshThread refreshThread;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // On a device without this sensor no updates arrive, and the needle stays at azimuth 0,
        // pointing up.
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
        refreshThread = new CompassRefreshThread(this);
        refreshThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            manager.unregisterListener(this);
        }
        refreshThread.setStopped(true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the heading in -π..π, so azimuth runs -180..180 degrees; facing east
        // gives about 90.
        azimuth = (float) Math.toDegrees(orientation[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Uses 90% of the smaller half-size. For example, a 200×300 view has centre (100,150),
        // radius 90 and needle halves of 72.
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.save();
        // Rotating by minus the heading keeps the upward red half pointing north; facing east,
        // azimuth 90 turns it to point left, with the dark grey half opposite.
        canvas.rotate(-azimuth, cx, cy);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx, cy - r * 0.8f, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(cx, cy, cx, cy + r * 0.8f, paint);
        canvas.restore();
    }
}
