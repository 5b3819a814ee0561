package com.dalnonor.car.model;

/**
 * A car as an order shows it.
 */
public interface CarEntity {
    long getId();

    String getPlateNum();

    String getPlateArea();

    String getModel();

    String getColor();
}
