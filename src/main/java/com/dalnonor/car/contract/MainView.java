package com.dalnonor.car.contract;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;

/**
 * The other version's main map screen, as its presenter (presenter.MainDataManager) drives it.
 */
public interface MainView {
    void refreshUser();

    void reloadUser();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void searchCurrentLocation();

    void showMainFragment();

    void startCreateOrder();

    void showPointMarkers();

    void showCenterMarker();

    void showToast(String msg);

    void toggleDrawer();

    void updateAddress(String description, LatLng location);

    void launchWithScreenshot(Intent intent, int requestCode);
}
