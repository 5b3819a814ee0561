package com.dalnonor.car.utils;

import android.app.Activity;

import com.dalnonor.car.callbacks.LoginStateListener;
import com.dalnonor.car.listener.OrderActionListener;

/**
 * The order list's review action: opens the review dialog for an order and, once the review is
 * stored, asks the list to reload through onRetry(); closing the dialog reports onCancelled().
 */
public class OrderOperator {
    private final ReviewDialog reviewDialog;
    private OrderActionListener listener;

    public OrderOperator(Activity activity) {
        reviewDialog = new ReviewDialog(activity);
        reviewDialog.setListener(new LoginStateListener() {
            @Override
            public void onReviewSent() {
            }

            @Override
            public void onReviewFailed() {
            }

            @Override
            public void onReviewClosed() {
                if (listener != null) {
                    listener.onCancelled();
                }
            }

            @Override
            public void onReviewSucceeded() {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public void setCallback(OrderActionListener listener) {
        this.listener = listener;
    }

    public void requestService(long orderId, String staffName, int type) {
        reviewDialog.show(orderId, staffName, type);
    }

    public void performAction(long orderId, String staffName, int type) {
        requestService(orderId, staffName, type);
    }
}
