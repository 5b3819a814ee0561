/*
 * Callback with two outcomes: onSelect receives a plate string, and onCancel receives nothing.
 */
package com.dalnonor.car.usercar;

public interface OnCarSelectListener {

    void onCancel();

    void onSelect(String carPlate);
}
