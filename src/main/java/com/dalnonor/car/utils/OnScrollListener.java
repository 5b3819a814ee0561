/*
 * A callback for a view's current vertical scroll offset, as ScrollHandler reports it.
 */
package com.dalnonor.car.utils;

public interface OnScrollListener {
    void onScroll(int scrollY);
}
