package com.dalnonor.car.callbacks;

/**
 * Brackets a load, with start reported first and finish after it.
 */
public interface LoadingListener {
    void onLoadStarted();
    void onLoadFinished();
}
