/*
 * Gives AMap a custom info window for each marker, inflated from draggable_custom_info_window with
 * the marker's snippet as its text.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dalnonor.car.R;

/**
 * Info window of the point marker: its snippet as text.
 */
public class PointInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private Context context;

    public PointInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated anew on each call and without a parent, so nothing is shared between markers.
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.draggable_custom_info_window, null);
        TextView text = (TextView) infoWindow.findViewById(R.id.info_text);
        text.setText(marker.getSnippet());
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null here, since getInfoWindow already supplies the whole window.
        return null;
    }
}
