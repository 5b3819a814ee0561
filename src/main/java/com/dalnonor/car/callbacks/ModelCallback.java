/*
 * One callback that hands an implementer a ready StaffModel instance.
 */
package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.StaffModel;

public interface ModelCallback {
    void onModelReady(StaffModel model);
}
