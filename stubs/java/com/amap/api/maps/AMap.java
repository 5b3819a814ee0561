// Stand-in for the AMap SDK's AMap (outside service): keeps markers, texts, the camera and my location; fires its callbacks on the main thread.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<TextOptions> texts = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(Places.LAT, Places.LON), 10, 0, 0);
    private int centerX = -1;
    private int centerY = -1;
    private Location myLocation;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoMarker;
    private View infoView;
    private OnCameraChangeListener cameraListener;
    private OnMapTouchListener touchListener;
    OnMapLoadedListener mapLoadedListener;
    private float downX, downY, lastX, lastY;
    private boolean panning;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return 19f;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.position, true);
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps straight to the new position and posts one onCameraChange and one
        // onCameraChangeFinish, while AMap animates the move and reports changes along the way.
        setCamera(update.position, true);
    }

    private void setCamera(final CameraPosition position, final boolean finished) {
        camera = position;
        refresh();
        final OnCameraChangeListener listener = cameraListener;
        if (listener != null) {
            main.post(() -> {
                listener.onCameraChange(position);
                if (finished) {
                    listener.onCameraChangeFinish(position);
                }
            });
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        refresh();
        return marker;
    }

    public Text addText(TextOptions options) {
        texts.add(options);
        refresh();
        return new Text();
    }

    public void clear() {
        markers.clear();
        texts.clear();
        infoMarker = null;
        infoView = null;
        refresh();
    }

    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            if (marker.getPosition() != null) {
                PointF p = toScreen(marker.getPosition());
                if (p.x >= 0 && p.y >= 0 && p.x <= view.getWidth() && p.y <= view.getHeight()) {
                    shown.add(marker);
                }
            }
        }
        return shown;
    }

    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        main.post(() -> {
            // The screenshot is this stub's own drawing of texts, dots and the info window on a
            // blank bitmap, not the map tiles AMap captures.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        if (myLocationEnabled && source != null) {
            activateSource();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null && enabled != myLocationEnabled) {
            if (enabled) {
                activateSource();
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    private void activateSource() {
        locationSource.activate(location -> {
            myLocation = location;
            refresh();
        });
    }

    /**
     * The style is ignored and my location is always a plain blue dot, whereas AMap applies the
     * style to its location marker.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /**
     * The listener is dropped, so POI taps are never reported, unlike AMap.
     */
    public void setOnPOIClickListener(OnPOIClickListener listener) {
    }

    /**
     * No traffic layer is drawn whatever the flag, unlike AMap.
     */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
        refresh();
    }

    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window != null) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            window.measure(unspecified, unspecified);
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        }
        infoMarker = marker;
        infoView = window;
        refresh();
    }

    public void hideInfoWindow(Marker marker) {
        if (infoMarker == marker) {
            infoMarker = null;
            infoView = null;
            refresh();
        }
    }

    public void refresh() {
        view.postInvalidate();
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, camera.zoom) / 360;
    }

    private float centerX() {
        return centerX >= 0 ? centerX : view.getWidth() / 2f;
    }

    private float centerY() {
        return centerY >= 0 ? centerY : view.getHeight() / 2f;
    }

    /**
     * A linear approximation around the camera target, with latitude stretched by 1/cos of the
     * target latitude, while AMap uses a Mercator projection; they agree near the target and drift
     * apart further out. At zoom 10 one degree of longitude is 256 * 1024 / 360, about 728 pixels.
     */
    PointF toScreen(LatLng p) {
        double k = pixelsPerDegree();
        double c = Math.cos(Math.toRadians(camera.target.latitude));
        return new PointF((float) (centerX() + (p.longitude - camera.target.longitude) * k),
                (float) (centerY() - (p.latitude - camera.target.latitude) * k / c));
    }

    public LatLng fromScreen(float x, float y) {
        double k = pixelsPerDegree();
        double c = Math.cos(Math.toRadians(camera.target.latitude));
        return new LatLng(camera.target.latitude - (y - centerY()) * c / k, camera.target.longitude + (x - centerX()) / k);
    }

    /**
     * Markers are always red dots and my location a blue dot, with no icons and no map background,
     * unlike AMap's rendered map.
     */
    void draw(Canvas canvas) {
        float d = view.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        for (TextOptions text : texts) {
            if (text.getText() != null && text.getPosition() != null) {
                PointF p = toScreen(text.getPosition());
                paint.setColor(text.getFontColor());
                paint.setTextSize(text.getFontSize());
                paint.setTypeface(text.getTypeface());
                canvas.drawText(text.getText(), p.x, p.y, paint);
            }
        }
        if (myLocation != null) {
            PointF p = toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            paint.setColor(0xFF3D8BFF);
            canvas.drawCircle(p.x, p.y, 6 * d, paint);
        }
        paint.setColor(0xFFE8453C);
        for (Marker marker : markers) {
            if (marker.getPosition() != null) {
                PointF p = toScreen(marker.getPosition());
                canvas.drawCircle(p.x, p.y, 8 * d, paint);
            }
        }
        if (infoView != null && infoMarker.getPosition() != null) {
            PointF p = toScreen(infoMarker.getPosition());
            canvas.save();
            canvas.translate(p.x - infoView.getWidth() / 2f, p.y - infoView.getHeight() - 12 * d);
            infoView.draw(canvas);
            canvas.restore();
        }
    }

    void onTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        float x = event.getX();
        float y = event.getY();
        float d = view.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                panning = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one-finger drags move the camera here; AMap also handles pinch zoom,
                // rotation and tilt gestures.
                if (panning || Math.hypot(x - downX, y - downY) > 8 * d) {
                    panning = true;
                    LatLng target = fromScreen(centerX() + lastX - x, centerY() + lastY - y);
                    setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing), false);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    setCamera(camera, true);
                } else {
                    Marker hit = null;
                    double best = 24 * d;
                    for (Marker marker : markers) {
                        if (marker.getPosition() != null) {
                            PointF p = toScreen(marker.getPosition());
                            double distance = Math.hypot(p.x - x, p.y - y);
                            if (distance <= best) {
                                best = distance;
                                hit = marker;
                            }
                        }
                    }
                    if (hit != null) {
                        hit.showInfoWindow();
                    }
                }
                break;
        }
    }
}
