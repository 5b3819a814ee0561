/*
 * Reports the selection of a nearby point of interest, giving the adapter's listener a
 * "longitude,latitude" string, the point itself and its title.
 */
package com.dalnonor.car.adapter;

import android.view.View;

class NearbyPoiClickListener implements android.view.View.OnClickListener{
    final NearbyPoiLvAdapter adapter;
    final int position;
    NearbyPoiClickListener(NearbyPoiLvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // For a point at latitude 30.5 and longitude 114.3 the string is "114.3,30.5". The point
        // is read by position at tap time.
        adapter.iNearByPoi.onPoiSelected(adapter.nearbyPoiList.get(position).getLatLonPoint().getLongitude() + "," + adapter.nearbyPoiList.get(position).getLatLonPoint().getLatitude(), adapter.nearbyPoiList.get(position), adapter.nearbyPoiList.get(position).getTitle());
    }
}
