package com.dalnonor.car.callbacks;

/**
 * Brackets the resend button's countdown, with its start reported first and its end after it.
 */
public interface LoadingListener {
    void onCountdownStarted();
    void onCountdownFinished();
}
