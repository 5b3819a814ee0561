package com.dalnonor.car.callback;

/**
 * The visiting page's callback of the other version's data manager; the main fragment sets none.
 */
public interface PagePresenterCallback {
}
