/*
 * Single-method callback that hands an implementer a new index as an int.
 */
package com.dalnonor.car.callbacks;

public interface IndexListener {
    void onIndexChanged(int index);
}
