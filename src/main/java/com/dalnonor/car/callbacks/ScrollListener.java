/*
 * Passes the visible count, total count and a completion flag in one call.
 */
package com.dalnonor.car.callbacks;

public interface ScrollListener {
    void onScrollChanged(int visibleItemCount, int totalItemCount, boolean isComplete);
}
