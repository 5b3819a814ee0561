package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.ListCarModel;

/**
 * The booking home screen's car and address rows: shows the chosen car (null for none) and a text
 * in the address row.
 */
public interface CarListListener {
    void showChosenCar(ListCarModel car);
    void showAddressText(String text);
}
