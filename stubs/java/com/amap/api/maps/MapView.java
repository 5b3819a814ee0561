// Stand-in for the AMap SDK's MapView (outside service): draws a plain placeholder, holds one AMap, reports load once attached.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a grid placeholder and fires the map-loaded listener once, posted on the first attach
 * rather than after map tiles load; the lifecycle methods are empty here, while the SDK's MapView
 * needs them forwarded to run its map.
 */
public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle bundle) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (map.mapLoadedListener != null) {
                        map.mapLoadedListener.onMapLoaded();
                    }
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = 48 * getResources().getDisplayMetrics().density;
        canvas.drawColor(0xFFF2EFE9);
        paint.setColor(0xFFDCD6CA);
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setColor(0xFFB5AEA2);
        paint.setTextSize(step / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("地图", getWidth() / 2f, step, paint);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        return true;
    }
}
