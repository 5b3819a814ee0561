/*
 * Told of each user tick or untick, with the tag text and its row.
 */
package com.dalnonor.car.transaction;

public interface ReviewCheckListener {
    void onTagChecked(String tag, boolean isChecked, int position);
}
