/*
 * Single callback carrying the selected tab's position as an int.
 */
package com.dalnonor.car.callbacks;

public interface SelectionListener {
    void onTabSelected(int position);
}
