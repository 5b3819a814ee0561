package com.dalnonor.car.custom.swipemenulistview;

public interface SwipeMenuItemClickListener {
    /** Returning false closes the row's menu. */
    boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
