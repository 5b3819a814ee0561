package com.dalnonor.car.callbacks;

import android.content.Intent;

import com.dalnonor.car.model.TransactionInfo;

/**
 * The main screen as BookingManager and the main fragments drive it: its modes (main, order, call
 * and point list), the drawer's user and level badge, the service-area result, the review and
 * advert dialogs, messages, and screens started after a map screenshot.
 */
public interface PayActionListener {
    void startAfterMapScreenshot(Intent intent, int requestCode);
    void onTransactionLoaded(TransactionInfo info);
    void showMessage(String msg);
    void setLoading(boolean isLoading);
    void showMainMode();
    void showError(String msg);
    void showOrderMode();
    void toggleDrawer();
    void refreshDrawerUser();
    void onOutOfServiceArea();
    void onInServiceArea();
    void updateLevelBadge();
    void locateAndSearchNearby();
    void showAdvertDialog();
    void onShowList();
    void showCallMode();
}
