package com.dalnonor.car.contract;

/**
 * A page that the main presenter reports to; the main page sets none.
 */
public interface PresenterCallback {
}
