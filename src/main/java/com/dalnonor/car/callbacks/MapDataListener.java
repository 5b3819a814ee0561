/*
 * Two separate callbacks deliver a ready car list model or point map model.
 */
package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.PointMapModel;

public interface MapDataListener {
    void onCarListReady(ListCarModel model);
    void onPointMapReady(PointMapModel model);
}
