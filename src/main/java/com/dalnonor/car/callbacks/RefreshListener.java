/*
 * A single no-argument callback, onRefreshed, with nothing passed along.
 */
package com.dalnonor.car.callbacks;

public interface RefreshListener {
    void onRefreshed();
}
