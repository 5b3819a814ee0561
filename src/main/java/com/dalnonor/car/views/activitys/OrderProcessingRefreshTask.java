package com.dalnonor.car.views.activitys;

class OrderProcessingRefreshTask implements Runnable {

    final OrderProcessingActivity activity;

    OrderProcessingRefreshTask(OrderProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips the request once the screen is finishing or logged out. fromCode 0 requests
        // transaction info and 1 requests point transaction info.
        if (activity.bookingManager.isLoggedIn() && !activity.isFinishing()) {
            if (activity.fromCode == 0) {
                activity.requestTransactionInfo();
            } else if (activity.fromCode == 1) {
                activity.requestPointTransactionInfo();
            }
        }
    }
}
