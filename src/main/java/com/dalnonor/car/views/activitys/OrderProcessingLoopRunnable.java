/*
 * Background loop that posts the activity's refresh task to its handler every five seconds while
 * loading is true; the first post happens at once.
 */
package com.dalnonor.car.views.activitys;

class OrderProcessingLoopRunnable implements Runnable {

    final OrderProcessingActivity activity;

    OrderProcessingLoopRunnable(OrderProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.loading) {
            activity.handler.post(activity.runnable);
            try {
                long sleepTime = 1000 * 5;
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
