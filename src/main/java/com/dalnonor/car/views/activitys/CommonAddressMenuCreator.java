/*
 * Builds the swipe menu for the common-address list: one delete item, red-orange with white
 * 16-size text, which the matching item listener receives as index 0.
 */
package com.dalnonor.car.views.activitys;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.custom.swipemenulistview.SwipeMenu;
import com.dalnonor.car.custom.swipemenulistview.SwipeMenuCreator;
import com.dalnonor.car.custom.swipemenulistview.SwipeMenuItem;

class CommonAddressMenuCreator implements SwipeMenuCreator {

    final CommonAddressActivity activity;

    CommonAddressMenuCreator(CommonAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void createMenu(SwipeMenu menu) {
        // Created from the application context rather than the activity; as the only item added,
        // it sits at index 0, which is the index the item listener treats as delete. Its title
        // reads "delete".
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(220, 60, 22)));
        // set item width
        deleteItem.setWidth(ScreenUtils.dp2px(activity, 90.0F));
        // set item title
        deleteItem.setTitle("删除");
        // set item title fontsize
        deleteItem.setTitleSize(16);
        // set item title font color
        deleteItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(deleteItem);
    }
}
