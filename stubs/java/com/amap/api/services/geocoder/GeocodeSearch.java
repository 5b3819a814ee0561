// Stand-in for the AMap SDK's GeocodeSearch (outside service): reverse geocodes to the nearest built-in place; answers on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

/**
 * Reverse geocoding snaps to the nearest built-in place, ignoring the query's radius and type, and
 * always posts code 1000 on the main thread.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PoiItem nearest = Places.nearest(query.point.getLatitude(), query.point.getLongitude());
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(Places.formatAddress(nearest), nearest.getCityCode()));
        final OnGeocodeSearchListener l = listener;
        main.post(() -> l.onRegeocodeSearched(result, 1000));
    }
}
