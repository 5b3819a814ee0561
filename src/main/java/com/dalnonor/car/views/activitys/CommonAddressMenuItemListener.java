/*
 * Turns a tap on a swipe-menu item into an address deletion: index 0, the delete item, removes the
 * address at the tapped row's position.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.custom.swipemenulistview.SwipeMenu;
import com.dalnonor.car.custom.swipemenulistview.SwipeMenuItemClickListener;

class CommonAddressMenuItemListener implements SwipeMenuItemClickListener {

    final CommonAddressActivity activity;

    CommonAddressMenuItemListener(CommonAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Any other index is ignored, and false is returned in every case.
        switch (index) {
            case 0:
                activity.deleteAddress(position);
                break;
        }
        return false;
    }
}
