package com.dalnonor.car.presenter;

import android.graphics.Bitmap;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.contract.MainView;
import com.dalnonor.car.contract.PresenterCallback;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.PointMapModel;
import com.dalnonor.car.views.fragments.MainFragment;

import java.util.List;

/**
 * The other version's main presenter. The booking state it reads and writes is the one of
 * BookingManager (address, cars, points, remark, voucher, staff) and, through it, the session.
 */
public class MainDataManager {
    private static MainDataManager instance;
    public Bitmap photoBitmap;
    MainView view;
    private PresenterCallback callback;
    private boolean networkConnected = true;

    public static synchronized MainDataManager getInstance() {
        if (instance == null) {
            instance = new MainDataManager();
        }
        return instance;
    }

    private BookingManager booking() {
        return BookingManager.getInstance();
    }

    public void attachView(MainView view) {
        this.view = view;
    }

    public MainView getView() {
        return view;
    }

    /**
     * The view shows its loading dialog while an address search runs.
     */
    public void setSearching(boolean searching) {
        if (view != null) {
            if (searching) {
                view.showLoadingDialog();
            } else {
                view.dismissLoadingDialog();
            }
        }
    }

    public void setCallback(PresenterCallback callback) {
        this.callback = callback;
    }

    public void setFragment(MainFragment fragment) {
        booking().setAdvertiseView(fragment);
    }

    public List getPointModels() {
        return booking().getPointList();
    }

    public void showAddress(String description, LatLng location) {
        booking().showCarMessage(description);
        if (location != null) {
            booking().setLatLng(location);
        }
    }

    public void setPoi(PoiItem poi) {
        booking().selectPoi(poi);
    }

    public void setRegeocodeAddress(RegeocodeAddress address, LatLng location) {
        booking().selectRegeocodeAddress(address, location);
    }

    public void setLocation(AMapLocation location) {
        booking().setLocation(location);
    }

    public void setCoordinate(String coordinate) {
        booking().setCoordinate(coordinate);
    }

    public void selectPoint(PointMapModel point) {
        booking().notifyPointMap(point);
    }

    public void onLoginResult() {
        booking().setLoggedIn(true);
        if (view != null) {
            view.refreshUser();
        }
    }

    public void setCar(ListCarModel car) {
        booking().chooseCar(car);
    }

    public void updateCar(ListCarModel car) {
        booking().chooseCarForPoint(car);
    }

    public void setRemark(String remark) {
        booking().setCityName(remark);
    }

    public void setVoucher(long voucherId, float voucherPrice) {
        booking().moveMap(voucherId, voucherPrice);
    }

    public void setStaffIds(List staffIds) {
        booking().showPointList(staffIds);
    }

    public void setNetworkConnected(boolean networkConnected) {
        this.networkConnected = networkConnected;
    }

    public void release() {
        view = null;
        callback = null;
        photoBitmap = null;
    }
}
