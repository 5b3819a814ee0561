package com.dalnonor.car.callbacks;

import java.util.List;

public interface LoadListener {
    void onListLoaded(List data);

    void onLoadFailed(String errorMsg);

    /**
     * Latitude is passed as a long and longitude as a float.
     */
    void onLocationChanged(long lat, float lng);
}
