package com.dalnonor.car.model;

/**
 * A car of the user, as the other version's car list callback names it.
 */
public interface CarModel {
}
