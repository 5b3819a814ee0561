package com.dalnonor.car.views.activitys;

class OrderProcessingRefreshTask implements Runnable {

    final OrderProcessingActivity activity;

    OrderProcessingRefreshTask(OrderProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips the request once the screen is finishing. fromCode 0 requests transaction info
        // and 1 requests point transaction info.
        if (!activity.isFinishing()) {
            if (activity.fromCode == 0) {
                activity.requestTransactionInfo();
            } else if (activity.fromCode == 1) {
                activity.requestPointTransactionInfo();
            }
        }
    }
}
