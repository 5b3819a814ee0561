package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.ListCarModel;

/**
 * Delivers a loaded ListCarModel or an error message string.
 */
public interface CarListListener {
    void onCarListLoaded(ListCarModel model);
    void onCarListError(String msg);
}
