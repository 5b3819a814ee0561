package com.dalnonor.car.callback;

import com.dalnonor.car.model.CarModel;
import com.dalnonor.car.model.ListCarModel;

import java.util.List;

/**
 * What the other version's main fragment hears from its pages.
 */
public interface MainFragmentCallback {
    void onPointChosen(String pointName, long pointId);

    void onFlagChanged(boolean isOrderBegan);

    void onCarListLoaded(List<CarModel> carList);

    void onCarModelsLoaded(ListCarModel carModels);

    void onMessageLoaded(String netMessage);
}
