// Stand-in for the AMap SDK's AMapLocationClient (outside service): reports the configured location on start and every interval, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private long interval = 2000;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            main.postDelayed(this, interval);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        interval = option.interval;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Every report comes from the configured place in Places with a fixed 30 m accuracy, not from
     * the device as in the AMap SDK.
     */
    private static AMapLocation locate() {
        double[] at = Places.configured();
        PoiItem nearest = Places.nearest(at[0], at[1]);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(at[0]);
        location.setLongitude(at[1]);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        location.setAddress(Places.formatAddress(nearest));
        return location;
    }
}
