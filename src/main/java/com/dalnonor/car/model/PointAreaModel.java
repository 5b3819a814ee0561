package com.dalnonor.car.model;

/**
 * A station point area, listed by name.
 */
public interface PointAreaModel {
    String getName();
}
