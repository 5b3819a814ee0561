/*
 * Handles the lock menu item on the picture viewer by flipping the pager lock and then relabelling
 * the item.
 */
package com.dalnonor.car.views.activitys;

import android.view.MenuItem;

class TransactionPicMenuListener implements MenuItem.OnMenuItemClickListener {
    final TransactionPicActivity activity;

    TransactionPicMenuListener(TransactionPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The toggle runs first so the title shows the new state; returning true marks the click
        // as handled.
        activity.togglePagerLock();
        activity.updateLockMenuTitle();
        return true;
    }
}
