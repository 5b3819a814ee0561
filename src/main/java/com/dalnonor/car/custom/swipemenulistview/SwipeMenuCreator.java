/*
 * Callback that fills an empty SwipeMenu each time a new row is built.
 */
package com.dalnonor.car.custom.swipemenulistview;

public interface SwipeMenuCreator {
    void createMenu(SwipeMenu menu);
}
