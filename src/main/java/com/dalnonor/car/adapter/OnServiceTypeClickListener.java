/*
 * Callback receiving the list position of a tapped service type row.
 */
package com.dalnonor.car.adapter;

public interface OnServiceTypeClickListener {
    void onItemClick(int position);
}
