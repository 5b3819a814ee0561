package com.dalnonor.car.callbacks;

/**
 * ReviewDialog's events: the review was sent, it failed, the dialog was closed, and the review
 * succeeded.
 */
public interface LoginStateListener {
    void onReviewSent();
    void onReviewFailed();
    void onReviewClosed();
    void onReviewSucceeded();
}
